package com.dorsavex.lib.modules.mine;

import android.content.Context;

import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

/**
 * Opens the order list from the mine page, on the tab of the given status ("waitPay", "waitSend",
 * "waitConfirm", "waitEvaluate"; empty for all orders).
 */
public class ShareLauncher {

    public static final String ORDER_LIST = "https://h5app.example/orderlist.html";

    /** Opens the order share sheet for the order; null or empty shares the user's recent orders. */
    public static void launch(String orderNumber) {
        Navigator.build("/apponly_multi_share.html").withString("orderNumber", orderNumber == null ? "" : orderNumber)
                .navigate(AppContext.getInstance());
    }

    public static void openOrderList(Context context, String type) {
        Navigator.build(ORDER_LIST).withString("type", type == null ? "" : type).navigate(context);
    }
}
