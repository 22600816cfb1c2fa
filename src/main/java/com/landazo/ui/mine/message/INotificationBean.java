package com.landazo.ui.mine.message;

import com.landazo.module.INotifyBean;

/**
 * A row of a notification list.
 */
public interface INotificationBean extends INotifyBean {
}
