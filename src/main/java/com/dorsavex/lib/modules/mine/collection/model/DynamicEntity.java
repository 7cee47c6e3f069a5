/*
 * Wraps a payload of any type for use as a list entry, together with a view type, an optional tag
 * and two flags for selection and delete mode. The view type is TYPE_ITEM by default and can be
 * switched to TYPE_TITLE. Since the class is Serializable, a serialized entity only keeps its
 * module if T is serializable too.
 */
package com.dorsavex.lib.modules.mine.collection.model;

import java.io.Serializable;

public class DynamicEntity<T> implements Serializable {
    public T module;
    private int item_type;
    private String tag;
    private boolean isSelect;
    private boolean deleteMode;

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    public DynamicEntity(T t) {
        this.module = t;
        // A new entity is always an item; header rows must call setItem_type(TYPE_TITLE) after
        // they are built.
        item_type = TYPE_ITEM;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }
}
