/*
 * Shows a bottom-sheet screen where the user picks a product's spec options and quantity, then
 * adds to cart, goes to checkout or asks for a restock alert. onCreate reads the cached product
 * detail and any earlier selection for the numeric spu id from SelectStore. It then renders
 * prices, stock labels and bottom buttons, and when the screen closes it writes the selection back
 * to the same store. A choice made in the spec adapter flows into updateSelectedSpec. That method
 * either resolves one SKU and hands off to updateCountAndStock or updateForSku, or shows a
 * partial-selection prompt. Each bottom button keeps its action string in its view tag, which
 * handleBottomTag dispatches on, and tvCount's text holds the live quantity read by the cart,
 * checkout and save paths.
 */
package com.dorsavex.modules.productinfo.detailselect.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_CART_AddToCartRequest
import com.dorsavex.m.app.client.api.resp.Api_LongResp
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BottomBtns
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PriceInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.UrlConfig
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.logic.select.cache.SelectCache as SelectStore
import com.dorsavex.modules.productinfo.detailselect.adapter.ProductDetailSpecAdapter
import com.dorsavex.modules.productinfo.detailselect.entity.PreviewImageEntity
import com.dorsavex.modules.productinfo.detailselect.entity.ProductDetailSelectEntity
import com.dorsavex.modules.productinfo.detailselect.entity.SelectOptionResultEntity
import com.dorsavex.modules.productinfo.detailselect.entity.SpecOption
import com.dorsavex.modules.productinfo.entity.BannerPreviewSpms
import com.dorsavex.modules.productinfo.logic.sku.SkuHelper
import com.dorsavex.modules.productinfo.api.SpecApi
import com.dorsavex.modules.productinfo.data.SpecConverter
import com.milania.common.utils.LoginHelper as LoginManager
import com.milania.common.base.TransparentActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.PreviewImageData
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ImageCropUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.QuantityDialog
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.FlowLayout
import com.milania.common.widgets.LoadImageView
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.MaxHeightScrollView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.JsonUtils
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.notification.NotificationUtils
import com.milania.utils.statusbar.StatusBarUtils

import kotlin.Pair

/**
 * The activity itself is the click listener only for the minus, plus and count views. Close,
 * shadow, bottom buttons and the image use the lambda listener built in initListeners.
 */
class ProductDetailSelectActivity : TransparentActivity(), View.OnClickListener {
    /**
     * Lets prepareEntryAnimation hide the sheet and start the slide-in only once per instance.
     */
    private var enterAnimPending = true
    /**
     * Filled in bindEntityContent from the presale information and appended to the presale
     * checkout link in goToCheckout.
     */
    private var activityIdStr = ""
    /**
     * Image URL currently shown in imageView; updateSelectedSpec passes it to
     * findSelectedImageIndex to locate it among specItems.
     */
    private var currentImgUrl: String? = null
    /**
     * JSON of the preview tracking codes built in buildSpmJson, passed unchanged to the banner
     * preview screen.
     */
    private var spmJson: String? = null
    /**
     * Numeric form of spuId. It is the key for every SelectStore read and write and the id sent to
     * the restriction and cart APIs; it stays 0 when parsing fails.
     */
    private var spuIdNum: Int = 0
    /**
     * Parsed from type. updateBottomButtons uses it only when exactly two buttons exist: 1 keeps
     * the first, 2 keeps the second, and any other value keeps both.
     */
    private var bottomBtnMode: Int = 0
    /**
     * Parsed from countZero. checkoutBuy compares the chosen quantity with it to decide whether to
     * show the zero-price suggestion dialog.
     */
    private var limitCount: Int = 0
    private val skuHelper = SkuHelper()
    /**
     * These three stay null until initListeners inflates the deposit and total-price rows into
     * preSalesFlow, so their callers use safe calls.
     */
    private var tvPre: TextView? = null
    private var tvPrePrice: TextView? = null
    private var tvPreTotalPrice: TextView? = null
    /**
     * Every lateinit view from here down is assigned in bindViews, which onCreate calls straight
     * after setContentView; reading one earlier throws.
     */
    private lateinit var shadowView: View
    private lateinit var contentLayout: LinearLayout
    private lateinit var imageView: LoadImageView
    private lateinit var closeView: View
    private lateinit var priceLayout: LinearLayout
    private lateinit var priceText: TextView

    /**
     * Shown together with refundToHandText only when the detail carries fullRefundInfo;
     * updateRefundHint fills it with price times quantity.
     */
    private lateinit var refundHintText: TextView

    private lateinit var preSalesFlow: FlowLayout
    private lateinit var refundToHandText: TextView
    private lateinit var llDailyPrice: LinearLayout
    private lateinit var tvDailyPrice: TextView
    private lateinit var tvSelSpecStr: TextView
    private lateinit var tvFloatSalesWay: TextView
    private lateinit var rcySpec: RecyclerView
    private lateinit var scrollView: MaxHeightScrollView
    /**
     * tvPersist shows the text returned by getRestrictionInfo; tvPersist2 shows the detail's
     * playMethodConflictDesc.
     */
    private lateinit var tvPersist: TextView
    private lateinit var tvPersist2: TextView
    private lateinit var tvBuyCount: TextView
    private lateinit var tvSalesWay: TextView
    private lateinit var rlSaleWay: RelativeLayout
    private lateinit var tvAddCar: TextView
    private lateinit var tvBuyNow: TextView
    private lateinit var ivSub: YitIconTextView
    private lateinit var ivAdd: YitIconTextView
    /**
     * Its text is the quantity state for the whole screen: addToCart, checkoutBuy, saveAndExit and
     * updateRefundHint all parse it rather than keeping a separate counter.
     */
    private lateinit var tvCount: TextView
    private lateinit var loadView: LoadingView
    /**
     * Line showing in-store and online availability. updateStoreStatus shows it only in store-info
     * mode, and a new option choice hides it until a SKU is resolved again.
     */
    private lateinit var tvStockSaleInfo:TextView
    private lateinit var tvSaleStyle:TextView
    /**
     * Purchase-limit note written by setCountWithDesc; it is hidden whenever the description
     * passed in is empty.
     */
    private lateinit var tvBuyCountDesc: TextView
    /**
     * Runs after onCreate and onStart have completed, so the status bar call works on the fully
     * built window.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        StatusBarUtils.setColor(this, 0, null)

    }

    /**
     * Must run before any other method here, since they all read these lateinit views.
     */
    private fun bindViews() {
        shadowView = findViewById(R.id.v_shadow)
        contentLayout = findViewById(R.id.ll_content)
        imageView = findViewById(R.id.iv_img)
        closeView = findViewById(R.id.tv_close)
        priceLayout = findViewById(R.id.ll_price)
        refundHintText = findViewById(R.id.tv_refund_hint)
        preSalesFlow = findViewById(R.id.flow_preSales)
        priceText = findViewById(R.id.tv_price)
        refundToHandText = findViewById(R.id.tv_refund_tohand)
        llDailyPrice = findViewById(R.id.ll_dailyPrice)
        tvDailyPrice = findViewById(R.id.tv_dailyPrice)
        tvSelSpecStr = findViewById(R.id.tv_selSpecStr)
        tvFloatSalesWay = findViewById(R.id.tv_floatSaleWay)
        rcySpec = findViewById(R.id.rcy_spec)
        scrollView = findViewById(R.id.mScrollView)
        tvPersist = findViewById(R.id.tv_persist)
        tvPersist2 = findViewById(R.id.tv_persist2)
        tvBuyCount = findViewById(R.id.tv_buyCount)
        tvSalesWay = findViewById(R.id.tv_salesWay)
        rlSaleWay = findViewById(R.id.rl_saleWay)
        tvAddCar = findViewById(R.id.tv_addCar)
        tvBuyNow = findViewById(R.id.tv_buyNow)
        ivSub = findViewById(R.id.iv_sub)
        ivAdd = findViewById(R.id.iv_add)
        tvCount = findViewById(R.id.tv_count)
        loadView = findViewById(R.id.loadView)
        tvStockSaleInfo = findViewById(R.id.tv_stock_sale_info)
        tvSaleStyle = findViewById(R.id.tv_saleStyle)
        tvBuyCountDesc = findViewById(R.id.tv_buy_count_desc)
    }

    /**
     * Preview entries filled by skuHelper.fillPreviewImages in bindEntityContent. Both the preview
     * image list and the selected-image index are computed from this list.
     */
    private val specItems = mutableListOf<PreviewImageEntity>()

