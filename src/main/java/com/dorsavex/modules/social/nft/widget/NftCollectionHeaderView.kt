/*
 * Fills the header of a user's collection page and handles its buttons. bindData stores the result
 * and the action listener, then calls one update helper per area in turn: avatar and name, wallet
 * entry, follower and followee counts, follow and message buttons, business entrances, release
 * note, total count and filter button. Follow and unfollow clicks go through requestFollowUser,
 * which calls ApiClient and, on success, rewires both buttons through updateMessageButton. The
 * click handlers read collectionData and saCallback later, so bindData must run before any click
 * does something.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionResultV3
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.module.social.databinding.WgtNtfCollectionUserHeaderBinding
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.utils.ActivityUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.CommonDialog
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class NftCollectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init, and every helper reaches the header's child views through it.
     */
    private val binding: WgtNtfCollectionUserHeaderBinding

    /**
     * 35dp converted to pixels on first use; each entrance icon gets this height, and its width is
     * scaled from the image's aspect ratio.
     */
    private val businessHeight by lazy {
        DisplayUtils.dp2px(35f)
    }

    /**
     * Holds the last result passed to bindData; the follow, unfollow and chat clicks read it and
     * do nothing while it is still null.
     */
    private var collectionData: Api_NodeNFT_GetUserNftCollectionResultV3? = null
    /**
     * Set in bindData, and openChat notifies it before it navigates to the chat page.
     */
    private var saCallback: NftCardActionListener? = null

    init {
        // Passing this as the root attaches the inflated views directly as children of this
        // RelativeLayout.
        binding = WgtNtfCollectionUserHeaderBinding.inflate(LayoutInflater.from(context), this)
        // The header takes the full width and only as much height as its content needs.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Tapping the icon hides the release note only until the next bindData, which shows it
        // again if releaseDesc is not empty.
        binding.releaseDescIcon.setOnClickListener {
            binding.llNtfCollectionReleaseDesc.visibility = View.GONE
        }

        // The tip hides itself when tapped, and updateBusinessEntrances resets it to GONE on every
        // bind before deciding whether to show it.
        binding.rlNtfCollectionMyRightTip.setOnClickListener {
            it.visibility = View.GONE
        }
    }

    /**
     * Every call sets the texts and replaces the click listeners, so binding again with new data
     * fully redraws the header rather than adding to it.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(data: Api_NodeNFT_GetUserNftCollectionResultV3, isMySelf: Boolean, filterCount: Int, filterClickListener: OnClickListener, callback: NftCardActionListener) {
        collectionData = data
        saCallback = callback
        val user = data.userInfo

        // 用户头像
        ImageLoader.loadImage(binding.ivNtfCollectionUserHeader, user?.avatar)
        // The avatar and the name both open the same userInfo link, so tapping either one leads to
        // the same place.
        binding.ivNtfCollectionUserHeader.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                Navigator.navigate(context, data.userInfo?.linkUrl)
            }
        })

        // 名称
        binding.userNameText.text = "${user?.nickname}的藏品馆"
        binding.userNameText.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                Navigator.navigate(binding.userNameText.context, data.userInfo?.linkUrl)
            }
        })

        // 是否开通数字藏品
        updateDigitalArtUser(isMySelf, data)

        // 粉丝数
        updateFollowerCount(data)

        // 关注数
        updateFolloweeCount(data, callback)

        // 操作区域
        updateOperationArea(isMySelf, data)

        // 业务入口
        updateBusinessEntrances(isMySelf, data)

        // 发布说明
        if (!TextUtils.isEmpty(data.releaseDesc)) {
            // The release note shows only when the text is not empty; otherwise the whole row is
            // collapsed.
            binding.llNtfCollectionReleaseDesc.visibility = View.VISIBLE
            binding.tvNtfCollectionReleaseDesc.text = data.releaseDesc
        } else {
            binding.llNtfCollectionReleaseDesc.visibility = View.GONE
        }

        // 汇总藏品个数
        updateAllCollectVisibility(isMySelf, data)

        // 筛选按钮
        updateFilterButton(data, filterClickListener, filterCount)
    }

    /**
     * The filter button is hidden when the user has no collected items or the server sent no
     * filter options; when it shows, a filterCount of 3 reads "3项", and zero shows the default
     * label.
     */
    private fun updateFilterButton(data: Api_NodeNFT_GetUserNftCollectionResultV3, filterClickListener: OnClickListener, filterCount: Int) {
        if (data.nftCollectLength <= 0 || data.filters.isNullOrEmpty()) {
            binding.llNtfCollectionFilter.visibility = View.GONE
        } else {
            binding.llNtfCollectionFilter.visibility = View.VISIBLE
            binding.llNtfCollectionFilter.setOnClickListener(filterClickListener)

            if (filterCount > 0) {
                binding.tvNtfCollectionFilter.text = "${filterCount}项"
            } else {
                binding.tvNtfCollectionFilter.text = "筛选"
            }
        }
    }

    /**
     * A missing user or a missing count counts as zero. INVISIBLE keeps the row's space here,
     * while the follower count uses GONE.
     */
    private fun updateFolloweeCount(v: Api_NodeNFT_GetUserNftCollectionResultV3, callback: NftCardActionListener) {
        val followeeCount = v.userInfo?.followeeCount ?: 0L
        if (followeeCount == 0L) {
            binding.tvNtfCollectionUserFollow.visibility = View.INVISIBLE
            binding.tvNtfCollectionUserFollowNumber.visibility = View.INVISIBLE
        } else {
            binding.tvNtfCollectionUserFollow.visibility = View.VISIBLE
            // The label and the number both lead to the follow page, and both go through
            // openFollowPage so the callback is notified either way.
            binding.tvNtfCollectionUserFollow.setOnClickListener {
                openFollowPage(v, callback)
            }

            binding.tvNtfCollectionUserFollowNumber.visibility = View.VISIBLE
            binding.tvNtfCollectionUserFollowNumber.setOnClickListener {
                openFollowPage(v, callback)
            }

            // For example, 12345 followees show as "1.2W".
            binding.tvNtfCollectionUserFollowNumber.text = formatCount(followeeCount)
        }
    }

    /**
     * A zero or missing follower count collapses both the label and the number; otherwise both
     * open the fans page.
     */
    private fun updateFollowerCount(v: Api_NodeNFT_GetUserNftCollectionResultV3) {
        val followerCount = v.userInfo?.followerCount ?: 0L
        if (followerCount == 0L) {
            binding.tvNtfCollectionUserFans.visibility = View.GONE
            binding.tvNtfCollectionUserFansNumber.visibility = View.GONE
        } else {
            binding.tvNtfCollectionUserFans.visibility = View.VISIBLE
            binding.tvNtfCollectionUserFans.setOnClickListener {
                openFansPage(v)
            }

            binding.tvNtfCollectionUserFansNumber.visibility = View.VISIBLE
            binding.tvNtfCollectionUserFansNumber.setOnClickListener {
                openFansPage(v)
            }

            binding.tvNtfCollectionUserFansNumber.text = formatCount(followerCount)
        }
    }

    private fun updateBusinessEntrances(isMySelf: Boolean, data: Api_NodeNFT_GetUserNftCollectionResultV3) {
        // The tip is reset first, so it shows only if this bind's list contains a COLLECTOR_VALUE
        // entrance that has a tip.
        binding.rlNtfCollectionMyRightTip.visibility = View.GONE
        // Entrances are built only on the user's own page and only when the list is not empty;
        // otherwise the container is hidden.
        if (isMySelf && !CollectionUtils.isEmpty(data.businessEntranceList)) {
            val parent = binding.llNtfCollectionMyRight
            parent.visibility = View.VISIBLE
            // Clearing the container first keeps a repeated bindData from stacking a second set of
            // entrance views.
            parent.removeAllViews()

            for (entrance in data.businessEntranceList) {
                val ll = LinearLayout(context)
                ll.orientation = LinearLayout.VERTICAL
                ll.gravity = Gravity.CENTER

                val icon = ImageView(context)
                ImageLoader.loadImage(icon, entrance.imageVO.url)
                // Icon width is businessHeight × width ÷ height; for example, a 200×100 image with
                // businessHeight at 105px becomes 210×105.
                ll.addView(icon, LinearLayout.LayoutParams((businessHeight.toFloat() * entrance.imageVO.width / entrance.imageVO.height).toInt(), businessHeight))

                val titleTextView = TextView(context)
                titleTextView.textSize = 12f
                titleTextView.setPadding(0, Dimens.spacingSmall, 0, 0)
                titleTextView.text = entrance.title
                titleTextView.setTextColor(ThemeColors.textPrimary)

                // 拼接下标
                if (entrance.businessEntranceType == "COLLECTOR_VALUE") {
                    val sb = SpanTextBuilder()
                    sb.append(SizedTextSpan(entrance.title, ThemeColors.textPrimary))
                    sb.append(SizedTextSpan(" " + data.collectorNumText, ThemeColors.accent))
                    titleTextView.text = sb.build()

                    if (!TextUtils.isEmpty(entrance.tip)) {
                        binding.rlNtfCollectionMyRightTip.visibility = View.VISIBLE
                        binding.tvNtfCollectionMyRightTip.text = entrance.tip

                        // The arrow's top margin changes only when its layout params support
                        // margins; other params are left as they are.
                        val params = binding.arrowNtfCollectionMyRightTip.layoutParams as? MarginLayoutParams
                        if (params != null) {
                            params.topMargin = -Dimens.spacingTiny
                        }
                    }
                }

                ll.addView(titleTextView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))

                // With zero width and a weight of 1, all entrances share the row's width equally.
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                params.weight = 1f

                // The three listed entrance types send an analytics event tagged with the user's
                // _vid; any other type only navigates.
                ll.setOnClickListener {
                    val event = SAStat.EventMore.build()
                    event.withVid(data.userInfo?._vid)
                    when (entrance.businessEntranceType) {
                        "GALLERY_PROGRAMME" -> { // 藏品展
                            SAStat.clickView(this, "e_68202207061632", event)
                        }
                        "MY_BENEFIT" -> { // 我的权益
                            SAStat.clickView(this, "e_68202201261149", event)
                        }
                        "COLLECTION_EXCHANGE" -> { // 数字藏品兑换
                            SAStat.clickView(this, "e_68202206021731", event)
                        }
                    }

                    Navigator.build(entrance.pageLink).navigate(context)
                }
                parent.addView(ll, params)
            }
        } else {
            binding.llNtfCollectionMyRight.visibility = View.GONE
        }
    }

    private fun updateAllCollectVisibility(isMySelf: Boolean, data: Api_NodeNFT_GetUserNftCollectionResultV3) {
        // The total count shows on the user's own page or when isExposure is true.
        if (isMySelf || data.isExposure) {
            binding.tvNtfCollectionAllCollect.visibility = View.VISIBLE
            binding.tvNtfCollectionAllCollectNumber.visibility = View.VISIBLE

            // An empty list leaves the number blank even though its label stays visible; otherwise
            // it reads, for example, "/12件" from nftCollectLength.
            if (CollectionUtils.isEmpty(data.nftCollectList)) {
                binding.tvNtfCollectionAllCollectNumber.text = ""
            } else {
                binding.tvNtfCollectionAllCollectNumber.text = "/${data.nftCollectLength}件"
            }
        } else {
            binding.tvNtfCollectionAllCollect.visibility = View.GONE
            binding.tvNtfCollectionAllCollectNumber.visibility = View.GONE
        }
    }

    /**
     * The wallet entry appears only on the user's own page, and hasWallet decides whether it opens
     * the wallet page or the identity check page.
     */
    private fun updateDigitalArtUser(isMySelf: Boolean, data: Api_NodeNFT_GetUserNftCollectionResultV3) {
        if (isMySelf) {
            binding.llNtfCollectionOpenDigitalArtUser.visibility = View.VISIBLE

            if (data.userWalletInfo.hasWallet) {
                binding.llNtfCollectionOpenDigitalArtUser.setOnClickListener {
                    Navigator.navigate(binding.llNtfCollectionOpenDigitalArtUser.context, data.userWalletInfo.walletPageLink)
                }
                binding.openDigitalArtUserText.text = "查看数字钱包"
            } else {
                binding.llNtfCollectionOpenDigitalArtUser.setOnClickListener {
                    Navigator.navigate(binding.llNtfCollectionOpenDigitalArtUser.context, data.userWalletInfo.identityAuthPageLink)
                }
                binding.openDigitalArtUserText.text = "开通数字藏品账户"
            }
        } else {
            binding.llNtfCollectionOpenDigitalArtUser.visibility = View.GONE
        }
    }

    private fun updateOperationArea(isMySelf: Boolean, data: Api_NodeNFT_GetUserNftCollectionResultV3) {
        if (isMySelf) {
            // On the user's own page, both buttons are hidden with INVISIBLE, which keeps their
            // space in the layout.
            binding.tvNtfCollectionOperationBtn.visibility = View.INVISIBLE
            binding.ivNftCollectionOperationBtn.visibility = View.INVISIBLE
        } else {
            binding.tvNtfCollectionOperationBtn.visibility = View.VISIBLE
            binding.ivNftCollectionOperationBtn.visibility = View.VISIBLE

            // A missing follow state becomes "", which does not match "UNFOLLOWED", so the buttons
            // are shown in the followed state.
            val followed = data.userInfo?.followed ?: ""
            updateMessageButton(followed == "UNFOLLOWED")
        }
    }

    private fun openFansPage(v: Api_NodeNFT_GetUserNftCollectionResultV3) {
        val request = Navigator.build("https://h5app.example/social/my_fans")
        // When userInfo is null, the template gives the string "null" as the userId.
        request.withString("userId", "${v.userInfo?.id}")
        request.navigate(context)
    }

    private fun openFollowPage(v: Api_NodeNFT_GetUserNftCollectionResultV3, callback: NftCardActionListener) {
        // The callback is told first, and then the follow page opens.
        callback.onPrimaryClick(v)

        val request = Navigator.build("https://h5app.example/social/userFollowPage")
        request.withString("userId", "${v.userInfo?.id}")
        request.navigate(context)
    }

    /**
     * When isReceiver is true (not followed), the text button follows and the icon opens chat.
     * When it is false, the text button opens chat and the icon asks before unfollowing. Both
     * branches set every listener, so switching between states fully rewires the buttons.
     */
    private fun updateMessageButton(isReceiver: Boolean) {
        val cornerRadius = Dimens.cornerRadius.toFloat()
        if (isReceiver) {
            binding.tvNtfCollectionOperationBtn.setStyle(ThemeColors.accent, ThemeColors.accent, Dimens.strokeWidth, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            binding.tvNtfCollectionOperationBtn.setTextColor(ThemeColors.textOnAccent)
            binding.tvNtfCollectionOperationBtn.text = "+ 关注"
            binding.tvNtfCollectionOperationBtn.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    collectionData?.let {
                        // The event records the state before the click, which here is
                        // "UNFOLLOWED".
                        trackFollowEvent(it, "UNFOLLOWED")
                        // With no user id, the fallback of 0 makes requestFollowUser return
                        // without sending anything.
                        requestFollowUser(true, it.userInfo?.id ?: 0L)
                    }
                }
            })

            binding.ivNftCollectionOperationBtn.setImageResource(R.drawable.ic_nft_collection_message)
            binding.ivNftCollectionOperationBtn.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    openChat()
                }
            })
        } else {
            binding.tvNtfCollectionOperationBtn.setStyle(ThemeColors.buttonBackground, ThemeColors.textPrimary, Dimens.strokeWidth, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            binding.tvNtfCollectionOperationBtn.setTextColor(ThemeColors.textPrimary)
            binding.tvNtfCollectionOperationBtn.text = "私信"
            binding.tvNtfCollectionOperationBtn.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    openChat()
                }
            })

            binding.ivNftCollectionOperationBtn.setImageResource(R.drawable.ic_nft_collection_followed)
            binding.ivNftCollectionOperationBtn.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Unfollowing sends the request only after the user confirms in the dialog.
                    collectionData?.let { data ->
                        trackFollowEvent(data, "FOLLOWED")

                        val dialog = CommonDialog.Builder(binding.ivNftCollectionOperationBtn.context)
                        dialog.setContent("确认取消关注？")
                        dialog.setNegativeButton("取消", null as View.OnClickListener?)
                        dialog.setPositiveButton("确定") {
                            requestFollowUser(false, data.userInfo?.id ?: 0L)
                        }
                        dialog.show()
                    }
                }
            })
        }
    }

    private fun openChat() {
        // Nothing happens before bindData; if userInfo is null, the callback still fires but no
        // chat page opens.
        collectionData?.let { data ->
            saCallback?.onSecondaryClick(data)

            data.userInfo?.let { user ->
                val request = Navigator.build("https://h5app.example/social/chat")
                request.withString("targetUserId", user.id.toString())
                request.navigate(context)
            }
        }
    }

    /**
     * Sends one click event with the user's id, nickname and the follow state as it was before the
     * tap.
     */
    private fun trackFollowEvent(v: Api_NodeNFT_GetUserNftCollectionResultV3, followStatus: String) {
        val event = SAStat.EventMore.build()
        event.putKv("user_id", "${v.userInfo?.id}")
        event.putKv("user_name", v.userInfo?.nickname)
        event.putKv("follow_status", followStatus)
        SAStat.clickView(this, "e_68202203291054", event)
    }

    /**
     * Counts below 10000 show as they are, and larger ones are divided by 10000 and followed by W.
     * The format shows at most one decimal and rounds down, so 15999 gives 1.5999, shown as
     * "1.5W", and 20000 gives "2W".
     */
    private fun formatCount(number: Long): String {
        return if (number < 10000) {
            number.toString()
        } else {
            val decimalFormat = DecimalFormat("0.#")
            decimalFormat.roundingMode = RoundingMode.DOWN
            "${decimalFormat.format(number / 10000.0)}W"
        }
    }

    /***
     * 关注/取消关注
     *
     * @param isFollowing true = 关注, false = 取消关注.
     */
    private fun requestFollowUser(isFollowing: Boolean, followId: Long) {
        // An id of 0 means no user is known, so the call returns quietly.
        if (followId == 0L) return

        // A user who is not logged in goes to the login screen; no request is sent and the buttons
        // stay as they are.
        if (!AppSession.getInstance().isLogin()) {
            LoginHelper.toLogin(context)
        } else {
            // The request carries the follow target and isFollowing; true asks to follow and false
            // asks to unfollow.
            ApiClient.request(SocialFollow_FollowEntity("SOCIAL", "USER", followId, isFollowing), object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
                override fun onSuccess(result: Api_SOCIALFOLLOW_FollowEntityInfo?) {
                    // The reply may arrive after the page has closed, so it is ignored unless the
                    // host Activity is still alive.
                    if (!ActivityUtils.isAlive(context as? Activity)) return

                    // The buttons are redrawn from the server's followState, not from isFollowing;
                    // any state other than "UNFOLLOWED" shows the followed layout.
                    updateMessageButton(result?.followState == "UNFOLLOWED")
                    ToastUtils.show(if (isFollowing) "关注成功" else "取消成功")
                }

                override fun onFailure(simpleMsg: SimpleMsg) {
                    // On failure, the server's message is shown and the buttons keep their current
                    // state.
                    ToastUtils.show(simpleMsg.content)
                }
            })
        }
    }
}

