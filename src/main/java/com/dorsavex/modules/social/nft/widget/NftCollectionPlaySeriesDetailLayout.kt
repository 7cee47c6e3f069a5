/*
 * Shows a full-screen sliding panel listing the exhibited NFTs of one exhibition series, paged
 * from NftRepository into a single DelegateAdapter list. bindSeries stores the series, clears the
 * list and paging state, then fetches the first page. The first successful page builds the
 * energy-rule header, a spacer, the product list and the load-more footer, in that order, and
 * later pages append to the product adapter. Removing an item calls the server, then drops the row
 * and decrements totalCount, and hiding posts a reload event when rows were removed.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import app.social.nft.exhibition.data.event.getReloadEvent
import app.social.nft.exhibition.data.repository.NftRepository
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserExhibitedNftInfoResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.module.social.databinding.YitSocialLayoutNftCollectionPlaySeriesDetailBinding
import com.dorsavex.modules.social.nft.adapter.LoadMoreListener
import com.dorsavex.modules.social.nft.adapter.NftCollectionPlaySeriesEnergyRuleAdapter
import com.dorsavex.modules.social.nft.adapter.NftCollectionPlaySeriesProductAdapter
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailMoreAdapter
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.adapter.divider.VDividerAdapter
import com.milania.common.theme.Dimens
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.SimpleMsgUtils
import com.milania.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class NftCollectionPlaySeriesDetailLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null,
                                                                    defStyle: Int = 0) : ConstraintLayout(context, attr, defStyle) {

    /**
     * Passing this as parent attaches the inflated layout directly to this view.
     */
    private val binding = YitSocialLayoutNftCollectionPlaySeriesDetailBinding.inflate(LayoutInflater.from(context), this)
    private val repository = NftRepository()
    private var seriesId = 0
    /**
     * Number of items received so far, sent as the paging offset; zero means the next response is
     * treated as the first page.
     */
    private var offset = 0
    private var productAdapter: NftCollectionPlaySeriesProductAdapter? = null
    /**
     * Taken from the first page's total, then decremented on each removal; it feeds the energy
     * header and closes the panel at zero.
     */
    private var totalCount = 0L
    private var energyPercents: List<Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents> = mutableListOf()

    /**
     * Every item loaded since the last reset; removals never shrink it, so its size is compared
     * with the product rows when hiding.
     */
    private val exhibitedItems = mutableListOf<Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem>()
    private lateinit var delegateAdapter: DelegateAdapter


    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_151A30))
        // The loading view switches between its own states and the list.
        binding.loading.setDataView(binding.pledgeSeriesList)
        val layoutManager = VirtualLayoutManager(context)
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.pledgeSeriesList.layoutManager = layoutManager
        (binding.pledgeSeriesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.pledgeSeriesList.adapter = delegateAdapter

        // Consumes clicks on the panel background
        binding.root.setOnClickListener(NoOpClickListener())
    }

    fun bindSeries(data: Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem) {
        seriesId = data.seriesId
        binding.seriesTitle.text = data.itemName
        binding.closeButton.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hideWithAnimation()
            }

        })

        // Must run before the request, because the first-page branch appends all four adapters
        // again and would otherwise duplicate them.
        resetPaging()
        requestExhibitedNfts()
    }

    fun showWithAnimation() {
        // Visibility is set before starting the animation so the slide-in is actually drawn.
        visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in)
        anim.duration = 200
        this.startAnimation(anim)
    }

    private fun hideWithAnimation() {
        visibility = View.INVISIBLE
        val anim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out)
        anim.duration = 200
        this.startAnimation(anim)

        // Items were removed while the panel was open, so the caller has to reload
        val items = productAdapter?.items ?: mutableListOf()
        // Example: 10 items loaded and 2 removed gives 10 against 8, so the reload event is
        // posted.
        if (exhibitedItems.size != items.size) {
            EventBus.getDefault().post(getReloadEvent())
        }
    }

    private val isFirstPage get() = offset == 0

    /**
     * Requests the page at the current offset; the response branches on isFirstPage before offset
     * is advanced.
     */
    private fun requestExhibitedNfts() {
        repository.getUserExhibitedNftInfo(seriesId, offset, object : ApiCallback<Api_NodeNFT_GetUserExhibitedNftInfoResp>() {
            override fun onSuccess(resp: Api_NodeNFT_GetUserExhibitedNftInfoResp?) {
                super.onSuccess(resp)
                // A null response is handled like an error, with a full-screen retry on the first
                // page.
                if (resp == null) {
                    showError(SimpleMsgUtils.getNullDataSimpleMsg())
                    return
                }
                binding.loading.showContent()
                // A fresh mutable copy, so the product adapter and exhibitedItems hold separate
                // lists.
                val items = resp.itemList?.toList().orEmpty().toMutableList()
                exhibitedItems.addAll(items)
                if (isFirstPage) {
                    totalCount = resp.total
                    energyPercents = resp.seriesNftExhibitionEnergyPercentsList?.toList().orEmpty()

                    val seriesEnergyAdapter = NftCollectionPlaySeriesEnergyRuleAdapter(totalCount, energyPercents)
                    delegateAdapter.addAdapter(seriesEnergyAdapter)
                    delegateAdapter.addAdapter(VDividerAdapter(ArticleDividerVM(30f, R.color.transparent)))
                    // The order of addAdapter calls sets the on-screen order: header, spacer,
                    // products, footer.
                    setupProductAdapter(resp.hasMore, items)
                    moreAdapter.hasMore = resp.hasMore
                    delegateAdapter.addAdapter(moreAdapter)
                } else {
                    // Example: with 20 rows shown and 20 new items, rows 20 to 39 are reported as
                    // inserted.
                    productAdapter?.run {
                        hasMore = resp.hasMore
                        val startInsert = this.items.size
                        this.items.addAll(items)
                        notifyItemRangeInserted(startInsert, items.size)
                    }
                    moreAdapter.hasMore = resp.hasMore
                    moreAdapter.notifyDataSetChanged()
                }
                // Offset advances by items received, e.g. 0 to 20 to 40; an empty page leaves it
                // unchanged.
                offset += items.size
            }

            override fun onFailure() {
                super.onFailure()
                // Only the first page falls back to the loading state; later pages keep what is
                // shown.
                if (isFirstPage) {
                    binding.loading.showLoading()
                }
            }

            override fun onError(msg: SimpleMsg?) {
                super.onError(msg)
                showError(msg)
            }
        })
    }

    private fun resetPaging() {
        // Removing every adapter also detaches the shared footer, which the next first page adds
        // back.
        delegateAdapter.clear()
        exhibitedItems.clear()
        offset = 0
    }

    /**
     * Removes the row from the product adapter's own list, then refreshes the header count and the
     * shifted rows.
     */
    private fun removeNft(nftId: String) {
        val items = productAdapter?.items ?: mutableListOf()
        val pos = items.indexOfFirst { it.nftId == nftId }
        if (pos >= 0) {
            items.removeAt(pos)
        }
        // Example: total 5 becomes 4, so the header is updated and the panel stays open.
        totalCount--
        if (totalCount > 0) {
            val count = delegateAdapter.adaptersCount
            // Walks every adapter because the header and product adapters are found by type, not
            // kept in fields.
            for (i in 0 until count) {
                val adapter = delegateAdapter.findAdapterByIndex(i)
                if (adapter is NftCollectionPlaySeriesEnergyRuleAdapter) {
                    if (adapter.totalCount != totalCount) {
                        adapter.totalCount = totalCount
                        adapter.notifyItemChanged(0)
                    }
                } else if (adapter is NftCollectionPlaySeriesProductAdapter) {
                    adapter.notifyItemRemoved(pos)
                    // Rebinding the rows after pos keeps their index-based callbacks aligned; e.g.
                    // removing row 1 of 5 rebinds rows 1 to 3.
                    adapter.notifyItemRangeChanged(pos, items.size - pos)
                }
            }
        } else {
            // Reaching zero closes the panel, and hideWithAnimation then sees the count mismatch
            // and posts the reload event.
            hideWithAnimation()
        }
    }

    private fun showError(msg: SimpleMsg?) {
        // The first page gets a full-screen error whose retry re-requests offset 0; later pages
        // just drop the footer's load-more state.
        if (isFirstPage) {
            binding.loading.showError(msg?.content, object : View.OnClickListener {
                override fun onClick(v: View) {
                    requestExhibitedNfts()
                }
            })
        } else {
            moreAdapter.hasMore = false
            moreAdapter.notifyDataSetChanged()
        }
    }

    /**
     * One footer instance is reused across bindSeries calls; its hasMore is rewritten on each
     * page.
     */
    private val moreAdapter: NftProjectDetailMoreAdapter = NftProjectDetailMoreAdapter().also {
        it.paddingVertical = Dimens.PADDING_VERTICAL
    }

    /**
     * Builds the product adapter over data, which stays the adapter's items list, so indexes from
     * the removal callback match current rows.
     */
    private fun setupProductAdapter(hasMore: Boolean, data: MutableList<Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem>) {
        // Scrolling to the end requests the next page at the current offset.
        val adapter = NftCollectionPlaySeriesProductAdapter(data, hasMore, object : LoadMoreListener {
            override fun onLoadMore(toLoad: Boolean) {
                requestExhibitedNfts()
            }
        }, { dialog, index ->
            val item = data[index]
            val nftId = item.nftId.orEmpty()
            // Removal needs a non-empty id, so an empty one shows the failure toast.
            if (nftId.isEmpty()) {
                ToastUtils.showToast(context, "移除失败")
                return@NftCollectionPlaySeriesProductAdapter
            }
            NftRepository().removeExhibitedNft(nftId, object : ApiCallback<Api_BoolResp>() {
                override fun onFinish() {
                    // The dialog is dismissed after every outcome, success or error.
                    super.onFinish()
                    dialog?.dismiss()
                }

                override fun onSuccess(resp: Api_BoolResp?) {
                    // Only an explicit true value counts as removed; removeNft updates the list
                    // before the success toast shows.
                    if (resp?.value == true) {
                        removeNft(nftId)
                        ToastUtils.showToast(context, "移除藏品成功")
                    } else {
                        ToastUtils.showToast(context, "移除失败")
                    }
                }

                override fun onError(simpleMsg: SimpleMsg) {
                    ToastUtils.showError(context, simpleMsg)
                }
            })
        })
        delegateAdapter.addAdapter(adapter)
        productAdapter = adapter
    }
}
