/*
 * Shows up to four product thumbnails of a recommendation card in one of two layouts. showCards
 * hides every image and resets the container's minimum height on each call, so a recycled view
 * never keeps images from a previous list. It then picks the layout from the list size.
 */
package com.milania.common.modules.recommend.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_CardProductInfo
import com.milania.common.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RectangleLayout
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class GuessLikeProListView @JvmOverloads constructor(
    var mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int =0
) : LinearLayout(mContext, attrs,defStyleAttr) {

    /**
     * The views are looked up once in init and kept. The casts require the layout to declare these
     * ids as ScaleSelectableRoundImageView.
     */
    var ivRecTopicCardImgSingle:ScaleSelectableRoundImageView
    var ivRecTopicCardImg1:ScaleSelectableRoundImageView
    var ivRecTopicCardImg2:ScaleSelectableRoundImageView
    var ivRecTopicCardImg3:ScaleSelectableRoundImageView
    var ivRecTopicCardImg4:ScaleSelectableRoundImageView

    init {
        // The layout is inflated with attachToRoot false and added explicitly, so its root becomes
        // a child of this LinearLayout.
        addView(LayoutInflater.from(mContext).inflate(R.layout.wgt_rec_cms_card_prolist, this, false))
        ivRecTopicCardImgSingle = findViewById(R.id.ivRecTopicCardImgSingle) as ScaleSelectableRoundImageView
        ivRecTopicCardImg1 = findViewById(R.id.ivRecTopicCardImg1) as ScaleSelectableRoundImageView
        ivRecTopicCardImg2 = findViewById(R.id.ivRecTopicCardImg2) as ScaleSelectableRoundImageView
        ivRecTopicCardImg3 = findViewById(R.id.ivRecTopicCardImg3) as ScaleSelectableRoundImageView
        ivRecTopicCardImg4 = findViewById(R.id.ivRecTopicCardImg4) as ScaleSelectableRoundImageView
    }

    fun showCards(dataList: List<Api_NodeUSERREC_CardProductInfo>, rlCardProductList: RectangleLayout?) {
        ivRecTopicCardImgSingle.visibility = View.GONE
        ivRecTopicCardImg1.visibility = View.GONE
        ivRecTopicCardImg2.visibility = View.GONE
        ivRecTopicCardImg3.visibility = View.GONE
        ivRecTopicCardImg4.visibility = View.GONE
        // The minimum height is reset first so that only the two-image case sets one on the outer
        // container.
        rlCardProductList?.minimumHeight = 0
        if (!StringUtils.isEmpty(dataList)) {
            // Examples: 1 item shows the single large image. 2 or 3 items show only the first two,
            // so a third item is not displayed. 4 or more items show the first four. A list that
            // StringUtils.isEmpty treats as empty leaves everything hidden.
            if (dataList.size == 1) {
                ivRecTopicCardImgSingle.visibility = View.VISIBLE
                ImageLoader.load(ivRecTopicCardImgSingle, dataList.get(0).thumbnailUrl, R.drawable.ic_loading_default)
            } else if ((dataList.size == 2) || (dataList.size == 3)) {
                ivRecTopicCardImg1.visibility = View.VISIBLE
                ivRecTopicCardImg2.visibility = View.VISIBLE
                // Only the two-image case forces the container to at least 229dp, converted to
                // pixels.
                rlCardProductList?.minimumHeight = DisplayUtils.dpToPx(229f)
                ImageLoader.load(ivRecTopicCardImg1, dataList.get(0).thumbnailUrl, R.drawable.ic_loading_default)
                ImageLoader.load(ivRecTopicCardImg2, dataList.get(1).thumbnailUrl, R.drawable.ic_loading_default)
            } else if (dataList.size >= 4) {
                ivRecTopicCardImg1.visibility = View.VISIBLE
                ivRecTopicCardImg2.visibility = View.VISIBLE
                ivRecTopicCardImg3.visibility = View.VISIBLE
                ivRecTopicCardImg4.visibility = View.VISIBLE
                ImageLoader.load(ivRecTopicCardImg1, dataList.get(0).thumbnailUrl, R.drawable.ic_loading_default)
                ImageLoader.load(ivRecTopicCardImg2, dataList.get(1).thumbnailUrl, R.drawable.ic_loading_default)
                ImageLoader.load(ivRecTopicCardImg3, dataList.get(2).thumbnailUrl, R.drawable.ic_loading_default)
                ImageLoader.load(ivRecTopicCardImg4, dataList.get(3).thumbnailUrl, R.drawable.ic_loading_default)
            }
        }
    }
}
