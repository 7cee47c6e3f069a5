package com.dorsavex.modules.v3.widget;

/**
 * Told by ArtSortView which sort was chosen: ALL, AMOUNT, NEW, PRICE_UP or PRICE_DOWN.
 */
public interface SortListener {
    void onSort(String sort);
}
