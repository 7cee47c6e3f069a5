/*
 * Turns one flash-sale response into the new flash-sale floor. For each sale date it makes a tab
 * entity and a matching list of cells in the same loop pass, so tab i and getProductList(i) belong
 * together. A date's cells are its products in order, then a more cell when the date has a
 * non-empty more link. The selected tab index is held here only to be read back through its getter
 * and set through its setter.
 */
package com.dorsavex.modules.cms.model.item;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleProduct;
import com.dorsavex.modules.cms.data.item.entity.FlashSaleTabEntity;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleNewProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The new flash-sale floor (view type 28, a CMS FlashSaleInfo): a tab a sale date, each with its
 * products and, where the date links to more, a "more" cell at the end; and the tab shown, which
 * stays chosen when the floor binds again.
 */
public class NewFlashSaleData extends CmsItem {

    private final List<FlashSaleTabEntity> tabEntityList = new ArrayList<>();
    /**
     * Entry i holds the cells of tab i.
     */
    private final List<List<ItemFlashSaleNewProductEntity>> productLists = new ArrayList<>();
    /**
     * Defaults to 0, the first tab. The setter keeps any value, and getProductList answers an
     * out-of-range index with an empty list.
     */
    private int selectTabIndex;

    public NewFlashSaleData(Api_NodeCMS_FlashSaleInfo info) {
        super(28);
        // With no date list, both lists stay empty, so every tab lookup gives an empty list.
        if (info.dateWithProductList == null) {
            return;
        }
        for (Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct date : info.dateWithProductList) {
            FlashSaleTabEntity tab = new FlashSaleTabEntity(date);
            tabEntityList.add(tab);
            List<ItemFlashSaleNewProductEntity> products = new ArrayList<>();
            if (date.flashSaleProductList != null) {
                for (Api_NodeCMS_FlashSaleInfo_FlashSaleProduct product : date.flashSaleProductList) {
                    ItemFlashSaleNewProductEntity entity = new ItemFlashSaleNewProductEntity();
                    entity.bind(product);
                    entity.setType(ItemFlashSaleNewProductEntity.Type.PRODUCT);
                    // Each cell carries its tab's date and title.
                    entity.setTabDate(tab.getTabDate());
                    entity.setTabTitle(tab.getTabTitle());
                    // A non-empty linkUrl is used as it is. A null or empty one falls back to the
                    // product path; for example, spuId 123 gives /r/product?product_id=123.
                    entity.setDetailLink(product.linkUrl != null && !product.linkUrl.isEmpty() ? product.linkUrl
                            : "/r/product?product_id=" + product.spuId);
                    entity.setSpm(product._vid);
                    products.add(entity);
                }
            }
            // The more cell goes after all the products and is made only when the link is non-null
            // and non-empty.
            if (date.moreLink != null && date.moreLink.linkUrl != null && !date.moreLink.linkUrl.isEmpty()) {
                ItemFlashSaleNewProductEntity more = new ItemFlashSaleNewProductEntity();
                more.setType(ItemFlashSaleNewProductEntity.Type.MORE);
                more.setTabDate(tab.getTabDate());
                more.setTabTitle(tab.getTabTitle());
                more.setDetailLink(date.moreLink.linkUrl);
                more.setSpm(date.moreLink._vid);
                products.add(more);
            }
            // Added even when empty, which keeps this list aligned by index with tabEntityList.
            productLists.add(products);
        }
    }

    public List<FlashSaleTabEntity> getTabEntityList() {
        return tabEntityList;
    }

    /** The products of a tab (none for an index out of range). */
    public List<ItemFlashSaleNewProductEntity> getProductList(int index) {
        // Each miss returns a new empty list, so changes made to it touch nothing held here.
        return index >= 0 && index < productLists.size() ? productLists.get(index) : new ArrayList<>();
    }

    public int getSelectTabIndex() {
        return selectTabIndex;
    }

    public void setSelectTabIndex(int selectTabIndex) {
        this.selectTabIndex = selectTabIndex;
    }
}
