/*
 * Message presenter that only opts out of the event bus through enabledEventBus().
 */
package com.landazo.ui.message.main;

public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
