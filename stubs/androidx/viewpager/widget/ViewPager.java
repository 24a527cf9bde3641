// Stand-in for androidx.viewpager.widget.ViewPager: shows the adapter's page for the current item and
// tells its listeners (h) when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import a.j.d.y;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {

    // OnPageChangeListener: a = onPageSelected, b = onPageScrolled, c = onPageScrollStateChanged.
    public interface h {
        void a(int position);

        void b(int position, float positionOffset, int positionOffsetPixels);

        void c(int state);
    }

    private final ArrayList<h> listeners = new ArrayList<>();
    private y adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(y adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showCurrent();
    }

    public void b(h listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        for (h listener : new ArrayList<>(listeners)) {
            listener.a(item);
        }
        // A listener may have moved on to another page; only a page still current has settled.
        if (item == currentItem) {
            for (h listener : new ArrayList<>(listeners)) {
                listener.b(item, 0f, 0);
            }
        }
    }

    private void showCurrent() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            adapter.instantiateItem(this, currentItem);
        }
    }
}
