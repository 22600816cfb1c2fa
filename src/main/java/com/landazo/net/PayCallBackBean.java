package com.landazo.net;

/**
 * Reply of the pay notify calls (not wrapped in BaseResponse). returnCode true means the pay
 * request was taken and the order can be queried.
 */
public class PayCallBackBean {
    private boolean returnCode;

    public boolean getReturnCode() {
        return returnCode;
    }
}
