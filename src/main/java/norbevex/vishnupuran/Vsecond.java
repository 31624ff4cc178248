/*
 * Presents another section of text as a chapter browser with sixteen Devanagari-numeral entries, a
 * search box that filters them, and text views showing the chosen chapter. onCreate builds a
 * custom action bar title, connects the adapter to the search box, and wires the size buttons to
 * this class's static size_of_items, which is separate from Vfourth's. Selecting an entry sets
 * only the title and the body in display; display1 receives the text size but never text. The
 * options menu offers an about dialog and two web pages opened through ACTION_VIEW intents.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

public class Vsecond extends AppCompatActivity {
    /**
     * Static, so the size outlives this activity instance and is shared by every Vsecond in the
     * process, while Vfourth keeps its own. Each click moves it by one, down to 1, and onCreate and
     * the click handlers below apply it to the text views.
     */
    public static float size_of_items = 16;
    /**
     * Assigned in onCreate and rewritten by the item click handler.
     */
    public TextView title;
    public TextView display;
    /**
     * Only ever resized here; this class never sets its text or visibility.
     */
    public TextView display1;
    Button ok;
    TextView atext, atitle;
    ActionBar actionBar;
    ListView list;
    /**
     * Serves both as adapter data and as the keys matched in onItemClick, so a new chapter needs
     * an entry here and a branch there.
     */
    String[] chapters = {"१", "२", "३", "४", "५", "६", "७", "८", "९", "१०", "११", "१२", "१३", "१४", "१५", "१६"};
    Typeface typeface;
    TextView namavali;
    TextView tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vsecond);
        // Used without a null check, so the activity's theme must provide an action bar.
        actionBar = getSupportActionBar();
        actionBar.setElevation(0);
        TextView custom = new TextView(getApplicationContext());
        Typeface typeface = ResourcesCompat.getFont(this, R.font.laila);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        custom.setLayoutParams(layoutParams);
        custom.setTextSize(18);
        custom.setText("द्वितीय अंशः");
        custom.setTextColor(Color.parseColor("#9e9e9e"));
        custom.setTypeface(typeface, Typeface.NORMAL);
        // With only DISPLAY_SHOW_CUSTOM set, the default title is cleared and the custom TextView
        // takes its place.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(custom);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#121212")));

        list = findViewById(R.id.dattaartilist);
        // Each row inflates R.layout.listview and gets its numeral in namavalititle; final lets
        // the watcher below capture the adapter.
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.listview, R.id.namavalititle, chapters);
        list.setAdapter(arrayAdapter);
        EditText editText = findViewById(R.id.edittext);
        // Filtering is prefix based and asynchronous: typing १ keeps १ and १० through १६, seven
        // entries in all.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                arrayAdapter.getFilter().filter(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                arrayAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ImageView increase = findViewById(R.id.increasesize);
        ImageView decrease = findViewById(R.id.descreasesize);
        namavali = findViewById(R.id.namavalititle);
        // display and display1 are assigned later in onCreate, and clicks only arrive after
        // onCreate returns, so both are set when the handlers run.
        increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                size_of_items = size_of_items + 1;
                display.setTextSize(size_of_items);
                display1.setTextSize(size_of_items);
            }
        });
        decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From size 2 one click gives 1; at 1 the guard holds the value, and the views are
                // still re-sized to 1.
                if (size_of_items > 1) size_of_items = size_of_items - 1;
                display.setTextSize(size_of_items);
                display1.setTextSize(size_of_items);
            }
        });

        title = findViewById(R.id.title);
        display = findViewById(R.id.display);
        display1 = findViewById(R.id.display1);
        // Restores whatever size a previous visit left in the static field rather than the initial
        // 16.
        display.setTextSize(size_of_items);
        display1.setTextSize(size_of_items);
        display.setText(R.string.VishnuPuranAnsh2Adhyay1);
        title.setText("अध्याय १");
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taken from the adapter because positions refer to the filtered list: with १
                // typed, position 2 is ११.
                final String item = (String) parent.getAdapter().getItem(position);
                if (item.equals("१")) {
                    title.setText("अध्याय १");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay1);
                } else if (item.equals("२")) {
                    title.setText("अध्याय २");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay2);
                } else if (item.equals("३")) {
                    title.setText("अध्याय ३");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay3);
                } else if (item.equals("४")) {
                    title.setText("अध्याय ४");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay4);
                } else if (item.equals("५")) {
                    title.setText("अध्याय ५");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay5);
                } else if (item.equals("६")) {
                    title.setText("अध्याय ६");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay6);
                } else if (item.equals("७")) {
                    title.setText("अध्याय ७");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay7);
                } else if (item.equals("८")) {
                    title.setText("अध्याय ८");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay8);
                } else if (item.equals("९")) {
                    title.setText("अध्याय ९");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay9);
                } else if (item.equals("१०")) {
                    title.setText("अध्याय १०");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay10);
                } else if (item.equals("११")) {
                    title.setText("अध्याय ११");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay11);
                } else if (item.equals("१२")) {
                    title.setText("अध्याय १२");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay12);
                } else if (item.equals("१३")) {
                    title.setText("अध्याय १३");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay13);
                } else if (item.equals("१४")) {
                    title.setText("अध्याय १४");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay14);
                } else if (item.equals("१५")) {
                    title.setText("अध्याय १५");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay15);
                } else if (item.equals("१६")) {
                    title.setText("अध्याय १६");
                    display.setText(R.string.VishnuPuranAnsh2Adhyay16);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // True makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.info) {
            // Built fresh per selection, so the dialog fields point at the latest dialog's views;
            // OK dismisses it.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.aboutdialog);
            atext = dialog.findViewById(R.id.atext);
            ok = dialog.findViewById(R.id.ok);
            atitle = dialog.findViewById(R.id.atitle);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Clearing the window background leaves only the dialog layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        // Menu ids are distinct, so no more than one of these independent ifs matches a selection.
        if (id == R.id.feedback) {
            // With no app able to handle ACTION_VIEW for this page, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://feedback.example/form"));
            startActivity(intent);
        }
        if (id == R.id.moreapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        // The superclass result is returned for every item, including ones already handled above.
        return super.onOptionsItemSelected(item);
    }
}
