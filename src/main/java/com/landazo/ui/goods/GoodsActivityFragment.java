/*
 * Shows a given list of goods in a three-column grid and opens a goods detail screen when an item
 * is tapped. newInstance copies the list into a bundle under the key "goods". bindView reads a
 * list under that key from the bundle it receives and keeps it in goodsBeans. It then gives the
 * adapter a copy and passes the list, with the RecyclerView, to GoodsUtils.getGoodsInfo.
 */
package com.landazo.ui.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseMvpFragment;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.module.goods.GoodsBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.GoodsUtils;

import app.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class GoodsActivityFragment extends BaseMvpFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView vRecyclerView;

    public ArrayList<GoodsBean> goodsBeans;

    public GoodsAdapter mGoodsAdapter;

    /**
     * The list is copied into a new ArrayList so the bundle gets an ArrayList even when the caller
     * passes another List type. A null list makes the ArrayList constructor throw.
     */
    public static Fragment newInstance(List<GoodsBean> goodsBeanList) {
        Fragment fragment = new GoodsActivityFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("goods", new ArrayList<>(goodsBeanList));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        goodsBeans = savedInstanceState.getParcelableArrayList("goods");

        vRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter starts empty. After the normal binding it hides the cart icon on each goods
        // row, keeping the icon's space. Rows that are not a GoodsViewHolder, or that have no such
        // icon, stay as the base adapter bound them.
        vRecyclerView.setAdapter(mGoodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(),1001,2,null){
            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindDataViewHolder(holder, position);
                if(holder instanceof GoodsViewHolder){
                    GoodsViewHolder goodsViewHolder = (GoodsViewHolder)holder;
                    if(goodsViewHolder.iv_cart_put!=null){
                        goodsViewHolder.iv_cart_put.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });

        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own data, which is filled from goodsBeans
                // below, so the cast holds for the items set here.
                GoodsBean goodsBean = (GoodsBean) mGoodsAdapter.getData().get(position);
                GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(), goodsBean.getActivityId());
            }
        });
        // The adapter gets its own copy, so changes to the adapter's list do not reach goodsBeans.
        mGoodsAdapter.setData(new ArrayList<>( goodsBeans));

        GoodsUtils.getGoodsInfo("GoodsActivity_tab", goodsBeans, vRecyclerView, null);

    }

    @Override
    public boolean isNeedOnBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_comm_fix_recycleview;
    }

}
