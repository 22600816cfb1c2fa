/*
 * Shows the goods of one company in a pull-to-refresh list whose query is narrowed by the search
 * box. open packs company id, type and title into the intent, and initView reads them back and
 * wires the toolbar and the keyboard listener. bindView builds the adapter and RecycleViewUtil,
 * whose loader lambda asks the presenter for a page. The presenter answers through setGoodsData,
 * which hands the rows to RecycleViewUtil and then passes them to GoodsUtils.
 */
package com.landazo.ui.shopping.goods.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.module.goods.GoodsBean;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import app.widget.common.decoration.AppItemDecoration;
import app.core.ui.toolbar.ToolbarCallback;

/**
 * Goods list of one company, filtered by the search box.
 */
public class GoodsListActivity extends BaseMvpActivity<GoodsListPresenter> implements GoodsListContract.View {


    @BindView(R.id.recycleView)
    public RecyclerView vRecycleView;
    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout vPtrClassicFrameLayout;
    @BindView(R.id.topBar)
    public TopBar vTopBar;
    @BindView(R.id.et_search)
    public AppCompatEditText vEtSeach;

    public String title;
    public String companyId;

    public int type;
    public GoodsAdapter mGoodsAdapter;
    public RecycleViewUtil<GoodsBean> mRecycleViewUtil;


    /**
     * The extra keys here must match the ones initView reads back: "companyId", "type" and
     * "title".
     */
    public static void open(Context context, String companyId, int type, String title) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mGoodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(), 1001, 1, getLifecycle());
        // The loader lambda reads companyId and the search box text each time a page is requested,
        // not when the lambda is created, so a load after typing uses the new key.
        mRecycleViewUtil = new RecycleViewUtil<>(vPtrClassicFrameLayout, vRecycleView, mGoodsAdapter, true,
                (page, pageSize) -> mPresenter.getGoodsByCompany(companyId, vEtSeach.getText(), page, pageSize));
        // Starts the first load as soon as the adapter and list helper exist.
        mRecycleViewUtil.refreshData(false);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
        vTopBar.setRightMode(1);
        vTopBar.setRightImage(R.mipmap.ic_more);

        title = getIntent().getStringExtra("title");
        // A missing "type" extra yields 0.
        type = getIntent().getIntExtra("type", 0);
        companyId = getIntent().getStringExtra("companyId");

        vTopBar.setMiddleText(title);


        vRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        vRecycleView.addItemDecoration(new AppItemDecoration(getContext()));

        // Submitting the search box asks RecycleViewUtil to clear its rows and refresh, which runs
        // the loader lambda again with the current text.
        KeyBoardUtil.setEdieTextKeyEvent(vEtSeach, text -> mRecycleViewUtil.refreshDataAfterCleanData());

        // Tapping the toolbar's right image, set to the more icon above, opens the more menu
        // through showTabMore.
        vTopBar.setCallback(new ToolbarCallback() {
            @Override
            public void onRightClicked(View view) {
                super.onRightClicked(view);
                showTabMore(view);
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_in_company;
    }


    @Override
    public void setGoodsData(List<GoodsBean> datas) {
        mRecycleViewUtil.setData(datas);

        // An empty result skips the GoodsUtils call. A non-empty one passes the same rows, the
        // recycler view and this screen's lifecycle to GoodsUtils.
        if (datas.size() > 0) {
            GoodsUtils.getGoodsInfo("GoodsListActivity", datas, vRecycleView, getLifecycle());
        }
    }
}
