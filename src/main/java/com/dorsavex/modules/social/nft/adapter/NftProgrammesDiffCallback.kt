/*
 * Provides a DiffUtil item callback for NftProgrammeItem lists as a top-level value, which Java
 * callers reach through the class NftProgrammesAdapterKt. Two programmes count as the same item
 * only when their ids and their series counts both match. Their contents count as unchanged when
 * the names match and each pair of series at the same position matches on the fields checked
 * below.
 */
@file:JvmName("NftProgrammesAdapterKt")

package com.dorsavex.modules.social.nft.adapter

import androidx.recyclerview.widget.DiffUtil
import app.social.nft.programme.data.model.NftProgrammeItem

val nftProgrammesDiffCallback = object : DiffUtil.ItemCallback<NftProgrammeItem>() {

    override fun areItemsTheSame(
        oldItem: NftProgrammeItem,
        newItem: NftProgrammeItem
    ): Boolean {
        return oldItem.programmeId == newItem.programmeId &&
                oldItem.nftProgrammeSeriesList.size == newItem.nftProgrammeSeriesList.size

    }

    override fun areContentsTheSame(
        oldItem: NftProgrammeItem,
        newItem: NftProgrammeItem
    ): Boolean {
        if (oldItem.name == newItem.name) {
            val oldNftProgrammeSeriesList = oldItem.nftProgrammeSeriesList
            val newNftProgrammeSeriesList = newItem.nftProgrammeSeriesList
            var index = 0
            for (oldSeries in oldNftProgrammeSeriesList) {
                // DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame accepted,
                // so both series lists have the same size and index stays within the new list.
                val newSeries = newNftProgrammeSeriesList[index++]
                // Only these five values are compared for each series, so a change anywhere else
                // in a series does not cause a rebind.
                if (oldSeries.seriesId != newSeries.seriesId
                    || oldSeries.name != newSeries.name
                    || oldSeries.artistName != newSeries.artistName
                    || oldSeries.typeTotalCount != newSeries.typeTotalCount
                    || oldSeries.items.size != newSeries.items.size) {
                    return false
                }
            }

            return true

        } else {
            return false
        }
    }

}
