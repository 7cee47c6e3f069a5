/*
 * Renders one trial review card: the reviewer's avatar, name and VIP badge, the review text and an
 * optional review image. setData hides the whole card unless both trialReview and trialUser are
 * present. It then fills each view and calls showVipLevel, which maps the level string to a badge
 * drawable.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ReviewList
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.utils.StringUtils

class TrialSingleItemB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivAvatar: RoundImageView
    private val tvName: TextView
    private val ivVipLevel: ImageView
    private val tvTitle: TextView
    private val ivImg: SelectableRoundedImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_trial_single_item_b, this, true)
        setBackgroundResource(R.drawable.yit_product_shape_corner_4_stroke_e6e6e6)

        ivAvatar = findViewById(R.id.iv_photo)
        tvName = findViewById(R.id.tv_name)
        ivVipLevel = findViewById(R.id.iv_vipLevel)
        tvTitle = findViewById(R.id.tv_title)
        ivImg = findViewById(R.id.iv_img)
    }

    /**
     * Drops the first character of level and parses the rest; for example, "V3" gives 3 and the v3
     * badge. Only the numbers 1 to 5 have a badge. Any other number, or an empty level, leaves
     * drawableId at 0 and hides the badge.
     */
    private fun showVipLevel(level: String?) {
        // 去掉首字符后解析出等级数字
        val drawableId = if (!StringUtils.isEmpty(level)) {
            val levelNumber = StringUtils.parseInt(level!!.substring(1))
            if (levelNumber > 0) {
                when (levelNumber) {
                    1 -> R.drawable.v1
                    2 -> R.drawable.v2
                    3 -> R.drawable.v3
                    4 -> R.drawable.v4
                    5 -> R.drawable.v5
                    else -> 0
                }
            } else 0
        } else 0

        // Both branches set the badge's visibility, so its state never carries over from an
        // earlier setData call.
        when {
            drawableId > 0 -> {
                ivVipLevel.setImageResource(drawableId)
                ivVipLevel.visibility = View.VISIBLE
            }
            else -> ivVipLevel.visibility = View.GONE
        }
    }

    fun setData(data: Api_NodePRODUCT_ReviewList?) {
        // Null data, a missing review or a missing user hides this card, but TrialCommentBView
        // still adds the hidden card to its row.
        if (data?.trialReview == null || data.trialUser == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            ImageLoader.loadImage(ivAvatar, data.trialUser.avatar, R.mipmap.img_userdef)
            showVipLevel(data.trialUser.vipLevel)

            tvTitle.text = data.trialReview.content
            tvName.text = data.trialUser.name

            // An empty or null url hides the image view, so a text-only review shows no image
            // slot.
            if (TextUtils.isEmpty(data.trialReview?.url)) {
                ivImg.visibility = View.GONE
            } else {
                ivImg.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    ivImg,
                    data.trialReview.url,
                    R.drawable.ic_loading_default
                )
            }
        }
    }
}
