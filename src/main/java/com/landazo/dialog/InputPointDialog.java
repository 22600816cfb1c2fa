/*
 * Asks for a point count, which must be an exact multiple of the rule's getPointNum(). The rule
 * bean goes in through create(), and initArgs reads it before getView puts it in the hint. Enter
 * parses the text and checks the multiple. A valid count is emitted with rxNext and then the
 * dialog closes. Invalid input shows a toast and leaves the dialog open. Cancel closes without
 * emitting.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.net.PointRuleBean;

import app.common.utils.toast.ToastUtil;

public class InputPointDialog extends BaseRxDialog<Integer> {

    public static InputPointDialog create(PointRuleBean pointRuleBean) {
        InputPointDialog inputPointDialog = new InputPointDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pointRuleBean", pointRuleBean);
        inputPointDialog.setArguments(bundle);
        return inputPointDialog;
    }

    @BindView(R.id.et_buy_amount)
    public EditText vEtBuyAmount;
    @BindView(R.id.btnCancel)
    public Button vBtnCancel;
    @BindView(R.id.btnEnter)
    public Button vBtnEnter;

    /**
     * getView dereferences this for the hint, so the dialog must be built through create(),
     * otherwise the bean is absent.
     */
    public PointRuleBean mPointRuleBean;

    public InputPointDialog() {

    }


    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_update_cart_amount, container, true);
        bindButterKnife(root);
        vEtBuyAmount.setHint("请输入" + mPointRuleBean.getPointNum() + "的整数倍");
        return root;
    }

    @Override
    public void initArgs(final Bundle bundle) {
        super.initArgs(bundle);
        mPointRuleBean = bundle.getParcelable("pointRuleBean");
    }

    @OnClick({R.id.btnCancel, R.id.btnEnter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                cancel();
                break;
            case R.id.btnEnter:
                try {
                    int pointNum = Integer.parseInt(vEtBuyAmount.getText().toString());
                    // For example, with a pointNum of 100, an input of 250 leaves 50, so the toast
                    // shows and the dialog stays open. An input of 300 leaves 0, so it is emitted.
                    // An input of 0 also passes.
                    if (pointNum % mPointRuleBean.getPointNum() == 0) {
                        rxNext(pointNum);
                    } else {
                        ToastUtil.getInstance().show("请正确输入数量");
                        return;
                    }
                } catch (Exception e) {
                    // Empty or non-numeric text lands here. The toast is shown and the dialog
                    // stays open so the user can correct the value.
                    ToastUtil.getInstance().show("请正确输入数量");
                    return;
                }
                // Reached only after rxNext, because both failure paths return first.
                cancel();
                break;
            default:
                break;
        }
    }
}
