/*
 * Feeds BillPresenter.setPointScore a bill parsed from JSON and a proxy view that records every
 * setPrice value. It then checks the refusal toasts, the accepted point count and the price the
 * view receives.
 */
package com.landazo.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.landazo.net.BillBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The bill's points rules (BillPresenter.setPointScore): within the maximum the bill allows, then
 * within the member's balance; accepted points come off the total at 1 yuan per 1000.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BillPointRulesTest {

    @Test
    public void pointsWithinTheMaximumThenTheBalance() {
        List<Double> prices = new ArrayList<>();
        BillPresenter presenter = new BillPresenter();
        // A dynamic proxy implements the view interface. Every call returns null, and only the
        // arguments of setPrice are kept, in call order.
        presenter.mView = (BillContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BillContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setPrice")) {
                        prices.add((Double) args[0]);
                    }
                    return null;
                });
        // The goods total is 100.0 and both activity values are 0, so the only deduction is from
        // points. The member's balance is the 5000 consumePoints.
        presenter.mBillBean = new Gson().fromJson("{\"goodsTotalValue\":100.0,\"activityValue\":0,\"storeActivityValue\":0,"
                + "\"consumePoints\":5000,\"payList\":[{\"id\":\"1\",\"payType\":\"1\",\"isDefault\":1}]}", BillBean.class);
        // A cap of 6000 sits above the 5000 balance, so a value can pass the cap and still fail
        // the balance check.
        presenter.maxPoint = 6000;

        // 7000 is more than 6000, so the cap check refuses it before the balance is looked at.
        presenter.setPointScore(7000);
        assertEquals("超过商品可用最大积分", latestToast());
        // 6000 passes the cap but is more than the 5000 balance. After both refusals point is
        // still 0 and no price has been set.
        presenter.setPointScore(6000);
        assertEquals("积分不够", latestToast());
        assertEquals(0, presenter.point);
        assertEquals(0, prices.size());

        presenter.setPointScore(3000);
        assertEquals(3000, presenter.point);
        // 100.0 − 3000 / 1000 = 97.0, and that is the only price sent to the view.
        assertEquals(List.of(97.0), prices);
    }

    private static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
