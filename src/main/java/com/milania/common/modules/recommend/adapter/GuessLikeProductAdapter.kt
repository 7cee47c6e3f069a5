/*
 * Shows recommendation cards from a guess-like list response in a two-column vlayout grid, and
 * loads further pages when the footer row is bound. updateResponse adopts the response's entity
 * list and appends a synthetic FOOTER entry. getItemViewType turns each entry into a numeric code
 * by its typeName or entity class, onCreateViewHolder builds the matching inner holder, and
 * onBindViewHolder casts the entity for that holder. Binding the footer calls requestMore while
 * hasMore is set and loading is clear; the reply is spliced in ahead of a fresh footer. Holders
 * share the session, dislike flags and page-keyed tracking helpers, and onVisibleItemsChanged
 * feeds video-card positions to videoPlayAgent.
 */
package com.milania.common.modules.recommend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_FeedFCatBoard
import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_FeedFCatCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_BrandCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_CardProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ChannelCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ContentPGCCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ContentUGCCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_CraftsmanCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_FcatBoardsCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_FcatsCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ImageCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_LeaderBoardCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_LiveVideo
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ProductCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_TopicCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_UrdmCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.JsonSerializable
import com.google.gson.JsonObject
import com.milania.common.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.feed.guesslike.api.GuessLikeApis
import com.milania.common.image.ImageLoader
import com.milania.common.modules.recommend.video.OnVisibleItemsListenner
import com.milania.common.modules.recommend.video.VideoPlayAgent
import com.milania.common.modules.recommend.viewholder.GuessLikeAuctionProductViewHolder
import com.milania.common.modules.recommend.viewholder.GuessLikeBoardInfoViewHolder
import com.milania.common.modules.recommend.viewholder.GuessLikeChannelViewHolder
import com.milania.common.modules.recommend.viewholder.GuessLikeProductViewHolder
import com.milania.common.modules.recommend.viewholder.GuessLikeTopicViewHolder
import com.milania.common.modules.recommend.widgets.GuessLikeArtDislikeView
import com.milania.common.modules.recommend.widgets.GuessLikeDeletePanel
import com.milania.common.modules.recommend.widgets.GuessLikeProListView
import com.milania.common.utils.AbTestConfig
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.RectangleLayout
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.common.widgets.TagView
import com.milania.common.widgets.VipIconView
import com.milania.common.widgets.YitTagsView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils

class GuessLikeProductAdapter @JvmOverloads constructor(val mContext: Context, val page: Int, var session: CardSession, var response: Api_NodeUSERREC_getGuessLikeListResp, private val singleColumn: Boolean = false) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>(), OnVisibleItemsListenner {

    /**
     * Receives this adapter at construction. onVisibleItemsChanged hands it the positions of
     * visible cards that have a video URL.
     */
    internal val videoPlayAgent = VideoPlayAgent(this)
    /**
     * When set, it is told on every bind of a product card. A notifyDataSetChanged that rebinds a
     * visible product card reports that card again.
     */
    var guessLikeProductItemListener: ProductItemListener? = null

    // 统计埋点额外的参数
    var extraStatParams: Map<String, String>? = null

    /**
     * Copied from the last response that had entries. FooterViewHolder fetches only while this is
     * true. An empty reply or a failure clears it, so the footer then shows its end text for good.
     */
    private var hasMore: Boolean = false
    /**
     * Set before requestMore runs and cleared when a reply says more pages exist. The footer can
     * be bound again while a request is in flight, and this flag stops a second request.
     */
    private var loading: Boolean = false
    /**
     * Forwarded as the last argument of every delete panel bind.
     */
    var forbidDislike: Boolean = false

    /**
     * These four values and backgroundColor are copied into the grid helper when
     * onCreateLayoutHelper runs. Changing them afterwards does not affect a helper that already
     * exists.
     */
    var marginLeft: Int = 0
    var marginRight: Int = 0
    var paddingLeft: Int = 0
    var paddingRight: Int = 0
    var backgroundColor: Int = 0

    /**
     * Not read anywhere in the code shown.
     */
    var show_del_layout_pro: String = ""
    /**
     * After updateResponse this is the response's own list, since a cast does not copy. The footer
     * and appended pages therefore also land in response.dynamicEntityList. requestMore compares
     * this reference to notice that the list was swapped while it waited.
     */
    var data = ArrayList<Api_DynamicEntity>()

    /**
     * 是否在登陆后自动刷新商品
     */
    var autoRefreshAfterLogin = true

    /**
     * The property initializers above have all run by now, so data, session and the flags exist
     * before updateResponse replaces data. freshSession is null here, so the constructor's session
     * is kept.
     */
    init {
        paddingLeft = Dimens.itemGap
        paddingRight = Dimens.itemGap
        backgroundColor = ThemeColors.pageBackground
        updateResponse(response, null)
    }

