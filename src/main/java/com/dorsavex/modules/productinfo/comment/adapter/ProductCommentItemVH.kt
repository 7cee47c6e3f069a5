/*
 * Fills one comment row: avatar, a name coloured by VIP status, a time-and-attributes line,
 * badges, a rating or trial tag, an expandable comment body with its toggle, an image grid, a
 * reply line and an optional view-more button. Since holders are reused, bind sets most views both
 * ways, shown or hidden, on every call. Image exposure is reported through
 * ProductCommentItemSACallback, which is also passed to the image adapter. View-more clicks go to
 * ProductCommentItemCallback.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.View
import android.widget.GridView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SimpleComment
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutCommentItemBinding
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.ExpandCallback
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

class ProductCommentItemVH(private val binding: YitProductinfoLayoutCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(comment: Api_NodePRODUCT_SimpleComment, isLast: Boolean, viewMoreTip: String, productCommentItemCallback: ProductCommentItemCallback, productCommentItemSACallback: ProductCommentItemSACallback) {
        // bind user avatar
        ImageLoader.load(binding.rivUserAvatar, comment.headImgUrl, R.mipmap.img_userdef)

        val context = binding.root.context
        // bind user name
        if (comment.isCustomerVip) {
            binding.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.color_ac8849));
        } else {
            binding.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        binding.tvUserName.text = comment.nickname

        // bind comment date and desc and vip level icon
        val commentAttrString = comment.attributeList.joinToString(",")
        // The separator appears only when both parts are non-empty, e.g. time "A" with attributes
        // ["x","y"] gives "A | x,y", while either part alone shows without a dangling bar.
        binding.tvTimeAndDesc.text = StringBuilder().let {
            it.append(comment.commentTimeDesc)
            val separator = " | "
            if (!comment.commentTimeDesc.isNullOrEmpty() && commentAttrString.isNotEmpty()) {
                it.append(separator)
            }
            it.append(commentAttrString)
        }.toString()
        binding.ivVipIcon.showLevel(comment.vipLevel)

        // bind repeat business tag and trial tag and rating
        if (comment.isRepeatCustomers) {
            binding.rtvRepeatBusiness.visibility = View.VISIBLE
        } else {
            binding.rtvRepeatBusiness.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the hidden rating's or tag's space reserved, so trial
        // and normal rows keep the same layout footprint.
        if (comment.type == "TrialComment") {
            binding.rtvTrialTag.visibility = View.VISIBLE
            binding.rbvRating.visibility = View.INVISIBLE
        } else {
            binding.rtvTrialTag.visibility = View.INVISIBLE
            binding.rbvRating.visibility = View.VISIBLE
            // If rating carries a fraction, toInt drops it, e.g. 4.5 shows as 4.
            binding.rbvRating.setRating(comment.rating.toInt())
        }

        // bind comment
        binding.tvComment.init(4, false, object: ExpandCallback {
            override fun onExpanded() {
                binding.tvCollapse.visibility = View.VISIBLE
                binding.tvCollapse.text = "收起"
            }

            override fun onCollapsed() {
                binding.tvCollapse.visibility = View.VISIBLE
                binding.tvCollapse.text = "展开"
            }

            override fun onDismiss() {
                binding.tvCollapse.visibility = View.GONE
            }

        })
        binding.tvComment.setExpandableText(comment.comment)
        // toggle flips tvComment, which then answers through the callback above to relabel this
        // button.
        binding.tvCollapse.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                binding.tvComment.toggle()
            }
        })

        // bind comment images
        val imgs = comment.imgUrlList?.toList() ?: emptyList()
        if (imgs.isNotEmpty()) {
            // Fires on every bind that has images, so a row rebound while scrolling reports
            // exposure again.
            productCommentItemSACallback.onImagesExposed()
            binding.ngvCommentImgs.apply {
                visibility = View.VISIBLE
                // Three equal columns span the display width minus 45dp, e.g. 1080px wide at 3x
                // density: (1080 - 90 - 45) / 3 = 315px per column.
                val gridImageWidth = ((DisplayUtils.getDisplayWidth() - DensityUtils.dp(30f) - DensityUtils.dp(
                        15f)) / 3f).roundToInt()
                // A fresh adapter is built on each bind; it also receives the comment text and the
                // analytics callback.
                adapter = ProductCommentImageAdapter(imgs, comment.comment, gridImageWidth, productCommentItemSACallback)
                columnWidth = gridImageWidth
                stretchMode = GridView.STRETCH_COLUMN_WIDTH
                numColumns = 3
            }
        } else {
            binding.ngvCommentImgs.visibility = View.GONE
        }

        // bind comment reply content
        if (comment.replyContext.isNullOrEmpty()) {
            binding.rtvReplyContent.visibility = View.GONE
        } else {
            binding.rtvReplyContent.visibility = View.VISIBLE
            val spanTextBuilder = SpanTextBuilder()
            spanTextBuilder.append(SizedTextSpan(comment.replyName + "：").apply {
                setColor(ContextCompat.getColor(context, R.color.color_333333))
                setSize(13f)
            })
            spanTextBuilder.append(SizedTextSpan(comment.replyContext).apply {
                setColor(ContextCompat.getColor(context, R.color.color_666666))
                setSize(13f)
            })
            binding.rtvReplyContent.text = spanTextBuilder.build()
        }

        // view more trail item btn
        if (comment.type == "TrialComment" && !isLast && viewMoreTip.isNotEmpty()) {
            binding.rlViewMoreTrail.visibility = View.VISIBLE
            binding.tvViewMoreTrail.text = viewMoreTip
            binding.rlViewMoreTrail.setOnClickListener(ViewMoreClickListener(productCommentItemCallback))
        } else {
            binding.rlViewMoreTrail.visibility = View.GONE
        }
    }

    /**
     * Keeps the nested grid from taking focus by key or by touch.
     */
    init {
        binding.ngvCommentImgs.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    /**
     * Holds only the callback and forwards each click to onViewMore.
     */
    private class ViewMoreClickListener(private val callback: ProductCommentItemCallback) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            callback.onViewMore()
        }
    }
}
