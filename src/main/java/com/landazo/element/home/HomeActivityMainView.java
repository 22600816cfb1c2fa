/*
 * A home-screen container that, given a day, requests that day's activity list and stacks one
 * HomeActivityTabView per returned activity vertically in layoutActivities. The container itself
 * has a transparent background, zero radius and no bindView work. Each child tab then loads and
 * shows its own goods and countdown from the bean passed to it. The network call is made with the
 * current time in milliseconds alongside the day and delivered through RxUtil.io2main() before the
 * child views are built.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.ActivityListBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.RxUtil;

import java.util.List;

public class HomeActivityMainView extends BaseView {
    @BindView(R.id.layout_activities)
    public LinearLayout layoutActivities;

    public HomeActivityMainView(Context context) {
        super(context);
    }

    public HomeActivityMainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeActivityMainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_goods_activity_main;
    }

    @Override
    public void bindView(Context context) {

    }

    @Override
    public int getBgColor() {
        return android.R.color.transparent;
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
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Each successful response adds new tab views to layoutActivities, one per list entry, in list
     * order.
     */
    public void setData(String day) {
        ApiFactory.getApi().getGoodsInActivity(day, System.currentTimeMillis())
                .compose(RxUtil.<BaseResponse<List<ActivityListBean>>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<ActivityListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ActivityListBean>> response) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            HomeActivityTabView homeActivity = new HomeActivityTabView(getContext());
                            // One params object is built per iteration, but only the children
                            // after the first use it.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT
                                    , LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.topMargin = AndroidUtil.dip2px(getContext(), 8);
                            // The first tab goes in with the layout's default params, so it has no
                            // top margin; every later tab gets an 8 dip gap above it, converted to
                            // pixels for the current context.
                            if (i == 0)
                                layoutActivities.addView(homeActivity);
                            else
                                layoutActivities.addView(homeActivity, params);
                            // The bean is handed over after the tab is in the layout; the tab sets
                            // its title right away and stays hidden until its own goods request
                            // succeeds.
                            homeActivity.setData(response.getData().get(i));
                        }
                    }
                });
    }
}
