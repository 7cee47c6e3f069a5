/*
 * A card view that stacks rows into a vertical container for an NFT detail screen. It inflates a
 * base layout holding a seal image and the llContent container. Callers then use one or more of
 * three builders: a module block of a title plus key/value rows, an introduction block, or a row
 * of overlapping collector avatars. sealImage and clickAction are read only while building, so set
 * them before calling. No builder clears llContent, so each call appends below what is already
 * there.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_ImageVO
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectModuleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectUserInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ClipboardHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator

class NftCollectionDetailItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Semi-transparent white, used whenever a row gives no colour or one that cannot be parsed.
     */
    var defaultColor = Color.parseColor("#99FFFFFF")
    /**
     * Read only by bindModuleInfo; a null value or an empty url hides the seal image.
     */
    var sealImage: Api_NodeNFT_ImageVO? = null
    /**
     * Invoked before navigation in link rows and the collector header, so the host can react to
     * the tap first.
     */
    var clickAction: OnClickListener? = null

    init {
        // Fills the parent's width and wraps its content height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_ntf_collection_detail_item, this, true)
    }

    /**
     * Appends an optional title row, then one row per textList entry in list order. An empty
     * textList adds only the title, if any.
     */
    fun bindModuleInfo(data: Api_NodeNFT_NftCollectModuleInfo) {
        if (sealImage?.url.isNullOrEmpty()) {
            iv_ntf_collection_detail_seal.visibility = GONE
        } else {
            iv_ntf_collection_detail_seal.visibility = VISIBLE
            ImageLoader.loadImage(iv_ntf_collection_detail_seal, sealImage?.url)
        }
        if (!TextUtils.isEmpty(data.title)) {
            // With attachToRoot false the inflated row is returned, so it can be filled before
            // addView.
            val titleView = LayoutInflater.from(context).inflate(R.layout.wgt_ntf_collection_detail_item_title, llContent, false)

            titleView.tv_ntf_collection_detail_item_title?.text = data.title

            llContent.addView(titleView)
        }
        data.textList.forEach { info ->
            val infoView = LayoutInflater.from(context).inflate(R.layout.wgt_ntf_collection_detail_item_info, llContent, false)

            infoView.tv_ntf_collection_detail_item_info_key?.text = info.key
            infoView.tv_ntf_collection_detail_item_info_value?.text = info.value

            // A link takes precedence over copying: a row with both a link and isCopy only
            // navigates.
            if (!TextUtils.isEmpty(info.link)) {
                infoView.tv_ntf_collection_detail_item_info_arrow?.visibility = VISIBLE
                infoView.setOnClickListener {
                    clickAction?.onClick(it)
                    Navigator.navigate(info.link).navigate(context)
                }
            } else if (info.isCopy && !TextUtils.isEmpty(info.value)) {
                infoView.setOnClickListener {
                    ClipboardHelper.copy(context, info.value)
                    ToastUtils.show("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f")
                }
                // Copyable values are cut to one ellipsized line to leave room for the copy icon.
                infoView.tv_ntf_collection_detail_item_info_value?.maxLines = 1
                infoView.tv_ntf_collection_detail_item_info_value?.ellipsize = TextUtils.TruncateAt.END
                infoView.iv_ntf_collection_detail_item_info_copy?.visibility = VISIBLE
            }
            if (TextUtils.isEmpty(info.valueColor)) {
                infoView.tv_ntf_collection_detail_item_info_arrow?.setTextColor(defaultColor)
                infoView.tv_ntf_collection_detail_item_info_value?.setTextColor(defaultColor)
            } else {
                // Color.parseColor throws IllegalArgumentException on text it cannot read, such as
                // "red1" or "#12"; the catch falls back to defaultColor instead of failing the
                // bind.
                try {
                    val color = Color.parseColor(info.valueColor)
                    infoView.tv_ntf_collection_detail_item_info_arrow?.setTextColor(color)
                    infoView.tv_ntf_collection_detail_item_info_value?.setTextColor(color)
                } catch (e: java.lang.IllegalArgumentException) {
                    infoView.tv_ntf_collection_detail_item_info_arrow?.setTextColor(defaultColor)
                    infoView.tv_ntf_collection_detail_item_info_value?.setTextColor(defaultColor)
                }
            }
            llContent.addView(infoView)
        }

    }

    /**
     * Adds a fixed header and a plain text block with the given text; it also hides the seal
     * image.
     */
    fun addIntroduction(info: String) {
        //作品介绍
        iv_ntf_collection_detail_seal.visibility = GONE
        // With attachToRoot true, inflate returns llContent itself rather than the new row.
        val headerView = LayoutInflater.from(context).inflate(R.layout.wgt_ntf_collection_detail_item_title, llContent, true)
        headerView.tv_ntf_collection_detail_item_title?.text = "\u4f5c\u54c1\u4ecb\u7ecd"

        val introView = TextView(context)
        introView.text = info
        introView.textSize = 13f
        introView.setTextColor(Color.parseColor("#99FFFFFF"))
        introView.setPadding(0, Dimens.dimennsi_yp_30, 0, 0)
        llContent.addView(introView)
    }

    /**
     * Adds the collector header and lays one avatar per entry in data into fl_head. An empty list
     * leaves the header with no avatars.
     */
    fun addCollectionUsers(data: List<Api_NodeNFT_NftCollectUserInfo>, nftInfo: Api_NodeNFT_NftInfo) {
        iv_ntf_collection_detail_seal.visibility = GONE
        val headerView = LayoutInflater.from(context).inflate(R.layout.wgt_ntf_collection_detail_item_collection, llContent, true)
        headerView.setOnClickListener {
            clickAction?.onClick(it)
            // The route carries the series id as a query value, so the list page opens for this
            // NFT's series.
            val route = Navigator.navigate("https://h5app.example/digitArt/collection/user_list")
            route.put("seriesId", nftInfo.seriesId)
            route.navigate(context)
        }

        (headerView.fl_head as FrameLayout).apply {
            data.forEachIndexed { i, info ->
                val imageView = RoundImageView(this@NftCollectionDetailItemView.context, null)
                imageView.setBorder(0.5f, "#666666")
                val params = FrameLayout.LayoutParams(Dimens.dimennsi_yp_60, Dimens.dimennsi_yp_60)
                // Each avatar is shifted right by i steps of dimennsi_yp_20 while being
                // dimennsi_yp_60 wide. For example, i = 2 gives a margin of 2 × dimennsi_yp_20, so
                // avatars overlap, and later ones draw on top of earlier ones.
                params.leftMargin = i * Dimens.dimennsi_yp_20
                ImageLoader.loadAvatar(imageView, info.headImgUrl)
                addView(imageView, params)
            }
        }
    }

}

