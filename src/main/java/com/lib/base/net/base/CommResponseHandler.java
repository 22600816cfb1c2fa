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

import app.utils.toast.ToastHelper;
import o.f.b.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import t.j0;

import x.b;
import x.b0;
import x.h0.a.c_2;
import x.l_2;

public class CommResponseHandler {
    private ICommResponse commResponse;

    public CommResponseHandler(ICommResponse commResponse) {
        this.commResponse = commResponse;
    }

    public void handleThrowable(b<?> call, Throwable t) {
        if (t instanceof c_2) {
            l_2 httpException = (l_2) t;
            b0<?> response = httpException.b;
            commResponse.onError(true);
            boolean handled = handlerHttpError(response, true);
            if (handled) return;
        } else if (t instanceof l_2) {
            l_2 httpException = (l_2) t;
            int code = httpException.a;
            StringBuilder sb = new StringBuilder();
            sb.append("网络异常:");
            sb.append(code);
            ToastHelper.getInstance().showError(sb.toString());
            commResponse.onError(true);
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            ToastHelper.getInstance().showError("网络连接异常");
            commResponse.onError(true);
        } else if (t instanceof IOException) {
            ToastHelper.getInstance().showError("网络连接超时");
            commResponse.onError(true);
        } else if (t instanceof m_2 || t instanceof JSONException || t instanceof ParseException || t instanceof IllegalStateException) {
            commResponse.onError(false);
        } else if (t instanceof IllegalArgumentException) {
            ToastHelper.getInstance().showError("类型转换异常：" + t.getMessage());
            commResponse.onError(false);
        } else if (t instanceof CertificateException || t instanceof CertPathValidatorException) {
            ToastHelper.getInstance().showError("HTTPS证书异常");
            commResponse.onError(true);
        } else if (call != null) {
            ToastHelper.getInstance().showError("未知异常：call:" + call.l().b_3);
            commResponse.onError(false);
        } else {
            ToastHelper.getInstance().showError("未知异常");
            commResponse.onError(false);
        }
    }

    public <T> void onFailure(b<T> call, Throwable t) {
        if (call != null && call.n()) {
            commResponse.onError(false);
        } else {
            handleThrowable(call, t);
            t.printStackTrace();
        }
    }

    private boolean handlerHttpError(b0<?> response, boolean is403Analytics) {
        int code = response.a.d;
        if (code == 503) {
            ToastHelper.getInstance().showError("503 服务器不可用异常");
            return true;
        } else if (code == 502) {
            ToastHelper.getInstance().showError("502 Bad Gateway");
            return true;
        } else if (code == 504) {
            ToastHelper.getInstance().showError("504 Gateway Timeout");
            return true;
        } else if (code == 404) {
            ToastHelper.getInstance().showError("404 服务器找不到异常");
            return true;
        } else if (code == 403) {
            ToastHelper.getInstance().showError("403 服务器没有权限异常");
            return true;
        } else {
            if (code == 401 || code == 400) {
                Activity activity = ActivityUtils.getTopActivity();
                j0 errorBody = response.c;
                if (errorBody != null) {
                    try {
                        JSONObject object = new JSONObject(errorBody.string());
                        String code1 = object.optString("code");
                        String description = object.optString("error_description");
                        //账号初始密码，跳转修改密码
                        if (!TextUtils.isEmpty(code1) && code1.equals("4001")) {
                            String msg = object.optString("msg");
                            String data = object.optString("data");
                            if (!TextUtils.isEmpty(data) && !data.equals("null") && !data.equals("0") && !data.equals("1")) {
                                ToastHelper.getInstance().showMessage(msg);
                            } else {
                                ToastHelper.getInstance().showMessage("您的密码是初始密码，请修改密码!");
                            }
                            OperationUtils.jumpToResetPassword(activity);
                        }
                        if (!TextUtils.isEmpty(description)) {
                            if ("Bad credentials".equals(description)) {
                                ToastHelper.getInstance().showMessage("账号或密码不正确");
                            } else {
                                ToastHelper.getInstance().showMessage(description);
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
                        NetSingleObserver.compositeDisposable.e();
                        AccountDao.getInstance().setAccountBean(null);
                        OperationUtils.jumpToLogin(activity);
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public <T> void onResponseObject(T data) {
        try {
            if (!commResponse.isAllowNull() && data == null) {
                commResponse.onError(false);
            } else if (!commResponse.isAllowNull() && data instanceof String && TextUtils.isEmpty((String) data)) {
                commResponse.onError(false);
            } else if (data instanceof BaseResponse && ((BaseResponse) data).getCode() == 4001) {
                NetSingleObserver.compositeDisposable.e();
                OperationUtils.jumpToUpDataPwd(ActivityUtils.getTopActivity());
            } else {
                commResponse.onSuccess(data);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.getInstance().showError("处理数据异常");
        }
    }

}
