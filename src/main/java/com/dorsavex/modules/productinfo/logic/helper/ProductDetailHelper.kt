package com.dorsavex.modules.productinfo.logic.helper

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ListModulrObj
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.modules.productinfo.data.entity.ProductWarmUpLayerEntity
import com.dorsavex.modules.productinfo.detail.ui.activity.ProductDetailsActivity
import com.dorsavex.modules.productinfo.detail.viewmodel.ProductDetailsVM
import com.dorsavex.modules.productinfo.fragment.WarmUpDialogFragment
import com.dorsavex.modules.productinfo.detailselect.entity.ProductDetailSelectEntity
import com.dorsavex.modules.productinfo.detailselect.entity.SelectOptionResultEntity
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper
import com.dorsavex.modules.productinfo.logic.model.ProductInfoWrapper
import com.dorsavex.modules.productinfo.logic.store.ProductInfoStore
import com.dorsavex.modules.productinfo.widget.AreaLimitView
import com.dorsavex.modules.productinfo.widget.CombinationView
import com.dorsavex.modules.productinfo.widget.EvaluateBView
import com.dorsavex.modules.productinfo.widget.ProductNewWarmUpView
import com.dorsavex.modules.productinfo.widget.ProductPriceBView
import com.dorsavex.modules.productinfo.widget.ProductTitleBView
import com.dorsavex.modules.productinfo.widget.SelSpecItemBView
import com.dorsavex.modules.productinfo.widget.ShopView
import com.milania.common.modules.address.AddressInfo
import com.milania.resource.widgets.ResourceBannerView
import org.json.JSONObject

/**
 * The product page's head block under its pictures: the modules that the product's list names (in
 * the list's order: price 2, title 3, activity notice 8, spec choice 11, delivery area 12, comments 15, operation banner 17,
 * combos 27, whose cards open the combo page), what
 * they show of the product, then the product's shop when it has one (its products, its chat link when the
 * shop's agent answers), and the spec sheet's data and choice that the page hands on.
 */
class ProductDetailHelper(private val store: ProductInfoStore) {
    private var activity: ProductDetailsActivity? = null
    private var areaLimitListener: AreaLimitView.AddressSelectCallback? = null

    private var priceView: ProductPriceBView? = null
    private var titleView: ProductTitleBView? = null
    private var specView: SelSpecItemBView? = null
    private var areaLimitView: AreaLimitView? = null
    private var evaluateView: EvaluateBView? = null
    private var warmUpView: ProductNewWarmUpView? = null
    private var combinationView: CombinationView? = null
    private var banerViewProduct: ResourceBannerView? = null

    /** The spec sheet's data, filled from the product on each load. */
    val selectDetailEntity = ProductDetailSelectEntity()

    /** What was chosen in the spec sheet, or null. */
    var selectedEntity: SelectOptionResultEntity? = null

    /** The n-th piece that the product's activity gives for free; 0 when it gives none. */
    var countZero = 0

    fun bind(activity: ProductDetailsActivity) {
        this.activity = activity
    }

    fun setAreaLimitListener(listener: AreaLimitView.AddressSelectCallback) {
        areaLimitListener = listener
        areaLimitView?.setAddressCallback(listener)
    }

    fun getBanerViewProduct(): ResourceBannerView? = banerViewProduct

    /** The page has no membership card slot among its modules. */
    fun getVipImportantCardAdLayout(): ResourceBannerView? = null

    fun renderDetailModules(
        activity: ProductDetailsActivity,
        layout: LinearLayout,
        listModule: Api_NodePRODUCT_ListModulrObj?,
        hasShop: Boolean,
        response: Api_NodePRODUCT_GetProductDetailV2Response
    ) {
        priceView = null
        titleView = null
        specView = null
        areaLimitView = null
        evaluateView = null
        warmUpView = null
        combinationView = null
        banerViewProduct = null
        val modules = listModule?.productsGroup ?: return
        for (module in modules) {
            val view: View = when (module.moduleId) {
                2 -> ProductPriceBView(activity).also { priceView = it }
                3 -> ProductTitleBView(activity).also { titleView = it }
                8 -> ProductNewWarmUpView(activity).also { warmUpView = it }
                11 -> SelSpecItemBView(activity).also { specView = it }
                12 -> AreaLimitView(activity).also {
                    areaLimitView = it
                    areaLimitListener?.let { listener -> it.setAddressCallback(listener) }
                }
                15 -> EvaluateBView(activity).also { evaluateView = it }
                17 -> ResourceBannerView(activity).also { banerViewProduct = it }
                27 -> CombinationView(activity).also { combinationView = it }
                else -> continue
            }
            if (view is com.dorsavex.modules.productinfo.widget.YitProductStyleLinearLayout) {
                view.setModuleStyle(module)
            }
            layout.addView(view)
        }
        val shopInformation = response.productDetailInformation?.shopInformation
        if (hasShop && shopInformation != null) {
            val im = response.imBasicInfo
            val shopView = ShopView(activity)
            shopView.bindData(
                shopInformation, response.productDetailInformation?.shopGradeInformation,
                if (im != null && im.isSupplierAgent) im.conversationLink ?: "" else ""
            )
            layout.addView(shopView)
        }
    }

