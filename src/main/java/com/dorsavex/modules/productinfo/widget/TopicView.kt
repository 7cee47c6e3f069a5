/*
 * Hosts a titled row of related-topic cards. setData hides the whole view for a null or empty
 * list; otherwise it clears contentLayout and adds one new TopicItemView per topic. One topic
 * becomes a full-width card, and several topics become 65%-wide cards separated by gaps, with
 * sizing from createItemParams. Binds and taps for each item are reported through
 * topicItemClickListener.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RelatedTopicsList
import com.dorsavex.modules.productinfo.R
import com.milania.common.theme.Dimens
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils

class TopicView @JvmOverloads constructor( context: Context, attrs : AttributeSet ?= null, defStyleAttr: Int = 0) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val contentLayout: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_topic, this, true)
        orientation = LinearLayout.VERTICAL
        // Stays hidden until setData receives a non-empty list.
        visibility = View.GONE

        val countView = findViewById<TextView>(R.id.tv_count)
        val countLayout = findViewById<View>(R.id.ll_count)
        contentLayout = findViewById(R.id.ll_content)
        titleView = findViewById(R.id.tv_module_title)
        // Fake bold on the title's paint thickens the module title text.
        val tp = titleView.paint
        tp.isFakeBoldText = true
    }

    /**
     * A single card fills the display width minus doubleSideMargin, with sideMargin on both sides.
     * In a row, the first card gets a left sideMargin, every card but the last gets itemGap on the
     * right, and the last gets sideMargin, e.g. three cards lay out as
     * side|card|gap|card|gap|card|side.
     */
    private fun createItemParams(isSingle: Boolean, isLast : Boolean, isFirst : Boolean): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (isSingle) {
            params.width = DisplayUtils.getDisplayWidth() - Dimens.doubleSideMargin
            params.leftMargin = Dimens.sideMargin
            params.rightMargin = Dimens.sideMargin
        } else {
            params.width = (DisplayUtils.getDisplayWidth() * 0.65f).toInt()
            if (!isLast) {
                params.rightMargin = Dimens.itemGap
            } else {
                params.rightMargin = Dimens.sideMargin
            }
            if (isFirst) {
                params.leftMargin = Dimens.sideMargin
            }
        }
        return params
    }

    fun setData(topics : List<Api_NodePRODUCT_RelatedTopicsList>?) {
        if (CollectionUtils.isEmpty(topics)) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        contentLayout.removeAllViews()

        // size == 1 drives both the card's internal layout in bindTopic and its outer sizing here,
        // so the two follow the same mode.
        val size = topics!!.size
        topics.forEachIndexed { index, topic ->
            val itemLayout = TopicItemView(context)
            itemLayout.bindTopic(size == 1, topic)
            itemLayout.layoutParams = createItemParams(size == 1, index == size - 1, index == 0)
            // index and topic are captured per card; TopicItemView runs this after its own
            // navigation call.
            itemLayout.userOnClickListener = View.OnClickListener {
                topicItemClickListener?.onItemClick(index, topic)
            }
            // onItemBind fires during setData, so the listener must be set before setData to
            // receive it. onItemClick reads the property at tap time, so a listener set later
            // still gets clicks.
            topicItemClickListener?.onItemBind(index, topic)
            contentLayout.addView(itemLayout);
        }
    }

    interface TopicItemClickListener {
        fun onItemClick(index: Int, topic: Api_NodePRODUCT_RelatedTopicsList?)

        fun onItemBind(index: Int, topic : Api_NodePRODUCT_RelatedTopicsList?)
    }

    var topicItemClickListener: TopicItemClickListener? = null
}
