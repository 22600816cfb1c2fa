/*
 * Notice strip drawn as a plain BaseView instead of a card, using the same layout and the same
 * notice request as HomeNoticeCardView. setData fetches notices for a title and passes them to the
 * vertical scroller, and a response code other than 200 hides the strip. Nothing in this class
 * registers an item click listener.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.module.NoticeBean;
import com.landazo.utils.RxUtil;
import com.landazo.view.AutoVerticalScrollTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeNoticeView extends BaseView {


    @BindView(R.id.vtv_verticalscroll_notify)
    public AutoVerticalScrollTextView vtvVerticalscrollNotify;
    @BindView(R.id.tvMore)
    public TextView tvMore;

    public HomeNoticeView(Context context) {
        super(context);
    }

    public HomeNoticeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Radius in dip handed to the base view.
     */
    @Override
    public int getRadiusWithDip() {
        return 8;
    }

    /**
     * Left empty, so no click handling is set on the scroller here, unlike the card variant.
     */
    @Override
    public void bindView(Context context) {

    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_notice;
    }

    @Override
    public int getBgColor() {
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setData(String title) {
        // Each call starts a new request, with the current time in milliseconds as the second
        // argument. Overlapping calls can each deliver their own result, in the order the
        // responses arrive.
        ApiFactory.getApi().getNotice(title, System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<NoticeBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NoticeBean>> response) {
                        // Only the response code decides visibility. Any non-200 code hides the view. On
                        // 200, a non-null list is copied and passed on even when it is empty. The view is
                        // never made visible again once hidden.
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                // Copies the items into a new ArrayList before passing them to the
                                // scroller.
                                vtvVerticalscrollNotify.setData(new ArrayList<>(response.getData()));
                            }
                        }else{
                            setVisibility(View.GONE);
                        }
                    }
                });
    }

}
