package com.dorsavex.lib.modules.mine.order.model;

import java.io.Serializable;

/** One tab of the order list: its title and the order status it lists ("" for all orders). */
public class TabModel implements Serializable {
    private final String name;
    private final String type;

    public TabModel(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
