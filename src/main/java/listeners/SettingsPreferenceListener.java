package listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import app.alert.strings.LinkStrings;

import f0.n_2;

import flar2.edgeblock.AboutActivity;

/**
 * Click on the about screen's "terms" row: opens the terms link, as AboutPreferenceClickListener's
 * link case does. A missing browser leaves the click without effect.
 */
public final class SettingsPreferenceListener implements n_2 {

    public final AboutActivity.AboutFragment owner;

    public SettingsPreferenceListener(AboutActivity.AboutFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Preference preference) {
        try {
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(LinkStrings.EXTERNAL_LINK)));
        } catch (Exception ignored) {
        }
    }
}
