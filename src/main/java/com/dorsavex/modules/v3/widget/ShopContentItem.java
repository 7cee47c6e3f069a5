package com.dorsavex.modules.v3.widget;

import com.dorsavex.modules.filter.FilterItem;
import com.milania.common.utils.SAStat;

import java.util.List;

/**
 * Holds the callback of ArtLifeFilterPopupView's filter panel.
 */
public final class ShopContentItem {

    private ShopContentItem() {
    }

    /** Told the values chosen in the panel when it is confirmed, with their count. */
    public interface ConfirmListener {
        void onConfirm(List<FilterItem> filters, int count, SAStat.EventMore eventMore);
    }
}
