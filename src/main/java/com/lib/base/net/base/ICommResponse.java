/*
 * Request result callbacks plus flags for showing a dialog and accepting null data.
 */
package com.lib.base.net.base;

public interface ICommResponse<T> {

    void onSuccess(T data);

    boolean isShowDialog();

    void onError(boolean isNetWork);

    void onError(String errorMsg);

    boolean isAllowNull();

}
