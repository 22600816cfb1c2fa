/*
 * Walks the account jobs through the app's real activities under Robolectric. Each test starts
 * from a launcher intent, taps the views the screens expose, and checks the toasts, the started
 * activities and the records in the server's store. The helpers lead from screen to screen in a
 * fixed order: toLogin passes the welcome agreement and banner, signInFromStart or signInBySms
 * signs in, home waits for the store detail and member info, and toSettings opens the settings.
 * start, next, awaitNext, tap, waitFor, shownDialog and findText are inherited from AppTestBase.
 */
package com.qualeno.lingyaotong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landazo.constant.AccountDao;
import com.landazo.dialog.ChooseDateDialog;
import com.landazo.dialog.CommonOneBtnDialog;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.RadioGroupDialog;
import com.landazo.ui.code.QRActivity;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.home.fragment.HomeFragment;
import com.landazo.ui.mine.account.SaveActivity;
import com.landazo.ui.mine.account.info.PersonalInfoActivity;
import com.landazo.ui.mine.account.login.CodeConfirmLoginActivity;
import com.landazo.ui.mine.account.login.ForgetPwdActivity;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.ui.mine.account.login.RegiestActivity;
import com.landazo.ui.mine.account.login.ResetPwdActivity;
import com.landazo.ui.mine.account.shops.ShopChooseActivity;
import com.landazo.ui.mine.main.MineFragment;
import com.landazo.ui.other.ChangeAccountSaveActivity;
import com.landazo.ui.other.SettingActivity;
import com.landazo.ui.other.WelComeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import app.utils.AppUtils;

import backend.stub.AccountApi;
import backend.stub.Store;

/**
 * The account jobs (J05–J12), each reached from the launcher as a user reaches it, through the
 * app's own screens against the backend stand-in.
 */
public class AccountJobsTest extends AppTestBase {
    /**
     * These are the mobiles of three seeded members: the demo account, a user of type 7 who may
     * switch stores, and a member still on its initial password.
     */
    static final String DEMO_MOBILE = "13800000001";
    static final String CHAIN_MOBILE = "13800000007";
    static final String NEWBIE_MOBILE = "13800000003";

    @Before
    public void signedOut() {
        // AccountDao is one object for the whole test JVM: start each job signed out.
        AccountDao.getInstance().setMemberInfo(null);
        // home() waits for a non-null store detail, so a detail left set by an earlier test would
        // let that wait pass too soon.
        AccountDao.getInstance().setStoreDetailBean(null);
        // Because of this reset, toastShown and the latest-toast checks see only this test's
        // toasts.
        ShadowToast.reset();
    }

