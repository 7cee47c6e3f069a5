/*
 * Renders one collectible product as a card. bind fills the background, thumbnail, tag and rarity
 * icons, title, feature tags, price, sold-out mark and stock text from an
 * Api_NodeSOCIAL_ArtProductInfo, and sizes parts for a small or large layout. bind stores the
 * product, the list position and the search query in fields, and the click listener set up in init
 * reads them later. In selection mode, set by enableCheck, a tap reports an id to the listener
 * instead of opening the product. Otherwise a tap records a click event and navigates to the
 * product's pageLink. setSearchQuery must be called before bind for the search exposure and click
 * events to include the query.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.adapter.NftExchangeProductAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class NftProjectDetailCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val shadowView: ImageView
    private val contentLayout: RelativeLayout
    private val thumbView: ImageView
    private val tagView: ImageView
    private val checkView: ImageView
    private val rankView: ImageView
    private val titleView: TextView
    private val tagLayout: LinearLayout
    private val tagText1: TextView
    private val tagText2: TextView
    private val priceView: TextView
    private val amountView: TextView
    private val soldOutView: ImageView

    /**
     * This is the last product passed to bind with a non-null value, and the click listener and
     * updateCheckIcon both read it. While it is null, taps do nothing.
     */
    private var productInfo: Api_NodeSOCIAL_ArtProductInfo? = null

    /**
     * This is the list position from the latest bind, and it is sent with the search click and
     * exposure events.
     */
    private var position = 0;
    /**
     * When this is non-empty, clicks log the search event and bind sends an exposure event.
     */
    private var searchQuery: String? = null;

    /**
     * These selection flags are set only through enableCheck. selectable turns taps from
     * navigation into selection, and checked shows the check mark.
     */
    private var selectable = false
    private var checked = false
    private var selectListener: NftExchangeProductAdapter.OnItemCheckedListener? = null
    /**
     * This is the id of the selected product, with -1 meaning none. It is compared with
     * productInfo.id both for the check icon and for the tap toggle.
     */
    private var selectedId = -1

    init {
        // The card sets its own full-width, wrap-content params, so callers need not supply them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_project_detail_card, this, true)
        shadowView = findViewById(R.id.iv_nft_project_detail_card_shadow)
        contentLayout = findViewById(R.id.rl_nft_project_detail_card_content)
        thumbView = findViewById(R.id.iv_nft_project_detail_card_thumb)
        tagView = findViewById(R.id.iv_nft_project_detail_card_tag)
        checkView = findViewById(R.id.iv_nft_project_detail_card_check)
        rankView = findViewById(R.id.iv_nft_project_detail_card_rank)
        titleView = findViewById(R.id.tv_nft_project_detail_card_title)
        tagLayout = findViewById(R.id.ll_nft_project_detail_card_tag)
        tagText1 = findViewById(R.id.tv_nft_project_detail_card_tag1)
        tagText2 = findViewById(R.id.tv_nft_project_detail_card_tag2)
        priceView = findViewById(R.id.tv_nft_project_detail_card_price)
        amountView = findViewById(R.id.tv_nft_project_detail_card_amount)
        soldOutView = findViewById(R.id.iv_nft_project_detail_card_sold_out)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Taps are ignored until a product has been bound.
                val p = productInfo ?: return
                // In selection mode a tap never navigates, and if checked is false it does nothing
                // at all.
                if (selectable) {
                    if (checked) {
                        // Tapping the already-selected card reports -1, which clears the
                        // selection, while tapping another card reports its id. For example, with
                        // selectedId 7, tapping product 9 sends 9.
                        if (p.id == selectedId) {
                            selectListener?.onChecked(-1);
                        } else {
                            selectListener?.onChecked(p.id);
                        }
                    }
                } else {
                    // Search results log a separate event that also carries the position and the
                    // query.
                    if(StringUtils.isEmpty(searchQuery)){
                        SAStat.clickView(v, "e_68202201261144",  SAStat.EventMore.build().withVid(p._vid));
                    }else{
                        SAStat.clickView(v, "e_68202204181612", SAStat.EventMore.build().withVid(p._vid).withPosition(position).putKv("query",searchQuery));
                    }

                    Navigator.navigate(v.context, p.pageLink)
                }
            }
        })
    }

    fun setSearchQuery(searchQuery: String?) {
        this.searchQuery = searchQuery
    }

    @SuppressLint("SetTextI18n")
    fun bind(v: Api_NodeSOCIAL_ArtProductInfo?, showFeatures: Boolean, useSmallSize: Boolean, position: Int) {
        if (v == null) {
            // INVISIBLE keeps the card's space in the layout, and the rest of bind is skipped.
            visibility = View.INVISIBLE
            return
        }
        visibility = View.VISIBLE

        productInfo = v;

        this.position = position;

        // card background by rarity level
        if (useSmallSize) {
            // Small cards always use the normal background, whatever their rarity.
            shadowView.setImageResource(R.drawable.yit_social_nft_project_detail_card_normal)
        } else {
            // Two specific rarityLevel strings select dedicated backgrounds. Any other value, or a
            // missing ext value, falls back to the normal one.
            when (v.digitalCollectionExtValue?.rarityLevel) {
                "\u4f20\u8bf4" -> {
                    shadowView.setImageResource(R.drawable.yit_social_nft_project_detail_card_5s)
                }
                "\u53f2\u8bd7" -> {
                    shadowView.setImageResource(R.drawable.yit_social_nft_project_detail_card_4s)
                }
                else -> {
                    shadowView.setImageResource(R.drawable.yit_social_nft_project_detail_card_normal)
                }
            }
        }
        // This moves contentLayout to the end of the drawing order, so the shadow image is drawn
        // behind the content.
        contentLayout.bringToFront()

        // thumbnail
        ImageLoader.loadThumbnail(thumbView, v.thumbnailUrl)

        // tag icon
        val tagUrl = if (v.digitalCollectionExtValue != null && v.digitalCollectionExtValue.nftTagImageVO != null) v.digitalCollectionExtValue.nftTagImageVO.url else null
        // tagUrl is null when either the ext value or its tag image is missing, and then the icon
        // is hidden.
        if (StringUtils.isEmpty(tagUrl)) {
            tagView.visibility = View.GONE
        } else {
            tagView.visibility = View.VISIBLE
            ImageLoader.loadImage(tagView, v.digitalCollectionExtValue.nftTagImageVO.url)
        }

        // check mark
        if (checked) {
            // The check mark reflects the state from enableCheck, so that call must come before
            // bind to affect this card.
            checkView.visibility = View.VISIBLE
            updateCheckIcon()
        } else {
            checkView.visibility = View.GONE
        }

        // rarity icon
        val img = v.digitalCollectionExtValue?.rarityImg
        val url = img?.url
        // The rarity icon is hidden when its image, or that image's url, is absent or empty.
        if (img == null || url == null || url.isEmpty()) {
            rankView.visibility = View.GONE
        } else {
            rankView.visibility = View.VISIBLE
            val layoutParams = rankView.layoutParams as ViewGroup.MarginLayoutParams
            val width = img.width
            val height = img.height
            // With known dimensions the icon size is fixed here. Otherwise the width wraps, only
            // the height is set, and adjustViewBounds keeps the aspect ratio.
            if (width > 0 && height > 0) {
                // Square images get a square size. Other images keep rankHeight (or
                // smallRankHeight) as the height and scale the width by the aspect ratio.
                if (width == height) {
                    if (useSmallSize) {
                        layoutParams.width = Dimens.smallRankSize
                        layoutParams.height = Dimens.smallRankSize
                        layoutParams.marginStart = Dimens.smallMargin
                        layoutParams.bottomMargin = Dimens.smallMargin
                    } else {
                        layoutParams.width = Dimens.rankSize
                        layoutParams.height = Dimens.rankSize
                        layoutParams.marginStart = Dimens.rankMargin
                        layoutParams.bottomMargin = Dimens.rankMargin
                    }
                } else {
                    if (useSmallSize) {
                        val ratioHeight = Dimens.smallRankHeight
                        // The 1f forces float math. For example, with a ratioHeight of 20px and a
                        // 60×30 image, width = 20*60/30 = 40.
                        layoutParams.width = (1f * ratioHeight * width / height).toInt()
                        layoutParams.height = ratioHeight
                        layoutParams.marginStart = Dimens.smallMargin
                        layoutParams.bottomMargin = Dimens.smallMargin
                    } else {
                        val ratioHeight = Dimens.rankHeight
                        layoutParams.width = (1f * ratioHeight * width / height).toInt()
                        layoutParams.height = ratioHeight
                        layoutParams.marginStart = Dimens.rankMargin
                        layoutParams.bottomMargin = Dimens.rankMargin
                    }
                }
                rankView.layoutParams = layoutParams
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Without dimensions, items that are not BLIND_BOX use the square size as height,
                // while BLIND_BOX items use the rank height. The ext value is non-null here
                // because img came from it.
                if ("BLIND_BOX" != v.digitalCollectionExtValue.digitalCollectionType) {
                    if (useSmallSize) {
                        layoutParams.height = Dimens.smallRankSize
                        layoutParams.marginStart = Dimens.smallMargin
                        layoutParams.bottomMargin = Dimens.smallMargin
                    } else {
                        layoutParams.height = Dimens.rankSize
                        layoutParams.marginStart = Dimens.rankMargin
                        layoutParams.bottomMargin = Dimens.rankMargin
                    }
                } else {
                    if (useSmallSize) {
                        layoutParams.height = Dimens.smallRankHeight
                        layoutParams.marginStart = Dimens.smallMargin
                        layoutParams.bottomMargin = Dimens.smallMargin
                    } else {
                        layoutParams.height = Dimens.rankHeight
                        layoutParams.marginStart = Dimens.rankMargin
                        layoutParams.bottomMargin = Dimens.rankMargin
                    }
                }
                rankView.layoutParams = layoutParams
                rankView.adjustViewBounds = true
            }
            ImageLoader.loadImage(rankView, img.url)
        }

        // title
        val layoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
        // Small cards use a 16sp title with small margins. Large cards use 14sp, exactly two
        // lines, a minimum height and no bottom margin.
        if (useSmallSize) {
            titleView.setTextSize(16f)
            layoutParams.topMargin = Dimens.smallTitleTopMargin
            layoutParams.bottomMargin = Dimens.smallBottomMargin
        } else {
            titleView.setTextSize(14f)
            titleView.setLines(2)
            titleView.minHeight = Dimens.titleMinHeight
            layoutParams.topMargin = Dimens.titleTopMargin
            layoutParams.bottomMargin = 0
        }
        titleView.layoutParams = layoutParams
        titleView.text = v.productName

        // feature tags
        if (showFeatures) {
            // When showFeatures is false the tag row is removed entirely. When it is true but
            // there are no features, the row keeps its space as INVISIBLE.
            if (!StringUtils.isEmptyList(v.digitalCollectionExtValue?.featureInfoList)) {
                tagLayout.visibility = View.VISIBLE
                val featureInfoList = v.digitalCollectionExtValue.featureInfoList
                val count = featureInfoList.size
                if (count > 0) {
                    // Only the first two features are shown, and a missing second feature leaves
                    // its slot INVISIBLE.
                    tagText1.visibility = View.VISIBLE
                    tagText1.text = featureInfoList[0].text
                } else {
                    tagText1.visibility = View.INVISIBLE
                }
                if (count > 1) {
                    tagText2.visibility = View.VISIBLE
                    tagText2.text = featureInfoList[1].text
                } else {
                    tagText2.visibility = View.INVISIBLE
                }
            } else {
                tagLayout.visibility = View.INVISIBLE
            }
        } else {
            tagLayout.visibility = View.GONE
        }

        // price
        val priceLayoutParams = priceView.layoutParams as ViewGroup.MarginLayoutParams
        if (useSmallSize) {
            priceLayoutParams.bottomMargin = Dimens.smallBottomMargin
        } else {
            priceLayoutParams.bottomMargin = Dimens.smallMargin
        }
        priceView.layoutParams = priceLayoutParams
        // The price is built from two spans in the price colour: a prefix at size 12, then
        // priceStr at size 17.
        val builder = SpanTextBuilder()
        builder.append(SizedTextSpan("\u00a5 ", ThemeColors.priceColor, 12f))
        builder.append(SizedTextSpan(v.priceStr, ThemeColors.priceColor, 17f))
        priceView.text = builder.build()

        // sold-out mark when not on normal sale
        if ("normal" != v.saleType) {
            // Any saleType other than normal shows the sold-out mark, and that includes a null
            // saleType.
            soldOutView.visibility = View.VISIBLE
        } else {
            soldOutView.visibility = View.GONE
        }

        // stock amount
        if ("normal" == v.saleType && v.activityInfo != null && v.stock > 0) {
            // Stock text appears only for normal sales that have activity info and positive stock,
            // so it never shows together with the sold-out mark.
            amountView.visibility = View.VISIBLE
            // START selects one prefix and any other status selects another. Both wrap the stock
            // count, so stock 5 puts 5 between the prefix and the suffix.
            if ("START" == v.activityInfo.activityStatus) {
                amountView.text = "\u5269" + v.stock + "\u4ef6"
            } else {
                amountView.text = "\u9650\u91cf" + v.stock + "\u4ef6"
            }
        } else {
            amountView.visibility = View.GONE
        }

        // exposure event for search results
        if (!StringUtils.isEmpty(searchQuery)) {
            // The exposure event is sent on every bind while a query is set, so rebinding the same
            // card sends it again.
            SAStat.exposeView(this, "e_68202204181611", SAStat.EventMore.build().withVid(v._vid).withPosition(position).putKv("query",searchQuery));
        }
    }

    /**
     * The selected icon is shown only when the bound product's id equals selectedId. With no
     * product bound, the normal icon is shown.
     */
    private fun updateCheckIcon() {
        val p = productInfo
        if (p != null && p.id == selectedId) {
            checkView.setImageResource(R.drawable.yit_social_nft_exchange_check_select)
        } else {
            checkView.setImageResource(R.drawable.yit_social_nft_exchange_check_normal)
        }
    }

    /**
     * This always sets selectable to true, even when v is false. selectedId and the listener fall
     * back to -1 and null when omitted. Views are not refreshed here; the next bind applies the
     * check state.
     */
    fun enableCheck(v: Boolean, selectedId: Int = -1, selectListener: NftExchangeProductAdapter.OnItemCheckedListener? = null) {
        this.selectable = true
        this.checked = v
        this.selectedId = selectedId
        this.selectListener = selectListener
    }

    fun setCheck(v: Boolean) {
        enableCheck(v)
    }
}
