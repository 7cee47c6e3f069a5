/*
 * Shows an artist's avatar, nickname, brief introduction and a follow button, with a toggle that
 * hides or shows the introduction. The init block inflates the layout into this view and starts in
 * the collapsed state, and each tap on the status label flips expanded and reruns
 * updateExpandViews. bindArtistInfo fills the fields and hands the follow data to FollowView.
 * bindFollowState then switches between the FollowView and the iv_follow image, based on the
 * follow string.
 */
package com.dorsavex.modules.social.artfair.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryDetailArtistInfo
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.widget.FollowStateListener
import com.dorsavex.modules.social.article.widget.FollowView
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.utils.StringUtils
import com.milania.common.widgets.CircleImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator

class ArtFairGalleryDetailInfoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Starts false, so the introduction and divider stay hidden until the first tap; only the
     * status label's click listener changes it.
     */
    private var expanded = false

    /**
     * Read only inside bindArtistInfo and passed to FollowView, so it must be set before binding;
     * assigning it later does not reach the button until the next bindArtistInfo call.
     */
    var followCallBack: FollowStateListener? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_fair_gallery_detail_info, this, true)
        findViewById<TextView>(R.id.tv_name).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tv_title).apply {
            paint.isFakeBoldText = true
        }
        findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).apply {
            val radius = Dimens.radius.toFloat()
            this.radius = radius
        }
        // Must run after inflation because it looks up child views; here it applies the collapsed
        // state.
        updateExpandViews()
        findViewById<TextView>(R.id.tv_status).setOnClickListener {
            this.expanded = !this.expanded
            updateExpandViews()
            // The click event is reported only when the section opens, not when it closes.
            if (this.expanded) {
                SAStat.clickView(this, "e_68202210091734")
            }
        }
    }

    /**
     * Sets the label text, arrow icon and the visibility of tv_desc and view_divider together, so
     * all four match expanded; GONE also removes the text and divider from the layout.
     */
    private fun updateExpandViews() {
        if (expanded) {
            findViewById<TextView>(R.id.tv_status).apply {
                text = "收起"
            }
            findViewById<YitIconTextView>(R.id.ytv_status_arrow).apply {
                setText(R.string.icon_up)
            }
            findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            findViewById<View>(R.id.view_divider).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_status).apply {
                text = "展开"
            }
            findViewById<YitIconTextView>(R.id.ytv_status_arrow).apply {
                setText(R.string.icon_down)
            }
            findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
            findViewById<View>(R.id.view_divider).visibility = View.GONE
        }
    }

    /**
     * Each call replaces the avatar and name click listeners, so both open the latest
     * info.linkUrl.
     */
    fun bindArtistInfo(info: Api_NodeARTFAIR_GetGalleryDetailArtistInfo) {
        ImageLoader.loadImage(findViewById<CircleImageView>(R.id.iv_image), info.avatar)
        findViewById<CircleImageView>(R.id.iv_image).setOnClickListener {
            Navigator.build(info.linkUrl).navigate(context)
        }
        findViewById<TextView>(R.id.tv_name).setOnClickListener {
            Navigator.build(info.linkUrl).navigate(context)
        }
        findViewById<TextView>(R.id.tv_name).text = info.nickname
        findViewById<TextView>(R.id.tv_desc).text = info.userBriefIntroduction
        findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).bindFollow(
            info.followed, info.id, followCallBack, FollowView.STYLE_STROKE_BLACK
        )
        // bindFollow has already set the button's own state; this call adds the swap with the
        // iv_follow image.
        bindFollowState(info.followed)
    }

    /**
     * When FollowView follows or unfollows on its own, it restyles only itself; the iv_follow
     * image and the button's alpha change only when this method runs. In the followed state the
     * button gets alpha 0 rather than GONE, so it keeps its place in the layout and still takes
     * clicks while iv_follow is shown.
     */
    fun bindFollowState(followString: String) {
        findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).updateFollowState(followString)
        if (StringUtils.isFollowed(followString)) {
            findViewById<ImageView>(R.id.iv_follow).visibility = View.VISIBLE
            findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).alpha = 0f
        } else {
            findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).alpha = 1f
            findViewById<ImageView>(R.id.iv_follow).visibility = View.GONE
        }
    }

}
