package com.dorsavex.lib.modules.mine;

import android.content.Context;

import com.milania.navigator.Navigator;

/**
 * Opens the order list from the mine page, on the tab of the given status ("waitPay", "waitSend",
 * "waitConfirm", "waitEvaluate"; empty for all orders).
 */
public class ShareLauncher {

    public static final String ORDER_LIST = "https://h5app.example/orderlist.html";

    public static void openOrderList(Context context, String type) {
        Navigator.build(ORDER_LIST).withString("type", type == null ? "" : type).navigate(context);
    }
}
