/*
 * Runs the same checks against each of the four part screens, with one test instance for each row
 * of screens(). The activity is built fresh in open() before every test, and the tests drive it
 * through helpers: tap clicks a list row, search types a filter and drains the loopers, rows reads
 * the adapter and choose fires an options-menu item. Expected chapter text is looked up by a
 * string resource name built from the part number and the chapter, so the expectations follow the
 * same naming as the resources.
 */
package norbevex.vishnupuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The four part screens, each built by Robolectric from the manifest and the aapt-built res. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PartScreenTest {
    private static final String FORM = "https://forms.gle/FEEDBACK_FORM_ID";
    private static final String EXAMPLE_FORM = "https://feedback.example/form";
    private static final String STORE = "https://play.google.com/store/apps/dev?id=";

    /**
     * Each row gives, in constructor order, the screen class, part number, action-bar title,
     * chapter count, the chapters that have a second half, and the expected feedback and more-apps
     * links. The name pattern labels each run by its part number.
     */
    @Parameters(name = "part {1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Vfirst.class, 1, "प्रथम अंशः", 22, Arrays.asList(9, 15), FORM, STORE + "DEVELOPER_ID"},
                {Vsecond.class, 2, "द्वितीय अंशः", 16, Arrays.asList(), EXAMPLE_FORM, STORE + "YOUR_DEVELOPER_ID"},
                {Vthird.class, 3, "तृतीय अंशः", 18, Arrays.asList(), FORM, STORE + "DEVELOPER_ID"},
                {Vfourth.class, 4, "चतुर्थ अंशः", 13, Arrays.asList(13), EXAMPLE_FORM, STORE + "YOUR_DEVELOPER_ID"},
        });
    }

    private final Class<? extends AppCompatActivity> screen;
    private final int part;
    private final String partTitle;
    private final int chapters;
    /**
     * Chapters whose tap should fill and show display1. The list is empty when no chapter of the
     * part has a second half.
     */
    private final List<Integer> secondHalves;
    private final String feedback;
    private final String moreApps;
    /**
     * Rebuilt before every test, so font size or filter state set by one test cannot reach
     * another.
     */
    private AppCompatActivity activity;
    private ListView list;

    public PartScreenTest(Class<? extends AppCompatActivity> screen, int part, String partTitle, int chapters,
                          List<Integer> secondHalves, String feedback, String moreApps) {
        this.screen = screen;
        this.part = part;
        this.partTitle = partTitle;
        this.chapters = chapters;
        this.secondHalves = secondHalves;
        this.feedback = feedback;
        this.moreApps = moreApps;
    }

    @Before
    public void open() {
        activity = Robolectric.buildActivity(screen).setup().get();
        list = activity.findViewById(R.id.dattaartilist);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String chapter(String name) {
        // For part 1 and name "9_1" this resolves VishnuPuranAnsh1Adhyay9_1. An unknown name gives
        // id 0, and getString then throws, which fails the test.
        return activity.getString(activity.getResources().getIdentifier(
                "VishnuPuranAnsh" + part + "Adhyay" + name, "string", activity.getPackageName()));
    }

    private void tap(int position) {
        // Robolectric lays out list items only after populateItems, so item clicks need it first.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
    }

    /** Types into the search field and waits for the adapter's filter thread and its result. */
    private void search(String text) {
        ((EditText) activity.findViewById(R.id.edittext)).setText(text);
        // Filtering finishes on a background looper, so every looper is idled first. The main
        // looper is then idled once more so the result is delivered to the adapter.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> rows() {
        ListAdapter adapter = list.getAdapter();
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // The cast expects the adapter to hold plain strings.
            rows[i] = (String) adapter.getItem(i);
        }
        return Arrays.asList(rows);
    }

    /** Chooses an item of the options menu that the screen put in its action bar. */
    private void choose(int item) {
        // The menu sits on the AppCompat action-bar toolbar, found by the library's own id rather
        // than by a layout id of this app.
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        bar.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void opensOnChapterOneUnderItsTitle() {
        TextView bar = (TextView) activity.getSupportActionBar().getCustomView();
        assertEquals(partTitle, bar.getText().toString());
        assertEquals("अध्याय १", text(R.id.title));
        assertEquals(chapter("1"), text(R.id.display));
    }

    @Test
    public void eachRowShowsItsChapterAndOnlyItsOwnSecondHalf() {
        assertEquals(chapters, list.getAdapter().getCount());
        TextView display1 = activity.findViewById(R.id.display1);
        for (int n = 1; n <= chapters; n++) {
            tap(n - 1);
            // The title must be the prefix plus the row's own text, not a label built from n.
            assertEquals("अध्याय " + list.getAdapter().getItem(n - 1), text(R.id.title));
            assertEquals(chapter("" + n), text(R.id.display));
            // A second half counts as shown only when display1 is both visible and non-empty. A
            // hidden view and a blank one both read as absent, which every chapter missing from
            // secondHalves must do.
            boolean shown = display1.getVisibility() == View.VISIBLE && display1.length() > 0;
            assertEquals("second half of chapter " + n, secondHalves.contains(n), shown);
            if (shown) {
                assertEquals(chapter(n + "_1"), text(R.id.display1));
            }
        }
    }

    @Test
    public void filterKeepsMatchingRowsAndTheirChapters() {
        List<String> all = rows();
        search("२");
        List<String> kept = rows();
        // The expected count is the number of rows in the unfiltered list that start with the
        // typed text.
        assertEquals(all.stream().filter(row -> row.startsWith("२")).count(), kept.size());
        int last = kept.size() - 1;
        tap(last);
        assertEquals("अध्याय " + kept.get(last), text(R.id.title));
        // A row's position in the filtered list differs from its chapter number. The chapter is
        // found as the row's index in the full list plus one, which relies on the row texts being
        // unique, since indexOf returns the first match.
        assertEquals(chapter("" + (all.indexOf(kept.get(last)) + 1)), text(R.id.display));

        // Text that matches no row empties the adapter, and clearing the field must restore every
        // row in its first order.
        search("x");
        assertEquals(0, list.getAdapter().getCount());
        search("");
        assertEquals(all, rows());
    }

    @Test
    public void plusAndMinusMoveBothTextsByOneSp() {
        TextView display = activity.findViewById(R.id.display);
        TextView display1 = activity.findViewById(R.id.display1);
        // One sp converted to pixels with the test's display metrics: the step each click should
        // add or remove.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
        activity.findViewById(R.id.increasesize).performClick();
        // The baseline is read after one click, so the check compares sizes the buttons set and
        // does not depend on the size from the layout.
        float size = display.getTextSize();
        activity.findViewById(R.id.increasesize).performClick();
        assertEquals(size + sp, display.getTextSize(), 0.01);
        assertEquals(size + sp, display1.getTextSize(), 0.01);
        activity.findViewById(R.id.descreasesize).performClick();
        assertEquals(size, display.getTextSize(), 0.01);
        assertEquals(size, display1.getTextSize(), 0.01);
    }

    @Test
    public void infoShowsAboutDialogThatOkCloses() {
        choose(R.id.info);
        // getLatestDialog returns the dialog shown most recently, which here must be the one the
        // info item opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.about), ((TextView) dialog.findViewById(R.id.atitle)).getText().toString());
        assertEquals(activity.getString(R.string.about_text), ((TextView) dialog.findViewById(R.id.atext)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackAndMoreAppsOpenTheirLinks() {
        choose(R.id.feedback);
        // Each menu item should start a view intent for its own link, read in the order the items
        // were chosen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(feedback, intent.getDataString());
        choose(R.id.moreapps);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(moreApps, intent.getDataString());
    }
}
