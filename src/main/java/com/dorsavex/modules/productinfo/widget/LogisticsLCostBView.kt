/*
 * Shows a product's freight text and, when a sale-area restriction or a receive-area delay reason
 * exists, a tappable delivery address row. updateLogistics must run first: it stores the product,
 * restriction and delay data, sets the gating flags and picks which layout and address view are
 * shown. A click fetches the user's saved addresses once and shows a picker. The chosen address is
 * checked on the server, then copied into the shared cityAddress. cityAddress is then used to
 * refetch delay info and is reported to the AreaLimitCallback as a restricted-area message.
 */
package com.dorsavex.modules.productinfo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_DeliveryDelayInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailAnnouncementResponse
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_LogisticsInfoV3
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RestrictionSaleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_AddressInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.data.api.ProductDetailApi
import com.dorsavex.modules.productinfo.helper.AddressRequestFactory
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper
import com.milania.common.R as CommonR
import com.milania.common.base.BaseActivity
import com.milania.common.modules.address.AddressItem
import com.milania.common.modules.address.AddressSelectCallback
import com.milania.common.modules.address.ShopContentItem
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.ViewUtils
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import org.json.JSONObject

/**
 * Starts hidden and stays so until updateLogistics finds something to show; fields carry state
 * between that call, clicks and asynchronous callbacks.
 */
class LogisticsLCostBView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {
    private val nextArrowView: View
    private val addressTextView: TextView
    /**
     * 无物流地址
     */
    private val noLogisticsAddressView: TextView
    private val descTextView: TextView
    private val noLogisticsLayout: View
    private val normalLayout: View

    /**
     * True when the restriction lists at least one area id; with hasReceiveAreaReason it decides
     * whether the address row shows and whether clicks do anything.
     */
    private var hasAreaRestriction = false
    /**
     * True only when the delay reason is non-empty and its type is exactly RECEIVE_AREA.
     */
    private var hasReceiveAreaReason = false
    private var restrictionSaleInfo: Api_NodePRODUCT_RestrictionSaleInfo? = null
    private var areaLimitCallback: AreaLimitView.AreaLimitCallback? = null
    /**
     * Set once the first address-list request finishes; after that, clicks open the picker from
     * addressItemEntityList without fetching again.
     */
    var hasGetAddress = false
    /**
     * 当前选中地址
     */
    private var selectedAddress: Api_NodeUSER_AddressInfo? = null

    /**
     * Called on each click that passes the restriction check, before the address flow; clicks on
     * an inert row never reach it.
     */
    var userOnClickListener: OnClickListener? = null

    /**
     * These three values come from updateLogistics and are resent with cityAddress on every
     * getDelayInfo call.
     */
    private var productId: Int? = null
    private var deliveryDelayInfo: Api_NodePRODUCT_DeliveryDelayInfo? = null
    private var categoryId: Int? = null
    private var sourceCode: String? = null

