/*
 * Screen that lists daily posts page by page. onCreate wires the RecyclerView to a
 * DailyListAdapter, a LoadMoreHelper and the base page-state controller, shows loading, and
 * requests the first page. loadData asks PostRepository for a page. On success it shows the
 * content, hands the items to the adapter and reports them to the paginator. On failure it steps
 * the page index back, shows the error and tells the paginator. onRetry starts again from page 0.
 */
package com.dorsavex.lib.modules.post.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.adapter.DailyListAdapter
import com.dorsavex.lib.modules.post.model.DailyListBean
import com.dorsavex.lib.modules.post.repository.PostRepository
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.helper.LoadMoreHelper
import com.milania.utils.StringUtils
import androidx.recyclerview.widget.RecyclerView
import com.milania.common.widgets.MoreLayout

/**
 * Because the parameter has a default, Kotlin also generates the no-argument constructor the
 * framework uses.
 */
class DailyNewListActivity(private val layoutResId: Int = R.layout.activity_daily_list) : BasePostActivity(), LoadMoreHelper.LoadMoreCallback {

    /**
     * Filled in by the autowired injector. It may still be uninitialized when onCreate runs.
     */
    lateinit var postId: String

    private var pageIndex: Int = 0
    /**
     * Stays 0 unless onCreate parses a value for it from postId.
     */
    private var pageSize: Int = 0
    /**
     * 数据绑定适配器
     */
    private var adapter: DailyListAdapter? = null
    /**
     * 分页器
     */
    private var paginator: LoadMoreHelper? = null


    override fun getLayout(): Int {
        return layoutResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The isInitialized check avoids a lateinit exception when the injector has not set
        // postId.
        if (this::postId.isInitialized) {
            pageSize = StringUtils.parseInt(postId)
        }
        // rv_list is a file-level extension property, so each access calls findViewById again.
        rv_list!!.layoutManager = LinearLayoutManager(this)
        adapter = DailyListAdapter()
        rv_list!!.adapter = adapter
        // Passes this activity as the LoadMoreCallback, whose loadData the paginator calls for
        // later pages.
        paginator = LoadMoreHelper.create(this)
        paginator!!.attach(rv_list)
        initVaryView(rv_list)
        wgt_more!!.setPagePath(navigatorPath)
        // Shows loading before the first request.
        isWindowTranslucent()
        loadData(true)
        wgt_back.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator!!.release()
    }

    override fun onRetry() {
        isWindowTranslucent()
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        if (refresh) pageIndex = 0
        // Post-increment: the request uses the current index, and the field then moves ahead.
        // Example: a refresh requests page 0 and leaves pageIndex at 1, so the next load asks for
        // page 1.
        PostRepository.getDailyList(pageIndex++, pageSize).enqueue(object : ApiCallback2<List<DailyListBean>>() {
            override fun onFailure(simpleMsg: SimpleMsg) {
                // Undoes the increment so the failed page is requested again. Example: page 1
                // fails, pageIndex goes back from 2 to 1.
                pageIndex--
                showSimpleMsg(simpleMsg)
                paginator!!.onLoadFailed()
            }

            override fun onSuccess(dailyListBeans: List<DailyListBean>) {
                // Switches the controller to its content state.
                showError()
                adapter!!.resetItems(refresh, dailyListBeans)
                paginator!!.onDataLoaded(dailyListBeans)
                // The more widget becomes visible only after a page loads successfully.
                wgt_more!!.visibility = View.VISIBLE
            }
        })
    }
}

// Views of activity_daily_list, formerly read through kotlinx.android.synthetic.
private val android.app.Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
/**
 * Private to this file and defined on any Activity. Each read looks the view up by id in the
 * current content view.
 */
private val android.app.Activity.wgt_more: MoreLayout get() = findViewById(R.id.wgt_more)
private val android.app.Activity.wgt_back: View get() = findViewById(R.id.wgt_back)
