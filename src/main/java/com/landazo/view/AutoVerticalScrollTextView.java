/*
 * Shows a list of notices one line at a time and slides in the next name every three seconds.
 * setData stores the list and shows the first name. For more than one item it calls startScroll,
 * whose Rx interval ticks advance mCurrentPosition and call setText. Each setText plays the in and
 * out Rotate3dAnimation pair installed in init. makeView supplies the TextViews the switcher
 * alternates between, each wired to onClickListener, which reports the item at the current
 * position. stopScroll disposes the interval, and startScroll only starts a new one while
 * subscription is null.
 */
package com.landazo.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.qualeno.lingyaotong.R;
import com.landazo.module.INotifyBean;
import com.landazo.utils.RxUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 *类描述：向上滚动切换的textview
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public List<INotifyBean> entity_informations;

    public Disposable subscription;
    private Rotate3dAnimation mInUp;
    private Rotate3dAnimation mOutUp;

    /**
     * Counts items shown since setData rather than holding an index; readers take it modulo the
     * list size.
     */
    private int mCurrentPosition = 0;
    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both animations run 1200 ms with an accelerating interpolator and do not keep their end
     * state, so each view returns to its normal place after a switch.
     */
    private Rotate3dAnimation createAnim(boolean turnIn, boolean turnUp) {
        Rotate3dAnimation rotation = new Rotate3dAnimation(turnIn, turnUp);
        rotation.setDuration(1200);
        rotation.setFillAfter(false);
        rotation.setInterpolator(new AccelerateInterpolator());
        return rotation;
    }

    private void init() {
        setFactory(this);
        mInUp = createAnim(true, true);
        mOutUp = createAnim(false, true);

        setInAnimation(mInUp);
        setOutAnimation(mOutUp);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setTextSize(11);
        t.setSingleLine(true);
        t.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_text2));
        t.setOnClickListener(onClickListener);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity= Gravity.CENTER_VERTICAL;
        t.setLayoutParams(lp);
        return t;
    }

    /**
     * Reinstalls the shared in and out animations if other code replaced them, so every tick still
     * slides; it does not change the text itself.
     */
    public void next() {
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }

    /**
     * Resets to the first item, so an empty list throws from get(0); a single item is shown
     * without scrolling.
     */
    public void setData(List<INotifyBean> entity_informations) {
        this.entity_informations = entity_informations;
        mCurrentPosition = 0;
        setText(entity_informations.get(0).getName());
        if (entity_informations.size() > 1) {
            startScroll();
        }
    }


    /*---------------------------------------动画-----------------------------------------------------*/
    public class Rotate3dAnimation extends Animation {
        /**
         * mTurnIn picks the entering or leaving offset, and mTurnUp sets the sign of the movement.
         */
        private final boolean mTurnIn;
        private final boolean mTurnUp;
        private Camera mCamera;
        private float mCenterY;
        private float mCenterX;

        public Rotate3dAnimation(boolean turnIn, boolean turnUp) {
            mTurnIn = turnIn;
            mTurnUp = turnUp;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            mCamera = new Camera();
            // getHeight and getWidth resolve to the enclosing switcher because Animation has
            // neither, so the offset is sized to the view's height when the animation is
            // initialized.
            mCenterY = getHeight();
            mCenterX = getWidth();
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {

            final float centerX = mCenterX;
            final float centerY = mCenterY;
            final Camera camera = mCamera;

            final int derection = mTurnUp ? 1 : -1;

            final Matrix matrix = t.getMatrix();

            camera.save();

            if (mTurnIn){
                // With direction 1 the entering view's offset runs from minus one height to zero:
                // -height at time 0, -height/2 at 0.5 and 0 at 1.
                camera.translate(0.0f, derection * mCenterY * (interpolatedTime - 1.0f), 0.0f);
            }else {
                // The leaving view's offset runs from zero to one full height while the new one
                // arrives.
                camera.translate(0.0f, derection * mCenterY * interpolatedTime, 0.0f);
            }
            // Saving and restoring the camera around the translate makes every frame start from no
            // offset.
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
    /*---------------------------------------拓展方法-----------------------------------------------------*/
    public OnItemOnClickListener onItemOnClickListener;

    public void setOnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public void startScroll() {
        // A second call while a subscription exists does nothing, so timers never stack, and a
        // one-item list never scrolls.
        if (entity_informations != null && entity_informations.size() != 1 && subscription == null) {
            // The first tick comes after three seconds and then every three seconds; errors go to
            // ON_ERROR_MISSING because no error handler is supplied.
            subscription =  Observable.interval(3, 3, TimeUnit.SECONDS, Schedulers.computation()).compose(RxUtil.io2main()).subscribe(tick -> {
                next();
                mCurrentPosition++;
                // Resetting before overflow keeps the modulo index non-negative.
                if (mCurrentPosition == Integer.MAX_VALUE) mCurrentPosition = 0;
                // With three items the ticks give positions 1, 2 and 3, which map to indices 1, 2
                // and 0.
                setText(entity_informations.get(mCurrentPosition % entity_informations.size()).getName());
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Clearing the field lets a later startScroll create a new interval.
     */
    public void stopScroll() {
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = null;
    }

    public interface OnItemOnClickListener {
        /**
         * 点击事件回调方法
         *
         * @param v        点击的view
         * @param data     数据对象
         * @param position 位置
         */
        void onItemClick(View v, INotifyBean data, long position);
    }
    public OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the item at position modulo size but the raw counter as position, so the
            // reported position can exceed the list size.
            if (onItemOnClickListener != null) onItemOnClickListener.onItemClick(v, entity_informations.get(AutoVerticalScrollTextView.this.mCurrentPosition % entity_informations.size()), AutoVerticalScrollTextView.this.mCurrentPosition);
        }
    };
}
