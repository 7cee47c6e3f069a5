/*
 * Turns a product's full SPU response into the spec sheet's result in one pass. Skus that are on
 * sale and have stock above zero are kept as buyable. Each option becomes a group whose values are
 * enabled only if a buyable sku carries that value at the group's position. Pictures of the main
 * option's values become the preview images that the index lookups search by URL. Price ranges,
 * total stock and the thumbnail fill the product infos.
 */
package com.dorsavex.modules.productinfo.data;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FullSpu;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_Option;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_Option_Value;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_SKU;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SkuStock;
import com.dorsavex.modules.productinfo.detailselect.entity.PreviewImageEntity;
import com.dorsavex.modules.productinfo.entity.SpecEntity;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 把商品的 FullSpu 转成规格弹层用的 SpecResultEntity：规格组、全部 sku、可售 sku（在售且有库存）、
 * 库存、规格图和商品级的价格信息。
 */
public class SpecConverter {

    public static SpecResultEntity convert(Api_PRODUCT_FullSpu fullSpu) {
        // A missing response or spu gives null rather than an empty result, so callers must check
        // for it.
        if (fullSpu == null || fullSpu.spu == null) {
            return null;
        }
        SpecResultEntity result = new SpecResultEntity();
        List<Api_PRODUCT_Product_Option> options = new ArrayList<>();
        List<Api_PRODUCT_Product_SKU> skus = new ArrayList<>();
        if (fullSpu.spu.skuInfo != null) {
            if (fullSpu.spu.skuInfo.options != null) options.addAll(fullSpu.spu.skuInfo.options);
            if (fullSpu.spu.skuInfo.skus != null) skus.addAll(fullSpu.spu.skuInfo.skus);
        }
        // A missing stock list becomes empty, and then no sku counts as buyable.
        List<Api_PRODUCT_SkuStock> stocks = fullSpu.skuStocks == null ? new ArrayList<>() : fullSpu.skuStocks;

        List<Api_PRODUCT_Product_SKU> available = new ArrayList<>();
        for (Api_PRODUCT_Product_SKU sku : skus) {
            // A sku without sale info counts as on sale but still needs stock. For example, stock
            // rows of 0 and 3 for its id sum to 3, which makes it buyable.
            boolean onSale = sku.saleInfo == null || sku.saleInfo.onSale;
            if (onSale && stockOf(stocks, sku.id) > 0) {
                available.add(sku);
            }
        }

        List<SpecEntity> groups = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            Api_PRODUCT_Product_Option option = options.get(i);
            // The option's position i serves as the group index and must match where that option's
            // value sits in each sku's valueIds.
            SpecEntity group = new SpecEntity(option.label, i);
            List<SpecItemEntity> items = new ArrayList<>();
            if (option.values != null) {
                for (Api_PRODUCT_Product_Option_Value value : option.values) {
                    SpecItemEntity item = new SpecItemEntity(value.id, value.label, i);
                    if (option.isMain) {
                        item.setMainSkuThumb(value.optionImageUrl);
                        if (value.optionImageUrl != null && !value.optionImageUrl.isEmpty()) {
                            result.previewImgs.add(new PreviewImageEntity(value.optionImageUrl, value.label));
                        }
                    }
                    // For example, with buyable skus whose valueIds are [7,12] and [8,12], values
                    // 7 and 8 are enabled in group 0 and value 12 in group 1; every other value is
                    // disabled.
                    item.setEnable(contains(available, i, value.id));
                    items.add(item);
                }
            }
            group.setSpecs(items);
            groups.add(group);
        }

        result.setSpecEntityList(groups);
        result.setTotalSkus(skus);
        result.setAvaleblesSkus(available);
        result.setSkuStocks(stocks);
        if (fullSpu.spu.saleInfo != null) {
            result.setMinimumSellUnits(fullSpu.spu.saleInfo.minimumSellUnits);
        }

        SpecResultEntity.ShowProductInfos infos = new SpecResultEntity.ShowProductInfos();
        // The min and max price entries are used only when both are present; otherwise the
        // spu-level doubles are truncated to long.
        if (fullSpu.priceInfo != null && fullSpu.priceInfo.minPriceInfo != null && fullSpu.priceInfo.maxPriceInfo != null) {
            infos.setMinPrice(fullSpu.priceInfo.minPriceInfo.price);
            infos.setMaxPrice(fullSpu.priceInfo.maxPriceInfo.price);
        } else {
            infos.setMinPrice((long) fullSpu.minPrice);
            infos.setMaxPrice((long) fullSpu.maxPrice);
        }
        // Start, end and VIP prices always come from the spu-level doubles, truncated by the int
        // casts, so 1999.9 becomes 1999.
        infos.setStartPrice((int) fullSpu.minPrice);
        infos.setEndPrice((int) fullSpu.maxPrice);
        infos.setVipStartPrice((int) fullSpu.minVipPrice);
        infos.setVipEndPrice((int) fullSpu.maxVipPrice);
        infos.setMinDailyPrice((long) fullSpu.minDailyPrice);
        infos.setMaxDailyPrice((long) fullSpu.maxDailyPrice);
        int total = 0;
        for (Api_PRODUCT_SkuStock stock : stocks) {
            total += stock.stock;
        }
        infos.setStock(total);
        if (fullSpu.spu.imageInfo != null && fullSpu.spu.imageInfo.thumbnail != null) {
            infos.setSpuThumbnail(fullSpu.spu.imageInfo.thumbnail.url);
            infos.setDefuathumbnail(fullSpu.spu.imageInfo.thumbnail.url);
        }
        // 只有一个 sku 且没有规格组时，商品本身就是选中的 sku
        if (groups.isEmpty() && skus.size() == 1) {
            Api_PRODUCT_Product_SKU only = skus.get(0);
            infos.setSkuId(only.id);
            infos.setValues(only.valueIds);
            // Replaces the total over all stock rows with this sku's own summed stock.
            infos.setStock(stockOf(stocks, only.id));
        }
        result.setProductInfos(infos);
        return result;
    }

    /**
     * Adds up every row for the sku id instead of returning the first match; an id with no row
     * gives 0.
     */
    private static int stockOf(List<Api_PRODUCT_SkuStock> stocks, int skuId) {
        int total = 0;
        for (Api_PRODUCT_SkuStock stock : stocks) {
            if (stock.id == skuId) total += stock.stock;
        }
        return total;
    }

    /**
     * Skus whose valueIds are null or too short for the group are skipped instead of failing.
     */
    private static boolean contains(List<Api_PRODUCT_Product_SKU> skus, int group, int valueId) {
        for (Api_PRODUCT_Product_SKU sku : skus) {
            if (sku.valueIds != null && group < sku.valueIds.length && sku.valueIds[group] == valueId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 规格图列表里 url 的位置，找不到为 -1。
     */
    public static int indexOfImage(List<PreviewImageEntity> images, String url) {
        // The first equal URL wins, so duplicate preview URLs resolve to the earliest one. Entries
        // with a null URL never match.
        if (images == null || url == null) return -1;
        for (int i = 0; i < images.size(); i++) {
            if (url.equals(images.get(i).getSkuImgUrl())) return i;
        }
        return -1;
    }

    /**
     * This and findImageIndex pass straight through to indexOfImage and return the same index.
     */
    public static int indexOfPreviewImage(List<PreviewImageEntity> images, String url) {
        return indexOfImage(images, url);
    }

    public static int findImageIndex(List<PreviewImageEntity> images, String url) {
        return indexOfImage(images, url);
    }
}
