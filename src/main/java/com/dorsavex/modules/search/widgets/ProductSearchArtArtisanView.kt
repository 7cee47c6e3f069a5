/*
 * Shows one artisan user in search results and owns the follow flow for that user. bind fills the
 * avatar, bold nickname, VIP badge and verified label, and logs an exposure event. On every call
 * it also installs fresh card and follow-button listeners, so a reused view always acts on the
 * last user bound. Those listeners call back into requestFollow, which sends the request, writes
 * the returned state into the same user object they hold, and redraws the button.
 */
package com.dorsavex.modules.search.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SimpleUserInfo
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.search.R
import com.dorsavex.modules.search.databinding.YitSearchItemArtProductArtisianBinding
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.utils.StringUtils
import com.milania.common.utils.ToastUtils

class ProductSearchArtArtisanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated unattached so that init can add its root as the single child of this FrameLayout.
     */
    private val mBinding = YitSearchItemArtProductArtisianBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Follow-button text colors: followedColor when the user is followed, unfollowedColor
     * otherwise.
     */
    private val followedColor = Color.parseColor("#999999")
    private val unfollowedColor = ContextCompat.getColor(context, R.color.color_C13B38)

    init {
        addView(mBinding.root)
    }

    fun bind(userInfo: Api_NodeUSER_SimpleUserInfo, queryText: String, source: String) {
        SAStat.exposeView(
            this,
            "e_68202110271208",
            SAStat.EventMore.build()
                .putKv("query", queryText)
                .putKv("user_id", userInfo.id.toString())
                .putKv("user_name", userInfo.nickname)
                .putKv("source", source)
        )
        ImageLoader.load(mBinding.headImage, userInfo.avatar)
        mBinding.tvShopFollowItemRecommendationTitle.paint.isFakeBoldText = true
        mBinding.tvShopFollowItemRecommendationTitle.text = userInfo.nickname
        // Only BLUE_VIP and RED_VIP show the badge, picking the blue or red icon; any other type,
        // null included, hides it, so a reused view drops an old badge.
        if ("BLUE_VIP" == userInfo.userVipType || "RED_VIP" == userInfo.userVipType) {
            mBinding.ivSearchResultTag.visibility = View.VISIBLE
            mBinding.ivSearchResultTag.setImageResource(if ("BLUE_VIP" == userInfo.userVipType) R.drawable.ic_plus_v_blue else R.drawable.ic_plus_v_red)
        } else {
            mBinding.ivSearchResultTag.visibility = View.GONE
        }
        val verifiedTitle = userInfo.verifiedTitle
        // Both branches set visibility, so a reused view never keeps the previous user's label.
        if (verifiedTitle.isNullOrEmpty()) {
            mBinding.tvShopFollowItemRecommendationLabel.visibility = View.GONE
        } else {
            mBinding.tvShopFollowItemRecommendationLabel.visibility = View.VISIBLE
            mBinding.tvShopFollowItemRecommendationLabel.text = userInfo.verifiedTitle
        }
        updateFollowState(userInfo.followed)
        mBinding.ivSearchResultArtProductArtisanFollow.setOnClickListener(FollowClickListener(this, queryText, userInfo, source))

        setOnClickListener(CardClickListener(queryText, userInfo, source))
    }

    // true follows the user and confirms with a toast, false unfollows silently
    internal fun requestFollow(cell: Api_NodeUSER_SimpleUserInfo, showToast: Boolean) {
        val request = SocialFollow_FollowEntity("SOCIAL", "USER", cell.id, showToast)
        ApiClient.request(request, object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            override fun onSuccess(entityInfo: Api_SOCIALFOLLOW_FollowEntityInfo) {
                // Writing the returned state into cell keeps FollowClickListener, which holds the
                // same object, in step, so the next tap chooses between follow and unfollow from
                // the new state.
                cell.followed = entityInfo.followState
                if (showToast) ToastUtils.show("关注成功") //NON-NLS
                updateFollowState(cell.followed)
            }

            // On failure only the message is shown; the button and cell keep their old state.
            override fun onFailure(simpleMsg: SimpleMsg) {
                ToastUtils.show(simpleMsg.content)
            }
        })
    }

    /**
     * The text comes from StringUtils.getFollowText, while the selected flag and color follow
     * StringUtils.isFollowed: a followed state gives a selected button in followedColor.
     */
    private fun updateFollowState(followState: String) {
        mBinding.ivSearchResultArtProductArtisanFollow.text = StringUtils.getFollowText(followState)
        if (StringUtils.isFollowed(followState)) {
            mBinding.ivSearchResultArtProductArtisanFollow.isSelected = true
            mBinding.ivSearchResultArtProductArtisanFollow.setTextColor(followedColor)
        } else {
            mBinding.ivSearchResultArtProductArtisanFollow.isSelected = false
            mBinding.ivSearchResultArtProductArtisanFollow.setTextColor(unfollowedColor)
        }
    }
}
