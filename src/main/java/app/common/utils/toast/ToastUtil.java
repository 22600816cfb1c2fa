package app.common.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.landazo.app.MyApplication;

/**
 * The app's one toast helper, reached as ToastUtil.getInstance() (or get()). Every show method
 * puts up a short toast with the application context; a new toast replaces the one still showing,
 * so quick messages do not queue up. Calls from other threads are moved to the main thread.
 */
public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Toast current;

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public static ToastUtil get() {
        return INSTANCE;
    }

    public void show(String message) {
        showText(message);
    }

    public void showToast(String message) {
        showText(message);
    }

    public void showMessage(String message) {
        showText(message);
    }

    public void showError(String message) {
        showText(message);
    }

    public void showWarning(String message) {
        showText(message);
    }

    public void showSuccess(String message) {
        showText(message);
    }

    private void showText(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showText(message);
                }
            });
            return;
        }
        Context context = MyApplication.getInstance();
        if (context == null) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        current.show();
    }
}
