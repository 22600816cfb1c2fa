/*
 * Shows one advert image in a dialog built from an IAdBean passed in the fragment arguments.
 * create stores the bean in a Bundle, initArgs reads it back into iAdBean, and getView inflates
 * the layout and loads the bean's ad URL into the image. Tapping the image hands the bean to
 * rxNext, and tapping the close icon cancels.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.utils.GlideUtil;

public class AdDialog extends BaseRxDialog<IAdBean> {

    public AdDialog() {
    }

    public static AdDialog create(IAdBean iAdBean) {
        AdDialog selectCarBrandCarTypeDialog = new AdDialog();
        Bundle bundle = new Bundle();
        // The key "iAdBean" must match the one initArgs reads.
        bundle.putParcelable("iAdBean", iAdBean);
        selectCarBrandCarTypeDialog.setArguments(bundle);
        return selectCarBrandCarTypeDialog;
    }

    @BindView(R.id.iv_ad)
    public ImageView vIvAd;

    @BindView(R.id.iv_close)
    public ImageView vIvClose;

    public IAdBean iAdBean;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_ad, container, true);
        bindButterKnife(v);
        // getView reads iAdBean, so initArgs must already have run; a null bean would throw at
        // getAdUrl.
        GlideUtil.getInstance().loadGoodsImageNoPlace(vIvAd, iAdBean.getAdUrl());
        return v;

    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        iAdBean = bundle.getParcelable("iAdBean");

    }


    @OnClick({R.id.iv_ad, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ad:
                rxNext(iAdBean);
                break;
            case R.id.iv_close:
                cancel();
                break;
        }
    }
}
