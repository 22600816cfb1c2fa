/*
 * Shows an order-result screen as a recycler list. open() passes the order in the Intent and
 * initView reads it back. initView also adds a scroll listener that fades in the header
 * background. loadData sets three fixed rows (result, order, control), then starts a request that
 * appends a "like" header row and the recommended goods. Paging is switched off, so the list is
 * only these rows.
 */
package com.landazo.ui.bill.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.qualeno.lingyaotong.R;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.fragment.BaseRecycleViewActivity;
import com.landazo.element.BillResultControlElement;
import com.landazo.element.BillResultElement;
import com.landazo.element.BillResultOrderElement;
import com.landazo.element.GoodsElement;
import com.landazo.element.LikeElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.OrderResultBean;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

public class BillResultActivity extends BaseRecycleViewActivity<BasePresenter, IModule> {

    @BindView(R.id.layoutBack)
    public FrameLayout layoutBack;
    @BindView(R.id.recyclerView)
    public RecyclerView vRecycleView;

    //订单详情
    public OrderResultBean orderResultBean;

    /**
     * Puts the order under the "orderResultBean" key, which initView reads back, so the two
     * strings must match. OrderResultBean must be Parcelable, since it is read with
     * getParcelableExtra.
     */
    public static void open(Context context, OrderResultBean orderResultBean){
        Intent intent = new Intent(context, BillResultActivity.class);
        intent.putExtra("orderResultBean", orderResultBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_result;
    }

    @Override
    public void initStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    @Override
    public void initView() {
        // The status bar is made transparent in initStatusBar, so this top padding keeps the
        // header's content below it.
        layoutBack.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // This is null when the screen is started without the extra, and loadData then sets null
        // as the order row's extend.
        orderResultBean = getIntent().getParcelableExtra("orderResultBean");

        if (vRecycleView != null){
            vRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Running total of vertical scroll. The field shadows the onScrolled parameter, so
                // this.dy is the total and dy is the change from each event. Example: scrolls of
                // 50 and 70 px give a total of 120, so alpha is 0.6 and setAlpha gets 153.
                int dy = 0;
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    this.dy += dy;
                    // fade the header background in over the first 200px of scrolling
                    float alpha = this.dy / (float)200;
                    if (alpha > 1)
                        alpha = 1;
                    // Requires layoutBack to have a background in the layout, or this call fails
                    // on every scroll. From 200 px onward alpha is capped at 1, giving 255.
                    layoutBack.getBackground().setAlpha((int) (alpha * 255));
                }
            });
        }
    }

    @Override
    public IBaseElement<IModule> getElement() {
        return new GoodsElement(3);
    }

    @Override
    public void loadData(int offset, int limit) {
        // Each row is a bean told apart only by mBaseElementId, a layout name taken from its
        // element class. Only the order row carries data, through setExtend. The order of add
        // calls is the display order.
        ArrayList<IModule> list = new ArrayList<>();
        BaseElementBean baseElementBean = new BaseElementBean();
        baseElementBean.mBaseElementId = DataUtils.layoutNameOf(BillResultElement.class);

        BaseElementBean resultOrderElement = new BaseElementBean();
        resultOrderElement.setExtend(orderResultBean);
        resultOrderElement.mBaseElementId = DataUtils.layoutNameOf(BillResultOrderElement.class);

        BaseElementBean controlElementBean = new BaseElementBean();
        controlElementBean.mBaseElementId = DataUtils.layoutNameOf(BillResultControlElement.class);

        list.add(baseElementBean);
        list.add(resultOrderElement);
        list.add(controlElementBean);
        // setData replaces any earlier rows. getLikeGoods then appends its rows after these three.
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(list);
        getLikeGoods();
    }

    private void getLikeGoods() {
        ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsBean>> response) {
                        // Only code 200 adds rows here; any other code leaves the three fixed rows
                        // alone.
                        if (response.getCode() == 200){
                            BaseElementBean baseElementBean = new BaseElementBean();
                            baseElementBean.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
                            // The like header is added before the goods, so it sits above them.
                            mAdapter.addData(baseElementBean);

                            // The goods are copied into a List<IModule> because Java generics do
                            // not accept a List<GoodsBean> where a List<IModule> is expected.
                            mAdapter.addData(new ArrayList<IModule>(response.getData()));
                            GoodsUtils.getGoodsInfo("bill_result", response.getData(), getRecyclerView(), null);
                        }
                    }
                });
    }

    @Override
    public boolean isCanLoadMore() {
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return vRecycleView;
    }

    /**
     * Only iv_back is bound here. The generated binding sends its clicks to this method through a
     * debouncing listener.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
