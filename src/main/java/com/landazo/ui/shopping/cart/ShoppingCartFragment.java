/*
 * Shows the shopping cart list and its bottom bar, and forwards user actions to a
 * `ShoppingCartListPresenter`. `loadData` asks the presenter for the cart, and the
 * `ShoppingCartContract.View` methods here update the list, totals, activity texts and error
 * states. Clicks from the bound bottom-bar views, and from row widgets of `GoodsInCartElement`
 * (which gets this fragment as listener), all reach `onClick`. `onClick` tells them apart by view
 * id and reads the row's data from view tags. Check box changes keep the select-all box in step
 * with the rows and then trigger a price recalculation. The top bar toggles between the checkout
 * and editing groups.
 */
package com.landazo.ui.shopping.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.common.view.toolbar.TopBar;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.landazo.dialog.UploadCartCountDialog;
import com.landazo.element.GoodsInCartElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.CartListInfo;
import com.landazo.net.GoodsCartBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.shopping.goods.activity.GoodsActivityDetailActivity;
import com.landazo.ui.shopping.goods.swap.SwapGoodsActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.OperationUtils;

import java.util.List;
import java.util.Locale;

import app.common.utils.toast.ToastUtil;
import app.core.ui.toolbar.ToolbarCallback;
import shared.common.base.util.span.SpannableTextBuilder;

public class ShoppingCartFragment extends BaseRecycleViewFragment<ShoppingCartListPresenter, GoodsBean> implements ShoppingCartContract.View, View.OnClickListener {

    /**
     * Select-all box. It is set from `everyLineChecked` after a row's check changes, and cleared
     * by `refreshData`.
     */
    @BindView(R.id.cb_all_in)
    public CheckBox vCbAllIn;

    @BindView(R.id.tv_goods_remove)
    public TextView vTvGoodsRemove;
    @BindView(R.id.tv_goods_move)
    public TextView vTvGoodsMove;
    @BindView(R.id.tv_goods_clean)
    public TextView vTvGoodsClean;
    /**
     * `changeStatus` always leaves exactly one of this group and `vGroupHandleCart` visible.
     */
    @BindView(R.id.group_handle_goods)
    public Group vGroupHandleGoods;
    @BindView(R.id.group_handle_cart)
    public Group vGroupHandleCart;
    @BindView(R.id.tv_settlement)
    public TextView vTvSettlement;
    @BindView(R.id.tv_coupon_actvity_result)
    public TextView vTvCouponActvityResult;
    @BindView(R.id.tv_togo_make_bill)
    public TextView vTvTogoMakeBill;
    @BindView(R.id.tv_goods_price_all)
    public TextView vTvGoodsPriceAll;
    @BindView(R.id.tv_goods_price_economize)
    public TextView vTvGoodsPriceEconomize;
    @BindView(R.id.layout_price_cal)
    public ConstraintLayout vLayoutPriceCal;
    @BindView(R.id.tv_goods_activity_content)
    public TextView vTvGoodsActivityContent;
    @BindView(R.id.layout_activity_intro)
    public ConstraintLayout vLayoutActivityIntro;
    /**
     * Clicking this view asks the presenter to choose an activity.
     */
    @BindView(R.id.tv_activity_all)
    public TextView vTvActivityType;

    /**
     * The arguments bundle stays empty, since the fragment takes no parameters.
     */
    public static ShoppingCartFragment create() {
        Bundle args = new Bundle();
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
        // Text the adapter shows when the cart list is empty.
        mAdapter.setEmptyContent("您的购物车空空如也");
    }


