/*
 * Shows one auction item's details in a dialog over the live auction screen. newInstance stores
 * the activity, spu and sku ids and a max height as arguments. initData reads the ids back,
 * fetches details through the repository, and moves the page-state wrapper between loading, error
 * and content. On success, renderDetails rebuilds the DelegateAdapter from scratch: an optional
 * title section, an optional rich-text section with a header, an optional image section, and
 * always a closing divider. The shared view model is set only when the host is
 * AuctionLiveActivity, and it is told when the close button is exposed and clicked.
 */
package com.dorsavex.auction.modules.live.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAucLiveAuctionDetailBinding
import com.dorsavex.auction.modules.details.adapter.DescriptionAdapter
import com.dorsavex.auction.modules.details.adapter.DetailsRichAdapter
import com.dorsavex.auction.modules.details.adapter.ProductAttributeAdapter
import com.dorsavex.auction.modules.details.adapter.ProductImageAdapter
import com.dorsavex.auction.modules.details.adapter.ProductTitleAdapter
import com.dorsavex.auction.modules.details.data.AuctionDetailRepository
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.modules.live.AuctionLiveActivity
import com.dorsavex.auction.modules.live.viewmodel.AuctionLiveViewModel
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.adapter.divider.VDividerAdapter
import com.milania.common.helper.PageStateController
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils
import org.jsoup.nodes.Element
import org.jsoup.parser.Tag

class AuctionLiveAuctionDetailDialogFragment : AuctionLiveAuctionBaseDialogFragment() {

    /**
     * Stays null unless the host is AuctionLiveActivity, so every use is a null-checked call that
     * does nothing in other hosts.
     */
    private var viewModel: AuctionLiveViewModel? = null

