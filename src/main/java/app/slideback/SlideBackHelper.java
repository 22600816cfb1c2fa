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
		// 20dp is converted to pixels and rounded; for example, a density of 3.0 gives 60.5, which
		// becomes 60.
		edgeWidth = (int) (activity.getResources().getDisplayMetrics().density * 20 + 0.5f);
	}

	public class SlideViews {
		public Activity activity;
		public SnapshotView snapshot;
		public View shadow;
		/** 快照层和阴影层之后的第一个子视图 */
		private View findTopView() {
			// Snapshot and shadow layers sit ahead of the content, so the index skips each one
			// present, giving 0, 1 or 2.
			return contentView.getChildAt(0 + (snapshot != null ? 1 : 0) + (shadow != null ? 1 : 0));
		}
	}

	public final void onRelease() {
		// The width is divided as an integer before widening, so 1080 gives 270.
		float chazhi = activity.getResources().getDisplayMetrics().widthPixels / 4; // 默认滑动屏幕的25%
		// A zero offset has nothing to animate, so the state is only cleared.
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

	public final void settle(final boolean immediately) {
		final SnapshotView snapshot = views.snapshot;
		final View shadow = views.shadow;
		final View view = views.findTopView();
		// With no snapshot layer or top view there is nothing to animate, and no flags change.
		if (snapshot == null || view == null) {
			return;
		}
		final int width = activity.getResources().getDisplayMetrics().widthPixels;
		final Interpolator interpolator = new DecelerateInterpolator(2);

		final ObjectAnimator a0 = new ObjectAnimator();
		a0.setInterpolator(interpolator);
		a0.setProperty(View.TRANSLATION_X);
		// The snapshot moves at a third of the content's speed; for example, offset 300 and width
		// 1080 start it at -260.
		a0.setFloatValues(offsetX / 3 - width / 3, immediately ? -width / 3 : 0);
		a0.setTarget(snapshot);

		final ObjectAnimator a1 = new ObjectAnimator();
		a1.setInterpolator(interpolator);
		a1.setProperty(View.TRANSLATION_X);
		// The shadow trails 50px left of the content's edge.
		a1.setFloatValues(offsetX - 50, immediately ? -50 : (width - 50));
		a1.setTarget(shadow);

		final ObjectAnimator a2 = new ObjectAnimator();
		a2.setInterpolator(interpolator);
		a2.setProperty(View.TRANSLATION_X);
		a2.setFloatValues(offsetX, immediately ? 0 : width);
		a2.setTarget(view);

		this.animatorSet = new AnimatorSet();
		animatorSet.setDuration(immediately ? 150 : 300);
		animatorSet.playTogether(a0, a1, a2);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Listeners come off first so the cancel below cannot call back into this handler.
				animation.removeAllListeners();
				animatorSet.cancel();
				if (immediately) {
					reset();
				} else {
					activity.onBackPressed();
					// Empty transitions stop a system animation from playing after the slide
					// already finished.
					activity.overridePendingTransition(R.anim.anim_activity_none, R.anim.anim_activity_none);
				}
			}
		});
		animatorSet.start();
		animating = true;
	}


}
