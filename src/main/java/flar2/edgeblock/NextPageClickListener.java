package flar2.edgeblock;

import android.view.View;

public class NextPageClickListener implements View.OnClickListener {

    public final IntroPageListener pageListener;
    public final int position;

    public NextPageClickListener(IntroPageListener pageListener, int position) {
        this.pageListener = pageListener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The button finishes the intro only on the final page. On every other page it advances one
        // page.
        if (position == pageListener.lastPage) {
            pageListener.activity.finish();
        }
        else {
            pageListener.activity.pager.setCurrentItem(position + 1);
        }
    }
}
