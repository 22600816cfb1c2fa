/*
 * Parcelable message item; the identifier and type getters return null unless an implementation
 * overrides them.
 */
package com.landazo.module;

import android.os.Parcelable;

/**
 * 消息接口类
 */
public interface INotifyBean extends Parcelable {
    CharSequence getName();
    String getContent();
    String getTime();
    String getAction();
    int getIcon();

    int getAmount();

    /**
     * A null result means the item supplies no id.
     */
    default String getId() {
        return null;
    }

    default String getNoticeId() {
        return null;
    }

    default String getArticleId() {
        return null;
    }

    default String getMsgType() {
        return null;
    }
}
