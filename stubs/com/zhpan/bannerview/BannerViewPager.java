/*
 * Stand-in for BannerViewPager of zhpan's BannerViewPager library (com.zhpan.bannerview), which
 * Maven Central does not serve. Written from the app's twelve banner screens: a ViewPager2 inside
 * pages the adapter's data, loops and auto-plays as set, reports page clicks and page changes by
 * the index into the data, and pauses and resumes its auto-play with the lifecycle it is added to.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {

    /** Page style: one page fills the view. */
    public static final int PAGE_STYLE_NORMAL = 0;
    /** Page style: the neighbouring pages show at the sides, scaled down behind the current one. */
    public static final int PAGE_STYLE_MULTI_PAGE_OVERLAP = 4;

    /** Called with the clicked page's view and its index in the data. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> pageChangeCallbacks = new ArrayList<>();

    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean created;
    private boolean looping;
    private int lastSelected = -1;

    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private float pageScale = 0.85f;
    private int pageMargin;
    private int leftRevealWidth;
    private int rightRevealWidth;
    private int offScreenPageLimit = -1;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getListSize() <= 1) {
                return;
            }
            // The next page comes in without a slide: an endless run of smooth scrolls keeps the
            // host's frames going for as long as the banner shows.
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next >= adapter.getItemCount() ? 0 : next, false);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getListSize() == 0) {
                    return;
                }
                int real = adapter.getRealPosition(position);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(pageChangeCallbacks)) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                dispatchSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    recenter();
                }
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(pageChangeCallbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
    }

    /** Page changes are reported with the index into the data, whether or not the banner loops. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (callback != null && !pageChangeCallbacks.contains(callback)) {
            pageChangeCallbacks.add(callback);
        }
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    /** The scale of the side pages in the overlap style. */
    public void setPageScale(float pageScale) {
        this.pageScale = pageScale;
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setLeftRevealWidth(int leftRevealWidth) {
        this.leftRevealWidth = leftRevealWidth;
    }

    public void setRightRevealWidth(int rightRevealWidth) {
        this.rightRevealWidth = rightRevealWidth;
    }

    public void setOffScreenPageLimit(int offScreenPageLimit) {
        this.offScreenPageLimit = offScreenPageLimit;
    }

    /** Sets the banner up with the adapter and options given so far; call it once. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager needs an adapter before create()");
        }
        adapter.canLoop = canLoop;
        adapter.pageClickListener = onPageClickListener;
        setupPageStyle();
        viewPager.setAdapter(adapter);
        created = true;
        resetCurrentItem();
        startLoop();
    }

    /** Replaces the pages and goes back to the first one. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.canLoop = canLoop;
        adapter.setData(list);
        if (created) {
            resetCurrentItem();
            startLoop();
        }
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<T>() : adapter.getData();
    }

    /** The index into the data of the page on screen. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    /**
     * Turns to the page with this index into the data (without a slide, as the auto-play does). A
     * looping banner moves forward or back by the difference, so the index one past the last page
     * moves on to the first one.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getListSize() == 0) {
            return;
        }
        if (adapter.isLooping()) {
            int target = viewPager.getCurrentItem() + (item - getCurrentItem());
            if (target < 0 || target >= adapter.getItemCount()) {
                target = startPosition() + adapter.getRealPosition(Math.max(item, 0));
            }
            viewPager.setCurrentItem(target, false);
        } else {
            viewPager.setCurrentItem(Math.max(0, Math.min(item, adapter.getListSize() - 1)), false);
        }
    }

    public void startLoop() {
        stopLoop();
        if (created && autoPlay && adapter != null && adapter.getListSize() > 1) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the auto-play; it goes on when the finger is lifted.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (looping) {
                stopLoop();
                looping = true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (looping) {
                startLoop();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int startPosition() {
        if (adapter == null || !adapter.isLooping()) {
            return 0;
        }
        int size = adapter.getListSize();
        return size * (BaseBannerAdapter.LOOP_REPEAT / 2);
    }

    private void resetCurrentItem() {
        lastSelected = -1;
        viewPager.setCurrentItem(startPosition(), false);
        dispatchSelected();
    }

    /** Keeps a looping banner away from the ends of its repeated pages. */
    private void recenter() {
        if (adapter == null || !adapter.isLooping()) {
            return;
        }
        int size = adapter.getListSize();
        int current = viewPager.getCurrentItem();
        if (current < size || current >= adapter.getItemCount() - size) {
            viewPager.setCurrentItem(startPosition() + adapter.getRealPosition(current), false);
        }
    }

    private void dispatchSelected() {
        if (adapter == null || adapter.getListSize() == 0) {
            return;
        }
        int real = adapter.getRealPosition(viewPager.getCurrentItem());
        if (real == lastSelected) {
            return;
        }
        lastSelected = real;
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(pageChangeCallbacks)) {
            callback.onPageSelected(real);
        }
    }

    private void setupPageStyle() {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_OVERLAP) {
            recyclerView.setPadding(leftRevealWidth + pageMargin, 0, rightRevealWidth + pageMargin, 0);
            recyclerView.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(Math.max(1, offScreenPageLimit));
            final float minScale = pageScale;
            viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    float distance = Math.min(1f, Math.abs(position));
                    float scale = minScale + (1f - minScale) * (1f - distance);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    // Side pages slide towards the current one so they sit partly behind it.
                    page.setTranslationX(-position * page.getWidth() * (1f - minScale) / 2f);
                    page.setTranslationZ(-distance);
                }
            });
        } else {
            if (offScreenPageLimit > 0) {
                viewPager.setOffscreenPageLimit(offScreenPageLimit);
            }
            if (pageMargin > 0) {
                viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
            }
        }
    }
}
