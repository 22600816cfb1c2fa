package app.slideback;

import android.app.Activity;

/**
 * 滑动返回接口,控制Activity是否能滑动返回
 */
public interface SlideBackCallback {

	/**
	 * 是否可以实现滑动返回
	 */
	public boolean canBeSlideBack();

	/**
	 * 是否支持滑动返回
	 */
	public boolean supportSlideBack();

	/**
	 * 对Activity的引用
	 */
	public Activity getSlideActivity();
}
