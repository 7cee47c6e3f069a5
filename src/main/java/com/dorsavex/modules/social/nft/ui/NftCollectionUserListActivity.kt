/*
 * Shows a sheet of users for one project and series, sliding up from the bottom over a shadow, and
 * lets a logged-in user open their own collection. onCreate binds the views, wires clicks and the
 * list, then loads the first page. Later pages can come from the LoadMoreHelper, which is created
 * with this activity as its DataLoader. pageOffset is the state shared between loads. The enter
 * animation runs once on the first resume, and finish() plays the exit animation before the
 * activity really closes.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.adapter.NftCollectionUserListItemAdapter
import com.milania.common.base.TransparentActivity
import com.milania.common.base.app.AppSession
import com.milania.common.helper.LoadMoreHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.YitIconTextView
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.statusbar.StatusBarUtils
import framework.core.data.social.nft.model.CollectionUserListResp
import framework.core.data.social.nft.repository.CollectionUserApi
import framework.core.data.social.nft.service.NftApi
import com.milania.navigator.annotation.Autowired as AutoWired

class NftCollectionUserListActivity : TransparentActivity(), LoadMoreHelper.DataLoader {
    /**
     * 入参
     */
    @AutoWired("projectId")     @JvmField var projectId: Int = 0
    /**
     * 入参
     */
    @AutoWired("seriesId")      @JvmField var seriesId: String = ""

    /**
     * Offset of the next page to request; it is reset to 0 on refresh and grows by the number of
     * users each page returns.
     */
    private var pageOffset: Int = 0
    /**
     * 动画时长
     */
    private val animDuration = 250L
    /**
     * 首次加载
     */
    private var firstResume = true
    /**
     * 点击背景关闭
     */
    private lateinit var shadowView: View
    /**
     * 内容容器
     */

    private lateinit var contentLayout: RelativeLayout

    /**
     * 开通藏品馆
     */
    private lateinit var openCollectionView: TextView

    /**
     * 关闭页面
     */
    private lateinit var closeView: YitIconTextView

    /**
     * NFT列表
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * 部分Api的分页拉取管理器
     */
    private val loadMoreHelperLazy = lazy { LoadMoreHelper.create(this) }
    /**
     * One adapter for the whole session; each page is appended to it and only a refresh clears it.
     */
    private val adapterLazy = lazy { NftCollectionUserListItemAdapter() }

    override fun finish() {
        //结束动画
        val slideBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
        // Both animations are forced to animDuration so they end when the delayed close below
        // runs.
        slideBottomOutAnim.duration = animDuration
        val fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.common_fade_out)
        fadeOutAnim.duration = animDuration

        shadowView.startAnimation(fadeOutAnim)
        contentLayout.startAnimation(slideBottomOutAnim)

        // The real finish waits for the exit animation; the views are hidden first so they stay
        // hidden once the animation is over.
        ThreadUtils.getMain().postDelayed({
            shadowView.visibility = View.INVISIBLE
            contentLayout.visibility = View.INVISIBLE
            super.finish()
            // A zero transition stops the system exit animation from playing on top of the custom
            // one.
            overridePendingTransition(0, 0)
        }, animDuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the views are bound first, and the next call reads those lateinit fields,
        // so swapping the two calls would throw.
        isWindowTranslucent()
        releaseFixedOrientation()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadMoreHelperLazy.value.release()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // When the window is not translucent or is shorter than 200dp, the status bar is made
        // opaque with its default color.
        if (!WindowUtils.isTranslucent(activityRef)
                || WindowUtils.getWindowHeight(activityRef) < DisplayUtils.dp2px(200f)) {
            StatusBarUtils.setTranslucent(activityRef, false)
            StatusBarUtils.setStatusBarColor(activityRef, null)
        }
    }

    override fun onResume() {
        super.onResume()
        //首次加载时才有打开Activity的动画
        if (firstResume) {
            firstResume = false
            contentLayout.visibility = View.INVISIBLE
            shadowView.visibility = View.INVISIBLE
            ThreadUtils.getMain().postDelayed({
                val slideBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
                slideBottomInAnim.duration = animDuration
                val fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.common_fade_in)
                fadeInAnim.duration = animDuration
                contentLayout.visibility = View.VISIBLE
                contentLayout.startAnimation(slideBottomInAnim)
                shadowView.visibility = View.VISIBLE
                shadowView.startAnimation(fadeInAnim)
            }, animDuration)
        }
    }

    private fun isWindowTranslucent() {
        setContentView(R.layout.activity_nft_collection_user_list)
        shadowView = findViewById(R.id.v_shadow)
        contentLayout = findViewById(R.id.rl_content)
        openCollectionView = findViewById(R.id.tv_open_collection)
        closeView = findViewById(R.id.close)
        recyclerView = findViewById(R.id.recyclerView)
    }

    private fun releaseFixedOrientation() {
        // The shadow and the close icon both close the sheet the same way as the back key.
        shadowView.setOnClickListener{ onBackPressed() }
        closeView.setOnClickListener{ onBackPressed() }
        openCollectionView.setOnClickListener{ checkOpenCollection() }

        //拦截事件
        contentLayout.setOnClickListener(null)
        val contentParams = contentLayout.layoutParams as RelativeLayout.LayoutParams
        // The sheet starts one fifth down the display, e.g. at 400px on a 2000px display, so the
        // shadow stays visible above it.
        contentParams.topMargin = DisplayUtils.getDisplayHeight() / 5
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapterLazy.value
        loadMoreHelperLazy.value.attachRecyclerView(recyclerView)

        //开始拉取数据
        loadData(true)
    }

    /**
     * A refresh restarts from offset 0, and its success clears the old users and sets the
     * open-collection button again; a later page only appends.
     */
    override fun loadData(refresh: Boolean) {
        if (refresh) {
            pageOffset = 0
        }

        CollectionUserApi.instance.fetchCollectionUsers(projectId, seriesId, pageOffset, object : ApiCallback<CollectionUserListResp>() {
            override fun onError(errorMsg: SimpleMsg) {
                ToastUtils.showError(errorMsg)
            }

            override fun onSuccess(resp: CollectionUserListResp?) {
                if (refresh) {
                    adapterLazy.value.clearUsers()
                    // A user who is already collected never sees the button; anyone else sees it
                    // only when logged in.
                    if (resp?.isCollected() == true) {
                        openCollectionView.visibility = View.GONE
                    } else {
                        //未登录不能申请
                        openCollectionView.visibility = if (AppSession.getInstance().isLogin) { View.VISIBLE } else { View.GONE }
                    }
                }

                // The helper gets the page list only while hasMore is true, and null otherwise.
                loadMoreHelperLazy.value.setData(if (resp?.hasMore == true) resp.collectInfoList else null)
                adapterLazy.value.addUsers(resp?.collectInfoList)
                adapterLazy.value.notifyDataSetChanged()
                // After pages of 20 and 15 users the offset is 35; a null response adds 0.
                pageOffset += resp?.collectInfoList?.size ?: 0
            }
        })
    }

    /**
     * 打开藏品宫
     */
    private fun checkOpenCollection() {
        // Only a true value hides the button and shows the toast; a false value leaves the button
        // in place.
        NftApi.checkOpenCollection(true, object : ApiCallback<Api_BoolResp>() {
            override fun onSuccess(resp: Api_BoolResp?) {
                if (resp?.value == true) {
                    openCollectionView.visibility = View.GONE
                    ToastUtils.showToast("藏品馆已公开")
                }
            }

        })
    }

}
