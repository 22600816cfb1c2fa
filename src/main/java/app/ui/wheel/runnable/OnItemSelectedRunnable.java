package app.ui.wheel.runnable;

import com.common.view.pickerview.contrarywind.view.WheelView;

/**
 * Reports the wheel's current item to its listener; WheelHandler posts it after the wheel stops.
 */
public final class OnItemSelectedRunnable implements Runnable {
    public final WheelView wheelView;

    public OnItemSelectedRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        if (this.wheelView.onItemSelectedListener != null) {
            this.wheelView.onItemSelectedListener.onItemSelected(this.wheelView.getCurrentItem());
        }
    }
}
