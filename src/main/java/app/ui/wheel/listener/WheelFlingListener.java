/*
 * Turns a fling into a repeating SmoothScrollTask on the WheelView's executor. The running task is
 * cancelled first so only one scroll drives the wheel; the new one starts at once, repeats every 5
 * ms with the fling's vertical velocity, and true marks the fling consumed.
 */
package app.ui.wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.common.view.pickerview.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

import app.ui.wheel.task.SmoothScrollTask;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        this.wheelView.cancelFuture();
        this.wheelView.future = this.wheelView.executor.scheduleWithFixedDelay(new SmoothScrollTask(this.wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