    /**
     * 调用appendFooter函数前，dataList有3个数据
     * item info 1
     * item info 2
     * item_info_3
     *
     * 调用appendFooter函数后，dataList有新增了一个数据
     * item info 1
     * item info 2
     * item_info_3
     * footer
     */
    private fun appendFooter() {
        // Runs only on a non-empty list whose last entry is not already a footer. Calling it twice
        // adds one footer, and an empty list never gets one.
        if (data.size > 0 && data[data.size - 1].typeName != "FOOTER") {
            val entity = Api_DynamicEntity()
            entity.typeName = "FOOTER"
            // The footer needs a non-null entity because onBindViewHolder skips entries whose
            // entity is null. Without one, FooterViewHolder.bind would never run and paging would
            // not start.
            entity.entity = JsonSerializable { JsonObject() }
            data.add(entity)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // view type codes, matched in onCreateViewHolder; 197 is the empty placeholder
    override fun getItemViewType(pos: Int): Int {
        // An empty list or a position at or past the end falls through to 197, which
        // onCreateViewHolder turns into EmptyViewHolder.
        if (!StringUtils.isEmpty(data) && pos < data.size) {
            val entity = data[pos]
            val api = entity.entity
            return when {
                // typeName is tested before the class checks. The footer's entity is a bare
                // JsonSerializable that matches no card class, so it would otherwise land on 197.
                entity.typeName.equals("FOOTER") -> {
                    208
                }
                entity.typeName.equals("HEADER") -> {
                    207
                }
                api is Api_NodeUSERREC_LiveVideo -> {
                    210
                }
                api is Api_NodeUSERREC_TopicCard -> {
                    200
                }
                api is Api_NodeUSERREC_CraftsmanCard -> {
                    215
                }
                api is Api_NodeUSERREC_ProductCard -> {
                    201
                }
                api is Api_NodeUSERREC_UrdmCard -> {
                    209
                }
                api is Api_NodeUSERREC_ImageCard -> {
                    202
                }
                api is Api_NodeUSERREC_ContentPGCCard -> {
                    // PGC cards split by cardType. BEAUTY_LAB gets 204, the vertical PGCV layout;
                    // every other cardType, including null, gets 203, the horizontal PGCH layout.
                    if ("BEAUTY_LAB" == api.cardType) {
                        204
                    } else {
                        203
                    }
                }
                api is Api_NodeUSERREC_ContentUGCCard -> {
                    205
                }
                api is Api_NodeUSERREC_BrandCard -> {
                    206
                }
                api is Api_NodeUSERREC_LeaderBoardCard -> {
                    211
                }
                api is Api_NodeUSERREC_ChannelCard -> {
                    212
                }
                api is Api_NodeUSERREC_AuctionProductCard -> {
                    214
                }
                api is Api_NodeUSERREC_EArtCard -> {
                    213
                }
                api is Api_NodeUSERREC_FcatsCard -> {
                    216
                }
                api is Api_NodeUSERREC_FcatBoardsCard -> {
                    217
                }
                else -> {
                    // Any entity class not listed above also maps to the placeholder code.
                    197
                }
            }
        }
        return 197
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the entity is read here; the typeName decision was already made in getItemViewType.
        val entity = data[position].entity

        // An entry with a null entity leaves the holder as it was, showing whatever it last
        // displayed if it was recycled.
        if (entity != null) {
            // Each cast follows the holder type. The holder type came from the view type, and the
            // view type came from the entity class, so the two agree for entries that have not
            // changed since the view type was read.
            if (holder is VideoLiveViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_LiveVideo, position, this)
            } else if (holder is GuessLikeBoardInfoViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_LeaderBoardCard, position, this)
            } else if (holder is GuessLikeProductViewHolder) {
                val cardProduct = entity as Api_NodeUSERREC_ProductCard
                holder.bindProduct(cardProduct, position, this)
                // Exposure is reported on every bind, not once per card.
                if (guessLikeProductItemListener != null) {
                    guessLikeProductItemListener?.onProductExposed(cardProduct)
                }
            } else if (holder is GuessLikeTopicViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_TopicCard, position, this)
            } else if (holder is UGCViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_ContentUGCCard, position, this)
            } else if (holder is PGCHViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_ContentPGCCard, position, this)
            } else if (holder is PGCVViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_ContentPGCCard, position, this)
            } else if (holder is ImageViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_ImageCard, position, this)
            } else if (holder is ImageViewResourceHolder) {
                holder.bind(entity as Api_NodeUSERREC_UrdmCard, position, this)
            } else if (holder is BrandViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_BrandCard, position, this)
            } else if (holder is HeaderViewHolder) {
                // Header and footer binds ignore the entity; they draw from adapter state only.
                holder.bind()
            } else if (holder is FooterViewHolder) {
                // This bind is what triggers paging, so the footer entry must stay last in data
                // for requestMore's removeAt to drop it.
                holder.bind()
            } else if (holder is GuessLikeChannelViewHolder) {
                holder.bindCard(entity as Api_NodeUSERREC_ChannelCard, position, this)
            } else if (holder is GuessLikeAuctionProductViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_AuctionProductCard, position, this)
            } else if (holder is ArtWorkProductViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_EArtCard, position, this)
            } else if (holder is CraftsManViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_CraftsmanCard, position, this)
            } else if(holder is CategoryViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_FcatsCard, position)
            } else if(holder is BoardViewHolder) {
                holder.bind(entity as Api_NodeUSERREC_FcatBoardsCard, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cases here must cover every code that getItemViewType returns. An unmatched code,
        // including 197, yields an empty FrameLayout holder.
        return when (viewType) {
            200 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_topic, parent, false)
                GuessLikeTopicViewHolder(view)
            }
            201 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_product, parent, false)
                GuessLikeProductViewHolder(view)
            }
            202 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_image, parent, false)
                ImageViewHolder(view)
            }
            // Urdm cards reuse the image-card layout but bind through their own holder, which
            // reads imgUrl instead of url.
            209 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_image, parent, false)
                ImageViewResourceHolder(view)
            }
            203 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_pgc_h, parent, false)
                PGCHViewHolder(view)
            }
            204 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_pgc_v, parent, false)
                PGCVViewHolder(view)
            }
            205 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_ugc, parent, false)
                UGCViewHolder(view)
            }
            206 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_brand, parent, false)
                BrandViewHolder(view)
            }
            211 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.guess_item_search_result_boardinfo, parent, false)
                GuessLikeBoardInfoViewHolder(view)
            }
            207 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_header, parent, false)
                HeaderViewHolder(view)
            }
            208 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_footer, parent, false)
                FooterViewHolder(view)
            }
            210 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_video_live, parent, false)
                VideoLiveViewHolder(view)
            }
            212 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_channel, parent, false)
                GuessLikeChannelViewHolder(view)
            }
            213 -> {
                // The art card view is built in code, so no layout is inflated and parent is not
                // used.
                val view = GuessLikeArtDislikeView(mContext)
                ArtWorkProductViewHolder(view)
            }
            214 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_auction_product, parent, false)
                GuessLikeAuctionProductViewHolder(view)
            }
            215 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_card_crafts_man, parent, false)
                CraftsManViewHolder(view)
            }
            216 -> {
                // Category rows are a vertical LinearLayout built in code; CategoryViewHolder.bind
                // fills it with one image per category card.
                val view = parent.run {
                    LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        // View.setForeground on a non-FrameLayout view needs API 23. Older devices
                        // get no borderless ripple.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            foreground = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackgroundBorderless)).run {
                                // Inside apply the receiver is the Drawable, which has no
                                // recycle(). The call therefore resolves to the TypedArray from
                                // the outer run, which is recycled after its drawable has been
                                // fetched and returned.
                                getDrawable(0).apply {
                                    recycle()
                                }
                            }
                        }
                        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                            // Adds a 10dp top gap while keeping the other three margins, all zero
                            // on fresh MarginLayoutParams.
                            it.setMargins(it.leftMargin, DensityUtils.dp2px(10.0f), it.rightMargin, it.bottomMargin)
                        }
                    }
                }.let {
                    CategoryViewHolder(it)
                }
                view
            }
            217 -> {
                val view = parent.run {
                    LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        // Differs from the category row only by this explicit transparent
                        // background.
                        setBackgroundColor(
                                ContextCompat.getColor(context, R.color.transparent))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            foreground = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackgroundBorderless)).run {
                                getDrawable(0).apply {
                                    recycle()
                                }
                            }
                        }
                        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                            it.setMargins(it.leftMargin, DensityUtils.dp2px(10.0f), it.rightMargin, it.bottomMargin)
                        }
                    }
                }.let {
                    BoardViewHolder(it)
                }
                view
            }
            else -> EmptyViewHolder()
        }

    }

    /**
     * Read by ArtWorkProductViewHolder. The grid in onCreateLayoutHelper keeps two columns
     * whatever this returns.
     */
    fun isSingleColumn(): Boolean {
        return singleColumn
    }

    /** updateResponse under the name the pages call. */
    fun updateData(response: Api_NodeUSERREC_getGuessLikeListResp, freshSession: CardSession?) = updateResponse(response, freshSession)

    /**
     * Replaces the whole list with the given response. A fresh session, if supplied, is used by
     * later requestMore calls and delete panel binds.
     */
    fun updateResponse(response: Api_NodeUSERREC_getGuessLikeListResp, freshSession: CardSession?) {
        // A null entity list is ignored completely. The session, the response and the current
        // items stay as they were, and no notify is sent.
        if (response.dynamicEntityList == null) {
            return
        }
        // A null freshSession keeps the current session, as in the init call.
        if (freshSession != null) {
            session = freshSession
        }
        this.response = response
        // Swapping the reference makes any in-flight requestMore drop its reply.
        this.data = response.dynamicEntityList as ArrayList
        // An empty list leaves hasMore and loading from the previous list and adds no footer, so
        // no paging starts until new items arrive.
        if (!StringUtils.isEmpty(data)) {
            hasMore = response.hasMore
            loading = false
            appendFooter()
        }
        notifyDataSetChanged()
    }

    /**
     * Holder for placeholder and unknown codes. It has an empty FrameLayout and binds nothing.
     */
    inner class EmptyViewHolder : RecyclerView.ViewHolder(FrameLayout(mContext))

    /**
     * Plain image card that opens linkUrl with GUESS_LOVE_PRO as source.
     */
    inner class ImageViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRecImgCardImg: ScaleSelectableRoundImageView = itemView.findViewById<View>(R.id.ivRecImgCardImg) as ScaleSelectableRoundImageView

        fun bind(entity: Api_NodeUSERREC_ImageCard, position: Int, adapter: GuessLikeProductAdapter) {
            // Two scale setters run on every bind: first from the URL text with 1.0f, then from
            // the entity's width and height.
            ivRecImgCardImg.setScaleFromText(entity.url, 1.0f)
            ImageLoader.loadFitImage(ivRecImgCardImg, entity.url, R.drawable.ic_loading_default)
            ivRecImgCardImg.setScaleFromSize(entity.width, entity.height)

            // Exposure is sent on every bind, so rebinding the same position reports it again.
            trackExposure(itemView, entity.trackingEventMore, position)

            // The listener is replaced on each bind. A recycled holder's click therefore always
            // uses the entity and position of its current item.
            itemView.setOnClickListener { v ->
                trackClick(v, entity.trackingEventMore, position)
                Navigator.openWithSource(adapter.mContext, entity.linkUrl, GUESS_LOVE_PRO)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Same flow as ImageViewHolder for Urdm cards, sized only from width and height.
     */
    inner class ImageViewResourceHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRecImgCardImg: ScaleSelectableRoundImageView = itemView.findViewById<View>(R.id.ivRecImgCardImg) as ScaleSelectableRoundImageView

        fun bind(entity: Api_NodeUSERREC_UrdmCard, position: Int, adapter: GuessLikeProductAdapter) {
            ivRecImgCardImg.setScaleFromSize(entity.width, entity.height)
            ImageLoader.loadFitImage(ivRecImgCardImg, entity.imgUrl, R.drawable.ic_loading_default)

            trackExposure(itemView, entity.trackingEventMore, position)

            itemView.setOnClickListener { v ->
                trackClick(v, entity.trackingEventMore, position)
                Navigator.openWithSource(adapter.mContext, entity.linkUrl, GUESS_LOVE_PRO)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Vertical PGC card, chosen for cardType BEAUTY_LAB.
     */
    inner class PGCVViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRecPGCVImg = itemView.findViewById<ScaleSelectableRoundImageView>(R.id.ivRecPGCVImg)
        var wgtRecPGCVTitle = itemView.findViewById<TextView>(R.id.wgtRecPGCVTitle)
        var wgtRecPGCVTags = itemView.findViewById<YitTagsView>(R.id.wgtRecPGCVTags)
        var wgtRecPGCVDElPanel = itemView.findViewById<GuessLikeDeletePanel>(R.id.wgtRecPGCVDElPanel)
        var wgtRecPGCVLectureNumber = itemView.findViewById<RectangleTextView>(R.id.wgtRecPGCVLectureNumber)

        fun bind(entity: Api_NodeUSERREC_ContentPGCCard, position: Int, adapter: GuessLikeProductAdapter) {

            // Fixed ratio for every card of this type, regardless of the image's own size.
            ivRecPGCVImg.setScaleFromSize(345, 428)
            ImageLoader.loadImageWithPlaceholder(ivRecPGCVImg, entity.thumbUrl ?: "", R.drawable.ic_loading_default)

            // Reset first, because a recycled holder may still show the number from a previous
            // card. It is shown only for BEAUTY_LAB with lectureNumber above 0; for example, 3
            // renders as "第3期".
            wgtRecPGCVLectureNumber.visibility = View.GONE
            if ("BEAUTY_LAB" == entity.cardType && entity.lectureNumber > 0) {
                wgtRecPGCVLectureNumber.visibility = View.VISIBLE
                wgtRecPGCVLectureNumber.text = "第" + entity.lectureNumber + "期"
            }

            wgtRecPGCVTitle.text = entity.title ?: ""
            wgtRecPGCVTags.setTags(entity.tagBriefs, true, true)


            val llRecPGCVMain = itemView.findViewById<View>(R.id.llRecPGCVMain)
            val ivRecPGCVMore = itemView.findViewById<View>(R.id.ivRecPGCVMore)
            // The panel takes the main area and the more button plus session ids read at bind
            // time. A session swapped by updateResponse applies from the next bind on.
            wgtRecPGCVDElPanel.bind(adapter, llRecPGCVMain, ivRecPGCVMore, entity, session.cusTabId, "CONTENT", position, session.cusSessionId, false, autoRefreshAfterLogin, forbidDislike)

            trackExposure(itemView, entity.trackingEventMore, position)
            // Only the main area opens the link. The click event is recorded against itemView
            // rather than the clicked view.
            itemView.findViewById<View>(R.id.llRecPGCVMain).setOnClickListener { v ->
                trackClick(itemView, entity.trackingEventMore, position)
                Navigator.openWithSource(adapter.mContext, entity.linkUrl, GUESS_LOVE_PRO)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }


    /**
     * Header text is chosen on each bind from AbTestConfig.showGuessLikeTitle.
     */
    inner class HeaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRecHeader = itemView.findViewById<TextView>(R.id.tvRecHeader)

        fun bind() {
            tvRecHeader.text = if (AbTestConfig.showGuessLikeTitle) "猜你喜欢" else "发现好物"
        }
    }

    /**
     * Delegates all drawing, tracking and click handling to GuessLikeArtDislikeView.
     */
    inner class ArtWorkProductViewHolder constructor(val view: GuessLikeArtDislikeView) : RecyclerView.ViewHolder(view) {
        fun bind(artworkCard: Api_NodeUSERREC_EArtCard, position: Int, adapter: GuessLikeProductAdapter) {
            view.run {
                bindArtwork(adapter, artworkCard, position, isSingleColumn())
            }
        }
    }

    /**
     * Bound whenever the footer scrolls into view. It either starts the next page or shows the
     * end-of-list text.
     */
    inner class FooterViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRecFooter = itemView.findViewById<TextView>(R.id.tvRecFooter)

        fun bind() {
            Logger.info("yt_msg", "FooterViewHolder:moreData(" + hasMore + "),isloading(" + loading + ")")
            // With hasMore set the row shows the loading text. A request starts only if none is in
            // flight.
            if (hasMore) {
                tvRecFooter.text = "加载中"
                // loading is set before the call, so a rebind before the reply does not send a
                // duplicate request.
                if (!loading) {
                    loading = true
                    requestMore()
                }
            } else {
                tvRecFooter.text = "没有更多"
            }
        }
    }

    /**
     * Fetches the next page with the current session. On success it drops the trailing footer,
     * appends the page, re-appends a footer and notifies.
     */
    private fun requestMore() {
        // Captures the list reference so the callback can tell that updateResponse replaced data
        // in the meantime.
        val requestData = data
        GuessLikeApis.instance.getGuessLikeList(session, object : ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {
            override fun onSuccess(resp: Api_NodeUSERREC_getGuessLikeListResp?) {
                // A page for a list that has since been replaced is dropped.
                if (requestData !== data) {
                    return
                }

                if (resp != null && !StringUtils.isEmpty(resp.dynamicEntityList)) {
                    // Only a reply with hasMore clears loading. When the last page arrives,
                    // loading stays set, but hasMore false already stops further requests.
                    if (resp.hasMore) {
                        hasMore = true
                        loading = false
                    } else {
                        hasMore = false
                    }
                    // Assumes the last entry is the footer. For example, 20 cards plus footer is
                    // 21 entries; a page of 10 gives 20, then 30, then 31 with the new footer.
                    data.removeAt(data.size - 1)
                    data.addAll(resp.dynamicEntityList)
                    appendFooter()
                    notifyDataSetChanged()
                } else {
                    // A null or empty page ends paging. The notify rebinds the footer so it
                    // switches to the end text.
                    hasMore = false
                    notifyDataSetChanged()
                }
            }

            // Failure shows the server message and ends paging for this list; there is no retry
            // until updateResponse sets hasMore again.
            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.showToast(msg?.message)
                hasMore = false
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Live video card that opens linkUrl through Navigator.open, with no source argument.
     */
    inner class VideoLiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRecImgCardImg: ScaleSelectableRoundImageView = itemView.findViewById<View>(R.id.ivRecImgCardImg) as ScaleSelectableRoundImageView
        var recordContainer = itemView.findViewById<View>(R.id.ll_record_ready)
        val livingContainer = itemView.findViewById<View>(R.id.ll_living_container)
        val ivLivingIcon = itemView.findViewById<ImageView>(R.id.iv_live_playing_gif)
        fun bind(entity: Api_NodeUSERREC_LiveVideo, position: Int, adapter: GuessLikeProductAdapter) {
            ivRecImgCardImg.setScaleFromText(entity.coverImgUrl, 1.0f)
            ImageLoader.loadFitImage(ivRecImgCardImg, entity.coverImgUrl, R.drawable.ic_loading_default)
            // REVIEW status shows the recording badge. Every other status shows the live container
            // and loads the animated icon into it on each bind.
            if ("REVIEW" == entity.status) {
                recordContainer.visibility = View.VISIBLE
                livingContainer.visibility = View.GONE
            } else {
                recordContainer.visibility = View.GONE
                livingContainer.visibility = View.VISIBLE
                ImageLoader.loadGif(ivLivingIcon, "https://cdn.example/mobile/assets/icon_live_wave.gif")
            }
            trackExposure(itemView, entity.trackingEventMore, position)
            itemView.setOnClickListener { v ->
                trackClick(v, entity.trackingEventMore, position)
                Navigator.open(adapter.mContext, entity.linkUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Brand card with a styled background, a logo, text, a product strip, tags and a delete panel.
     */
    inner class BrandViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var wgtRecBrandLayout = itemView.findViewById<RectangleLayout>(R.id.wgtRecBrandLayout)
        var tvRecBrandTitle = itemView.findViewById<TextView>(R.id.tvRecBrandTitle)
        var ivRecBrandLogo = itemView.findViewById<RoundImageView>(R.id.ivRecBrandLogo)
        var tvRecBrandDesc = itemView.findViewById<TextView>(R.id.tvRecBrandDesc)
        var wgtRecBrandProList = itemView.findViewById<GuessLikeProListView>(R.id.wgtRecBrandProList)
        var ivRecBrandMore = itemView.findViewById<TextView>(R.id.ivRecBrandMore)
        var wgtRecBrandDelPanel = itemView.findViewById<GuessLikeDeletePanel>(R.id.wgtRecBrandDelPanel)
        var wgtRecBrandTags = itemView.findViewById<TagView>(R.id.wgtRecBrandTags)

        fun bind(entity: Api_NodeUSERREC_BrandCard, position: Int, adapter: GuessLikeProductAdapter) {
            // A null or empty bgColor falls back to the given colour. The dp values are converted
            // to pixels on every bind.
            wgtRecBrandLayout.applyStyle(
                    StringUtils.getOrDefault(entity.bgColor, "#D7C19F"),
                    0, 0,
                    DisplayUtils.dp2px(2.0f).toFloat(),
                    DisplayUtils.dp2px(2.0f).toFloat(),
                    DisplayUtils.dp2px(18.0f).toFloat(),
                    DisplayUtils.dp2px(18.0f).toFloat())

            ImageLoader.loadImageWithPlaceholder(ivRecBrandLogo, entity.brandLogo, R.drawable.ic_loading_default)
            tvRecBrandTitle.text = entity.brandName ?: ""
            tvRecBrandDesc.text = entity.brandDesc ?: ""


            // A null product list becomes an empty list, so showCards always receives a list.
            val products = entity.cardProductList ?: ArrayList<Api_NodeUSERREC_CardProductInfo>()
            wgtRecBrandProList.showCards(products, wgtRecBrandLayout)

            // Each tag string becomes a BriefTag with a fixed colour. With no tags the view is
            // hidden here rather than by setTagsWithVisibility.
            if (!StringUtils.isEmpty(entity.tagBriefs)) {
                val tagBriefs = ArrayList<Api_PRODUCT_BriefTag>()
                for (tagName in entity.tagBriefs) {
                    val tag = Api_PRODUCT_BriefTag()
                    tag.label = tagName
                    tag.color = "#D87672"
                    tagBriefs.add(tag)
                }
                wgtRecBrandTags.setTagsWithVisibility(tagBriefs, true, View.GONE)
            } else {
                wgtRecBrandTags.visibility = View.GONE
            }

            val llRecBrandMain = itemView.findViewById<View>(R.id.llRecBrandMain)
            // The card type sent to the delete panel is BRAND, not CONTENT.
            wgtRecBrandDelPanel.bind(adapter, llRecBrandMain, ivRecBrandMore, entity, session.cusTabId, "BRAND", position, session.cusSessionId, false, autoRefreshAfterLogin, forbidDislike)

            trackExposure(itemView, entity.trackingEventMore, position)
            itemView.findViewById<View>(R.id.llRecBrandMain).setOnClickListener { v ->
                trackClick(v, entity.trackingEventMore, position)
                Navigator.openWithSource(adapter.mContext, entity.linkUrl, GUESS_LOVE_PRO)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Craftsman card whose product strip and description depend on the product count and the
     * introduction.
     */
    inner class CraftsManViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var wgtAvatar = itemView.findViewById<RoundImageView>(R.id.wgtAvatar)
        var tvNickname = itemView.findViewById<TextView>(R.id.tvNickname)
        var tvTagName = itemView.findViewById<TextView>(R.id.tvTagName)
        var tvVerifiedTitle = itemView.findViewById<TextView>(R.id.tvVerifiedTitle)
        var tvDesc = itemView.findViewById<TextView>(R.id.tvDesc)
        var wgtRecTopicProList = itemView.findViewById<GuessLikeProListView>(R.id.wgtRecTopicProList)
        var wgtRecTopicTopDelPanel = itemView.findViewById<GuessLikeDeletePanel>(R.id.wgtRecTopicTopDelPanel)

        fun bind(entity: Api_NodeUSERREC_CraftsmanCard, position: Int, adapter: GuessLikeProductAdapter) {
            ImageLoader.loadImage(wgtAvatar, entity.avatar)
            tvNickname.text = entity.nickname
            // Only the first user tag name is shown. An empty or null list hides the tag view.
            if (CollectionUtils.isEmpty(entity.userTagNames)) {
                tvTagName.visibility = View.GONE
            } else {
                tvTagName.visibility = View.VISIBLE
                tvTagName.text = entity.userTagNames[0]
            }
            tvVerifiedTitle.text = entity.verifiedTitle
            // With 2 or 3 products, the description is shown when there is an introduction.
            // Without one, the product list is cut to its first item. Any other count hides the
            // description and keeps every product.
            if (!CollectionUtils.isEmpty(entity.cardProductList) && entity.cardProductList.size >= 2 && entity.cardProductList.size <= 3) {
                if (StringUtils.isEmptyText(entity.introduction)) {
                    if (!CollectionUtils.isEmpty(entity.cardProductList)) {
                        // This writes back into the entity. On a later bind the list has size 1,
                        // falls into the else branch, and stays at one product with the
                        // description hidden.
                        entity.cardProductList = listOf(entity.cardProductList[0])
                    }
                    tvDesc.visibility = View.GONE
                } else {
                    tvDesc.text = entity.introduction
                    tvDesc.visibility = View.VISIBLE
                }
            } else {
                tvDesc.visibility = View.GONE
            }

            val pros = entity.cardProductList
            wgtRecTopicProList.showCards(pros, null)

            val llRecTopicMain = itemView.findViewById<View>(R.id.llRecTopicMain)
            val ivRecTopicMore = itemView.findViewById<View>(R.id.ivRecTopicMore)
            // The panel's card type comes from entity.cardType, unlike the fixed strings used by
            // other holders.
            wgtRecTopicTopDelPanel.bind(adapter, llRecTopicMain, ivRecTopicMore, entity, session.cusTabId, entity.cardType, position, session.cusSessionId, false, autoRefreshAfterLogin, forbidDislike)

            trackExposure(itemView, entity.trackingEventMore, position)
            itemView.findViewById<View>(R.id.llRecTopicMain).setOnClickListener { v ->
                trackClick(itemView, entity.trackingEventMore, position)
                Navigator.open(adapter.mContext, entity.linkUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Horizontal PGC card, used for every PGC cardType except BEAUTY_LAB.
     */
    inner class PGCHViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRecPGCHImg = itemView.findViewById<ScaleSelectableRoundImageView>(R.id.ivRecPGCHImg)
        var wgtRecPGCHTitle = itemView.findViewById<TextView>(R.id.wgtRecPGCHTitle)
        var wgtRecPGCHTags = itemView.findViewById<YitTagsView>(R.id.wgtRecPGCHTags)
        var wgtRecPGCHDElPanel = itemView.findViewById<GuessLikeDeletePanel>(R.id.wgtRecPGCHDElPanel)
        var wgtRecPGCHPostTotal = itemView.findViewById<RectangleTextView>(R.id.wgtRecPGCHPostTotal)
        var ivRecPGCHVideo = itemView.findViewById<ImageView>(R.id.ivRecPGCHVideo)

        fun bind(entity: Api_NodeUSERREC_ContentPGCCard, position: Int, adapter: GuessLikeProductAdapter) {
            ivRecPGCHImg.setScaleFromText(entity.thumbUrl, 1.0f)
            ImageLoader.loadImageWithPlaceholder(ivRecPGCHImg, entity.thumbUrl ?: "", R.drawable.ic_loading_default)
            wgtRecPGCHPostTotal.visibility = View.GONE
            ivRecPGCHVideo.visibility = View.GONE
            // Both badges are reset and at most one is shown. LIFE_STYLE_TOPIC with postTotal
            // above 0 shows a count, for example 12 as "12篇内容". Otherwise the video icon appears
            // only when hasVideo is set and cardType is LIFE_STYLE_ARTICLE or STAIR_VIDEO.
            if ("LIFE_STYLE_TOPIC" == entity.cardType && entity.postTotal > 0) {
                wgtRecPGCHPostTotal.visibility = View.VISIBLE
                wgtRecPGCHPostTotal.setText(entity.postTotal.toString() + "篇内容")
            } else if (entity.hasVideo && ("LIFE_STYLE_ARTICLE" == entity.cardType || "STAIR_VIDEO" == entity.cardType)) {
                ivRecPGCHVideo.visibility = View.VISIBLE
            }
            wgtRecPGCHTitle.text = entity.title ?: ""
            wgtRecPGCHTags.setTags(entity.tagBriefs, true, true)

            val llRecPGCHMain = itemView.findViewById<View>(R.id.llRecPGCHMain)
            val ivRecPGCHMore = itemView.findViewById<View>(R.id.ivRecPGCHMore)
            // This holder passes true as the ninth delete panel argument, where the other holders
            // pass false.
            wgtRecPGCHDElPanel.bind(adapter, llRecPGCHMain, ivRecPGCHMore, entity, session.cusTabId, "CONTENT", position, session.cusSessionId, true, autoRefreshAfterLogin, forbidDislike)

            trackExposure(itemView, entity.trackingEventMore, position)
            itemView.findViewById<View>(R.id.llRecPGCHMain).setOnClickListener { v ->
                trackClick(itemView, entity.trackingEventMore, position)
                Navigator.openWithSource(adapter.mContext, entity.linkUrl, GUESS_LOVE_PRO)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Category row filled at bind time with one scaled image per non-null category card.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: View = itemView

        @SuppressLint("SetTextI18n")
        fun bind(entity: Api_NodeUSERREC_FcatsCard, position: Int) {
            // Holders for code 216 are always built around a LinearLayout, so this check passes.
            // Any other view would leave bind doing nothing.
            if (container is LinearLayout) {
                (container as LinearLayout).let { linearLayout ->
                    linearLayout.apply {
                        val context = context
                        // Children are rebuilt on each bind, so a recycled row never keeps images
                        // from a previous card.
                        removeAllViews()
                        (entity.feedFCatList?.filterNotNull() ?: emptyList()).let { feedFCatList ->
                            val size = feedFCatList.size
                            for ((index: Int, card: Api_NodeRECOMMENDATION_FeedFCatCard) in feedFCatList.withIndex()) {
                                ScaleImageView(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                                        // Every image except the last gets a 2dp bottom gap. With
                                        // 3 cards, indices 0 and 1 get 2dp and index 2 gets 0.
                                        if (index < size - 1) {
                                            it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, DensityUtils.dp2px(2.0f))
                                        } else {
                                            it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, 0)
                                        }
                                    }

                                    setScaleFromText(card.imageUrl, 2.766129f)
                                    ImageLoader.loadImage(this, card.imageUrl)

                                    // One exposure event per category card, each recorded against
                                    // the whole row with the row's adapter position.
                                    trackExposure(container, card.trackingEventMore, position)
                                    // The listener captures the card, the card count and the row
                                    // position for its click event and navigation.
                                    setOnClickListener(CategoryClickListener(card, this@CategoryViewHolder, context, size, position))
                                }.let {
                                    linearLayout.addView(it)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Board row rebuilt at bind time from inflated board items, one per non-null board.
     */
    inner class BoardViewHolder(private val llContainer: LinearLayout) : RecyclerView.ViewHolder(llContainer) {

        @SuppressLint("SetTextI18n")
        fun bind(entity: Api_NodeUSERREC_FcatBoardsCard, position: Int) {
            llContainer.apply {

                val context = context
                // Old board views are removed first because the same container is reused across
                // bindings.
                removeAllViews()

                (entity.fCatBoardList?.filterNotNull() ?: emptyList()).let { feedFCatBoardList ->
                    val size = feedFCatBoardList.size
                    for ((index: Int, board: Api_NodeRECOMMENDATION_FeedFCatBoard) in feedFCatBoardList.withIndex()) {
                        // Inflating with the container as parent but not attaching it gives the
                        // item parent-aware attributes. The item is added explicitly below.
                        LayoutInflater.from(context).inflate(R.layout.yit_base_layout_item_guess_like_board, llContainer, false).apply {

                            val sriv_board_thumnail = findViewById<ScaleSelectableRoundImageView>(R.id.sriv_board_thumnail)
                            val tv_board_name = findViewById<TextView>(R.id.tv_board_name)
                            val tv_board_title = findViewById<TextView>(R.id.tv_board_title)

                            ImageLoader.loadImage(sriv_board_thumnail, board.sceneImage)
                            // Bold is drawn through the paint flag, and the name gets a trailing
                            // ">" appended.
                            tv_board_name.paint.isFakeBoldText = true
                            tv_board_name.text = "${board.shortBoardName}>"
                            tv_board_title.text = board.title

                            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                                // index.inc() < size is the same test as index < size - 1. Every
                                // board but the last gets a 2dp bottom gap.
                                if (index.inc() < size) {
                                    it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, DensityUtils.dp2px(2.0f))
                                } else {
                                    it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, 0)
                                }
                            }

                            setOnClickListener(BoardClickListener(board, this@BoardViewHolder, context, size, position))
                        }.also {
                            llContainer.apply {
                                addView(it)
                            }
                        }
                        // Exposure is sent once per board, against the container, all with the
                        // same position.
                        trackExposure(llContainer, board.trackingEventMore, position)
                    }
                }
            }
        }
    }

    /**
     * User content card showing a thumbnail, an optional product, the text and the author.
     */
    inner class UGCViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivRecUGCImg = itemView.findViewById<ScaleSelectableRoundImageView>(R.id.ivRecUGCImg)
        var llRecUGCProInfo = itemView.findViewById<LinearLayout>(R.id.llRecUGCProInfo)
        var ivRecUGCProImg = itemView.findViewById<SelectableRoundedImageView>(R.id.ivRecUGCProImg)
        var tvRecUGCProTitle = itemView.findViewById<TextView>(R.id.tvRecUGCProTitle)
        var tvRecUGCContent = itemView.findViewById<TextView>(R.id.tvRecUGCContent)
        var ivRecUGCUserAvatar = itemView.findViewById<RoundImageView>(R.id.ivRecUGCUserAvatar)
        var tvRecUGCUserName = itemView.findViewById<TextView>(R.id.tvRecUGCUserName)
        var tvRecUGCUserLevel = itemView.findViewById<VipIconView>(R.id.tvRecUGCUserLevel)
        var ivRecUGCVideo = itemView.findViewById<ImageView>(R.id.ivRecUGCVideo)

        var wgtRecUGCDelPanel = itemView.findViewById<GuessLikeDeletePanel>(R.id.wgtRecUGCDelPanel)


        fun bind(entity: Api_NodeUSERREC_ContentUGCCard, position: Int, adapter: GuessLikeProductAdapter) {

            ivRecUGCImg.applyScale(1.0F)
            ImageLoader.loadImageWithPlaceholder(ivRecUGCImg, entity.thumbUrl ?: "", R.drawable.ic_loading_default)
            // Both optional parts are hidden first and shown again only when this entity has them,
            // so recycled holders don't keep the previous card's state.
            ivRecUGCVideo.visibility = View.GONE
            if (entity.hasVideo) {
                ivRecUGCVideo.visibility = View.VISIBLE
            }
            llRecUGCProInfo.visibility = View.GONE
            if (entity.cardProduct != null) {
                llRecUGCProInfo.visibility = View.VISIBLE
                ImageLoader.loadImageWithPlaceholder(ivRecUGCProImg, entity.cardProduct.thumbnailUrl ?: "", R.drawable.ic_loading_default)
                tvRecUGCProTitle.text = entity.cardProduct.name ?: ""
            }
            tvRecUGCContent.text = entity.content ?: ""
            // trialUser is read without a null check. The default user image is the placeholder
            // while the avatar loads.
            ImageLoader.loadImageWithPlaceholder(ivRecUGCUserAvatar, entity.trialUser.avatar, R.mipmap.img_userdef)
            tvRecUGCUserName.text = entity.trialUser.name
            tvRecUGCUserLevel.showLevel(entity.trialUser.vipLevel)

            val llRecUGCMain = itemView.findViewById<View>(R.id.llRecUGCMain)
            val ivRecUGCMore = itemView.findViewById<View>(R.id.ivRecUGCMore)
            wgtRecUGCDelPanel.bind(adapter, llRecUGCMain, ivRecUGCMore, entity, session.cusTabId, "CONTENT", position, session.cusSessionId, false, autoRefreshAfterLogin, forbidDislike)

            // A new listener on each bind ties the click to the current entity. This card sends no
            // trackExposure or trackClick event.
            itemView.findViewById<View>(R.id.llRecUGCMain).setOnClickListener(UGCClickListener(adapter, entity))
        }
    }

    /**
     * Opens the content link through Navigator.open and passes the click to the auto-track helper.
     */
    inner class UGCClickListener(private val adapter: GuessLikeProductAdapter, private val entity: Api_NodeUSERREC_ContentUGCCard) : View.OnClickListener {
        override fun onClick(v: View) {
            Navigator.open(adapter.mContext, entity.linkUrl)

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Click handler for one category image. It records the click with the row's position and opens
     * pageLink, passing the captured size as the third argument.
     */
    inner class CategoryClickListener(private val card: Api_NodeRECOMMENDATION_FeedFCatCard?, private val categoryViewHolder: CategoryViewHolder, private val context: Context, private val size: Int, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            trackClick(v, card?.trackingEventMore, position)
            Navigator.openWithSource(context, card?.pageLink, size)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Board counterpart of CategoryClickListener, built the same way and reading pageLink from the
     * board.
     */
    inner class BoardClickListener(private val board: Api_NodeRECOMMENDATION_FeedFCatBoard?, private val boardViewHolder: BoardViewHolder, private val context: Context, private val size: Int, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            trackClick(v, board?.trackingEventMore, position)
            Navigator.openWithSource(context, board?.pageLink, size)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Every item sits in a two-column grid. Bottom padding is always Dimens.listBottomPadding, and
     * top padding and margins are always zero.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {

        // The this@GuessLikeProductAdapter qualifiers below pick the adapter's fields over the
        // helper's own setters of the same names.
        return GridLayoutHelper(2).apply {
            setHGap(Dimens.itemGap)

            // 设置四个方向的边距
            setMargin(this@GuessLikeProductAdapter.marginLeft, 0, this@GuessLikeProductAdapter.marginRight, 0)

            // 设置四个方向的padding
            setPadding(this@GuessLikeProductAdapter.paddingLeft, 0, this@GuessLikeProductAdapter.paddingRight, Dimens.listBottomPadding)

            // 设置layoutHelper的背景颜色
            setBgColor(this@GuessLikeProductAdapter.backgroundColor)
        }

    }

    /**
     * Inserts at fixIndex and redraws everything. The index must be from 0 to data.size, and an
     * insert at data.size lands after the footer. The list reference is unchanged, so an in-flight
     * requestMore still applies.
     */
    fun addEntity(dynamicEntity: Api_DynamicEntity, fixIndex: Int) {
        data.add(fixIndex, dynamicEntity)
        notifyDataSetChanged()
    }

    /**
     * Removes the entry at fixIndex and redraws. An empty list returns without notifying.
     */
    fun removeEntity(fixIndex: Int) {
        if (StringUtils.isEmpty(data)) {
            return
        }
        // An out-of-range index throws inside removeAt, the exception is swallowed, and the notify
        // below still runs with the list unchanged.
        try {
            data.removeAt(fixIndex)
        } catch (e: Exception) {
        }

        try {
            notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }

    /**
     * Scans the visible range for product, auction and art cards with a non-empty video URL, and
     * gives their positions to videoPlayAgent. The list replaces the agent's previous list even
     * when it is empty.
     */
    @SuppressLint("DefaultLocale")
    override fun onVisibleItemsChanged(startPos: Int, lastPos: Int) {
        var mLastPos = lastPos
        val playList = ArrayList<Int>()
        // lastPos is clamped to the last index. For example, a range of 4 to 12 over 10 entries
        // scans 4 to 9. An empty list gives -1, so the loop does not run.
        if (mLastPos >= data.size) {
            mLastPos = data.size - 1
        }
        var k = startPos
        while (k <= mLastPos) {
            val entity = data[k]
            val api = entity.entity
            // Only these three card classes are checked. The footer, headers and other cards are
            // never put in the play list.
            if (api is Api_NodeUSERREC_ProductCard || api is Api_NodeUSERREC_AuctionProductCard || api is Api_NodeUSERREC_EArtCard) {
                var videoUrl: String? = ""
                when (api) {
                    is Api_NodeUSERREC_ProductCard -> {
                        videoUrl = api.videoUrl
                    }
                    is Api_NodeUSERREC_AuctionProductCard -> {
                        videoUrl = api.videoUrl
                    }
                    is Api_NodeUSERREC_EArtCard -> {
                        videoUrl = api.videoUrl
                    }
                }
                if (!StringUtils.isEmptyText(videoUrl)) {//有视频播放即可
                    playList.add(k)
                }
            }
            k++
        }
        // Positions are adapter positions in data, in ascending order.
        videoPlayAgent.setVideoWaitPlayList(playList)
    }

    /**
     * Callbacks for product cards. This adapter calls only onProductExposed, from
     * onBindViewHolder.
     */
    interface ProductItemListener {
        fun onProductClicked(card: Api_NodeUSERREC_ProductCard)
        fun onProductExposed(card: Api_NodeUSERREC_ProductCard)
    }

    /**
     * Sends an exposure event whose id depends on page. The event payload is built from
     * trackingEventMore, then the position as a decimal string (for example 7 becomes "7"), then
     * extraEventMore, then extraStatParams.
     */
    fun trackExposure(view: View, trackingEventMore: String?, position: Int, extraEventMore: Map<String, String> = emptyMap()) {
        // Only pages 1, 2, 3, 5 and 6 have ids here. Any other page value falls to the else
        // branch.
        val actualTrackingEventId = when (page) {
            1 -> "e_69202102041501"
            2 -> "e_69202102041503"
            3 -> "e_69202102041505"
            5 -> "e_210043"
            6 -> "e_69202104271030"
            else -> ""
        }
        SAStat.trackExposure(view, actualTrackingEventId, SAStat.EventMore.build(trackingEventMore).putKv("position", position.toString()).putKv(extraEventMore).putKv(extraStatParams))
    }

    /**
     * Click counterpart of trackExposure. It uses the same page keys, a separate id per page, and
     * the same payload order.
     */
    fun trackClick(view: View, trackingEventMore: String?, position: Int, extraEventMore: Map<String, String> = emptyMap()) {
        val actualTrackingEventId = when (page) {
            1 -> "e_69202102041502"
            2 -> "e_69202102041504"
            3 -> "e_69202102041506"
            5 -> "e_210044"
            6 -> "e_69202104271031"
            else -> ""

        }
        SAStat.trackClick(view, actualTrackingEventId, SAStat.EventMore.build(trackingEventMore).putKv("position", position.toString()).putKv(extraEventMore).putKv(extraStatParams))
    }

    /**
     * Source values for Navigator.openWithSource. They are readable from anywhere but can be
     * changed only inside this class.
     */
    companion object {

        var GUESS_LOVE_PRO = 150
            private set
        var GUESS_LOVE_SiMILAR = 151
            private set
    }

}
