/*
 * Checks on part 1 that a chapter's second half is cleared when another chapter is chosen, reading
 * the activity's list, title and display1 fields directly.
 */
package norbevex.vishnupuran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VfirstTest {

    @Test
    public void secondHalfLeavesWithItsChapter() {
        Vfirst activity = Robolectric.buildActivity(Vfirst.class).setup().get();
        shadowOf(activity.list).populateItems();

        // Position 8 is chapter 9, which has a second half. Position 0 below is chapter 1, which
        // has none.
        shadowOf(activity.list).performItemClick(8);
        assertEquals(View.VISIBLE, activity.display1.getVisibility());
        assertEquals(activity.getString(R.string.VishnuPuranAnsh1Adhyay9_1), activity.display1.getText().toString());

        shadowOf(activity.list).performItemClick(0);
        assertEquals("अध्याय १", activity.title.getText().toString());
        // After the switch, display1's text must be empty; its visibility is not checked here.
        assertEquals("", activity.display1.getText().toString());
    }
}
