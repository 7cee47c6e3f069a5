/*
 * Displays one exchanged NFT as a card row: bind fills a thumbnail from the media preview URL, a
 * title joining author and NFT name, and the exchange date formatted with TimeUtils.DATE_FORMAT.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftBriefInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.utils.TimeUtils

class NftExchangeHistoryView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyle : Int = 0):RelativeLayout(context,attrs,defStyle) {
    private val ivThumb:ImageView
    private val tvTitle:TextView
    private val tvTime:TextView
    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        setBackgroundColor(ThemeColors.cardBackground)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_exchange_history,this,true)
        ivThumb = findViewById(R.id.iv_nft_exchange_history_thumb)
        tvTitle = findViewById(R.id.tv_nft_exchange_history_title)
        tvTime = findViewById(R.id.tv_nft_exchange_history_time)
    }

    @SuppressLint("SetTextI18n")
    fun bind(info: Api_NodeNFT_NftBriefInfo){
        // mediaInfo may be null, in which case a null URL is handed to ImageLoader.
        ImageLoader.load(ivThumb,info.mediaInfo?.previewImageUrl)
        // For author "A" and name "N" the title reads "A | N"; a null field would appear as the
        // text null, as Kotlin templates print it.
        tvTitle.setText("${info.authorName} | ${info.nftName}")
        tvTime.setText(TimeUtils.format(info.exchangeDate,TimeUtils.DATE_FORMAT))
    }
}
