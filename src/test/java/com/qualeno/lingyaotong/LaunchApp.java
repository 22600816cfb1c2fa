package com.qualeno.lingyaotong;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.ui.other.WelComeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity with the backend stand-in running, follows the
 * screens as a first-time user does and saves a screenshot of each under target/screenshots/.
 * Run it with: mvn -q test -Dtest=LaunchApp (surefire's default includes leave it out of mvn test).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTestBase {
    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.qualeno.lingyaotong", WelComeActivity.class.getName());
        WelComeActivity welcome = start(WelComeActivity.class, main);
        waitFor("the agreement dialog", () -> shownDialog(welcome, CommonTwoBtnDialog.class) != null);
        CommonTwoBtnDialog agreement = shownDialog(welcome, CommonTwoBtnDialog.class);
        Screens.dump(agreement.getDialog().getWindow().getDecorView(), "");
        Screens.screenshot(welcome, agreement.getDialog(), "1-agreement");
        agreement.vBtnEnter.performClick();
        waitFor("the launch banner", () -> welcome.vBannerView.getVisibility() == android.view.View.VISIBLE);
        waitFor("the banner's picture", () -> ((ImageView) welcome.vBannerView.findViewById(R.id.banner_image)).getDrawable() != null);
        Screens.screenshot(welcome, null, "2-banner");
        // the countdown ends on the login screen, since nobody is signed in yet
        Intent[] login = new Intent[1];
        waitFor("the login screen", () -> (login[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        LoginActivity loginScreen = start(LoginActivity.class, login[0]);
        waitFor("the captcha", () -> loginScreen.mPresenter.codeBean != null);
        waitFor("the captcha image", () -> loginScreen.iv_image_code.getDrawable() != null);
        Screens.screenshot(loginScreen, null, "3-login");
        loginScreen.vTvLoginUsername.setText("demo");
        loginScreen.vTvLoginPwd.setText("Demo1234");
        loginScreen.vTvLoginCode.setText(server.store().captchaCode(loginScreen.mPresenter.codeBean.getKey()));
        loginScreen.vCbxLoginAgreement.setChecked(true);
        loginScreen.vTvLogin.performClick();
        Intent[] home = new Intent[1];
        waitFor("the home screen", () -> (home[0] = shadowOf(loginScreen).getNextStartedActivity()) != null);
        HomeActivity homeScreen = start(HomeActivity.class, home[0]);
        advance(2000);
        Screens.screenshot(homeScreen, null, "4-home");
        Screens.dump(homeScreen.getWindow().getDecorView(), "");
    }
}
