/*
 * A transparent container that fetches the activity list for a given status and shows one
 * HomeActivityTabView per activity, stacked in layoutActivities. Nothing is set up at bind or
 * attach time; all the work happens in setData. Each setData result replaces any tabs left by an
 * earlier call.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.ActivityListBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.RxUtil;

import java.util.List;

public class HomeActivityMainCardView extends BaseCardView {

    @BindView(R.id.layout_activities)
    public LinearLayout layoutActivities;

    public HomeActivityMainCardView(Context context) {
        super(context);
    }

    public HomeActivityMainCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeActivityMainCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_goods_activity_main;
    }

    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getBgColor() {
        // This is the framework's transparent colour resource id.
        return android.R.color.transparent;
    }

    @Override
    public void bindView(Context context) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setData(final String status) {
        // Requests activities for the status, passing the current time in milliseconds as the
        // second argument; io2main delivers onSuccess on the main thread, where views may be
        // changed.
        ApiFactory.getApi().getGoodsInActivity(status, System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<ActivityListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ActivityListBean>> response) {

                        // Clearing first makes repeated setData calls replace the tabs instead of
                        // adding to them.
                        layoutActivities.removeAllViews();
                        // Tabs are added in list order: three activities give three tabs, and an
                        // empty list leaves the container empty.
                        for (int i = 0; i < response.getData().size(); i++) {
                            HomeActivityTabView homeActivityTabView = new HomeActivityTabView(getContext());

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            // The margin is built for every tab but applied only from the second
                            // tab on. The first tab uses addView's default layout params, so the
                            // 8dp gap appears only between tabs.
                            params.topMargin = AndroidUtil.dip2px(getContext(), 8);

                            if (i == 0) {
                                layoutActivities.addView(homeActivityTabView);
                            } else {
                                layoutActivities.addView(homeActivityTabView, params);
                            }

                            // Each tab receives its activity after it has been added to the
                            // container.
                            homeActivityTabView.setData(response.getData().get(i));
                        }
                    }
                });
    }
}
