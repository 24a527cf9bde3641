package flar2.edgeblock;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.d_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import base.AppBar;
import base.BaseActivity;

import content.ContextUtils;

import graphics.DrawableUtils;

import java.util.Objects;

import listeners.SettingsPreferenceListener;

public class AboutActivity extends BaseActivity {

    public static class AboutFragment extends PreferenceFragmentCompat {

        public static final int DEFAULT_MODE = 0;
        public d_2 dialog;

        /**
         * Dismisses the dialog only when it exists and is still showing, so a null or already
         * closed dialog is left alone.
         */
        @Override
        public final void F() {
            this.E = true;
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }

        @Override
        public final void h0(String key) {
            i0(2132082688, key);
            Preference terms = e("terms");
            // A missing terms preference fails here, before any listener or tint is applied.
            Objects.requireNonNull(terms);
            terms.h = new SettingsPreferenceListener(this);
            // Any null met while tinting is swallowed; the icons are left untinted and the screen
            // still opens.
            try {
                Drawable icon = terms.f();
                if (icon != null) {
                    Context context = W();
                    Object lock = ContextUtils.LOCK;
                    // Both icons use the same color resource.
                    DrawableUtils.Tints.setTint(icon, ContextUtils.Colors.get(context, 2131099694));
                }
                // Unlike terms, privacy is optional and is skipped when absent.
                Preference privacy = e("privacy");
                if (privacy != null) {
                    Drawable privacyIcon = privacy.f();
                    if (privacyIcon != null) {
                        Context context = W();
                        Object lock = ContextUtils.LOCK;
                        DrawableUtils.Tints.setTint(privacyIcon, ContextUtils.Colors.get(context, 2131099694));
                    }
                }
            } catch (NullPointerException ignored) {}
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492892);
        AppBar actionBar = getAppBar();
        if (actionBar != null) {
            actionBar.setBackButton(true);
            actionBar.setElevation(0.0f);
        }
        // The status bar and navigation bar share one color.
        int color = androidx.activity.result.a_2.d(3, this);
        getWindow().setStatusBarColor(color);
        getWindow().setNavigationBarColor(color);
        FragmentManager fm = getSupportFragmentManager();
        a_2 transaction = new a_2(fm);
        transaction.d(R.id.about, new AboutFragment());
        transaction.f();
    }
}
