package com.dorsavex.modules.productinfo.logic.sku

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BottomBtns
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Options
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2
import com.dorsavex.modules.productinfo.detailselect.entity.PreviewImageEntity
import com.dorsavex.modules.productinfo.detailselect.entity.SelectOptionResultEntity
import com.dorsavex.modules.productinfo.detailselect.entity.SpecGroup
import com.dorsavex.modules.productinfo.detailselect.entity.SpecOption

/**
 * The spec sheet's rules on a product's spec groups and skus. A sku names its value in each group
 * by position (valueIndexes[group] = value's index in the group). A value can be chosen while a
 * sku with it and with the other groups' chosen values is on sale with online stock; a chosen
 * combination is buyable when its sku is.
 */
class SkuHelper {

    /** The sku of a full choice (one value per group), whether it can be bought, and the choice as text ("青色 一只"). */
    fun findSku(
        skus: List<Api_NodePRODUCT_SkusV2>?,
        selected: List<SpecOption>?
    ): Triple<Api_NodePRODUCT_SkusV2?, Boolean, String>? {
        if (skus.isNullOrEmpty() || selected.isNullOrEmpty()) {
            return null
        }
        val text = selected.sortedBy { it.optionGroupIndex }.joinToString(" ") { it.label }
        val sku = skus.firstOrNull { matches(it, selected) }
        return Triple(sku, sku != null && isBuyable(sku), text)
    }

    /** The position of the shown image among the preview images: the chosen values' image, else the current one; -1 when none. */
    fun findSelectedImageIndex(
        images: List<PreviewImageEntity>,
        selected: List<SpecOption>?,
        currentImgUrl: String?
    ): Int {
        selected?.forEach { option ->
            val image = option.mainSkuThumb
            if (!image.isNullOrEmpty()) {
                val index = images.indexOfFirst { it.skuImgUrl == image }
                if (index >= 0) return index
            }
        }
        return images.indexOfFirst { it.skuImgUrl == currentImgUrl }
    }

    fun hasPreSaleButton(buttons: List<Api_NodePRODUCT_BottomBtns>?): Boolean =
        buttons?.any { it.action == "presale" } == true

    /** A product not yet on sale (its button "beginIn": adding to the cart ahead is allowed). */
    fun hasComingSoonButton(buttons: List<Api_NodePRODUCT_BottomBtns>?): Boolean =
        buttons?.any { it.action == "beginIn" } == true

    /**
     * The sheet's starting choice: the choice made before, else, for a product with a single sku,
     * that sku's values (subscribed: whether its arrival notice is set); else none.
     */
    fun initSelectResult(
        singleSkuSubscribed: Boolean,
        skus: List<Api_NodePRODUCT_SkusV2>?,
        options: List<Api_NodePRODUCT_Options>?,
        previous: SelectOptionResultEntity?
    ): SelectOptionResultEntity? {
        if (previous != null && !previous.selectedOptionItems.isNullOrEmpty()) {
            return previous
        }
        if (skus == null || skus.size != 1 || options.isNullOrEmpty()) {
            return previous
        }
        val sku = skus[0]
        val indexes = sku.valueIndexes ?: return previous
        val chosen = ArrayList<SpecOption>()
        options.forEachIndexed { group, option ->
            val index = indexes.getOrNull(group) ?: return previous
            val value = option.values?.getOrNull(index) ?: return previous
            chosen.add(SpecOption(group, index, value.name, value.imageUrl).also { it.isSelect = true })
        }
        val result = SelectOptionResultEntity()
        result.selectedOptionItems = chosen
        result.sku = sku
        result.selectOptionTip = chosen.joinToString(" ") { it.label }
        result.isSellout = !isBuyable(sku)
        result.isSubscribe = singleSkuSubscribed
        result.count = 1
        return result
    }

    /** The preview images: each value of the first group that has pictures, else each sku's picture. */
    fun fillPreviewImages(
        images: MutableList<PreviewImageEntity>,
        skus: List<Api_NodePRODUCT_SkusV2>?,
        options: List<Api_NodePRODUCT_Options>?
    ) {
        images.clear()
        options?.firstOrNull { group -> group.values?.any { !it.imageUrl.isNullOrEmpty() } == true }
            ?.values?.forEach { value ->
                if (!value.imageUrl.isNullOrEmpty()) {
                    images.add(PreviewImageEntity(value.imageUrl, value.name))
                }
            }
        if (images.isEmpty()) {
            skus?.forEach { sku ->
                if (!sku.thumbnailUrl.isNullOrEmpty()) {
                    images.add(PreviewImageEntity(sku.thumbnailUrl, ""))
                }
            }
        }
    }

    /**
     * The spec groups as the sheet shows them: each value chosen or not, and enabled while a sku
     * with it and with the other groups' chosen values can be bought online; a disabled value
     * that a store sells is labelled so (showStoreInfo).
     */
    fun buildSpecGroups(
        skus: List<Api_NodePRODUCT_SkusV2>?,
        options: List<Api_NodePRODUCT_Options>?,
        selected: List<SpecOption>?,
        showStoreInfo: Boolean
    ): List<SpecGroup> {
        if (options.isNullOrEmpty()) {
            return emptyList()
        }
        val groups = ArrayList<SpecGroup>()
        options.forEachIndexed { group, option ->
            val others = selected.orEmpty().filter { it.optionGroupIndex != group }
            val items = ArrayList<SpecOption>()
            option.values?.forEachIndexed { index, value ->
                val item = SpecOption(group, index, value.name, value.imageUrl)
                item.isSelect = selected.orEmpty().any { it.optionGroupIndex == group && it.index == index }
                val candidates = skus.orEmpty().filter { sku ->
                    sku.valueIndexes?.getOrNull(group) == index && matches(sku, others)
                }
                item.isEnable = candidates.any { isBuyable(it) }
                item.setStockState(item.isEnable, showStoreInfo && candidates.any { hasStoreStock(it) })
                items.add(item)
            }
            groups.add(SpecGroup(group, option.name, items))
        }
        return groups
    }

    private fun matches(sku: Api_NodePRODUCT_SkusV2, selected: List<SpecOption>): Boolean =
        selected.all { sku.valueIndexes?.getOrNull(it.optionGroupIndex) == it.index }

    private fun isBuyable(sku: Api_NodePRODUCT_SkusV2): Boolean =
        sku.onSale && (sku.skuStockInfo?.stockQuantity ?: 0) > 0

    private fun hasStoreStock(sku: Api_NodePRODUCT_SkusV2): Boolean =
        sku.storeInfo?.let { it.storeOnSale && it.storeStock > 0 } == true
}
