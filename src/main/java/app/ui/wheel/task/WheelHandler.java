/*
 * Handles the wheel's messages on the Looper of the thread that created it: 1000 redraws the
 * WheelView, 2000 calls smoothScroll(2), and 3000 posts an OnItemSelectedRunnable 200 ms later
 * only when a selection listener is set. Any other code is ignored.
 */
package app.ui.wheel.task;

import android.os.Handler;
import android.os.Message;

import com.common.view.pickerview.contrarywind.view.WheelView;

import app.ui.wheel.runnable.OnItemSelectedRunnable;

public final class WheelHandler extends Handler {
    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 3000:
                if (this.wheelView.onItemSelectedListener != null) {
                    this.wheelView.postDelayed(new OnItemSelectedRunnable(this.wheelView), 200L);
                    return;
                }
                return;
            case 2000:
                this.wheelView.smoothScroll(2);
                return;
            case 1000:
                this.wheelView.invalidate();
                return;
            default:
                return;
        }
    }
}
