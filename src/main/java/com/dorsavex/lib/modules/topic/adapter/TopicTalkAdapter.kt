/*
 * Shows topic talk posts as cards in a two-column vlayout grid, one TopicTalkViewHolder per item.
 * Each holder finds its child views once in bindViews, then bindData fills them from a post. The
 * like widget and the card tap both act on that same post. Like changes are written back onto the
 * post object so that a later rebind shows them.
 */
package com.dorsavex.lib.modules.topic.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.topic.widgets.toolsview.BaseToolsView
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostLikeView
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicTalkPostListInfo
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class TopicTalkAdapter : CommonVLayoutRcvAdapter<Api_LIFEPOST_TopicTalkPostListInfo>(){
    /**
     * The grid has two columns, and the helper gets 20px margins on the left, top and right with
     * none at the bottom.
     */
    override fun createLayoutHelper(): LayoutHelper = GridLayoutHelper(2, 20).apply {
        setMargin(20, 20, 20, 0)
    }

    /**
     * The item argument is ignored, so every row gets the same holder type.
     */
    override fun createItem(item: Any?): AdapterItemImpl<Api_LIFEPOST_TopicTalkPostListInfo> = TopicTalkViewHolder()

    inner class TopicTalkViewHolder :AdapterItemImpl<Api_LIFEPOST_TopicTalkPostListInfo>(){
        var iv_topic_talk_img : ScaleSelectableRoundImageView? = null
        var iv_topic_talk_content : TextView? = null
        var iv_topic_talk_user_avatar : RoundImageView? = null
        var iv_topic_talk_user_name : TextView? = null
        var wgt_topic_talk_like : ToolsPostLikeView? = null

        override fun getLayoutResId(): Int = R.layout.item_topic_talk

        override fun bindViews(view: View?) {
            super.bindViews(view)
            iv_topic_talk_img = view?.findViewById(R.id.iv_topic_talk_img)
            iv_topic_talk_content = view?.findViewById(R.id.iv_topic_talk_content)
            iv_topic_talk_user_avatar = view?.findViewById(R.id.iv_topic_talk_user_avatar)
            iv_topic_talk_user_name = view?.findViewById(R.id.iv_topic_talk_user_name)
            wgt_topic_talk_like = view?.findViewById(R.id.wgt_topic_talk_like)
            // The like widget is styled once, right after lookup, so bindData only has to pass the
            // like data.
            wgt_topic_talk_like?.setupView(15, R.drawable.icon_topic_unlike_gray, R.drawable.icon_topic_liked_gray, "#999999")
        }

        override fun bindData(entity: Api_LIFEPOST_TopicTalkPostListInfo, position: Int) {
            // Holders are reused, so both defaults are reset on every bind. A text-only post shows
            // up to 15 lines, while a post with a thumbnail shows the image and up to 2 lines.
            iv_topic_talk_img?.visibility = View.GONE
            iv_topic_talk_content?.maxLines = 15
            if(!StringUtils.isEmpty(entity.thumb?.url)){
                iv_topic_talk_img?.visibility = View.VISIBLE
                // The thumb's width and height go to the view before the image is loaded.
                iv_topic_talk_img?.setScaleFromSize(entity.thumb!!.width, entity.thumb!!.height)
                ImageLoader.load(iv_topic_talk_img, entity.thumb.url, R.drawable.ic_loading_default)
                iv_topic_talk_content?.maxLines = 2
            }
            iv_topic_talk_content?.text = entity.content
            ImageLoader.load(iv_topic_talk_user_avatar, entity.userBrief.avatar, R.mipmap.img_userdef)
            iv_topic_talk_user_name?.text = entity.userBrief.name
            // The listener copies the new like state and count onto the entity, so rebinding after
            // a scroll shows the user's change.
            wgt_topic_talk_like?.bind(
                entity.likeCount,
                entity.isLike,
                entity.postId,
                "LIFEPOST",
                object : BaseToolsView.OnStateChangeListener {
                    override fun onStateChanged(isLike: Boolean, likeCount: Long) {
                        entity.isLike = isLike
                        entity.likeCount = likeCount
                    }
                })

            if(!StringUtils.isEmpty(entity.linkUrl)){
                view.setOnClickListener {
                    Navigator.open(context, entity.linkUrl, 12)
                }
            } else {
                // The listener is cleared on a reused holder so that a post without a link does
                // not open the previous post's link.
                view.setOnClickListener(null)
            }
        }
    }
}
