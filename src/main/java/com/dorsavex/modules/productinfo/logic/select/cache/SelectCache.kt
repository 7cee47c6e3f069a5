package com.dorsavex.modules.productinfo.logic.select.cache

import com.dorsavex.modules.productinfo.detailselect.entity.ProductDetailSelectEntity
import com.dorsavex.modules.productinfo.detailselect.entity.SelectOptionResultEntity

/**
 * What the product page and its spec sheet share for one spu: the sheet's data (entity) and the
 * choice made in it (result), kept in memory by spuId while the page is open.
 */
object SelectCache {
    private val entities = HashMap<Int, ProductDetailSelectEntity>()
    private val results = HashMap<Int, SelectOptionResultEntity>()

    @JvmStatic
    fun saveEntity(spuId: Int, entity: ProductDetailSelectEntity?) {
        if (entity == null) entities.remove(spuId) else entities[spuId] = entity
    }

    @JvmStatic
    fun getEntity(spuId: Int): ProductDetailSelectEntity? = entities[spuId]

    @JvmStatic
    fun saveResult(spuId: Int, result: SelectOptionResultEntity?) {
        if (result == null) results.remove(spuId) else results[spuId] = result
    }

    @JvmStatic
    fun getResult(spuId: Int): SelectOptionResultEntity? = results[spuId]

    /** The sheet's names for the same calls. */
    @JvmStatic
    fun getDetailEntity(spuId: Int): ProductDetailSelectEntity? = getEntity(spuId)

    @JvmStatic
    fun getSelectResult(spuId: Int): SelectOptionResultEntity? = getResult(spuId)

    @JvmStatic
    fun saveSelectResult(spuId: Int, result: SelectOptionResultEntity?) = saveResult(spuId, result)

    @JvmStatic
    fun clear(spuId: Int) {
        entities.remove(spuId)
        results.remove(spuId)
    }
}
