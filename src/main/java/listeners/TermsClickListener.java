/*
 * Opens LinkStrings.EXTERNAL_LINK in a viewer, started through the about fragment that owns the
 * click.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import app.alert.strings.LinkStrings;

import flar2.edgeblock.AboutActivity;

/**
 * Click on the about screen's "terms" row: opens the terms link, as AboutPreferenceClickListener's
 * link case does. A missing browser leaves the click without effect.
 */
public final class TermsClickListener implements Preference.OnPreferenceClickListener {

    /**
     * The fragment starts the activity, so the click must arrive while the fragment is attached to
     * its activity.
     */
    public final AboutActivity.AboutFragment owner;

    public TermsClickListener(AboutActivity.AboutFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        try {
            // Any exception is swallowed, not only ActivityNotFoundException, so a fragment that
            // is no longer attached also ends in a silent no-op.
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(LinkStrings.EXTERNAL_LINK)));
        } catch (Exception ignored) {
        }
    }
}
