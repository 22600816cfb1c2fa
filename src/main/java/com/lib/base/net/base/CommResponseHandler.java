/*
 * Turns request outcomes into toasts and ICommResponse callbacks. Failures go through onFailure to
 * handleThrowable, which picks a message by exception type and reports onError(true) for
 * network-level problems and onError(false) for parsing or unknown ones. HTTP errors from the
 * RxJava adapter go to handlerHttpError, which also handles session expiry and initial-password
 * redirects. Payloads go through onResponseObject, which rejects empty data when nulls are not
 * allowed and intercepts code 4001 before onSuccess. The logout path and the 4001 payload path
 * clear NetSingleObserver's shared disposables.
 */
package com.lib.base.net.base;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lib.base.net.response.BaseResponse;
import com.landazo.constant.AccountDao;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.utils.OperationUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.text.ParseException;

import app.common.utils.toast.ToastUtil;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class CommResponseHandler {
    /**
     * Receives every outcome, as onError with a network flag or as onSuccess with the data.
     */
    private ICommResponse commResponse;

    public CommResponseHandler(ICommResponse commResponse) {
        this.commResponse = commResponse;
    }

    public void handleThrowable(Call<?> call, Throwable t) {
        // The adapter's HttpException is a subclass of retrofit2.HttpException, so it must be
        // tested before the general HttpException branch below.
        if (t instanceof retrofit2.adapter.rxjava2.HttpException) {
            HttpException httpException = (HttpException) t;
            Response<?> response = httpException.response();
            commResponse.onError(true);
            // onError(true) is already reported; codes the helper does not handle, such as 500,
            // end here with no toast.
            boolean handled = handlerHttpError(response, true);
            if (handled) return;
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            int code = httpException.code();
            StringBuilder sb = new StringBuilder();
            sb.append("网络异常:");
            sb.append(code);
            ToastUtil.getInstance().showError(sb.toString());
            commResponse.onError(true);
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            ToastUtil.getInstance().showError("网络连接异常");
            commResponse.onError(true);
        } else if (t instanceof IOException) {
            ToastUtil.getInstance().showError("网络连接超时");
            commResponse.onError(true);
        } else if (t instanceof JsonParseException || t instanceof JSONException || t instanceof ParseException || t instanceof IllegalStateException) {
            commResponse.onError(false);
        } else if (t instanceof IllegalArgumentException) {
            ToastUtil.getInstance().showError("类型转换异常：" + t.getMessage());
            commResponse.onError(false);
        } else if (t instanceof CertificateException || t instanceof CertPathValidatorException) {
            ToastUtil.getInstance().showError("HTTPS证书异常");
            commResponse.onError(true);
        } else if (call != null) {
            ToastUtil.getInstance().showError("未知异常：call:" + call.request().url());
            commResponse.onError(false);
        } else {
            ToastUtil.getInstance().showError("未知异常");
            commResponse.onError(false);
        }
    }

    public <T> void onFailure(Call<T> call, Throwable t) {
        // A cancelled call reports onError(false) with no toast and no stack trace.
        if (call != null && call.isCanceled()) {
            commResponse.onError(false);
        } else {
            handleThrowable(call, t);
            t.printStackTrace();
        }
    }

    /**
     * Returns true when the response was dealt with here: 503, 502, 504, 404 and 403 each get a
     * toast, while 400 and 401 go to the body checks below. Any other code returns false.
     */
    private boolean handlerHttpError(Response<?> response, boolean is403Analytics) {
        int code = response.raw().code();
        if (code == 503) {
            ToastUtil.getInstance().showError("503 服务器不可用异常");
            return true;
        } else if (code == 502) {
            ToastUtil.getInstance().showError("502 Bad Gateway");
            return true;
        } else if (code == 504) {
            ToastUtil.getInstance().showError("504 Gateway Timeout");
            return true;
        } else if (code == 404) {
            ToastUtil.getInstance().showError("404 服务器找不到异常");
            return true;
        } else if (code == 403) {
            ToastUtil.getInstance().showError("403 服务器没有权限异常");
            return true;
        } else {
            if (code == 401 || code == 400) {
                Activity activity = ActivityUtils.getTopActivity();
                ResponseBody errorBody = response.errorBody();
                // OkHttp reports an unknown length as -1, so such bodies are still parsed; only a
                // body of length 0, or a missing one, takes the session-expiry path.
                if (errorBody != null && errorBody.contentLength() != 0) {
                    try {
                        JSONObject object = new JSONObject(errorBody.string());
                        String code1 = object.optString("code");
                        String description = object.optString("error_description");
                        //账号初始密码，跳转修改密码
                        if (!TextUtils.isEmpty(code1) && code1.equals("4001")) {
                            String msg = object.optString("msg");
                            String data = object.optString("data");
                            // Example: data "2" shows the server's msg, while empty, "null", "0"
                            // or "1" fall back to the fixed prompt.
                            if (!TextUtils.isEmpty(data) && !data.equals("null") && !data.equals("0") && !data.equals("1")) {
                                ToastUtil.getInstance().showMessage(msg);
                            } else {
                                ToastUtil.getInstance().showMessage("您的密码是初始密码，请修改密码!");
                            }
                            OperationUtils.jumpToResetPassword(activity);
                        }
                        // Checked independently of the 4001 branch, so both messages can appear
                        // for one response.
                        if (!TextUtils.isEmpty(description)) {
                            // The server's "Bad credentials" text is replaced with a local
                            // wrong-account-or-password message; other descriptions are shown as
                            // sent.
                            if ("Bad credentials".equals(description)) {
                                ToastUtil.getInstance().showMessage("账号或密码不正确");
                            } else {
                                ToastUtil.getInstance().showMessage(description);
                            }
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    boolean hasLoged = AccountDao.getInstance().isLogin();
                    //登录失效，清除账号并跳转登录页
                    if (activity != null
                            && !LoginActivity.class.getSimpleName().equals(activity.getClass().getSimpleName()) && hasLoged) {
                        // Disposes every subscription still registered by NetSingleObserver before
                        // the account is dropped.
                        NetSingleObserver.compositeDisposable.clear();
                        AccountDao.getInstance().setAccountBean(null);
                        OperationUtils.jumpToLogin(activity);
                    }
                }
                // 400 and 401 always count as handled, even when nothing was shown.
                return true;
            } else {
                return false;
            }
        }
    }

    public <T> void onResponseObject(T data) {
        try {
            // With nulls disallowed, null data or an empty String is reported as a non-network
            // error instead of success.
            if (!commResponse.isAllowNull() && data == null) {
                commResponse.onError(false);
            } else if (!commResponse.isAllowNull() && data instanceof String && TextUtils.isEmpty((String) data)) {
                commResponse.onError(false);
            } else if (data instanceof BaseResponse && ((BaseResponse) data).getCode() == 4001) {
                NetSingleObserver.compositeDisposable.clear();
                OperationUtils.jumpToUpDataPwd(ActivityUtils.getTopActivity());
            } else {
                commResponse.onSuccess(data);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.getInstance().showError("处理数据异常");
        }
    }

}
