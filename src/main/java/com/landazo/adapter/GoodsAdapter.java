/*
 * Recycler adapter that shows goods rows in one of three layouts, chosen by goodsModuleType. Type
 * 1 and type 2 each pick a goods item layout, and any other value picks the shopping-cart layout.
 * Only type 3 also switches to the cart view holder. Binding casts each row to GoodsBean and
 * passes it to GoodsUtils, together with the activity flag and the module type.
 */
package com.landazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.IModule;
import com.landazo.element.GoodsElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.utils.GoodsUtils;

import java.util.List;

public class GoodsAdapter extends BaseSimpleAdapt<IModule> implements LifecycleObserver {

    /**
     * Read each time a view holder is created, so changing it affects only holders created
     * afterwards.
     */
    public int goodsModuleType = 0;
    /**
     *是否显示促销活动
     */
    public boolean isShowActivity;

    public String activityType;
    public GoodsAdapter(Context context, List<IModule> data) {
        super(context,data);
    }

    public GoodsAdapter(Context context, List<IModule> data, int layoutId,int goodsModuleType) {
        this(context, data, layoutId, goodsModuleType, false);
    }

    public GoodsAdapter(Context context, List<IModule> data, int layoutId, int goodsModuleType, Lifecycle lifecycle) {
        this(context, data, layoutId, goodsModuleType, false);
    }

    /**
     * The other layout-taking constructors route here with isShowActivity false. layoutId goes to
     * the base class, but onCreateDataViewHolder picks its own layout from goodsModuleType.
     */
    public GoodsAdapter(Context context, List<IModule> data, int layoutId, int goodsModuleType, boolean isShowActivity) {
        super(context, data, layoutId);
        this.goodsModuleType = goodsModuleType;
        this.isShowActivity = isShowActivity;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not GoodsViewHolder instances are left unbound here. The item at
        // position must be a GoodsBean, or the cast throws.
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
            GoodsUtils.setGoodsPrice((GoodsBean) mData.get(position), viewHolder, isShowActivity, goodsModuleType);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId;
        // Example: type 2 inflates rv_goods_item_ver with a GoodsViewHolder. Type 0 inflates the
        // cart layout but still gets a plain GoodsViewHolder.
        if (goodsModuleType == 1) {
            layoutId = R.layout.rv_goods_item;
        } else if (goodsModuleType == 2) {
            layoutId = R.layout.rv_goods_item_ver;
        } else {
            layoutId = R.layout.rv_shopping_cart_goods;
        }
        View view = inflater.inflate(layoutId, parent, false);
        // type 3 is the shopping cart list
        if(goodsModuleType == 3){
            return new GoodsElement.GoodsCartViewHolder(view);
        }else {
            return new GoodsViewHolder(view);
        }
    }

    @Override
    public void setData(List<IModule> data, int headSize) {
        super.setData(data,headSize);
    }
}
