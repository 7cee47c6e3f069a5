package com.dorsavex.lib.modules.mine.model;

import java.util.List;

/**
 * One page of a message-box list: its rows and the total number of messages of the list.
 */
public class MessagePage<T> {
    private final List<T> itemData;
    private final int total;

    public MessagePage(List<T> itemData, int total) {
        this.itemData = itemData;
        this.total = total;
    }

    public List<T> getItemData() {
        return itemData;
    }

    public int getTotal() {
        return total;
    }
}
