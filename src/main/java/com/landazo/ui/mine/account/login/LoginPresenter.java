/*
 * Drives the login screen's network flow. getCode fetches a captcha and keeps it in codeBean. With
 * a password, login RSA-encrypts the account and password and requests a token that carries the
 * captcha's key; with an empty password, it requests a token with the verification code instead. A
 * token is stored through AccountDao, then the store attribute list is fetched and folded into it
 * as a code-to-value map, after which the store detail and a login check run. A failed token
 * request calls getCode again, and the view is told to show and cancel loading around the chain.
 */
package com.landazo.ui.mine.account.login;

import android.text.TextUtils;

import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.constant.AccountDao;
import com.landazo.module.account.StoreAttrBean;
import com.landazo.module.account.TokenBean;
import com.landazo.net.CodeBean;
import com.landazo.net.StoreDetailBean;
import com.landazo.utils.RxUtil;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.Presenter {
    /**
     * Latest captcha from getCode. The password branch of login reads its key twice, so getCode
     * must have succeeded first; if this is still null, the resulting exception is caught in login
     * and shown as a login failure.
     */
    public CodeBean codeBean;
    public List<StoreAttrBean> storeAttrBean;
    @Override
    public void getCode() {
        // On success the bean is kept for login before its image is handed to the view, so the key
        // always matches the picture on screen.
        ApiFactory.getApi().getCode().compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean bean) {
                        codeBean = bean;
                        mView.setCodeImage(bean.getImage());
                    }
                });
    }

    @Override
    public void login(CharSequence etAccount,CharSequence etPassword,CharSequence etVerificationCode) {
        // Any exception from parsing the key, encrypting or building the request lands in the
        // catch below, which cancels loading and toasts the message. Errors from the requests
        // themselves go to the observers' onError instead.
        try {
            // 公钥转换为 PublicKey 对象
            String temp = "-----BEGIN PUBLIC KEY-----\n" +
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcOYj+c1yW+aPJine8/AlgC86pLJTSdpto4XjBZirtl5mFLW6MLDgw03h1qCmXxQEztNmNxdwAe054vE99OPmgkr6ox9xHvmYcrdwbnqw1lavsD8A162tUMHaOuVPH93R+YZovfK6QrwSrRfrReeFZbrBR6JflnvPOhr20gNJBGQIDAQAB\n" +
                    "-----END PUBLIC KEY-----";

            // Removes the PEM header, the footer and all whitespace, including the embedded
            // newlines, so only the Base64 body remains for the decoder.
            String base64Public = temp
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");

            // 添加调试信息
            System.out.println("Extracted Base64 Key: " + base64Public);
            System.out.println("Base64 Key length: " + base64Public.length());

            // 验证 Base64 解码
            byte[] decodedBytes = Base64.getDecoder().decode(base64Public);
            if (decodedBytes == null) {
                throw new IllegalArgumentException("Failed to decode Base64 public key");
            }

            System.out.println("Key bytes length: " + decodedBytes.length);

            // Reads the decoded bytes as an X.509 SubjectPublicKeyInfo for an RSA key.
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(decodedBytes));
            // With PKCS#1 v1.5 padding, each doFinal takes at most the key's modulus length in
            // bytes minus 11. Longer UTF-8 input makes doFinal throw, and the catch below reports
            // it.
            Cipher cipher=Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The ciphertext is Base64-encoded so it can be sent as a text parameter.
            byte[] account=cipher.doFinal(etAccount.toString().getBytes("UTF-8"));
            String account2 = Base64.getEncoder().encodeToString(account);
            // doFinal resets the cipher to its initialised state, so the same instance can encrypt
            // the password after the account.
            // The encrypted values feed only the password branch below. An empty password switches
            // to getTokenByValidateCode, which sends the account as typed with the verification
            // code and no captcha key, so no password is encrypted then.
            String psw = TextUtils.isEmpty(etPassword) ? "" : Base64.getEncoder().encodeToString(cipher.doFinal(etPassword.toString().getBytes("UTF-8")));

            (TextUtils.isEmpty(etPassword)?
                    ApiFactory.getApi().getTokenByValidateCode("password","all","0","",etAccount.toString(),etVerificationCode.toString()):
                    ApiFactory.getApi().getToken("app_password","all","0",account2,psw,codeBean.getKey(),etVerificationCode.toString(),codeBean.getKey(),etVerificationCode.toString(),"1"))
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<TokenBean>() {
                        // Hides loading and fetches a fresh captcha, so the next attempt sends a
                        // new key rather than the one from this request.
                        @Override
                        public void onError(boolean isNetError) {
                            super.onError(isNetError);
                            mView.cancelLoading();
                            getCode();
                        }
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Loading appears on subscription, before the request is under way,
                            // and each exit path below cancels it.
                            super.onSubscribe(d);
                            mView.showLoading();
                        }
                        @Override
                        public void onSuccess(final TokenBean tokenBean) {
                            // The token is stored before the attribute request. Both failure paths
                            // below reset it to null, so the account stays stored only once the
                            // attribute list loads.
                            AccountDao.getInstance().setAccountBean(tokenBean);
                            ApiFactory.getApi().storeAttrbuteList(System.currentTimeMillis()).compose(RxUtil.io2main())
                                    .subscribe(new NetSingleObserver<BaseResponse<List<StoreAttrBean>>>() {
                                        @Override
                                        public void onError(boolean isNetError) {
                                            super.onError(isNetError);
                                            AccountDao.getInstance().setAccountBean(null);
                                            mView.cancelLoading();
                                        }
                                        @Override
                                        public void onSuccess(BaseResponse<List<StoreAttrBean>> response) {
                                            // A reply that arrives but reports failure is handled
                                            // like a network error: the stored account is cleared,
                                            // loading ends, and the view gets no login result.
                                            if (!response.isSuccess()) {
                                                AccountDao.getInstance().setAccountBean(null);
                                                mView.cancelLoading();
                                                return;
                                            }
                                            List<StoreAttrBean> list = response.getData();
                                            HashMap<String, String> map = new HashMap<>();
                                            // Maps attrCode to attrValue. A repeated attrCode
                                            // keeps the last value, and an empty list gives an
                                            // empty map.
                                            for (StoreAttrBean bean : list) {
                                                map.put(bean.getAttrCode(), bean.getAttrValue());
                                            }
                                            tokenBean.setStoreAttrs(map);
                                            // Stores the token again, now carrying the attribute
                                            // map.
                                            AccountDao.getInstance().setAccountBean(tokenBean);
                                            // Runs alongside the login check rather than before
                                            // it. Its data is saved only on a successful reply and
                                            // does not affect loading or the login result.
                                            ApiFactory.getApi().getStoreDetail().compose(RxUtil.io2main())
                                                    .subscribe(new NetSingleObserver<BaseResponse<StoreDetailBean>>() {
                                                        @Override
                                                        public void onSuccess(BaseResponse<StoreDetailBean> detailBaseResponse) {
                                                            if (detailBaseResponse.isSuccess()) {
                                                                AccountDao.getInstance().setStoreDetailBean(detailBaseResponse.getData());
                                                            }
                                                        }
                                                    });
                                            // This check ends the login. A reply of either kind
                                            // reaches onLoginResult as true or false, while a
                                            // network error only cancels loading.
                                            ApiFactory.getApi().checkLogin(System.currentTimeMillis()).compose(RxUtil.io2main())
                                                    .subscribe(new NetSingleObserver<BaseResponse>() {
                                                        @Override
                                                        public void onError(boolean isNetError) {
                                                            super.onError(isNetError);
                                                            mView.cancelLoading();
                                                        }
                                                        @Override
                                                        public void onSuccess(BaseResponse response) {
                                                            mView.cancelLoading();
                                                            mView.onLoginResult(response.isSuccess());
                                                        }
                                                    });
                                        }
                                    });
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            mView.cancelLoading();
            ToastUtil.getInstance().show("登录失败：" + e.getMessage());
        }

    }

    /**
     * Runs the same login check as the end of login, but only toasts the server message; it does
     * not touch loading or onLoginResult.
     */
    public void loginSuccess(){
        ApiFactory.getApi().checkLogin(System.currentTimeMillis()).compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.getInstance().show(response.getMsg());
                    }
                });
    }

    /**
     * Returns false, so this presenter does not take part in the event bus.
     */
    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
