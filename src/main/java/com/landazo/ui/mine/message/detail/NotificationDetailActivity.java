/*
 * Shows one notification's title, time and HTML body on a detail screen. Callers launch it through
 * open, which puts the bean into the intent under the key "notifyBean". initView reads the bean
 * back into notifyBean, and bindView fills the three text views from it. Only initView assigns
 * notifyBean, so it must have run before bindView.
 */
package com.landazo.ui.mine.message.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.module.INotifyBean;

public class NotificationDetailActivity extends BaseMvpActivity<NotificationDetailPresenter> implements NotificationDetailContract.View {

    @BindView(R.id.topBar)
    public TopBar topBar;

    @BindView(R.id.tv_notify_title)
    public TextView tvNotifyTitle;

    @BindView(R.id.tv_notify_time)
    public TextView tvNotifyTime;

    @BindView(R.id.tv_notify_content)
    public TextView tvNotifyContent;


    public INotifyBean notifyBean;

    /**
     * The key written here must match the one initView reads, or notifyBean comes back null.
     */
    public static void open(Context context, INotifyBean notifyBean) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        intent.putExtra("notifyBean", notifyBean);
        context.startActivity(intent);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        tvNotifyTitle.setText(notifyBean.getName());
        tvNotifyTime.setText(notifyBean.getTime());
        // 去掉图片标签后按 HTML 显示
        String htmlContent = "";
        if (!TextUtils.isEmpty(notifyBean.getContent())) {
            // Removes self-closing and plain img tags so no image placeholders render. For
            // example, "<p>Hi<img src=a.png/></p>" becomes "<p>Hi</p>". Null or empty content
            // leaves htmlContent as the initial value, so fromHtml always gets a non-null string.
            htmlContent = notifyBean.getContent().replaceAll("<img[^>]*/>", "").
                    replaceAll("<img[^>]*>", "");
        }
        tvNotifyContent.setText(HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Runs after the base status bar setup so the gradient drawable is the last background
        // applied.
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main);
        BarUtils.setStatusBarDrawable(this, background);
    }

    @Override
    public void initView() {
        // Reads the bean stored by open under the same key.
        notifyBean = getIntent().getParcelableExtra("notifyBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_detail;
    }
}
