/*
 * Renders a card for an art product that shows either its supplier or its artist: avatar,
 * verification badge, names, follow button, an optional board line and a list of achievement lines
 * with tappable knowledge entries. bindProductDetail picks the mode from its flag, stores the
 * product together with the matching owner info, and fills the inflated views. The click handlers
 * set up in init read those stored fields later, so they do nothing until a bind has run. A follow
 * tap goes through LoginGuard to onFollowClick, which logs an analytics event, asks for
 * confirmation before an unfollow, and then requestFollow sends the API call and writes the
 * server's reply back through setFollowState. Tapping a knowledge entry logs a click and posts an
 * ArtProductEvent on the default EventBus instead of navigating from here.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.feature.social.art.product.event.ArtProductEvent
import app.social.core.base.account.login.LoginGuard
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductArtistInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SimpleUserInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_TextInfo
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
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
import org.greenrobot.eventbus.EventBus

/**
 * 艺术品的作者或供应商信息模块
 */
class ArtProductModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Top badge image: in supplier mode it shows the product's supplierIcon, or a default gallery
     * drawable when that is empty; in author mode it shows a fixed artist drawable.
     */
    private val labelView: ImageView
    private val headerView: RoundImageView
    /**
     * Verification badge, visible only when the owner's userVipType is exactly "RED_VIP" or
     * "BLUE_VIP".
     */
    private val vIconView: ImageView
    private val followView: TextView
    private val nameView: TextView
    private val englishNameView: TextView
    /**
     * Board row: always hidden in supplier mode, and shown in author mode only when the board
     * introduction is non-empty.
     */
    private val rankLayout: LinearLayout
    private val rankView: TextView
    /**
     * Container that is rebuilt on each bind with one inflated row per achievement.
     */
    private val descLayout: LinearLayout

    /**
     * Set on every bind together with the owner info, so the !! reads in the click handlers depend
     * on a bind having run first.
     */
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null
    /**
     * Decides which owner info the click, follow and analytics paths use; it is checked before the
     * null checks on the info fields.
     */
    private var isSupplier = false
    private var supplierInfo: Api_NodeSOCIAL_SimpleUserInfo? = null
    private var authorInfo: Api_NodeSOCIAL_ArtProductArtistInfo? = null
    /**
     * Raw follow state from the last bind or the last successful follow call; onFollowClick reads
     * it to choose between follow and unfollow.
     */
    private var followState: String? = null

    init {
        // Defaults to full width and content height, which apply when the view is added without
        // params of its own.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_module, this, true)

        labelView = findViewById(R.id.iv_art_product_module_label)
        headerView = findViewById(R.id.iv_art_product_module_header)
        vIconView = findViewById(R.id.iv_art_product_module_v)
        followView = findViewById(R.id.tv_art_product_module_follow)
        val nameLayout: LinearLayout = findViewById(R.id.ll_art_product_module_name)
        nameView = findViewById(R.id.tv_art_product_module_name)
        englishNameView = findViewById(R.id.tv_art_product_module_english)
        rankLayout = findViewById(R.id.ll_art_product_module_rank)
        rankView = findViewById(R.id.tv_art_product_module_rank)
        descLayout = findViewById(R.id.ll_art_product_module_desc)

        // The two branches run the same action; the checks only keep a tap before any bind from
        // doing anything.
        followView.setOnClickListener {
            if (isSupplier && supplierInfo != null) {
                LoginGuard.checkLogin(it.context) { onFollowClick() }
            } else if (authorInfo != null) {
                LoginGuard.checkLogin(it.context) { onFollowClick() }
            }
        }
        // Navigates only in author mode with a boardInfo present; in supplier mode authorInfo is
        // null, so the tap is ignored.
        rankLayout.setOnClickListener {
            if (authorInfo != null) {
                if (authorInfo!!.boardInfo != null) {
                    SAStat.clickView(
                        it, "e_68202108041224", SAStat.EventMore.build()
                            .putKv("community_spu_id", productDetail?.spuId.toString())
                            .putKv("community_spu_name", productDetail?.name)
                            .putKv("user_id", authorInfo!!.id.toString())
                            .putKv("user_name", authorInfo!!.nickname)
                    )
                    val boardInfo = authorInfo!!.boardInfo!!
                    Navigator.route(boardInfo.link).navigate(it.context)
                }
            }

        }
        // A tap anywhere else on the card opens the owner's page.
        setOnClickListener {
            openOwnerLink()
        }
    }

    /**
     * Logs a click for the current owner and routes to that owner's linkUrl; supplier mode wins
     * when supplierInfo is set, and nothing happens before a bind.
     */
    private fun openOwnerLink() {
        if (isSupplier && supplierInfo != null) {
            SAStat.clickView(this, "e_68202104011233", SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", supplierInfo!!.id.toString())
                .putKv("user_name", supplierInfo!!.nickname))
            Navigator.route(supplierInfo!!.linkUrl).navigate(context)
        } else if (authorInfo != null) {
            SAStat.clickView(this, "e_68202104011232", SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", authorInfo!!.id.toString())
                .putKv("user_name", authorInfo!!.nickname))
            Navigator.route(authorInfo!!.linkUrl).navigate(context)

        }
    }

    /**
     * Can be called again with new data: every optional view has its visibility reset, and the row
     * container is cleared before rows are added. The info matching isSuppl must be non-null,
     * because it is dereferenced with !!.
     */
    fun bindProductDetail(productDetail: Api_NodeSOCIAL_ArtProductDetail, isSuppl: Boolean) {
        this.productDetail = productDetail
        isSupplier = isSuppl
        if (isSupplier) {
            supplierInfo = productDetail.supplierInfo
            // authorInfo is cleared so that the author fallback branches in the click handlers
            // cannot fire with data from an earlier author bind.
            authorInfo = null
            rankLayout.visibility = View.GONE

            if (productDetail.supplierIcon.isNullOrEmpty()) {
                labelView.setImageResource(R.drawable.yit_social_art_product_gallery)
            } else {
                ImageLoader.load(labelView, productDetail.supplierIcon)
            }
            ImageLoader.loadWithPlaceholder(headerView, supplierInfo!!.avatar, R.mipmap.img_userdef)
            // For example "BLUE_VIP" shows the blue badge, while any other value hides the badge.
            when (supplierInfo!!.userVipType) {
                "RED_VIP" -> {
                    vIconView.visibility = View.VISIBLE
                    vIconView.setImageResource(R.drawable.icon_social_red_v)
                }
                "BLUE_VIP" -> {
                    vIconView.visibility = View.VISIBLE
                    vIconView.setImageResource(R.drawable.icon_social_blue_v)
                }
                else -> vIconView.visibility = View.GONE
            }
            if (StringUtils.isEmpty(supplierInfo!!.nickname)) {
                nameView.visibility = View.GONE
            } else {
                nameView.visibility = View.VISIBLE
                nameView.text = supplierInfo!!.nickname
            }
            if (StringUtils.isEmpty(supplierInfo!!.englishName)) {
                englishNameView.visibility = View.GONE
            } else {
                englishNameView.visibility = View.VISIBLE
                englishNameView.text = supplierInfo!!.englishName
            }
            setFollowState(supplierInfo!!.followed)

            // With no achievements the container is only hidden; rows from an earlier bind are
            // left in place but stay hidden.
            if (StringUtils.isEmptyList(supplierInfo!!.userAchievements)) {
                descLayout.visibility = View.GONE
            } else {
                descLayout.visibility = View.VISIBLE
                descLayout.removeAllViews()

                (descLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = Dimens.sectionMargin
                    descLayout.layoutParams = this
                }

                // Each row gets itemMargin on top, so the first row sits sectionMargin plus
                // itemMargin below the content above it.
                supplierInfo!!.userAchievements.forEach {
                    val item = LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_module_item, descLayout, false)
                    val contentView: TextView = item.findViewById(R.id.tv_art_product_module_item_content)

                    contentView.text = buildAchievementText(contentView, it.textInfoList)

                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, Dimens.itemMargin, 0, 0)
                    descLayout.addView(item, lp)
                }
            }
        } else {
            authorInfo = productDetail.authorInfo

            labelView.setImageResource(R.drawable.yit_social_art_product_artist)
            ImageLoader.loadWithPlaceholder(headerView, authorInfo!!.avatar, R.mipmap.img_userdef)
            when (authorInfo!!.userVipType) {
                "RED_VIP" -> {
                    vIconView.visibility = View.VISIBLE
                    vIconView.setImageResource(R.drawable.icon_social_red_v)
                }
                "BLUE_VIP" -> {
                    vIconView.visibility = View.VISIBLE
                    vIconView.setImageResource(R.drawable.icon_social_blue_v)
                }
                else -> vIconView.visibility = View.GONE
            }
            if (StringUtils.isEmpty(authorInfo!!.nickname)) {
                nameView.visibility = View.GONE
            } else {
                nameView.visibility = View.VISIBLE
                nameView.text = authorInfo!!.nickname
            }
            if (StringUtils.isEmpty(authorInfo!!.englishName)) {
                englishNameView.visibility = View.GONE
            } else {
                englishNameView.visibility = View.VISIBLE
                englishNameView.text = authorInfo!!.englishName
            }
            setFollowState(authorInfo!!.followed)
            // Same test as the margin choice further down, so the board row's visibility and the
            // container's top margin stay in step.
            if (StringUtils.isEmpty(authorInfo!!.boardInfo?.introduction)) {
                rankLayout.visibility = View.GONE
            } else {
                rankLayout.visibility = View.VISIBLE
                rankView.text = authorInfo!!.boardInfo!!.introduction
            }

            if (StringUtils.isEmptyList(authorInfo!!.userAchievements)) {
                descLayout.visibility = View.GONE
            } else {
                descLayout.visibility = View.VISIBLE

                (descLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                    // Uses 42dp when the board row is shown and sectionMargin otherwise, so the
                    // top margin follows the board row's visibility.
                    topMargin = if (!StringUtils.isEmpty(authorInfo!!.boardInfo?.introduction)) {
                        DisplayUtils.dp2px(42.0f)
                    } else {
                        Dimens.sectionMargin
                    }
                    descLayout.layoutParams = this
                }

                // Cleared after the margin is set, the reverse of the supplier branch, with the
                // same result.
                descLayout.removeAllViews()

                authorInfo!!.userAchievements.forEach {
                    val item = LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_module_item, descLayout, false)
                    val contentView: TextView = item.findViewById(R.id.tv_art_product_module_item_content)

                    contentView.text = buildAchievementText(contentView, it.textInfoList)

                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, Dimens.itemMargin, 0, 0)
                    descLayout.addView(item, lp)
                }
            }
        }
    }

    /**
     * Joins the non-empty text pieces into one span string at 13sp in the theme text color.
     * KNOWLEDGE_ENTRY pieces become link-colored clickable spans with a space on each side, except
     * that no leading space is added when the entry is the first piece. Example: plain A, entry B,
     * entry C gives "A B  C ", and entry B first gives "B ".
     */
    private fun buildAchievementText(view: TextView, textInfoList: List<Api_NodeSOCIAL_TextInfo>): SpannableStringBuilder {
        var isFirst = true
        val text = SpanTextBuilder()
        textInfoList.forEach { textInfo ->
            if (TextUtils.isEmpty(textInfo.text)) return@forEach
            var prefix: SizedTextSpan? = null
            val content = SizedTextSpan(textInfo.text, ThemeColors.textColor, 13f)
            if ("KNOWLEDGE_ENTRY" == textInfo.linkType) {
                //知识词条
                prefix = SizedTextSpan(" ", ThemeColors.textColor, 13f)
                // view is the row's TextView; the span reports clicks through this listener.
                val entrySpan = ClickableSpanUnit(view, object : SpanClickListener {
                    override fun onSpanClick(tv: TextView, clickableSpan: CustomClickableSpan) {
                        if (isSupplier) {
                            SAStat.clickView(this@ArtProductModuleView, "e_68202104011231", SAStat.EventMore.build()
                                .putKv("status", textInfo.text)
                                .putKv("community_spu_id", productDetail!!.spuId.toString())
                                .putKv("community_spu_name", productDetail!!.name)
                                .putKv("user_id", supplierInfo!!.id.toString())
                                .putKv("user_name", supplierInfo!!.nickname))
                        } else {
                            SAStat.clickView(this@ArtProductModuleView, "e_68202104011231", SAStat.EventMore.build()
                                .putKv("status", textInfo.text)
                                .putKv("community_spu_id", productDetail!!.spuId.toString())
                                .putKv("community_spu_name", productDetail!!.name)
                                .putKv("user_id", authorInfo!!.id.toString())
                                .putKv("user_name", authorInfo!!.nickname))
                        }
                        // Only a positive entityId posts the event; for zero or below, the click
                        // is only logged.
                        if (textInfo.entityId > 0) {
                            EventBus.getDefault().post(ArtProductEvent.create(productDetail!!.spuId, textInfo.entityId))
                        }
                    }
                })
                entrySpan.setLinkColor(ThemeColors.linkColor)
                entrySpan.applyStyle()
                // Only the piece's own text gets the clickable unit, so the surrounding spaces are
                // not clickable.
                content.setClickableUnit(entrySpan)
            }

            // 词条前后用空格隔开，首个词条前不加
            if (prefix != null && !isFirst) {
                text.append(prefix)
            }
            text.append(content)
            if (prefix != null) {
                text.append(prefix)
            }
            isFirst = false
        }
        return text.build()
    }

    /**
     * The only place that updates both followState and the button; the selected state reflects
     * whether the state counts as followed, and the label comes from the same state.
     */
    private fun setFollowState(state: String) {
        followState = state
        followView.text = StringUtils.getFollowText(state)
        followView.isSelected = StringUtils.isFollowed(state)
    }

    /**
     * The analytics event records the state before the change, so follow_status shows what the
     * user saw when tapping.
     */
    private fun onFollowClick() {
        if (isSupplier) {
            SAStat.clickView(this, "e_68202104011234", SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", supplierInfo!!.id.toString())
                .putKv("user_name", supplierInfo!!.nickname)
                .putKv("follow_status", StringUtils.getFollowText(followState)))
        } else {
            SAStat.clickView(this, "e_68202102221109", SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", authorInfo!!.id.toString())
                .putKv("user_name", authorInfo!!.nickname)
                .putKv("follow_status", StringUtils.getFollowText(followState)))
        }
        // Captured once, so the dialog callback sends the opposite of the state at tap time even
        // if followState changes while the dialog is open.
        val isFollowed = StringUtils.isFollowed(followState)
        if (isFollowed) {
            val builder = CommonDialog.Builder(context)
            builder.setMessage("确认取消关注？")
            builder.setNegativeButton("取消", null)
            // An unfollow is sent only after the positive button; a follow request goes out at
            // once.
            builder.setPositiveButton("确定", View.OnClickListener {
                requestFollow(!isFollowed)
            })
            builder.show()
        } else {
            requestFollow(!isFollowed)
        }
    }

    /**
     * Sends a follow or unfollow for the current owner's id as a SOCIAL/USER entity. The button is
     * not changed before the reply; it changes only when the server returns the new state.
     */
    private fun requestFollow(isFollow: Boolean) {
        val userId = if (isSupplier) supplierInfo!!.id else authorInfo!!.id
        val param = SocialFollow_FollowEntity("SOCIAL", "USER", userId, isFollow)
        ApiClient.send(param, object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            override fun onSuccess(entityInfo: Api_SOCIALFOLLOW_FollowEntityInfo) {
                // The context is cast with as?, so a context that is not an Activity is passed as
                // null; the view and toast are updated only when ActivityUtils.isAlive accepts it.
                if (!ActivityUtils.isAlive(context as? Activity)) return
                setFollowState(entityInfo.followState)
                ToastUtils.show(if (isFollow) "关注成功" else "取消成功")
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                // On failure the server's message is shown and followState and the button stay as
                // they were.
                ToastUtils.show(simpleMsg.content)
            }
        })
    }
}
