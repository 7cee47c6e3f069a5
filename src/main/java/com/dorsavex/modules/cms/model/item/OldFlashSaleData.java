/*
 * Turns one flash-sale response into the old flash-sale floor. For each sale date it builds a tab
 * entity from the whole response and that date, plus a list of cells added in the same pass, so
 * tab i and getProductList(i) belong together. A date's cells are its products in order, followed
 * by a more cell when its more link is non-empty. The selected tab index is kept only for callers
 * to set and read back.
 */
package com.dorsavex.modules.cms.model.item;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleProduct;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldProductEntity;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The old flash-sale floor (view type 27, a CMS FlashSaleInfo): a tab a sale date, each with its
 * products and, where the date links to more, a "more" cell at the end; and the tab shown, which
 * stays chosen when the floor binds again.
 */
public class OldFlashSaleData extends CmsItem {

    private final List<ItemFlashSaleOldTabEntity> tabEntityList = new ArrayList<>();
    /**
     * Entry i holds the cells of tab i.
     */
    private final List<List<ItemFlashSaleOldProductEntity>> productLists = new ArrayList<>();
    /**
     * Starts at 0. The setter stores any value as given, and getProductList maps an out-of-range
     * index to an empty list.
     */
    private int selectTabIndex;

    public OldFlashSaleData(Api_NodeCMS_FlashSaleInfo info) {
        super(27);
        // No date list leaves both lists empty, so every lookup returns an empty list.
        if (info.dateWithProductList == null) {
            return;
        }
        for (Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct date : info.dateWithProductList) {
            // The tab is built from the whole response as well as from its date.
            ItemFlashSaleOldTabEntity tab = new ItemFlashSaleOldTabEntity(info, date);
            tabEntityList.add(tab);
            List<ItemFlashSaleOldProductEntity> products = new ArrayList<>();
            if (date.flashSaleProductList != null) {
                for (Api_NodeCMS_FlashSaleInfo_FlashSaleProduct product : date.flashSaleProductList) {
                    ItemFlashSaleOldProductEntity entity = new ItemFlashSaleOldProductEntity();
                    entity.bind(product);
                    entity.setType(ItemFlashSaleOldProductEntity.Type.PRODUCT);
                    // Every cell is stamped with its tab's date and title.
                    entity.setTabDate(tab.getTabDate());
                    entity.setTabTitle(tab.getTabTitle());
                    // Falls back to the product path when linkUrl is null or empty; for example,
                    // spuId 77 gives /r/product?product_id=77.
                    entity.setDetailLink(product.linkUrl != null && !product.linkUrl.isEmpty() ? product.linkUrl
                            : "/r/product?product_id=" + product.spuId);
                    entity.setSpm(product._vid);
                    products.add(entity);
                }
            }
            // The more cell comes after all the products, and only for a non-null, non-empty link.
            if (date.moreLink != null && date.moreLink.linkUrl != null && !date.moreLink.linkUrl.isEmpty()) {
                ItemFlashSaleOldProductEntity more = new ItemFlashSaleOldProductEntity();
                more.setType(ItemFlashSaleOldProductEntity.Type.MORE);
                more.setTabDate(tab.getTabDate());
                more.setTabTitle(tab.getTabTitle());
                more.setDetailLink(date.moreLink.linkUrl);
                more.setSpm(date.moreLink._vid);
                products.add(more);
            }
            // Added even when empty, so this list stays aligned by index with tabEntityList.
            productLists.add(products);
        }
    }

    public List<ItemFlashSaleOldTabEntity> getTabEntityList() {
        return tabEntityList;
    }

    /** The products of a tab (none for an index out of range). */
    public List<ItemFlashSaleOldProductEntity> getProductList(int index) {
        // Each out-of-range call gets a new empty list, so changes made to it affect nothing held
        // here.
        return index >= 0 && index < productLists.size() ? productLists.get(index) : new ArrayList<>();
    }

    public int getSelectTabIndex() {
        return selectTabIndex;
    }

    public void setSelectTabIndex(int selectTabIndex) {
        this.selectTabIndex = selectTabIndex;
    }
}
