package com.dorsavex.lib.modules.mine.order.adapter;

import com.dorsavex.lib.modules.mine.order.model.OrderListItem;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItemResponse;

import java.util.List;

/** What the order list's buttons ask of the screen that shows the list. */
public interface OrderBtnOnClickListener {
    /** These orders' state is asked for again (their payment time ran out). */
    void queryItemStatus(List<OrderListItem> orders);

    void buyAgain(String orderNumber, Api_ORDERS_OrderListItemResponse order);

    void remindDelivery(String orderNumber);

    void confirmOrder(String orderNumber);

    void onDeleteOrder(String orderNumber);

    void onCancelOrder(String orderNumber);
}
