package com.dorsavex.modules.v3.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.dorsavex.m.app.client.api.request.Node_clientIm_GetMessageCountV2
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.UrlConfig
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.cms.databinding.YitCmsV3FragmentHomeArtAuctionBinding
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseFragment
import com.milania.common.base.EntranceLiveInfoStatEventCallback
import com.milania.common.base.app.AppSession
import com.milania.common.image.CouponUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.notch.WindowUtils
import com.milania.navigator.Navigator
import com.milania.utils.statusbar.StatusBarUtils

class CMSHomeArtAuctionFragment : BaseFragment(), EntranceLiveInfoStatEventCallback {
    private lateinit var binding: YitCmsV3FragmentHomeArtAuctionBinding
    override val couponUtils: CouponUtils = CouponUtils()

    override fun getLayoutViewId(): Int = R.layout.yit_cms_v3_fragment_home_art_auction

    /**
     * Resolution order: the "navigatorPath" argument, then the host activity's non-empty path,
     * then the base class. The activity fallback only applies when arguments exist; with no
     * arguments this goes straight to the base class.
     */
    override fun getNavigatorPath(): String {
        var pageUrl = arguments?.getString("navigatorPath")
        if (arguments != null && pageUrl.isNullOrEmpty()) {
            pageUrl = mActivity?.takeIf { !TextUtils.isEmpty(it.navigatorPath) }?.navigatorPath
        }
        return pageUrl ?: super.getNavigatorPath()
    }

    private fun openPushMessageList() {
        context?.let { context ->
            Navigator.build("https://h5app.mall.example/apponly_pushmessagelist.html")
                .start(context)
        }
    }

    private fun applyStatusBarStyle() {
        // Only this appId gets a transparent, translucent status bar that the content lays under.
        // initView adds a matching top margin for the same appId.
        if ("52" == UrlConfig.appId) {
            StatusBarUtils.setTransparent(mActivity, null)
            StatusBarUtils.setTranslucentLayout(mActivity, true)
        } else {
            StatusBarUtils.setStatusBarColor(mActivity, ThemeColors.white)
            StatusBarUtils.setLightMode(mActivity)
        }
    }

    private fun refreshMessageCount() {
        // Logged-out users send no request, and the badge is cleared to 0 instead.
        if (isPageDestroyed()) return
        val isLogin = AppSession.getInstance().isLoggedIn
        if (!isLogin) {
            binding.wgtBadge.setCount(0, false)
            return
        }

        ApiClient.request(Node_clientIm_GetMessageCountV2(), object : ApiCallback<Api_NodeCLIENTIM_GetMessageCountResp>() {
            override fun onSuccess(resp: Api_NodeCLIENTIM_GetMessageCountResp?) {
                // The response can arrive after the page is gone, so the check is repeated before
                // binding is touched.
                if (isPageDestroyed()) return
                // A null response is treated like a failure, and the badge shows 0.
                if (resp != null) {
                    binding.wgtBadge.setCount(resp.count, false)
                } else {
                    binding.wgtBadge.setCount(0, false)
                }
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                if (isPageDestroyed()) return
                binding.wgtBadge.setCount(0, false)
            }
        })
    }

    /**
     * First and repeated visibility run the same three steps, so the badge, bar style and coupons
     * are refreshed every time the page shows.
     */
    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
        refreshMessageCount()
        applyStatusBarStyle()
        couponUtils.refresh(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCurrentPageUrl(navigatorPath)
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        refreshMessageCount()
        applyStatusBarStyle()
        couponUtils.refresh(true)
    }

    override fun initView(view: View) {
        val binding = YitCmsV3FragmentHomeArtAuctionBinding.bind(view)
        this.binding = binding

        binding.ivSearch.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val path = "https://h5app.mall.example/social/search"
                val request = Navigator.build(path)
                request.addParam("scene", "AUCTION")
                request.start(v.context)
            }
        })

        binding.wgtMessage.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openPushMessageList()
            }
        })

        binding.wgtBadge.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openPushMessageList()
            }
        })


        // With a transparent status bar, push the page content below it
        if ("52" == UrlConfig.appId) {
            // Despite its name, isNotch is true when there is no notch or the notch is shorter
            // than 200dp. Only then is the margin applied.
            val isNotch = !WindowUtils.isNotch(mActivity) || (WindowUtils.getNotchHeight(mActivity) < DensityUtils.dp2px(200f))
            if (isNotch) {
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity)
                // A zero height leaves the layout unchanged.
                if (statusBarHeight > 0) {
                    // This cast requires the root view's layout params to be MarginLayoutParams.
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, statusBarHeight, 0, 0)
                    view.layoutParams = layoutParams
                }
            }
        }

        if (childFragmentManager.findFragmentById(R.id.fl_container) == null) {
            val f = CMSAuctionFragment.newInstance("template_id_5157","https://h5app.mall.example/r/saleAuction/channel")
            childFragmentManager.beginTransaction().add(R.id.fl_container, f).commit()
        }
        // rootView must be a ViewGroup for this cast to succeed.
        couponUtils.attach(rootView as ViewGroup, listOf("BACKEND_PUSH_CRM_AUCTION"))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
