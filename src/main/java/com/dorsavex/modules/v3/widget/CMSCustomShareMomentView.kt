/*
 * Renders a rounded card leading to a shared-moments page. It shows a background image or a flat
 * default colour, a bold title, an unread-update badge and a row of overlapping avatars. The
 * binding is inflated once in init, and bindData rebuilds the content from its data on each call,
 * clearing earlier avatars first. One EventMore carrying the link is used for both the exposure
 * and the click event. A tap hides the badge locally before opening the link.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CustomerShareMoment
import com.dorsavex.modules.cms.databinding.YitCmsV3WidgetCustomShareMomentBinding
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator

class CMSCustomShareMomentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val binding: YitCmsV3WidgetCustomShareMomentBinding
    /**
     * Created on first use and only shown when backgroundUrl is empty. The same drawable is reused
     * across binds of this view.
     */
    private val defaultBg: ColorDrawable by lazy { ColorDrawable(Color.parseColor("#F5F6F8")) }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        cardElevation = 0f
        binding = YitCmsV3WidgetCustomShareMomentBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.tvTitle.paint.isFakeBoldText = true
    }


    fun bindData(data: Api_NodeCMS_CustomerShareMoment) {
        clipToOutline = true
        radius = Dimens.cornerRadius.toFloat()
        if (TextUtils.isEmpty(data.backgroundUrl)) {
            binding.background.setImageDrawable(defaultBg)
        } else {
            ImageLoader.load(binding.background, data.backgroundUrl)
        }
        binding.tvTitle.text = data.text
        binding.tvTitle.paint.isFakeBoldText = true
        // A count of 5 shows "5条更新". A count of 150 first gets its number and is then overwritten
        // with "99+条更新". Zero or less hides both badge views.
        if (data.unReadCount > 0) {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessageNum.visibility = View.VISIBLE
            binding.tvMessage.text = "${data.unReadCount}条更新"
            if (data.unReadCount > 99) {
                binding.tvMessage.text = "99+条更新"
            }
        } else {
            binding.tvMessage.visibility = View.GONE
            binding.tvMessageNum.visibility = View.GONE
        }
        // Cleared so that binding again does not add a second set of avatars.
        binding.flHead.removeAllViews()
        // each avatar goes below the earlier ones, shifted further to the right
        data.headImgUrls.forEachIndexed { index, url ->
            run {
                val image = RoundImageView(context, null).apply {
                    setBorder(1f, "#FFFFFF")
                }
                val flp = FrameLayout.LayoutParams(Dimens.avatarSize, Dimens.avatarSize).apply {
                    // With three urls the margins are 0, 1 and 2 times avatarSpacing. Avatars
                    // overlap whenever avatarSpacing is less than avatarSize.
                    leftMargin = Dimens.avatarSpacing * index
                }
                ImageLoader.load(image, url)
                binding.flHead.addView(image, 0, flp)
            }
        }
        // Shared by the exposure and the click, so both report the link as event_target_url.
        val eventMore = SAStat.EventMore.build().putKv("event_target_url", data.h5link)
        SAStat.exposeView(
            this,
            "s_h5CustomerShareMoment_2022061014193343",
            eventMore
        )
        setOnClickListener {
            // With an empty link a tap does nothing: the badge stays and no click event is sent.
            if (TextUtils.isEmpty(data.h5link)){
                return@setOnClickListener
            }
            // Only the views are hidden and unReadCount is not changed, so binding the same data
            // again shows the badge again.
            binding.tvMessage.visibility =View.GONE
            binding.tvMessageNum.visibility =View.GONE
            Navigator.openUrl(context, data.h5link)
            SAStat.clickView(
                this,
                "s_h5CustomerShareMoment_2022061014205562",
                eventMore
            )
        }
    }
}
