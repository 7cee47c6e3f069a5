/*
 * A vertical product-info row, hidden at first, that shows the delivery address, lets the user
 * pick one, and reports whether it falls in a restricted sale area. Tapping the send row opens a
 * selection dialog over addressItemEntityList, or an address web page when that list is empty.
 * Picking an address updates the label, the list's isSelect flags and AddressCache, then tells the
 * listener whether the area is restricted. bindRestriction must run first; until then the check is
 * skipped and no listener is called.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RestrictionSaleInfo
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper
import com.milania.common.R as CommonR
import com.milania.common.modules.address.AddressCache
import com.milania.common.modules.address.AddressItem
import com.milania.common.modules.address.AddressSelectCallback
import com.milania.common.utils.CollectionUtils
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

import org.json.JSONObject

class AreaLimitBView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyle) {
    private val addressView: TextView
    private val sendView: View
    private val limitView: View
    /**
     * Callers fill this list. When it is empty, a tap opens the web page instead of the dialog.
     * Selection flags are set on its items in place.
     */
    var addressItemEntityList: MutableList<AddressItem> = ArrayList()
    private var restrictionSaleInfo: Api_NodePRODUCT_RestrictionSaleInfo? = null
    private var areaListener: AreaLimitView.OnAreaLimitListener? = null

    /**
     * Stores the values that the click handlers read later; nothing is redrawn. A null info turns
     * the restriction check off.
     */
    fun bindRestriction(info: Api_NodePRODUCT_RestrictionSaleInfo?, listener: AreaLimitView.OnAreaLimitListener?) {
        restrictionSaleInfo = info
        areaListener = listener
    }

    fun setAddress(address: String?) {
        // Spaces are stripped only for this check, so "  " counts as length 0 and shows the prompt
        // text. Any other value is shown as given, spaces included.
        val length = address?.replace(" ", "")
                ?.length ?: 0
        if (length == 0) addressView.text = "请选择送货地址" else
            addressView.text = address
    }

    /**
     * 配送地址是否限制
     *
     * @param areaIds    限制地区编码列表
     * @return true 限制
     */
    fun isAreaRestricted(provinceId: String, cityId: String, regionId: String?, areaIds: IntArray?): Boolean {
        // If any code is missing, the result is unrestricted: a null regionId returns false even
        // when the province is listed.
        if (CollectionUtils.isEmpty(areaIds) || StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(cityId) || StringUtils.isEmpty(regionId)) {
            return false
        }
        for (areaId in areaIds!!) {
            val code = areaId.toString()
            // A match at any level counts, so areaIds [310000] with provinceId "310000" restricts
            // every city in that province. The comparison is on decimal strings, so "0310000"
            // would not match.
            if (code == provinceId || code == cityId || code == regionId) {
                return true
            }
        }
        return false
    }

    private fun openAddressWebPage(context: Context, jsonObject: JSONObject?, requestCode: Int) {
        // A null JSON object is sent as an empty string, and the result comes back through
        // requestCode.
        Navigator.build("https://h5app.example/apponly_addressprovince.html")
                .withString("ssqjson", jsonObject?.toString() ?: "")
                .withAnimation(CommonR.anim.hold, CommonR.anim.hold)
                .navigate(context, requestCode)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_area_limit_b, this, true)
        orientation = VERTICAL
        visibility = View.GONE

        addressView = findViewById(R.id.tv_addr)
        sendView = findViewById(R.id.cl_send)
        limitView = findViewById(R.id.cl_limit)
        val limitInfoView: TextView = findViewById(R.id.tv_limit_info)
        val dividerView: View = findViewById(R.id.v_divider_0)
        sendView.setOnClickListener {
            if (CollectionUtils.isEmpty(addressItemEntityList)) {
                openAddressWebPage(context, JSONObject(), 1332)
            } else {
                AreaLimitHelper.showAddressSelectDialog(context, addressItemEntityList, object : AddressSelectCallback {
                    override fun onAddressSelected(icItemInfo: AddressItem) {
                        // An item without addressInfo is ignored: the label, flags, listener and
                        // cache stay as they were.
                        val addressInfo = icItemInfo.addressInfo ?: return
                        setAddress(addressInfo.provinceName + " " + addressInfo.cityName)
                        for (item in addressItemEntityList) {
                            // Items with the chosen id become selected, and all others are
                            // cleared.
                            item.isSelect = item.addressInfo.id == icItemInfo.addressInfo.id
                        }
                        if (restrictionSaleInfo?.restrictionInfoArea != null) {
                            val area = isAreaRestricted(addressInfo.realProvinceCode, addressInfo.cityCode, addressInfo.regionCode, restrictionSaleInfo?.restrictionInfoArea?.areaIds)
                            if (area) {
                                // A restricted address sends city and region names with a trailing
                                // space. An empty string means no restriction, as in the other
                                // branches.
                                areaListener?.onMessageSelected(addressInfo.cityName + " " + addressInfo.regionName + " ")
                            } else {
                                areaListener?.onMessageSelected("")
                            }
                        } else {
                            areaListener?.onMessageSelected("")
                        }
                        AddressCache.setLocalCityInfo(addressInfo)
                    }
                })
            }
        }

        limitView.setOnClickListener {
            if (restrictionSaleInfo?.restrictionInfoArea != null) {
                // With no area restriction bound, the tap does nothing.
                AreaLimitHelper.showRestrictionArea(context, restrictionSaleInfo?.restrictionInfoArea)
            }
        }
    }
}