// The header's views under the names this view reads them by; the binding names them by role.
private val WgtNtfCollectionUserHeaderBinding.arrowNtfCollectionMyRightTip get() = arrowMyRightTip
private val WgtNtfCollectionUserHeaderBinding.ivNftCollectionOperationBtn get() = operationBtnIcon
private val WgtNtfCollectionUserHeaderBinding.ivNtfCollectionUserHeader get() = userHeaderImage
private val WgtNtfCollectionUserHeaderBinding.llNtfCollectionFilter get() = filterLayout
private val WgtNtfCollectionUserHeaderBinding.llNtfCollectionMyRight get() = myRightLayout
private val WgtNtfCollectionUserHeaderBinding.llNtfCollectionOpenDigitalArtUser get() = openDigitalArtUserLayout
private val WgtNtfCollectionUserHeaderBinding.llNtfCollectionReleaseDesc get() = releaseDescLayout
private val WgtNtfCollectionUserHeaderBinding.rlNtfCollectionMyRightTip get() = myRightTipLayout
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionAllCollect get() = allCollectText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionAllCollectNumber get() = allCollectNumberText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionFilter get() = filterText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionMyRightTip get() = myRightTipText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionOperationBtn get() = operationBtnText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionReleaseDesc get() = releaseDescText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionUserFans get() = userFansText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionUserFansNumber get() = userFansNumberText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionUserFollow get() = userFollowText
private val WgtNtfCollectionUserHeaderBinding.tvNtfCollectionUserFollowNumber get() = userFollowNumberText
