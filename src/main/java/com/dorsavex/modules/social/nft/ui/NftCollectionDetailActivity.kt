/*
 * Shows the detail page of one NFT collection item identified by nftId. onCreate inflates the
 * layout and wires the list and top bar in releaseFixedOrientation. getData then fetches the
 * collection info through NftApi and hands a non-null result to populateData. populateData builds
 * one view per section present, stacks them in a DelegateAdapter over a VirtualLayoutManager, and
 * fills the bottom bar from pageButtonInfoList. Scroll events accumulate into scrollOffset, which
 * isWindowTranslucent maps to the top bar's background alpha and title visibility. headerView is
 * shared state: populateData creates it, onBackPressed consults it and onDestroy releases its web
 * view.
 */
package com.dorsavex.modules.social.nft.ui

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftCollectionInfoResult
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftDetail_PageButtonInfo
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.widget.NftBottomSheetDialog
import com.dorsavex.modules.social.nft.widget.NftCollectionDetailHeaderView
import com.dorsavex.modules.social.nft.widget.NftCollectionDetailItemView
import com.dorsavex.modules.social.nft.widget.NftDownloadSheetDialog
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.PermissionTipUtils as DialogUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.YitIconTextView
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils

import com.tbruyelle.rxpermissions2.RxPermissions as PermissionRequester
import framework.core.data.social.nft.service.NftApi

import io.reactivex.observers.DisposableObserver as b

class NftCollectionDetailActivity : BaseActivity() {
    /**
     * Set from the launch intent's "nftId" extra by the injector; as a lateinit it must be
     * assigned before onCreate calls getData, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nftId: String
    /**
     * Running total of the vertical dy values reported by the list, never below 0; it stands in
     * for the scroll position and drives isWindowTranslucent.
     */
    private var scrollOffset = 0
    /**
     * Null until populateData runs, so onBackPressed and onDestroy use safe calls and still work
     * if the data never arrives.
     */
    private var headerView: NftCollectionDetailHeaderView? = null

    /**
     * 透明到不透明的滚动高度交界
     */
    private val opaqueScrollThreshold = DisplayUtils.dp2px(517f)
    /**
     * 不透明到透明的滚动高度交界
     */
    private val transparentScrollThreshold = DisplayUtils.dp2px(475f)

