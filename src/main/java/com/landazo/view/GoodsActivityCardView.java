/*
 * Inflates a card layout into itself, styles it as a flat rounded card and, while attached, flips
 * the inner cover layout around its vertical axis every three seconds. onAttachedToWindow adds
 * default margins when none are set and starts an Rx interval. Each tick builds a 600 ms rotationY
 * animator that mirrors the layout halfway through so its content is not left reversed.
 * onDetachedFromWindow disposes that interval, so each attach and detach pair owns one timer.
 */
package com.landazo.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.RxUtil;

import java.util.concurrent.TimeUnit;

import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

@SuppressLint("NonConstantResourceId")
public class GoodsActivityCardView extends CardView implements View.OnClickListener {
    @BindView(R.id.iv_image_1)
    public ImageView picture;
    @BindView(R.id.layout_cover)
    public ConstraintLayout layout;
    public int[] imgs = {R.mipmap.ic_limit_time_test, R.drawable.ic_launcher_background, R.mipmap.ic_limit_time_test, R.drawable.ic_launcher_background};

    public Disposable disposable;

    public GoodsActivityCardView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsActivityCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsActivityCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(context, attrs);
        initView(context);
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
    }

    public void initView(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this card. The
        // annotated fields are then bound to them, and the flip animation depends on layout being
        // set.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_activity, this, true));
        //外部卡片
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.ui_window_bg));
        // The radius is 4 dp converted to pixels; elevation and card elevation are both zero, so
        // no shadow is drawn.
        setRadius(AndroidUtil.dip2px(context, 4));
        setElevation(0);
        setCardElevation(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Margins can only be read and changed when the parent supplies margin layout params.
        if (!(getLayoutParams() instanceof MarginLayoutParams))return;
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        // 指定四周的间距
        if (layoutParams.leftMargin == 0 && layoutParams.rightMargin == 0
                && layoutParams.topMargin == 0 && layoutParams.bottomMargin == 0) {
            int verticalSpacing = AppUtils.dpToPx(getContext(), 8);
            int horizontalSpacing = AppUtils.dpToPx(getContext(), 12);
            layoutParams.setMargins(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
            setLayoutParams(layoutParams);
        }
        // Observable.interval without a scheduler emits on the computation scheduler, first after
        // three seconds; the tick count o decides each flip's direction.
        disposable = Observable.interval(3, 3, TimeUnit.SECONDS).compose(RxUtil.io2main()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long o) throws Exception {
                // A one-element array lets the listener change a flag captured from the enclosing
                // method, so the mirror is applied only once per flip.
                boolean[] isSetScale = {false};
                //rotationX竖向翻转，rotationY横向翻转
                ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "rotationY", o % 2 == 0 ? 0 : 180f, o % 2 == 0 ? 180 : 360);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        // Near 90 or 270 degrees the layout is edge-on, so the change in scaleX is
                        // not seen. An even tick sets -1 to undo the mirroring at 180, and an odd
                        // tick sets 1 for 360.
                        if ((animatedValue > 80 && animatedValue < 100) || (animatedValue > 260 && animatedValue < 280)) {
                            if (!isSetScale[0]) {
                                isSetScale[0] = true;
                                layout.setScaleX(o % 2 == 0 ? -1 : 1);
                            }
                        }
                    }
                });

                animator.setDuration(600).start();
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the flip timer when the view leaves the window; the next attach starts a
        // new one.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /****************************************************拓展方法*****************************************************/

    private OnViewClicked mOnViewClicked;


    public interface OnViewClicked {
        void onBottomClick(View v, CharSequence data, int position);
    }

    public void setOnViewClicked(OnViewClicked mOnViewClicked) {
        this.mOnViewClicked = mOnViewClicked;
    }
}