    /**
     * 修改购物车状态
     */
    public void changeStatus() {
        // Decides by `vGroupHandleGoods` alone: if it is visible it swaps to the cart group,
        // otherwise the reverse.
        if (vGroupHandleGoods.getVisibility() == View.VISIBLE) {
            vGroupHandleGoods.setVisibility(View.GONE);
            vGroupHandleCart.setVisibility(View.VISIBLE);
        } else {
            vGroupHandleGoods.setVisibility(View.VISIBLE);
            vGroupHandleCart.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView() {
        // The top bar's right text switches the bottom bar between checkout and editing.
        TopBar topBar = getView().findViewById(R.id.topBar);
        topBar.setLeftMode(0);
        topBar.setMiddleText("购物车");
        topBar.setRightMode(2);
        topBar.setRightText("编辑");
        topBar.setCallback(new ToolbarCallback() {
            @Override
            public void onRightClicked(View view) {
                changeStatus();
                // Read after `changeStatus`, so the label follows the new state: "完成" while the
                // goods-editing group shows, "编辑" otherwise.
                topBar.setRightText(vGroupHandleGoods.getVisibility() == View.VISIBLE ? "完成" : "编辑");
            }
        });
    }


    @Override
    public IBaseElement<IModule> getElement() {
        GoodsInCartElement goodsInCartElement = new GoodsInCartElement();
        // With this fragment as the row listener, row ids such as `cb_goods_chooses` and
        // `btnDelete` can reach `onClick` even though they are not in its `@OnClick` list.
        goodsInCartElement.mOnClickListener = this;
        return goodsInCartElement;
    }

    @Override
    public void loadData(int mPage, int pageSize) {
        // Page arguments are ignored and the presenter loads the whole cart. Because
        // `isCanLoadMore` returns false, the base class does not ask for further pages.
        mPresenter.getCartList();
    }


    @Override
    public boolean isCanLoadMore() {
        return false;
    }

    @Override
    public void onItemClick(View view, IModule iModule, int pos) {
        // Cart rows and plain goods rows both open the detail page, without an activity id.
        if (iModule instanceof GoodsCartBean) {
            GoodsCartBean goodsCart = (GoodsCartBean) iModule;
            GoodsDetailActivity.open(getContext(), goodsCart.getGoodsId(), null);
        } else if (iModule instanceof GoodsBean) {
            GoodsBean goodsBean = (GoodsBean) iModule;
            GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(), null);
        }


    }

    /**
     * Select-all is lit only when every cart item and type 20 package in the list is checked; the
     * loop stops at the first unchecked one.
     */
    private boolean everyLineChecked() {
        boolean isAll = true;
        // Rows of other classes, and packages whose type is not 20, do not affect the result.
        for (IModule module : mAdapter.getData()) {
            //当有一个是没有选中的话，就是全选未选中，
            if (module instanceof GoodsCartBean) {
                // `GoodsCartBean` is a `GoodsBean`, so this reads the same check flag that
                // `onClick` sets through `setCheck`.
                if (!((GoodsBean) module).isCheck()) {
                    isAll = false;
                    break;
                }
            } else if (module instanceof CartListInfo.CartActivityListBean) {
                CartListInfo.CartActivityListBean activityListBean = (CartListInfo.CartActivityListBean) module;
                if (activityListBean.getActivityType() == 20) {
                    // A type 20 package is judged by its first cart item only. The package's cart
                    // list must not be empty, or `get(0)` throws.
                    GoodsCartBean goodsCartBean = activityListBean.getCartList().get(0);
                    if (!goodsCartBean.isCheck()) {
                        isAll = false;
                        break;
                    }
                }
            }
        }
        // An empty adapter list gives true.
        return isAll;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_settlement, R.id.tv_activity_all, R.id.tv_togo_make_bill, R.id.cb_all_in, R.id.tv_goods_price_economize, R.id.tv_goods_remove, R.id.tv_goods_move, R.id.tv_goods_clean})
    @Override
    public void onClick(View v) {
        // Row widgets carry their data in tags: the plain tag holds the cart item, package or id,
        // while `R.id.tag_position` and `R.id.tag_data` hold extra values.
        switch (v.getId()) {
            case R.id.tv_togo_make_bill:
                //去凑单
                com.landazo.ui.shopping.goods.search.GoodsSearchNewActivity.open(getContext());
                break;
            case R.id.cb_goods_chooses:
                CheckBox cbChooses = (CheckBox) v;
                // The tag must be a `GoodsCartBean`. The flag is stored before the select-all
                // check so that `everyLineChecked` sees the new state.
                GoodsBean chooseGoods = (GoodsCartBean) v.getTag();
                chooseGoods.setCheck(cbChooses.isChecked());
                // Unchecking a row always clears select-all. Checking a row sets select-all only
                // if no row is left unchecked; for example, checking the last of three rows while
                // the other two are checked sets it.
                if (cbChooses.isChecked()) {
                    boolean isAll = everyLineChecked();

                    if (isAll) {
                        vCbAllIn.setChecked(true);
                    } else {
                        vCbAllIn.setChecked(false);
                    }
                } else {
                    vCbAllIn.setChecked(false);
                }
                // Recalculates with this item only after its new check state is stored.
                mPresenter.calculatePriceAndNotifyActivity(chooseGoods, true);
                //单独商品计算价格
                break;
            case R.id.cb_activity_package:
                CheckBox cbActivity = (CheckBox) v;
                CartListInfo.CartActivityListBean checkGoodsId = (CartListInfo.CartActivityListBean) v.getTag();
                // A package keeps its check state on its first cart item, the same place
                // `everyLineChecked` and the select-all loop look.
                GoodsCartBean goodsCart = checkGoodsId.getCartList().get(0);
                goodsCart.setCheck(cbActivity.isChecked());
                if (cbActivity.isChecked()) {
                    boolean isAll = everyLineChecked();
                    //这里需要计算 单独的商品是否全部
                    if (isAll) {
                        vCbAllIn.setChecked(true);
                    } else {
                        vCbAllIn.setChecked(false);

                    }
                } else {
                    vCbAllIn.setChecked(false);

                }
                mPresenter.calculatePriceAndNotifyActivity(checkGoodsId, true);
                //套装的逻辑 需要计算 是否全部选中 ，有一个不是选中的，则false
                break;
            case R.id.cb_all_in:
                // Reuses the `cbActivity` variable declared in the previous case, here for the
                // select-all box itself.
                cbActivity = (CheckBox) v;
                //先把勾选 全部的商品
                for (IModule goods : mAdapter.getData()) {
                    if (goods instanceof GoodsCartBean) {
                        GoodsCartBean goodsCartBean = (GoodsCartBean) goods;
                        // Disabled goods are always unchecked, so select-all never includes them.
                        // Type 20 packages are set without any enable check.
                        if (goodsCartBean.isEnable()) {
                            goodsCartBean.setCheck(cbActivity.isChecked());

                        } else {
                            goodsCartBean.setCheck(false);
                        }
                    } else if (goods instanceof CartListInfo.CartActivityListBean) {
                        CartListInfo.CartActivityListBean activityListBean = (CartListInfo.CartActivityListBean) goods;
                        if (activityListBean.getActivityType() == 20) {
                            GoodsCartBean goodsCartBean = activityListBean.getCartList().get(0);
                            goodsCartBean.setCheck(cbActivity.isChecked());
                        }
                    }
                }
                // Every row's check state may have changed, so the whole list is redrawn. Prices
                // are then recalculated with null, because no single package is involved.
                mAdapter.notifyDataSetChanged();
                mPresenter.calculatePrice(null);
                break;
            case R.id.btnModify:
                mPresenter.moveToFavourite();
                ToastUtil.getInstance().show("移入收藏夹");
                break;
            case R.id.btnDelete:
                // The tag's string form is passed as the cart id to remove.
                mPresenter.removeGoods(v.getTag().toString());
                break;
            case R.id.tv_handle_goods:
                // 赠品 配赠
                OperationUtils.showDialogAboutGoodsRelation(v.getContext(), ((TextView) v).getText(), (String) v.getTag());
                break;
            case R.id.tv_activity_all:
                //选择活动 适合凑单
                mPresenter.chooseActivity();
                break;

            case R.id.layout_content: {
                GoodsCartBean cartBean = (GoodsCartBean) v.getTag();
                GoodsDetailActivity.open(getContext(), cartBean.getGoodsId(), cartBean.getActivityId());
                break;
            }
            case R.id.tv_add_tip_days: {
                GoodsCartBean cartBean = (GoodsCartBean) v.getTag();
                // The position is read before the dialog opens, so the callback uses the row as it
                // was when tapped.
                int position = (int) v.getTag(R.id.tag_position);
                UploadCartCountDialog.create(
                        "购买数量",
                        "请输入购买数量",
                        String.valueOf(cartBean.getGoodsNum()),
                        1)
                        .showRx(getContext())
                        .subscribe(new NetSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The dialog result is cast to int. A count below the item's
                                // minimum, for example 2 against a minimum of 5, only shows a
                                // toast and changes nothing.
                                int canBuyCount = (int) o;

                                int minBuyQty = cartBean.getMinBuyQty();
                                if (canBuyCount < minBuyQty) {
                                    ToastUtil.getInstance().show("小于最小购买数量");
                                    return;
                                }

                                // `updateCartNum` is a `ShoppingCartListPresenter` method not
                                // declared in the contract; this overload takes the entered count
                                // and the row position.
                                mPresenter.updateCartNum(cartBean, canBuyCount, position);
                            }
                        });
                break;
            }
            case R.id.tv_goods_change_activity: {
                GoodsCartBean changeGoods = (GoodsCartBean) v.getTag();
                mPresenter.changeGoodsActivity(changeGoods);
                break;
            }
            case R.id.tv_to_hg:
                int hgPosition = (int) v.getTag(R.id.tag_position);
                // Looks the package up by position in the presenter's list, not in the adapter's.
                CartListInfo.CartActivityListBean cartActivityListBean = (CartListInfo.CartActivityListBean) mPresenter.getData().get(hgPosition);
                StringBuilder cartIdbuider = new StringBuilder();
                // Joins the cart ids of items flagged by `getIsHg` with commas and then drops the
                // trailing comma; for example, ids a and b give "a,b". If no item is flagged, the
                // string is empty.
                for (GoodsCartBean goodsCartBean : cartActivityListBean.getCartList()) {
                    if (goodsCartBean.getIsHg()) {
                        cartIdbuider.append(goodsCartBean.getCartId()).append(",");
                    }
                }
                if (cartIdbuider.length() > 0) {
                    cartIdbuider.deleteCharAt(cartIdbuider.length() - 1);
                }
                // Here the plain tag must be an `ActivityRuleListBean` and the `tag_data` tag an
                // `Integer`.
                SwapGoodsActivity.open(getContext(), (ActivityRuleListBean) v.getTag(), (Integer) v.getTag(R.id.tag_data), hgPosition, cartIdbuider.toString());
                break;
            case R.id.tv_to_buy_more:
                // For this button, `tag_data` holds the activity id as a string.
                String actId = (String) v.getTag(R.id.tag_data);
                GoodsActivityDetailActivity.open(getContext(), actId);
                break;
            case R.id.tv_trip_days_add: {
                GoodsCartBean cartBean = (GoodsCartBean) v.getTag();
                // The boolean overload gets true from the add button and false from the subtract
                // button, plus the row position.
                mPresenter.updateCartNum(cartBean, true, (int) v.getTag(R.id.tag_position));
                break;
            }
            case R.id.tv_trip_days_sub: {
                GoodsCartBean cartBean = (GoodsCartBean) v.getTag();
                mPresenter.updateCartNum(cartBean, false, (int) v.getTag(R.id.tag_position));
                break;
            }
            case R.id.tv_settlement:
                //去结算
                mPresenter.makeBill();

