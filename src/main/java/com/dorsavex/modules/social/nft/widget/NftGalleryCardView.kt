/*
 * A reusable card for one gallery item. The init block inflates the layout, caches its child views
 * and installs a click handler. bind() then stores the item and its list position and fills in
 * every child: a frame image and corner radius chosen by rarity level, the thumbnail, an optional
 * tag, the title, a rarity icon sized from the item's reported dimensions, and a sale-status
 * label. The click handler reads back what bind() last stored, including the label text, so bind()
 * must run before the card is clicked to get meaningful navigation and statistics.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

/**
 * FileName: NftGalleryCardView
 * Description: 收藏馆藏品卡片
 *
 */
class NftGalleryCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Fixed pixel sizes for the bordered status labels. The unsold label is wider because its text
     * is three characters, while the sale label's text is two.
     */
    private val unsoldTagWidth=DisplayUtils.dpToPx(40f)
    private val saleTagWidth=DisplayUtils.dpToPx(35f)
    private val rankIconSize=DisplayUtils.dpToPx(24f)
    private val tagHeight=DisplayUtils.dpToPx(18f)

    /**
     * Cached once in init from the inflated layout, so bind() never calls findViewById.
     */
    private val shadowView:ImageView
    private val contentCard: CardView
    private val thumbView:ImageView
    private val tagView:ImageView
    private val titleView:TextView
    private val rankView:ImageView
    private val stateView:ImageView
    private val stateTextView:TextView

    /**
     * Holds the last bound item and stays null until bind() runs. The click handler reads its id
     * and page link.
     */
    private var galleryItem: Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem? = null

    /**
     * Used only as the position reported in the click statistic.
     */
    private var position:Int = 0

    init {
        // Makes the card fill its parent's width and take its height from the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Attaches the inflated layout directly to this RelativeLayout, so the findViewById calls
        // below search the card's own children.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_gallery_card, this, true)
        shadowView = findViewById<ImageView>(R.id.iv_nft_gallery_card_shadow)
        contentCard=findViewById<CardView>(R.id.cv_nft_gallery_card_content)
        val contentView = findViewById<RelativeLayout>(R.id.rl_nft_gallery_card_content)
        thumbView=findViewById<ImageView>(R.id.iv_nft_gallery_card_thumb)
        tagView=findViewById<ImageView>(R.id.iv_nft_gallery_card_tag)
        titleView=findViewById<TextView>(R.id.tv_nft_gallery_card_title)
        rankView=findViewById<ImageView>(R.id.iv_nft_gallery_card_rank)
        stateView=findViewById<ImageView>(R.id.iv_nft_gallery_card_state)
        stateTextView=findViewById<TextView>(R.id.tv_nft_gallery_card_state)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Records the click before any check, so clicks on unsellable items are counted
                // too.
                SAStat.clickView(v,"e_68202207061635",SAStat.EventMore.build().withVid(galleryItem?._vid).withPosition(position))
                // Sale state is read back from the label text that bind() wrote. Only the fallback
                // status branch sets this text, so changing that literal there would silently
                // break this check.
                if(stateTextView.text=="不可售"){
                    ToastUtils.show("该藏品暂不出售")
                    return
                }
                // Passes the link of the last bound item. Before any bind() call, galleryItem is
                // null and so is the link passed.
                Navigator.navigate(v.context, galleryItem?.pageLink)
            }
        })

    }

    /**
     * Sets every attribute in every branch, so a recycled card never keeps values from a previous
     * item.
     */
    @SuppressLint("SetTextI18n")
    fun bind(galleryItem:Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem,position:Int){
        this.galleryItem = galleryItem
        this.position = position
        //卡片背景
        if (galleryItem.rarityLevelInfo != null) {
            // A present rarity info with a null level maps to an empty string and falls through to
            // the normal frame.
            when (galleryItem.rarityLevelInfo?.rarityLevel ?: "") {
                "SSSS" -> {
                    // Rare levels use a decorated frame, and the content card is rounded to match
                    // it.
                    shadowView.setImageResource(R.drawable.yit_social_nft_programme_card_4s)
                    contentCard.radius= Dimens.cardCornerRadius.toFloat()
                }
                "SSSSS" -> {
                    shadowView.setImageResource(R.drawable.yit_social_nft_programme_card_5s)
                    contentCard.radius=Dimens.cardCornerRadius.toFloat()
                }
                else -> {
                    // Any other level gets a square-cornered card, so the radius is reset to 0 for
                    // recycled cards.
                    shadowView.setImageResource(R.drawable.yit_social_nft_project_detail_card_normal)
                    contentCard.radius=0f
                }
            }
        }else{
            shadowView.setImageResource(R.drawable.yit_social_nft_project_detail_card_normal)
            contentCard.radius=0f
        }


        //图片
        ImageLoader.loadThumb(thumbView, galleryItem.image?.url)

        //标签 如果url为空，则隐藏标签，url非空 加载标签图片
        if(StringUtils.isEmpty(galleryItem.nftTagImageVO?.url)){
            // GONE removes the tag's space when there is no tag image.
            tagView.visibility=View.GONE
        }else{
            tagView.visibility=View.VISIBLE
            ImageLoader.loadIcon(tagView,galleryItem.nftTagImageVO?.url)
        }

        // Shows the item's name as the card title.
        titleView.text = galleryItem.name

        // INVISIBLE rather than GONE keeps the rank icon's space, so the title row stays aligned
        // on cards without a rank.
        if(galleryItem.rarityLevelInfo?.url.isNullOrEmpty()){
            rankView.visibility=View.INVISIBLE
        }else{
            rankView.visibility=View.VISIBLE
            // Non-null here because the url check above found a non-empty url on it.
            val imageVO: Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo = galleryItem.rarityLevelInfo!!
            //判断是否是正方形  高宽比例相同
            val layoutParams= rankView.layoutParams as ViewGroup.MarginLayoutParams
            val width = imageVO.width
            val height = imageVO.height
            // Sizing from the reported dimensions only applies when both are positive; otherwise
            // the branch below lets the image decide its own width.
            if (width > 0 && height > 0) {
                // Square icons get a fixed 24dp box with equal top and bottom margins.
                if(width == height){
                    layoutParams.width = rankIconSize
                    layoutParams.height= rankIconSize
                    layoutParams.topMargin= Dimens.rankMargin
                    layoutParams.bottomMargin= Dimens.rankMargin
                }else{
                    layoutParams.height= Dimens.rankHeight
                    // Keeps the aspect ratio at a fixed height, and the 1.0f forces float math.
                    // For example, if rankHeight were 16 and the image 90x30, the width would be
                    // 16*90/30 = 48.
                    layoutParams.width=(Dimens.rankHeight *1.0f  * width / height  ).toInt()
                    layoutParams.topMargin= Dimens.rankTopMargin
                    layoutParams.bottomMargin= Dimens.rankMargin
                }
                rankView.layoutParams=layoutParams
            }else{
                // With no usable size, the height is fixed, the width wraps, and adjustViewBounds
                // lets the loaded image widen the view to its own aspect ratio.
                layoutParams.height= rankIconSize
                layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.topMargin= Dimens.rankMargin
                layoutParams.bottomMargin= Dimens.rankMargin
                rankView.layoutParams=layoutParams
                rankView.adjustViewBounds = true
            }
            // Loaded after the layout params are set, so the icon is drawn into the final box.
            ImageLoader.loadIcon(rankView, galleryItem.rarityLevelInfo?.url)
        }

        // A single params object is mutated per status and written back, because changing its
        // fields alone does not request a new layout.
        val layoutParams=stateTextView.layoutParams
        when (galleryItem.saleStatus) {
            "OWN" -> {
                // Owned items show plain accent-colored text with the extra state icon visible.
                layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
                stateTextView.apply {
                    setTextColor(ThemeColors.accentColor)
                    setPadding(0,0,0,0)
                    setTextSize(10f)
                    text = "我已收藏"
                    background=null
                }
                stateView.visibility= View.VISIBLE
                stateTextView.layoutParams=layoutParams
            }
            "SALE","OTHERS_OWN_SALE" -> {
                // On sale shows a fixed-size label with an accent-colored 1px outline.
                layoutParams.width=saleTagWidth
                layoutParams.height=tagHeight
                stateTextView.apply {
                    setTextColor(ThemeColors.accentColor)
                    setPadding(0,0,0, Dimens.tagPaddingBottom)
                    setTextSize(11f)
                    text = "在售"
                    // A new drawable is built on each bind, so the outline color follows the
                    // status.
                    val drawable = GradientDrawable()
                    drawable.cornerRadius=  Dimens.tagCornerRadius.toFloat()
                    drawable.setStroke(1, ThemeColors.accentColor)
                    background=drawable
                }
                // Only the owned status shows stateView; every other branch hides it.
                stateView.visibility= View.GONE
                stateTextView.layoutParams=layoutParams
            }
            "OTHERS_OWN_NOT_SALE" ->{
                // Owned by someone else and not for sale shows plain muted text, with no border.
                layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
                stateTextView.apply {
                    setTextColor(ThemeColors.mutedColor)
                    setPadding(0,0,0,0)
                    setTextSize(10f)
                    text = "已被收藏"
                    background=null
                }
                stateView.visibility= View.GONE
                stateTextView.layoutParams=layoutParams
            }
            else -> {
                // 不可售
                layoutParams.width=unsoldTagWidth
                // Unknown or missing statuses, null included, land here as a muted bordered label.
                // This text is the one the click handler checks.
                layoutParams.height=tagHeight
                stateTextView.apply {
                    setTextColor(ThemeColors.mutedColor)
                    setPadding(0,0,0, Dimens.tagPaddingBottom)
                    setTextSize(11f)
                    text = "不可售"
                    val drawable = GradientDrawable()
                    drawable.cornerRadius=  Dimens.tagCornerRadius.toFloat()
                    drawable.setStroke(1, ThemeColors.mutedColor)
                    background=drawable
                }
                stateView.visibility= View.GONE
                stateTextView.layoutParams=layoutParams
            }
        }
    }
}
