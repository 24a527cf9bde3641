/*
 * Robolectric tests of the about screen. The first test opens MainActivity, picks the About menu
 * item and builds AboutActivity from the intent that produced. It then checks the two rows by
 * title, icon tint and click target, and checks the window's status bar colour. The second test
 * puts an about fragment with a showing dialog into the screen and checks that tearing the
 * activity down dismisses the dialog. The helpers reach into each row by child index, so they
 * depend on the shape of the preference row layout.
 */
package flar2.edgeblock;

import android.content.Intent;
import android.graphics.BlendModeColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.alert.strings.LinkStrings;

import fragment.HostTransaction;

import settings.PrefStore;

import ui.AlertDialog;
import ui.AlertParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        // Making a PrefStore fills its static sharedPrefs, which the screens read; clearing
        // MainActivity.dialog keeps a dialog left by an earlier test out of this one.
        new PrefStore(RuntimeEnvironment.getApplication());
        MainActivity.dialog = null;
    }

    // The rows the about fragment put into R.id.about.
    private ViewGroup rows(AboutActivity about) {
        ViewGroup container = about.findViewById(R.id.about);
        // Two levels down, child 0 each time, is the group whose children are the rows.
        return (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    private static String title(View row) {
        return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    private static int tint(View row) {
        Drawable icon = ((ImageView) ((ViewGroup) row).getChildAt(0)).getDrawable();
        // The tint is kept in the drawable's private mBlendModeFilter, so it is read by
        // reflection.
        return ((BlendModeColorFilter) ReflectionHelpers.getField(icon, "mBlendModeFilter")).getColor();
    }

    @Test
    public void aboutOpensFromTheMenuWithTintedTermsAndPrivacyRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains any activity that MainActivity started while opening, so the next recorded intent
        // is the one from the menu click.
        shadowOf(main).getNextStartedActivity();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_about));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        ViewGroup rows = rows(about);
        assertEquals(2, rows.getChildCount());
        assertEquals(about.getString(R.string.about_terms_title), title(rows.getChildAt(0)));
        assertEquals(about.getString(R.string.about_privacy_title), title(rows.getChildAt(1)));
        // Both icons must carry the colour of this resource id, resolved against the about
        // screen's theme.
        int color = about.getColor(2131099694);
        assertEquals(color, tint(rows.getChildAt(0)));
        assertEquals(color, tint(rows.getChildAt(1)));
        // The status bar must use the colour that MainActivity.surfaceColor computes for this
        // screen with the same argument.
        assertEquals(MainActivity.surfaceColor(about, 3), about.getWindow().getStatusBarColor());

        // Terms opens the terms page.
        rows.getChildAt(0).performClick();
        Intent terms = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(LinkStrings.EXTERNAL_LINK), terms.getData());
        // Privacy opens the privacy page its XML names.
        rows.getChildAt(1).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://www.example.com/privacy"), privacy.getData());
    }

    @Test
    public void destroyingTheScreenClosesItsDialog() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();
        AboutActivity.AboutFragment fragment = new AboutActivity.AboutFragment();
        // Placing the fragment in R.id.about attaches it to the activity, so it follows the
        // activity's lifecycle.
        new HostTransaction(about.getFragmentHost()).replace(R.id.about, fragment, null).commit(false);
        AlertParams params = new AlertParams(about);
        params.message = "open";
        fragment.dialog = new AlertDialog(params);
        fragment.dialog.show();
        assertTrue(fragment.dialog.isShowing());
        // Running the full pause, stop and destroy sequence is what should make the fragment
        // dismiss its dialog; the assert fails if the dialog is still showing.
        controller.pause().stop().destroy();
        assertFalse(fragment.dialog.isShowing());
    }
}
