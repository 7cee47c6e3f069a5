/*
 * Shows the shop template's image banner as a single vlayout row, present only when the SPU list
 * has entries. setData stores the list, and onBindViewHolder passes it to ShopHomeImgBannerVH the
 * first time only.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodeHTTPSHOP_ShopTemplateSpuInfo
import com.dorsavex.modules.shop.R

class ShopHomeImgBannerAdapter : DelegateAdapter.Adapter<ShopHomeImgBannerVH>() {

	private var spuList: List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>? = null
	private var bannerLoaded = false

	override fun onCreateLayoutHelper(): LayoutHelper = j()

	/**
	 * One row for a non-empty list and none for null or empty, so a bind only happens while
	 * spuList is non-null.
	 */
	override fun getItemCount(): Int = if ((spuList?.size ?: 0) > 0) 1 else 0

	fun setData(list: List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>?) {
		spuList = list
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeImgBannerVH {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_shop_home_item_img_banner, parent, false)
		return ShopHomeImgBannerVH(view)
	}

	override fun onBindViewHolder(holder: ShopHomeImgBannerVH, position: Int) {
		// 只绑定一次
		if (bannerLoaded) return
		// The flag is never reset, so later binds, even after setData, pass nothing to the holder.
		bannerLoaded = true
		holder.bindData(spuList!!)
	}
}
