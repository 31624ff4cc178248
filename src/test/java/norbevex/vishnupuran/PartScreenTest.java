package norbevex.vishnupuran;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** The four part screens, each built by Robolectric from the manifest and the aapt-built res. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PartScreenTest {

    @Parameters(name = "part {1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Vfirst.class, 1, "प्रथम अंशः"},
                {Vsecond.class, 2, "द्वितीय अंशः"},
                {Vthird.class, 3, "तृतीय अंशः"},
                {Vfourth.class, 4, "चतुर्थ अंशः"},
        });
    }

    private final Class<? extends AppCompatActivity> screen;
    private final int part;
    private final String partTitle;
    private AppCompatActivity activity;

    public PartScreenTest(Class<? extends AppCompatActivity> screen, int part, String partTitle) {
        this.screen = screen;
        this.part = part;
        this.partTitle = partTitle;
    }

    @Before
    public void open() {
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String chapter(String name) {
        return activity.getString(activity.getResources().getIdentifier(
                "VishnuPuranAnsh" + part + "Adhyay" + name, "string", activity.getPackageName()));
    }

    @Test
    public void opensOnChapterOneUnderItsTitle() {
        TextView bar = (TextView) activity.getSupportActionBar().getCustomView();
        assertEquals(partTitle, bar.getText().toString());
        assertEquals("अध्याय १", text(R.id.title));
        assertEquals(chapter("1"), text(R.id.display));
    }
}
