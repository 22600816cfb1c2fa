/*
 * Inflates the dialog_ad layout into the container and runs the base view binding. It has no
 * fields, handlers or results. create() only attaches an empty argument bundle.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

public class GoodsPromotionListDialog extends BaseRxDialog<Object> {

    public GoodsPromotionListDialog() {

    }

    public static GoodsPromotionListDialog create() {
        GoodsPromotionListDialog goodsPromotionListDialog = new GoodsPromotionListDialog();
        Bundle bundle = new Bundle();
        goodsPromotionListDialog.setArguments(bundle);
        return goodsPromotionListDialog;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, the returned view is container itself.
        View root = inflater.inflate(R.layout.dialog_ad, container, true);
        bindButterKnife(root);

        return root;
    }


}
