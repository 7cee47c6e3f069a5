package com.dorsavex.auction.modules.channel

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionFragmentHomeArtAuctionBinding
import com.dorsavex.m.app.client.api.request.Node_clientIm_GetMessageCountV2
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.ClientConfig
import com.milania.common.base.BaseFragment
import com.milania.common.base.EntranceLiveInfoStatEventCallback as CouponHost
import com.milania.common.base.app.AppSession
import com.milania.common.theme.ThemeColors as CommonColors
import com.milania.common.image.CouponUtils
import com.milania.utils.DisplayUtils
import com.milania.common.utils.SafeClickListener as SingleClickListener
import com.milania.common.utils.window.WindowUtils
import com.milania.navigator.Navigator
import com.milania.utils.statusbar.StatusBarUtils

class HomeArtAuctionFragment : BaseFragment(), CouponHost {
	private val couponUtils = CouponUtils()

	private lateinit var binding: YitAuctionFragmentHomeArtAuctionBinding

	override fun getCouponUtils(): CouponUtils = couponUtils

	override fun getLayoutViewId() = R.layout.yit_auction_fragment_home_art_auction

	/**
	 * Lookup order is the "navigatorPath" argument, then the host activity's path, then the
	 * default. The activity's path is only consulted when arguments exist.
	 */
	override fun getNavigatorPath(): String {
		val bundle = arguments
		if (null != bundle) {
			val path = bundle.getString("navigatorPath")
			if (null != path && path.isNotEmpty()) {
				return path
			}
			if (null != mActivity) {
				if (!TextUtils.isEmpty(mActivity.navigatorPath)) {
					return mActivity.navigatorPath
				}
			}
		}

		return super.getNavigatorPath()
	}

	/**
	 * Both show and resume refresh the badge, status bar and coupons, so all three stay current
	 * after returning to the page.
	 */
	override fun onVisible(isFirst: Boolean) {
		super.onVisible(isFirst)
		loadMessageCount()
		updateStatusBar()
		couponUtils.refresh(true)
	}

	override fun onVisibleAgain() {
		super.onVisibleAgain()
		loadMessageCount()
		updateStatusBar()
		couponUtils.refresh(true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setCurrentPageUrl(navigatorPath)
	}

	override fun initView(view: View) {
		binding = YitAuctionFragmentHomeArtAuctionBinding.bind(view)
		with(binding) {
			searchIcon.setOnClickListener(SearchClickListener())
			messageIcon.setOnClickListener(object : SingleClickListener() {
				override fun onSafeClick(v: View) = this@HomeArtAuctionFragment.openPushMessageList()
			})
			badge.setOnClickListener(object : SingleClickListener() {
				override fun onSafeClick(v: View) = this@HomeArtAuctionFragment.openPushMessageList()
			})

			if ("52" == ClientConfig.appId) {
				// The margin is applied outside multi-window mode, or inside it when the window is
				// under 200dp tall.
				if (!WindowUtils.isInMultiWindow(mActivity)
					|| WindowUtils.getWindowHeight(mActivity) < DisplayUtils.dp2px(200.0f)) {
					// Push the content below the status bar
					val statusHeight = StatusBarUtils.getStatusBarHeight(mActivity)
					// A zero status bar height leaves the layout margins unchanged.
					if (statusHeight > 0) {
						val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
						layoutParams.setMargins(0, statusHeight, 0, 0)
						view.layoutParams = layoutParams
					}
				}
			}

			if (childFragmentManager.findFragmentById(R.id.fl_container) == null) {
				val fragment = AuctionChannelFragment.newInstance("")
				childFragmentManager
						.beginTransaction()
						.add(R.id.fl_container, fragment)
						.commit()
			}

			couponUtils.init(
				rootView as ViewGroup,
				listOf("BACKEND_PUSH_CRM_AUCTION")
			)
		}
	}

	/**
	 * For app "52" the status bar is translucent, which is why initView pushes the content below
	 * it for that app.
	 */
	private fun updateStatusBar() = if ("52" == ClientConfig.appId) {
		StatusBarUtils.setTranslucent(mActivity, null)
		StatusBarUtils.setDarkText(mActivity, true)
	} else {
		StatusBarUtils.setColor(mActivity, CommonColors.statusBarColor)
		StatusBarUtils.setLightMode(mActivity)
	}

	private fun loadMessageCount() {
		if (isPageDestroyed()) {
			return
		}

		// Logged-out users get a cleared badge and no request.
		if (!AppSession.getInstance().isLoggedIn()) {
			binding.badge.setCountOrDot(0, false)
			return
		}

		ApiClient.request(
			Node_clientIm_GetMessageCountV2(),
			object : ApiCallback<Api_NodeCLIENTIM_GetMessageCountResp?>() {
				override fun onFailure(simpleMsg: SimpleMsg) {
					// The request can finish after the page is gone, so the binding is only
					// touched while the page is alive.
					if (isPageDestroyed()) {
						return
					}
					binding.badge.setCountOrDot(0, false)
				}

				override fun onSuccess(resp: Api_NodeCLIENTIM_GetMessageCountResp?) {
					if (isPageDestroyed()) {
						return
					}
					// A null response clears the badge, as a failure does.
					if (null == resp) {
						binding.badge.setCountOrDot(0, false)
						return
					}
					binding.badge.setCountOrDot(resp.count, false)
				}
			})
	}

	private fun openPushMessageList() {
		// If the fragment is detached there is no context, and the click is ignored.
		val context = context ?: return
		Navigator.build("https://h5.mall.example/apponly_pushmessagelist.html").navigate(context)
	}

	class SearchClickListener : SingleClickListener() {
		override fun onSafeClick(v: View) {
			val navigator = Navigator.build("https://h5.mall.example/social/search")
			navigator.putParam("scene", "AUCTION")
			navigator.navigate(v.context)
		}
	}
}
