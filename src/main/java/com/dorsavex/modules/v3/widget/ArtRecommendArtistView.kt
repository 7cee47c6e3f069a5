/*
 * Shows one recommended artist advertisement as a card. The card has a cover image scaled to the
 * cover's aspect ratio, and a header with avatar, VIP badge, nickname and verified title when the
 * advertisement carries user details. The constructor inflates the layout and wires a whole-card
 * click. bindAdvertisement must run afterwards to store the advertisement and its position, which
 * the click handler and getSAStatEventMore read later. Each bind records an exposure event, and
 * each click records a click event with the same properties before navigating to the
 * advertisement's link.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeSOIACLRECOMMEND_UserAdvertisement
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtRecommendArtistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by bindAdvertisement and null until the first bind, so a click before that navigates
     * with a null link and reports no event properties.
     */
    private var userAdvertisement: Api_NodeSOIACLRECOMMEND_UserAdvertisement? = null
    private var position: Int = 0


    private val thumbView: ScaleImageView
    private val headerLayout: RelativeLayout
    private val headerImage: RoundImageView
    private val vipIcon: ImageView
    private val nameText: TextView
    private val verifyText: TextView

    /**
     * Half the display width, read once at construction, for example 540 on a 1080-wide display;
     * it is the requested width of the cover image.
     */
    private val imageSize = DisplayUtils.getDisplayWidth() / 2

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL


        LayoutInflater.from(context)
            .inflate(R.layout.yit_cms_v3_wgt_art_recommend_artist, this, true)

        thumbView = findViewById(R.id.iv_art_recommend_artist_thumb)
        headerLayout = findViewById(R.id.rl_art_recommend_artist_header)
        headerImage = findViewById(R.id.iv_art_recommend_artist_header)
        vipIcon = findViewById(R.id.iv_art_recommend_artist_v)
        nameText = findViewById(R.id.tv_art_recommend_artist_name)
        verifyText = findViewById(R.id.tv_art_recommend_artist_verify)

        // The handler reads the fields at click time instead of capturing them, so it acts on the
        // most recent bind.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(view: View) {
                SAStat.clickView(view, "e_68202102221101", getSAStatEventMore())
                Navigator.navigate(view.context, userAdvertisement?.linkUrl)
            }
        })
    }

    /**
     * Builds the properties shared by the click and exposure events from the current advertisement
     * and position; it returns null when nothing has been bound yet.
     */
    private fun getSAStatEventMore() = userAdvertisement?.let {
        SAStat.EventMore.build()
            .putKv("community_spu_id", it.id.toString())
            .putKv("community_spu_name", it.title)
            .putKv("user_id", it.detail?.id.toString())
            .putKv("user_name", it.detail?.nickname.toString())
            .putKv("type", "UserAdvertisement")
            .putKv("position", position.toString())
            .putKv("recallId", it.recallId)
    }

    fun bindAdvertisement(userAdvertisement: Api_NodeSOIACLRECOMMEND_UserAdvertisement, position: Int) {
        this.userAdvertisement = userAdvertisement
        this.position = position

        // The view is scaled to the cover's width/height ratio before loading so the card is sized
        // for the image; a missing cover passes 0 for both.
        thumbView.applyScale(
            ImageUrlUtils.ratio(
                userAdvertisement.coverImage?.width ?: 0,
                userAdvertisement.coverImage?.height ?: 0
            )
        )
        ImageLoader.load(
            thumbView, ImageUrlUtils.getResizedUrl(
                userAdvertisement.coverImage?.url ?: "",
                imageSize,
                0
            )
        )

        val detail = userAdvertisement.detail
        // Without detail the whole header is hidden. The branches below set each header view's
        // visibility explicitly because a later bind on the same view must clear what an earlier
        // bind showed.
        if (detail == null) {
            headerLayout.visibility = View.GONE
        } else {
            headerLayout.visibility = View.VISIBLE

            // 头像
            ImageLoader.loadWithPlaceholder(headerImage, detail.avatar, R.mipmap.img_userdef)

            // VIP图标
            when (detail.userVipType) {
                "RED_VIP" -> {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setImageResource(R.drawable.icon_social_red_v)
                }
                "BLUE_VIP" -> {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setImageResource(R.drawable.icon_social_blue_v)
                }
                else -> vipIcon.visibility = View.GONE
            }

            nameText.text = detail.nickname

            // 认证信息
            if (detail.verifiedTitle.isNullOrEmpty()) {
                verifyText.visibility = View.GONE
            } else {
                verifyText.visibility = View.VISIBLE
                verifyText.text = detail.verifiedTitle
            }
        }

        // Sent last so the properties describe the advertisement and position just stored.
        SAStat.exposeView(this, "e_68202102221100", getSAStatEventMore())
    }
}