    companion object {
        /**
         * The keys must match the ones initData reads. An id left as 0 makes initData show an
         * error instead of fetching.
         */
        fun newInstance(activityId: Int, spuId: Int, skuId: Int, maxHeight: Int): AuctionLiveAuctionDetailDialogFragment {
            val args = Bundle()
            args.putInt("activity_id", activityId)
            args.putInt("spu_id", spuId)
            args.putInt("sku_id", skuId)
            args.putInt("max_height", maxHeight)
            return AuctionLiveAuctionDetailDialogFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is AuctionLiveActivity) {
            activity?.let {
                // Scoping the provider to the activity gives this dialog the same view model
                // instance the activity and its other fragments get.
                viewModel = ViewModelProvider(it).get(AuctionLiveViewModel::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores the binding in the inherited _binding field. initView and renderDetails cast
        // binding back to this type, so the layout class must stay
        // YitAuctionItemAucLiveAuctionDetailBinding.
        _binding = YitAuctionItemAucLiveAuctionDetailBinding.inflate(LayoutInflater.from(context),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the close button's exposure once the view exists.
        viewModel?.toggleDetailDialogCloseBtnOnExposure()
    }

    override fun initView() {
        with(binding as YitAuctionItemAucLiveAuctionDetailBinding) {
            rvAucLiveAuctionDetail.apply {
                // The DelegateAdapter is built around the same VirtualLayoutManager that is set on
                // the list, because vlayout sections are laid out by that manager.
                layoutManager = VirtualLayoutManager(rvAucLiveAuctionDetail.context).also {
                    delegateAdapter =  DelegateAdapter(it)
                }
                adapter = delegateAdapter
            }

            //状态包裹
            statusLayoutHelper = PageStateController.newInstance(rvAucLiveAuctionDetail.context, rvAucLiveAuctionDetail)
            // Retry runs initData again, repeating both the argument check and the fetch.
            statusLayoutHelper.setRetryClickListener {
                initData() // 点击重试
            }

            //关闭按钮
            closeButton.setOnClickListener {
                // The view model is notified before dismiss, while the dialog is still attached.
                viewModel?.toggleDetailDialogCloseBtnOnClick()
                dismiss()
            }
        }
    }

    private val repository = AuctionDetailRepository()

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the elvis only covers a null arguments
        // bundle. Either way, 0 means the id is absent.
        val activityId = arguments?.getInt("activity_id") ?: 0
        val spuId = arguments?.getInt("spu_id") ?: 0
        val skuId = arguments?.getInt("sku_id") ?: 0

        // Example: newInstance(12, 0, 7, h) shows the parameter error and sends no request.
        if (activityId == 0 || spuId == 0 || skuId == 0) {
            statusLayoutHelper.showError("参数错误")
            return
        }

        repository.fetchAuctionDetails(activityId, spuId, skuId, object : ApiCallback2<AuctionDetails>() {
            override fun onSuccess(details: AuctionDetails?) {
                super.onSuccess(details)
                statusLayoutHelper.showContent()
                // Returns before touching binding if the fragment was destroyed while the request
                // was in flight.
                if (isDestroy) {
                    return
                }
                details?.let { renderDetails(it) }
            }

            override fun onLoading() {
                super.onLoading()
                statusLayoutHelper.showLoading()
            }

            override fun onError(e: SimpleMsg?) {
                super.onError(e)
                if (isDestroy) {
                    return
                }
                statusLayoutHelper.showError(e)
            }
        })
    }

    private fun renderDetails(auctionDetails: AuctionDetails) {
        with(binding as YitAuctionItemAucLiveAuctionDetailBinding) {
            // Clearing first stops a retry or a second success from stacking duplicate sections.
            delegateAdapter?.clear()

            // The section is added when either title or subTitle has text.
            if (!TextUtils.isEmpty(auctionDetails.title) || !TextUtils.isEmpty(auctionDetails.subTitle)) {
                val titleAdapter = ProductTitleAdapter()
                titleAdapter.setTitles(auctionDetails.title, auctionDetails.titleDesc)
                delegateAdapter?.addAdapter(titleAdapter)
            }

            if (!TextUtils.isEmpty(auctionDetails.detailsInfo)) {
                val richAdapter = DetailsRichAdapter()
                var data = mutableListOf<Element>()
                // The attribute block, tagged key_value, becomes the first element of the
                // rich-text data.
                if (CollectionUtils.isNotEmpty(auctionDetails.productAttributes)) {
                    data.add(ProductAttributeAdapter(auctionDetails.productAttributes, Tag.valueOf("key_value"), ""))
                }
                val headerLayoutView =
                    LayoutInflater.from(context).inflate(
                        R.layout.yit_auction_item_details_simple_text_view,
                        null
                    )
                val titleTv: TextView = headerLayoutView.findViewById(R.id.tv_simple_view)

                delegateAdapter?.addAdapter(
                    DelegateAdapter.simpleAdapter(headerLayoutView)
                )

                // With attributes, the header reads 拍品参数 and a 拍品说明 title element follows the
                // attributes. The data order is then: attributes, description title, parsed nodes.
                // Without attributes, the header itself reads 拍品说明.
                if (data.isNotEmpty()) {
                    titleTv.text = "拍品参数"
                    data.add(DescriptionAdapter("拍品说明", Tag.valueOf("title"), ""))
                } else {
                    titleTv.text = "拍品说明"
                }

                // The parsed HTML nodes always come after any attribute and title elements.
                val richData = richAdapter.convertStrToNodes(auctionDetails.detailsInfo)
                data.addAll(richData)

                richAdapter.setData(data)
                richAdapter.setExpend(true)
                // 添加详情富文本
                delegateAdapter?.addAdapter(richAdapter)
            }

            if (auctionDetails.showDetailImages || auctionDetails.showProductImages) {
                // 图片宽度为屏幕宽度的 3/4
                val width = (0.75f * DisplayUtils.getDisplayWidth()).toInt()
                val detailsImageAdapter = ProductImageAdapter()
                detailsImageAdapter.bindData(
                    "",
                    "",
                    width,
                    auctionDetails.productImages,
                    auctionDetails.detailImages,
                    auctionDetails,
                    null
                )
                detailsImageAdapter.spmCollective = auctionDetails.spmCollective
                delegateAdapter?.addAdapter(detailsImageAdapter)
            }

            // The 15-unit white divider is added last, whatever sections came before it.
            val divider = ArticleDividerVM()
            divider.height = 15f
            divider.bgColor = R.color.white
            delegateAdapter?.addAdapter(VDividerAdapter(divider))

            // Setting the adapter again after the sections are added makes the list lay out the
            // rebuilt sections.
            rvAucLiveAuctionDetail.adapter = delegateAdapter
        }
    }

}
