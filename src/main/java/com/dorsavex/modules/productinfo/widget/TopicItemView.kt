/*
 * Renders one related-topic card. bindTopic picks one of two layouts: an image layout with a cover
 * picture and tags in tagViewContent, or a no-image layout with a row of product thumbnails and
 * tags in noImgTagView. It then fills the title and product count. isSingle switches the sizing
 * between a lone full-width card and one of several cards in a row. A tap navigates to the bound
 * topic's pageLink and then forwards the click to userOnClickListener, so bindTopic must run
 * before a tap leads anywhere.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RelatedTopicsList
import com.dorsavex.m.app.client.api.resp.Api_NodeTAGBRIEF_TagBrief
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class TopicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val imgContainer: FrameLayout
    private val imageView: ScaleSelectableRoundImageView
    private val tagViewContent: LinearLayout
    private val noImgLayout: View
    private val spuImgLayout: LinearLayout
    private val noImgTagView: LinearLayout
    private val descLayout: LinearLayout
    private val titleView: TextView
    private val countView: TextView
    /**
     * Replaced by the topic's pageLink on each non-null bind. The card's own click handler
     * navigates to whatever value it holds at tap time.
     */
    private var linkUrl: String? = ""

    /**
     * Extra listener run after the card's own navigation on every tap; TopicView sets it to report
     * item clicks.
     */
    var userOnClickListener: View.OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_topic_item, this, true)
        orientation = LinearLayout.VERTICAL

        imgContainer = findViewById(R.id.fl_img_container)
        imageView = findViewById(R.id.iv_img)
        tagViewContent = findViewById(R.id.tag_view_content)
        noImgLayout = findViewById(R.id.ll_no_img)
        spuImgLayout = findViewById(R.id.ll_spu_img)
        noImgTagView = findViewById(R.id.no_img_tag_view)
        descLayout = findViewById(R.id.ll_desc)
        titleView = findViewById(R.id.tv_title)
        countView = findViewById(R.id.tv_count)
        // Navigator.navigate is called first and the external listener second, so the listener
        // sees the tap only after navigation has been requested.
        setOnClickListener {
            Navigator.navigate(context, linkUrl)
            userOnClickListener?.onClick(it)
        }
        setBackgroundResource(R.drawable.yit_product_shape_stroke_e8e8e8)
    }

    /**
     * A null topic only hides the card and returns early; the child views keep whatever an earlier
     * bind put in them.
     */
    fun bindTopic(isSingle: Boolean, topic: Api_NodePRODUCT_RelatedTopicsList?) {
        if (topic == null) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        this.linkUrl = topic.pageLink

        val topicImg = topic.baseImageInfo
        // A non-empty cover URL selects the image layout and hides noImgLayout; otherwise the
        // image container is hidden and the thumbnail layout is shown.
        if (!TextUtils.isEmpty(topicImg?.url)) {
            descLayout.setPadding(descPaddingHorizontal, 0, descPaddingHorizontal, 0)
            imgContainer.visibility = View.VISIBLE
            noImgLayout.visibility = View.GONE
            // The ratio is height divided by width, e.g. 750x300 gives 0.4. It stays 0 when the
            // width is missing or zero, so setScale is skipped and, in the multi-card branch, the
            // image falls under the 0.56 threshold.
            var ratio = 0.0f
            if ((topicImg?.width ?: 0) > 0) {
                ratio = (topicImg?.height ?: 0) * 1.0f / (topicImg?.width
                        ?: 0)
                imageView.setScale(ratio)
            }
            if (isSingle) {
                imgContainer.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                imgContainer.layoutParams.height = DisplayUtils.dp2px(138f)
                imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // For example, a ratio of 0.4 takes this branch, while 0.75 keeps the MATCH_PARENT
                // height inside the 138dp box. The new params replace the ones edited just above
                // and stay on imageView.
                if (ratio < 0.56f) {         // 图片较扁时居中显示
                    imageView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                }
            }

            // Layout-param fields were changed in place above rather than reassigned, so a layout
            // pass is requested explicitly.
            imgContainer.requestLayout()
            ImageLoader.loadImage(imageView, topicImg?.url, com.milania.common.R.drawable.ic_loading_default)
            bindTags(tagViewContent, topic.tagBriefs)
        } else {
            imgContainer.visibility = View.GONE
            noImgLayout.visibility = View.VISIBLE
            bindTags(noImgTagView, topic.tagBriefs)
            // Old thumbnails are cleared first so that rebinding does not stack images from the
            // previous topic.
            spuImgLayout.removeAllViews()
            if (CollectionUtils.isNotEmpty(topic.imageUrlList)) {
                // A single card fits four thumbnails across the screen minus 30dp, e.g. (1080 -
                // 90) / 4 = 247px at 3x density. A multi card uses a third of the 65%-wide card
                // width set by TopicView, e.g. 1080 * 0.65 / 3 = 234px.
                val width: Int = if (isSingle) {
                    (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(30f)) / 4
                } else {
                    (DisplayUtils.getDisplayWidth() * 0.65f / 3).toInt()
                }
                var count = 0
                topic.imageUrlList.forEach {
                    // return@forEach only skips the current element, but count stays at 3. In
                    // multi mode every URL after the third is therefore skipped, while single mode
                    // adds them all.
                    if (!isSingle && count == 3) {
                        return@forEach
                    }
                    val iv = ImageView(context)
                    iv.layoutParams = LinearLayout.LayoutParams(width, width)
                    ImageLoader.loadImage(iv, it, R.drawable.ic_loading_default)
                    spuImgLayout.addView(iv)
                    count++
                }
            }
            // In multi mode the tag row gets a 16dp top margin; single mode leaves the margin from
            // the inflated layout.
            if (!isSingle && noImgTagView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = noImgTagView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = DisplayUtils.dp2px(16f)
                noImgTagView.requestLayout()
            }
        }

        if (TextUtils.isEmpty(topic.title)) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = topic.title
        }

        // Zero or negative counts show empty text; a count of 12 shows "12个商品".
        if (topic.productCount <= 0) {
            countView.text = ""
        } else {
            countView.text = "" + topic.productCount + "个商品"
        }
    }

    /**
     * Clears the container and hides it for a null or empty list. Otherwise it adds up to
     * maxTagCount white 10sp tags, each with a 6dp right margin and a click that navigates to that
     * tag's own linkUrl.
     */
    private fun bindTags(layout: LinearLayout, tags: List<Api_NodeTAGBRIEF_TagBrief>?) {
        layout.removeAllViews()
        if (CollectionUtils.isNotEmpty(tags)) {
            layout.visibility = View.VISIBLE
            var count = 0
            val ignore = ArrayList<Api_NodeTAGBRIEF_TagBrief>()
            tags!!.forEach tag@{ tag ->
                if (count >= maxTagCount) {
                    // This return exits bindTags itself, not just the lambda, so with five tags
                    // only the first three are added.
                    return
                }
                val tv = TextView(context)
                tv.setTextColor(Color.WHITE)
                tv.textSize = 10f
                tv.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical)
                tv.setBackgroundResource(R.drawable.yit_product_bg_tag_topic)
                tv.text = tag.name
                tv.setOnClickListener {
                    Navigator.navigate(context, tag.linkUrl)
                }
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.rightMargin = DisplayUtils.dp2px(6f)
                tv.layoutParams = params
                layout.addView(tv)
                count++
            }
        } else {
            layout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Shared by all instances; the pixel values below are computed once, when the companion
         * object is first initialized.
         */
        private var maxTagCount = 3
        private val tagPaddingHorizontal = DisplayUtils.dp2px(7f)
        private val tagPaddingVertical = DisplayUtils.dp2px(3f)
        private val descPaddingHorizontal = DisplayUtils.dp2px(15f)
    }
}
