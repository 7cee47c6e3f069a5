/*
 * Holds the item plus the per-row tree state that the adapter sets: open, checked, parent and
 * which child is checked. The item is fixed; the rest can change.
 */
package com.dorsavex.modules.category.adapter;

import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item;

/**
 * 左侧分类树的一行：一级分类或展开后插在它下面的二级分类。
 */
public class CategoryNode {
    private final Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item item;
    /**
     * Starts false, so a new node is closed.
     */
    private boolean open;
    private boolean checked;
    /**
     * Starts true, so a node counts as top-level until setTopLevel(false) is called.
     */
    private boolean topLevel = true;
    /**
     * Defaults to 0, the first child.
     */
    private int checkedChildIndex;
    /**
     * Null until setParent is called.
     */
    private CategoryNode parent;

    public CategoryNode(Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item item) {
        this.item = item;
    }

    public Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item getItem() {
        return item;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isTopLevel() {
        return topLevel;
    }

    public void setTopLevel(boolean topLevel) {
        this.topLevel = topLevel;
    }

    public int getCheckedChildIndex() {
        return checkedChildIndex;
    }

    public void setCheckedChildIndex(int checkedChildIndex) {
        this.checkedChildIndex = checkedChildIndex;
    }

    public CategoryNode getParent() {
        return parent;
    }

    public void setParent(CategoryNode parent) {
        this.parent = parent;
    }
}