                break;
            case R.id.tv_goods_clean:
                // The clean button and the remove button both call `cleanCartGoodsWithInvalid`,
                // with false here and true for remove.
                mPresenter.cleanCartGoodsWithInvalid(false);
                break;
            case R.id.tv_goods_move:
                mPresenter.moveToFavourite();
                break;
            case R.id.tv_goods_remove:
                mPresenter.cleanCartGoodsWithInvalid(true);
                break;
        }
    }


    @Override
    public BaseCommAdapter<IModule> getAdapter() {
        return mAdapter;
    }


    @Override
    public void setGoodsData(List<IModule> listBaseResponse) {
        //这里 获取本车的的 活动有啥子
        boolean hasActivity = false;
        // The activity intro and result texts show only when the presenter reports at least one
        // store activity; a null list counts as none.
        if (mPresenter.getStoreActivities() != null && mPresenter.getStoreActivities().size() > 0) {
            hasActivity = true;
        }
        vLayoutActivityIntro.setVisibility(hasActivity ? View.VISIBLE : View.GONE);
        vTvCouponActvityResult.setVisibility(hasActivity ? View.VISIBLE : View.GONE);

        // The price bar is hidden for a null or empty list.
        vLayoutPriceCal.setVisibility(listBaseResponse != null && listBaseResponse.size() > 0 ? View.VISIBLE : View.GONE);

        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(listBaseResponse);
    }


    @Override
    public void refreshData() {
        // Select-all is cleared on every refresh. A non-empty list is refreshed with
        // `refreshDataAfterCleanData`, an empty one with `refreshData(false)`.
        vCbAllIn.setChecked(false);
        if (mAdapter.getData().size() > 0) {
            mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();
        } else {
            mIModuleCommonModuleHelp.getRecycleViewUtil().refreshData(false);
        }
    }


    @Override
    public void notifyView(int indexOf) {
        // Posted to the UI thread so the presenter can call this from another thread.
        // `getActivity` must not be null when it is called.
        getActivity().runOnUiThread(() -> {
            mAdapter.notifyItemChanged(indexOf);
        });


    }


    @Override
    public void finisRefresh() {
        // `ptrClassicFrameLayout` is inherited from the base fragment; it is not one of the fields
        // bound here.
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void setAllPrice(double goodsPriceAll, double zxPrice, double back) {
        SpannableTextBuilder allBuilder = new SpannableTextBuilder();
        allBuilder.apply();
        allBuilder.flag = 0;
        allBuilder.content = "合计：";
        // Amounts are shown with two decimals, so 12.5 shows as ¥12.50 and 10 as ¥10.00.
        allBuilder.append(String.format(Locale.getDefault(), "¥%.2f", goodsPriceAll));
        allBuilder.contentColor = ContextCompat.getColor(getContext(), R.color.ui_main_red);
        allBuilder.bold = true;
        allBuilder.apply();
        vTvGoodsPriceAll.setText(allBuilder.spannable);
        SpannableTextBuilder spanBuilder = new SpannableTextBuilder();
        spanBuilder.apply();
        spanBuilder.flag = 0;
        spanBuilder.content = "已节省：";
        spanBuilder.append(String.format(Locale.getDefault(), "¥%.2f", zxPrice));
        spanBuilder.contentColor = ContextCompat.getColor(getContext(), R.color.ui_main_red);

        // The cashback segment is added only for positive amounts. For example, `back` 0 shows
        // just "已节省：¥x.xx", while `back` 3 adds " 返现：¥3.00".
        if (back > 0) {
            spanBuilder.apply();
            spanBuilder.flag = 0;
            spanBuilder.content = " 返现：";
            spanBuilder.append(String.format(Locale.getDefault(), "¥%.2f", back));
            spanBuilder.contentColor = ContextCompat.getColor(getContext(), R.color.ui_main_red);
        }
        spanBuilder.apply();
        vTvGoodsPriceEconomize.setText(spanBuilder.spannable);
    }


    /**
     * 显示当前活动的规则
     *
     * @param ruleTitle
     * @param ruleNeedWin
     */
    @Override
    public void setStoreActivity(String ruleTitle, String ruleNeedWin, double havePrice) {
        //文案处理
        vTvGoodsActivityContent.setVisibility(View.VISIBLE);
        //需要分为两地。一个是标题的提示，一个是最下方的提示
        vTvGoodsActivityContent.setVisibility(View.VISIBLE);

        // Both views get the same text: the title, three spaces, then the rule's need text, or
        // nothing when `AndroidUtil.isNotNull` rejects it. For example, "A" and "B" give "A   B",
        // and "A" with a null need gives "A   ".
        String titles = ruleTitle;
        String vTvGoodsActivityContentStr = titles + "   " + (AndroidUtil.isNotNull(ruleNeedWin) ? ruleNeedWin : "");
        vTvGoodsActivityContent.setText(vTvGoodsActivityContentStr);

        String vTvCouponActvityStr = titles + "   " + (AndroidUtil.isNotNull(ruleNeedWin) ? ruleNeedWin : "");
        vTvCouponActvityResult.setText(vTvCouponActvityStr);


    }


    /**
     * 追加商品数据
     *
     * @param intelligentGoodsList
     */
    @Override
    public void setIntelligentGoodsList(List<IModule> intelligentGoodsList) {
        // Appends to the current adapter data instead of replacing it; a later `setGoodsData` call
        // would replace these rows.
        mAdapter.addData(intelligentGoodsList);
    }


    @Override
    public void setNetError() {
        mAdapter.changeMode(1002);
    }

    @Override
    public void setError(boolean isTip) {
        // Sets null data on the list, and `isTip` is forwarded to decide whether an error message
        // is shown.
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(null,isTip);

    }
}
