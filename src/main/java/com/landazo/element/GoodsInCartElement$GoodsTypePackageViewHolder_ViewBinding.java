/*
 * Fills a GoodsTypePackageViewHolder, one goods row inside a package, with its nine views: the
 * icon image and its card, the name, brand, validity, stock, price and quantity labels, and the
 * content layout. The constructor looks up each view by id in the inflated rv_goods_type_package
 * row and writes it into the holder. unbind nulls the same fields in the same order.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsInCartElement$GoodsTypePackageViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private GoodsInCartElement.GoodsTypePackageViewHolder target;

    @UiThread
    public GoodsInCartElement$GoodsTypePackageViewHolder_ViewBinding(GoodsInCartElement.GoodsTypePackageViewHolder target, View source) {
        this.target = target;

        // Each call throws when the id is missing or the view class differs, and the error quotes
        // the field name given here.
        target.vIvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'vIvGoodsIcon'", AppCompatImageView.class);
        target.vCvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.cv_goods_icon, "field 'vCvGoodsIcon'", CardView.class);
        target.vTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'vTvGoodsName'", TextView.class);
        target.vTvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'vTvGoodsBrand'", TextView.class);
        target.vTvGoodsValidData = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_data, "field 'vTvGoodsValidData'", TextView.class);
        target.vTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'vTvGoodsCount'", TextView.class);
        target.vTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'vTvGoodsPrice'", TextView.class);
        target.vTvGoodsMount = Utils.findRequiredViewAsType(source, R.id.tv_goods_mount, "field 'vTvGoodsMount'", TextView.class);
        target.vLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'vLayoutContent'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInCartElement.GoodsTypePackageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so calling unbind twice throws rather than clearing again.
        this.target = null;

        // Releasing the views stops the holder from keeping a detached row's views reachable.
        target.vIvGoodsIcon = null;
        target.vCvGoodsIcon = null;
        target.vTvGoodsName = null;
        target.vTvGoodsBrand = null;
        target.vTvGoodsValidData = null;
        target.vTvGoodsCount = null;
        target.vTvGoodsPrice = null;
        target.vTvGoodsMount = null;
        target.vLayoutContent = null;
    }
}
