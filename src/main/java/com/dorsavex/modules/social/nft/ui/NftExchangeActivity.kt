/*
 * Lets a user enter a redemption code, look up the digital collectibles it can redeem, pick one,
 * choose a chain and submit the exchange. onCreate gives the RecyclerView one DelegateAdapter;
 * page info (history and banner sections) is appended to it, and a code lookup inserts a product
 * adapter at index 0 so products sit above those sections. checkId holds the selected product id
 * and gates the confirm button. Confirm checks the code, the selection and wallet status, fetches
 * supported chains, and the chain view's callback calls doExchange, which on success shows the
 * success overlay and resets the lookup state.
 */
package com.dorsavex.modules.social.nft.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.request.ExchangeClient_DoExchange
import com.dorsavex.m.app.client.api.request.Nft_GetSupportedChainsBySpuId
import com.dorsavex.m.app.client.api.request.Nft_GetUserWalletStatus
import com.dorsavex.m.app.client.api.request.Node_nft_GetBatchDigitalCollectionExchange
import com.dorsavex.m.app.client.api.request.Node_nft_GetDigitalCollectionExchangePageInfo
import com.dorsavex.m.app.client.api.resp.Api_EXCHANGECLIENT_ExchangeResponse
import com.dorsavex.m.app.client.api.resp.Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult
import com.dorsavex.m.app.client.api.resp.Api_NFT_SupportChainResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_UserWalletStatusResult
import com.dorsavex.m.app.client.api.resp.Api_NodeNft_GetBatchDigitalCollectionExchangeResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNft_GetDigitalCollectionExchangePageInfoResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.ClientConfig
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.nft.adapter.NftExchangeActivityAdapter
import com.dorsavex.modules.social.nft.adapter.NftExchangeHistoryAdapter
import com.dorsavex.modules.social.nft.adapter.NftExchangeProductAdapter
import com.dorsavex.modules.social.nft.widget.NftExchangeChainView
import com.dorsavex.modules.social.nft.widget.NftExchangeLabelView
import com.dorsavex.modules.social.nft.widget.NftExchangeSuccessView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.HeaderView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.statusbar.StatusBarUtils

class NftExchangeActivity : BaseActivity() {

    /**
     * Set by NftExchangeActivity$$AutowiredInjector from the "exchangeCode" intent extra; if it is
     * non-empty when initViews runs, the search box is prefilled and the lookup starts at once.
     */
    @JvmField
    var exchangeCode = ""

    private lateinit var header: HeaderView
    private lateinit var etSearch: EditText
    private lateinit var tvSearch: TextView
    private lateinit var ivClear: ImageView
    private lateinit var llVerify: LinearLayout
    private lateinit var rvContent: RecyclerView
    private lateinit var flConfirm: FrameLayout
    private lateinit var tvConfirm: TextView
    private lateinit var flSuccess: FrameLayout
    private lateinit var chainView: NftExchangeChainView
    private lateinit var successView: NftExchangeSuccessView

    private var productAdapter: NftExchangeProductAdapter? = null

    /**
     * -1 means no product is selected; any other value is looked up through
     * productAdapter.findProductById on confirm.
     */
    private var checkId: Int = -1

    /**
     * Needs initViews to have run first, because tvConfirm is lateinit and reading it earlier
     * throws; the confirm button is enabled exactly when an id other than -1 is set.
     */
    fun setCheckId(checkId: Int) {
        this.checkId = checkId
        tvConfirm.isEnabled = checkId != -1
    }

