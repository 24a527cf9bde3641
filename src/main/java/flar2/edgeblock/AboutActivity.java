/*
 * Shows the About screen: the activity sets its layout, action bar and bar colors, then places an
 * AboutFragment in the about container. The fragment inflates the about preferences, attaches a
 * TermsClickListener to the terms entry and tints the terms and privacy icons with one color. It
 * holds a public dialog field, which it dismisses on destroy if that dialog is still showing.
 */
package flar2.edgeblock;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import compat.ColorCompat;

import drawables.DrawableTint;

import fragment.HostTransaction;

import java.util.Objects;

import listeners.TermsClickListener;

import ui.ActionBar;
import ui.AlertDialog;
import ui.HostActivity;

public class AboutActivity extends HostActivity {

    public static class AboutFragment extends PreferenceFragmentCompat {

        public static final int DEFAULT_MODE = 0;
        public AlertDialog dialog;

        @Override
        public final void onDestroy() {
            super.onDestroy();
            // The null and isShowing checks guard the dismiss, so a missing or already closed
            // dialog is skipped.
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }

        @Override
        public final void onCreatePreferences(String key) {
            setPreferencesFromResource(R.xml.about_preferences, key);
            Preference terms = findPreference("terms");
            // Throws NullPointerException if the XML has no terms preference; this check sits
            // outside the try below, so it is not swallowed.
            Objects.requireNonNull(terms);
            terms.mOnClickListener = new TermsClickListener(this);
            // A NullPointerException in the tinting steps is caught and ignored, leaving icons
            // untinted instead of ending the method with an error.
            try {
                Drawable icon = terms.getIcon();
                if (icon != null) {
                    Context context = requireContext();
                    DrawableTint.setTint(icon, ColorCompat.getColor(context, R.color.about_icon_tint));
                }
                // Unlike terms, a missing privacy preference is tolerated.
                Preference privacy = findPreference("privacy");
                if (privacy != null) {
                    Drawable privacyIcon = privacy.getIcon();
                    if (privacyIcon != null) {
                        Context context = requireContext();
                        DrawableTint.setTint(privacyIcon, ColorCompat.getColor(context, R.color.about_icon_tint));
                    }
                }
            } catch (NullPointerException ignored) {}
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        // getActionBarCompat may return null, in which case the up button and elevation are left
        // unset.
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0.0f);
        }
        // Status and navigation bars share the one color MainActivity.surfaceColor returns for
        // argument 3.
        int color = MainActivity.surfaceColor(this, 3);
        getWindow().setStatusBarColor(color);
        getWindow().setNavigationBarColor(color);
        FragmentManager fm = getFragmentHost();
        HostTransaction transaction = new HostTransaction(fm);
        transaction.replace(R.id.about, new AboutFragment(), null);
        transaction.commit(false);
    }
}
