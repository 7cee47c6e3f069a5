/*
 * Holds the today-product floor's selection cards and products as one CmsItem row, so that readers
 * get two lists and never null.
 */
package com.dorsavex.modules.cms.model.data;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionCard;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The today-product floor (view type 60): its selection cards and its products, shown three of
 * each a page.
 */
public class TodayProductData extends CmsItem {

    private final List<Api_NodeCMS_TodaySelectionCard> todaySelectionCardList;
    private final List<Api_NodeCMS_Product> productList;

    public TodayProductData(List<Api_NodeCMS_TodaySelectionCard> todaySelectionCardList, List<Api_NodeCMS_Product> productList) {
        super(60);
        // A null list from the caller becomes a new empty ArrayList. A non-null list is stored as
        // passed, so later changes its owner makes to it show through the getter.
        this.todaySelectionCardList = todaySelectionCardList == null ? new ArrayList<>() : todaySelectionCardList;
        this.productList = productList == null ? new ArrayList<>() : productList;
    }

    public List<Api_NodeCMS_TodaySelectionCard> getTodaySelectionCardList() {
        return todaySelectionCardList;
    }

    public List<Api_NodeCMS_Product> getProductList() {
        return productList;
    }
}
