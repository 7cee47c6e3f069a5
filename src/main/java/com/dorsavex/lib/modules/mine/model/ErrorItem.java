package com.dorsavex.lib.modules.mine.model;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.model.AdapterItem;

/**
 * A list row that shows a failed load's message, with a retry.
 */
public class ErrorItem extends AdapterItem {
    private final SimpleMsg simpleMsg;

    public ErrorItem(int viewType, SimpleMsg simpleMsg) {
        super(viewType);
        this.simpleMsg = simpleMsg;
    }

    public SimpleMsg getSimpleMsg() {
        return simpleMsg;
    }
}
