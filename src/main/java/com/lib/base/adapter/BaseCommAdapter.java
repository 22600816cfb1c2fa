/*
 * Adapter whose data rows are drawn either by a per-row ICommElement chosen from the row's
 * elementId or by one shared IBaseElement. For ComModule rows getItemViewType creates the element
 * on first sight, caches it in mBeans under the elementId hash and returns that hash as the view
 * type; onCreateDataViewHolder and onBindDataViewHolder later find the element in mBeans by that
 * key. Other typed rows take their view type from the shared element or from the module type's own
 * number, and that shared element creates and binds them. getItemViewType must therefore run for a
 * row before its holder is created.
 */
package com.lib.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.element.HideTextImpl;
import com.lib.base.element.IBaseElement;
import com.lib.base.element.ICommElement;
import com.lib.base.module.IModule;
import com.landazo.element.ActivityTimeElement;
import com.landazo.element.BillResultControlElement;
import com.landazo.element.BillResultElement;
import com.landazo.element.BillResultOrderElement;
import com.landazo.element.CartRuleInfoElement;
import com.landazo.element.CompanyTipElement;
import com.landazo.element.HistorySearchElement;
import com.landazo.element.LikeElement;
import com.landazo.element.LocationElement;
import com.landazo.element.NotificationElement;
import com.landazo.element.OrderGoodsReturnElement;
import com.landazo.element.OrderSimpleInfoElement;
import com.landazo.element.RecommendElement;
import com.landazo.element.SpaceElement;
import com.landazo.element.TextTitleElement;
import com.landazo.element.TitleElement;
import com.landazo.element.TopSpaceElement;
import com.landazo.element.mine.MineAssetsElement;
import com.landazo.element.mine.MineMemberElement;
import com.landazo.element.mine.MineOrderElement;
import com.landazo.element.mine.MineServiceElement;
import com.landazo.element.mine.MineTelephoneElement;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

import app.util.DataUtils;

public class BaseCommAdapter<T extends IModule> extends BaseSimpleAdapt<T> {

    /**
     * Element cache keyed by elementId hashCode; one instance serves every row with that id, and
     * this class never removes entries.
     */
    public SparseArray<ICommElement<T>> mBeans;
    /**
     * Shared element for rows that are not ComModule; may be null, and then those rows fall back
     * to the module type number and this adapter creates no holder for them.
     */
    public IBaseElement<T> mIComElement;

    public BaseCommAdapter(Context mContext, List<T> beans, IBaseElement<T> comElement, int mHeaderItemCount) {
        super(mContext, beans, mHeaderItemCount);
        mIComElement = comElement;
        mBeans = new SparseArray<>();
    }

