package com.dorsavex.lib.modules.mine.model;

import com.dorsavex.lib.modules.mine.collection.model.DynamicEntity;

/**
 * A row of the footprint and collection lists: the row of DynamicEntity, its payload under the
 * name getItem/setItem that these lists use.
 */
public class CollectionItem<T> extends DynamicEntity<T> {

    public CollectionItem() {
        super(null);
    }

    public CollectionItem(T item) {
        super(item);
    }

    public T getItem() {
        return module;
    }

    public void setItem(T item) {
        this.module = item;
    }

    public boolean isSelected() {
        return isSelect();
    }
}
