/*
 * Looks up the activity's seven @BindView views by id in a given root view, assigns them to its
 * public fields, and clears them again on unbind.
 */
package com.landazo.ui.shopping.goods.swap;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class SwapGoodsActivity_ViewBinding
        implements Unbinder {
    private SwapGoodsActivity target;

    /**
     * This form searches the window's decor view, so the activity's layout must already be set
     * when it runs.
     */
    @UiThread
    public SwapGoodsActivity_ViewBinding(SwapGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwapGoodsActivity_ViewBinding(SwapGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or has another type; the
        // quoted field name goes into that error.
        target.vTbar = Utils.findRequiredViewAsType(source, R.id.tbar, "field 'vTbar'", TopBar.class);
        target.vTvSwapRule = Utils.findRequiredViewAsType(source, R.id.tv_swap_rule, "field 'vTvSwapRule'", TextView.class);
        target.vTvSwapRuleTip = Utils.findRequiredViewAsType(source, R.id.tv_swap_rule_tip, "field 'vTvSwapRuleTip'", TextView.class);
        target.vLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'vLayout'", RelativeLayout.class);
        target.vRvSwapGoods = Utils.findRequiredViewAsType(source, R.id.rv_swap_goods, "field 'vRvSwapGoods'", RecyclerView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        target.tvSwapGoodsTip = Utils.findRequiredViewAsType(source, R.id.tv_swap_goods_tip, "field 'tvSwapGoodsTip'", TextView.class);
    }

    /**
     * Works once: the target reference is cleared first, so a second call throws
     * IllegalStateException, and afterwards the activity's view fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SwapGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTbar = null;
        target.vTvSwapRule = null;
        target.vTvSwapRuleTip = null;
        target.vLayout = null;
        target.vRvSwapGoods = null;
        target.tv_commit = null;
        target.tvSwapGoodsTip = null;
    }
}