    /** 是否有物流描述文案*/
    private var hasFreightText = true
    /**
     * Picker entries, rebuilt by populateAddressEntities; applySelectedAddress moves the isSelect
     * flags. An empty list makes the picker fall back to the H5 address page.
     */
    var addressItemEntityList: MutableList<AddressItem> = mutableListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_logistics_cost_b, this, true)
        this.orientation = LinearLayout.VERTICAL
        visibility = View.GONE
        nextArrowView = findViewById(R.id.yitv_next)
        addressTextView = findViewById(R.id.tv_address)
        noLogisticsAddressView = findViewById(R.id.tv_address_no_logistics)
        descTextView = findViewById(R.id.tv_desc)
        noLogisticsLayout = findViewById(R.id.cl_no_logistics)
        normalLayout = findViewById(R.id.cl_normal)
        setOnClickListener(AddressClickListener(context))
    }

    /**
     * Requests the announcement for the current cityAddress. On success it replaces
     * deliveryDelayInfo, so showDeliveryDelay then uses the new data, and reports the reason
     * (empty when absent) and whether the type is RECEIVE_AREA.
     */
    private fun getDelayInfo() {
        ProductDetailApi.getDetailAnnouncement(productId, categoryId, sourceCode, cityAddress,
                object : ApiCallback<Api_NodePRODUCT_GetProductDetailAnnouncementResponse>() {
                    override fun onSuccess(result: Api_NodePRODUCT_GetProductDetailAnnouncementResponse?) {
                        super.onSuccess(result)

                        deliveryDelayInfo = result?.deliveryDelayInfo
                        areaLimitCallback?.onMessageChanged(deliveryDelayInfo?.reason
                                ?: "", "RECEIVE_AREA" == deliveryDelayInfo?.type)
                        areaLimitCallback?.onAnnouncementSelected(result?.announcementInformation)
                    }
                })
    }

    /**
     * Area sent with each announcement request; its fields are overwritten in place by setAddress,
     * updateLogistics and applySelectedAddress rather than the object being replaced.
     */
    private var cityAddress: ShopContentItem = ShopContentItem()
    /**
     * Copies all six area fields before getDelayInfo, which reads them; selectedAddress and picker
     * selection are left untouched.
     */
    fun setAddress(backCity: ShopContentItem) {
        cityAddress.cityId = backCity.cityId
        cityAddress.cityName = backCity.cityName
        cityAddress.priviceId = backCity.priviceId
        cityAddress.privinceName = backCity.privinceName
        cityAddress.regionId = backCity.regionId
        cityAddress.regionName = backCity.regionName
        getDelayInfo()
        formatAddress(backCity.privinceName, backCity.cityName, backCity.regionName)
    }



    /**
     * 触发OnClick
     */
    fun triggerClick() {
        // Goes through AddressClickListener, so the same restriction gate applies as for a real
        // tap.
        performClick()
    }

    fun showRestrictionArea() {
        // Does nothing while no restriction area is known.
        restrictionSaleInfo?.restrictionInfoArea?.let {
            AreaLimitHelper.showRestrictionAreaDialog(context, it)
        }
    }

    fun showDeliveryDelay() {
        deliveryDelayInfo?.let {
            AreaLimitHelper.showDeliveryDelayDialog(context, it)
        }
    }

    /**
     * Stores every input, then picks one of three states: hidden; visible with the address row
     * INVISIBLE; or visible with the address shown. Example: empty freightText and areaIds
     * [310000] give a visible view using cl_no_logistics, with the address in
     * noLogisticsAddressView.
     */
    fun updateLogistics(logisticsInfo: Api_NodePRODUCT_LogisticsInfoV3?, address: Api_NodeUSER_AddressInfo?, restrictionSaleInfo: Api_NodePRODUCT_RestrictionSaleInfo?, deliveryDelayInfo: Api_NodePRODUCT_DeliveryDelayInfo?, productId: Int?, categoryId: Int?, sourceCode: String?, callback: AreaLimitView.AreaLimitCallback?) {
        hasAreaRestriction = !(restrictionSaleInfo?.restrictionInfoArea?.areaIds.isNullOrEmpty())
        hasReceiveAreaReason = !(deliveryDelayInfo?.reason.isNullOrEmpty()) && "RECEIVE_AREA" == deliveryDelayInfo?.type
        this.restrictionSaleInfo = restrictionSaleInfo
        this.productId = productId
        this.deliveryDelayInfo = deliveryDelayInfo
        this.categoryId = categoryId
        this.sourceCode = sourceCode
        areaLimitCallback = callback
        // 无物流信息、无地区限制且无收货地区提示时隐藏
        if ((TextUtils.isEmpty(logisticsInfo?.freightText)) && !hasAreaRestriction && !hasReceiveAreaReason) {
            // Even when hiding, the delay message is still forwarded so the callback can show it.
            deliveryDelayInfo?.let { delayInfo ->
                callback?.onMessageChanged(delayInfo.reason, delayInfo.chooseAddress)
            }
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Must be set before any formatAddress call below, because setAddress chooses its target
        // TextView from this flag.
        hasFreightText = !TextUtils.isEmpty(logisticsInfo?.freightText)
        if (hasFreightText) {
            normalLayout.visibility = View.VISIBLE
            descTextView.text = logisticsInfo?.freightText ?: ""
            noLogisticsLayout.visibility = View.GONE
        } else {
            noLogisticsLayout.visibility = View.VISIBLE
            normalLayout.visibility = View.GONE
        }

        if (!hasAreaRestriction && !hasReceiveAreaReason) {
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            ViewUtils.setVisibility(View.INVISIBLE, addressTextView, nextArrowView)
        } else {
            ViewUtils.setVisibility(View.VISIBLE, addressTextView, nextArrowView)
            // Read by populateAddressEntities to preselect the saved address whose id matches.
            this.selectedAddress = address
            address?.let {
                cityAddress.cityId = address.cityCode
                cityAddress.cityName = address.cityName
                cityAddress.priviceId = address.realProvinceCode
                cityAddress.privinceName = address.provinceName
                cityAddress.regionId = address.regionCode
                cityAddress.regionName = address.regionName
                formatAddress(address.provinceName, address.cityName, address.regionName)
                // Only a restricted address is reported; an address outside the list makes no
                // onMessageSelected call on this path.
                if (isAreaIdInRestriction(address.realProvinceCode, address.cityCode, address.regionCode, restrictionSaleInfo?.restrictionInfoArea?.areaIds)) {
                    var cityName = address.cityName
                    // City is blanked when it equals the province or is the literal 县; province P,
                    // city P, region R gives "P  R" with two spaces.
                    if (address.provinceName != null && address.provinceName == cityName) {
                        cityName = ""
                    }
                    if ("县" == address.cityName) {
                        cityName = ""
                    }
                    callback?.onMessageSelected(address.provinceName + " " + cityName + " " + address.regionName)
                }
            } ?: kotlin.run {
                // An empty value makes setAddress show the placeholder in the hint color.
                setAddress(null)
                callback?.onMessageSelected("")
            }
        }

        // Runs on every visible outcome, after any onMessageSelected call above.
        deliveryDelayInfo?.let { delayInfo ->
            callback?.onMessageChanged(delayInfo.reason, delayInfo.chooseAddress)
        }
    }

    /**
     * 判断是否在受限地区，地址和受限地区都是多级比较
     */
    fun isAreaIdInRestriction(provinceId: String, cityId: String, regionId: String?, array: IntArray?): Boolean {
        if (CollectionUtils.isEmpty(array) || StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(regionId) || StringUtils.isEmpty(cityId)) {
            return false
        }

        array!!.forEach {
            //多级比较
            if (it.toString() == provinceId || it.toString() == cityId || it.toString() == regionId
            ) {
                return true
            }
        }
        return false
    }


    /**
     * An empty response leaves the previous entries in place; otherwise the list is rebuilt and
     * the entry matching selectedAddress.addressId is marked selected.
     */
    private fun populateAddressEntities(recAddressList: List<Api_USER_RecAddressInfo>) {
        if (CollectionUtils.isNotEmpty(recAddressList)) {
            addressItemEntityList.clear()
            recAddressList.forEach {
                val entity = AddressItem()
                entity.addressInfo = it
                entity.isSelect = it.id == selectedAddress?.addressId
                addressItemEntityList.add(entity)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAddress(address: String?) {
        // Writes into whichever layout updateLogistics made visible.
        val addressView = if (hasFreightText) {
            addressTextView
        } else {
            noLogisticsAddressView
        }
        // Spaces are stripped before counting, so null or blank input shows the placeholder in
        // hint color; text from formatAddress always carries its prefix and never does.
        val textLeangth = address?.replace(" ", "")?.length ?: 0
        if (textLeangth == 0) {
            addressView.text = "请选择收货地址"
            addressView.setTextColor(ThemeColors.hintTextColor)
        } else {
            addressView.text = address
            addressView.setTextColor(ThemeColors.primaryTextColor)
        }
        if (hasFreightText) {
            addressView.requestLayout()
        }

    }

    /**
     * Without entries, opens the H5 page with empty JSON and request code 1332. With entries,
     * shows the selector and validates the pick through checkAddress, with loading shown while it
     * runs on a BaseActivity. A true result applies it; a false result changes nothing; a failure
     * shows a toast.
     */
    private fun openAddressPicker(context: Context?) {
        if (!CollectionUtils.isEmpty(addressItemEntityList)) {
            AreaLimitHelper.showAddressSelector(context, addressItemEntityList, object : AddressSelectCallback {
                override fun callback(addressItemEntity: AddressItem) {
                    addressItemEntity.addressInfo?.let { addressRecItem ->
                        ProductDetailApi.checkAddress(AddressRequestFactory.create(addressRecItem), object : ApiCallback<Api_BoolResp>() {
                            override fun onSuccess(result: Api_BoolResp?) {
                                super.onSuccess(result)
                                if (result?.value == true) {
                                    applySelectedAddress(addressRecItem, addressItemEntity)
                                }
                            }

                            override fun onStart() {
                                super.onStart()
                                if (context is BaseActivity) {
                                    context.showLoadingWithText("请稍等")
                                }
                            }

                            override fun onFailure(msg: SimpleMsg?) {
                                super.onFailure(msg)
                                ToastUtils.show(context, msg)
                            }

                            override fun onFinish() {
                                super.onFinish()
                                if (context is BaseActivity) {
                                    context.dismissDialogs()
                                }
                            }
                        })
                    }
                }
            })
        } else {
            openAddressH5(context, JSONObject(), 1332)
        }
    }

    /**
     * cityAddress must be filled before getDelayInfo, which sends it. Afterwards the selection
     * flags move to the chosen id and the restriction message is reported.
     */
    private fun applySelectedAddress(addressRecItem: Api_USER_RecAddressInfo, addressItemEntity: AddressItem) {
        formatAddress(addressRecItem.provinceName, addressRecItem.cityName, addressRecItem.regionName)
        cityAddress.cityId = addressRecItem.cityCode
        cityAddress.cityName = addressRecItem.cityName
        cityAddress.priviceId = addressRecItem.realProvinceCode
        cityAddress.privinceName = addressRecItem.provinceName
        cityAddress.regionId = addressRecItem.regionCode
        cityAddress.regionName = addressRecItem.regionName
        getDelayInfo()
        for (i in addressItemEntityList.indices) {
            // Marks every entry whose id equals the chosen one and clears all others.
            val select = addressItemEntityList[i].addressInfo.id == addressItemEntity.addressInfo.id
            val entityItem = addressItemEntityList[i]
            entityItem.isSelect = select
        }
        // An empty string is reported when no restriction area exists or the address lies outside
        // it, replacing any earlier message.
        if (restrictionSaleInfo?.restrictionInfoArea != null) {
            if (isAreaIdInRestriction(addressRecItem.realProvinceCode, addressRecItem.cityCode, addressRecItem.regionCode,
                            restrictionSaleInfo?.restrictionInfoArea?.areaIds)) {
                var cityName = addressRecItem.cityName
                if (addressRecItem.provinceName != null && addressRecItem.provinceName == cityName) {
                    cityName = ""
                }
                if ("县" == addressRecItem.cityName) {
                    cityName = ""
                }
                areaLimitCallback?.onMessageSelected(addressRecItem.provinceName + " " + cityName + " " + addressRecItem.regionName);
            } else {
                areaLimitCallback?.onMessageSelected("")
            }
        } else {
            areaLimitCallback?.onMessageSelected("")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun formatAddress(provinceName: String?, cityName: String?, regionName: String?) {
        if (TextUtils.isEmpty(regionName)) {
            var cityNameF = cityName
            if (provinceName != null && provinceName == cityName) {
                cityNameF = ""
            }
            if ("县" == cityName) {
                cityNameF = ""
            }
            setAddress("送至：${provinceName ?: ""} ${cityNameF ?: ""} ${regionName ?: ""}")
        } else {
            val cityNameF = if ("县" == cityName) provinceName else cityName
            setAddress("送至：${cityNameF ?: ""} ${regionName ?: ""}")
        }
    }


    /**
     * The JSON goes in as the ssqjson string extra, empty when obj is null. Both transitions use
     * the hold animation, and the result returns to the host under requestCode.
     */
    private fun openAddressH5(context: Context?, obj: JSONObject?, requestCode: Int) {
        val request = Navigator.build("https://h5app.shop.example/apponly_addressprovince.html")
        request.withString("ssqjson", obj?.toString() ?: "")
        request.withTransition(CommonR.anim.hold, CommonR.anim.hold)
        request.navigateForResult(context, requestCode)
    }

    private inner class AddressClickListener(private val context: Context) : OnClickListener {
        override fun onClick(v: View?) {
            // With neither restriction nor receive-area reason the row is inert, and
            // userOnClickListener is skipped too.
            if (!hasAreaRestriction && !hasReceiveAreaReason) {
                return
            }
            userOnClickListener?.onClick(v)
            // Until the first fetch finishes, each click starts a new request.
            if (!hasGetAddress) {
                ProductDetailApi.fetchAddressList(AddressListCallback())
            } else {
                openAddressPicker(context)
            }
        }

        inner class AddressListCallback : ApiCallback<Api_USER_RecAddressList?>() {
            override fun onSuccess(result: Api_USER_RecAddressList?) {
                super.onSuccess(result)
                // A null response or null items keeps the existing list; the picker opens anyway,
                // going to the H5 page if the list is empty.
                result?.let {
                    result.items?.let {
                        populateAddressEntities(it)
                    }
                }
                openAddressPicker(context)
            }

            override fun onStart() {
                super.onStart()
                if (context is BaseActivity) {
                    context.showLoadingWithText("请稍等")
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                // Failure still opens the picker with the cached list, which means the H5 page if
                // nothing was ever loaded.
                openAddressPicker(context)
            }

            override fun onFinish() {
                super.onFinish()
                if (context is BaseActivity) {
                    context.dismissDialogs()
                }
                // Set in onFinish, so it happens after success or failure alike, and later clicks
                // use the cached list.
                hasGetAddress = true
            }
        }
    }
}
