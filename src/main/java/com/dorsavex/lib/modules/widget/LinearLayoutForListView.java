/*
 * Lays out an adapter's items as child views of a LinearLayout, creating one child per position
 * each time an adapter is set.
 */
package com.dorsavex.lib.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutForListView extends LinearLayout {
    private ListViewAdapter adapter;

    /**
     * Handed to each adapter in setAdapter; the interface declares no methods here.
     */
    public NotifyListener notifyListener = new NotifyListener() {
    };

    public LinearLayoutForListView(Context context) {
        super(context);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends adapter.getView(i) for positions 0 to getCount()-1 in order; with no adapter nothing
     * is added.
     */
    private void addAllItems() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
    }


    /**
     * Existing children are removed first, so repeated calls replace the items rather than append;
     * adapter must be non-null, as it is dereferenced before addAllItems.
     */
    public void setAdapter(ListViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        adapter.setNotifyDataSetChangedIF(notifyListener);
        addAllItems();
    }

    public void setOnItemClickListener(OnItemClickListener l) {

    }

    public interface OnItemClickListener {

    }

    public interface NotifyListener {

    }

}
