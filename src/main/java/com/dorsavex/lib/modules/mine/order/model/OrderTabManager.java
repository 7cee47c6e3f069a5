package com.dorsavex.lib.modules.mine.order.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The order list's tabs, in the order the mine tab's order buttons name them. */
public class OrderTabManager {
    private static final OrderTabManager INSTANCE = new OrderTabManager();

    private final List<TabModel> tabs = new ArrayList<>();

    private OrderTabManager() {
        tabs.add(new TabModel("全部", ""));
        tabs.add(new TabModel("待付款", "waitPay"));
        tabs.add(new TabModel("待发货", "waitSend"));
        tabs.add(new TabModel("待收货", "waitConfirm"));
        tabs.add(new TabModel("待评价", "waitEvaluate"));
    }

    public static OrderTabManager getInstance() {
        return INSTANCE;
    }

    public List<TabModel> getTabs() {
        return Collections.unmodifiableList(tabs);
    }

    /** The tab of this order status; the first tab (all orders) for an unknown or empty one. */
    public int getTabIndex(String type) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getType().equals(type)) {
                return i;
            }
        }
        return 0;
    }
}
