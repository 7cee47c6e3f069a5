package com.dorsavex.lib.modules.mine.order.adapter;

/** The order list's logistics rows report their exposure and clicks for the analytics. */
public interface LogisticsSACallback {
    default void onLogisticsExposed() {
    }

    default void onLogisticsClicked() {
    }
}
