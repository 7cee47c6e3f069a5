/*
 * Binds topic posts into a vlayout list through CommonVLayoutRcvAdapter, with each item a
 * PostViewHolder built from an Api_LIFEPOST_TopicPostInfo_Node. A bind fills the avatar, name,
 * images, expandable content, tool buttons, like row and comments. It also records the holder's
 * share tool view in shareViews, tagged with the node. incrementShareCount later searches those
 * tags to bump a post's share count in place. Like changes and deletions mutate the node or the
 * data list and then call notifyDataSetChanged, so every row rebinds from the updated nodes.
 */
package com.dorsavex.lib.modules.topic.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.dorsavex.lib.modules.article.widgets.ArticleLikeView
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.widgets.PostCommentView
import com.dorsavex.lib.modules.topic.widgets.PostDeleteHelper
import com.dorsavex.lib.modules.topic.widgets.TopicImageView
import com.dorsavex.lib.modules.topic.widgets.TopicPostToolsView
import com.dorsavex.lib.modules.topic.widgets.toolsview.BaseToolsView
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostLikeView
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostShareView
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_PostLikeInfo_Node
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostInfo_Node
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RoundImageView
import com.milania.utils.StringUtils
import like.helper.LikeListHelper

class TopicListPostAdapter() : CommonVLayoutRcvAdapter<Api_LIFEPOST_TopicPostInfo_Node>() {
    /**
     * Keyed by holder, so a rebound holder overwrites its own entry instead of adding one; each
     * value's tag is the post that holder last displayed.
     */
    private val shareViews = mutableMapOf<PostViewHolder, ToolsPostShareView>()
    override fun createItem(o: Any?): AdapterItemImpl<Api_LIFEPOST_TopicPostInfo_Node> {
        return PostViewHolder()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    /**
     * Does nothing for an empty id, empty data or no recorded share views; otherwise it updates
     * the first share view whose tagged post matches.
     */
    fun incrementShareCount(sharedId: String?) {
        if (StringUtils.isEmpty(sharedId)) {
            return
        }
        data?.apply {
            if (isEmpty()) {
                return
            }
            if (shareViews.isEmpty()) {
                return
            }
            for (entry in shareViews) {
                val view = entry.value
                val post = view.tag
                // Matching uses the string form of postId, so a postId of 42 matches sharedId
                // "42"; shareCount is incremented on the node itself, so later binds keep the new
                // count.
                if (post is Api_LIFEPOST_TopicPostInfo_Node && post.postId.toString() == sharedId) {
                    post?.apply {
                        shareCount++
                        view.updateShareCount(shareCount)
                    }
                    break
                }
            }
        }
    }

    inner class PostViewHolder : AdapterItemImpl<Api_LIFEPOST_TopicPostInfo_Node>() {
        var iv_topic_list_avatar: RoundImageView? = null
        var iv_topic_list_name: TextView? = null
        var wgt_topic_img: TopicImageView? = null
        var tv_topic_list_content: ExpandableTextView? = null
        var wgt_topic_list_tools: TopicPostToolsView? = null
        var wgt_topic_list_likeinfo: ArticleLikeView? = null
        var line_topic_list_likeinfo: View? = null
        var wgt_topic_list_comment: PostCommentView? = null
        var iv_topic_list_edit: TextView? = null

        override fun getLayoutResId(): Int {
            return R.layout.item_topic_list_postitem
        }

        /**
         * Each field stays null if its id is missing from the layout, and the safe calls in
         * bindData then skip that widget.
         */
        override fun initView(view: View?) {
            super.initView(view)
            iv_topic_list_edit = view?.findViewById(R.id.iv_topic_list_edit)
            iv_topic_list_avatar = view?.findViewById(R.id.iv_topic_list_avatar)
            iv_topic_list_name = view?.findViewById(R.id.iv_topic_list_name)
            wgt_topic_img = view?.findViewById(R.id.wgt_topic_img)
            wgt_topic_list_tools = view?.findViewById(R.id.wgt_topic_list_tools)
            wgt_topic_list_likeinfo = view?.findViewById(R.id.wgt_topic_list_likeinfo)
            line_topic_list_likeinfo = view?.findViewById(R.id.line_topic_list_likeinfo)
            tv_topic_list_content = view?.findViewById(R.id.tv_topic_list_content)
            wgt_topic_list_comment = view?.findViewById(R.id.wgt_topic_list_comment)
        }

        override fun bindData(entity: Api_LIFEPOST_TopicPostInfo_Node?, position: Int) {
            if (entity == null) {
                return
            }

            ImageLoader.loadWithPlaceholder(iv_topic_list_avatar, entity.avatar, R.mipmap.img_userdef)
            iv_topic_list_name?.text = entity.userName
            // Reset to GONE on every bind because holders are reused; otherwise a row that once
            // showed an own post would keep the edit button.
            iv_topic_list_edit?.visibility = View.GONE

            //设置编辑信息
            if (entity.isOwnPost) {
                iv_topic_list_edit?.visibility = View.VISIBLE
                iv_topic_list_edit?.setOnClickListener {
                    // Created on the first click from the item's context and reused for every
                    // later delete in any holder.
                    if (deleteHelper == null) {
                        deleteHelper = PostDeleteHelper(context)
                    }
                    deleteHelper?.delete(entity, object : PostDeleteHelper.OnDeleteListener {
                        override fun onDeleted() {
                            // Removes this exact node from the adapter's data, then refreshes the
                            // whole list.
                            this@TopicListPostAdapter.data.remove(entity)
                            notifyDataSetChanged()
                        }
                    })
                }
            }

            //设置图片
            if (!StringUtils.isEmptyList(entity.imageInfoList)) {
                wgt_topic_img?.visibility = View.VISIBLE
                wgt_topic_img?.bindImages(entity.imageInfoList)
            } else {
                wgt_topic_img?.visibility = View.GONE
            }

            //设置内容信息
            tv_topic_list_content?.visibility = View.GONE
            if (!StringUtils.isEmpty(entity.content)) {
                tv_topic_list_content?.visibility = View.VISIBLE
                tv_topic_list_content?.setNeedExpend(entity.isNeedExpend)
                tv_topic_list_content?.setContent(entity.content)
                // Once the user expands, false is stored on the node, so the next bind passes
                // false to setNeedExpend for this post.
                tv_topic_list_content?.setExpandOrContractClickListener { type ->
                    if (type == StatusType.STATUS_EXPAND) {
                        entity.isNeedExpend = false
                    }
                }
            }

            //设置积木点赞分享评论
            wgt_topic_list_tools?.bind(entity)
            // The like button lives inside the tools view, so it is looked up after bind(entity)
            // and given the count, like state, post id and the "LIFEPOST" type string.
            val likeToolView = wgt_topic_list_tools?.findViewById<ToolsPostLikeView>(R.id.wgt_topic_tools_like)
            likeToolView?.bind(entity.likeCount.toLong(), entity.isLike, entity.postId, "LIFEPOST", object : BaseToolsView.OnStateChangeListener {
                // Writes the new state back into the node, creating an empty like list when it is
                // null. For example, a first like on a post with no list creates the list before
                // LikeListHelper updates it. The refresh then redraws the like row below from the
                // node.
                override fun onStateChanged(isLiked: Boolean, likeCount: Long) {
                    entity.isLike=isLiked
                    entity.likeCount=likeCount.toInt()
                    if (entity.likeList==null){
                        entity.likeList= arrayListOf()
                    }
                    LikeListHelper.update(entity.likeList as ArrayList<Api_LIFEPOST_PostLikeInfo_Node>, isLiked)
                    notifyDataSetChanged()
                }
            })

            //设置积木点赞评论
            if (!StringUtils.isEmptyList(entity.likeList)) {
                // The separator line and the like row are shown or hidden together, and only when
                // likeList has entries.
                line_topic_list_likeinfo?.visibility = View.VISIBLE
                wgt_topic_list_likeinfo?.visibility = View.VISIBLE
                wgt_topic_list_likeinfo?.bindLikes(entity.likeCount.toLong(), entity.likeList)
            } else {
                line_topic_list_likeinfo?.visibility = View.GONE
                wgt_topic_list_likeinfo?.visibility = View.GONE
            }

            //设置评论信息
            wgt_topic_list_comment?.bindComments(entity.postId.toString(), entity.userId, entity.commentCount.toLong(), 3, true, entity.commentList)
            wgt_topic_list_comment?.hideTopLine()

            // Looked up in the item's root view and retagged with the current node on every bind,
            // so incrementShareCount always sees the post this holder now shows.
            val shareToolsView = view?.findViewById<ToolsPostShareView>(R.id.wgt_topic_tools_share)
            if (shareToolsView != null) {
                shareToolsView.tag = entity
                shareViews[this] = shareToolsView
            }
        }
    }

    /**
     * Declared on the adapter rather than the holder, so all holders share one helper instance.
     */
    private var deleteHelper: PostDeleteHelper? = null
}
