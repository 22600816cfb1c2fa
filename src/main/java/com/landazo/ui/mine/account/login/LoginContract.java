/*
 * Pairs the login screen with its presenter: the presenter performs login and fetches captcha
 * images, then reports results back through the view's callbacks.
 */
package com.landazo.ui.mine.account.login;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void onLoginResult(boolean successful);
        void setCodeImage(String base64);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(CharSequence username, CharSequence password, CharSequence smsCode);
        public abstract void getCode();
    }
}
