package flar2.edgeblock;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Keeps the button label, indicator, background colour and fade in step with the pager. pageCount
 * is the index of the last page, not a count.
 */
public class IntroPageListener implements ViewPager.h {

    public final IntroActivity activity;
    public final int pageCount;
    public final int[] colors;
    public final View tutorialContainer;
    public final Button button;
    public final CircleIndicator indicator;

    public IntroPageListener(IntroActivity activity, int pageCount, int[] colors, View tutorialContainer, Button button, CircleIndicator indicator) {
        this.activity = activity;
        this.pageCount = pageCount;
        this.colors = colors;
        this.tutorialContainer = tutorialContainer;
        this.button = button;
        this.indicator = indicator;
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void a(int position) {
        if (position == pageCount - 1)
            button.setText(activity.getString(R.string.done));
        else
            button.setText(activity.getString(R.string.next));

        indicator.a(position);
        // Page 3 requires the overlay permission. Without it the pager is sent back to page 2 and
        // a warning is shown.
        if (position == 3) {
            if (!Settings.canDrawOverlays(activity)) {
                activity.pager.setCurrentItem(2);
            Toast.makeText(activity.getApplicationContext(), R.string.warning, Toast.LENGTH_SHORT).show();
                return; // page 2's own selection has already rebound the button
            }
        }
        // The button is rebound on every selection, so it always acts relative to the current
        // page.
        button.setOnClickListener(new NextPageClickListener(this, position));
    }

    @Override
    public void b(int i, float v, int j) {
        // Skipping i == pageCount keeps colors[i + 1] inside the array, since the last page has no
        // next colour.
        if (i < pageCount) {
            activity.pager.setBackgroundColor((Integer) activity.colorEvaluator.evaluate(v, colors[i], colors[i + 1]));
        }

        if (pageCount != 0) {
            // x is overall progress from 0 to 1. With pageCount 4, i=3 and v=0.5 give x=0.875 and
            // mask=3500. That sets the container alpha to 4 - 3.5 = 0.5 and the button alpha to 0.
            float x = ((float) i+v) / pageCount;

            float mask = x * 4000;

            if (mask > 3000f) {
                tutorialContainer.setAlpha(pageCount - (mask / 1000f));
                button.setAlpha(pageCount - (mask / 1000f) - 0.5f);
            } else {
                tutorialContainer.setAlpha(1f);
                button.setAlpha(1f);
            }
        }

        //at end, jump to MainActivity
        if (i == pageCount) {


            activity.overridePendingTransition(0, 0);
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra(activity.getString(R.string.arg), IntroActivity.argExtra));
            activity.finish();

        }
    }
}
