/*
 * Sets the span rule for the two-column footprint grid: headers, footers and entries of view type
 * 1 span both columns, and every other entry takes one. For example, a type-1 entry fills a whole
 * row, while two other entries share a row.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.support.v7.widget.GridLayoutManager;

class FootPrintActivity$4$1 extends GridLayoutManager.SpanSizeLookup {
    final FootPrintActivity$4 callback;

    FootPrintActivity$4$1(FootPrintActivity$4 callback) {
        this.callback = callback;
    }

    @Override
    public int getSpanSize(int i) {
        if ((this.callback.activity.adapter.isHeader(i) || this.callback.activity.adapter.isFooter(i))) {
            return 2;
        }
        if (this.callback.activity.adapter.getAdapterItemViewType(i) == 1) {
            return 2;
        }
        return 1;
    }
}
