/*
 * Supplies the product card rows of the category list: createView builds a
 * CraftmanSingleProductView laid out for one or two columns by crossCountTwo, and bindData fills
 * that same view with the row's product and the shared video agent.
 */
package com.dorsavex.module.adapter.craftCategory.product.holder.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHARTISAN_SearchProductItem;
import com.dorsavex.module.widget.CraftmanSingleProductView;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.modules.recommend.video.VideoPlayAgent;

import craft.data.bean.entity.ListItem;

/**
 * A product of the craftsmen category list (type 0): the product card, staggered in two columns,
 * the image beside the text in one.
 */
public class ProductItem extends AdapterItemImpl<ListItem> {
    protected final boolean crossCountTwo;
    protected final boolean showSectionIndex;
    protected final VideoPlayAgent videoHelper;
    protected final String searchKeyword;

    public ProductItem(boolean crossCountTwo, boolean showSectionIndex, VideoPlayAgent videoHelper, String searchKeyword) {
        this.crossCountTwo = crossCountTwo;
        this.showSectionIndex = showSectionIndex;
        this.videoHelper = videoHelper;
        this.searchKeyword = searchKeyword;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The card is built from the parent's context rather than the context argument, and its
        // column mode is fixed when it is built, so each view keeps the mode it was made with.
        return new CraftmanSingleProductView(parent.getContext(), crossCountTwo);
    }

    /**
     * item.data must be an Api_NodeSEARCHARTISAN_SearchProductItem or the cast throws
     * ClassCastException; position and videoHelper reach the card as given.
     */
    @Override
    public void bindData(ListItem item, int position) {
        ((CraftmanSingleProductView) getView()).bindProduct((Api_NodeSEARCHARTISAN_SearchProductItem) item.data, position, videoHelper);
    }
}
