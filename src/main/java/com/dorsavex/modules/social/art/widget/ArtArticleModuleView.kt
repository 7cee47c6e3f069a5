/*
 * Inflates a module layout whose whole area opens the user's link, with a button that follows or
 * unfollows that user through an API call. A button click goes through FollowClickListener, which
 * checks the user and login state. toggleFollow then asks for confirmation when unfollowing and
 * goes straight to requestFollow when following. On success, requestFollow hands the server's
 * returned state to applyFollowState, which updates the button. userInfo and followState are the
 * state these steps share, and followState changes only in applyFollowState.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.social.core.base.account.login.LoginGuard
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserInfo
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.utils.ActivityUtils
import com.milania.utils.StringUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator

class ArtArticleModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Both click paths read this at click time and return early while it is null, so until it is
     * set the view ignores clicks.
     */
    private var userInfo: Api_NodeSOCIAL_UserInfo? = null

    /**
     * Follow state string as the server returned it, read through StringUtils.isFollowed; it is
     * written only after a successful request.
     */
    private var followState: String? = null
    private val followView: TextView

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_module, this, true)

        val labelView = findViewById<ImageView>(R.id.iv_art_product_module_label)
        val headerView = findViewById<RoundImageView>(R.id.iv_art_product_module_header)
        val verifiedView = findViewById<ImageView>(R.id.iv_art_product_module_v)
        followView = findViewById(R.id.tv_art_product_module_follow)
        val nameLayout = findViewById<LinearLayout>(R.id.ll_art_product_module_name)
        val nameView = findViewById<TextView>(R.id.tv_art_product_module_name)
        val englishView = findViewById<TextView>(R.id.tv_art_product_module_english)
        val descLayout = findViewById<LinearLayout>(R.id.ll_art_product_module_desc)

        // The listener keeps a reference to this view rather than a copy of userInfo, so each
        // click sees the current user.
        followView.setOnClickListener(FollowClickListener(this))

        this.setOnClickListener {
            openLink()
        }
    }

    private fun openLink() {
        val info = userInfo ?: return
        Navigator.build(info.linkUrl).navigate(context)
    }

    private class FollowClickListener(private val moduleView: ArtArticleModuleView) : View.OnClickListener {
        override fun onClick(v: View) {
            val info = moduleView.userInfo
            // A missing user or an id of 0 means there is no target to follow, so the click is
            // dropped before any login prompt appears.
            if (info == null || info.id == 0L) {
                return
            }
            LoginGuard.requireLogin(v.context) {
                moduleView.toggleFollow()
            }
        }
    }

    /**
     * The request always carries the inverse of the current state, so a followed user sends false.
     * Unfollowing sends only after the dialog's positive button is pressed.
     */
    private fun toggleFollow() {
        val isFollow = StringUtils.isFollowed(followState)
        if (isFollow) {
            val builder = CommonDialog.Builder(context)
            builder.setMessage("确认取消关注？")
            builder.setNegativeButton("取消", null)
            builder.setPositiveButton("确定") {
                requestFollow(!isFollow)
            }
            builder.show()
        } else {
            requestFollow(!isFollow)
        }
    }

    /**
     * isFollow is the wanted new state. The !! depends on FollowClickListener's null check having
     * passed earlier. The button shows the state from the response, while the toast text is chosen
     * from isFollow.
     */
    private fun requestFollow(isFollow: Boolean) {
        val info = userInfo!!
        ApiClient.send(SocialFollow_FollowEntity("SOCIAL", "USER", info.id, isFollow), object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            override fun onSuccess(entityInfo: Api_SOCIALFOLLOW_FollowEntityInfo) {
                // The response may come back after the screen has finished, so the views are not
                // touched once the activity is no longer alive.
                if (!ActivityUtils.isAlive(context as? Activity)) return

                applyFollowState(entityInfo.followState)

                ToastUtils.show(if (isFollow) "关注成功" else "取消成功")
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                ToastUtils.show(simpleMsg.content)
            }
        })
    }

    /**
     * Stored state, label and selected flag are set together so the next toggleFollow reads the
     * same state that the button shows.
     */
    private fun applyFollowState(state: String) {
        followState = state
        followView.text = StringUtils.followText(state)
        followView.isSelected = StringUtils.isFollowed(state)
    }

}