    val query: String?
        get() = etSearch.text?.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_nft_exchange)
        initViews()
        // Must run after initViews, since its callback casts rvContent.adapter to the
        // DelegateAdapter installed there.
        loadPageInfo()
    }

    override fun onStart() {
        super.onStart()
        // Re-queried on every onStart, so the verify bar is updated when the user comes back from
        // another screen.
        loadWalletStatus()
    }

    // 设置状态栏颜色与深色模式
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, ThemeColors.statusBarColor)
        StatusBarUtils.setDarkMode(this)
    }

    private fun initViews() {
        header = findViewById(R.id.wgt_nft_exchange_header)
        etSearch = findViewById(R.id.et_nft_exchange_search)
        tvSearch = findViewById(R.id.tv_nft_exchange_search)
        ivClear = findViewById(R.id.iv_nft_exchange_clear)
        llVerify = findViewById(R.id.ll_nft_exchange_verify)
        rvContent = findViewById(R.id.rv_nft_exchange_content)
        flConfirm = findViewById(R.id.fl_nft_exchange_confirm)
        tvConfirm = findViewById(R.id.tv_nft_exchange_confirm)
        flSuccess = findViewById(R.id.fl_nft_exchange_success)
        chainView = findViewById(R.id.wgt_nft_exchange_chain)
        successView = findViewById(R.id.wgt_nft_exchange_success)

        header.setMode("dark")
        header.setTitle("数字藏品兑换")
        header.setPagePath(navigatorPath)

        // Only afterTextChanged does work: a non-empty box shows the clear icon and enables
        // search, an empty one hides the icon (INVISIBLE keeps its space) and disables search.
        etSearch.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                    tvSearch.isEnabled = true
                } else {
                    ivClear.visibility = View.INVISIBLE
                    tvSearch.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        ivClear.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Clearing the text fires the watcher above, which disables the search button
                // again.
                etSearch.setText("")
                etSearch.requestFocus()
            }
        })
        tvSearch.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                isWindowTranslucent()
            }
        })
        llVerify.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Confirm also ends up here, through performClick, while this bar is visible.
                SAStat.clickActivity(mActivity, "e_68202206021745")

                Navigator.open(mActivity, "https://h5app.mall.example/r/digitalArtRealNameAuth")
            }
        })
        tvConfirm.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                releaseFixedOrientation()
            }
        })

        // This DelegateAdapter stays on rvContent for the life of the activity; every section is a
        // sub-adapter added to it, and the other methods reach it by casting rvContent.adapter.
        val layoutManager = VirtualLayoutManager(mActivity)
        val delegateAdapter = DelegateAdapter(layoutManager)
        rvContent.layoutManager = layoutManager
        rvContent.adapter = delegateAdapter

        if (!StringUtils.isEmpty(exchangeCode)) {
            etSearch.setText(exchangeCode)
            ivClear.visibility = View.VISIBLE
            tvSearch.isEnabled = true
            // Runs the lookup right away for a code passed in the intent.
            isWindowTranslucent()
        }
    }

    // 按兑换码查询可兑换的商品
    private fun isWindowTranslucent() {
        // The code is read at call time; an empty box returns before any request or stats event.
        val code = query
        if (code.isNullOrEmpty()) return

        val req = Node_nft_GetBatchDigitalCollectionExchange(code)
        ApiClient.send(req, object : ApiCallback<Api_NodeNft_GetBatchDigitalCollectionExchangeResp>() {
            override fun onSuccess(resp: Api_NodeNft_GetBatchDigitalCollectionExchangeResp) {
                // The confirm bar appears only when there is at least one in-stock product;
                // out-of-stock items are still passed to the adapter.
                if (StringUtils.isEmptyList(resp.hasStockSpuList)) {
                    flConfirm.visibility = View.INVISIBLE
                } else {
                    flConfirm.visibility = View.VISIBLE
                }
                val delegateAdapter = rvContent.adapter as DelegateAdapter
                // The product adapter is created on the first lookup and added at index 0, so it
                // sits above the sections from loadPageInfo whichever response arrives first;
                // later lookups reuse it and only replace its data.
                if (productAdapter == null) {
                    productAdapter = NftExchangeProductAdapter(this@NftExchangeActivity)
                    productAdapter!!.apply {
                        // The code captured for this request is stored, not whatever the box holds
                        // when the response arrives.
                        setExchangeCode(code)
                        setProducts(resp.hasStockSpuList, resp.noStockList)
                    }
                    delegateAdapter.addAdapter(0, productAdapter!!)
                    delegateAdapter.notifyDataSetChanged()
                } else {
                    productAdapter!!.apply {
                        setExchangeCode(code)
                        setProducts(resp.hasStockSpuList, resp.noStockList)
                    }
                    productAdapter!!.notifyDataSetChanged()
                }
            }

            // showDefaultLoading here and dismissDialogs in onFinish bracket the request with a
            // loading dialog.
            override fun onStart() {
                showDefaultLoading()
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                ToastUtils.showMessage(mActivity, simpleMsg)
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
        // Logged when the request is sent, whatever its outcome.
        SAStat.clickActivity(mActivity, "e_68202206021732", SAStat.EventMore.build("query", code))
    }

    // 校验兑换码与所选商品后加载可选链
    private fun releaseFixedOrientation() {
        // Reads the box again, so text edited after the lookup is what gets exchanged.
        val code = etSearch.text?.toString()
        if (code.isNullOrEmpty()) {
            ToastUtils.showText(mActivity, "兑换码有误")
            return
        }
        // With no adapter yet or no match (e.g. checkId is -1), pair is null and every derived
        // value below is null, which the digitalCollectionId check catches.
        val pair = productAdapter?.findProductById(checkId)
        val product = pair?.first
        val position = pair?.second
        val artProductInfo = product?.digitalCollectionExtValue
        val digitalCollectionId = artProductInfo?.digitalCollectionId
        if (digitalCollectionId.isNullOrEmpty()){
            ToastUtils.showText(mActivity, "兑换商品有误")
            return
        }
        // Placed after the input checks, so invalid input shows its toast first; while the verify
        // bar is visible, confirm only triggers that bar's click and no exchange starts.
        if (llVerify.visibility == View.VISIBLE) {
            llVerify.performClick()
            return
        }
        // product is non-null here because digitalCollectionId was read from it; its id is used as
        // the spu id for the chain query, and digitalCollectionId becomes the prize id.
        loadSupportedChains(product!!.id, code, digitalCollectionId, position)
    }

    /**
     * 加载钱包状态
     */
    private fun loadWalletStatus(){
        val req = Nft_GetUserWalletStatus()
        ApiClient.send(req, object : ApiCallback<Api_NFT_UserWalletStatusResult>() {
            override fun onSuccess(feature: Api_NFT_UserWalletStatusResult) {
                // With no failure handler, a failed request leaves the bar in whatever state it
                // had before.
                if (feature.hasWallet) {
                    llVerify.visibility = View.GONE
                } else {
                    llVerify.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun loadPageInfo() {
        ApiClient.send(Node_nft_GetDigitalCollectionExchangePageInfo(), object : ApiCallback<Api_NodeNft_GetDigitalCollectionExchangePageInfoResp>() {
            override fun onSuccess(resp: Api_NodeNft_GetDigitalCollectionExchangePageInfoResp) {
                // Sections are collected first and added in one call, history before banners.
                val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
                // The history section (label showing "/total", a list and a margin) is added only
                // when the record has entries; the label's link passes the same total to the
                // history page.
                resp.exchangeRecord?.let { record ->
                    if (!record.nftBriefInfoList.isNullOrEmpty()) {
                        val labelView = NftExchangeLabelView(mActivity)
                        labelView.bindLabel("兑换记录", "/${record.total}", null, object : SafeClickListener() {
                            override fun onSafeClick(v: View) {
                                SAStat.clickActivity(mActivity, "e_68202206021744")

                                Navigator.open(mActivity, "/digitArt/history/exchange?total=${record.total}")
                            }
                        })
                        adapters.add(
                            SimpleViewAdapter(
                                labelView,
                                j(),
                                6000
                            )
                        )
                        adapters.add(NftExchangeHistoryAdapter(record.nftBriefInfoList))
                        adapters.add(ArtMarginAdapter(Dimens.sectionMargin))
                    }
                }
                // The banner section is added only for a non-empty list.
                resp.bannerList?.let { bannerList ->
                    if (bannerList.isNotEmpty()) {
                        val labelView = NftExchangeLabelView(mActivity)
                        labelView.bindLabel("推荐活动")
                        adapters.add(
                            SimpleViewAdapter(
                                labelView,
                                j(),
                                6000
                            )
                        )
                        adapters.add(
                            NftExchangeActivityAdapter(
                                this@NftExchangeActivity,
                                bannerList
                            )
                        )
                    }
                }
                // The 80dp bottom margin is always appended, even when both sections above are
                // skipped.
                adapters.add(ArtMarginAdapter(DisplayUtils.dp2px(80f)))
                val delegateAdapter = rvContent.adapter as DelegateAdapter
                // addAdapters appends, so a product adapter already at index 0 stays on top.
                delegateAdapter.addAdapters(adapters)
                delegateAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Carries the code, prize id and list position from the confirm step into the chain picker's
     * callback, so they reach doExchange.
     */
    private inner class ChainSupportCallback(
        private val code: String,
        private val prizeId: String,
        private val position: Int?,
    ) : ApiCallback<Api_NFT_SupportChainResp>() {

        override fun onSuccess(resp: Api_NFT_SupportChainResp) {
            val chains = resp.nftChainList
            // An empty or missing chain list counts as a failed exchange, and the chain view is
            // not shown.
            if (chains.isNullOrEmpty()) {
                ToastUtils.showText(mActivity, "兑换失败")
                return
            }
            // The picker returns customizedInfo and chainName, and doExchange is called with them
            // plus the values held by this callback.
            chainView.show(resp) { customizedInfo, chainName ->
                doExchange(code, prizeId, customizedInfo, chainName, position)
            }
        }

        override fun onFailure(simpleMsg: SimpleMsg) {
            ToastUtils.showText(mActivity, simpleMsg.content)
        }
    }

    private fun loadSupportedChains(spuId: Int, code: String, prizeId: String, position: Int?) {
        val req = Nft_GetSupportedChainsBySpuId(spuId)
        ApiClient.send(req, ChainSupportCallback(code, prizeId, position))
    }

    /**
     * chainName is not put on the request; it is only used in the stats event at the end.
     */
    private fun doExchange(code: String, prizeId: String, customizedInfo: String, chainName: String, position: Int?) {
        val req = ExchangeClient_DoExchange(code)
        req.setPrizeId(prizeId)
        req.setCustomizedInfo(customizedInfo)
        ApiClient.send(req, object : ApiCallback<Api_EXCHANGECLIENT_ExchangeResponse>() {
            override fun onSuccess(resp: Api_EXCHANGECLIENT_ExchangeResponse) {
                val exchangeResult = resp.exchangeResult
                // Only a GeneralPrizeCodeExchangeResult entity counts as success; a null result or
                // any other entity type shows the failure toast.
                if (exchangeResult != null && exchangeResult.entity is Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult) {
                    // The first listener only closes the overlay; the second closes it, logs a
                    // click and navigates using the entity's forwardLink.
                    successView.setClickListeners(object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            flSuccess.visibility = View.GONE
                        }
                    }, object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            flSuccess.visibility = View.GONE

                            SAStat.clickView(v, "e_68202206021743")

                            val entity = exchangeResult.entity as Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult
                            // For this one appId value, a forwardLink containing
                            // "/digitArt/collection/hall" opens a web page with switch_tab_key set
                            // to home_collection instead, and the return skips the default
                            // navigation.
                            if (ClientConfig.appId == "52") {
                                val forwardLink = entity.forwardLink
                                if (!forwardLink.isNullOrEmpty() && forwardLink.contains("/digitArt/collection/hall")) {
                                    val builder = Navigator.build("https://h5app.mall.example/index.html")
                                    builder.withString("switch_tab_key", "home_collection")
                                    builder.navigate(mActivity, true)
                                    return
                                }
                            }
                            val builder = Navigator.build(entity.forwardLink)
                            // Default path: open forwardLink with FLAG_ACTIVITY_CLEAR_TOP.
                            builder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            builder.navigate(v.context, true)
                        }
                    })
                    flSuccess.visibility = View.VISIBLE
                    // Clearing any running animation first makes the fade-in restart each time a
                    // success is shown.
                    flSuccess.clearAnimation()
                    flSuccess.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.common_fade_in))

                    // Resets the lookup: setCheckId(-1) disables confirm, the bar is hidden,
                    // clearing the box makes the watcher disable search, and the product adapter
                    // is removed and nulled so the next lookup adds a fresh one at index 0.
                    setCheckId(-1)
                    flConfirm.visibility = View.INVISIBLE
                    etSearch.setText("")
                    val delegateAdapter = rvContent.adapter as DelegateAdapter
                    productAdapter?.let {
                        delegateAdapter.removeAdapter(it)
                        productAdapter = null
                    }
                    delegateAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils.showText(mActivity, "兑换失败")
                }
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                ToastUtils.showText(mActivity, simpleMsg.content)
            }
        })
        // Sent right after the request, before its outcome is known; a null position is logged as
        // the string "null", since Kotlin's toString on a null value returns that.
        SAStat.clickActivity(mActivity, "e_68202206021734", SAStat.EventMore
            .build()
            .putKv("query", code)
            .putKv("community_nft_id", prizeId)
            .putKv("nft_chain", chainName)
            .putKv("position", position.toString()))
    }


}
