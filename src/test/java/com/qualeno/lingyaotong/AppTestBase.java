package com.qualeno.lingyaotong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landazo.constant.AccountDao;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.utils.GlideUtil;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.RequestEngineHelper;

import io.reactivex.schedulers.Schedulers;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.stub.StubServer;

/**
 * Runs the app under Robolectric against the backend stand-in, started in-process on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = StubServer.start(0, Paths.get(StubServer.DEFAULT_SEED));
        RequestEngineHelper.BASE_URL = server.baseUrl();
        GlideUtil.IMAGE_HOST = server.imageHost();
        ApiFactory.api = null;
        // the app's singletons outlive one test: start each signed out
        AccountDao.getInstance().setAccountBean(null);
        // nor does the event bus keep the subscribers of an earlier test's screens
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // a click turns ButterKnife's (static) click handling off until a task it posted on the view runs, which
        // never comes where the view left its window
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopBackend() {
        server.stop();
        // the app's process ends with the test: timers and calls still running on Rx threads stop with it
        Schedulers.shutdown();
        Schedulers.start();
    }

    /**
     * Runs the main looper until the condition holds or 15 s pass; its clock moves on with the real one, so
     * delayed posts (auto-play, countdowns) run too.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view and lets the main looper run what the tap posted (butterknife re-enables clicks by a post). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown (toasts are posted to the main looper). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Lets the main looper's clock run on by the given time (countdowns, delayed posts). */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Starts the activity of the given intent as the system would and returns it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last, launched for real. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!opens(intent, type)) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** The activity the given one starts, launched for real, once it has started it. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        waitFor(type.getSimpleName() + " to start", () -> opens(shadowOf(from).peekNextStartedActivity(), type));
        return next(from, type);
    }

    private static boolean opens(Intent intent, Class<? extends Activity> type) {
        return intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Signs in on the login screen with the seeded account and the captcha the stand-in issued; returns the home screen. */
    public HomeActivity signIn() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        waitFor("the captcha", () -> login.mPresenter.codeBean != null);
        login.vTvLoginUsername.setText("demo");
        login.vTvLoginPwd.setText("Demo1234");
        login.vTvLoginCode.setText(server.store().captchaCode(login.mPresenter.codeBean.getKey()));
        login.vCbxLoginAgreement.setChecked(true);
        tap(login.vTvLogin);
        Intent[] home = new Intent[1];
        waitFor("the home screen", () -> (home[0] = shadowOf(login).getNextStartedActivity()) != null);
        return start(HomeActivity.class, home[0]);
    }

    /** The first visible TextView (or subclass) showing exactly this text, or null. */
    public static TextView findText(View root, CharSequence text) {
        if (root instanceof TextView && root.isShown() && text.toString().contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog fragment of the given type that the activity shows, or null. */
    public static <T extends DialogFragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) {
                    return type.cast(f);
                }
            }
        }
        return null;
    }
}