    /**
     *
     * SPU信息
     */
    private var detailEntity: ProductDetailSelectEntity? = null

    /**
     * 选择结果
     */
    private var selectResult: SelectOptionResultEntity? = null


    /**
     * String arguments parsed in parseArguments. If one is unset or not numeric, the exception is
     * swallowed and the matching Int field keeps 0. countZero is also shown verbatim in the
     * checkoutBuy dialog.
     */
    lateinit var spuId: String
    lateinit var detailSelectEntityJson: String
    lateinit var type: String
    lateinit var selectinfo: String
    lateinit var countZero: String

    /**
     * Position of the selected image in the preview list. It is reset to 0 on each option change
     * and shifted by one when an spu image takes slot 0.
     */
    private var imageIndex: Int = 0
    /**
     * Set in bindEntityContent from the server bottom buttons before any SKU is rendered.
     * getSkuStatus, updateForSku and updateCountAndStock read them to choose the coming-soon
     * state.
     */
    private var hasPreSaleBtn = false
    private var hasComingSoonBtn = false

    /**
     * The order matters. Views are bound first, and parseArguments must fill detailEntity and
     * selectResult before initAll renders them. getRestrictionInfo needs spuIdNum, and spmJson is
     * only read later when the image is tapped.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selspec_fordetail)
        bindViews()
        loadView.visibility = View.GONE
        parseArguments()
        initAll()
        prepareEntryAnimation()
        getRestrictionInfo()
        buildSpmJson()
    }

    /**
     * initListeners comes first because it inflates tvPre, tvPrePrice and tvPreTotalPrice, which
     * the price methods use. initSpecRecycler must create specAdapter before bindEntityContent
     * writes the restored selection into it.
     */
    private fun initAll() {

        initListeners()
        initSpecRecycler()
        bindEntityContent()
    }

    /**
     * Fills a BannerPreviewSpms with fixed tracking codes and serialises it into spmJson inside
     * the same run block.
     */
    private fun buildSpmJson() {
        BannerPreviewSpms().run {
            exit = "2.s11.s913.s914"
            empty = "2.s11.s913.s915"
            pause = "2.s11.s913.s325"
            play = "2.s11.s913.s233"
            image = "2.s11.s913.s282"
            video = "2.s11.s913.s283"
            retry = "2.s11.s913.s916"

            spmJson = JsonUtils.toJson(this)
        }
    }

    /**
     * Creates specAdapter, the only source of later option changes. Its callback routes every
     * change through updateSelectedSpec or, for an empty choice, updateSkuDisplay.
     */
    private fun initSpecRecycler() {
        rcySpec.isNestedScrollingEnabled = false
        rcySpec.layoutManager = LinearLayoutManager(this)
        rcySpec.setHasFixedSize(true)
        specAdapter = ProductDetailSpecAdapter(this)
        specAdapter.setOnSelectSpecListener(object : ProductDetailSpecAdapter.OnSelectSpecListener {
            override fun onSpecSelected(selectedOptionItems: List<SpecOption>?) {
                // The store line reflects the previous SKU, so it is hidden here;
                // updateStoreStatus shows it again once a new SKU is resolved.
                if (detailEntity?.isShowStoreInfo == true) {
                    tvStockSaleInfo.visibility = View.GONE
                }

                //选择后，重置下Index
                imageIndex = 0

                //如果选择为空，直接刷新sku并返回
                if (CollectionUtils.isEmpty(selectedOptionItems)) {
                    selectResult = null
                    updateSkuDisplay()
                    return
                }

                // The 1 is only a fallback: updateCountAndStock keeps the current positive count
                // from tvCount and ignores this value.
                updateSelectedSpec(selectedOptionItems, 1)
            }
        })
        rcySpec.adapter = specAdapter
    }

