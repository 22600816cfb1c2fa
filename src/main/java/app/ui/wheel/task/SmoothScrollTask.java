/*
 * Moves a WheelView one step per run after a fling, with a velocity that decays toward zero. Each
 * run shifts the scroll offset by velocity/100, slows by 20 and sends 1000 to redraw; once speed
 * is 20 or less it cancels itself and sends 2000 so the wheel settles.
 */
package app.ui.wheel.task;

import com.common.view.pickerview.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    // Integer.MAX_VALUE as float marks the velocity as not yet set.
    public float velocity = 2.14748365E9f;

    public SmoothScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        float nextVelocity;
        // The first run clamps speed to ±2000; e.g. -3500 becomes -2000, whose first step adds 20
        // to the scroll offset.
        if (this.velocity == 2.14748365E9f) {
            if (Math.abs(this.initialVelocity) > 2000.0f) {
                this.velocity = this.initialVelocity > 0.0f ? 2000.0f : -2000.0f;
            } else {
                this.velocity = this.initialVelocity;
            }
        }
        if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Integer truncation: a velocity of 150 moves 1 px, and anything under 100 moves 0.
        int y = (int) (this.velocity / 100.0f);
        WheelView wheelView = this.wheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - y);
        if (!this.wheelView.isLoop) {
            float itemHeight = this.wheelView.getItemHeight();
            float top = (-this.wheelView.getInitPosition()) * itemHeight;
            float bottom = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
            double internal = this.wheelView.getTotalScrollY() - (itemHeight * 0.25d);
            // Without looping, top and bottom bound the offset to the first and last item relative
            // to initPosition; passing one (with a quarter-item slack) moves that bound to where
            // this step began.
            if (internal < top) {
                top = this.wheelView.getTotalScrollY() + y;
            } else if (this.wheelView.getTotalScrollY() + (itemHeight * 0.25d) > bottom) {
                bottom = this.wheelView.getTotalScrollY() + y;
            }
            if (this.wheelView.getTotalScrollY() <= top) {
                // At an edge the offset is clamped and velocity set to ±40, which the decay below
                // turns into ±20, so the next run stops the task and the wheel settles.
                this.velocity = 40.0f;
                this.wheelView.setTotalScrollY((int) top);
            } else if (this.wheelView.getTotalScrollY() >= bottom) {
                this.wheelView.setTotalScrollY((int) bottom);
                this.velocity = -40.0f;
            }
        }
        // From 2000 it takes 99 runs, roughly half a second at 5 ms apart, to reach 20.
        if (this.velocity < 0.0f) {
            nextVelocity = this.velocity + 20.0f;
        } else {
            nextVelocity = this.velocity - 20.0f;
        }
        this.velocity = nextVelocity;
        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
