/*
 * Provides the one-row likes header of a long-article page and passes the article and its list of
 * liking users to LALikeVH. setArticleAndLikes stores both without refreshing. setSelfLiked then
 * edits the list locally to show or hide the current user's like, and refreshes the row.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.m.app.client.api.model.ArticleLikeInfo
import com.dorsavex.m.app.client.api.model.LikeUser
import com.dorsavex.m.app.client.api.model.UserProfile
import com.dorsavex.module.social.R
import com.milania.common.base.app.AppSession

class LALikeAdapter : DelegateAdapter.Adapter<LALikeVH>() {
    private var article: ArticleLikeInfo? = null
    private var likes: List<LikeUser>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.i()
    }

    override fun getItemCount(): Int {
        // There is always one row, even with no article or likes; LALikeVH receives whatever nulls
        // are stored.
        return 1
    }

    override fun onBindViewHolder(holder: LALikeVH, position: Int) {
        holder.bind(article, likes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LALikeVH {
        return LALikeVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_la_item_like, parent, false))
    }

    fun setArticleAndLikes(article: ArticleLikeInfo?, likes: List<LikeUser>?) {
        this.article = article
        this.likes = likes
    }

    /**
     * 设置是否是自己点的赞，是将当前用户添加到头部，否则从列表中移除
     */
    fun setSelfLiked(selfLiked: Boolean) {
        // A new list is built on each call, so the list passed to setArticleAndLikes is never
        // changed.
        val newList = ArrayList<LikeUser>()
        if (selfLiked) {
            val user = LikeUser()
            val profile = UserProfile()
            profile.avatarUrl = AppSession.getInstance().getUserInfo()?.avatarUrl
            user.user = profile
            user.userId = AppSession.getInstance().userId
            // The current user goes first. Existing entries are not checked, so a user already in
            // the list appears twice.
            newList.add(user)
            if (likes != null) {
                newList.addAll(likes!!)
            }
        } else {
            if (likes != null) {
                for (like in likes!!) {
                    if (like.userId != AppSession.getInstance().userId) {
                        newList.add(like)
                    }
                }
            }
        }
        this.likes = newList
        notifyDataSetChanged()
    }
}
