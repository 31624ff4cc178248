/*
 * Checks under Robolectric that the manifest's launcher entry is MainActivity, and that each of
 * its four buttons shows its label and starts the matching part screen.
 */
package norbevex.vishnupuran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsPart() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so the next assertion checks the manifest's
        // launcher entry and not just the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // These three arrays are parallel: index i pairs a button id with its expected label and
        // with the activity class its click starts.
        int[] buttons = {R.id.first, R.id.second, R.id.third, R.id.fourth};
        String[] labels = {"प्रथम अंशः", "द्वितीय अंशः", "तृतीय अंशः", "चतुर्थ अंशः"};
        Class<?>[] parts = {Vfirst.class, Vsecond.class, Vthird.class, Vfourth.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop reads
            // only the start caused by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(parts[i].getName(), started.getComponent().getClassName());
        }
    }
}
