/*
 * Renders the artisan card on an art exhibition detail screen: avatar, VIP badge, names, follow
 * button, ranking-board row and achievement lines. bindDetail stores the response and its first
 * artisan in fields that the click handlers and the follow flow read later, so clicks before
 * binding see a null userInfo. A follow click checks for a user id, goes through LoginGuard, then
 * toggleFollow, which asks for confirmation only before unfollowing, then sendFollowRequest. The
 * button is then refreshed from the state the server returns. Achievement lines are built from
 * text segments, and knowledge-entry segments are clickable and post an EventBus event.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_TextInfo
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SpanClickListener
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.simplifyspan.customspan.CustomClickableSpan
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.unit.ClickableSpanUnit
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import app.social.core.base.account.login.LoginGuard

class ArtTicketModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val avatarView: RoundImageView
    private val vipIcon: ImageView
    private val followButton: TextView
    private val nameView: TextView
    private val englishNameView: TextView
    private val rankLayout: LinearLayout
    private val rankView: TextView
    private val achievementLayout: LinearLayout

    /**
     * Kept so that clicks on achievement links can read spuId; set by bindDetail before any
     * achievement text is built.
     */
    private var detailResponse: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse? = null
    /**
     * First artisan of the last bound detail; null until bindDetail runs, and read by every click
     * handler.
     */
    private var userInfo: Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo? = null
    /**
     * Last known follow state string, taken from the bound data or from the server reply;
     * toggleFollow picks the request direction from it.
     */
    private var followState: String? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Attaching to this view puts the inflated children directly under it, so the findViewById
        // calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_ticket_module, this, true)

        avatarView = findViewById(R.id.iv_art_ticket_module_header)
        vipIcon = findViewById(R.id.iv_art_ticket_module_v)
        followButton = findViewById(R.id.tv_art_ticket_module_follow)
        val nameLayout: LinearLayout = findViewById(R.id.ll_art_ticket_module_name)
        nameView = findViewById(R.id.tv_art_ticket_module_name)
        englishNameView = findViewById(R.id.tv_art_ticket_module_english)
        rankLayout = findViewById(R.id.ll_art_ticket_module_rank)
        rankView = findViewById(R.id.tv_art_ticket_module_rank)
        achievementLayout = findViewById(R.id.ll_art_ticket_module_desc)

        followButton.setOnClickListener(FollowClickListener())
        // Acts only when the bound user has board info; otherwise the click does nothing.
        rankLayout.setOnClickListener {
            if (userInfo?.boardInfo != null) {
                SAStat.clickView(it, "e_68202109021639",  SAStat.EventMore.build().withVid(userInfo!!.boardInfo._vid))
                Navigator.build(userInfo!!.boardInfo.link).navigate(it.context)
            }
        }
        // A click on the whole card logs an event and opens the artisan's link; before bindDetail
        // both the vid and the link are null.
        setOnClickListener {
            SAStat.clickView(it, "e_68202109021637",  SAStat.EventMore.build().withVid(userInfo?._vid))
            Navigator.open(it.context, userInfo?.linkUrl)
        }
    }

    fun bindDetail(detail: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse) {
        detailResponse = detail
        // Requires at least one entry in artisanUserInfoList; only the first one is displayed.
        userInfo = detail.artisanUserInfoList[0]

        ImageLoader.loadImage(avatarView, userInfo!!.avatar, R.mipmap.img_userdef)
        // Each VIP type shows its own badge; any other value, null included, hides the icon.
        when (userInfo!!.userVipType) {
            "RED_VIP" -> {
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.icon_social_red_v)
            }
            "BLUE_VIP" -> {
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.icon_social_blue_v)
            }
            else -> vipIcon.visibility = View.GONE
        }

        // An empty nickname hides the view instead of leaving a blank line; the English name below
        // follows the same rule.
        if (StringUtils.isEmpty(userInfo!!.nickname)) {
            nameView.visibility = View.GONE
        } else {
            nameView.visibility = View.VISIBLE
            nameView.text = userInfo!!.nickname
        }
        if (StringUtils.isEmpty(userInfo!!.englishName)) {
            englishNameView.visibility = View.GONE
        } else {
            englishNameView.visibility = View.VISIBLE
            englishNameView.text = userInfo!!.englishName
        }

        updateFollowState(
            userInfo!!.followed
        )
        // The rank row needs both a board and a non-empty introduction.
        if (userInfo!!.boardInfo != null && !userInfo!!.boardInfo.introduction.isNullOrEmpty()) {
            rankLayout.visibility = View.VISIBLE
            rankView.text = userInfo!!.boardInfo.introduction
        } else {
            rankLayout.visibility = View.GONE
        }

        if (StringUtils.isEmptyList(userInfo!!.userAchievements)) {
            achievementLayout.visibility = View.GONE
        } else {
            achievementLayout.visibility = View.VISIBLE
            // Clearing first means that binding again replaces the achievement rows instead of
            // appending to them.
            achievementLayout.removeAllViews()
            (achievementLayout.layoutParams as LayoutParams).topMargin =
                if (!StringUtils.isEmpty(userInfo!!.boardInfo?.introduction)) {
                    DisplayUtils.dpToPx(42f)
                } else {
                    Dimens.sectionMargin
                }
            // Assigning the same params again makes the margin change take effect.
            achievementLayout.layoutParams = achievementLayout.layoutParams
            for (item in userInfo!!.userAchievements) {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.wgt_social_art_product_module_item,
                    achievementLayout,
                    false
                )
                val content: TextView = view.findViewById(R.id.tv_art_product_module_item_content)
                content.text = buildAchievementText(content, item.textInfoList)
                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Every achievement row gets itemMargin above it, the first one included.
                layoutParams.setMargins(0, Dimens.itemMargin, 0, 0)
                achievementLayout.addView(view, layoutParams)
            }
        }
    }

    /**
     * Joins the non-empty segments at 13sp in the text colour. KNOWLEDGE_ENTRY segments become
     * underlined clickable spans in the link colour, wrapped in spaces. Example: ["A", entry "B",
     * "C"] gives "A B C", while an entry that comes first gives "B " with no leading space. Every
     * element must be non-null.
     */
    private fun buildAchievementText(tv: TextView, list: List<Api_NodeSOCIAL_TextInfo?>): SpannableStringBuilder {
        val builder = SpanTextBuilder()
        var interval: SizedTextSpan?
        var isFirst = true
        for (item in list) {
            // A skipped empty segment leaves isFirst unchanged, so the next segment that is kept
            // still counts as first.
            if (TextUtils.isEmpty(item!!.text)) {
                continue
            }
            interval = null
            val content = SizedTextSpan(item.text, ThemeColors.textColor, 13f)
            if ("KNOWLEDGE_ENTRY" == item.linkType) {
                interval = SizedTextSpan(" ", ThemeColors.textColor, 13f)
                val span = ClickableSpanUnit(tv, object : SpanClickListener {
                    override fun onSpanClick(tv: TextView, clickableSpan: CustomClickableSpan) {
                        // Clicks on entries without a positive entityId are ignored; otherwise the
                        // event carries the bound spuId and the entity id.
                        if (item.entityId > 0) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                app.modules.social.art.shared.event.AnnouncementCallback.createKnowledgeEntryEvent(
                                    detailResponse!!.spuId,
                                    item.entityId
                                )
                            )
                        }
                    }
                })
                span.setLinkColor(ThemeColors.linkColor)
                span.showUnderline()
                content.setClickableUnit(span)
            }
            // Knowledge entries are padded with a space on each side, except before the first item
            if (null != interval && !isFirst) {
                builder.append(interval)
            }
            builder.append(content)
            if (null != interval) {
                builder.append(interval)
            }
            // This is cleared after any appended segment, linked or plain.
            isFirst = false
        }
        return builder.build()
    }

    /**
     * The button label and its selected state both come from the same state string, which is
     * stored for the next toggle.
     */
    private fun updateFollowState(state: String) {
        this.followState = state
        followButton.text = StringUtils.getFollowText(state)
        followButton.isSelected = StringUtils.isFollowed(state)
    }

    private fun toggleFollow() {
        SAStat.clickView(this, "e_68202109021638",  SAStat.EventMore.build().withVid(userInfo?._vid))
        val isFollowed = StringUtils.isFollowed(followState)
        // Unfollowing is confirmed in a dialog, whose positive button sends the request; following
        // is sent at once.
        if (isFollowed) {
            val builder = CommonDialog.Builder(context)
            builder.setMessage("确认取消关注？")
            builder.setNegativeButton("取消", null)
            builder.setPositiveButton("确定", { sendFollowRequest(!isFollowed) })
            builder.show()
        } else {
            sendFollowRequest(!isFollowed)
        }
    }

    /**
     * Sends a follow or unfollow for the artisan's user id. The button changes only in onSuccess,
     * and only to the followState the server returns, not to the requested value.
     */
    private fun sendFollowRequest(follow: Boolean) {
        ApiClient.send(
            SocialFollow_FollowEntity("SOCIAL", "USER", userInfo!!.id, follow),
            object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
                override fun onSuccess(entityInfo: Api_SOCIALFOLLOW_FollowEntityInfo) {
                    // Replies that arrive after the hosting Activity is no longer alive are
                    // dropped before they touch views or show a toast.
                    if (!ActivityUtils.isAlive(context as? Activity)) {
                        return
                    }
                    updateFollowState(entityInfo.followState)
                    ToastUtils.show(if (follow) "关注成功" else "取消成功")
                }

                // On failure the server's message is shown and the follow state stays as it was.
                override fun onFailure(simpleMsg: SimpleMsg) {
                    ToastUtils.show(simpleMsg.content)
                }
            }
        )
    }

    private inner class FollowClickListener : OnClickListener {
        override fun onClick(v: View) {
            // Following requires a logged-in user
            if (userInfo != null && userInfo!!.id != 0L) {
                LoginGuard.runWithLogin(v.context, FollowLoginCallback())
            }
        }


        /**
         * A function object handed to LoginGuard; invoking it runs toggleFollow.
         */
        private inner class FollowLoginCallback : () -> Unit {
            override fun invoke() {
                toggleFollow()
            }
        }
    }
}
