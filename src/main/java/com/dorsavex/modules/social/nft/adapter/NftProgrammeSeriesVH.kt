/*
 * Binds one programme series row: a title line, a type count and up to three preview cards taken
 * from the first three entries of the series' items. A tap on any card or anywhere else on the row
 * goes to one handler. That handler first reports the series and its index in the programme to the
 * listener, then opens the series' page link when there is one. Any item that is not an
 * NftProgrammeSeries leaves the holder as it was.
 */
package com.dorsavex.modules.social.nft.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.module.social.databinding.YitSocialItemNtfProgrammeSeriesBinding
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import app.social.nft.programme.data.model.NftProgrammeBaseItem
import app.social.nft.programme.data.model.NftProgrammeSeries

class NftProgrammeSeriesVH(private val itemBinding: YitSocialItemNtfProgrammeSeriesBinding): RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * The context is read once from the root view and reused by handleSeriesClick for navigation.
     */
    private val context = itemBinding.root.context

    /**
     * position is passed on to each card's bind. The listener is captured in fresh click closures
     * on every bind, so a recycled holder always reports to the latest listener.
     */
    fun bind(nftProgrammeBaseItem: NftProgrammeBaseItem, position: Int, nftProgrammesSACallback: OnSeriesMoreListener) {
        if (nftProgrammeBaseItem is NftProgrammeSeries) {
            val nftProgrammeSeries = nftProgrammeBaseItem
            // The title reads "artist | name" when artistName is non-empty, for example "A | B",
            // and otherwise just the name.
            val text = StringBuilder()
            if (nftProgrammeSeries.artistName.isNotEmpty()) {
                text.append(nftProgrammeSeries.artistName)
                text.append(" | ")
            }
            text.append(nftProgrammeSeries.name)

            itemBinding.tvSeriesTitle.text = text.toString()
            itemBinding.tvSeriesTypeCount.text = "共" + nftProgrammeSeries.typeTotalCount + "种"

            // All three cards are hidden first, so a recycled holder that showed three cards shows
            // only one when the new series has one item. INVISIBLE keeps their space in the
            // layout.
            itemBinding.ngcvSeriesItem1.visibility = View.INVISIBLE
            itemBinding.ngcvSeriesItem2.visibility = View.INVISIBLE
            itemBinding.ngcvSeriesItem3.visibility = View.INVISIBLE

            val pageLink = nftProgrammeSeries.pageLink
            val indexInProgramme = nftProgrammeSeries.indexInProgramme
            val nftProgrammeSeriesList = nftProgrammeSeries.items
            // Each size check below reveals one more card. A list of two shows cards 1 and 2, and
            // entries after the third are never shown.
            if (nftProgrammeSeriesList.isNotEmpty()) {
                val item1 = nftProgrammeSeriesList[0]
                itemBinding.ngcvSeriesItem1.visibility = View.VISIBLE
                itemBinding.ngcvSeriesItem1.bind(item1, position)

                itemBinding.ngcvSeriesItem1.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        handleSeriesClick(nftProgrammesSACallback, nftProgrammeSeries, indexInProgramme, pageLink)
                    }
                })
            }
            if (nftProgrammeSeriesList.size > 1) {
                val item2 = nftProgrammeSeriesList[1]
                itemBinding.ngcvSeriesItem2.visibility = View.VISIBLE
                itemBinding.ngcvSeriesItem2.bind(item2, position)

                itemBinding.ngcvSeriesItem2.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        handleSeriesClick(nftProgrammesSACallback, nftProgrammeSeries, indexInProgramme, pageLink)
                    }
                })
            }
            if (nftProgrammeSeriesList.size > 2) {
                val item3 = nftProgrammeSeriesList[2]
                itemBinding.ngcvSeriesItem3.visibility = View.VISIBLE
                itemBinding.ngcvSeriesItem3.bind(item3, position)

                itemBinding.ngcvSeriesItem3.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        handleSeriesClick(nftProgrammesSACallback, nftProgrammeSeries, indexInProgramme, pageLink)
                    }
                })
            }

            // The root listener covers taps outside the visible cards and does the same thing as a
            // card tap.
            itemBinding.root.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    handleSeriesClick(nftProgrammesSACallback, nftProgrammeSeries, indexInProgramme, pageLink)
                }
            })
        }
    }


    private fun handleSeriesClick(
        callback: OnSeriesMoreListener,
        nftProgrammeSeries: NftProgrammeSeries,
        indexInProgramme: Int,
        pageLink: String
    ) {
        // The listener is called on every tap, even when pageLink is empty, and always before any
        // navigation starts.
        callback.onSeriesMore(nftProgrammeSeries, indexInProgramme)
        if (pageLink.isNotEmpty()) {
            Navigator.navigate(context, pageLink)
        }
    }

}
