/*
 * Shows the pull-to-refresh header and updates its text, arrow and progress bar as the refresh
 * frame reports each stage. Position changes while dragging switch between the pull text and the
 * release text. Refresh begin shows the progress bar and blocks further position updates.
 * Completion shows the done text and the current time. The isRefreshing flag is the only state
 * shared between callbacks, and reset and prepare clear it so the next drag can change the text
 * again.
 */
package com.lib.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class RefreshHead extends RelativeLayout implements PtrUIHandler {

    @BindView(R.id.xlistview_header_hint_textview)
    public TextView vTvRefreshStatus;
    @BindView(R.id.xlistview_header_time)
    public TextView vTvRefreshTime;
    @BindView(R.id.xlistview_header_arrow)
    public ImageView vIvHeaderArrow;
    @BindView(R.id.xlistview_header_progressbar)
    public ProgressBar vPbAnim;

    /**
     * True from refresh begin until the next reset or prepare, and while true, movement does not
     * overwrite the refreshing display.
     */
    private boolean isRefreshing;

    public RefreshHead(Context context) {
        super(context);
        init();
    }

    public RefreshHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is attached to this view, so the returned view is this header and binding
        // finds its children under it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cube_ptr_custom_header, this, true);
        ButterKnife.bind(this, view);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onUIRefreshComplete(PtrFrameLayout refreshLayout) {
        vTvRefreshStatus.setText("刷新完成");
        vIvHeaderArrow.setVisibility(GONE);
        vPbAnim.setVisibility(GONE);
        // The empty-string prefix turns what getDate returns into text for the label.
        vTvRefreshTime.setText("" + TimeUtil.getDate(System.currentTimeMillis()));
    }

    @Override
    public void onUIReset(PtrFrameLayout refreshLayout) {
        isRefreshing = false;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout refreshLayout) {
        isRefreshing = false;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout refreshLayout, boolean isUnderTouch, byte status, PtrIndicator mLayoutConfig) {
        if (isRefreshing) {
            return;
        }
        // Only drags by a finger change the text, and movement after release leaves it as it was.
        if (isUnderTouch) {

            // percent = current position / offset to refresh. For example, 30 of 60 gives 0.5,
            // which shows the pull text, and 60 gives 1.0, which shows the release text. A zero
            // offset leaves percent at 0.
            int mOffsetToRefresh = mLayoutConfig.getOffsetToRefresh();
            float percent = 0;
            if (mOffsetToRefresh != 0) {
                percent = mLayoutConfig.getCurrentPosY() * 1.f / mOffsetToRefresh;
            }

            if (percent < 1) {
                vTvRefreshStatus.setText("下拉刷新");
                vIvHeaderArrow.setVisibility(VISIBLE);
                vPbAnim.setVisibility(GONE);
            } else {
                // Past the threshold only the text changes, and the arrow and progress bar keep
                // what they were given below it.
                vTvRefreshStatus.setText("释放刷新");
            }
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout refreshLayout) {
        isRefreshing = true;
        vTvRefreshStatus.setText("正在刷新");
        vPbAnim.setVisibility(VISIBLE);
        // INVISIBLE keeps the arrow's space, so the text does not shift while the progress bar
        // shows.
        vIvHeaderArrow.setVisibility(INVISIBLE);
    }

}
