/*
 * Handles clicks on about-screen preferences, with the action fixed by the integer kind given at
 * construction. Kind 0 inflates a layout into a dialog with a title and a single dismiss button,
 * shows it and keeps it on the owning fragment. Kinds 1 to 4, and every other value, each start a
 * view intent for one fixed URI from the owning fragment. If the activity cannot be started, the
 * click ends without any further effect.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.preference.Preference;

import app.alert.DialogParams;
import app.alert.strings.LinkStrings;
import app.billing.constants.BillingStrings;
import app.dialog.AlertDialogBuilder;
import app.fragment.BaseFragment;
import app.preference.PreferenceClickListener;

import flar2.edgeblock.AboutActivity;
import flar2.edgeblock.R;

public final class AboutPreferenceClickListener implements PreferenceClickListener {
    /**
     * Chooses the branch in onPreferenceClick: 0 to 4 have their own cases, and any other value,
     * negatives included, takes the default store-page branch.
     */
    public final int kind;
    public final AboutActivity.AboutFragment owner;

    public AboutPreferenceClickListener(AboutActivity.AboutFragment aboutFragment, int i) {
        this.kind = i;
        this.owner = aboutFragment;
    }

    @Override // app.preference.PreferenceClickListener
    public final void onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0:
                AboutActivity.AboutFragment aboutFragment = this.owner;
                // The fragment's cached inflater may still be null here, so the fallback asks the
                // fragment to create one instead.
                LayoutInflater layoutInflater = aboutFragment.layoutInflater;
                if (layoutInflater == null) {
                    layoutInflater = aboutFragment.createLayoutInflater();
                }
                // Inflated with no parent, so the view is attached only once the dialog is built
                // around it.
                View inflate = layoutInflater.inflate(R.layout.donatedialog, null);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(aboutFragment.requireContext());
                // View and title are set on the builder's params before create, so the built
                // dialog already carries them.
                DialogParams params = (DialogParams) alertDialogBuilder.params;
                params.view = inflate;
                params.title = aboutFragment.getString(R.string.button_donate);
                // No listener is passed, so pressing this button runs no code of this class.
                alertDialogBuilder.setButton(aboutFragment.getString(R.string.dismiss_button), null);
                // Stored on the fragment, replacing any earlier dialog reference it held.
                aboutFragment.dialog = alertDialogBuilder.create();
                aboutFragment.dialog.show();
                return;
            case 1:
                BaseFragment appDashboardOpener = this.owner;
                try {
                    appDashboardOpener.startActivity(new Intent(BillingStrings.VIEW_INTENT_ACTION, Uri.parse("market://details?id=com.example.appdashboard")));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                BaseFragment homeButtonOpener = this.owner;
                try {
                    homeButtonOpener.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.homebutton")));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 3:
                BaseFragment linkOpener = this.owner;
                try {
                    linkOpener.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(LinkStrings.EXTERNAL_LINK)));
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 4:
                BaseFragment channelOpener = this.owner;
                try {
                    channelOpener.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
                    return;
                } catch (Exception unused4) {
                    return;
                }
            default:
                BaseFragment volumeSkipOpener = this.owner;
                try {
                    volumeSkipOpener.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.volumeskip")));
                    return;
                } catch (Exception unused5) {
                    return;
                }
        }
    }
}
