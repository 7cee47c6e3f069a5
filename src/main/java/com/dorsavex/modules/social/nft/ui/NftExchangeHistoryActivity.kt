/*
 * Shows a list of NFT code-exchange records in a RecyclerView. onCreate inflates the layout, binds
 * and configures the header in releaseFixedOrientation, then calls isWindowTranslucent to send one
 * record request. On success, the callback chains a count label, the record list and a fixed
 * footer into a DelegateAdapter. The total field sets the page size for that request.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.request.Nft_GetCodeExchangeRecordResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_CodeExchangeRecordResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftBriefInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.adapter.NftExchangeHistoryAdapter
import com.dorsavex.modules.social.nft.widget.NftExchangeLabelView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.HeaderView
import com.milania.utils.statusbar.StatusBarUtils

class NftExchangeHistoryActivity : BaseActivity() {

    private lateinit var mWgtHeader: HeaderView
    private lateinit var mRvContent: RecyclerView

    /**
     * A value of -1 means no count was passed in. The field is read only when the request limit is
     * built, so a change after the request is sent has no effect on what loads.
     */
    @JvmField
    var total = -1

    /**
     * Both lateinit views are assigned here, and this must run before any request callback touches
     * mRvContent.
     */
    private fun releaseFixedOrientation() {
        mWgtHeader = findViewById(R.id.wgt_nft_exchange_history_header)
        mRvContent = findViewById(R.id.rv_nft_exchange_history_content)


        mWgtHeader.setMode("dark")
        mWgtHeader.setTitle("数字藏品兑换记录")
        mWgtHeader.setPagePath(navigatorPath)
    }

    /**
     * Asks for every record in one page from offset 0. The limit is total when it is positive,
     * otherwise 500: total -1 or 0 gives 500, and total 30 gives 30.
     */
    private fun isWindowTranslucent() {
        val parameter = Api_NFT_PageParameter()
        parameter.offset = 0
        parameter.limit = if (total <= 0) 500 else total

        val req = Nft_GetCodeExchangeRecordResp(parameter)
        ApiClient.request(req, object : ApiCallback<Api_NFT_CodeExchangeRecordResp>() {
            override fun onStart() {
                showDefaultLoading()
            }

            override fun onEnd() {
                dismissDialogs()
            }

            override fun onSuccess(resp: Api_NFT_CodeExchangeRecordResp) {
                // If the list is null or empty, this stays empty and the RecyclerView gets an
                // adapter with no sections, so no label or footer appears.
                val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()

                if (resp.nftBriefInfoList != null && resp.nftBriefInfoList.isNotEmpty()) {

                    val headerView = NftExchangeLabelView(mActivity)

                    // The label uses the server's resp.total, which can exceed the number of items
                    // shown when the limit is smaller.
                    headerView.bindLabel("共" + resp.total + "条兑换记录")

                    val layoutHelper = j()
                    adapters.add(SimpleViewAdapter(headerView, layoutHelper, 6000))

                    // 构造 list
                    val nftBriefInfoList = mutableListOf<Api_NodeNFT_NftBriefInfo>()

                    resp.nftBriefInfoList.forEach {
                        // Each item goes through serialize and then deserialize before it reaches
                        // the adapter.
                        val nftBriefInfo = Api_NodeNFT_NftBriefInfo.deserialize(it.serialize())
                        nftBriefInfoList.add(nftBriefInfo)
                    }

                    adapters.add(NftExchangeHistoryAdapter(nftBriefInfoList))

                    // The footer is built in code: full width, content height, centred 12sp
                    // hint-coloured text.
                    val footView = TextView(mActivity)

                    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    footView.layoutParams = params
                    footView.setPadding(Dimens.padding, Dimens.padding, Dimens.padding, Dimens.paddingBottom)
                    footView.gravity = Gravity.CENTER

                    // 设置文本颜色
                    footView.setTextColor(ThemeColors.hintText)


                    // 设置文本尺寸
                    footView.textSize = 12f
                    footView.text = "没有更多了～"

                    val footFormat = j()
                    adapters.add(SimpleViewAdapter(footView, footFormat, 6005))
                }

                // Each success builds a new layout manager and DelegateAdapter, replacing whatever
                // the RecyclerView held.
                val helper = VirtualLayoutManager(mActivity)
                val newAdapter = DelegateAdapter(helper)
                newAdapter.setAdapters(adapters)

                mRvContent.layoutManager = helper
                mRvContent.adapter = newAdapter
            }


            override fun onFailure(errMsg: SimpleMsg) {
                // A failure only shows a toast, and the RecyclerView's adapter is left untouched.
                ToastUtils.show(errMsg.content)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_nft_exchange_history)

        releaseFixedOrientation()
        // Called after the views are bound, because the success callback sets mRvContent's
        // adapter.
        isWindowTranslucent()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The status bar is styled in onPostCreate, after onCreate has set the content view.
        super.onPostCreate(savedInstanceState)

        // 设置页面沉浸式效果
        StatusBarUtils.setColor(this, ThemeColors.statusBar)
        StatusBarUtils.setDarkMode(this)
    }

}
