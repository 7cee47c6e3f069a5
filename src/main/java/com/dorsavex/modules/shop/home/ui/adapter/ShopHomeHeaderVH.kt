/*
 * Binds a shop home header row from one home-info response: background and logo images, name,
 * optional score, sales count, service tags, marketing entries, coupons and a follow button. bind
 * fills every view and wires the listeners. The follow listener keeps the same response object
 * that toggleFollow later updates, so its isAttention flag matches the button between taps. A
 * follow tap goes from FollowClickListener (login check, unfollow confirmation) through
 * requestFollowToggle to toggleFollow. A confirmed server result then comes back through
 * applyFollowState to setFollowButton.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPCOUPON_CouponBaseInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoV2Res
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.shop.R
import com.dorsavex.modules.shop.common.api.CouponApi
import com.dorsavex.modules.shop.common.utils.ActivityStateUtils
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper as LoginEvent
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.AutoSwitchLineViewGroup
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils

class ShopHomeHeaderVH(view: View) : RecyclerView.ViewHolder(view) {

	companion object {

		/**
		 * 按关注状态刷新关注按钮
		 */
		private fun applyFollowState(vh: ShopHomeHeaderVH, isFollowed: Boolean) {
			vh.setFollowButton(isFollowed)
		}

		/**
		 * 发起关注/取消关注请求
		 */
		private fun requestFollowToggle(vh: ShopHomeHeaderVH, res: Api_NodeSHOP_GetShopHomeInfoV2Res) {
			vh.toggleFollow(res)
		}
	}

	private val backgroundImage = itemView.findViewById<ImageView>(R.id.iv_bg)
	private val backButton = itemView.findViewById<YitIconTextView>(R.id.yit_back)
	private val moreButton = itemView.findViewById<MoreLayout>(R.id.yit_more)
	private val brandImage = itemView.findViewById<RoundImageView>(R.id.iv_brand_img)
	private val shopNewLabel = itemView.findViewById<TextView>(R.id.tv_new)
	private val shopName = itemView.findViewById<TextView>(R.id.tv_shop_name)
	private val shopScore = itemView.findViewById<TextView>(R.id.tv_score)
	private val shopSell = itemView.findViewById<TextView>(R.id.tv_sell)
	private val follow = itemView.findViewById<TextView>(R.id.tv_follow)
	private val service = itemView.findViewById<AutoSwitchLineViewGroup>(R.id.service_container)
	private val actContainer = itemView.findViewById<LinearLayout>(R.id.ll_act_container)
	private val titleSpace = itemView.findViewById<View>(R.id.v_title_space)
	private val titleBottomSpace = itemView.findViewById<View>(R.id.v_bottom_space)
	private val couponsRv = itemView.findViewById<RecyclerView>(R.id.rv_coupon)

	// 绑定数据
	fun bind(homeInfo: Api_NodeSHOP_GetShopHomeInfoV2Res) {
		// 同步状态栏高度
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			// On SDK levels above KITKAT the spacer takes the status bar height. It is skipped
			// only in multi-window mode with a window at least 200dp tall, where the spacer keeps
			// its layout height.
			if (!(WindowUtils.isInMultiWindowMode(itemView.context) && WindowUtils.getWindowHeight(itemView.context) >= DisplayUtils.dp2px(200f))) {
				titleSpace.layoutParams.height = StatusBarUtils.getStatusBarHeight(itemView.context)
				titleSpace.requestLayout()
			}
		}

		// Without shopInfo the rest of bind is skipped, so every view and listener below keeps
		// whatever an earlier bind set.
		val shopInfo = homeInfo.shopInfo ?: return
		ImageLoader.loadImage(backgroundImage, shopInfo.backgroundUrl, R.drawable.ic_loading_default)

		ImageLoader.loadImage(brandImage, shopInfo.logoUrl, R.drawable.ic_loading_default)

		backButton.setOnClickListener(BackClickListener)
		// The path comes from the hosting activity and is null when the context is not a
		// BaseActivity.
		moreButton.setPagePath((itemView.context as? BaseActivity)?.navigatorPath)

		shopNewLabel.visibility = if ("NEW" == shopInfo.shopInfoLabel) View.VISIBLE else View.GONE
		shopName.text = shopInfo.shopName
		if (shopInfo.showDsr) {
			// A null score gives a null string, which TextUtils.isEmpty treats as empty. The score
			// row shows only when showDsr is true and a score exists.
			if (!TextUtils.isEmpty(shopInfo.supplierScore?.score?.toString())) {
				shopScore.visibility = View.VISIBLE
				shopScore.text = "综合评分  ${shopInfo.supplierScore?.score}"
			} else {
				shopScore.visibility = View.GONE
			}
		} else {
			shopScore.visibility = View.GONE
		}

		shopSell.text = "近期销量  ${shopInfo.salesCount} 单"
		// The listener receives this holder and the same response instance, whose isAttention
		// toggleFollow later overwrites.
		setFollowButton(homeInfo.isAttention)
		follow.setOnClickListener(FollowClickListener(this, homeInfo))

		// 绑定服务信息
		if (CollectionUtils.isNotEmpty(shopInfo.shopServiceList)) {
			service.visibility = View.VISIBLE
			// Old tag views are cleared first so a rebind does not stack them.
			service.removeAllViews()
			service.setLineVPadding(DisplayUtils.dp2px(3.5f))
			service.setLineHPadding(DisplayUtils.dp2px(16f))
			// The label is put in front of the services. For services [A, B] the adapter gets
			// three cells: the label at position 0 without a check icon, then A and B with one.
			val services = mutableListOf("店铺服务")
			services.addAll(shopInfo.shopServiceList)
			service.setAdapter(object : ArrayAdapter<String>(itemView.context, R.layout.yit_shop_home_item_service, R.id.tv_title, services) {
				override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
					val view = super.getView(position, convertView, parent)
					val checkIcon = view.findViewById<View>(R.id.iv_icon_check)
					if (position == 0) {
						checkIcon.visibility = View.GONE
					} else {
						checkIcon.visibility = View.VISIBLE
					}
					val title = view.findViewById<TextView>(R.id.tv_title)
					title.text = CollectionUtils.getOrDefault(position, services, "")
					return view
				}
			})
		} else {
			service.visibility = View.GONE
		}

		// 绑定营销活动
		if (CollectionUtils.isNotEmpty(homeInfo.marketingInfo?.playMethodInfoList)) {
			actContainer.visibility = View.VISIBLE
			// Cleared first so each bind rebuilds the entries from the current list.
			actContainer.removeAllViews()
			for (info in homeInfo.marketingInfo.playMethodInfoList) {
				val actView = LayoutInflater.from(itemView.context).inflate(R.layout.yit_shop_home_item_activity, actContainer, false)
				// Each entry is added with wrap-content size and a 10dp right margin.
				val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				params.rightMargin = DisplayUtils.dp2px(10f)
				val nextIcon = actView.findViewById<YitIconTextView>(R.id.iv_icon_next)
				// The arrow appears only when the entry has a pageLink, and the click below
				// navigates to that link.
				if (TextUtils.isEmpty(info.pageLink)) {
					nextIcon.visibility = View.GONE
				} else {
					nextIcon.visibility = View.VISIBLE
				}
				val title = actView.findViewById<TextView>(R.id.tv_title)
				title.text = info.playMethodTagLabel
				actView.setOnClickListener(object : View.OnClickListener {
					override fun onClick(v: View) {
						Navigator.build(info.pageLink).navigate(itemView.context)
					}
				})
				actContainer.addView(actView, params)
			}
		} else {
			actContainer.visibility = View.GONE
		}

		// Tapping the header opens shop detail with supplierId and shopId, read from homeInfo when
		// the tap happens.
		itemView.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				val route = Navigator.build("/r/shop/detail")
				route.withParam("supplierId", homeInfo.shopInfo.supplierId)
				route.withParam("id", homeInfo.shopInfo.shopId)
				route.navigate(itemView.context)
			}
		})

		// The bottom spacer shows only for TEMPLATE_1. A null template info hides it.
		if ("TEMPLATE_1" == homeInfo.shopTemplateInfo?.templateType) {
			titleBottomSpace.visibility = View.VISIBLE
		} else {
			titleBottomSpace.visibility = View.GONE
		}

		configCoupon(homeInfo.marketingInfo?.shopCouponList)
	}

	/**
	 * Shows coupons in a horizontal list backed by a new ShopHomeCouponAdapter, with a new layout
	 * manager on every call. A null or empty list hides the RecyclerView.
	 */
	private fun configCoupon(list: List<Api_NodeSHOPCOUPON_CouponBaseInfo>?) {
		if (CollectionUtils.isNotEmpty(list)) {
			couponsRv.visibility = View.VISIBLE
			couponsRv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
			val adapter = ShopHomeCouponAdapter()
			adapter.setData(list)
			// Gives every coupon item a 10dp gap on its right.
			couponsRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
				override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
					super.getItemOffsets(outRect, view, parent, state)
					outRect.right = DisplayUtils.dp2px(10f)
				}
			})
			couponsRv.adapter = adapter
		} else {
			couponsRv.visibility = View.GONE
		}
	}

	/**
	 * Text and background always switch together, so the button never mixes the followed and
	 * unfollowed looks.
	 */
	private fun setFollowButton(isFollowed: Boolean) {
		if (isFollowed) {
			follow.text = "已关注"
			follow.background = ContextCompat.getDrawable(itemView.context, R.drawable.yit_shop_bg_home_header_followed)
		} else {
			follow.text = "+关注"
			follow.background = ContextCompat.getDrawable(itemView.context, R.drawable.yit_shop_bg_home_header_follow)
		}
	}

	private fun toggleFollow(res: Api_NodeSHOP_GetShopHomeInfoV2Res) {
		// The request asks for the opposite of the current flag. Example: isAttention true sends
		// false, which is an unfollow.
		val target = !res.isAttention
		CouponApi.toggleAttention(target, res.shopInfo.shopId, object : ApiCallback2<Boolean>() {
			override fun onSuccess(result: Boolean?) {
				// A response that arrives after the activity is gone returns before touching views
				// or showing a toast.
				if (!ActivityStateUtils.isActivityAlive(itemView.context as? BaseActivity)) return
				// The local flag is set to the requested state only when the server returns true;
				// false or null leaves the button as it was.
				if (true == result) {
					res.isAttention = target
					// 更新关注按钮
					applyFollowState(this@ShopHomeHeaderVH, res.isAttention)

					// The toast is chosen from the newly stored flag, so it matches the request
					// that just succeeded.
					if (res.isAttention) ToastUtils.show("关注成功，可至“我的 - 我的关注”查看")
					else ToastUtils.show("已取消关注")
				}
			}

			override fun onFailure(msg: SimpleMsg?) {
				if (!ActivityStateUtils.isActivityAlive(itemView.context as? BaseActivity)) return
				// A failure without a message shows nothing.
				if (null != msg) ToastUtils.show(msg.content)
			}
		})
	}

	/**
	 * One shared instance serves every holder and finds the activity through the tapped view's
	 * context. It does nothing when that context is not a BaseActivity.
	 */
	private object BackClickListener : View.OnClickListener {
		override fun onClick(v: View) {
			(v.context as? BaseActivity)?.onBackPressed()
		}
	}

	/**
	 * Holds the response captured at bind time. Because toggleFollow writes isAttention on this
	 * same object, the branch below sees the current state on the next tap.
	 */
	private class FollowClickListener(private val vh: ShopHomeHeaderVH,
	                                  private val res: Api_NodeSHOP_GetShopHomeInfoV2Res) : View.OnClickListener {
		override fun onClick(v: View) {
			if (!AppSession.getInstance().isLogin()) {
				// 未登录时先登录，登录成功后再发起请求
				LoginHelper.startLogin(vh.itemView.context, null, object : LoginEvent.Listener {
					override fun onLoginResult(success: Boolean) {
						if (success) {
							// After a successful login the toggle is sent at once, skipping the
							// unfollow confirmation below.
							ShopHomeHeaderVH.requestFollowToggle(vh, res)
						}
					}
				})
				return
			}
			// Unfollowing needs a confirmation that back or an outside touch cannot dismiss. The
			// negative button only closes it. Following is sent immediately.
			if (res.isAttention) {
				CommonDialog.Builder(vh.itemView.context).run {
					setType(1)
					setMessage("确定取消关注？")
					setNegativeButton("暂不", null)
					setPositiveButton("取消关注", object : View.OnClickListener {
						override fun onClick(v: View) {
							ShopHomeHeaderVH.requestFollowToggle(vh, res)
						}
					})
					setCancelable(false)
					setCanceledOnTouchOutside(false)
					show()
				}
			} else {
				ShopHomeHeaderVH.requestFollowToggle(vh, res)
			}
		}
	}
}
