/*
 * Draws the assigned view onto its canvas once, then drops the reference, so later redraws paint
 * nothing.
 */
package app.slideback;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * 绘制一次给定视图的快照,绘制后释放对该视图的引用.
 */
public class SnapshotView extends View {

	public View snapshot;

	public SnapshotView(Context context) {
		super(context);
	}

	@Override
	public void onDraw(Canvas c) {
		if (snapshot != null) {
			snapshot.draw(c);
			snapshot = null;
		}
	}

}
