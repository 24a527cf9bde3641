package flar2.edgeblock;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Keeps the button label, indicator, background colour and fade in step with the pager.
 */
public class IntroPageListener implements ViewPager.OnPageChangeListener {

    public final IntroActivity activity;
    public final int lastPage;
    public final int[] colors;
    public final View tutorialContainer;
    public final Button button;
    public final CircleIndicator indicator;

    public IntroPageListener(IntroActivity activity, int lastPage, int[] colors, View tutorialContainer, Button button, CircleIndicator indicator) {
        this.activity = activity;
        this.lastPage = lastPage;
        this.colors = colors;
        this.tutorialContainer = tutorialContainer;
        this.button = button;
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == lastPage - 1)
            button.setText(activity.getString(R.string.done));
        else
            button.setText(activity.getString(R.string.next));

        indicator.animatePageSelected(position);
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
    public void onPageScrolled(int i, float v, int j) {
        // Skipping i == lastPage keeps colors[i + 1] inside the array, since the last page has no
        // next colour.
        if (i < lastPage) {
            activity.pager.setBackgroundColor((Integer) activity.colorEvaluator.evaluate(v, colors[i], colors[i + 1]));
        }

        if (lastPage != 0) {
            // x is overall progress from 0 to 1. With lastPage 4, i=3 and v=0.5 give x=0.875 and
            // mask=3500. That sets the container alpha to 4 - 3.5 = 0.5 and the button alpha to 0.
            float x = ((float) i+v) / lastPage;

            float mask = x * 4000;

            if (mask > 3000f) {
                tutorialContainer.setAlpha(lastPage - (mask / 1000f));
                button.setAlpha(lastPage - (mask / 1000f) - 0.5f);
            } else {
                tutorialContainer.setAlpha(1f);
                button.setAlpha(1f);
            }
        }

        //at end, jump to MainActivity
        if (i == lastPage) {


            activity.overridePendingTransition(0, 0);
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra(activity.getString(R.string.arg), IntroActivity.argExtra));
            activity.finish();

        }
    }
}
