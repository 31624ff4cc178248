/*
 * Shows the third part of the text as a chapter picker with a reading pane. A list of eighteen
 * Devanagari numeral labels can be narrowed by typing in a text box, and tapping a label sets the
 * heading and loads that chapter's string resource into the main text view. Two image buttons grow
 * or shrink the reading text one sp at a time through a static size that is applied again on every
 * create. The options menu opens an about dialog, or hands a web address to another app through a
 * view intent.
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
import android.view.ViewGroup;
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

/**
 * Builds all of its views and listeners in onCreate; the listeners read the view fields, so those
 * fields must be assigned before any listener can run.
 */
public class Vthird extends AppCompatActivity {
    /**
     * Reading panes: display holds the chapter text, and display1 is hidden whenever chapters one
     * to seventeen are chosen.
     */
    public TextView display, display1;

    /**
     * The list labels are the Devanagari numerals one to eighteen, in order. The click handler
     * compares against these exact strings, so if a label changes, its branch must change with it.
     */
    String chapters[] = {"१", "२", "३", "४", "५", "६", "७", "८",
            "९", "१०",
            "११", "१२", "१३", "१४", "१५", "१६", "१७", "१८"};
    public TextView title;
    ListView list;
    /**
     * Static, so the chosen size is shared by every instance of this activity and kept for the
     * life of the process. Each button press changes it by one sp, down to 1.
     */
    public static float size_of_items = 16;
    ActionBar actionBar;
    TextView tv, namavali;
    Button ok;
    TextView atext, atitle;
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vthird);
        actionBar = getSupportActionBar();
        actionBar.setElevation(0);
        TextView textView = new TextView(getApplicationContext());
        // This local typeface is the one set on the action bar title.
        Typeface typeface = ResourcesCompat.getFont(Vthird.this, R.font.laila);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextSize(18);
        textView.setText("तृतीय अंशः");
        textView.setTextColor(Color.parseColor("#9e9e9e"));
        // The title is a plain TextView so it can carry the custom font, colour and size, which
        // the default action bar title does not take here.
        textView.setTypeface(typeface, Typeface.NORMAL);

        // Attach the layout to the toolbar object
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(textView);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#121212")));

        list = findViewById(R.id.dattaartilist);
        // Each list row is inflated from R.layout.listview, and the label text goes into the
        // namavalititle view inside that row.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.listview, R.id.namavalititle, chapters);
        list.setAdapter(arrayAdapter);

        EditText editText = findViewById(R.id.edittext);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                arrayAdapter.getFilter().filter(charSequence);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // ArrayAdapter's default filter keeps items whose text starts with the typed
                // prefix. For example, typing "१" leaves "१" and "१०" through "१८", and an empty
                // box restores all eighteen.
                arrayAdapter.getFilter().filter(charSequence);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //code for increasing textsize
        ImageView increase, decrease;
        increase = findViewById(R.id.increasesize);
        decrease = findViewById(R.id.descreasesize);
        namavali = findViewById(R.id.namavalititle);
        increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound. A tap at 16 gives 17 sp, and only the two reading panes
                // are resized, not the list rows.
                size_of_items += 1;
                display.setTextSize(size_of_items);
                display1.setTextSize(size_of_items);
            }
        });
        decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floor is 1 sp. A tap at 2 gives 1, and a tap at 1 leaves it at 1, but the
                // panes are still set again either way.
                if (size_of_items > 1) size_of_items -= 1;
                display.setTextSize(size_of_items);
                display1.setTextSize(size_of_items);
            }
        });

        title = findViewById(R.id.title);
        display = findViewById(R.id.display);
        display1 = findViewById(R.id.display1);
        // This reapplies the static size, so a size chosen on an earlier visit takes effect as
        // soon as the screen is recreated.
        display.setTextSize(size_of_items);
        display1.setTextSize(size_of_items);
        // The screen opens on chapter one, matching the first branch of the click handler, so the
        // heading and text agree before anything is tapped.
        display.setText(R.string.VishnuPuranAnsh3Adhyay1);
        title.setText("अध्याय १");
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Read the label from the adapter, not from chapters[i], because after filtering
                // the position refers to the filtered list.
                String s = (String) adapterView.getAdapter().getItem(i);

                // The label is matched against each numeral in turn. A matching branch sets the
                // heading to the same numeral and loads that chapter's string resource into
                // display, and a label with no branch changes nothing.
                if(s.equals("१")){
                    title.setText("अध्याय १");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay1);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("२")){
                    title.setText("अध्याय २");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay2);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("३")){
                    title.setText("अध्याय ३");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay3);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("४")){
                    title.setText("अध्याय ४");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay4);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("५")){
                    title.setText("अध्याय ५");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay5);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("६")){
                    title.setText("अध्याय ६");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay6);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("७")){
                    title.setText("अध्याय ७");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay7);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("८")){
                    title.setText("अध्याय ८");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay8);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("९")){
                    title.setText("अध्याय ९");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay9);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("१०")){
                    title.setText("अध्याय १०");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay10);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("११")){
                    title.setText("अध्याय ११");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay11);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("१२")){
                    title.setText("अध्याय १२");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay12);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("१३")){
                    title.setText("अध्याय १३");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay13);
                    display1.setVisibility(View.GONE);
                } else if(s.equals("१४")){
                    title.setText("अध्याय १४");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay14);
                    display1.setVisibility(View.GONE);
                } else if (s.equals("१५")){
                    title.setText("अध्याय १५");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay15);
                    display1.setVisibility(View.GONE);
                } else if (s.equals("१६")){
                    title.setText("अध्याय १६");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay16);
                    display1.setVisibility(View.GONE);
                } else if (s.equals("१७")){
                    title.setText("अध्याय १७");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay17);
                    display1.setVisibility(View.GONE);
                } else if (s.equals("१८")){
                    title.setText("अध्याय १८");
                    display.setText(R.string.VishnuPuranAnsh3Adhyay18);
                }
            }
        });

    }
        /**
         * Each menu id is checked in its own if, and whichever of them matches, the call still
         * falls through to the superclass, whose result is returned.
         */
        @Override
        public boolean onOptionsItemSelected (MenuItem item){
            int i = item.getItemId();
            if (i == R.id.info) {
                // A new dialog is built on every press, and the atext, ok and atitle fields are
                // overwritten each time to point at the newest dialog's views.
                final Dialog dialog = new Dialog(Vthird.this);
                dialog.setContentView(R.layout.aboutdialog);
                atext = dialog.findViewById(R.id.atext);
                ok = dialog.findViewById(R.id.ok);
                atitle = dialog.findViewById(R.id.atitle);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing only closes this dialog instance, the one captured when it
                        // was built.
                        dialog.dismiss();
                    }
                });
                // The transparent window background keeps the dialog's default frame from drawing
                // behind the about layout, so only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

            }
            if (i == R.id.feedback) {
                // ACTION_VIEW with a web URI lets the system choose an app, usually a browser, to
                // open the address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.gle/FEEDBACK_FORM_ID")));

            }
            if (i == R.id.moreapps) {
                // This uses the same view intent as feedback, opening the store listing of the
                // developer's apps.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));

            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public boolean onCreateOptionsMenu (Menu menu){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu, menu);
            // Returning true is what makes the inflated menu appear in the action bar.
            return true;
        }
    }
