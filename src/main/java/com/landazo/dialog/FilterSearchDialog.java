/*
 * Shows a filter panel that slides in from the right edge, with one tag list for brands and one
 * for dosage forms, each limited to a single choice. The caller passes both option lists and a
 * two-slot array holding the current brand and dosage choices, which getView uses to preselect
 * tags. Reset clears both lists. Commit builds a fresh two-slot array from the selections, leaving
 * a slot null when its list has no choice, emits it with rxNext and closes the dialog.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.module.goods.GoodsPageInfo;
import com.landazo.utils.AndroidUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

public class FilterSearchDialog extends BaseRxDialog<GoodsPageInfo.BrandBean[]> {

    public static FilterSearchDialog create(List<GoodsPageInfo.BrandBean> dataOfBrand,List<GoodsPageInfo.BrandBean> dataOfDosage, GoodsPageInfo.BrandBean[] brandBeans) {
        FilterSearchDialog fragment = new FilterSearchDialog();
        Bundle bundle = new Bundle();
        // Copies into ArrayList because the bundle stores only that list type; the caller's own
        // list objects are not kept.
        bundle.putParcelableArrayList("dataOfBrand", new ArrayList<>(dataOfBrand));
        bundle.putParcelableArray("brandBeans", brandBeans);
        bundle.putParcelableArrayList("dataOfDosage", new ArrayList<>(dataOfDosage));
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_reset) public TextView tvReset;
    @BindView(R.id.tv_commit) public TextView tvCommit;

    @BindView(R.id.fl_brand_list) public TagFlowLayout flBrandList;
    @BindView(R.id.fl_dosageForm_list) public TagFlowLayout flDosageFormList;
    public TagAdapter<GoodsPageInfo.BrandBean> mTagAdapterBrand;
    public TagAdapter<GoodsPageInfo.BrandBean> mTagAdapterDosageForm;

    @BindView(R.id.tv_search_brand) public TextView tvSearchBrand;
    @BindView(R.id.tv_dosageForm_brand) public TextView tvDosageFormBrand;

    /**
     * Slot 0 is the selected brand and slot 1 the selected dosage form; when not null, the array
     * needs at least two slots because getView reads both.
     */
    public GoodsPageInfo.BrandBean[] brandBeans;
    public List<GoodsPageInfo.BrandBean> dataOfBrand;
    public List<GoodsPageInfo.BrandBean> dataOfDosage;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.dialog_filter_search, container, true);
        bindButterKnife(rootView);
        mTagAdapterBrand = new TagAdapter<GoodsPageInfo.BrandBean>(dataOfBrand) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsPageInfo.BrandBean goodsTypeActivity) {
                // Each tag is a centered TextView with 14dp side padding and 6dp top and bottom
                // padding, colored by a selector so its checked state shows; its text is the
                // bean's key.
                TextView view  = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextColor(ContextCompat.getColorStateList(parent.getContext(),R.color.seletor_check_main));
                view.setBackgroundResource(R.drawable.selector_check_main_4);
                view.setPadding(AndroidUtil.dip2px(parent.getContext(), 14), AndroidUtil.dip2px(parent.getContext(), 6), AndroidUtil.dip2px(parent.getContext(), 14), AndroidUtil.dip2px(parent.getContext(), 6));
                view.setText(goodsTypeActivity.getKey());
                return view;
            }
        };
        // 设置默认选择项
        if (this.brandBeans != null && this.brandBeans[0] != null)mTagAdapterBrand.setSelectedList(dataOfBrand.indexOf(this.brandBeans[0]));
        flBrandList.setAdapter(mTagAdapterBrand);
        mTagAdapterDosageForm = new TagAdapter<GoodsPageInfo.BrandBean>(dataOfDosage) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsPageInfo.BrandBean goodsTypeActivity) {
                TextView view  = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextColor(ContextCompat.getColorStateList(parent.getContext(),R.color.seletor_check_main));
                view.setBackgroundResource(R.drawable.selector_check_main_4);
                view.setPadding(AndroidUtil.dip2px(parent.getContext(), 14), AndroidUtil.dip2px(parent.getContext(), 6), AndroidUtil.dip2px(parent.getContext(), 14), AndroidUtil.dip2px(parent.getContext(), 6));
                view.setText(goodsTypeActivity.getKey());
                return view;
            }
        };
        if (this.brandBeans != null && this.brandBeans[1] != null)mTagAdapterDosageForm.setSelectedList(dataOfDosage.indexOf(this.brandBeans[1]));
        flDosageFormList.setAdapter(mTagAdapterDosageForm);
        // With one selection allowed per list, the commit loops below leave at most one bean in
        // each slot.
        flBrandList.setMaxSelectCount(1);
        flDosageFormList.setMaxSelectCount(1);

        return rootView;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        brandBeans = (GoodsPageInfo.BrandBean[]) bundle.getParcelableArray("brandBeans");
        dataOfBrand = bundle.getParcelableArrayList("dataOfBrand");
        dataOfDosage = bundle.getParcelableArrayList("dataOfDosage");
    }

    @OnClick({R.id.tv_reset,R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Calling setSelectedList with no positions clears every checked tag in that list.
                mTagAdapterBrand.setSelectedList();
                mTagAdapterDosageForm.setSelectedList();
                break;
            case R.id.tv_commit:
                // A new array that shadows the field, so the preselection passed in is left
                // unchanged. For example, brand tag 2 selected with no dosage tag gives
                // {dataOfBrand.get(2), null}.
                GoodsPageInfo.BrandBean[] brandBeans = new GoodsPageInfo.BrandBean[2];
                if (flBrandList.getSelectedList() != null && flBrandList.getSelectedList().size() > 0) {
                    for (Integer integer : flBrandList.getSelectedList()) {
                        brandBeans[0] = dataOfBrand.get(integer);
                    }
                }
                if (flDosageFormList.getSelectedList() != null && flDosageFormList.getSelectedList().size() > 0) {
                    for (Integer integer : flDosageFormList.getSelectedList()) {
                        brandBeans[1] = dataOfDosage.get(integer);
                    }
                }
                // Emitted even when both slots are null, as happens after a reset followed by
                // commit.
                rxNext(brandBeans);
                cancel();
                break;
        }
    }

    /**
     * Right gravity, wrap width, full height and the right-side animation style together make the
     * dialog a full-height side panel.
     */
    @Override
    public int getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.AnimationDialogRight;
    }

    @Override
    public boolean isWidthMatch() {
        return false;
    }

    @Override
    public boolean isHeightMatch() {
        return true;
    }

}
