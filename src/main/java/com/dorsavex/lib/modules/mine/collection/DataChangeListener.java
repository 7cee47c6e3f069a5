package com.dorsavex.lib.modules.mine.collection;

/** Told when a collection tab's data changed (refresh or removal), so the counts reload. */
public interface DataChangeListener {
    void onDataChanged();
}
