/*
 * Binds a leaderboard card into a recommendation row: up to four product thumbnails, a bold title
 * and a subtitle. It then reports exposure and sets a click listener that records the click and
 * opens the card's link. The four image views are matched to productList by index.
 */
package com.milania.common.modules.recommend.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_LeaderBoardCard
import com.milania.common.R
import com.milania.common.databinding.GuessItemSearchResultBoardinfoBinding
import com.milania.common.image.ImageLoader
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class GuessLikeBoardInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: GuessItemSearchResultBoardinfoBinding = GuessItemSearchResultBoardinfoBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    fun bind(
        boardInfo: Api_NodeUSERREC_LeaderBoardCard,
        position: Int,
        adapter: GuessLikeProductAdapter
    ) {
        val imageViews = ArrayList<ImageView>()
        imageViews.add(binding.imgSearchBoardEntrance01)
        imageViews.add(binding.imgSearchBoardEntrance02)
        imageViews.add(binding.imgSearchBoardEntrance03)
        imageViews.add(binding.imgSearchBoardEntrance04)
        // Slots past the list's size, or all four when productList counts as empty to
        // StringUtils.isEmpty, become INVISIBLE rather than GONE, so they keep their space; two
        // products fill the first two slots and leave the last two blank.
        for (i in imageViews.indices) {
            val imageView = imageViews[i]
            if (!StringUtils.isEmpty(boardInfo.productList) && i < boardInfo.productList.size) {
                imageView.visibility = View.VISIBLE
                val imgUrl = boardInfo.productList[i].thumbnailUrl
                ImageLoader.loadInto(imageView, imgUrl, R.drawable.ic_loading_default)
            } else {
                imageView.visibility = View.INVISIBLE
            }
        }

        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.text = boardInfo.boardContentText
        binding.tvSubtitle.text = boardInfo.boardTypeText

        adapter.trackExposure(binding.root, boardInfo.trackingEventMore, position)
        binding.root.setOnClickListener(BoardClickListener(adapter, boardInfo, position))
    }

    /**
     * Captures the card and position at bind time, so a click reports and opens what the row
     * showed when bound, using the clicked view's context for navigation.
     */
    class BoardClickListener constructor(
        private val adapter: GuessLikeProductAdapter,
        private val card: Api_NodeUSERREC_LeaderBoardCard,
        private val position: Int
    ) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            adapter.trackClick(v, card.trackingEventMore, position)
            Navigator.open(card.linkUrl).start(v.context)
        }
    }
}
