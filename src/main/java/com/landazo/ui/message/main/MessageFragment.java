/*
 * Message fragment with a layout and a MessagePresenter type but no view setup or data loading of
 * its own; isNeedOnBack() returns false.
 */
package com.landazo.ui.message.main;

import android.os.Bundle;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseMvpFragment;

public class MessageFragment extends BaseMvpFragment<MessagePresenter> implements MessageContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_child_message;
    }


    @Override
    public void initView() {
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @Override
    public boolean isNeedOnBack() {
        return false;
    }
}
