/*
 * Supplies the artwork card rows of the category list: createView builds a
 * SearchArtworkProductView and sets it up for one or two columns, and bindData fills it with the
 * row's artwork card and the shared video agent.
 */
package com.dorsavex.module.adapter.craftCategory.product.holder.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard;
import com.dorsavex.module.widget.SearchArtworkProductView;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.modules.recommend.video.VideoPlayAgent;

import craft.data.bean.entity.ListItem;

/**
 * An artwork of the craftsmen category list (type 9): the artwork card.
 */
public class SearchProductItem extends AdapterItemImpl<ListItem> {
    protected final boolean crossCountTwo;
    protected final boolean showSectionIndex;
    protected final VideoPlayAgent videoHelper;
    protected final String searchKeyword;

    public SearchProductItem(boolean crossCountTwo, boolean showSectionIndex, VideoPlayAgent videoHelper, String searchKeyword) {
        this.crossCountTwo = crossCountTwo;
        this.showSectionIndex = showSectionIndex;
        this.videoHelper = videoHelper;
        this.searchKeyword = searchKeyword;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        SearchArtworkProductView view = new SearchArtworkProductView(parent.getContext());
        // The view is constructed without the column mode, so initViews has to run once here,
        // before any bind, to lay it out for crossCountTwo.
        view.initViews(crossCountTwo);
        return view;
    }

    /**
     * item.data must be an Api_NodeUSERREC_EArtCard or the cast throws ClassCastException; the
     * fourth argument to bind is always null here.
     */
    @Override
    public void bindData(ListItem item, int position) {
        ((SearchArtworkProductView) getView()).bind((Api_NodeUSERREC_EArtCard) item.data, position, videoHelper, null);
    }
}
