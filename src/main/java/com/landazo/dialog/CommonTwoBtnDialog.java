/*
 * Shows a confirm dialog with an optional title, a message and two buttons. The static create
 * methods store their settings as arguments, initArgs reads them back, and getView applies them.
 * The left text labels the cancel button and the right text labels the enter button; a null or
 * empty label keeps the layout's own text. The enter button reports through the base dialog's
 * rxNext and sends true on the OK/cancel stream. The cancel button sends false on that stream and
 * also fires the separate cancel stream. Each click emits its values first and only then closes
 * the dialog.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.utils.AndroidUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class CommonTwoBtnDialog extends BaseRxDialog<Object> {

    public static CommonTwoBtnDialog create(String contentMsg) {
        // Passes a null title and null labels, so both buttons keep their layout text and the
        // touch-outside and link flags take their defaults of true and false.
        return create(null, contentMsg, null,null);
    }

    public static CommonTwoBtnDialog create(String contentMsg, String right) {
        return create(null, contentMsg, null, right);
    }

    public static CommonTwoBtnDialog create(String contentMsg, String left, String right) {
        return create(null, contentMsg, left, right);
    }


    @BindView(R.id.tv_content) public TextView vTvContent;
    @BindView(R.id.btnCancel) public Button vBtnCancel;
    @BindView(R.id.btnEnter) public Button vBtnEnter;
    @BindView(R.id.tv_title) public TextView vTvTitle;
    @BindView(R.id.tv_include_line) public TextView vTvIncludeLine;

    private String mEnter;
    private String mCancel;
    /**
     * Created eagerly, unlike the OK/cancel stream, so getCancelCallback can be subscribed to at
     * once; it is completed and dropped when the dialog detaches.
     */
    private Observable<Object> mCancelCallback = PublishSubject.create();
    private CharSequence mContent;
    private String mTitle;

    public static CommonTwoBtnDialog create(String tile, CharSequence contentMsg, String left, String right) {
        return create(tile, contentMsg, left, right,true,false);
    }
    /**
     * Every other factory ends up here, and the keys written to the bundle must match the ones
     * read in initArgs.
     */
    public static CommonTwoBtnDialog create(String tile, CharSequence contentMsg, String left, String right, boolean isTouchCancel,boolean isContentClick) {
        CommonTwoBtnDialog fragment = new CommonTwoBtnDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", tile);
        bundle.putCharSequence("contentMsg", contentMsg);
        bundle.putString("left", left);
        bundle.putString("right", right);
        bundle.putBoolean("isTouchCancel", isTouchCancel);
        bundle.putBoolean("isContentClick", isContentClick);
        fragment.setArguments(bundle);
        return fragment;
    }
    private boolean isTouchCancel;
    @Override
    public boolean getCanceledOnTouchOutside() {
        return isTouchCancel;
    }

    private Observable<Boolean> mOKCancelCallback;

    /**
     * Created lazily on first request, so a click sends true or false only if some caller asked
     * for this stream before that click.
     */
    public Observable<Boolean> getOKCancelCallback() {
        if (mOKCancelCallback == null){
            mOKCancelCallback = PublishSubject.create();
        }
        return mOKCancelCallback;
    }

    public Observable<Object> getCancelCallback() {
        return mCancelCallback;
    }
    private boolean isContentClick;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_common_two_btn, container, true);
        bindButterKnife(view);
        vTvContent.setText(mContent);
        if (AndroidUtil.isNotNull(mTitle)) {
            vTvTitle.setText(mTitle);
        }
        if (isContentClick) {
            // Lets ClickableSpan parts of a CharSequence message react to taps; without it, spans
            // in the content would not respond.
            vTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            vTvContent .setHintTextColor(ContextCompat.getColor(container.getContext(), android.R.color.transparent));
        }
        if (!TextUtils.isEmpty(mEnter))vBtnEnter.setText(mEnter);
        if (!TextUtils.isEmpty(mCancel))vBtnCancel.setText(mCancel);
        return view;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mCancel = bundle.getString("left");
        mEnter = bundle.getString("right");
        mContent = bundle.getCharSequence("contentMsg");
        mTitle = bundle.getString("title");
        // These defaults match the four-argument factory, so a bundle without these keys behaves
        // like create(title, content, left, right).
        isTouchCancel = bundle.getBoolean("isTouchCancel",true);
        isContentClick = bundle.getBoolean("isContentClick",false);
    }

    @OnClick({R.id.btnCancel})
    public void onBtnCancelClicked() {
        // The casts hold because both stream fields are only ever assigned PublishSubject
        // instances.
        if (mOKCancelCallback != null)((PublishSubject<Boolean>) mOKCancelCallback).onNext(false);
        ((PublishSubject<Object>) mCancelCallback).onNext(new Object());
        cancel();
    }

    @OnClick({R.id.btnEnter})
    public void onBtnEnterClicked() {
        if (mOKCancelCallback != null)((PublishSubject<Boolean>) mOKCancelCallback).onNext(true);
        // The result type is Object, so a new Object only signals that the enter button was
        // chosen.
        rxNext(new Object());
        cancel();
    }

    public TextView getTvContent() {
        return vTvContent;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        ((PublishSubject<Object>) mCancelCallback).onComplete();
        mCancelCallback = null;
    }

    /**
     * Takes effect only once the view is bound; before that, the title comes from the create
     * arguments.
     */
    public void setTitle(String title) {
        if (vTvTitle != null) {
            vTvTitle.setText(title);
        }
    }
}
