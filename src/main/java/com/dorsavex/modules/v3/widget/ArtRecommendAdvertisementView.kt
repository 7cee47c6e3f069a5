/*
 * Shows a recommendation card: a cover image scaled to the cover's own proportions and an optional
 * title. bind stores the advertisement and its position and logs an exposure event. A tap anywhere
 * on the card logs a click event and opens the advertisement's linkUrl. Both events take their
 * extra data from getSAStatEventMore, so they describe the same advertisement and position.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOIACLRECOMMEND_Advertisement
import com.dorsavex.modules.cms.R
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtRecommendAdvertisementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var thumbImage: ScaleImageView
    private var titleView: TextView
    /**
     * Half the display width, computed once when the view is created and reused for every bind.
     */
    private val imageWidth = DisplayUtils.getDisplayWidth() / 2

    private var advertisement: Api_NodeSOIACLRECOMMEND_Advertisement? = null
    private var position = 0

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ThemeColors.background)
        orientation = VERTICAL
        LayoutInflater.from(context)
            .inflate(R.layout.yit_cms_v3_wgt_art_recommend_advertisement, this, true)
        thumbImage = findViewById(R.id.iv_art_recommend_advertisement_thumb)
        titleView = findViewById(R.id.tv_art_recommend_advertisement_title)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202102221101", getSAStatEventMore())
                Navigator.openUrl(v.context, advertisement?.linkUrl)
            }
        })
    }

    /**
     * Returns null until bind has stored an advertisement. After that it carries the id, title,
     * user, a fixed type label, the position and recallId.
     */
    private fun getSAStatEventMore(): SAStat.EventMore? {
        val ad = advertisement ?: return null
        return SAStat.EventMore.build()
            .putKv("community_spu_id", "${ad.id}")
            .putKv("community_spu_name", ad.title)
            .putKv("user_id", "${ad.userId}").putKv("user_name", ad.nickname)
            .putKv("type", "DEFAULT_ADVERTISEMENT").putKv("position", "$position")
            .putKv("recallId", ad.recallId)
    }


    fun bind(advertisement: Api_NodeSOIACLRECOMMEND_Advertisement, position: Int) {
        this.advertisement = advertisement
        this.position = position
        val image = advertisement.coverImage
        // A missing cover or missing dimensions are passed to ImageUrlUtils as 0.
        thumbImage.applyScale(ImageUrlUtils.calculate(image?.width ?: 0, image?.height ?: 0))
        // The cover is requested at half the display width, with 0 passed as the height.
        ImageLoader.load(thumbImage, ImageUrlUtils.resizeUrl(image?.url ?: "", imageWidth, 0))
        // A null or empty title hides the title view; otherwise it is shown again, which matters
        // when the view is reused.
        if (advertisement.title.isNullOrEmpty()) {
            titleView.visibility = GONE
        } else {
            titleView.visibility = VISIBLE
            titleView.text = advertisement.title
        }
        // Fires on every bind call, so binding the same advertisement twice logs two exposures.
        SAStat.exposeView(this, "e_68202102221100", getSAStatEventMore())
    }
}
