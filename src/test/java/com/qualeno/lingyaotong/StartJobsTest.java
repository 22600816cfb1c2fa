/*
 * Robolectric tests that drive the welcome, agreement and login screens against the stub server
 * held in the base class's server field. Each test starts an activity, polls with waitFor for
 * replies that arrive asynchronously, taps views, and checks toasts, stored preferences, the
 * AccountDao singleton and the next started activity. The helpers share one launcher intent, one
 * way to fetch the agreement dialog, and one way to capture the next screen's intent.
 */
package com.qualeno.lingyaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.landazo.constant.AccountDao;
import com.landazo.constant.Globals;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.ui.other.WelComeActivity;
import com.landazo.utils.SpOtherUtils;

import org.junit.Test;

/** J01–J04: the agreement, the launch banner, password login and SMS-code login, from the launcher. */
public class StartJobsTest extends AppTestBase {

    /**
     * Every launch uses the same MAIN/LAUNCHER intent, so the first and later launches in a test
     * are started alike.
     */
    private static WelComeActivity launch() {
        return start(WelComeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static CommonTwoBtnDialog agreement(WelComeActivity welcome) {
        // The lambda's result is not kept, so the dialog is looked up again once it is known to be
        // shown.
        waitFor("the agreement dialog", () -> shownDialog(welcome, CommonTwoBtnDialog.class) != null);
        return shownDialog(welcome, CommonTwoBtnDialog.class);
    }

    private static Intent nextScreen(android.app.Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so the poll stores
        // the intent it found in a one-element array instead of calling a second time.
        waitFor("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void j01_agreementOnFirstLaunchOnly() {
        WelComeActivity first = launch();
        CommonTwoBtnDialog dialog = agreement(first);
        String text = dialog.vTvContent.getText().toString();
        assertTrue(text, text.contains("《用户服务协议》") && text.contains("《隐私政策》"));
        tap(dialog.vBtnEnter);
        // The accepted agreement is stored under AGREEMENT_USER, and this is what keeps the dialog
        // away on the second launch below.
        assertTrue((boolean) SpOtherUtils.get(first, Globals.SPKey.AGREEMENT_USER, false));
        waitFor("the launch banner", () -> first.vBannerView.getVisibility() == View.VISIBLE);

        WelComeActivity later = launch();
        // Gives the second launch a second to show a dialog if it would, so the null check is not
        // passing just because nothing has run yet.
        advance(1000);
        assertNull(shownDialog(later, CommonTwoBtnDialog.class));
    }

    @Test
    public void j01_refusingTheAgreementClosesTheApp() {
        WelComeActivity welcome = launch();
        tap(agreement(welcome).vBtnCancel);
        waitFor("the app to close", welcome::isFinishing);
        // Refusing must leave the flag false, so a later launch still asks for the agreement.
        assertTrue(!(boolean) SpOtherUtils.get(welcome, Globals.SPKey.AGREEMENT_USER, false));
    }

    @Test
    public void j01_withoutTheAgreementsTheFirstLaunchCloses() {
        // the agreements can't be fetched: the app closes rather than stay on a blank screen that back can't leave
        server.stop();
        WelComeActivity welcome = launch();
        waitFor("the app to close", welcome::isFinishing);
    }

    @Test
    public void j02_bannerThenSkipToLoginOrCountdownToHome() {
        WelComeActivity welcome = launch();
        // until the banner arrives (nothing has run on the main looper since this click) 跳过 is not offered: a tap
        // then would find no countdown to cancel
        agreement(welcome).vBtnEnter.performClick();
        assertFalse(welcome.tvJumpToHome.isShown());
        waitFor("the launch banner", () -> welcome.vBannerView.getVisibility() == View.VISIBLE);
        assertTrue(welcome.vBannerView.getData().size() > 0);
        // the skip button comes with the countdown on the banner's last page
        waitFor("the skip button", () -> welcome.tvJumpToHome.getVisibility() == View.VISIBLE);
        tap(welcome.tvJumpToHome);
        // No one is signed in yet, so skipping leads to the login screen.
        assertEquals(LoginActivity.class.getName(), nextScreen(welcome).getComponent().getClassName());

        // signed in, a later launch (no banner due any more) counts down straight to the home screen
        signIn();
        WelComeActivity again = launch();
        assertEquals(View.GONE, again.tvJumpToHome.getVisibility());
        assertEquals(HomeActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void j03_passwordLoginChecksThenSignsIn() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Waits for both the captcha key and its image, so the wrong-captcha step below has a key
        // to compare against.
        waitFor("the captcha", () -> login.mPresenter.codeBean != null && login.iv_image_code.getDrawable() != null);
        // Each tap with one more field filled shows the next toast, which fixes the check order as
        // agreement, username, password, then captcha.
        tap(login.vTvLogin);
        assertEquals("请先阅读并勾选同意协议", toast());
        login.vCbxLoginAgreement.setChecked(true);
        tap(login.vTvLogin);
        assertEquals("登录账号不能为空", toast());
        login.vTvLoginUsername.setText("demo");
        tap(login.vTvLogin);
        assertEquals("密码不能为空", toast());
        login.vTvLoginPwd.setText("Demo1234");
        tap(login.vTvLogin);
        assertEquals("验证码不能为空", toast());

        // a wrong captcha is refused by the server, and a new captcha is fetched
        String firstKey = login.mPresenter.codeBean.getKey();
        login.vTvLoginCode.setText("0000");
        tap(login.vTvLogin);
        // A changed key shows that the server refused the code and the presenter fetched a new
        // captcha.
        waitFor("a new captcha", () -> !firstKey.equals(login.mPresenter.codeBean.getKey()));
        assertTrue(!AccountDao.getInstance().isLogin());

        // The stub's store holds the right code for the current key, so the test reads the code
        // from there instead of from the image.
        login.vTvLoginCode.setText(server.store().captchaCode(login.mPresenter.codeBean.getKey()));
        tap(login.vTvLogin);
        // Starting HomeActivity from the intent that login fired lets its startup requests run,
        // which is how the message count can arrive.
        HomeActivity home = start(HomeActivity.class, nextScreen(login));
        assertTrue(AccountDao.getInstance().isLogin());
        waitFor("the message badge", () -> AccountDao.getInstance().getMsgCount() > 0);
    }

    @Test
    public void j04_smsCodeLogin() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login.vTvLoginTypeEms);
        login.vCbxLoginAgreement.setChecked(true);
        // Ten digits, one short of eleven, so the format toast is expected.
        login.vTvLoginUsername.setText("1380000000");
        tap(login.vTvLoginGetVerificationCode);
        assertEquals("手机号码格式错误", toast());
        login.vTvLoginUsername.setText("13800000001");
        tap(login.vTvLoginGetVerificationCode);
        // The stub server records the code it sends for a number, and the test reads it there
        // instead of receiving an SMS.
        waitFor("the SMS code", () -> server.store().smsCode("13800000001") != null);
        // The button leaves its idle label once the countdown starts.
        waitFor("the countdown", () -> !"获取验证码".contentEquals(login.vTvLoginGetVerificationCode.getText()));
        // In SMS mode the password field carries the received code.
        login.vTvLoginPwd.setText(server.store().smsCode("13800000001"));
        tap(login.vTvLogin);
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertTrue(AccountDao.getInstance().isLogin());
        assertNotEquals(null, AccountDao.getInstance().getToken());
    }
}
