/*
 * Renders a user header card: avatar, nickname, follower text, a VIP badge, three count buttons, a
 * sign-in entry and a membership strip. bind fans a user-center response out to these views. User
 * fields go through setNickname, loadHeadImage and the VIP icon, counts go through
 * bindCountButtons, and the strip goes through bindVipZone or bindCopywriting. refreshLoginState
 * fills the same views from AppSession when no user data is given. Each path that sets a name and
 * avatar also reports them to onUserInfoCallback, and the animated strip image loads through a
 * delayed Runnable that attach and detach cancel and re-post.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.util.MineRouter
import com.dorsavex.lib.modules.mine.util.VipStatusUtils
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_NumberText
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_UserCenterResp
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_VipZoneEntrance
import com.dorsavex.m.app.client.api.resp.Api_NodeVIP_PersonalCenterCopywriting
import com.milania.common.base.BaseFragment
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader as ImageLoadUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.TextViewUtils
import com.milania.navigator.Navigator
import com.milania.common.utils.ImageUrlUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import android.widget.ImageView
import android.widget.TextView
import com.milania.common.widgets.VerticalTextview
import com.milania.common.widgets.VipIconView

/**
 * These extension getters run findViewById on every access rather than caching the child, so each
 * use searches this view's tree again and returns null if the id is absent from the inflated
 * layout.
 */
private val View.mIvUserPhoto get() = findViewById<ImageView>(R.id.mIvUserPhoto)
private val View.mTvFans get() = findViewById<TextView>(R.id.mTvFans)
private val View.mLlCompleteInfoTip get() = findViewById<View>(R.id.mLlCompleteInfoTip)
private val View.mTvUserName get() = findViewById<TextView>(R.id.mTvUserName)
private val View.llGrowAndGlub get() = findViewById<View>(R.id.llGrowAndGlub)
private val View.vipIcon get() = findViewById<VipIconView>(R.id.vipIcon)
private val View.tvCheckDesc get() = findViewById<TextView>(R.id.tvCheckDesc)
private val View.tvCheckScore get() = findViewById<TextView>(R.id.tvCheckScore)
private val View.llCheckContainer get() = findViewById<View>(R.id.llCheckContainer)
private val View.btnCollect get() = findViewById<BtnFLayout>(R.id.btnCollect)
private val View.btnAttention get() = findViewById<BtnFLayout>(R.id.btnAttention)
private val View.btnFoot get() = findViewById<BtnFLayout>(R.id.btnFoot)
private val View.mTvLevel get() = findViewById<TextView>(R.id.mTvLevel)
private val View.mTvClub get() = findViewById<VerticalTextview>(R.id.mTvClub)
private val View.mTvLevelDesc get() = findViewById<TextView>(R.id.mTvLevelDesc)
private val View.mIvVip get() = findViewById<ImageView>(R.id.mIvVip)
private val View.mIvClubRight get() = findViewById<ImageView>(R.id.mIvClubRight)
private val View.mTvInfo get() = findViewById<TextView>(R.id.mTvInfo)

/**
 * A View.OnClickListener handles taps on the name, avatar, fans text and info tip; other children
 * get their own listeners in init or bind.
 */
class UserLevelInfoView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : RelativeLayout(context, set), View.OnClickListener {

    // Created lazily the first time a response asks for the discount message, then reused for
    // later binds.
    private var vipDiscountView: VipDiscountView? = null
    // Receives the VIP status, avatar URL and nickname whenever bind or refreshLoginState resolves
    // them; null means nobody is notified.
    var onUserInfoCallback: UserInfoCallback? = null
    // Holds the pending image-load task only while it is still queued; the task clears this field
    // when it runs, so the attach hook re-posts only a load that never happened.
    private var equityGifLoad: Runnable? = null

