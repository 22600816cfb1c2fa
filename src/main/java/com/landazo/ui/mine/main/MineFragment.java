/*
 * Shows the mine screen as a recycler list whose rows come from MinePresenter. loadData asks the
 * presenter to rebuild the screen, and the presenter calls back setData, notifyItem, sign and
 * setRecommendGoods. Recommended goods rows are bound through GoodsViewHolder. The top bar fades
 * in as the list scrolls. The settings, message and sign-in controls open screens or start a
 * sign-in request, and coming back to the top of the stack after a login refreshes the order
 * counts.
 */
package com.landazo.ui.mine.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.DataUtils;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.lib.base.utils.BarUtils;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.element.LikeElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.ui.message.MessageActivity;
import com.landazo.ui.other.SettingActivity;
import com.landazo.utils.GoodsUtils;

import java.util.List;

public class MineFragment extends BaseRecycleViewFragment<MinePresenter, IModule> implements MineContract.View, IBaseElement<IModule> {


    @BindView(R.id.tv_signIn)
    public TextView vTvSignIn;

    @BindView(R.id.iv_setting)
    public ImageView vIvSetting;

    @BindView(R.id.iv_message)
    public ImageView vIvMessage;

    @BindView(R.id.tv_title)
    public TextView vTvTitle;

    @BindView(R.id.layout_topBar)
    public ConstraintLayout vLayoutTopBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_child_mine_new;
    }

    @Override
    public IBaseElement<IModule> getElement() {
        // Returns the fragment itself, so this class supplies the row layout, view holders, view
        // types and binding for every list item.
        return this;
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_goods_item;
    }

    @Override
    public boolean isNeedOnBack() {
        return false;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int type) {
        return new GoodsViewHolder(view);
    }

    @Override
    public int getItemViewType(IModule iModule, int position) {
        // The view type is read from the module's own type object, so rows of different kinds stay
        // apart in the adapter.
        return iModule.getType().getType();
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> baseSimpleAdapt, RecyclerView.ViewHolder holder, IModule iBaseElementBean, int position) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // The item is read from the adapter's data by position and cast to GoodsBean, so any row
        // bound here must hold a GoodsBean; the iBaseElementBean argument is not used.
        GoodsUtils.setGoodsPrice((GoodsBean) mAdapter.getData().get(position), goodsViewHolder);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        vLayoutTopBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        vLayoutTopBar.setBackgroundColor(Color.parseColor("#FF0D95FF"));
        // The background starts fully transparent; the scroll listener below raises its alpha.
        vLayoutTopBar.getBackground().setAlpha(0);
        vRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since the listener was attached, in pixels.
            public int mDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDy += dy;
                // The bar reaches full opacity after 44 px. For example, mDy 22 gives alpha 0.5,
                // so the title is half visible and the background alpha is (int) 127.5 = 127. At
                // 88 px the alpha is clamped to 1.
                float alpha = mDy / 44f;
                if (alpha > 1) {
                    alpha = 1;
                }
                vTvTitle.setAlpha(alpha);
                vLayoutTopBar.getBackground().setAlpha((int) (255 * alpha));
            }
        });
    }


    @Override
    public void loadData(final int page, int pageSize) {
        // page and pageSize are ignored; every load makes the presenter rebuild the whole screen.
        mPresenter.getMineData();
    }

    @OnClick({R.id.tv_signIn, R.id.iv_setting, R.id.iv_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                SettingActivity.open(getContext());
                break;
            case R.id.iv_message:
                MessageActivity.open(getContext());
                break;
            case R.id.tv_signIn:
                mPresenter.sign();
                break;
        }
    }

    @Override
    public void sign(boolean sign) {
        // Once signed in, the button shows the done label and is disabled, which blocks a second
        // sign request.
        vTvSignIn.setText(sign ? "已签到" : "签到");
        vTvSignIn.setEnabled(!sign);
    }

    @Override
    public void setRecommendGoods(List<IModule> goods) {
        BaseElementBean iBaseElementBean = new BaseElementBean();
        iBaseElementBean.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
        // The like header row goes in at index 0 of the goods list, so it sits above the goods;
        // addData then appends all of them after the rows already shown. The passed list is
        // changed in place.
        goods.add(0, iBaseElementBean);
        mAdapter.addData(goods);
    }

    @Override
    public void setSaveMsgCount(Integer telCount, Integer memberCount, Integer serviceCount, Integer orderCount) {

    }


    @Override
    public void onTopStack(boolean isLoginResume) {
        super.onTopStack(isLoginResume);
        // Order counts are refreshed only when the screen returns after a login.
        if (isLoginResume) {
            mPresenter.getOrderCollectAmount();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
