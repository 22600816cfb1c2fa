/*
 * A view that paints a left-to-right gradient through three colors, starting fully transparent,
 * stretched over its whole measured size on every draw.
 */
package app.slideback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 从左到右渐变的阴影层.
 */
public class ShadowView extends View {

	public Drawable shadow;

	public ShadowView(Context context) {
		super(context);
		shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { 0, 0x17000000, 0x43000000 });
	}

	@Override
	public void onDraw(Canvas c) {
		super.onDraw(c);
		shadow.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
		shadow.draw(c);
	}

}
