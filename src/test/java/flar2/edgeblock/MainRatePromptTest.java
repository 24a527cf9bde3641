/*
 * Drives MainActivity through repeated launches against the "app_rate_prefs" store to find when
 * the rate prompt shows. Each test seeds or leaves the stored count, launches through open(), and
 * looks for R.id.rate_text. Rating must open the store page and record "clicked". Dismissing must
 * keep the count-based schedule. Counts assume an empty store at the start of each test.
 */
package flar2.edgeblock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// MainActivity counts its launches and shows the rate prompt when the count calls for it.
@RunWith(RobolectricTestRunner.class)
public class MainRatePromptTest extends MainScreenTestBase {

    /**
     * The store is read here directly rather than through the activity, so a test can seed the
     * count before a launch and check it afterwards.
     */
    private final SharedPreferences rate = app.getSharedPreferences("app_rate_prefs", Context.MODE_PRIVATE);

    private MainActivity launchAt(int count) {
        // One less than the wanted count is stored because each launch adds one: launchAt(10)
        // writes 9, and the assert proves the activity reached 10.
        rate.edit().putInt("count", count - 1).commit();
        MainActivity activity = open();
        assertEquals(count, rate.getInt("count", 0));
        return activity;
    }

    @Test
    public void promptComesOnTheFifthLaunchAndRatingOpensTheStorePage() {
        // Starting from an empty store, these launches bring the count to 1 through 4, and none of
        // them may show the prompt.
        for (int i = 1; i <= 4; i++) {
            assertNull(open().findViewById(R.id.rate_text));
        }
        MainActivity activity = open();
        assertEquals(5, rate.getInt("count", 0));
        TextView text = activity.findViewById(R.id.rate_text);
        assertEquals(app.getString(R.string.no_thanks), text.getText().toString());

        // A click on rate_text is the rating path: it must start an ACTION_VIEW on the market URI,
        // remove the prompt and set "clicked" in the same store.
        text.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=flar2.edgeblock", store.getDataString());
        assertNull(activity.findViewById(R.id.rate_text));
        assertTrue(rate.getBoolean("clicked", false));
        // Once rated it never comes back.
        assertNull(launchAt(10).findViewById(R.id.rate_text));
    }

    @Test
    public void dismissedPromptReturnsWhenTheCountOverFiveIsAPowerOfTwo() {
        // Dismissing at count 5 removes the prompt but leaves "clicked" false, so later launches
        // still follow the schedule.
        MainActivity first = launchAt(5);
        first.findViewById(R.id.rate_dismiss).performClick();
        assertNull(first.findViewById(R.id.rate_text));
        assertFalse(rate.getBoolean("clicked", false));

        // The count is divided by five: 6 (1.2) and 15 (3) stay hidden, while 10 (2) and 20 (4)
        // are powers of two and show the prompt.
        assertNull(launchAt(6).findViewById(R.id.rate_text));
        assertNotNull(launchAt(10).findViewById(R.id.rate_text));
        assertNull(launchAt(15).findViewById(R.id.rate_text));
        assertNotNull(launchAt(20).findViewById(R.id.rate_text));
    }

    @Test
    public void aCountFromBeforeTheFirstCheckIsCappedSoThePromptShows() {
        // Seeding 12 without "elapsed_time" imitates a store from before the check. The launch
        // must cut the count back to 5, show the prompt and then set the flag.
        rate.edit().putInt("count", 12).commit();
        assertNotNull(open().findViewById(R.id.rate_text));
        assertEquals(5, rate.getInt("count", 0));
        assertTrue(rate.getBoolean("elapsed_time", false));
    }
}
