/*
 * Inflates dialog_swap_goods into the container and runs the base binding. It binds no fields and
 * emits nothing. create() only supplies an empty argument bundle.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

public class GoodsSwapDialog extends BaseRxDialog<Object> {
    public GoodsSwapDialog() {

    }

    public static GoodsSwapDialog create() {
        GoodsSwapDialog goodsSwapDialog = new GoodsSwapDialog();
        Bundle bundle = new Bundle();
        goodsSwapDialog.setArguments(bundle);
        return goodsSwapDialog;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_swap_goods, container, true);
        bindButterKnife(root);

        return root;
    }


}
