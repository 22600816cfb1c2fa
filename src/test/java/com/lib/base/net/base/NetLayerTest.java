/*
 * Calls the Api against the server that AppTestBase provides. It also feeds CommResponseHandler
 * hand-built HTTP errors and a BaseResponse. For each case it checks the toast, the activity
 * started from the top activity and whether AccountDao still holds a signed-in account. The
 * handler's callbacks only record a network error in errors. The four failure cases run in order
 * inside one test, and each started activity is taken off the queue, so the next check sees only
 * what its own case started.
 */
package com.lib.base.net.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landazo.constant.AccountDao;
import com.landazo.module.NoticeBean;
import com.landazo.net.CodeBean;
import com.landazo.module.account.TokenBean;
import com.landazo.utils.GsonUtil;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.ui.mine.account.login.ResetPwdActivity;
import com.landazo.ui.other.ChangeAccountSaveActivity;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.response.BaseResponse;
import com.qualeno.lingyaotong.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The Api reaches the backend through ApiFactory, and CommResponseHandler's rules for failed replies. */
public class NetLayerTest extends AppTestBase {
    private Activity top;
    /**
     * This is a one-element array, so the anonymous ICommResponse can set it. It becomes true once
     * onError(boolean) runs.
     */
    private final boolean[] errors = new boolean[1];
    private CommResponseHandler handler;

    @Before
    public void topActivity() {
        top = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // Only the network onError has an effect; onSuccess and the message onError do nothing.
        handler = new CommResponseHandler(new ICommResponse<Object>() {
            public void onSuccess(Object data) { }
            public boolean isShowDialog() { return false; }
            public void onError(boolean isNetWork) { errors[0] = true; }
            public void onError(String errorMsg) { }
            public boolean isAllowNull() { return false; }
        });
    }

    @Test
    public void apiCallsComeBackAsTheirBeans() {
        // blockingFirst waits for the Observable's first value, so the request completes on the
        // test thread before the assertions run.
        CodeBean captcha = ApiFactory.getApi().getCode().blockingFirst();
        // The key in the reply must match a captcha the server stored.
        assertNotNull(server.store().captchaCode(captcha.getKey()));
        assertTrue(captcha.getImage().startsWith("data:image/png;base64,"));
        BaseResponse<List<NoticeBean>> notices = ApiFactory.getApi().getPlatformList("register", 2, System.currentTimeMillis()).blockingFirst();
        assertTrue(notices.isSuccess());
        assertFalse(notices.getData().isEmpty());
    }

    private void fail(int status, String body) {
        ResponseBody errorBody = ResponseBody.create(body, MediaType.get("application/json"));
        // A null first argument is passed along with a Retrofit HttpException built from
        // Response.error, which is the shape of error a failed Retrofit call delivers.
        handler.handleThrowable(null, new retrofit2.adapter.rxjava2.HttpException(Response.error(status, errorBody)));
        // Toasts and activity starts are posted to the main looper, so the looper is idled before
        // the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the previous call. It returns null when nothing was started.
        return shadowOf(top).getNextStartedActivity();
    }

    @Test
    public void failedRepliesFollowTheHandlerRules() {
        // HTTP 400 with body code 4001: the initial password must be changed
        fail(400, "{\"code\":\"4001\",\"msg\":\"x\",\"data\":null}");
        // The body carries the code as the string "4001". The handler reports a network error,
        // toasts and opens the reset screen.
        assertTrue(errors[0]);
        assertEquals("您的密码是初始密码，请修改密码!", ShadowToast.getTextOfLatestToast());
        assertEquals(ResetPwdActivity.class.getName(), started().getComponent().getClassName());

        // "Bad credentials" from the token endpoint
        fail(400, "{\"error_description\":\"Bad credentials\"}");
        assertEquals("账号或密码不正确", ShadowToast.getTextOfLatestToast());
        // A wrong-credentials reply only shows a toast; no activity is started.
        assertNull(started());

        // HTTP 401 without a body while signed in: the account is cleared and the login screen opens
        AccountDao.getInstance().setAccountBean(GsonUtil.gson.fromJson("{\"access_token\":\"t1\"}", TokenBean.class));
        // A token is needed so the 401 has a signed-in account to clear.
        assertTrue(AccountDao.getInstance().isLogin());
        fail(401, "");
        assertFalse(AccountDao.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        // a reply with BaseResponse code 4001 opens the change-password screen instead of the caller's success
        BaseResponse<Object> reply = new BaseResponse<>();
        reply.setCode(4001);
        // A 4001 inside a successful reply opens ChangeAccountSaveActivity. The HTTP 400 case
        // above opened ResetPwdActivity instead.
        handler.onResponseObject(reply);
        assertEquals(ChangeAccountSaveActivity.class.getName(), started().getComponent().getClassName());
    }
}