    /**
     * These views are looked up lazily on first access, which must happen after setContentView in
     * onCreate or findViewById finds nothing.
     */
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val wgtBack: YitIconTextView by lazy { findViewById<YitIconTextView>(R.id.wgt_back) }
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_ntf_collection_detail_title) }
    private val llBottom: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_nft_collection_detail_bottom_button) }
    private val viewHeaderBackground: View by lazy { findViewById<View>(R.id.view_header_background) }
    private val rlHead: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_head) }
    private val layoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    /**
     * The adapter is bound to this layout manager; both are attached to recyclerView in
     * releaseFixedOrientation before any section is added.
     */
    private val adapter: DelegateAdapter by lazy { DelegateAdapter(layoutManager) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ntf_collection_detail)
        // Runs after setContentView so the lazy view lookups succeed, and before getData so the
        // list and adapter are attached when populateData adds sections.
        releaseFixedOrientation()
        getData()
    }

    private fun getData() {
        // Each call sends a new request; onStart and onComplete bracket it with the loading
        // indicator, a failure only shows a toast, and a null success result leaves the page
        // empty.
        NftApi.getNftCollectionInfo(nftId, object : ApiCallback<Api_NodeNFT_GetNftCollectionInfoResult>() {
            override fun onStart() {
                showDefaultLoading()
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFail(simpleMsg: SimpleMsg?) {
                ToastUtils.showMsg(simpleMsg)
            }

            override fun onSuccess(result: Api_NodeNFT_GetNftCollectionInfoResult?) {
                result?.let {
                    populateData(it)
                }
            }
        })
    }

    /**
     * 初始化返回按钮、列表和顶部栏
     **/
    private fun releaseFixedOrientation() {
        // Routed through onBackPressed so the threeDFull check applies to the back icon as well.
        wgtBack.setOnClickListener { onBackPressed() }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        //沉浸式状态栏
        (rlHead.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            // Pushes the top bar below the status bar, because onPostCreate makes the status bar
            // translucent and the content is drawn under it.
            setMargins(0, DisplayUtils.getStatusBarHeight(mActivity), 0, 0)
            rlHead.layoutParams = this
        }

        //为viewHeaderBackground设置高度 为状态栏高度+Dimens.titleBarHeight
        viewHeaderBackground.layoutParams?.apply {
            // For example, a 24 px status bar plus a 48 px titleBarHeight gives a 72 px background
            // that sits behind both the status bar and the title bar.
            height = Dimens.titleBarHeight + DisplayUtils.getStatusBarHeight(mActivity)
            viewHeaderBackground.layoutParams = this
        }

        //tvTitle开始是隐藏的
        tvTitle.visibility = View.GONE

        //共计滑动了多高 用于控制顶部透明度
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //  更新滚动的高度
                scrollOffset += dy
                //0 为初始高度
                if (scrollOffset < 0) {
                    // Summed dy values can fall below zero; pinning the total at 0 keeps the alpha
                    // calculation at fully transparent at the top of the list.
                    scrollOffset = 0
                }
                //刷新头部的透明度
                isWindowTranslucent()
            }
        })
    }

    /**
     * 根据滚动的高度调整顶部透明度
     */
    private fun isWindowTranslucent() {
        // The opaque check runs first. Because transparentScrollThreshold is the smaller value,
        // offsets between the two thresholds, inclusive, reach the else branch. At density 1 the
        // thresholds are 475 and 517 px, so scrollOffset 496 gives (496-475)/42 = 0.5 alpha, with
        // the title still hidden.
        when {
            //大于 不透明的阈值
            scrollOffset > opaqueScrollThreshold -> {
                //显示标题和背景
                viewHeaderBackground.alpha = 1f
                tvTitle.visibility = View.VISIBLE
            }
            //小于 透明的阈值
            scrollOffset < transparentScrollThreshold -> {
                //隐藏标题和背景
                viewHeaderBackground.alpha = 0f
                tvTitle.visibility = View.GONE
            }
            //介于两个阈值之间 按比例设置背景透明度
            else -> {
                tvTitle.visibility = View.GONE
                viewHeaderBackground.alpha =
                    (scrollOffset - transparentScrollThreshold).toFloat() / (opaqueScrollThreshold - transparentScrollThreshold)
            }
        }
    }

    override fun onBackPressed() {
        // While the header reports threeDFull, a back press is consumed and the activity stays
        // open.
        if (headerView?.threeDFull == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call: if the data never loaded there is no header and nothing to release.
        headerView?.releaseWebView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate; together with the status bar margin set on rlHead, this lets the
        // page content extend behind the status bar.
        StatusBarUtils.setTranslucent(mActivity, null)
        StatusBarUtils.setLightMode(this@NftCollectionDetailActivity, true)
    }

    private fun populateData(result: Api_NodeNFT_GetNftCollectionInfoResult) {
        // The title stays hidden until isWindowTranslucent shows it past the opaque threshold.
        tvTitle.text = result.nftBaseInfo.nftName
        val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
        // Stored in the field so onBackPressed and onDestroy can reach this same instance.
        headerView = NftCollectionDetailHeaderView(this)
        headerView!!.downloadClickListener = View.OnClickListener {
            // The explanation dialog appears before the system permission prompt and is dismissed
            // in onComplete.
            DialogUtils.showInfo(
                this@NftCollectionDetailActivity,
                "存储权限使用说明",
                "用于拍照、分享、头像上传及安全认证中的校验等场景"
            )
            // RxPermissions emits one Boolean for the single requested permission, and onNext
            // passes it to handlePermission.
            PermissionRequester(this@NftCollectionDetailActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : b<Any>() {
                    fun handlePermission(granted: Boolean) {
                        if (granted) {
                            // Only a granted permission opens the download sheet, built from this
                            // item's base info.
                            NftDownloadSheetDialog(this@NftCollectionDetailActivity, result.nftBaseInfo).show()
                        } else {
                            ToastUtils.showText("没有读写手机存储权限,\n请前往“设置”更改权限")
                        }
                    }

                    override fun onNext(o: Any) {
                        handlePermission(o as Boolean)
                    }

                    override fun onComplete() {
                        DialogUtils.dismiss(this@NftCollectionDetailActivity)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showText("没有读写手机存储权限,\n请前往“设置”更改权限")
                    }
                })
        }
        headerView!!.bindData(result.nftBaseInfo)
        // Sections are appended in display order: the header first, then each optional section
        // present in the result. The header is passed 0 and every other section 1.
        adapters.add(SimpleViewAdapter(headerView!!, j(), 0))


        //我的收藏
        result.nftUserInfo?.let {
            val view = NftCollectionDetailItemView(this)
            view.sealImage = result.nftBaseInfo?.chainSealImageVO
            view.bindModuleInfo(it)
            adapters.add(SimpleViewAdapter(view, j(), 1))
        }

        //集合特征
        result.featureInfo?.let {
            val more = SAStat.EventMore.build().withVid(result._vid)
            val view = NftCollectionDetailItemView(this).apply {
                clickAction = View.OnClickListener {
                    SAStat.clickActivity(mActivity, "e_68202204021446", more)
                }
                defaultColor = Color.parseColor("#FF32E980")
                bindModuleInfo(it)
            }
            adapters.add(SimpleViewAdapter(view, j(), 1))
        }

        //NFT藏品

        result.nftCollectInfo?.let {
            val more = SAStat.EventMore.build().withVid(result._vid)
            val view = NftCollectionDetailItemView(this).apply {
                clickAction = View.OnClickListener {
                    SAStat.clickActivity(mActivity, "e_68202207061638", more)
                }
                bindModuleInfo(it)
            }
            adapters.add(SimpleViewAdapter(view, j(), 1))
        }

        //藏品用户
        result.collectUserInfoList?.let {
            // Both checks are needed: an empty list yields no section, and addCollectionUsers also
            // takes nftBaseInfo.
            if (!CollectionUtils.isEmpty(it) && result.nftBaseInfo != null) {
                val more = SAStat.EventMore.build().withVid(result._vid)
                val view = NftCollectionDetailItemView(this).apply {
                    clickAction = View.OnClickListener {
                        SAStat.clickActivity(mActivity, "e_68202207061639", more)
                    }
                    addCollectionUsers(it, result.nftBaseInfo)
                }
                adapters.add(SimpleViewAdapter(view, j(), 1))
            }
        }

        //信息
        result.nftPropertyInfo?.let {
            val view = NftCollectionDetailItemView(this).apply {
                bindModuleInfo(it)
            }
            adapters.add(SimpleViewAdapter(view, j(), 1))
        }

        //描述
        result.nftBaseInfo?.description?.let {
            // Reached only when nftBaseInfo and its description are both non-null.
            val view = NftCollectionDetailItemView(this).apply {
                addIntroduction(it)
            }
            adapters.add(SimpleViewAdapter(view, j(), 1))
        }

        // All sections are handed to the DelegateAdapter in one batch, followed by a full refresh.
        adapter.addAdapters(adapters)
        adapter.notifyDataSetChanged()

        //底部按钮
        llBottom.removeAllViews()
        // Buttons are added in list order into a bar cleared just above, so only this result's
        // buttons remain.
        result.pageButtonInfoList.forEachIndexed { index, item ->
            //除了第一个按钮, 之前都要加一条竖向的分割线
            if (index > 0) {
                // Dividers go only between buttons: n buttons produce n-1 dividers, so 3 buttons
                // get 2.
                val divider = View(mActivity).apply {
                    setBackgroundColor(ThemeColors.dividerColor)
                }
                llBottom.addView(divider, ViewGroup.LayoutParams(Dimens.dividerWidth, Dimens.dividerHeight))
            }

            // SHARE_PAGE opens the share flow. DEFAULT and TRANSFER differ only in whether a click
            // event is recorded before addActionButton's shared click handling. Any other type
            // adds no button.
            if (item.type == "SHARE_PAGE") {
                addShareButton(item, result._vid)
            } else if (item.type == "DEFAULT") {
                addActionButton(item) {
                    //default的无需埋点
                }
            } else if (item.type == "TRANSFER") {
                //"TRANSFER"按钮
                addActionButton(item) {
                    //转移按钮埋点
                    val more = SAStat.EventMore.build().withVid(result._vid)
                    SAStat.clickActivity(mActivity, "e_68202207061641", more)
                }
            }
        }

    }

    /**
     * 添加"分享Nft"按钮
     */
    private fun addShareButton(
        buttonInfo: Api_NodeNFT_NftDetail_PageButtonInfo,
        vid: String
    ) {
        // Builds an icon-and-text cell in the bottom bar whose click shares the page once its
        // share config has loaded.
        var layout = LinearLayout(mActivity).apply {
            gravity = Gravity.CENTER
        }
        //加入图片
        buttonInfo.buttonIconImageVO?.url?.takeIf { it.isNotEmpty() }?.let {
            var imageView = ImageView(mActivity)
            ImageLoader.loadImage(imageView, buttonInfo.buttonIconImageVO.url)
            var imageHeight = Dimens.buttonHeight
            // The icon keeps its aspect ratio at buttonHeight: a 60×30 icon with a 40 px button
            // height is drawn 60*40/30 = 80 px wide.
            var imageWidth = (buttonInfo.buttonIconImageVO.width * imageHeight / buttonInfo.buttonIconImageVO.height.toFloat()).toInt()
            layout.addView(imageView, LinearLayout.LayoutParams(imageWidth, imageHeight).apply {
                rightMargin = Dimens.iconMarginRight
            })
        }

        //加入文字
        var textView = TextView(mActivity).apply {
            textSize = 16f
            text = buttonInfo.desc
            gravity = Gravity.CENTER
            var fontColor: Int
            // A fontColor that Color.parseColor rejects with IllegalArgumentException falls back
            // to the default text color instead of crashing.
            try {
                fontColor = Color.parseColor(buttonInfo.fontColor)
            } catch (e: IllegalArgumentException) {
                fontColor = Color.parseColor("#FF111111")
            }
            setTextColor(fontColor)
        }
        layout.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Dimens.buttonHeight))
        // Width 0 with weight 1 gives every button an equal share of the width left after the
        // fixed-width dividers.
        llBottom.addView(layout, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        })
        //设置按钮点击
        ShareDataCallbacks.loadPageConfig(navigatorPath, object : ShareDataCallbacks.ConfigCallback {
            override fun onConfigLoaded(config: Api_SHARE_PageConfig) {
                // This listener is attached only once the page config for navigatorPath has
                // loaded, so taps before that do nothing.
                layout.setOnClickListener {
                    ShareDataCallbacks.share(this@NftCollectionDetailActivity, config, null)
                    val more = SAStat.EventMore.build().withVid(vid)
                    SAStat.clickActivity(this@NftCollectionDetailActivity, "e_68202201261153", more)
                }
            }
        }, null)
    }

    /**
     * 添加一个底部按钮
     */
    private fun addActionButton(
        buttonInfo: Api_NodeNFT_NftDetail_PageButtonInfo,
        clickAction: () -> Unit
    ) {
        // Builds the same icon-and-text layout as addShareButton; only the click handling differs.
        var layout = LinearLayout(mActivity).apply {
            gravity = Gravity.CENTER
        }
        //加入图片
        buttonInfo.buttonIconImageVO?.url?.takeIf { it.isNotEmpty() }?.let {
            var imageView = ImageView(mActivity)
            ImageLoader.loadImage(imageView, buttonInfo.buttonIconImageVO.url)
            var imageHeight = Dimens.buttonHeight
            var imageWidth = (buttonInfo.buttonIconImageVO.width * imageHeight / buttonInfo.buttonIconImageVO.height.toFloat()).toInt()
            layout.addView(imageView, LinearLayout.LayoutParams(imageWidth, imageHeight).apply {
                rightMargin = Dimens.iconMarginRight
            })
        }

        //加入文字
        val textView = TextView(mActivity).apply {
            textSize = 16f
            text = buttonInfo.desc
            gravity = Gravity.CENTER
            var fontColor: Int
            try {
                fontColor = Color.parseColor(buttonInfo.fontColor)
            } catch (e: IllegalArgumentException) {
                fontColor = Color.parseColor("#FF111111")
            }
            setTextColor(fontColor)
        }
        layout.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Dimens.buttonHeight))
        llBottom.addView(layout, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        })
        //设置按钮点击
        layout.setOnClickListener {

            // The caller's action (a tracking event, or nothing) runs first on every tap, before
            // either destination is opened.
            clickAction.invoke()
            // Both a null and an empty pageLink take the bottom-sheet path.
            if (buttonInfo.pageLink.isNullOrEmpty()) {
                //  目标页面为空时 用linkImageVO打开NftBottomSheetDialog
                NftBottomSheetDialog(mActivity, buttonInfo.linkImageVO).show()
            } else {
                //  目标页面不为空 跳转到对应页面
                Navigator.navigate(mActivity, buttonInfo.pageLink)
            }
        }

    }
}
