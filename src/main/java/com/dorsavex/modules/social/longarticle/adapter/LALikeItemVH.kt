/*
 * Binds one liking user's row: avatar, VIP badge, nickname, formatted like time and a follow
 * button. Tapping the button runs the follow or unfollow request. The tap decides the direction
 * from the profile's followState, goes through login if needed, asks for confirmation only when
 * unfollowing, then calls followUser. The result's status is written back into the profile and the
 * button, so later taps and rebinds of the same profile use the new state.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.model.FollowResult
import com.dorsavex.m.app.client.api.model.LikeUser
import com.dorsavex.m.app.client.api.model.UserProfile
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.widget.SocialFollowWidget
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.CommonDialog
import com.milania.navigator.Router
import app.core.social.post.article.format.NumberFormatter
import com.dorsavex.social.data.api.like.LikeRepository

class LALikeItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val avatarLayout: View = itemView.findViewById(R.id.fl_avatar)
    private val avatarView: ImageView = itemView.findViewById(R.id.sriv_avatar)
    private val vipIcon: ImageView = itemView.findViewById(R.id.iv_vip)
    private val nameTv: TextView = itemView.findViewById(R.id.tv_name)
    private val dateTv: TextView = itemView.findViewById(R.id.tv_date)
    private val followView: SocialFollowWidget = itemView.findViewById(R.id.rtv_follow)

    fun bind(item: LikeUser?) {
        if (item == null) return
        // Rows without a user profile are cleared, so a recycled view shows none of its previous content.
        val profile = item.user ?: run {
            avatarLayout.setOnClickListener(null)
            followView.setOnClickListener(null)
            followView.visibility = View.GONE
            vipIcon.visibility = View.GONE
            avatarView.setImageResource(R.mipmap.img_userdef)
            nameTv.text = null
            dateTv.text = null
            return
        }
        // The current user's own row gets no follow button.
        if (item.userId == AppSession.getInstance().userId) {
            followView.visibility = View.GONE
        } else {
            followView.visibility = View.VISIBLE
            // "STROKE" is passed as a second argument only here; the result handler calls
            // applyFollowState with the status alone.
            followView.applyFollowState(profile.followState, "STROKE")
        }
        avatarLayout.setOnClickListener {
            Router.build("/social/mine").apply {
                this.withString("userId", profile.userId.toString())
                this.go(itemView.context)
            }
        }
        ImageLoader.display(avatarView, profile.avatarUrl, R.mipmap.img_userdef)
        // Any vipLevel other than empty or "COMMON" shows the badge.
        if (TextUtils.isEmpty(profile.vipLevel) || "COMMON" == profile.vipLevel) {
            vipIcon.visibility = View.GONE
        } else {
            vipIcon.visibility = View.VISIBLE
        }
        nameTv.text = profile.nickName
        dateTv.text = NumberFormatter.format(item.likeTime)
        followView.setOnClickListener {
            // Any state but "UNFOLLOWED", including null, counts as followed, so the tap means
            // unfollow; for example, a null state opens the confirm dialog.
            val unfollow = "UNFOLLOWED" != profile.followState
            if (AppSession.getInstance().isLoggedIn) {
                handleFollow(unfollow, profile)
            } else {
                // After a successful login, the action decided before login is carried out.
                LoginHelper.login(itemView.context, null) { if (it) handleFollow(unfollow, profile) }
            }
        }
    }

    private fun handleFollow(unfollow: Boolean, profile: UserProfile) {
        // Unfollowing waits for the dialog's positive button, while following is sent at once.
        if (unfollow) {
            val dialog = CommonDialog.ConfirmDialogBuilder(itemView.context)
            dialog.setType(1)
            dialog.setMessage("确认取消关注？")
            dialog.setNegativeButton("取消", null)
            dialog.setPositiveButton("确定") { doFollow(unfollow, profile) }
            dialog.show()
        } else {
            doFollow(unfollow, profile)
        }
    }

    private fun doFollow(unfollow: Boolean, profile: UserProfile) {
        // followUser takes the follow direction, the inverse of unfollow; if the call is null,
        // nothing is sent and no toast appears.
        LikeRepository.CommentService.followUser(!unfollow, profile.userId)?.enqueue(object : ApiCallback<FollowResult>() {
            override fun onSuccess(data: FollowResult?) {
                // Any status but "UNFOLLOWED", including a null result, is reported as a
                // successful follow.
                if ("UNFOLLOWED" != data?.status) {
                    ToastUtils.show("关注成功")
                } else {
                    ToastUtils.show("取消关注成功")
                }
                // Updating the captured profile keeps the next tap's direction in step with the
                // server's answer.
                profile.followState = data?.status
                followView.applyFollowState(data?.status)
            }

            override fun onError(error: SimpleMsg?) {
                // On error only a toast is shown; followState and the button stay unchanged.
                ToastUtils.show(error?.message)
            }

        })
    }
}
