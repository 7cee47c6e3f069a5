package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionItem_LiveVideoInfo;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room of the live selection floor (view type 64): a today-selection whose feature is its
 * live video: the cover, the link a tap opens, the room's state and its products.
 */
public class LiveVideoItem extends CmsItem {

    public String imageUrl;
    public String linkUrl;
    public String clickSpm;
    public Api_NodeCMS_TodaySelectionItem_LiveVideoInfo liveVideoInfo;
    public List<ProductEntity> productList = new ArrayList<>();

    public LiveVideoItem(Api_NodeCMS_TodaySelectionItem item) {
        super(64);
        imageUrl = item.mainImage == null ? null : item.mainImage.url;
        linkUrl = item.h5link;
        clickSpm = item._vid;
        setSpm(item._vid);
        if (item.feature != null && item.feature.entity instanceof Api_NodeCMS_TodaySelectionItem_LiveVideoInfo) {
            liveVideoInfo = (Api_NodeCMS_TodaySelectionItem_LiveVideoInfo) item.feature.entity;
        }
        if (item.productList != null) {
            for (Api_NodeCMS_Product product : item.productList) {
                productList.add(new ProductEntity(product));
            }
        }
    }
}
