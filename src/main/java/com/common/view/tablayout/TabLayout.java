/*
 * Builds one text tab per page of a ViewPager's adapter inside a horizontally scrolling strip, and
 * draws a short bar under the selected tab. setupWithViewPager listens for page and adapter
 * changes. setPagerAdapter moves a DataSetObserver to the current adapter, and every adapter or
 * data change runs populateFromPagerAdapter, which rebuilds all the tabs and selects the pager's
 * current page. selectTab is the one place where selection changes: it updates the selected state,
 * tells the listeners, scrolls the tab toward the centre and redraws the bar.
 */
package com.common.view.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qualeno.lingyaotong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签栏：每页一个文字标签（取自PagerAdapter的页标题），选中标签下方画主题色指示线。
 * 标签与ViewPager双向联动；选中变化通知selectedListeners，监听者可改写Tab.text后调用updateView。
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * An inner class, so each tab can reach this layout's pager and selectTab.
     */
    public class Tab {
        public CharSequence text;
        public final int position;
        public final TextView view;

        Tab(int position, CharSequence text) {
            this.position = position;
            this.text = text;
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_text1));
            int padding = dp(12);
            view.setPadding(padding, 0, padding, 0);
            // When a pager shows a different page, the click only changes the page and selection
            // follows through onPageSelected; otherwise it selects directly, which reports a
            // reselect if the tab is already selected.
            view.setOnClickListener(v -> {
                if (viewPager != null && viewPager.getAdapter() != null && viewPager.getCurrentItem() != Tab.this.position) {
                    viewPager.setCurrentItem(Tab.this.position);
                } else {
                    selectTab(Tab.this);
                }
            });
            // Text shows here once; later changes to text appear only after updateView.
            updateView();
        }

        /**
         * Shows the current text.
         */
        public void updateView() {
            view.setText(text);
        }
    }

    /**
     * Told of every selection change; callers add to it directly.
     */
    public final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();

    private final LinearLayout tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Tab selectedTab;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;

    /**
     * Keeps tab selection in step when the page changes by swipe or by code.
     */
    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabs.size()) {
                selectTab(tabs.get(position));
            }
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            // newAdapter may be null, which clears all tabs.
            setPagerAdapter(newAdapter);
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // notifyDataSetChanged lands here, so page counts and titles are refreshed by a full
            // rebuild.
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // fillViewport lets the strip stretch across the whole width when the tabs are narrower,
        // so the weighted tabs share the space.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // The strip is the only child, which HorizontalScrollView requires.
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.ui_main));
    }

    /**
     * Follows this pager: tabs come from its adapter (now or when one is set later) and a tab
     * click or a page change selects both. Several TabLayouts may follow one pager.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Detaching from the old pager first stops it from driving this layout after a switch.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.addOnAdapterChangeListener(adapterChangeListener);
            setPagerAdapter(viewPager.getAdapter());
        } else {
            setPagerAdapter(null);
        }
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        // Unregistering first stops an old adapter's changes from rebuilding these tabs.
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        // Everything is rebuilt from scratch; Tab objects held by callers no longer belong to the
        // strip.
        tabs.clear();
        tabStrip.removeAllViews();
        // Cleared so the selectTab below treats the tab as new and sends onTabSelected rather than
        // onTabReselected; no onTabUnselected is sent for the dropped tab.
        selectedTab = null;
        if (pagerAdapter == null) {
            invalidate();
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Tab tab = new Tab(i, pagerAdapter.getPageTitle(i));
            tabs.add(tab);
            // A weight of 1 spreads any spare width evenly when the tabs don't fill the view.
            tabStrip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        int current = viewPager != null ? viewPager.getCurrentItem() : 0;
        if (current >= 0 && current < tabs.size()) {
            selectTab(tabs.get(current));
        }
    }

    private void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            // Iterating over a copy lets a listener add or remove listeners inside its callback
            // without a ConcurrentModificationException.
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        if (previous != null) {
            previous.view.setSelected(false);
            // The old tab's onTabUnselected is always sent before the new tab's onTabSelected.
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabUnselected(previous);
            }
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabSelected(tab);
        }
        scrollToTab(tab);
        invalidate();
    }

    private void scrollToTab(final Tab tab) {
        // Posted so the tab has its laid-out left and width; the target centres it, so with left
        // 600, tab width 200 and view width 1000 it scrolls to 200, and smoothScrollTo clamps
        // negative targets for the first tabs.
        post(() -> smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Tab tab = selectedTab;
        // A width of 0 means the tab has not been laid out yet, so no bar is drawn until a later
        // pass.
        if (tab == null || tab.view.getWidth() == 0) {
            return;
        }
        View view = tab.view;
        int width = dp(20);
        int height = dp(2);
        // Tab positions are relative to the strip, so the strip's left is added; the bar is 20dp
        // wide and centred under the tab.
        float left = tabStrip.getLeft() + view.getLeft() + (view.getWidth() - width) / 2f;
        // The bar sits 2dp tall on the inner edge of the bottom padding.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - height, left + width, bottom, indicatorPaint);
    }

    private int dp(float value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 12dp at density 2.75 gives 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