    /** J05: login → 注册 → region, store, phone + SMS code, name, address, agreement → applied → login. */
    @Test
    public void registerAStore() throws Exception {
        // RegiestActivity's @OnClick views keep the original build's ids (public.xml)
        String[] names = {"tv_register_shop_site", "tv_register_shop", "tv_getCode", "tv_register_shop_addr", "tv_finish", "tv_login"};
        int[] ids = {2131297237, 2131297233, 2131297083, 2131297234, 2131297081, 2131297136};
        for (int i = 0; i < names.length; i++) {
            // The field name is the assertion message, so a failure tells which id changed.
            assertEquals(names[i], ids[i], R.id.class.getField(names[i]).getInt(null));
        }
        LoginActivity login = toLogin();
        tap(login.vTvLoginRegister);
        RegiestActivity reg = next(login, RegiestActivity.class);
        // Both lists load in the background. The region and store pickers below need them, so the
        // test polls until neither is null.
        waitFor("the regions and stores", () -> reg.mCityBeans != null && reg.mStoreAreaBeans != null);
        // 提交 names the first missing input, in the form's order
        submitShows(reg, "选择所在地区");
        tap(reg.vTvRegisterShopAddr);
        // pick finds the row with this text in the RadioGroupDialog the screen shows and taps it.
        pick(reg, "康宁市");
        submitShows(reg, "请选择所在店铺");
        tap(reg.vTvRegisterShop);
        pick(reg, "示范医药（东区分店）");
        submitShows(reg, "请输入联系手机号码");
        String phone = "13900000009";
        reg.vTvRegisterPhone.setText(phone);
        // After a code is requested for the phone, the server keeps it, and smsCode reads it back
        // for the next field.
        tap(reg.vTvGetCode);
        toastShown("发送验证码成功");
        submitShows(reg, "请输入短信验证码");
        reg.vEtMsgCode.setText(server.store().smsCode(phone));
        submitShows(reg, "请输入门店名称");
        reg.vTvRegisterShopName.setText("康宁社区诊所");
        submitShows(reg, "请输入街道、门牌号等");
        reg.vTvRegisterShopLocation.setText("康宁市健康路 8 号");
        // The agreement check comes last, so every other field is already valid when its toast
        // appears.
        submitShows(reg, "需要同意用户协议");
        reg.vCbxLoginAgreement.setChecked(true);
        tap(reg.vTvFinish);
        // The confirmation only appears after the server's reply, so the test polls for the dialog
        // before reading it.
        waitFor("the confirmation", () -> shownDialog(reg, CommonOneBtnDialog.class) != null);
        CommonOneBtnDialog done = shownDialog(reg, CommonOneBtnDialog.class);
        assertEquals("已申请，等待工作人员联系", done.vTvContent.getText().toString());
        tap(done.vBtnEnter);
        next(reg, LoginActivity.class);
        // Exactly one application is recorded. Its store id 1002 is the branch picked above, which
        // switchToAnotherStore also shows.
        List<AccountApi.Application> applied = server.store().accounts.applications();
        assertEquals(1, applied.size());
        assertEquals("1002", applied.get(0).storeId);
        assertEquals(phone, applied.get(0).tel);
        assertEquals("康宁社区诊所", applied.get(0).orgName);
        assertEquals("康宁市健康路 8 号", applied.get(0).orgAddress);
    }

