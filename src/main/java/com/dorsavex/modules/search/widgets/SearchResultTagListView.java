/*
 * Lists RefreshPayload items as SearchItemView cells with no header or footer, and keeps one
 * highlighted position in clickPosition. A tap stores the position, tells the ItemSelectListener
 * which item was chosen and rebinds every cell. bindProductView then marks only the cell whose
 * position matches. setClickPosition lets callers set or clear the highlight from outside, and
 * scrolls to the position when one is set.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.search.model.RefreshPayload;
import com.milania.common.adapter.RecyclerViewOnItemClickListener;

public class SearchResultTagListView extends HProductRecyclerView<SearchItemView, RefreshPayload> {

    public interface ItemSelectListener {
        void onItemSelected(RefreshPayload payload, int position);
    }

    private ItemSelectListener listener;
    /**
     * -1 means nothing is highlighted, since no bound position ever equals it.
     */
    private int clickPosition = -1;

    public SearchResultTagListView(Context context) {
        super(context);
        // Every constructor turns this scaling off before any item is bound.
        setUse35WidthScale(false);
    }

    public void setClickPosition(int position) {
        this.clickPosition = position;
        // Passing -1 skips the scroll but still refreshes, which clears the previous highlight.
        if(clickPosition != -1) {
            smoothScrollToPosition(position);
        }
        if(getAdapter() != null) {
            // A full refresh rebinds every cell, so the previously highlighted cell is redrawn as
            // unselected too.
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public SearchResultTagListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUse35WidthScale(false);
    }

    @Override
    protected void initRecycler(Context context) {
        super.initRecycler(context);
        setOnItemClickListener(new RecyclerViewOnItemClickListener(this.context) {
            @Override
            public boolean onItemClick(RecyclerView parent, View view, int position, long id) {
                // The position is stored before the range check. An out-of-range tap, say position
                // 5 with 3 items, therefore highlights nothing and calls no listener.
                clickPosition = position;
                if(position >= 0 && position < listData.size() && SearchResultTagListView.this.listener != null) {
                    SearchResultTagListView.this.listener.onItemSelected(listData.get(position), position);
                }
                if(getAdapter() != null) {
                    getAdapter().notifyDataSetChanged();
                }
                return false;
            }
        });
    }


    public SearchResultTagListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUse35WidthScale(false);
    }

    @Override
    public boolean useFooter() {
        return false;
    }

    @Override
    public boolean useHeader() {
        return false;
    }

    @Override
    public SearchItemView createProductView(ViewGroup parent, int viewType) {
        return new SearchItemView(context);
    }

    @Override
    public void bindProductView(SearchItemView productView, RefreshPayload item, int position) {
        // Only the cell at clickPosition is bound with true.
        productView.bindHotQuery(item, position == clickPosition);
    }

    @Override
    public void bindFooterView(SearchItemView footerView, int position) {

    }
}