// Views of the wgt_ntf_collection_detail_item layouts, formerly read through kotlinx.android.synthetic.
private val android.view.View.iv_ntf_collection_detail_seal: android.widget.ImageView get() = findViewById(R.id.iv_ntf_collection_detail_seal)
/**
 * Each access calls findViewById again; nothing is cached.
 */
private val android.view.View.llContent: android.widget.LinearLayout get() = findViewById(R.id.llContent)
/**
 * Nullable lookups let ?. calls skip views a given row layout does not contain.
 */
private val android.view.View.tv_ntf_collection_detail_item_title: TextView? get() = findViewById(R.id.tv_ntf_collection_detail_item_title)
private val android.view.View.tv_ntf_collection_detail_item_info_key: TextView? get() = findViewById(R.id.tv_ntf_collection_detail_item_info_key)
private val android.view.View.tv_ntf_collection_detail_item_info_value: TextView? get() = findViewById(R.id.tv_ntf_collection_detail_item_info_value)
private val android.view.View.tv_ntf_collection_detail_item_info_arrow: TextView? get() = findViewById(R.id.tv_ntf_collection_detail_item_info_arrow)
private val android.view.View.iv_ntf_collection_detail_item_info_copy: android.view.View? get() = findViewById(R.id.iv_ntf_collection_detail_item_info_copy)
private val android.view.View.fl_head: FrameLayout get() = findViewById(R.id.fl_head)