    init {
        // Inflating with attachToRoot true makes this RelativeLayout the parent, so the getters
        // above resolve against it from here on.
        LayoutInflater.from(context).inflate(R.layout.wgt_user_level_new, this, true)
        mIvUserPhoto.setOnClickListener(this)
        mTvFans.setOnClickListener(this)
        mLlCompleteInfoTip.setOnClickListener(this)
        mTvUserName.setOnClickListener(this)
        SAStat.expose(this,"e_69202102251320")
        llGrowAndGlub?.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View) {
                SAStat.clickView(this@UserLevelInfoView,"e_69202102251321")
                Navigator.build(MINE_MEMBERSHIP_VALUE).start(context)
            }

        })
        // Tapping anywhere on the card asks a logged-out user to log in
        setOnClickListener {
            if (!AppSession.getInstance().isLogin) {
                LoginHelper.login(context)
            }
        }
        // Passing all nulls gives each count button its fallback "0" content before any response
        // arrives.
        bindCountButtons(null,null,null)
        // Fills name and avatar from the session right away, so the card is not blank before the
        // first bind.
        refreshLoginState()
    }

    // A null response returns at once and leaves every view as it was.
    fun bind(resp: Api_NodeUSER_UserCenterResp?) {
        if (resp == null) {
            return
        }
        if (resp.userInfo != null) {
            resp.userInfo?.let {
                // The discount view is built and bound here but never added to this layout in the
                // code shown.
                if (it.vipDiscountAdjustmentMessage != null && it.vipDiscountAdjustmentMessage!!.isShow) {
                    if (vipDiscountView == null) {
                        vipDiscountView = VipDiscountView(context)
                    }
                    vipDiscountView!!.bind(it.vipDiscountAdjustmentMessage!!)
                }

                val userExtendData = it.userApiInfo.userExtendData
                if (userExtendData != null) {
                    // An empty prompt hides the tip inside setCompleteUserInfoTip.
                    setCompleteUserInfoTip(userExtendData.promptMsg1)
                } else {
                    setCompleteUserInfoTip("")
                }

                // Falls back to a session value when the nickname is empty; setNickname then skips
                // the update if that is empty too.
                val nick: String = if (!TextUtils.isEmpty(it.userApiInfo.userInfo.nick)) {
                    it.userApiInfo.userInfo.nick
                } else {
                    AppSession.getInstance().userLoginInfo.cookieInfo
                }
                setNickname(nick)

                mTvFans.visibility = View.VISIBLE
                mTvFans.text = it.followerCountDesc
                loadHeadImage(it.userApiInfo.userInfo.headImgUrl)

                // A normal user passes an empty level, so the icon gets no level even if vipInfo
                // holds one.
                val vipLevel = if ("NORMAL_USER" == it.allVipInfo.vipType) {""} else {it.allVipInfo.vipInfo.vipLevel}
                // realSVipType wins whenever it is non-null; sVipType is used only as the
                // fallback.
                val vipType = it.allVipInfo.vipInfo.realSVipType ?: it.allVipInfo.vipInfo.sVipType
                vipIcon.showLevelFor(vipLevel, vipType, it.allVipInfo.vipInfo.isSVip, "EXPERIENCE_VIP" == it.allVipInfo.vipType)
                notifyUserInfoCallback(getVipStatus(), it.userApiInfo.userInfo.headImgUrl, nick)
            }
        } else {
            SAStat.expose(this,"e_69202102251306")
            refreshLoginState()
        }

        // Null count fields are fine here: each button then shows "0" with its default link and
        // tracking code.
        bindCountButtons(resp.collectSpuInfo,resp.myAttention,resp.footprintInfo)

        // The zone entrance takes precedence; copywriting is used only when the entrance is
        // absent, and each binder returns early on null.
        if (resp.vipZoneEntrance == null) {
            bindCopywriting(resp.userCenterCopyText)
        } else {
            bindVipZone(resp.vipZoneEntrance)
        }

        if (AppSession.getInstance().isLogin()){
            // Only an explicit true from signInBtn picks the first label; a null button counts as
            // not signed in, and points default to 0, giving "+0".
            tvCheckDesc.text = if(resp.signInBtn?.isSginIn == true) "\u660e\u65e5\u7b7e\u5230" else "\u7b7e\u5230"
            tvCheckScore.text = "+" + (resp.signInBtn?.pointsNum  ?: 0)
            tvCheckScore.visibility = View.VISIBLE
        }else{
            tvCheckDesc.text = "\u7b7e\u5230\u9886\u79ef\u5206"
            tvCheckScore.visibility = View.GONE
        }

        // The sign-in entry opens the sign-in page whatever the login state, since no login check
        // is made here.
        llCheckContainer.setOnClickListener {
            Navigator.build(ROUTER_SIGN_IN).start(context)
            SAStat.clickView(it,"e_20040")
        }
    }

    fun getVipStatus(): Int {
        // Maps the session's VIP status type to the status passed to the callback
        return when (VipStatusUtils.getVipStatusType(AppSession.getInstance().userVipInfo)) {
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 1
        }
    }

    // Name, avatar and fans share one branch: logged in opens the user info screen, logged out
    // starts login, each with its own tracking event.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvUserName,
            R.id.mIvUserPhoto,
            R.id.mTvFans ->
                if (AppSession.getInstance().isLogin) {
                    SAStat.clickView(this,"e_69202012231603")
                    MineRouter.openUserInfo(context)
                } else {
                    SAStat.clickView(this,"e_69202102251307")
                    LoginHelper.login(context)
                }
            R.id.mLlCompleteInfoTip ->
                if (AppSession.getInstance().isLogin) {
                    MineRouter.openCompleteInfo(context)
                } else {
                    LoginHelper.login(context)
                }
        }
    }

    // The text, with the fixed suffix character, is set even when the tip is hidden, so showing
    // the view later without calling this again would show stale text.
    fun setCompleteUserInfoTip(info: String) {
        mLlCompleteInfoTip.visibility = if (StringUtils.isEmpty(info)) View.GONE else View.VISIBLE
        mTvInfo.text = String.format("%s%s", info, "\ue908")
    }

    // Exposure is reported against the fragment passed in, not this view.
    fun setStat(fragment: BaseFragment?) {
        SAStat.expose(fragment,"e_69202012231602")
    }

    // Logged in but with no cached userInfo returns without touching the views or the callback.
    fun refreshLoginState() {
        if (AppSession.getInstance().isLogin) {
            val info = AppSession.getInstance().userInfo
            if (info == null){
                return
            }

            val nick = if (!TextUtils.isEmpty(info.nick)) {
                info.nick
            } else {
                AppSession.getInstance().userLoginInfo.cookieInfo
            }
            setNickname(nick)
            loadHeadImage(info.headImgUrl)
            notifyUserInfoCallback(getVipStatus(), info.headImgUrl, nick)
        } else {
            // Logged-out state: the tip is cleared, a placeholder avatar is loaded (loadHeadImage
            // ignores the URL here), the prompt text is used as the name, and fans become
            // INVISIBLE so their space is kept.
            setCompleteUserInfoTip("")
            loadHeadImage("")
            setNickname("\u6ce8\u518c/\u767b\u5f55")
            mTvFans.visibility = View.INVISIBLE
            // 0 marks the logged-out case for callback listeners; getVipStatus never returns 0.
            notifyUserInfoCallback(0, "", "\u6ce8\u518c/\u767b\u5f55")
            vipIcon.showLevel("")
        }
    }

    private fun notifyUserInfoCallback(vipType: Int, headUrl: String, nickname: String) {
        onUserInfoCallback?.onUserInfoChanged(vipType, headUrl, nickname)
    }

    // Click listeners are set again on every bind; they only report clicks, and any navigation
    // comes from the link passed to each button's bind.
    private fun bindCountButtons(collect: Api_NodeUSER_NumberText?,attention: Api_NodeUSER_NumberText?,foot: Api_NodeUSER_NumberText?){
        SAStat.expose(this,"e_69202102251312")
        btnCollect.setClickListener(object : OnClickListener{
            override fun onClick(view: View) {
                SAStat.clickView(this@UserLevelInfoView,"e_69202102251313")
            }
        })
        if(collect != null){
            btnCollect.bind(R.drawable.ic_mine_collect,formatCount(collect.number,999),"\u6536\u85cf",collect.descText,"https://h5.shop.example/r/collect",collect.spm)
        }else{
            btnCollect.bind(R.drawable.ic_mine_collect,"0","\u6536\u85cf","","https://h5.shop.example/r/collect","2.s6.s451.s191")
        }
        SAStat.expose(this,"e_69202102251314")
        btnAttention.setClickListener(object : OnClickListener{
            override fun onClick(view: View) {
                SAStat.clickView(this@UserLevelInfoView,"e_69202102251315")
            }
        })
        // The dot flag is set before bind on the two lower buttons, while collect never sets it
        // here.
        btnAttention.showDot = true
        if(attention != null){
            btnAttention.bind(R.drawable.ic_mine_attention,formatCount(attention.number,999),"\u5173\u6ce8",attention.descText,"/my_attentions",attention.spm)
        }else{
            btnAttention.bind(R.drawable.ic_mine_attention,"0","\u5173\u6ce8","","/my_attentions","2.s6.m4849.s4850")
        }
        SAStat.expose(this,"e_69202102251316")
        btnFoot.setClickListener(object : OnClickListener{
            override fun onClick(view: View) {
                SAStat.clickView(this@UserLevelInfoView,"e_69202102251317")
            }
        })
        btnFoot.showDot = true
        if(foot != null){
            btnFoot.bind(R.drawable.ic_mine_foot,formatCount(foot.number,999),"\u8db3\u8ff9",foot.descText,"https://h5.shop.example/footmark.html",foot.spm)
        }else{
            btnFoot.bind(R.drawable.ic_mine_foot,"0","\u8db3\u8ff9","","https://h5.shop.example/footmark.html","2.s6.s451.s199")
        }
    }

    // Example with max 999: 1200 gives "999+", and 999 or less is shown as is.
    private fun formatCount(count: Int, maxCount : Int): String{
        return if(count > maxCount){
            "${maxCount}+"
        }else{
            "$count"
        }
    }

    // The level text and strip are set from the entrance, and then the copywriting-only views are
    // cleared, since both binders share these views.
    private fun bindVipZone(vipZoneEntrance: Api_NodeUSER_VipZoneEntrance?) {
        if (vipZoneEntrance == null) {return }
        var bg = R.drawable.bg_mine_club_svip
        // A frozen VIP gets the frozen background; a null userVipInfo or vipInfo keeps the
        // default.
        if (AppSession.getInstance().userVipInfo?.vipInfo?.frostVip == true) {
            bg = R.drawable.bg_mine_club_frozen
        }
        mTvLevel.text = vipZoneEntrance.levelDesc
        if(vipZoneEntrance?.linkDesc == null || vipZoneEntrance?.linkDesc?.isEmpty() == true){
            mTvClub.visibility = View.GONE
        }else{
            mTvClub.visibility = View.VISIBLE
            // This is an identity check, so only the same list instance skips the reset; a new
            // list with equal content restarts the scroll.
            if(mTvClub.tag !== vipZoneEntrance?.linkDesc) {
                val linkDescList = ArrayList<String>()
                // The list is copied, so later changes to the response list don't alter what the
                // scroller shows.
                linkDescList.addAll(vipZoneEntrance.linkDesc)
                mTvClub.setTextList(linkDescList)
                mTvClub.tag = vipZoneEntrance?.linkDesc
                mTvClub.setStyle(13f, 0, 0xFFFFECCD.toInt())
                mTvClub.setTextStillTime(5000)
                mTvClub.setAnimTime(300)
                mTvClub.startScroll()
            }
        }
        llGrowAndGlub.setBackgroundResource(bg)
        // INVISIBLE rather than GONE keeps the description's space in the layout.
        mTvLevelDesc.visibility = View.INVISIBLE
        mTvLevelDesc.text = ""
        mIvVip.visibility = View.GONE
    }

    private fun bindCopywriting(userCenterCopyText: Api_NodeVIP_PersonalCenterCopywriting?) {
        if (userCenterCopyText == null) {return }

        var bg = R.drawable.bg_mine_club_svip
        var vipClubRightIcon: Int = R.drawable.yit_mine_icon_vip_club_right_yellow
        var textColor = "#FFECCD"
        // Frozen VIP swaps all three visuals together: background, arrow icon and text color.
        if (AppSession.getInstance().userVipInfo?.vipInfo?.frostVip == true) {
            bg = R.drawable.bg_mine_club_frozen
            vipClubRightIcon = R.drawable.yit_mine_icon_vip_club_right_white
            textColor = "#FFFFFF"
        }

        var separator = ""
        if (TextUtils.isEmpty(userCenterCopyText.vipTypeImg)) {
            mIvVip.visibility = View.GONE
        } else {
            mIvVip.visibility = View.VISIBLE
            // The separator is used only when the type image shows, so the expire text is prefixed
            // only when it follows that image.
            separator = " \u00b7 "
            val ratio = ImageUrlUtils.getRatio(userCenterCopyText.vipTypeImg)
            if (ratio > 0) {
                val height = DisplayUtils.dpToPx(13f)
                // Width is height divided by ratio; for example a 39 px height with ratio 0.5
                // gives 78 px. A ratio of 0 or less keeps the current size.
                val width = (height / ratio).toInt()
                mIvVip.layoutParams.height = height
                mIvVip.layoutParams.width = width
                mIvVip.requestLayout()
            }
            ImageLoadUtils.loadImage(mIvVip, userCenterCopyText.vipTypeImg, R.drawable.ic_loading_default)
        }

        if (TextUtils.isEmpty(userCenterCopyText.expireText)) {
            mTvLevelDesc.visibility = View.INVISIBLE
        } else {
            mTvLevelDesc.visibility = View.VISIBLE
            mTvLevelDesc.text = separator + userCenterCopyText.expireText
            mTvLevelDesc.setTextColor(StringUtils.toColor(textColor))
        }

        if (TextUtils.isEmpty(userCenterCopyText.configText)) {
            mTvClub.visibility = View.GONE
        } else {
            mTvClub.visibility = View.VISIBLE
            // Same identity check as in bindVipZone, using the config string as the tag, so an
            // equal but separate string restarts scrolling.
            if(mTvClub.tag !== userCenterCopyText.configText) {
                val linkDescList = ArrayList<String>()
                linkDescList.add(userCenterCopyText.configText)
                mTvClub.setTextList(linkDescList)
                mTvClub.tag = userCenterCopyText.configText
                mTvClub.setStyle(13f, 0, StringUtils.toColor(textColor))
                mTvClub.setTextStillTime(5000)
                mTvClub.setAnimTime(300)
                mTvClub.startScroll()
            }
        }
        // Any load still queued from an earlier bind is cancelled, so only the latest image URL
        // can land in the view.
        equityGifLoad?.let { removeCallbacks(it) }
        equityGifLoad = null
        if (TextUtils.isEmpty(userCenterCopyText.equityGifUrl)) {
            // Without an animated image, the right icon drops to a 14x14 dp static arrow; the
            // argument order is left margin, right margin, height, width.
            applyLayoutParams(mIvClubRight,
                DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(14f),
                DisplayUtils.dpToPx(14f), DisplayUtils.dpToPx(14f)
            )
            mIvClubRight.setImageDrawable(ContextCompat.getDrawable(context, vipClubRightIcon))
        } else {
            val ratio = ImageUrlUtils.getRatio(userCenterCopyText.equityGifUrl)
            if (ratio > 0) {
                val height = DisplayUtils.dpToPx(45f)
                val width = (height / ratio).toInt()
                // Height is fixed at 45 dp with the width from the ratio; if no ratio is known, a
                // 45x83 dp box is used instead.
                applyLayoutParams(mIvClubRight,
                    DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(14f),
                    height, width
                )
            } else {
                applyLayoutParams(mIvClubRight,
                    DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(14f),
                    DisplayUtils.dpToPx(45f), DisplayUtils.dpToPx(83f)
                )
            }

            // Hidden until the animated image has loaded
            mIvClubRight.visibility = View.INVISIBLE
            // The runnable clears the field first, so once the load has started the attach hook
            // will not post it again.
            val equityLoad = Runnable {
                equityGifLoad = null
                Glide.with(context)
                    .load(userCenterCopyText.equityGifUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide handle the failure itself; the view stays
                            // INVISIBLE because only a successful load shows it.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The view is shown once the drawable is ready; returning false still
                            // lets Glide set it into the view.
                            mIvClubRight.visibility = View.VISIBLE
                            return false
                        }
                    })
                    .into(mIvClubRight)
            }
            equityGifLoad = equityLoad
            // The 200 ms delay means a rebind or detach within that window cancels the load before
            // it starts.
            postDelayed(equityLoad, 200)
        }
        llGrowAndGlub.setBackgroundResource(bg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A load cancelled by detach before it ran is posted again with the same delay when the
        // view returns.
        equityGifLoad?.let {
            removeCallbacks(it)
            postDelayed(it, 200)
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching only removes the pending task and keeps the field, so onAttachedToWindow can
        // re-post it.
        equityGifLoad?.let { removeCallbacks(it) }
        super.onDetachedFromWindow()
    }

    // Nothing happens if the view is null or its params are not margin params, so the size and
    // margins stay as they were.
    private fun applyLayoutParams(view: View?, left: Int, right: Int, height: Int, width: Int) {
        if (view != null && view.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = left
            layoutParams.rightMargin = right
            layoutParams.height = height
            layoutParams.width = width
            view.requestLayout()
        }
    }

    fun setNickname(nickname: String) {
        // An empty name is ignored and the previous one stays, so bind and refreshLoginState
        // cannot blank the name.
        if (!TextUtils.isEmpty(nickname)) {
            TextViewUtils.setText(mTvUserName, nickname, 16)
        }
    }

    private fun loadHeadImage(url: String) {
        if (context != null) {
            // Login state is read from the session at call time, so a logged-out user always gets
            // the fixed image whatever URL is passed.
            if (!AppSession.getInstance().isLogin) {
                Glide.with(context).load(R.mipmap.img_person_white).into(mIvUserPhoto)
            } else {
                Glide.with(context).load(url).placeholder(R.mipmap.img_userdef).into(mIvUserPhoto)
            }
        }
    }

    // Implemented by the host to mirror the card's status value, avatar URL and name elsewhere.
    interface UserInfoCallback {
        fun onUserInfoChanged(vipType: Int, headUrl: String, nickname: String)
    }

    companion object {
        /**
         * Both routes are opened through Navigator: the membership link from the strip and the
         * sign-in link from the sign-in entry.
         */
        private const val MINE_MEMBERSHIP_VALUE = "https://h5.shop.example/r/myMembership"
        private const val ROUTER_SIGN_IN = "https://h5.shop.example/r/signIn"
    }
}
