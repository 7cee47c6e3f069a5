/*
 * Renders an article detail in one RecyclerView by stacking vlayout sub-adapters in a
 * DelegateAdapter: rich-text body, like section, then optional recommendation and bottom-item
 * sections. initViews builds the recycler and registers for like events, so setData must run after
 * it, because setData uses the lateinit adapter. LikeChangedEvent updates the like adapter created
 * by the latest setData call, and onDetach unregisters.
 */
package com.dorsavex.modules.social.longarticle.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.adapter.LABottomAdapter
import com.dorsavex.modules.social.longarticle.adapter.LALikeAdapter
import com.dorsavex.modules.social.longarticle.adapter.LARecommendTitleAdapter
import com.dorsavex.modules.social.longarticle.adapter.SocialArticleRecommendAdapter
import com.milania.common.base.BaseFragment
import com.milania.common.utils.CollectionUtils
import com.milania.common.widgets.richtext.RichAdapter
import com.milania.utils.DensityUtils
import app.social.content.longarticle.data.model.PostDetailResult
import app.social.content.longarticle.data.event.LikeChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc: 文章内容
 */
class LAContentFragment : BaseFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var adapter: DelegateAdapter
    private var richAdapter: RichAdapter? = null
    /**
     * Replaced on every setData call; handleEvent updates whichever instance is current and
     * ignores events before the first call.
     */
    private var likeAdapter: LALikeAdapter? = null

    override fun getLayoutViewId(): Int {
        return R.layout.yit_social_fragment_content
    }

    override fun initViews(rootView: View?) {
        // A null root returns before the lateinit fields are set, so a later setData would fail
        // with an uninitialized-property error.
        if (rootView == null) return
        recyclerView = rootView.findViewById(R.id.recyclerView)
        layoutManager = VirtualLayoutManager(rootView.context)
        adapter = DelegateAdapter(layoutManager)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: LikeChangedEvent?) {
        if (event == null) return
        likeAdapter?.setSelfLiked(event.isLiked())
    }

    override fun onDetach() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    fun setData(data: PostDetailResult?) {
        if (richAdapter == null) {
            // Built only on the first call, which throws if data is null. Later calls reuse this
            // adapter with its original segmentContent. Content is laid out at full display width
            // with 20dp top and 15dp side padding.
            richAdapter = RichAdapter(data!!.segmentContent).apply {
                setMeasureWidth(DensityUtils.getDisplayWidth())
                setParentPaddingTop(DensityUtils.dp2px(20f))
                setParentPaddingLeft(DensityUtils.dp2px(15f))
                setParentPaddingRight(DensityUtils.dp2px(15f))
                setCellMarginBottom(8)
            }
        }
        // Clearing first keeps repeated setData calls from stacking duplicate sections.
        adapter.clear()
        adapter.addAdapter(richAdapter)
        likeAdapter = LALikeAdapter().apply {
            setArticleAndLikes(data?.postDetail, data?.userLikeList)
        }
        adapter.addAdapter(likeAdapter)
        // The recommendation title and list are added only as a pair, and only when recommendList
        // is non-empty; the bottom items are likewise skipped when empty.
        if (CollectionUtils.isNotEmpty(data?.recommendList)) {
            adapter.addAdapter(LARecommendTitleAdapter())
            adapter.addAdapter(SocialArticleRecommendAdapter().apply {
                setData(data?.recommendList)
            })
        }
        if (CollectionUtils.isNotEmpty(data?.postDetail?.bottomItems)) {
            adapter.addAdapter(LABottomAdapter(data?.postDetail?.bottomItems))
        }
        // One full refresh after all sections have been added.
        adapter.notifyDataSetChanged()
    }

}