    /**
     * 按 elementId 创建并缓存 element，未知的 elementId 退化为 HideTextImpl
     *
     * @return 该 element 对应的 viewType
     */
    private int initCommElement(T bean) {
        // The view type is the id's hashCode, so the two aliases of one element (for example
        // "TitleElement" and "l_tile") hash differently and each gets its own cached instance.
        int itemViewType = bean.getElementId().hashCode();
        if (mBeans.indexOfKey(itemViewType) < 0) {
            ICommElement t = null;
            // Each element accepts its class name or its layout-style alias; any other id leaves t
            // null.
            switch (bean.getElementId()) {
                case "HideTextImpl":
                case "hide_text":
                    t = new HideTextImpl();
                    break;
                case "TitleElement":
                case "l_tile":
                    t = new TitleElement();
                    break;
                case "TextTitleElement":
                case "l_text_title":
                    t = new TextTitleElement();
                    break;
                case "SpaceElement":
                case "l_space":
                    t = new SpaceElement();
                    break;
                case "LocationElement":
                case "l_location":
                    t = new LocationElement();
                    break;
                case "HistorySearchElement":
                case "l_history_search":
                    t = new HistorySearchElement();
                    break;
                case "l_like":
                case "LikeElement":
                    t = new LikeElement();
                    break;
                case "RecommendElement":
                case "l_recommend":
                    t = new RecommendElement();
                    break;
                case "l_notification":
                case "NotificationElement":
                    t = new NotificationElement();
                    break;
                case "l_bill_result":
                case "BillResultElement":
                    t = new BillResultElement();
                    break;
                case "l_mine_assets":
                case "MineAssetsElement":
                    t = new MineAssetsElement();
                    break;
                case "l_mine_tele":
                case "MineTelephoneElement":
                    t = new MineTelephoneElement();
                    break;
                case "l_mine_service":
                case "MineServiceElement":
                    t = new MineServiceElement();
                    break;
                case "l_mine_order":
                case "MineOrderElement":
                    t = new MineOrderElement();
                    break;
                case "l_mine_member":
                case "MineMemberElement":
                    t = new MineMemberElement();
                    break;
                case "l_company_tip":
                case "CompanyTipElement":
                    t = new CompanyTipElement();
                    break;
                case "l_top_space":
                case "TopSpaceElement":
                    t = new TopSpaceElement();
                    break;
                case "l_order_simple_info":
                case "OrderSimpleInfoElement":
                    t = new OrderSimpleInfoElement();
                    break;
                case "l_activity_time":
                case "ActivityTimeElement":
                    t = new ActivityTimeElement();
                    break;
                case "l_order_goods_return":
                case "OrderGoodsReturnElement":
                    t = new OrderGoodsReturnElement();
                    break;
                case "l_bill_result_control":
                case "BillResultControlElement":
                    t = new BillResultControlElement();
                    break;
                case "l_cart_rule_info":
                case "CartRuleInfoElement":
                    t = new CartRuleInfoElement();
                    break;
                case "l_bill_result_order":
                case "BillResultOrderElement":
                    t = new BillResultOrderElement();
                    break;
            }

            // Unknown ids are rewritten on the bean itself to the HideTextImpl layout name and
            // resolved again, so later calls for that row go straight to the fallback; the
            // recursion ends only if layoutNameOf returns one of the HideTextImpl labels above.
            if (t == null) {
                bean.setElementId(DataUtils.layoutNameOf(HideTextImpl.class));
                return initCommElement(bean);
            } else {
                mBeans.put(itemViewType, t);
            }

        }
        // A cache hit also ends here, returning the stored key without building a new element.
        return itemViewType;
    }


    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        // 1000 为数据项类型
        if (itemViewType == 1000) {
            T bean = mData.get(position - mHeaders.size());
            // A row with no module type keeps the generic data type 1000, and mIComElement later
            // creates and binds it.
            if (bean.getType() == null) {
                return itemViewType;
            }
            if (bean.getType() == AdapterModuleType.ComModule) {
                // TextUtils.isEmpty also catches null, so every ComModule row is given at least
                // the HideTextImpl element.
                if (TextUtils.isEmpty(bean.getElementId())) {
                    bean.setElementId(DataUtils.layoutNameOf(HideTextImpl.class));
                }
                itemViewType = initCommElement(bean);
            } else {
                if (mIComElement != null) {
                    // 0 from the shared element means it made no choice, so for a module whose
                    // getType() is 5, an element returning 0 gives view type 5 while one returning
                    // 7 gives 7.
                    int viewType = mIComElement.getItemViewType(bean, position);
                    if (viewType == 0) {
                        return bean.getType().getType();
                    }
                    return viewType;
                }
                // Without a shared element only the module type number is available.
                return bean.getType().getType();
            }
        }
        return itemViewType;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // Cached element view types are element hashes, so the element is found again from the
        // row's current elementId; other rows (a null module type gives 1000) go to mIComElement.
        if (!AdapterModuleType.isModuleType((viewType)) && mBeans.get(viewType) != null) {
            T data = getData().get(position);
            ICommElement<T> element = mBeans.get(data.getElementId().hashCode());
            // If the row's elementId changed after its view type was chosen and the new hash is
            // not cached, the row is left unbound.
            if (element != null) {
                // initElement runs on every bind because one cached instance is shared by all rows
                // with this id, so per-row state must be set again before each bind.
                element.initElement(getContext(), data);
                element.onBindDataViewHolder(this, holder, getData().get(position), position);
            }
        } else {
            if (mIComElement != null) {
                mIComElement.onBindDataViewHolder(this, holder, getData().get(position), position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // 1..18 为 AdapterModuleType 的模块类型，其余为 element 的类型
        if ((viewType < 1 || viewType > 18) && mBeans.get(viewType) != null) {
            ICommElement<T> element = mBeans.get(viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(element.onBindLayoutId(viewType), parent, false);
            return element.onCreateDataViewHolder(view, viewType);
        } else {
            if (mIComElement != null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(mIComElement.onBindLayoutId(viewType), parent, false);
                return mIComElement.onCreateDataViewHolder(view, viewType);
            }
        }
        // Reached when the type has no cached element and mIComElement is null, so no holder is
        // made.
        return null;
    }


}
