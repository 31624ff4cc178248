#!/usr/bin/env bash
# Run by Maven before compiling (pom.xml): unpacks the AARs that maven-dependency-plugin copied to
# target/aar (the app's) and target/aar-test (with the tests'), puts their classes on the class
# paths, builds R.java and resources.ap_ with Debian's aapt from src/main/res and the app's AARs'
# res, and tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/unpacked
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for a in $t/aar/*.aar $t/aar-test/*.aar; do
  d=$t/unpacked/$(basename "$(dirname "$a")")/$(basename "$a" .aar)
  out=$t/classes
  [[ $a == $t/aar/* ]] || out=$t/test-classes
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ ! -f "$j" ] || unzip -qo "$j" -d "$out"
  done
done
res=()
packages=
for d in $t/unpacked/aar/*; do
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  [ -d "$d/res" ] || continue
  # aapt2's <id name="x"/> in values, which aapt v1 does not read.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "${packages#:}"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=norbevex.vishnupuran
PROPS
