/*
 * Reads a today-selection item, at construction, into a view-type-62 row: its main image, name,
 * price range in yuan, link and products. Each product is wrapped as a ProductEntity, and the
 * item's _vid becomes the row's spm.
 */
package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.modules.cms.model.item.CmsItem;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionItem;
import com.dorsavex.modules.cms.data.item.entity.CMSItemEntity;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A today-selection group (view type 62): its main image, name, price range in yuan (from the
 * group's penny prices), link and the products in it.
 */
public class ProductItem extends CmsItem {

    private final String imageUrl;
    private final String name;
    private final double minPrice;
    private final double maxPrice;
    private final String h5link;
    private final List<CMSItemEntity> entityList = new ArrayList<>();

    public ProductItem(Api_NodeCMS_TodaySelectionItem item) {
        super(62);
        // A missing main image leaves the url null, while a missing name falls back to an empty
        // string.
        imageUrl = item.mainImage == null ? null : item.mainImage.url;
        name = item.name == null ? "" : item.name;
        // Dividing by 100.0 gives yuan as a double: a penny price of 1999 becomes 19.99.
        minPrice = item.minPennyPrice / 100.0;
        maxPrice = item.maxPennyPrice / 100.0;
        h5link = item.h5link;
        // With no product list the row keeps an empty list, never null; a product whose id is 0
        // gets a null link.
        if (item.productList != null) {
            for (Api_NodeCMS_Product product : item.productList) {
                entityList.add(new ProductEntity(product));
            }
        }
        setSpm(item._vid);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public String getH5link() {
        return h5link;
    }

    /**
     * Returns the row's own list, so callers that change it change the row.
     */
    public List<CMSItemEntity> getEntityList() {
        return entityList;
    }
}