    fun bindProductInfo(activity: ProductDetailsActivity, spuId: Int, wrapper: ProductInfoWrapper?) {
        val detail = wrapper?.productInfo?.productDetailInformation ?: return
        // The coupon row opens the coupon sheet of this product (its id) with no promotion of the page's.
        priceView?.bindData(detail, spuId, null)
        val brand = detail.brandInformation?.brandBriefInformation
        titleView?.setTitleInfo(
            detail.name, detail.originalName, detail.productDescribeText,
            brand?.brandImageUrl, brand?.name, brand?.brandId
        )
        specView?.setOptionInfo(detail.optionImageInfo, View.OnClickListener {
            ProductDetailsActivity.openProductSelect(
                activity, 0, spuId, countZero, selectDetailEntity, selectedEntity
            )
        })
        areaLimitView?.setRestrictionSaleInfo(detail.restrictionSaleInformation)
        evaluateView?.bindData(detail.commentInformationV2, 0)
        detail.combinationList?.let { combinationView?.setCombinations(it, spuId) }
        bindWarmUp(activity, detail)
    }

    /** The activity notice changed (a reminder set or cancelled): the price module shows it anew. */
    fun renderActivityNotice(
        activity: ProductDetailsActivity,
        detail: Api_NodePRODUCT_ProductDetail,
        response: Api_NodePRODUCT_GetProductDetailV2Response
    ) {
        priceView?.bindData(detail, detail.spuId, null)
        bindWarmUp(activity, detail)
    }

    /**
     * The activity notice bar (module 8) with its reminder button; its "more" opens the notice's
     * layer in WarmUpDialogFragment, which reads it from the page's view model. An open dialog
     * shows a changed notice anew.
     */
    private fun bindWarmUp(activity: ProductDetailsActivity, detail: Api_NodePRODUCT_ProductDetail) {
        val view = warmUpView ?: return
        val vm = ViewModelProvider(activity).get(ProductDetailsVM::class.java)
        val notice = detail.activityNoticeInfo
        val vipBuyUrl = detail.vipBuyUrlH5
        view.bind(notice?.bar, vipBuyUrl, vm, null, View.OnClickListener {
            val layer = notice?.layer ?: return@OnClickListener
            vm.productDetailWarmUpLayerEntityLD.setData(ProductWarmUpLayerEntity(layer, vipBuyUrl))
            WarmUpDialogFragment().show(activity.supportFragmentManager, "warmUp")
        })
        val layer = notice?.layer
        if (layer != null && vm.productDetailWarmUpLayerEntityLD.data != null) {
            vm.productDetailWarmUpLayerEntityLD.setData(ProductWarmUpLayerEntity(layer, vipBuyUrl))
        }
    }

    fun setSelectedTip(tip: String, img: String?) {
        specView?.setSelectedSpec(tip, img)
    }

    fun setAddress(address: AddressInfo) {
        areaLimitView?.setAddress(
            listOf(address.privinceName, address.cityName, address.regionName)
                .filter { !it.isNullOrEmpty() }.joinToString(" ")
        )
    }

    fun showChangeAddress() {
        val activity = activity ?: return
        AreaLimitView.openAddressPage(activity, JSONObject(), 1332)
    }

    fun showAreaLimitDialog() {
        val activity = activity ?: return
        AreaLimitHelper.showRestrictionInfo(
            activity, store.productInfo?.productDetailInformation?.restrictionSaleInformation?.restrictionInfoArea
        )
    }

    fun showDelayInfoDialog() {
        val activity = activity ?: return
        AreaLimitHelper.showDeliveryDelay(activity, store.productInfo?.productDetailInformation?.deliveryDelayInfo)
    }

    fun release() {
        activity = null
        banerViewProduct = null
        warmUpView = null
    }
}
