/*
 * Shows a paged list of NFT programmes in a RecyclerView through vlayout's DelegateAdapter, with a
 * programme adapter followed by a footer adapter whose state follows the view model's hasMore
 * flag. onCreate inflates the binding, builds the adapters and listeners, takes the session id
 * from the current page URL and then loads the first page. The adapter's refresh listener reuses
 * the same load path. The expand listener fetches more series for one programme and splices them
 * in after that programme's rows. Paging state (isFirstPage, hasMore) lives in the view model, and
 * every callback reads it.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.databinding.YitSocialActivityNftProgrammeListBinding
import com.dorsavex.modules.social.nft.adapter.NftProgrammesAdapter
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailMoreAdapter
import com.dorsavex.modules.social.nft.adapter.ExpandClickListener
import com.dorsavex.modules.social.nft.adapter.OnRefreshListener
import com.dorsavex.modules.social.nft.adapter.OnSeriesMoreListener
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.utils.track.page.CurrentPageHelper
import com.milania.utils.statusbar.StatusBarUtils
import app.social.nft.programme.data.model.NftProgrammeBaseItem
import app.social.nft.programme.data.model.NftProgrammeExpandItem
import app.social.nft.programme.data.model.NftProgrammeSeries
import data.client.api.social.nft.viewmodel.NftProgrammeViewModel

class NftProgrammeListActivity : BaseActivity() {

    private val viewModel: NftProgrammeViewModel = NftProgrammeViewModel()
    private lateinit var binding: YitSocialActivityNftProgrammeListBinding
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var nftProgrammesAdapter: NftProgrammesAdapter
    private lateinit var nftProgrammesMoreAdapter: NftProjectDetailMoreAdapter
    /**
     * Empty until onCreate assigns it after setupAdapters. The listeners read it only when they
     * are invoked, so they see the assigned value.
     */
    private var sessionId: String = ""

    private fun setupAdapters() {
        binding.wgtBack.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                onBackPressed()
            }
        })

        val items = mutableListOf<NftProgrammeBaseItem>()
        val refreshListener = object : OnRefreshListener {
            // showLoading is ignored. Every refresh goes through loadData, and the view model
            // decides which page comes next.
            override fun onRefresh(showLoading: Boolean) {
                loadData()
            }
        }
        val expandListener = object : ExpandClickListener {
            override fun onExpand(nftProgrammeExpand: NftProgrammeExpandItem) {
                SAStat.trackClick(this@NftProgrammeListActivity, "e_68202209011719")
                viewModel.loadMoreSeries(sessionId, lifecycleScope, nftProgrammeExpand, object :
                    ApiCallback<NftProgrammeViewModel.NftProgrammePage>() {
                    override fun onSuccess(t: NftProgrammeViewModel.NftProgrammePage) {
                        super.onSuccess(t)
                        // New series go right after the last series already shown for this programme
                        val curPos = nftProgrammesAdapter.nftProgrammeBaseItems.indexOfLast {
                            (it is NftProgrammeSeries) && (it.programmeId == nftProgrammeExpand.programmeId)
                        }
                        // If no series of this programme is present, indexOfLast returns -1 and
                        // the insert lands at index 0. Example: series for the programme at
                        // positions 3 and 4 give curPos 4, so the new series start at 5.
                        nftProgrammesAdapter.nftProgrammeBaseItems.addAll(curPos + 1, t.nftProgrammeSeriesList)
                        nftProgrammesAdapter.notifyItemRangeInserted(curPos + 1, t.nftProgrammeSeriesList.size)
                        // The expand row gets state 2 and the next position when the server
                        // reports more, or state 3 otherwise. It is then redrawn below.
                        if (t.hasMore) {
                            nftProgrammeExpand.setState(2)
                            nftProgrammeExpand.setPosition(t.getLastItemPositionValue())
                        } else {
                            nftProgrammeExpand.setState(3)
                        }
                        // The expand row is looked up after the insert because the insert shifted
                        // its position. If no such row exists, pos is -1.
                        val pos = nftProgrammesAdapter.nftProgrammeBaseItems.indexOfFirst {
                            (it is NftProgrammeExpandItem) && (it.programmeId == nftProgrammeExpand.programmeId)
                        }
                        nftProgrammesAdapter.notifyItemChanged(pos)
                    }

                    override fun onError(e: SimpleMsg?) {
                        super.onError(e)
                        ToastUtils.show(e)
                    }
                })
            }
        }
        // Only records an analytics click with the row index and the series vid; it does not
        // change the list.
        val seriesMoreListener = object : OnSeriesMoreListener {
            override fun onSeriesMore(nftProgrammeSeries: NftProgrammeSeries, index: Int) {
                SAStat.trackClickWithMore(
                    this@NftProgrammeListActivity,
                    "e_68202207061633", SAStat.EventMore.build().putKv("position", index.toString()).withVid(nftProgrammeSeries.vid))
            }
        }

        // The adapters are built here but attached only in loadData once a non-empty first page
        // arrives.
        nftProgrammesAdapter = NftProgrammesAdapter(true, items, refreshListener, expandListener, seriesMoreListener)
        nftProgrammesMoreAdapter = NftProjectDetailMoreAdapter().apply { setPaddingVertical(Dimens.D) }
        val layoutManager = VirtualLayoutManager(binding.rvNftProgrammes.context)
        binding.rvNftProgrammes.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.rvNftProgrammes.adapter = delegateAdapter
    }

    private fun loadData() {
        viewModel.loadProgrammes(sessionId, lifecycleScope, object : ApiCallback<List<NftProgrammeBaseItem>>() {
            override fun onSuccess(t: List<NftProgrammeBaseItem>) {
                super.onSuccess(t)
                // On the first page, the loading view is hidden and either the empty view is shown
                // or the delegate is reset with both adapters. Later pages are only appended.
                if (viewModel.isFirstPage()) {
                    binding.loading.visibility = View.GONE
                    if (t.isEmpty()) {
                        binding.llEmptyProgrammes.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE hides the empty view but keeps its space in the layout, unlike
                        // GONE.
                        binding.llEmptyProgrammes.visibility = View.INVISIBLE

                        // Clearing first keeps a repeated first-page load, such as a retry, from
                        // adding the two adapters to the delegate twice.
                        delegateAdapter.clear()
                        delegateAdapter.addAdapter(nftProgrammesAdapter)
                        delegateAdapter.addAdapter(nftProgrammesMoreAdapter)
                        appendProgrammes(t)
                    }
                } else {
                    appendProgrammes(t)
                }
            }

            override fun onError(e: SimpleMsg?) {
                super.onError(e)
                if (viewModel.isFirstPage()) {
                    // A first-page failure shows the error inside the loading view, and its retry
                    // action calls loadData again.
                    binding.loading.showError(e?.content) {
                        loadData()
                    }
                } else {
                    // A later-page failure adds no rows; it only syncs both adapters' hasMore with
                    // the view model and redraws the footer.
                    nftProgrammesAdapter.hasMore = viewModel.hasMore
                    nftProgrammesMoreAdapter.hasMore = viewModel.hasMore
                    nftProgrammesMoreAdapter.notifyDataSetChanged()
                }
            }

            override fun onComplete() {
                super.onComplete()
                // The loading view is hidden only for the first page, because later pages never
                // show it.
                if (viewModel.isFirstPage()) {
                    binding.loading.hide()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = YitSocialActivityNftProgrammeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupAdapters()
        sessionId = CurrentPageHelper.currentPageUrl()

        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour and header view are applied again on every resume, not just at
        // creation.
        StatusBarUtils.setColor(this, ThemeColors.statusBar, 0xFF)
        StatusBarUtils.setView(this, binding.clHead)
    }

    /**
     * Appends after the current rows and notifies only the new range. Example: with 10 rows and 5
     * new items, positions 10 to 14 are inserted. The footer is then refreshed with the latest
     * hasMore.
     */
    private fun appendProgrammes(items: List<NftProgrammeBaseItem>) {
        val count = nftProgrammesAdapter.nftProgrammeBaseItems.size
        nftProgrammesAdapter.nftProgrammeBaseItems.addAll(items)
        nftProgrammesAdapter.notifyItemRangeInserted(count, items.size)
        nftProgrammesAdapter.hasMore = viewModel.hasMore
        nftProgrammesMoreAdapter.hasMore = viewModel.hasMore
        nftProgrammesMoreAdapter.notifyDataSetChanged()
    }
}
