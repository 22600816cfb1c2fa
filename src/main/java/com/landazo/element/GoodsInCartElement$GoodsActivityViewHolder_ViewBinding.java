/*
 * Connects a GoodsActivityViewHolder to the views inside its row and later releases them. The
 * constructor looks up eight views by resource id in the given source view and stores each one in
 * the matching public holder field. unbind reverses this by nulling the same fields.
 * ButterKnife.bind on the holder creates this object, so the holder's fields are filled as soon as
 * the holder's constructor returns.
 */
package com.landazo.element;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsInCartElement$GoodsActivityViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set to null on the first unbind, which marks the binding as
     * spent.
     */
    private GoodsInCartElement.GoodsActivityViewHolder target;

    @UiThread
    public GoodsInCartElement$GoodsActivityViewHolder_ViewBinding(GoodsInCartElement.GoodsActivityViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the source lacks the id or the view found there is not of the
        // requested class, and the quoted field text is what that error message names.
        target.vTvGoodsActivityName = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_name, "field 'vTvGoodsActivityName'", TextView.class);
        target.vTvGoodsActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_content, "field 'vTvGoodsActivityContent'", TextView.class);
        target.layout_activity_intro = Utils.findRequiredViewAsType(source, R.id.layout_activity_intro, "field 'layout_activity_intro'", LinearLayout.class);
        target.tv_goods_activity_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_info, "field 'tv_goods_activity_info'", TextView.class);
        target.vTvGoodsActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_time, "field 'vTvGoodsActivityTime'", TextView.class);
        target.tv_limit_content = Utils.findRequiredViewAsType(source, R.id.tv_limit_content, "field 'tv_limit_content'", TextView.class);
        target.tv_to_buy_more = Utils.findRequiredViewAsType(source, R.id.tv_to_buy_more, "field 'tv_to_buy_more'", TextView.class);
        target.tv_to_hg = Utils.findRequiredViewAsType(source, R.id.tv_to_hg, "field 'tv_to_hg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInCartElement.GoodsActivityViewHolder target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTvGoodsActivityName = null;
        target.vTvGoodsActivityContent = null;
        target.layout_activity_intro = null;
        target.tv_goods_activity_info = null;
        target.vTvGoodsActivityTime = null;
        target.tv_limit_content = null;
        target.tv_to_buy_more = null;
        target.tv_to_hg = null;
    }
}