    private fun initListeners() {
        // The daily price acts as the crossed-out reference price, so it is drawn with a
        // strike-through.
        tvDailyPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG//删除线并抗锯齿
        val resources = resources
        val dm = resources.displayMetrics
        // Example: a 2400 px tall screen gives 2400 * 3 / 4 - 310 = 1490 px as the spec area's
        // maximum height.
        val maxHeight = dm.heightPixels * 3 / 4 - 310//规格滑动区高度设置为屏幕高度的3/4-其他view高度
        scrollView.setMaxHeight(maxHeight)
        // One listener serves four kinds of view. Both bottom buttons go through handleBottomTag,
        // which acts on the view's tag, so the id only picks the path.
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.tv_close -> {
                    saveAndExit()
                }
                R.id.v_shadow -> {
                    saveAndExit()

                }

                R.id.tv_addCar -> {
                    handleBottomTag(it)
                }
                R.id.tv_buyNow -> {
                    handleBottomTag(it)
                }

                // Builds two parallel lists, image URLs and labels, so the preview can show a
                // caption for each image; the spu image comes first with an empty label.
                R.id.iv_img -> {
                    val imgList: MutableList<String> = mutableListOf()
                    val labelList: MutableList<String> = mutableListOf()
                    if (!TextUtils.isEmpty(detailEntity?.spuImg)) {
                        detailEntity?.spuImg?.let { it1 -> imgList.add(it1) }
                        labelList.add("")
                    }
                    specItems.forEach {
                        // A SKU entry without an image URL is skipped before its label is added,
                        // so both lists keep the same length.
                        imgList.add(it.skuImgUrl ?: return@forEach)
                        labelList.add(it.optionName ?: "")
                    }

                    // Looks up the last selected image among specItems; -1 means it was not found.
                    var index = SpecConverter.findImageIndex(specItems, selectedImgUrl)
                    // Position 0 holds the spu image, so a found index moves up by one (2 becomes
                    // 3). When not found, the preview opens at 0.
                    index = if (TextUtils.isEmpty(detailEntity?.spuImg).not() && index != -1) index + 1 else maxOf(index, 0)

                    if (!StringUtils.isEmpty(imgList))
                        // The preview gets both lists as JSON strings plus the start index, with
                        // mute off and the tracking JSON.
                        startBannerPreview(this, "", JsonUtils.toJson(imgList), JsonUtils.toJson(labelList), index, false, spmJson)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        closeView.setOnClickListener(listener)
        shadowView.setOnClickListener(listener)
        tvAddCar.setOnClickListener(listener)
        tvBuyNow.setOnClickListener(listener)
        imageView.setOnClickListener(listener)

        tvCount.setOnClickListener(this)
        ivSub.setOnClickListener(this)
        ivAdd.setOnClickListener(this)


        // preSalesFlow gets exactly two children, the deposit row and the total-price row. Their
        // TextViews are kept so the price methods can rewrite them without further lookups.
        preSalesFlow.removeAllViews()
        val preInflate = LayoutInflater.from(this).inflate(R.layout.include_depolitprice_sel, null)
        tvPre = preInflate.findViewById(R.id.tv_pre)
        tvPrePrice = preInflate.findViewById(R.id.tv_prePrice)
        preSalesFlow.addView(preInflate)
        val totalPrice = LayoutInflater.from(this).inflate(R.layout.include_totalprice_sel, null)
        tvPreTotalPrice = totalPrice.findViewById(R.id.tv_pre_talPrice)
        preSalesFlow.addView(totalPrice)
    }

    //只有sku信息都补全了，才允许用户进行下一步操作
    private fun isSkuSelectionComplete(): Boolean {
        // Three cases. With no selection the answer is false. With no option groups, a chosen SKU
        // is enough. Otherwise every group must be chosen: for example, with 2 groups and 1 chosen
        // option, 2 != 1 gives false.
        return when {
            selectResult == null -> false
            CollectionUtils.isEmpty(detailEntity?.skuOptions) -> selectResult?.sku != null
            else -> detailEntity!!.skuOptions!!.size == (selectResult?.selectedOptionItems?.size
                    ?: 0)
        }

    }

    /**
     * Waits animDuration before starting, then slides the content up and fades the shadow in, both
     * over animDuration.
     */
    private fun showEnterAnimation() {

        ThreadUtils.getMain().postDelayed({
            val animIn = AnimationUtils.loadAnimation(this,
                    R.anim.slide_bottom_in)
            animIn.duration = animDuration
            val finIn = AnimationUtils.loadAnimation(this,
                    R.anim.common_fade_in)
            finIn.duration = animDuration

            contentLayout.visibility = View.VISIBLE
            contentLayout.startAnimation(animIn)

            shadowView.visibility = View.VISIBLE
            shadowView.startAnimation(finIn)
        }, animDuration)

    }

    /**
     * Each parse has its own try so one bad argument leaves the others intact; any failure keeps
     * the field at 0.
     */
    private fun parseArguments() {
        //spuId
        try {
            spuIdNum = StringUtils.parseInt(spuId)
        } catch (e: Exception) {
        }

        try {
            bottomBtnMode = StringUtils.parseInt(type)
        } catch (e: Exception) {
        }

        try {
            limitCount = StringUtils.parseInt(countZero)
        } catch (e: Exception) {
        }

        // Both the earlier selection and the SPU detail come from the cache entry keyed by
        // spuIdNum. An empty SKU list shows an error toast and goes back.
        selectResult = SelectStore.getSelectResult(spuIdNum)
        detailEntity = SelectStore.getDetailEntity(spuIdNum)

        if (CollectionUtils.isEmpty(detailEntity?.skus)) {
            ToastUtils.show(mActivity, "未知服务异常")
            onBackPressed()
            return
        }
    }

    /**
     * Image chosen by the last render. saveAndExit stores it in selectResult, and the preview uses
     * it to find the start index.
     */
    private var selectedImgUrl: String? = ""


    /**
     * Writes the selection back only when at least one option is chosen, with the quantity parsed
     * from tvCount and the chosen image; otherwise it clears the cache entry. Both paths report
     * RESULT_OK and then call finish, which plays the exit animation first.
     */
    private fun saveAndExit() {
        if (mActivity == null || mActivity.isDestroyed || mActivity.isFinishing) {
            return
        }
        if (CollectionUtils.isNotEmpty(selectResult?.selectedOptionItems)) {
            selectResult!!.count = StringUtils.parseInt(tvCount.text.toString())
            selectResult?.imgUrl = selectedImgUrl
            SelectStore.saveSelectResult(spuIdNum, selectResult)
            setResult(Activity.RESULT_OK, Intent())
        } else {
            SelectStore.saveSelectResult(spuIdNum, null)
            setResult(Activity.RESULT_OK, Intent())
        }
        finish()
    }

    /**
     * Turns the buy button into a gray label tagged "onlyShow". handleBottomTag has no case for
     * that tag, so taps do nothing. isSellout is set to false so the restock-alert path cannot
     * start.
     */
    private fun showDeliveryUnsupported() {

        tvSalesWay.text = "线上商城地址不支持配送"
        tvFloatSalesWay.text = ("线上商城地址不支持配送")
        tvAddCar.visibility = View.GONE
        tvBuyNow.visibility = View.VISIBLE
        tvBuyNow.text = "所选地址不支持配送"
        tvBuyNow.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc))
        tvBuyNow.tag = "onlyShow"
        selectResult?.isSellout = false


    }

    /**
     * Renders the SPU-level state used when no option choice is complete, or when a product has no
     * option groups. It sets buttons or the delivery block, the default image, the price block,
     * the sales-way text, and the count reset to 1.
     */
    private fun updateSkuDisplay() {

        //是否不支持配送
        if (detailEntity?.isAreaLimit == true) {
            setCountWithDesc(1, null)
            showDeliveryUnsupported()
        } else {
            updateBottomButtons()
        }

        // The spu image is the default. Only a product without option groups that has at least one
        // SKU with a thumbnail shows the first SKU's thumbnail instead.
        var defaultImgUrl: String? = detailEntity?.spuImg
        if (CollectionUtils.isEmpty(detailEntity?.skuOptions) && detailEntity?.skus?.size ?: 0 > 0) {
            if (!TextUtils.isEmpty(detailEntity?.skus?.get(0)?.thumbnailUrl)) {
                defaultImgUrl = detailEntity?.skus?.get(0)?.thumbnailUrl
            }
        }
        currentImgUrl = defaultImgUrl
        selectedImgUrl = defaultImgUrl
        imageView.loadThumbnail(ImageCropUtils.crop(defaultImgUrl, 0.2f))
        // Resets the presale row colours, which this screen sets only here.
        tvPre?.setTextColor(ContextCompat.getColor(this, R.color.color_c13b38))
        tvPrePrice?.setTextColor(ContextCompat.getColor(this, R.color.color_c13b38))
        tvPreTotalPrice?.setTextColor(ContextCompat.getColor(this, R.color.color_ec785c))

        updatePriceDisplay()
        // Products with option groups get a "choose spec" prompt. Without groups, the first SKU is
        // treated as chosen and its stock name and highlight style are shown.
        if (!StringUtils.isEmpty(detailEntity?.skuOptions)) {
            tvSelSpecStr.visibility = View.VISIBLE
            tvSelSpecStr.text = "请选择规格"
            tvSalesWay.text = "请先选择规格"
            rlSaleWay.background = null
            tvSalesWay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        } else {
            tvSelSpecStr.visibility = View.GONE
            if (CollectionUtils.isNotEmpty(detailEntity?.skus)) {
                val sku = detailEntity?.skus?.get(0)
                updateStoreStatus(sku!!)

                // Takes effect only when selectResult exists. isSkuSelectionComplete relies on
                // this sku for option-less products.
                selectResult?.sku = sku

                val stockName = sku.skuStockInfo?.stockName ?: ""
                tvSalesWay.text = stockName
                tvFloatSalesWay.text=stockName
                if (sku.isHighlight) {
                    rlSaleWay.background = ContextCompat.getDrawable(this, R.drawable.bg_pink_roundcorner)
                    tvSalesWay.setTextColor(ContextCompat.getColor(this, R.color.color_c13b38))
                } else {
                    rlSaleWay.background = null
                    tvSalesWay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                }
            } else {
                rlSaleWay.background = null
                tvSalesWay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        }

        // Resets the quantity to 1 with all controls enabled; minus is then disabled because 1 is
        // the lowest count.
        tvCount.isEnabled = true
        ivAdd.isEnabled = true
        ivSub.isEnabled = true
        tvCount.text = 1.toString()
        ivSub.isEnabled = false

        // The reset just above re-enabled the count controls, so the area limit is applied again
        // here to keep them locked.
        if (detailEntity?.isAreaLimit == true){
            //不支持配送
            setCountWithDesc(1, null)
            showDeliveryUnsupported()
        }

        // A purchase limit locks the count at the limit. Example: purchaseLimit 2 sets the count
        // to "2", shows a note naming 2, and disables all three count controls.
        if (detailEntity?.fullRefundInfo != null && detailEntity?.fullRefundInfo!!.purchaseLimit > 0) {
            setCountWithDesc(detailEntity!!.fullRefundInfo!!.purchaseLimit, "(限购${detailEntity!!.fullRefundInfo!!.purchaseLimit}件)")
        }


    }

    /**
     * Same gray "onlyShow" pattern as showDeliveryUnsupported, with an out-of-stock label.
     */
    private fun showCurrentlyOutOfStock() {

        tvAddCar.visibility = View.GONE
        tvBuyNow.visibility = View.VISIBLE
        tvBuyNow.text = "当前无货"
        tvBuyNow.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc))
        tvBuyNow.tag = "onlyShow"
        selectResult?.isSellout = false
    }

    /**
     * Same gray "onlyShow" pattern, used when getSkuStatus reports the SKU is sold only in
     * physical stores.
     */
    private fun showStoreOnlyPurchase() {

        tvAddCar.visibility = View.GONE
        tvBuyNow.visibility = View.VISIBLE
        tvBuyNow.text = "此规格仅限实体店购买"
        tvBuyNow.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc))
        tvBuyNow.tag = "onlyShow"
        selectResult?.isSellout = false
    }

    /**
     * Used when updateSelectedSpec resolves no SKU; the plain price row replaces the presale rows.
     */
    private fun showPriceUnknown() {

        preSalesFlow.visibility = View.GONE
        priceLayout.visibility = View.VISIBLE
        priceText.text = "价格未知"
        llDailyPrice.visibility = View.GONE
    }

    /**
     * Shows SPU-level prices. With presale information it shows deposit and total rows; otherwise
     * it shows the price range and the refund hint.
     */
    private fun updatePriceDisplay() {
        // A missing price block falls back to a freshly built object, so the reads below need no
        // null checks.
        val priceInfo = detailEntity?.spuPriceInfo ?: Api_NodePRODUCT_PriceInfo()
        val presaleInfo = detailEntity?.preSaleInformation
        if (presaleInfo != null) {
            showPreSalePrice(true)
            val mPresaleInfo = presaleInfo

            // A range shows as min~max, and equal bounds show one value; the total row follows the
            // same rule.
            if (mPresaleInfo.maxDepositAmount != mPresaleInfo.minDepositAmount) {
                tvPrePrice?.text = "¥" + PriceFormatter.format(mPresaleInfo.minDepositAmount) + "~" + PriceFormatter.format(mPresaleInfo.maxDepositAmount)
            } else {
                tvPrePrice?.text = "¥" + PriceFormatter.format(mPresaleInfo.maxDepositAmount)
            }
            if (mPresaleInfo.minTotalAmount != mPresaleInfo.maxTotalAmount) {
                tvPreTotalPrice?.text = "总价¥" + PriceFormatter.format(mPresaleInfo.minTotalAmount) + "~" + PriceFormatter.format(mPresaleInfo.maxTotalAmount)
            } else {
                tvPreTotalPrice?.text = "总价¥" + PriceFormatter.format(mPresaleInfo.maxTotalAmount)
            }

            // The crossed-out daily price rule depends on whether the deposit varies. If it does,
            // the row shows when either total bound is below the matching daily bound. If it does
            // not, only minTotal < minDaily is checked and only minDaily is shown.
            if (mPresaleInfo.maxDepositAmount != mPresaleInfo.minDepositAmount) {
                if (mPresaleInfo.minTotalAmount < priceInfo.minDailyPrice || mPresaleInfo.maxTotalAmount < priceInfo.maxDailyPrice) {
                    llDailyPrice.visibility = View.VISIBLE
                    if (priceInfo.minDailyPrice != priceInfo.maxDailyPrice) {
                        tvDailyPrice.text = "¥" + PriceFormatter.format(priceInfo.minDailyPrice) + "~" + PriceFormatter.format(priceInfo.maxDailyPrice)
                    } else {
                        tvDailyPrice.text = "¥" + PriceFormatter.format(priceInfo.minDailyPrice)
                    }
                } else {
                    llDailyPrice.visibility = View.GONE
                }
            } else {
                if (mPresaleInfo.minTotalAmount < priceInfo.minDailyPrice) {
                    llDailyPrice.visibility = View.VISIBLE
                    tvDailyPrice.text = "¥" + PriceFormatter.format(priceInfo.minDailyPrice)
                } else {
                    llDailyPrice.visibility = View.GONE
                }
            }
        } else {
            // Non-presale products use the SPU min and max prices for both the price rows and the
            // refund estimate.
            showPriceRange(priceInfo.minPrice, priceInfo.maxPrice, priceInfo.minDailyPrice, priceInfo.maxDailyPrice)
            updateRefundHint(priceInfo.minPrice, priceInfo.maxPrice)
        }
    }

    /**
     * Hides both views first so they stay invisible during the delay in showEnterAnimation instead
     * of flashing at their final place.
     */
    private fun prepareEntryAnimation() {
        if (enterAnimPending) {
            enterAnimPending = false
            contentLayout.visibility = View.INVISIBLE
            shadowView.visibility = View.INVISIBLE
            showEnterAnimation()
        }
    }

    /**
     * Does nothing without a chosen SKU. A customised SKU id gets "_1" appended, so skuId 123 with
     * quantity 2 gives skuid=123_1&qty=2. A presale SKU adds the deposit checkout type and
     * activityIdStr. The selection is then saved through saveAndExit.
     */
    private fun goToCheckout(quantity: Int) {
        val sku = selectResult?.sku ?: return
        var skuId = sku.skuId.toString() + ""
        if (sku.isCustomize) {
            skuId = sku.skuId.toString() + "_1"
        }

        if (selectResult?.sku?.isPresale == true)
            Navigator.openUrl(this, UrlConfig.baseUrl + "/r/checkout?skuid=" + skuId + "&qty=" + quantity + "&checkoutType=PRESALE_DEPOSIT&activityId=" + activityIdStr)
        else
            Navigator.openUrl(this, UrlConfig.baseUrl + "/r/checkout?skuid=" + skuId + "&qty=" + quantity)

        saveAndExit()
    }

    /**
     * 请求库存到货提醒
     */
    private fun requestStockNotify(skuId: Int) {
        // A skuId of 0 means no SKU was resolved, so no request is sent.
        if (skuId == 0) {
            return
        }
        SpecApi.subscribeArrival(object : ApiCallback2<Api_BoolResp>() {
            override fun onSuccess(result: Api_BoolResp?) {
                // Only a true response marks the selection as subscribed. setSubscribeStyle(true)
                // then turns the button gray with tag "onlyShow", so a second tap does nothing.
                if (result != null && result.value && selectResult != null) {
                    ToastUtils.show(this@ProductDetailSelectActivity, "如果到货，会通过“好物商城”推送消息提醒您")
                    selectResult!!.isSubscribe = true
                    setSubscribeStyle(selectResult!!.isSubscribe)
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.showMessage(msg!!.content)
            }
        }, skuId)
    }


    /**
     * Shows the estimated refund only when fullRefundInfo exists, as price times the count in
     * tvCount. Example: min 1000 and max 2000 with count 2 give a range of the formatted 2000 and
     * 4000.
     */
    fun updateRefundHint(minProductPrice: Int, maxProductPrice: Int) {

        val entity = detailEntity

        if (entity?.fullRefundInfo == null) {
            refundToHandText.visibility = View.GONE
            refundHintText.visibility = View.GONE
            return
        }

        refundToHandText.visibility = View.VISIBLE
        refundHintText.visibility = View.VISIBLE
        val fullRefundInfo = entity.fullRefundInfo!!
        refundToHandText.text = fullRefundInfo.priceDesc

        if (minProductPrice != maxProductPrice) {
            refundHintText.text = ("预计购买立返" + PriceFormatter.format(minProductPrice * Integer.parseInt(tvCount.text.toString())) + "~" + PriceFormatter.format(maxProductPrice * Integer.parseInt(tvCount.text.toString())) + '元')
            return
        }

        // A single price also relabels the buy button, but only once every option group is chosen.
        refundHintText.text = ("预计购买立返" + PriceFormatter.format(Integer.parseInt(tvCount.text.toString()) * maxProductPrice) + '元')

        if (!StringUtils.isEmpty(detailEntity?.skuOptions) && selectResult?.selectedOptionItems?.size != detailEntity?.skuOptions?.size) {
            return  // 规格未选中
        }
        if (detailEntity?.fullRefundInfo == null) {
            return
        }

        // The relabel happens only when the first button's text is exactly the fixed buy-now
        // label. The new text goes to tvAddCar when tvBuyNow is hidden, otherwise to tvBuyNow.
        if (tvAddCar.text.toString() == "立即购买") {
            val builder = SpanTextBuilder().apply {
                appendText("立即购买¥" + PriceFormatter.format(Integer.parseInt(tvCount.text.toString()) * maxProductPrice))
                appendSpan(SizedTextSpan(" (预计立返" + PriceFormatter.format(maxProductPrice * Integer.parseInt(tvCount.text.toString())) + "元购物金)", Color.WHITE, 12f, 2, tvBuyNow))
            }
            if (tvBuyNow.visibility == View.GONE) {
                tvAddCar.text = builder.build()
            } else {
                tvBuyNow.text = builder.build()
            }
        }
    }

    /**
     * Handles a resolved SKU that findSku marked as not valid. The count is first locked at 1 with
     * no note, so the purchase-limit note set by the caller does not survive. The branch result
     * becomes the sales-way text.
     */
    private fun updateForSku(sku: Api_NodePRODUCT_SkusV2?) {
        setCountWithDesc(1, null)

        // In store-info mode the pair from getSkuStatus decides the result. Example: (3, 2) means
        // online sold out, so the restock-alert style is shown and the subscription state is
        // fetched.
        val hintText = if (detailEntity?.isShowStoreInfo == true) {
            val pair = getSkuStatus(sku)
            when (pair.first) {
                0, 1 -> {
                    when (pair.second) {
                        0, 1 -> {
                            showCurrentlyOutOfStock()
                            ""
                        }
                        2, 3 -> {
                            showStoreOnlyPurchase()
                            "线上商城无售"
                        }
                        else -> ""
                    }
                }
                // subscribeStock may restyle the button again later, once the server answers.
                3 -> {
                    setSubscribeStyle(selectResult?.isSubscribe ?: false)
                    subscribeStock()
                    "线上商城已售罄"
                }
                4 -> {
                    updateBottomButtons()
                    "线上商城即将开售"
                }
                else -> ""
            }
        } else {
            // Without store info, a SKU id of 0 is treated as no such SKU: the button becomes out
            // of stock and the count stays locked at 1.
            if ((sku?.skuId ?: 0) == 0) {
                showCurrentlyOutOfStock()
                tvCount.text = ("1")
                tvCount.isEnabled = false
                ivSub.isEnabled = false
                ivAdd.isEnabled = false
                ""
            } else {
                // A coming-soon product keeps the server buttons. Otherwise the restock-alert
                // button replaces them.
                if (hasComingSoonBtn) {
                    updateBottomButtons()
                } else {
                    setSubscribeStyle(selectResult?.isSubscribe ?: false)
                    subscribeStock()
                }
                "所选规格暂时无货"
            }
        }

        tvSalesWay.text = hintText
        tvFloatSalesWay.text = hintText


    }

    /**
     * An empty or null list leaves the current buttons as they are. The first entry drives
     * tvAddCar and the second drives tvBuyNow; any further entries are ignored.
     */
    private fun setBottomButtons(bottomBtns: List<Api_NodePRODUCT_BottomBtns>?) {
        if (CollectionUtils.isEmpty(bottomBtns)) {
            return
        }
        tvAddCar.visibility = View.GONE
        tvBuyNow.visibility = View.GONE

        var idx = 1
        bottomBtns!!.forEach { btn ->
            if (idx == 1) {
                tvAddCar.visibility = View.VISIBLE
                bindBottomButton(tvAddCar, btn)
            } else if (idx == 2) {
                tvBuyNow.visibility = View.VISIBLE
                bindBottomButton(tvBuyNow, btn)
            }
            idx += 1
        }

    }

    /**
     * Stores the server action string in the view tag, which handleBottomTag reads when the button
     * is tapped.
     */
    private fun bindBottomButton(label: TextView, button: Api_NodePRODUCT_BottomBtns) {
        label.text = button.text
        label.setTextColor(StringUtils.parseColor(button.fontColor))
        label.setBackgroundColor(StringUtils.parseColor(button.backgroundColor))
        label.tag = button.action
    }


    @SuppressLint("SetTextI18n")
    private fun updateSelectedSpec(selectedOptionItems: List<SpecOption>?, defaultQuantity: Int) {
        if (CollectionUtils.isEmpty(selectedOptionItems)) {
            updateSkuDisplay()
            return
        }

        val selectedOptionCount = selectedOptionItems!!.size
        val detail = detailEntity
        // Complete only when the number of chosen options equals the number of option groups.
        if (detail != null && detail.skuOptions != null
                && selectedOptionCount == detail.skuOptions!!.size) {
            //规格需要全部选中，然后找到sku，获取价格，然后对底部按钮进行渲染

            val skuInfo = skuHelper.findSku(detailEntity?.skus, selectedOptionItems)

            val sku = skuInfo?.first
            val isValid = skuInfo?.second ?: false
            val infoText = skuInfo?.third

            //Do save info
            val result = SelectOptionResultEntity()
            selectResult = result
            result.sku = sku
            result.selectOptionTip = infoText
            result.isSellout = !isValid

            result.selectedOptionItems = selectedOptionItems.toMutableList()

            //Do refresh image
            var imgUrl: String? = sku?.thumbnailUrl
            if (TextUtils.isEmpty(imgUrl)) {
                for (outerObj in selectedOptionItems) {
                    if (TextUtils.isEmpty(outerObj.mainSkuThumb).not()) {
                        imgUrl = outerObj.mainSkuThumb
                        break
                    }
                }
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = detailEntity?.spuImg
            }
            currentImgUrl = imgUrl
            imageView.loadThumbnail(ImageCropUtils.crop(imgUrl, 0.2f))
            selectedImgUrl = imgUrl

            // Same shift as in the preview: with an spu image at slot 0, a found index moves up by
            // one and a missing one becomes 0.
            imageIndex = skuHelper.findSelectedImageIndex(specItems, selectedOptionItems, currentImgUrl)
            if (TextUtils.isEmpty(detailEntity?.spuImg).not()) {
                if (imageIndex != -1) {
                    imageIndex += 1
                } else imageIndex = 0
            }


            // Presale SKUs show their own deposit and total. The crossed-out price appears only
            // when underlinedPrice is above 0.
            if (sku?.isPresale == true) {

                showPreSalePrice(true)

                val pricesku = sku.skuPriceInfo
                if (pricesku != null) {
                    tvPrePrice?.text = ("¥" + PriceFormatter.format(pricesku.depositAmount))
                    tvPreTotalPrice?.text = ("总价¥" + PriceFormatter.format(pricesku.totalAmount))
                    if (pricesku.underlinedPrice > 0) {
                        tvDailyPrice.visibility = View.VISIBLE
                        tvDailyPrice.text = ("¥" + PriceFormatter.format(pricesku.underlinedPrice))
                    } else {
                        tvDailyPrice.visibility = View.GONE
                    }
                }


            } else {

                showPreSalePrice(false)

                if (sku?.skuStockInfo == null) {
                    llDailyPrice.visibility = (View.VISIBLE)
                    priceLayout.visibility = (View.VISIBLE)
                } else {
                    priceLayout.visibility = (View.VISIBLE)
                    priceText.text = ("¥" + PriceFormatter.format(sku.skuPriceInfo!!.showPrice))
                    if (sku.skuPriceInfo!!.underlinedPrice > 0) {
                        llDailyPrice.visibility = (View.VISIBLE)
                        tvDailyPrice.text = ("¥" + PriceFormatter.format(sku.skuPriceInfo!!.underlinedPrice))
                    } else {
                        llDailyPrice.visibility = (View.GONE)
                    }
                }
            }
            // A null SKU ends with the "price unknown" row, whatever the branches above set.
            if (sku == null) {
                showPriceUnknown()
            }

            tvSelSpecStr.text = "已选：$infoText"
            if (sku?.isHighlight == true) {
                rlSaleWay.background = ContextCompat.getDrawable(this, R.drawable.bg_pink_roundcorner)
                tvSalesWay.setTextColor(ContextCompat.getColor(this, R.color.color_c13b38))
            } else {
                rlSaleWay.background = null
                tvSalesWay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
            // Updates the store and online line for the new SKU.
            updateStoreStatus(sku)

            //是否不支持配送
            if (detailEntity?.isAreaLimit == true && sku?.onSale == true && (sku.skuStockInfo?.stockQuantity ?: 0) > 0) {
                setCountWithDesc(1, null)
                showDeliveryUnsupported()
                return
            }

            // Applies the purchase-limit lock before the valid or invalid split;
            // updateCountAndStock applies it again itself.
            if (detailEntity?.fullRefundInfo != null && detailEntity!!.fullRefundInfo!!.purchaseLimit > 0) {
                setCountWithDesc(detailEntity!!.fullRefundInfo!!.purchaseLimit, "(限购${detailEntity!!.fullRefundInfo!!.purchaseLimit}件)")
            }

            if (isValid) {
                updateCountAndStock(defaultQuantity, sku)
            } else {
                updateForSku(sku)
            }

            // A non-presale SKU has one price, so it is passed as both bounds and updateRefundHint
            // takes its single-value path.
            if (sku != null && !sku.isPresale) {
                updateRefundHint(sku.skuPriceInfo!!.showPrice, sku.skuPriceInfo!!.showPrice)
            }

        } else {
            // A partial choice counts as no selection, so checkout and cart refuse to proceed and
            // saveAndExit stores null.
            selectResult = null

            //规格属性选择不全 或 业务数据有问题
            val allOptions = detailEntity?.skuOptions!!
            var imgUrl = ""
            var noSelectTip = " 还未选："
            var i = 0
            // Matches groups to chosen options by position through optionGroupIndex. A group with
            // no chosen option is added to the missing list. The image comes from the last group
            // in order whose chosen option has a thumbnail.
            allOptions.forEach { item ->
                var hasSelect = false

                for (obj in selectedOptionItems) {
                    if (i == obj.optionGroupIndex) {
                        hasSelect = true
                        if (TextUtils.isEmpty(obj.mainSkuThumb).not()) {
                            imgUrl = obj.mainSkuThumb!!
                        }
                        break
                    }
                }
                if (!hasSelect) {
                    noSelectTip = noSelectTip + item.name + "；"
                }
                i++
            }

            // Example: groups Color and Size with only Red chosen give "已选：Red 还未选：Size", with the
            // trailing "；" removed by the substring call.
            var selectTip = "已选："
            for ((i1, item) in selectedOptionItems.withIndex()) {
                selectTip = if (i1 == 0) selectTip + item.label
                else selectTip + "，" + item.label
            }
            selectTip = "$selectTip${noSelectTip.substring(0, noSelectTip.length - 1)}"

            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = detailEntity?.spuImg ?: ""
            }

            // A partial choice brings back the server buttons and the SPU-level prices.
            updateBottomButtons()

            currentImgUrl = imgUrl
            selectedImgUrl = imgUrl
            imageView.loadThumbnail(ImageCropUtils.crop(imgUrl, 0.2f))

            updatePriceDisplay()
            tvSelSpecStr.text = selectTip
            tvSalesWay.text = "请先选择规格"
            tvFloatSalesWay.text = "请先选择规格"
            rlSaleWay.background = null
            tvSalesWay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))



            // Resets the quantity to 1 with minus disabled, as updateSkuDisplay does.
            tvCount.isEnabled = true
            ivAdd.isEnabled = true
            ivSub.isEnabled = true
            tvCount.text = 1.toString()

            if (StringUtils.parseInt(tvCount.text.toString()) == 1) {
                ivSub.isEnabled = false
            }

        }

    }

    /**
     * Returns a pair of online status and store status. Store: 2 means on sale with stock in
     * store, 3 means on sale without stock, and 1 covers everything else. Online: 4 means coming
     * soon, 0 means store-only or no SKU, 2 means on sale with stock, 3 means sold out, and 1
     * means off sale.
     */
    private fun getSkuStatus(sku: Api_NodePRODUCT_SkusV2?): Pair<Int, Int> {
        val storeInfo = sku?.storeInfo
        val storeStatus = if (storeInfo != null && storeInfo.storeOnSale && storeInfo.storeStock > 0) {
            2
        } else if (sku?.storeInfo?.storeOnSale == true) {
            3
        } else {
            1
        }

        // The coming-soon button needs only an on-sale SKU, while the presale button also needs
        // stock above 0.
        if (hasComingSoonBtn && sku != null && sku.onSale) {
            return Pair(4, storeStatus)
        } else if (hasPreSaleBtn && sku != null && sku.onSale && (sku.skuStockInfo?.stockQuantity ?: 0) > 0) {
            return Pair(4, storeStatus)
        } else if (detailEntity?.isOnlyStoreSell == true) {
            return Pair(0, storeStatus)
        }

        val globalStatus = when {
            sku == null -> {
                // A null SKU returns (0, 0), discarding the store status computed above.
                return Pair(0, 0)
            }
            sku.onSale -> {
                // Assumes an on-sale SKU carries skuStockInfo; a null value there throws. Example:
                // onSale with stock 0 gives 3.
                if (sku.skuStockInfo!!.stockQuantity > 0) 2 else 3
            }
            else -> {
                // An off-sale SKU counts as sold out rather than absent when the detail's
                // visibility is "SEARCH".
                if ("SEARCH" == detailEntity?.visibility) 3 else 1
            }
        }
        return Pair(globalStatus, storeStatus)

    }


    /**
     * Sets the count and locks all three count controls. The note is shown only for a non-empty
     * description. Callers that want the controls enabled must do so afterwards.
     */
    private fun setCountWithDesc(count: Int, desc: String?) {
        tvCount.text = (count.toString())
        tvCount.isEnabled = false
        if (TextUtils.isEmpty(desc))
            tvBuyCountDesc.visibility = View.GONE
        else {
            tvBuyCountDesc.visibility = View.VISIBLE
            tvBuyCountDesc.text = desc
        }

        ivSub.isEnabled = false
        ivAdd.isEnabled = false
    }

    /**
     * Renders a buyable SKU: server buttons, purchase-limit lock, stock hint and a quantity
     * clamped to stock.
     */
    private fun updateCountAndStock(quantityParam: Int, selectedSku: Api_NodePRODUCT_SkusV2?) {
        var quantity = quantityParam

        updateBottomButtons()


        var allLimited = false
        if (detailEntity?.fullRefundInfo != null && detailEntity!!.fullRefundInfo!!.purchaseLimit > 0) {
            setCountWithDesc(detailEntity!!.fullRefundInfo!!.purchaseLimit, "(限购${detailEntity!!.fullRefundInfo!!.purchaseLimit}件)")
            allLimited = true
        }

        if (allLimited.not()) {
            tvCount.isEnabled = true
            ivAdd.isEnabled = true
            ivSub.isEnabled = true
        }
        var hintText = selectedSku?.skuStockInfo?.stockName ?: ""

        // In store-info mode with a presale or coming-soon button, the stock name is replaced by
        // the coming-soon text.
        if (detailEntity?.run { isShowStoreInfo && (hasPreSaleBtn || hasComingSoonBtn) } == true) hintText = "线上商城即将开售"
        // A positive count already in tvCount wins over quantityParam, so the chosen amount
        // survives a change of option.
        if (TextUtils.isEmpty(tvCount.text.toString()).not()) {
            val number = StringUtils.parseInt(tvCount.text.toString())
            if (number > 0) {
                quantity = number
            }
        }
        // Clamp example: count 5 with stockQuantity 3 gives "3". With no stock info the limit
        // reads as 0, so any positive count becomes 1.
        if (quantity > (selectedSku?.skuStockInfo?.stockQuantity ?: 0)) {
            val maxQuantity = selectedSku?.skuStockInfo?.stockQuantity ?: 1
            tvCount.text = maxQuantity.toString()
        } else {
            tvCount.text = (quantity.toString())
        }
        // Minus is enabled exactly when the count is not 1.
        ivSub.isEnabled = StringUtils.parseInt(tvCount.text.toString()) != 1

        tvSalesWay.text = hintText
        tvFloatSalesWay.text = hintText

    }

    /**
     * With a range, the crossed-out row follows PriceFormatter.isPriceHigher for maxDailyPrice
     * against maxPrice. With one price, it shows when minPrice < minDailyPrice. Example: price
     * 5000 with daily 6000 shows the crossed-out 6000.
     */
    private fun showPriceRange(minPrice: Int, maxPrice: Int, minDailyPrice: Int, maxDailyPrice: Int) {
        showPreSalePrice(false)
        if (minPrice != maxPrice) {
            priceText.text = "¥" + PriceFormatter.format(minPrice) + "~" + PriceFormatter.format(maxPrice)
            if (PriceFormatter.isPriceHigher(maxDailyPrice.toLong(), maxPrice.toLong())) {
                llDailyPrice.visibility = View.VISIBLE
                if (minDailyPrice != maxDailyPrice) {
                    tvDailyPrice.text = "¥" + PriceFormatter.format(minDailyPrice) + "~" + PriceFormatter.format(maxDailyPrice)
                } else {
                    tvDailyPrice.text = "¥" + PriceFormatter.format(minDailyPrice)
                }
            } else {
                llDailyPrice.visibility = View.GONE
            }
        } else {
            priceText.text = "¥" + PriceFormatter.format(maxPrice)
            if (minPrice < minDailyPrice) {
                llDailyPrice.visibility = View.VISIBLE
                if (minDailyPrice != maxDailyPrice) {
                    tvDailyPrice.text = "¥" + PriceFormatter.format(minDailyPrice) + "~" + PriceFormatter.format(maxDailyPrice)
                } else {
                    tvDailyPrice.text = "¥" + PriceFormatter.format(minDailyPrice)
                }
            } else {
                llDailyPrice.visibility = View.GONE
            }
        }
    }

    /*展示选中sku是否有存与本店线上售卖情况 相关的逻辑*/
    private fun updateStoreStatus(sku: Api_NodePRODUCT_SkusV2?) {

        // Only an explicit false skips the update. A null detailEntity still builds the line.
        if (detailEntity?.isShowStoreInfo == false) {
            return
        }

        val builder = SpanTextBuilder()
        val storeText = StringBuilder("本店")
        val storeInfo = sku?.storeInfo
        // The same store-stock rule as getSkuStatus's store status 2 drives the red "有售" part.
        val hasStock = storeInfo != null && storeInfo.storeOnSale && storeInfo.storeStock > 0
        val hasStockColor = if (hasStock) {
            storeText.append("有售")
            ContextCompat.getColor(this, R.color.color_ad0e11)
        } else {
            storeText.append("无售")
            ContextCompat.getColor(this, R.color.color_999999)
        }
        storeText.append("，")
        builder.appendSpan(SizedTextSpan(storeText.toString(), hasStockColor, 14f))
        val globalText = StringBuilder("线上商城")
        var onlineColor = ContextCompat.getColor(this, R.color.color_999999)

        // Online text and colour follow getSkuStatus: 2 and 4 are red, while 0, 1 and 3 stay gray.
        when (getSkuStatus(sku).first) {
            0, 1 -> globalText.append("无售")
            2 -> {
                onlineColor = ContextCompat.getColor(this, R.color.color_ad0e11)
                globalText.append("有售")
            }
            3 -> globalText.append("售罄")
            4 -> {
                globalText.append("即将开售")
                onlineColor = ContextCompat.getColor(this, R.color.color_ad0e11)
            }
        }
        builder.appendSpan(SizedTextSpan(globalText.toString(), onlineColor, 14f))
        tvStockSaleInfo.visibility = View.VISIBLE
        tvStockSaleInfo.text = builder.build()
    }


    /**
     * Dispatches on the button's tag string as set by bindBottomButton or the style helpers. Tags
     * not listed here, such as "onlyShow", do nothing.
     */
    private fun handleBottomTag(view: View) {
        if (view.tag !is String) {
            return
        }

        val tag = view.tag as String
        when (tag) {
            "cart", "preAddCart" -> { // 加购
                // The tracking event is sent only for a complete selection. addToCart checks again
                // and shows the prompt when the selection is not complete.
                if (isSkuSelectionComplete()) {
                    //数据埋点
                    SAStat.clickActivity(mActivity, "sc_shop_key", SAStat.EventMore.build()
                            .putKv("spu_id", spuIdNum.toString())
                            .putKv("sku_id", (selectResult?.sku?.skuId ?: 0).toString()))
                }

                if (AppSession.getInstance().isLoggedIn()) {
                    addToCart()
                } else {
                    LoginHelper.login(this, null, LoginManager.LoginCallback { result ->
                        if (result) {
                            // runOnUiThread makes sure addToCart touches views on the main thread,
                            // whichever thread the login callback uses.
                            runOnUiThread {
                                addToCart()
                            }
                        }
                    })
                }
            }
            "buy", "presale", "saleOut", "noSku" -> { // 立即购买

                if (!isSkuSelectionComplete()) {
                    ToastUtils.show(mActivity, "请选择规格")
                    return
                }

                // isSellout is set from findSku's validity flag, so a non-buyable SKU turns buy
                // taps into the restock-alert flow.
                if (selectResult!!.isSellout) {
                    //如果没有登录，去登录
                    if (!AppSession.getInstance().isLoggedIn()) {
                        // After a login only the subscription state is refreshed through
                        // subscribeStock; the user taps again to subscribe.
                        LoginHelper.login(this, null, LoginManager.LoginCallback { result ->
                            if (result) {
                                runOnUiThread {
                                    subscribeStock()
                                }
                            }
                        })
                        return
                    }
                    if (!selectResult!!.isSubscribe) {
                        // With notifications off the user is sent to the settings instead of
                        // subscribing, since the alert could not be delivered.
                        if (!NotificationUtils.isEnabled(this)) {
                            showConfirmDialog("", "您现在无法收到新消息通知。请在“设置-通知-好物商城”中设置“允许通知”", "立即开启",
                                    View.OnClickListener {
                                        NotificationUtils.openSettings(this)
                                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                    }, "取消", null)
                            return
                        }
                        requestStockNotify(selectResult?.sku?.skuId ?: 0)
                        return
                    } else {
                        return
                    }

                }

                // A buyable selection goes to checkoutBuy, after a login if needed.
                if (AppSession.getInstance().isLoggedIn()) {
                    checkoutBuy()
                } else {
                    LoginHelper.login(this, null, LoginManager.LoginCallback { result ->
                        if (result) {
                            runOnUiThread {
                                checkoutBuy()
                            }
                        }
                    })
                }

            }
            else -> {

            }
        }
    }

    /**
     * The quantity comes from tvCount, falling back to the stored count and then 1. Customised
     * SKUs send customize 1. Success saves the selection and closes the sheet, and a null response
     * counts as failure.
     */
    private fun addToCart() {

        if (!isSkuSelectionComplete()) {
            ToastUtils.show(mActivity, "请选择规格")
            return
        }

        val request = Api_CART_AddToCartRequest()
        request.skuId = selectResult?.sku?.skuId ?: 0
        request.spuId = spuIdNum
        if (!TextUtils.isEmpty(tvCount.text.toString())) {
            request.qty = StringUtils.parseInt(tvCount.text.toString())
        } else {
            if (selectResult!!.count > 0) {
                request.qty = selectResult!!.count
            } else {
                request.qty = 1
            }
        }
        request.customize = if (selectResult?.sku?.isCustomize == true) 1 else 0
        request.spm = ""

        SpecApi.addToCart(object : ApiCallback2<Api_LongResp>() {
            override fun onSuccess(result: Api_LongResp?) {
                if (result != null) {
                    ToastUtils.show(mActivity, "加入购物车成功")
                    saveAndExit()
                } else {
                    ToastUtils.show(mActivity, "加入购物车失败")
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.show(mActivity, msg!!.content)
            }
        }, request)
    }

    /**
     * Fills static text, computes the button flags before any SKU render reads them, and restores
     * the earlier selection into the adapter and the screen. It then builds the preview images and
     * the option groups. Restoring uses the stored count, or 1 when none is stored.
     */
    private fun bindEntityContent() {

        if (!TextUtils.isEmpty(detailEntity?.playMethodConflictDesc)) {
            tvPersist2.text = detailEntity?.playMethodConflictDesc
            tvPersist2.visibility = View.VISIBLE
        } else {
            tvPersist2.visibility = View.GONE
        }
        if (detailEntity?.isShowStoreInfo == true) {
            tvSaleStyle.text = "线上销售方式"
        }

        if ((detailEntity?.minimumSellUnits
                        ?: 0) > 1) { //多件起售的逻辑
            // Example: minimumSellUnits 3 appends a coloured note naming 3 units to the quantity
            // label.
            tvBuyCount.text = Html.fromHtml("购买数量<font color='#C13B38'>(" + detailEntity?.minimumSellUnits + "件起售)</font>")
        }
        activityIdStr = detailEntity?.preSaleInformation?.activityId.toString()

        hasPreSaleBtn = skuHelper.hasPreSaleButton(detailEntity?.bottomBtn)

        hasComingSoonBtn = skuHelper.hasComingSoonButton(detailEntity?.bottomBtn)

        val singleSuk = detailEntity?.isSingleSkuSubscribe ?: false

        // skuHelper decides the starting selection from the cached one, the SKUs, the option
        // groups and the single-SKU flag.
        selectResult = skuHelper.initSelectResult(singleSuk, detailEntity?.skus, detailEntity?.skuOptions, selectResult)

        val selectedOptionItems = selectResult?.selectedOptionItems
        if (CollectionUtils.isNotEmpty(selectedOptionItems)) {
            //尝试更新specAdapter
            specAdapter.selectedOptions.clear()
            specAdapter.selectedOptions.addAll(selectedOptionItems!!)
            //刷新sku显示，例如价格展示什么的
            val quantity = if ((selectResult?.count ?: 0) > 0) {
                selectResult!!.count
            } else {
                1
            }
            updateSelectedSpec(selectedOptionItems, quantity)
        } else {
            //刷新sku显示，例如价格展示什么的
            updateSkuDisplay()
        }

        skuHelper.fillPreviewImages(specItems, detailEntity?.skus, detailEntity?.skuOptions)
        //刷新规格
        val mapData = skuHelper.buildSpecGroups(detailEntity?.skus, detailEntity?.skuOptions,
                selectResult?.selectedOptionItems, detailEntity?.isShowStoreInfo ?: false)
        // The adapter is refilled only when option groups were built, so the list keeps its
        // earlier content otherwise.
        if (CollectionUtils.isNotEmpty(mapData)) {
            specAdapter.setItemData(mapData)
            specAdapter.setSkus(detailEntity?.skus)
            specAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Checks the selection, minimum sell units and the zero-price offer before goToCheckout. The
     * quantity falls back the same way as in addToCart.
     */
    private fun checkoutBuy() {
        if (selectResult?.sku == null) {
            return
        }

        if (!isSkuSelectionComplete()) {
            ToastUtils.show(mActivity, "请选择规格")
            return
        }


        val goodsQuentity = if (!TextUtils.isEmpty(tvCount.text.toString())) {
            StringUtils.parseInt(tvCount.text.toString())
        } else {
            if (selectResult!!.count > 0) {
                selectResult!!.count
            } else {
                1
            }
        }

        // Example: minimumSellUnits 3 and quantity 2 show a toast and stop.
        if (goodsQuentity < (detailEntity?.minimumSellUnits ?: 0)) {
            ToastUtils.show(mActivity, "该商品" + detailEntity?.minimumSellUnits + "件起售，购买数量不能少于" + detailEntity?.minimumSellUnits + "件")
            return
        }

        // The checkout proceeds directly when limitCount exceeds stock or the quantity reaches
        // limitCount. Example: limitCount 2, stock 10 and quantity 1 show the dialog, while
        // quantity 2 checks out. A limitCount of 0 always proceeds.
        if (limitCount > (selectResult?.sku?.skuStockInfo?.stockQuantity
                        ?: 0) || goodsQuentity >= limitCount) {
            goToCheckout(goodsQuentity)

        } else {
            // The first action only closes the dialog so the quantity can be changed; the second
            // checks out with the current quantity.
            showConfirmDialog("", "该商品享受第" + countZero + "件0元优惠，建议您添加" + countZero + "件购买", "修改购买数量", View.OnClickListener { view ->
                dismissDialogs()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }, "直接购买", View.OnClickListener { view ->
                dismissDialogs()
                goToCheckout(goodsQuentity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        }

    }

    /**
     * Applies the server buttons and then, for exactly two, lets bottomBtnMode hide one of them.
     */
    private fun updateBottomButtons() {
        setBottomButtons(detailEntity?.bottomBtn)
        val total = detailEntity?.bottomBtn?.size ?: 0
        if (total == 2) {
            when (bottomBtnMode) {
                1 -> {
                    tvAddCar.visibility = View.VISIBLE
                    tvBuyNow.visibility = View.GONE
                }
                2 -> { // 立即购买
                    tvAddCar.visibility = View.GONE
                    tvBuyNow.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Needs a resolved SKU id and a login. The server answer is stored negated into isSubscribe,
     * and the button is restyled from it.
     */
    private fun subscribeStock() {
        var skuId = 0
        if (selectResult?.sku != null) {
            skuId = selectResult?.sku?.skuId ?: 0
        }
        if (skuId == 0) {
            return
        }
        if (!AppSession.getInstance().isLoggedIn()) {
            return
        }
        SpecApi.checkSubscribe(object : ApiCallback2<Api_BoolResp>() {
            override fun onSuccess(result: Api_BoolResp?) {
                if (result != null && selectResult != null) {
                    selectResult!!.isSubscribe = !result.value
                    setSubscribeStyle(selectResult!!.isSubscribe)

                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.show(this@ProductDetailSelectActivity, msg!!.content)
            }
        }, skuId)
    }


    /**
     * Waits animDuration for the exit animation, then hides the views and calls Activity.finish
     * directly so the override does not run again. The system transition is turned off.
     */
    private fun hideAndExit() {
        ThreadUtils.getMain().postDelayed({
            shadowView.visibility = View.INVISIBLE
            contentLayout.visibility = View.INVISIBLE
            super@ProductDetailSelectActivity.finish()
            overridePendingTransition(0, 0)
        }, animDuration)

    }

    /**
     * Every finish, including the one in saveAndExit, slides the sheet down and fades the shadow
     * before the delayed real finish.
     */
    override fun finish() {
        val animOut = AnimationUtils.loadAnimation(this,
                R.anim.slide_bottom_out)
        animOut.duration = animDuration
        val fadeOut = AnimationUtils.loadAnimation(this,
                R.anim.common_fade_out)
        fadeOut.duration = animDuration

        shadowView.startAnimation(fadeOut)
        contentLayout.startAnimation(animOut)
        hideAndExit()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_sub -> {
                val count = StringUtils.parseInt(tvCount.text.toString()) - 1

                // Example: 3 becomes 2 with minus still on; 2 becomes 1 and minus turns off.
                if (count > 1) {

                    tvCount.text = count.toString()

                } else {
                    tvCount.text = count.toString()
                    ivSub.isEnabled = false
                }
            }
            R.id.iv_add -> {
                var currentCount = StringUtils.parseInt(tvCount.text.toString())

                // Plus is capped at the SKU's stock when stock info exists. Example: stock 3 at
                // count 3 shows the "maximum reached" toast. Without stock info there is no cap.
                if (selectResult?.sku?.skuStockInfo != null) {

                    if (currentCount < selectResult?.sku?.skuStockInfo!!.stockQuantity) {
                        tvCount.text = (++currentCount).toString()
                    } else {
                        ToastUtils.show(mActivity, "已达最大购买量")
                    }

                } else {
                    tvCount.text = (++currentCount).toString()
                }

                if (currentCount > 1) {
                    ivSub.isEnabled = true
                }
            }
            R.id.tv_count -> {
                // The dialog's upper bound is the SKU stock when known, otherwise the fixed
                // default cap written here.
                var maxQuantity: Int? = 10000000
                if (selectResult?.sku?.skuStockInfo != null) {
                    maxQuantity = selectResult?.sku?.skuStockInfo?.stockQuantity
                }
                QuantityDialog.show(mActivity, maxQuantity!!, StringUtils.parseIntOrDefault(tvCount.text.toString(), 0), object : QuantityDialog.OnQuantityChangedListener {

                    override fun onQuantityChanged(amount: Int) {
                        // An amount of 0 or less becomes 1, and minus is disabled exactly when the
                        // result is 1.
                        if (amount > 0) {
                            tvCount.text = (amount.toString())
                        } else {
                            tvCount.text = (1.toString())
                        }

                        if (amount > 1) {
                            ivSub.isEnabled = true
                        }

                        if (StringUtils.parseInt(tvCount.text.toString()) == 1) {
                            ivSub.isEnabled = false
                        }
                    }

                })

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * @param isSubscribeBackShow 为true时展示已设置到货提醒
     */
    fun setSubscribeStyle(isSubscribeBackShow: Boolean) {
        tvAddCar.visibility = View.GONE
        tvBuyNow.visibility = View.VISIBLE
        tvBuyNow.setTextColor(ContextCompat.getColor(this, R.color.white))
        if (isSubscribeBackShow) {
            tvBuyNow.text = getString(R.string.stock_notifiy_seted)
            tvBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc))
            tvBuyNow.tag = "onlyShow"
        } else {
            val isStore = detailEntity?.run { isShowStoreInfo } ?: false
            tvBuyNow.text = if (isStore) "线上到货通知" else getString(R.string.stock_notifiy)
            tvBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9A66A))
            tvBuyNow.tag = "saleOut"
        }

    }

    /**
     * Switches between the plain price row and the presale deposit and total rows; exactly one of
     * the two is visible.
     */
    private fun showPreSalePrice(vis: Boolean) {
        if (vis) {
            priceLayout.visibility = View.GONE
            preSalesFlow.visibility = View.VISIBLE
        } else {
            priceLayout.visibility = View.VISIBLE
            preSalesFlow.visibility = View.GONE
        }
    }

    /**
     * Asynchronous; a non-empty text shows tvPersist with it, and an empty one hides it.
     */
    private fun getRestrictionInfo() {
        SpecApi.getRestrictionInfo(object : ApiCallback2<String>() {
            override fun onSuccess(result: String?) {
                if (!TextUtils.isEmpty(result)) {
                    tvPersist.text = result
                    tvPersist.visibility = View.VISIBLE
                } else {
                    tvPersist.visibility = View.GONE
                }
            }
        }, spuIdNum)
    }


    /**
     * Created in initSpecRecycler, which runs before bindEntityContent writes the restored options
     * into it.
     */
    private lateinit var specAdapter: ProductDetailSpecAdapter

    companion object {

        /**
         * One duration for the entry delay, both animations and the exit delay, shared by every
         * instance through the companion.
         */
        private var animDuration: Long = 250

        private val BETA_BANNER_PREVIEW = "https://h5app.shop.example/apponly_product_banner_preview.html"

        /**
         * Opens the preview screen with the image and label JSON, the start index, the mute flag
         * and the tracking JSON; saving images is turned off.
         */
        fun startBannerPreview(context: Context, title: String, imgJsonList: String, labels: String, position: Int, mute: Boolean, spm: String?) {
            val request = Navigator.build(BETA_BANNER_PREVIEW)
            request.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", PreviewImageData(imgJsonList, title, null, labels))
            request.withInt("position", position)
            request.withBoolean("mute", mute)
            request.withString("spmJson", spm)
            request.withBoolean("enableSaving", false)
            request.navigate(context)
        }
    }
}
