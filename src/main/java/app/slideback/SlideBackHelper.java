/*
 * Drives a swipe-to-go-back gesture for one activity, taken from a SlideBackCallback. Drag state
 * lives in offsetX, dragging and animating. The snapshot and shadow layers in views, when present,
 * sit before the activity's own content at the front of contentView. onRelease picks a result from
 * offsetX: reset clears everything, and settle animates all three layers together. When that
 * animation ends, settle either resets or finishes the activity through onBackPressed.
 */
package app.slideback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.qualeno.lingyaotong.R;

/**
 * 对Activity实现滑屏返回 
 * 
 */
public class SlideBackHelper implements SlideBackBase {
	
	/**当前Activity*/
	public final Activity activity;
	/**DecoreView里面的contentView*/
	public final FrameLayout contentView;
	
	/**是否为横滑*/
	public boolean dragging;
	/**滑动动画*/
	public boolean animating;
	/**是否支持滑动返回*/
	public final boolean slideBackSupported;
	
	public float touchStartX;
	/**偏移量*/
	public float offsetX;
	
	/**触摸滑动阈值*/
	public final int touchSlop;
	/**当前Activity可以滑动的point*/
	public final int edgeWidth;
	
	public AnimatorSet animatorSet;
	
	public final SlideViews views;
	public boolean slideEnabled;

	public SlideBackHelper(SlideBackCallback mContext) {
		activity = mContext.getSlideActivity();
		views = new SlideViews();
		slideBackSupported = mContext.supportSlideBack();
		contentView = (FrameLayout) activity.findViewById(Window.ID_ANDROID_CONTENT);
		touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
		// Converts 20 dp to pixels with rounding, for example 60 at density 3.
		edgeWidth = (int) (activity.getResources().getDisplayMetrics().density * 20 + 0.5f);
	}

	/**
	 * Holds the extra layers in contentView; reset clears all three fields.
	 */
	public class SlideViews {
		public Activity activity;
		public SnapshotView snapshot;
		public View shadow;
		/** 快照层和阴影层之后的第一个子视图 */
		private View findTopView() {
			// Skips one child for each layer present: index 0 with no layers, 2 with both. An
			// index past the last child yields null.
			return contentView.getChildAt(0 + (snapshot != null ? 1 : 0) + (shadow != null ? 1 : 0));
		}
	}

	public final void onRelease() {
		// Integer division, so a 1080 or 1081 pixel wide screen both give 270.
		float chazhi = activity.getResources().getDisplayMetrics().widthPixels / 4; // 默认滑动屏幕的25%
		// With no movement nothing animates. An offset exactly at the threshold still springs
		// back.
		if (offsetX == 0) {
			reset();
		} else if (offsetX > chazhi) {
			settle(false);
		} else {
			settle(true);
		}
	}

	public final void reset() {
		offsetX = 0;
		dragging = false;
		animating = false;
		if (views.shadow != null) {
			contentView.removeView(views.shadow);
			views.shadow = null;
		}
		if (views.snapshot != null) {
			views.snapshot.snapshot = null;
			views.snapshot.invalidate();
			contentView.removeView(views.snapshot);
			views.snapshot = null;
		}
		views.activity = null;
	}

	/**
	 * If immediately is true, the layers slide back to rest in 150 ms and are then reset. If
	 * false, they slide out in 300 ms and the activity is finished.
	 */
	public final void settle(final boolean immediately) {
		final SnapshotView snapshot = views.snapshot;
		final View shadow = views.shadow;
		final View view = views.findTopView();
		// Without a snapshot or a content view there is nothing to move, so state is left
		// unchanged.
		if (snapshot == null || view == null) {
			return;
		}
		final int width = activity.getResources().getDisplayMetrics().widthPixels;
		final Interpolator interpolator = new DecelerateInterpolator(2);

		final ObjectAnimator snapshotAnimator = new ObjectAnimator();
		snapshotAnimator.setInterpolator(interpolator);
		snapshotAnimator.setProperty(View.TRANSLATION_X);
		// The snapshot moves at a third of the finger's speed. With a width of 1080 and an offset
		// of 540, it starts at -180 and ends at 0 when finishing, or at -360 when springing back.
		snapshotAnimator.setFloatValues(offsetX / 3 - width / 3, immediately ? -width / 3 : 0);
		snapshotAnimator.setTarget(snapshot);

		final ObjectAnimator shadowAnimator = new ObjectAnimator();
		shadowAnimator.setInterpolator(interpolator);
		shadowAnimator.setProperty(View.TRANSLATION_X);
		// The shadow trails 50 pixels left of the content's left edge. With an offset of 540 it
		// goes from 490 to 1030, or to -50.
		shadowAnimator.setFloatValues(offsetX - 50, immediately ? -50 : (width - 50));
		shadowAnimator.setTarget(shadow);

		final ObjectAnimator viewAnimator = new ObjectAnimator();
		viewAnimator.setInterpolator(interpolator);
		viewAnimator.setProperty(View.TRANSLATION_X);
		viewAnimator.setFloatValues(offsetX, immediately ? 0 : width);
		viewAnimator.setTarget(view);

		this.animatorSet = new AnimatorSet();
		animatorSet.setDuration(immediately ? 150 : 300);
		animatorSet.playTogether(snapshotAnimator, shadowAnimator, viewAnimator);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Listeners are removed first, so the cancel call below cannot notify this
				// listener again.
				animation.removeAllListeners();
				animatorSet.cancel();
				if (immediately) {
					reset();
				} else {
					activity.onBackPressed();
					// Replaces the pending transition with the anim_activity_none resource after
					// the slide-out has already moved the content.
					activity.overridePendingTransition(R.anim.anim_activity_none, R.anim.anim_activity_none);
				}
			}
		});
		animatorSet.start();
		// Set after starting the animation; reset clears it when the layers spring back.
		animating = true;
	}


}
