/*
 * Shows one part of a text chapter by chapter. A list of 22 chapter numbers can be narrowed by
 * typing in an EditText, and tapping a row loads that chapter's heading into title and its string
 * resource into display. Two image buttons change the text size of display and display1 through
 * the shared static size_of_items. The options menu opens an about dialog or hands web addresses
 * to other apps. Every listener is registered in onCreate, which assigns display and display1
 * before any tap can reach the handlers.
 */
package norbevex.vishnupuran;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

public class Vfirst extends AppCompatActivity {

    Typeface typeface;
    public TextView display,display1;
    public TextView title;
    /**
     * Static, so a size changed with the buttons carries over to later instances of this activity
     * in the same process. The value is in sp, as setTextSize(float) reads it, and the decrease
     * button stops at 1 sp.
     */
    public static float size_of_items=16;
    Button ok;
    TextView namavali,tv,atext,atitle;
    ListView list;
    ActionBar actionBar;
    /**
     * These are the Devanagari numerals 1 to 22, shown as list rows. The click handler matches
     * rows by these exact strings, so any change here needs the same change to its branches.
     */
    String chapters[]={
            "१","२","३","४","५","६","७","८","९","१०",
                "११","१२","१३","१४","१५","१६",
                "१७","१८","१९","२०","२१","२२",};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The activity's theme must supply an action bar, because the calls below use this
        // reference without a null check.
        actionBar=getSupportActionBar() ;
        actionBar.setElevation(0);
        TextView textView = new TextView(getApplicationContext());
        Typeface typeface= ResourcesCompat.getFont(Vfirst.this,R.font.laila);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setTextSize(18);
        textView.setText("प्रथम अंशः");
        textView.setTextColor(Color.parseColor("#9e9e9e"));
        textView.setTypeface(typeface, Typeface.NORMAL);
        // Passing only DISPLAY_SHOW_CUSTOM replaces every display option, so the default title is
        // hidden and only the custom TextView is shown.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(textView);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#121212")));
        list=findViewById(R.id.dattaartilist);
        // Each string is bound to the namavalititle TextView inside the listview row layout, and
        // the adapter's built-in filter drives the search box.
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this,R.layout.listview,R.id.namavalititle,chapters);
        list.setAdapter(arrayAdapter);


        final EditText editText=findViewById(R.id.edittext);
        editText.addTextChangedListener(new TextWatcher() {



            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter runs asynchronously and drops any request not yet started, so this
                // call on the new text overrides the one made in beforeTextChanged. The default
                // ArrayAdapter filter matches by prefix, so typing "१" leaves १ and १० to १९.
                arrayAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here s is still the text before the edit, and the onTextChanged request that
                // follows overrides this one.
                arrayAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        ImageView increase=findViewById(R.id.increasesize);
        ImageView decrease=findViewById(R.id.descreasesize);
        namavali=findViewById(R.id.namavalititle);
        increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds 1 sp, for example 16 to 17, and applies it to both text views at
                // once.
                size_of_items++;
                display.setTextSize(size_of_items);
                display1.setTextSize(size_of_items);

            }
        });
        decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 2 sp a tap gives 1, and at 1 sp the value stays put but is applied again.
                if (size_of_items > 1) size_of_items--;
                display.setTextSize(size_of_items);
                display1.setTextSize(size_of_items);

            }
        });
        title=findViewById(R.id.title);
        display=findViewById(R.id.display);
        display1=findViewById(R.id.display1);
        // Applying the static value here keeps a size chosen in an earlier instance in this
        // process.
        display.setTextSize(size_of_items);
        display1.setTextSize(size_of_items);
        // The opening state matches a tap on "१".
        display.setText(R.string.VishnuPuranAnsh1Adhyay1);
        title.setText("अध्याय १");
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After filtering, position indexes the filtered list, not chapters. Reading the
                // item text keeps each row mapped to its own chapter.
                String value = (String) parent.getAdapter().getItem(position);
                // Cleared first so the continuation text from chapter 9 or 15 does not stay below
                // another chapter.
                display1.setText("");
                // If a value matches none of the branches, title and display keep their previous
                // chapter and display1 stays empty.
                if (value.equals("१"))
                {

                    title.setText("अध्याय १");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay1);


                }
                else if (value.equals("२"))
                {

                    title.setText("अध्याय २");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay2);


                }else if (value.equals("३"))
                {

                    title.setText("अध्याय ३");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay3);


                }else if (value.equals("४"))
                {

                    title.setText("अध्याय ४");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay4);


                }
                else if (value.equals("५"))
                {

                    title.setText("अध्याय ५");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay5);


                }else if (value.equals("६"))
                {

                    title.setText("अध्याय ६");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay6);


                }else if (value.equals("७"))
                {

                    title.setText("अध्याय ७");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay7);


                }else if (value.equals("८"))
                {

                    title.setText("अध्याय ८");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay8);


                }
                else if (value.equals("९"))
                {

                    // Chapter 9 continues into display1; only this branch and chapter 15 fill
                    // it, every other chapter leaves it empty.
                    title.setText("अध्याय ९");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay9);
                   display1.setText(R.string.VishnuPuranAnsh1Adhyay9_1);


                }else if (value.equals("१०"))
                {

                    title.setText("अध्याय १०");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay10);


                }else if (value.equals("११"))
                {

                    title.setText("अध्याय ११");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay11);


                }else if (value.equals("१२"))
                {

                    title.setText("अध्याय १२");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay12);


                }
                else if (value.equals("१३"))
                {

                    title.setText("अध्याय १३");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay13);


                }else if (value.equals("१४"))
                {

                    title.setText("अध्याय १४");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay14);


                }else if (value.equals("१५"))
                {

                    title.setText("अध्याय १५");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay15);
                  // Chapter 15 has a second part in display1, handled in the same way as chapter
                  // 9.
                  display1.setText(R.string.VishnuPuranAnsh1Adhyay15_1);

                }else if (value.equals("१६"))
                {

                    title.setText("अध्याय १६");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay16);


                }else if (value.equals("१७"))
                {

                    title.setText("अध्याय १७");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay17);


                }else if (value.equals("१८"))
                {

                    title.setText("अध्याय १८");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay18);


                }else if (value.equals("१९"))
                {

                    title.setText("अध्याय १९");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay19);


                }else if (value.equals("२०"))
                {

                    title.setText("अध्याय २०");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay20);


                }else if (value.equals("२१"))
                {

                    title.setText("अध्याय २१");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay21);


                }else if (value.equals("२२"))
                {

                    title.setText("अध्याय २२");
                    display.setText(R.string.VishnuPuranAnsh1Adhyay22);


                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three ids are tested separately rather than as an else-if chain, and every case
        // still ends in the call to super, whose result is returned.
        int id=item.getItemId();
        if (id== R.id.info) {

            // A new Dialog is built on each tap, and the atext, ok and atitle fields are
            // reassigned to the views of that dialog.
            final Dialog dialog=new Dialog(this);
            dialog.setContentView(R.layout.aboutdialog);
            atext=dialog.findViewById(R.id.atext);
            ok=dialog.findViewById(R.id.ok);
            atitle=dialog.findViewById(R.id.atitle);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The transparent window background means only what the aboutdialog layout draws is
            // visible, without the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        }

        if (id== R.id.feedback){
            // ACTION_VIEW on an https address opens in whatever app handles it. startActivity
            // throws ActivityNotFoundException if no app can handle it.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://forms.gle/FEEDBACK_FORM_ID"));
            startActivity(intent);
        }
        if (id== R.id.moreapps){
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must define the info, feedback and moreapps items that
        // onOptionsItemSelected tests for. Returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }
}
