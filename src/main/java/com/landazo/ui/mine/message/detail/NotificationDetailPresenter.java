/*
 * Presenter for the detail screen. Its only override returns false from enabledEventBus.
 */
package com.landazo.ui.mine.message.detail;

public class NotificationDetailPresenter extends NotificationDetailContract.Presenter {

    @Override
    public boolean enabledEventBus() {
        return false;
    }

}