    /** J06: login → 忘记密码 → phone + SMS code → new password twice (6–20, equal) → reset. */
    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = toLogin();
        // Outside SMS mode this login view opens the forgotten-password screen. In SMS mode it
        // sends a code (see signInBySms).
        tap(login.vTvLoginGetVerificationCode);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        // Ten digits fail the phone format check before any code is sent.
        forget.vEtFindAccount.setText("1380000000");
        tap(forget.vTvGetCode);
        toastShown("手机号码格式错误");
        forget.vEtFindAccount.setText(DEMO_MOBILE);
        tap(forget.vTvGetCode);
        toastShown("发送验证码成功");
        forget.vEtFindCode.setText(server.store().smsCode(DEMO_MOBILE));
        tap(forget.vTvFinish);
        // After a valid code the button still reads 提交, and the same two fields now take the new
        // password twice.
        assertEquals("提交", forget.vTvFinish.getText().toString());
        // 5 characters is below the 6–20 range.
        forget.vEtFindAccount.setText("abc12");
        forget.vEtFindCode.setText("abc12");
        tap(forget.vTvFinish);
        toastShown("请输入6-20位新的登录密码");
        forget.vEtFindAccount.setText("abc123");
        // "abc123456789012345678" has 21 characters, one above the range, so the same toast
        // appears.
        forget.vEtFindCode.setText("abc123456789012345678");
        tap(forget.vTvFinish);
        toastShown("请输入6-20位新的登录密码");
        // Both passwords are within range but differ, so the mismatch toast is shown.
        forget.vEtFindCode.setText("abc124");
        tap(forget.vTvFinish);
        toastShown("两次新密码不一致");
        forget.vEtFindCode.setText("abc123");
        tap(forget.vTvFinish);
        waitFor("the reset", forget::isFinishing);
        // The server's record holds the new password once the screen finishes.
        assertEquals("abc123", server.store().memberByMobile(DEMO_MOBILE).password);
    }

    /** J07: 我的 → 设置 → 账号安全 → 修改密码: old, new twice (equal, upper+lower+digit ≥ 8) → login. */
    @Test
    public void changeThePasswordFromSettings() {
        SettingActivity settings = toSettings(signInFromStart());
        tap(settings.vTvAccountSecurity);
        SaveActivity save = next(settings, SaveActivity.class);
        assertEquals("修改密码", save.nnvChangePwd.tvName.getText().toString());
        tap(save.nnvChangePwd);
        ChangeAccountSaveActivity change = next(save, ChangeAccountSaveActivity.class);
        // The mismatch check runs first: NewPass99 against NewPass98 gives the mismatch toast
        // before any format check.
        change.tvChangeOne.setText("Demo1234");
        change.tvChangeTwo.setText("NewPass99");
        change.tvChangeThree.setText("NewPass98");
        tap(change.tvLogin);
        toastShown("两次密码输入不一致");
        // The two values are equal but have no upper-case letter, so they fail the upper, lower
        // and digit rule.
        change.tvChangeTwo.setText("newpass99");
        change.tvChangeThree.setText("newpass99");
        tap(change.tvLogin);
        toastShown("请确认大小写字母+数字的格式，长度不小于8位的密码");
        change.tvChangeTwo.setText("NewPass99");
        change.tvChangeThree.setText("NewPass99");
        tap(change.tvLogin);
        toastShown("修改密码成功，请重新登录");
        next(change, LoginActivity.class);
        // A successful change signs the account out and goes to the login screen.
        assertFalse(AccountDao.getInstance().isLogin());
        assertEquals("NewPass99", server.store().memberByAccount("demo").password);
    }

    /** J07: an account on its initial password is sent (4001) to ResetPwdActivity on sign-in. */
    @Test
    public void changeTheInitialPasswordWhenAsked() {
        LoginActivity login = toLogin();
        // The server answers this member's sign-in with 4001, so the app opens ResetPwdActivity
        // instead of home.
        signInBySms(login, NEWBIE_MOBILE);
        ResetPwdActivity reset = awaitNext(login, ResetPwdActivity.class);
        toastShown("您的密码是初始密码，请修改密码!");
        reset.tvOldPassword.setText("Init1234");
        // Short12 has upper, lower and digits but only 7 characters, and it is refused.
        reset.tvNewPassword.setText("Short12");
        reset.tvSubmitPassword.setText("Short12");
        tap(reset.tvSubmit);
        toastShown("请输入正确的新密码");
        // Only the new field changes, so the confirmation still reads Short12 and the mismatch
        // toast follows.
        reset.tvNewPassword.setText("Better123");
        tap(reset.tvSubmit);
        toastShown("两次新密码不一致");
        reset.tvSubmitPassword.setText("Better123");
        tap(reset.tvSubmit);
        toastShown("修改密码成功，请重新登录");
        next(reset, LoginActivity.class);
        assertFalse(AccountDao.getInstance().isLogin());
        Store.Member m = server.store().memberByMobile(NEWBIE_MOBILE);
        assertEquals("Better123", m.password);
        // On the member record, resetPassword becomes 1 once the initial password is replaced.
        assertEquals(Integer.valueOf(1), m.resetPassword);
    }

    /** J08: 设置 → 账号安全 → 手机号: new number (11 digits) + SMS code → bound. */
    @Test
    public void bindAnotherPhoneNumber() {
        SettingActivity settings = toSettings(signInFromStart());
        tap(settings.vTvAccountSecurity);
        SaveActivity save = next(settings, SaveActivity.class);
        assertEquals("手机号", save.nnvPhone.tvName.getText().toString());
        // The phone row shows the signed-in demo member's mobile.
        assertEquals(DEMO_MOBILE, save.nnvPhone.tvValue.getText().toString());
        tap(save.nnvPhone);
        ChangeAccountSaveActivity change = next(save, ChangeAccountSaveActivity.class);
        String phone = "13900000002";
        // Ten digits fail the 11-digit format check before any code is requested.
        change.tvChangeOne.setText("1390000000");
        tap(change.tvLoginGetVerificationCode);
        toastShown("手机号码格式错误");
        change.tvChangeOne.setText(phone);
        tap(change.tvLoginGetVerificationCode);
        toastShown("发送验证码成功");
        change.tvChangeTwo.setText(server.store().smsCode(phone));
        tap(change.tvLogin);
        toastShown("绑定成功");
        // Binding updates both the server's member record and the member info cached in
        // AccountDao.
        assertEquals(phone, server.store().memberByAccount("demo").memberMobile);
        assertEquals(phone, AccountDao.getInstance().getMemberInfoBean().getMemberMobile());
        // 账号安全's top bar goes back by its navigation (back) icon
        assertEquals("账号安全", save.topBar.middleText.getText().toString());
        // navigationButton returns the Toolbar's ImageButton child. Tapping it finishes the
        // activity.
        tap(navigationButton(save.topBar));
        assertTrue(save.isFinishing());
    }

    /** J09: 设置 → 个人信息: gender, birthday, e-mail, avatar from the gallery → 提交. */
    @Test
    public void editPersonalInfo() throws Exception {
        SettingActivity settings = toSettings(signInFromStart());
        tap(settings.vLayoutUserInfo);
        PersonalInfoActivity info = next(settings, PersonalInfoActivity.class);
        // each row shows its label beside the signed-in member's value; the e-mail is an edit field
        Store.Member m = server.store().memberByAccount("demo");
        // Labels and values alternate, and each one must appear as text somewhere in the window.
        // The birthday is formatted with AppUtils.formatDate, and the demo member's gender shows
        // 男.
        String[] shown = {"账号", m.memberName, "姓名", m.memberTruename, "性别", "男", "手机号", m.memberMobile,
                "生日", AppUtils.formatDate(m.memberBirthday), "邮箱", m.memberEmail};
        for (String text : shown) {
            assertNotNull(text, findText(info.getWindow().getDecorView(), text));
        }
        assertTrue(info.sv_person_email.getEditText().isShown());
        tap(info.sv_person_gender);
        // Choosing 女 here is stored below as memberSex 2.
        pick(info, "女");
        tap(info.sv_person_birthday);
        waitFor("the date picker", () -> shownDialog(info, ChooseDateDialog.class) != null);
        ChooseDateDialog date = shownDialog(info, ChooseDateDialog.class);
        // updateDate sets the picker directly, and the month constant is zero-based. Tapping OK
        // applies the date to the form.
        date.vDatePicker.updateDate(1992, Calendar.MAY, 20);
        tap(date.vTvOk);
        info.sv_person_email.getEditText().setText("clinic@example.com");
        // the gallery is a device: its answer is a small picture file's Uri
        tap(info.layoutUserIcon);
        pick(info, "相册");
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery's answer is a file Uri to a 4×4 PNG written to the cache directory. It is
        // delivered with RESULT_OK to the intent the screen started.
        File picture = new File(info.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The image is uploaded before 提交. mIconPath takes the server's path, which starts with
        // avatar/.
        waitFor("the uploaded avatar", () -> info.mIconPath != null && info.mIconPath.startsWith("avatar/"));
        tap(info.tvCommit);
        toastShown("修改成功");
        m = server.store().memberByAccount("demo");
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        // clear() zeroes every field first, so the expected value is local midnight of the picked
        // day.
        birthday.set(1992, Calendar.MAY, 20);
        assertEquals(Integer.valueOf(2), m.memberSex);
        assertEquals(Long.valueOf(birthday.getTimeInMillis()), m.memberBirthday);
        assertEquals("clinic@example.com", m.memberEmail);
        assertEquals(info.mIconPath, m.memberAvatar);
        // The bytes the server stored under the avatar path equal the picked file's bytes.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.store().accounts.file(m.memberAvatar));
        assertEquals("clinic@example.com", AccountDao.getInstance().getMemberInfoBean().getMemberEmail());
    }

    /** J09: newbie (no birthday), past its initial password, opens 设置 → 个人信息 and sees its rows. */
    @Test
    public void personalInfoOfAMemberWithoutABirthday() {
        LoginActivity login = toLogin();
        // This member must first replace its initial password. Only the second sign-in reaches
        // home.
        signInBySms(login, NEWBIE_MOBILE);
        ResetPwdActivity reset = awaitNext(login, ResetPwdActivity.class);
        reset.tvOldPassword.setText("Init1234");
        reset.tvNewPassword.setText("Better123");
        reset.tvSubmitPassword.setText("Better123");
        tap(reset.tvSubmit);
        toastShown("修改密码成功，请重新登录");
        LoginActivity again = next(reset, LoginActivity.class);
        signInBySms(again, NEWBIE_MOBILE);
        SettingActivity settings = toSettings(home(again));
        tap(settings.vLayoutUserInfo);
        PersonalInfoActivity info = next(settings, PersonalInfoActivity.class);
        // With no birthday set, the other rows still render: the account name, real name, 保密 as
        // the gender and the mobile.
        for (String text : new String[]{"newbie", "王五", "保密", NEWBIE_MOBILE}) {
            assertNotNull(text, findText(info.getWindow().getDecorView(), text));
        }
    }

    /** J10: 设置 → 退出登录 → 确定登出 → login. */
    @Test
    public void logOutFromSettings() {
        SettingActivity settings = toSettings(signInFromStart());
        // The token is read before logging out, so the test can afterwards check that the server
        // dropped its session.
        String token = AccountDao.getInstance().getToken();
        tap(settings.vTvUnlogin);
        waitFor("the confirm dialog", () -> shownDialog(settings, CommonTwoBtnDialog.class) != null);
        tap(shownDialog(settings, CommonTwoBtnDialog.class).vBtnEnter);
        awaitNext(settings, LoginActivity.class);
        assertFalse(AccountDao.getInstance().isLogin());
        // Logging out ends the session on the server as well as clearing the account in
        // AccountDao.
        assertNull(server.store().session(token));
    }

    /** J11: home → scan (camera permission asked) → QR code of the PC's login page → 确认登录. */
    @Test
    public void approveAPcLoginByQrCode() {
        HomeActivity home = signInFromStart();
        // The server issues the QR code a PC login page shows. Its state moves to SCANNED and then
        // to CONFIRMED.
        AccountApi.QrLogin pc = server.store().accounts.newQrCode("pc-login-1", System.currentTimeMillis());
        HomeFragment tab = fragment(home, HomeFragment.class);
        tap(tab.getView().findViewById(R.id.iv_code));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping the scan icon first shows an AlertDialog. Its positive button leads to the
        // camera permission request.
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // the system asks for the camera (its request is the activity started last); the scanner opens once the user allows it
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(home).grantPermissions(Manifest.permission.CAMERA);
        // The permission result is delivered by hand, with the request code Robolectric recorded.
        // Only then does the scanner open.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        QRActivity qr = next(home, QRActivity.class);
        // The code id is typed into the scanner's field instead of being read by the camera.
        qr.vEtQrCode.setText(pc.qrCodeId);
        tap(qr.vTvConfirm);
        CodeConfirmLoginActivity confirm = awaitNext(qr, CodeConfirmLoginActivity.class);
        // Opening the confirm screen has already reported the scan to the server.
        assertEquals(AccountApi.QrLogin.SCANNED, pc.state);
        tap(confirm.findViewById(R.id.tv_confirm));
        toastShown("登录成功");
        assertEquals(AccountApi.QrLogin.CONFIRMED, pc.state);
        assertNotNull(pc.pcSession);
    }

    /** J12: a user of type 7 taps the store name on home → picks another store → home of that store. */
    @Test
    public void switchToAnotherStore() {
        LoginActivity login = toLogin();
        signInBySms(login, CHAIN_MOBILE);
        HomeActivity home = home(login);
        HomeFragment tab = fragment(home, HomeFragment.class);
        // A type 7 user sees the head store's name on home, and tapping that name opens the store
        // list.
        assertEquals("示范医药（总店）", tab.tv_company.getText().toString());
        tap(tab.tv_company);
        ShopChooseActivity shops = next(home, ShopChooseActivity.class);
        View[] row = new View[1];
        waitFor("the stores", () -> (row[0] = findText(shops.getWindow().getDecorView(), "示范医药（东区分店）")) != null);
        // clickable climbs from the text view to the list row that has the click listener.
        tap(clickable(row[0]));
        HomeActivity again = awaitNext(shops, HomeActivity.class);
        assertEquals("示范医药（东区分店）", fragment(again, HomeFragment.class).tv_company.getText().toString());
        assertEquals("1002", AccountDao.getInstance().getAccountBean().getStoreId());
        // The switch changes the store id both in the cached account bean and on the server's
        // member record.
        assertEquals("1002", server.store().memberByMobile(CHAIN_MOBILE).storeId);
    }

    // ---- the way in ----

    /** Launcher → agreement → launch banner → skip → login screen, as on a first launch. */
    private LoginActivity toLogin() {
        // This launcher intent is the one the system sends on a first launch.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.qualeno.lingyaotong", WelComeActivity.class.getName());
        WelComeActivity welcome = start(WelComeActivity.class, main);
        waitFor("the agreement", () -> shownDialog(welcome, CommonTwoBtnDialog.class) != null);
        // Accepting the agreement lets the launch banner run.
        tap(shownDialog(welcome, CommonTwoBtnDialog.class).vBtnEnter);
        // 跳过 comes with the countdown on the banner's last page
        waitFor("the skip button", () -> welcome.disposable != null && welcome.tvJumpToHome.getVisibility() == View.VISIBLE);
        tap(welcome.tvJumpToHome);
        LoginActivity login = awaitNext(welcome, LoginActivity.class);
        // Signing in needs the captcha key, which the login presenter loads after the screen
        // opens.
        waitFor("the captcha", () -> login.mPresenter.codeBean != null);
        return login;
    }

    /** Signs in demo / Demo1234 with the captcha and returns the home screen. */
    private HomeActivity signInFromStart() {
        LoginActivity login = toLogin();
        login.vTvLoginUsername.setText("demo");
        login.vTvLoginPwd.setText("Demo1234");
        // The captcha answer is read from the server by the key the presenter loaded.
        login.vTvLoginCode.setText(server.store().captchaCode(login.mPresenter.codeBean.getKey()));
        login.vCbxLoginAgreement.setChecked(true);
        tap(login.vTvLogin);
        return home(login);
    }

    /** 短信验证码登录 with the code the stand-in sent to the phone. */
    private void signInBySms(LoginActivity login, String mobile) {
        // Switching to SMS mode comes first. In that mode the code view sends a code instead of
        // opening the forgotten-password screen.
        tap(login.vTvLoginTypeEms);
        login.vTvLoginUsername.setText(mobile);
        tap(login.vTvLoginGetVerificationCode);
        // The code reaches the server in the background, so the test waits until the server holds
        // one for this mobile.
        waitFor("the SMS code", () -> server.store().smsCode(mobile) != null);
        // In SMS mode the password field takes the code.
        login.vTvLoginPwd.setText(server.store().smsCode(mobile));
        login.vCbxLoginAgreement.setChecked(true);
        tap(login.vTvLogin);
    }

    /** The home screen the login opens, once the store detail and (as HomePresenter loads it) the member info are in. */
    private static HomeActivity home(LoginActivity login) {
        // peekNextStartedActivity leaves the intent queued, so next() can still take it.
        waitFor("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null
                && AccountDao.getInstance().getStoreDetailBean() != null);
        HomeActivity home = next(login, HomeActivity.class);
        waitFor("the member info", () -> AccountDao.getInstance().getMemberInfoBean() != null);
        return home;
    }

    /** 我的 → the settings icon. */
    private static SettingActivity toSettings(HomeActivity home) {
        tap(home.rbMine);
        MineFragment mine = fragment(home, MineFragment.class);
        tap(mine.vIvSetting);
        return next(home, SettingActivity.class);
    }

    // ---- small helpers ----

    static void submitShows(RegiestActivity reg, String toast) {
        tap(reg.vTvFinish);
        toastShown(toast);
    }

    static void toastShown(String text) {
        // showedToast matches any toast since the last reset. Resetting afterwards keeps a
        // repeated text from matching an older toast.
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** Picks the row showing this text in the RadioGroupDialog the activity shows. */
    static void pick(FragmentActivity activity, String text) {
        View[] row = new View[1];
        waitFor(text + " in the picker", () -> {
            RadioGroupDialog<?> d = shownDialog(activity, RadioGroupDialog.class);
            // The dialog's own window is searched, because the picker rows are not in the
            // activity's view tree.
            return d != null && (row[0] = findText(d.getDialog().getWindow().getDecorView(), text)) != null;
        });
        tap(clickable(row[0]));
    }

    /** The back (navigation) button of a top bar. */
    static View navigationButton(Toolbar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The Toolbar shows its navigation icon as an ImageButton child, and the first one
            // found is returned.
            if (bar.getChildAt(i) instanceof ImageButton) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** The view itself or the nearest parent that takes taps (a list row). */
    static View clickable(View view) {
        View v = view;
        // The view must have an ancestor with a click listener; otherwise the loop runs out of
        // View parents and fails.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the manager's direct fragments are searched, and the first one of the type is
        // returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + activity);
    }
}
