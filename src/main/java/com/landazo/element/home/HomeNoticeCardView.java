/*
 * Shows a rounded card whose vertically scrolling text view cycles through notices fetched for a
 * given title. bindView makes a tapped notice open a web page, and setData loads the notices once
 * per call. The card hides itself when a fetch comes back without a usable list. Nothing here
 * shows it again.
 */
package com.landazo.element.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.constant.AccountDao;
import com.landazo.module.INotifyBean;
import com.landazo.module.NoticeBean;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.RxUtil;
import com.landazo.view.AutoVerticalScrollTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeNoticeCardView extends BaseCardView {


    @BindView(R.id.vtv_verticalscroll_notify)
    public AutoVerticalScrollTextView vtvVerticalscrollNotify;
    @BindView(R.id.tvMore)
    public TextView tvMore;

    public HomeNoticeCardView(Context context) {
        super(context);
    }

    public HomeNoticeCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNoticeCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Corner radius for the card, given in dip and not in pixels.
     */
    @Override
    public int getRadiusWithDip() {
        return 8;
    }

    @Override
    public void bindView(Context context) {
        // Dereferences the bound scroller, so view binding must already have filled
        // vtvVerticalscrollNotify before this runs. A non-empty action is checked before
        // articleId, so an item that has both opens the action.
        vtvVerticalscrollNotify.setOnItemOnClickListener(new AutoVerticalScrollTextView.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, INotifyBean data, long position) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getAction())) {
                        WebViewActivity.open(getContext(), "", AccountDao.getInstance().getH5Url() + data.getAction(), WebViewActivity.WebType.FullPath);
                    } else if (!TextUtils.isEmpty(data.getArticleId())) {
                        // No base URL and no WebType are passed here, so only the path
                        // "/article/detail/<id>" is handed over. An item with neither an action
                        // nor an articleId does nothing when tapped.
                        WebViewActivity.open(getContext(), "", new StringBuilder("/article/detail/").append(data.getArticleId()).toString());
                    }
                }
            }
        });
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
        // The second argument is the current time in milliseconds, so every call sends a different
        // value for the same title.
        ApiFactory.getApi().getNotice(title, System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<NoticeBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NoticeBean>> response) {
                        // All three checks must pass to fill the scroller: a code of 200, non-null
                        // data and at least one item. A 200 response with an empty list hides the
                        // card.
                        if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                            // Hands the scroller a new ArrayList holding the response's items
                            // rather than the response's own list.
                            vtvVerticalscrollNotify.setData(new ArrayList<>(response.getData()));
                        } else {
                            setVisibility(View.GONE);
                        }
                    }
                });
    }

}
