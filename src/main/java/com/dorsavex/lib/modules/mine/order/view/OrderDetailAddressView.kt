/*
 * Shows an order's delivery address and its customs-clearance row, and lets the user pick, change
 * or confirm them. setOrderData is the entry point. It picks one of three cases: an editable
 * address, a read-only address with an optional change button, or a hidden view. It then calls
 * updateCardInfo for the clearance row. The chosen ids live in addressId and clearanceId, which
 * come from the order data, from server lookups or from the clearance dialog.
 * requestConfirmAddress sends both ids with orderNumber and then runs the host's confirmAuction
 * callback.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.order.OrderDetailActivity
import com.dorsavex.lib.modules.mine.order.api.OrderApi
import com.dorsavex.lib.modules.mine.util.ButtonViewFactory
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_AddressInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_StoreOrderAddressResponse
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo_ArrayResp
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator

class OrderDetailAddressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Every view reference is lazy, so findViewById runs on first use, after init has inflated the
     * layout into this view.
     */
    private val fl_order_detail_address_auction by lazy { findViewById<android.widget.FrameLayout>(R.id.fl_order_detail_address_auction) }
    private val iv_order_detail_address_icon by lazy { findViewById<android.widget.ImageView>(R.id.iv_order_detail_address_icon) }
    private val rl_order_detail_address by lazy { findViewById<android.widget.RelativeLayout>(R.id.rl_order_detail_address) }
    private val rl_order_detail_card by lazy { findViewById<android.widget.RelativeLayout>(R.id.rl_order_detail_card) }
    private val tv_line_bottom by lazy { findViewById<View>(R.id.tv_line_bottom) }
    private val tv_order_detail_address_auction by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_address_auction) }
    private val tv_order_detail_address_conform by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_address_conform) }
    private val tv_order_detail_address_info by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_address_info) }
    private val tv_order_detail_address_name by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_address_name) }
    private val tv_order_detail_address_phone by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_address_phone) }
    private val tv_order_detail_address_tip by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_address_tip) }
    private val tv_order_detail_card_auction by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_card_auction) }
    private val tv_order_detail_card_info by lazy { findViewById<android.widget.TextView>(R.id.tv_order_detail_card_info) }
    private val line by lazy { findViewById<View>(R.id.line) }
    private val view_order_detail_card_line by lazy { findViewById<View>(R.id.view_order_detail_card_line) }
    /**
     * Zero means no address is chosen yet; loadAddress treats 0 as "look up the user's default
     * address".
     */
    private var addressId = 0L
    /**
     * Zero means no clearance entry is chosen yet; getCustomsClearanceInfoList then adopts the
     * server's ticked entry.
     */
    private var clearanceId = 0
    /**
     * Supplied by the host and invoked for address-change buttons whose type is not
     * CHANGE_ADDRESS.
     */
    private var btnAction: ((Api_ORDERS_OrderButtonInfo) -> Unit)? = null
    private var addressChangeAction: ((Api_ORDERS_OrderButtonInfo) -> Unit)? = null
    private var confirmAuction: (() -> Unit)? = null
    /**
     * Set by setOrderData and sent by requestConfirmAddress, so confirming before data is bound
     * sends an empty order number.
     */
    private var orderNumber: String = ""
    /**
     * The clearance dialog receives this same list object, and each fetch empties and refills it.
     */
    private val clearanceInfoList: ArrayList<Api_USER_CustomsClearanceInfo> = ArrayList()

    /**
     * The list is cleared before the response is inspected, so a null response or null value
     * leaves it empty.
     */
    private fun getCustomsClearanceInfoList() {
        OrderApi.getCustomsClearanceInfoList(object : ApiCallback<Api_USER_CustomsClearanceInfo_ArrayResp>() {
            override fun onSuccess(resp: Api_USER_CustomsClearanceInfo_ArrayResp?) {
                clearanceInfoList.clear()
                // Nothing chosen yet: take over the entry the server marks as ticked
                if (clearanceId == 0) {
                    // forEach does not stop at the first ticked entry, so when several are ticked
                    // the last one sets clearanceId and the card text.
                    resp?.value?.forEach { it ->
                        if (it.isTick) {
                            clearanceId = it.id
                            tv_order_detail_card_info.text = it.recName + " " + it.credtNum
                        }
                        clearanceInfoList.add(it)

                    }
                } else {
                    // A choice is already held, so the server's tick flags are overwritten: for
                    // example, with clearanceId 7 only the entry with id 7 ends up ticked.
                    resp?.value?.forEach { it ->
                        it.isTick = clearanceId == it.id
                        clearanceInfoList.add(it)
                    }
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.showMsg(msg)
            }

        })

    }

    fun getBtnAction() = btnAction

    fun setBtnAction(action: ((Api_ORDERS_OrderButtonInfo) -> Unit)?) {
        this.btnAction = action
    }

    fun getConfirmAuction() = confirmAuction

    fun setConfirmAuction(action: (() -> Unit)?) {
        this.confirmAuction = action
    }

    /**
     * Hides the clearance row when the concatenated name and id text is empty and clearance info
     * is not required. Otherwise it shows the row, either editable through the dialog or as plain
     * text.
     */
    private fun updateCardInfo(response: Api_ORDERS_CustomerDetailedOrderResponse) {
        if (TextUtils.isEmpty(response.idCardName + response.idCard) && !response.needClearanceInfo) {
            view_order_detail_card_line.visibility = View.GONE
            rl_order_detail_card.visibility = View.GONE
        } else {
            // Drops any listener from an earlier bind, so in the read-only branch the row does not
            // open the dialog.
            rl_order_detail_card.setOnClickListener(null)
            view_order_detail_card_line.visibility = View.VISIBLE
            rl_order_detail_card.visibility = View.VISIBLE
            if (response.needClearanceInfo) {
                tv_order_detail_card_info.visibility = View.VISIBLE
                // The clearance case uses the arrow padding and shows tv_order_detail_card_auction
                // beside the text, while the read-only case uses the text padding.
                tv_order_detail_card_info.setPadding(0, 0, Dimens.arrowPaddingEnd, 0)
                tv_order_detail_card_auction.visibility = View.VISIBLE
                if (TextUtils.isEmpty(response.idCardName + response.idCard)) {
                    tv_order_detail_card_info.text = "添加清关信息"
                    // The server-ticked entry from the fetched list then replaces the placeholder
                    // text.
                    getCustomsClearanceInfoList()
                } else {
                    tv_order_detail_card_info.text = response.idCardName + " " + response.idCard
                    getCustomsClearanceInfoList()
                }
                // On confirm, the dialog's text and id replace the current choice. The list is
                // then refetched so its tick flags follow the new clearanceId.
                rl_order_detail_card.setOnClickListener {
                    OrderDetailClearanceInfoDialog(
                            context, clearanceInfoList)
                            .apply {
                                conFirmClick = { clearanceInfo, infoId ->
                                    tv_order_detail_card_info.text = clearanceInfo
                                    clearanceId = infoId
                                    getCustomsClearanceInfoList()
                                }
                            }
                            .show()
                }
            } else {
                tv_order_detail_card_info.setPadding(0, 0, Dimens.textPaddingEnd, 0)
                tv_order_detail_card_info.visibility = View.VISIBLE
                tv_order_detail_card_auction.visibility = View.GONE
                tv_order_detail_card_info.text = response.idCardName + " " + response.idCard
            }
        }
    }

    /**
     * May be called repeatedly. Click listeners and the tip are reset, and a previously added
     * change button is removed, before rebinding.
     */
    fun setOrderData(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        orderNumber = data.orderNumberForShow
        this.visibility = View.VISIBLE
        rl_order_detail_address.setOnClickListener(null)
        tv_order_detail_address_tip.visibility = View.GONE

        // The address must still be chosen, so the row opens the address list for a result and the
        // confirm button submits the current ids.
        if (data.requireAddress) {
            rl_order_detail_address.setOnClickListener {
                Navigator.build("https://h5app.example/apponly_addresslist.html")
                        .withInt("requestCode", OrderDetailActivity.ACTION_SELECT_ADDRESS)
                        .navigateForResult(context, OrderDetailActivity.ACTION_SELECT_ADDRESS)
            }
            tv_order_detail_address_conform.visibility = View.VISIBLE
            tv_order_detail_address_conform.setOnClickListener {
                requestConfirmAddress()
            }
            tv_order_detail_address_info.visibility = View.VISIBLE
            tv_order_detail_address_auction.visibility = View.VISIBLE
            tv_line_bottom.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            // An address with a non-zero id and a non-empty name is bound with the red icon and
            // the highlighted prefix. Otherwise the tips text is shown and loadAddress fetches by
            // id, or fetches the default address when the id is 0.
            if (data.orderAddressInfo?.id ?: 0 != 0L && !TextUtils.isEmpty(data.orderAddressInfo.name)) {
                val itemData = data.orderAddressInfo
                addressId = itemData.id
                bindOrderAddress(itemData, true)
            } else {
                iv_order_detail_address_icon.setImageResource(R.drawable.yit_mine_order_detail_address_icon_grey)
                tv_order_detail_address_info.text = data.orderAddressTips
                loadAddress(data.orderAddressInfo?.id ?: 0)
            }
        } else if (data.orderAddressInfo?.id ?: 0 != 0L) {
            val itemData = data.orderAddressInfo
            line.visibility = View.GONE
            tv_line_bottom.visibility = View.GONE
            tv_order_detail_address_conform.visibility = View.GONE
            tv_order_detail_address_name.visibility = View.VISIBLE
            tv_order_detail_address_phone.visibility = View.VISIBLE
            tv_order_detail_address_info.visibility = View.VISIBLE
            tv_order_detail_address_auction.visibility = View.GONE
            // Removes the child at index 1, where the change button added by an earlier call sits
            // when the frame starts with one child, so buttons do not stack on rebinding.
            val child = fl_order_detail_address_auction.getChildAt(1)
            if (child != null) {
                fl_order_detail_address_auction.removeView(child)
            }

            this.bindOrderAddress(itemData)

            iv_order_detail_address_icon.setImageResource(R.drawable.yit_mine_order_detail_address_icon_grey)

            if (data.addressChangeButton != null) {
                // CHANGE_ADDRESS opens the address list with this order's number for a result. Any
                // other button type goes to the host's btnAction.
                addressChangeAction = {
                    if (it.type == "CHANGE_ADDRESS") {
                        Navigator.build("https://h5app.example/apponly_addresslist.html")
                                .withInt("requestCode", OrderDetailActivity.ACTION_CHANGE_ADDRESS)
                                .withString("orderNum", data.orderNumberForShow)
                                .navigateForResult(context, OrderDetailActivity.ACTION_CHANGE_ADDRESS)
                    } else {
                        btnAction?.invoke(it)
                    }
                }

                val btn = ButtonViewFactory.createButton(context, data.addressChangeButton, addressChangeAction, true, ThemeColors.buttonColor)
                fl_order_detail_address_auction.addView(btn, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    this.marginStart = Dimens.buttonMarginStart
                })
                // 添加提示
                if (!data.addressChangeButton?.tips.isNullOrBlank()) {
                    tv_order_detail_address_tip.visibility = View.VISIBLE
                    tv_order_detail_address_tip.text = data.addressChangeButton?.tips

                    // Fallback when the server color cannot be parsed. For example, a null
                    // tipsColor becomes "", Color.parseColor throws IllegalArgumentException, and
                    // this color is used.
                    val defaultColor = "#7db49d"
                    val color = try {
                        Color.parseColor(data.addressChangeButton?.tipsColor ?: "")
                    } catch (ex: Exception) {
                        Color.parseColor(defaultColor)
                    }
                    tv_order_detail_address_tip.setTextColor(color)
                }
            }
        } else {
            // There is no address to show and none is required, so the whole view is hidden and
            // the clearance row is not bound.
            this.visibility = View.GONE
            return
        }
        updateCardInfo(data)
    }

    /**
     * Renders an order address. The name, the starred phone number, and province, city, region and
     * detail are joined without separators.
     */
    private fun bindOrderAddress(info: Api_ORDERS_AddressInfo, isDefault: Boolean = false) {
        if (isDefault) {
            iv_order_detail_address_icon.setImageResource(R.drawable.yit_mine_order_detail_address_icon_red)
        } else {
            iv_order_detail_address_icon.setImageResource(R.drawable.yit_mine_order_detail_address_icon_grey)
        }

        tv_order_detail_address_name.text = info.name
        tv_order_detail_address_phone.text = info.starPhoneNo
        val address = if (isDefault) {
            SpannableStringBuilder("[ 默认 ] ").apply {
                // "[ 默认 ] " has 7 characters, so the span covers indices 0 to 6 and colors the
                // bracketed prefix but not its trailing space.
                setSpan(ForegroundColorSpan(ThemeColors.highlightColor), 0, "[ 默认 ] ".length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableStringBuilder()
        }
        address.append(info.provinceName)
        address.append(info.cityName)
        address.append(info.regionName)
        address.append(info.detail)
        tv_order_detail_address_info.text = address
    }

    /**
     * Same rendering as bindOrderAddress, but for a saved user address. It uses the full cellphone
     * and also makes the name and phone views visible.
     */
    private fun bindRecAddress(info: Api_USER_RecAddressInfo, isDefault: Boolean = false) {
        if (isDefault) {
            iv_order_detail_address_icon.setImageResource(R.drawable.yit_mine_order_detail_address_icon_red)
        } else {
            iv_order_detail_address_icon.setImageResource(R.drawable.yit_mine_order_detail_address_icon_grey)
        }

        tv_order_detail_address_name.visibility = View.VISIBLE
        tv_order_detail_address_phone.visibility = View.VISIBLE

        tv_order_detail_address_name.text = info.name
        tv_order_detail_address_phone.text = info.cellphone
        val address = if (isDefault) {
            SpannableStringBuilder("[ 默认 ] ").apply {
                setSpan(ForegroundColorSpan(ThemeColors.highlightColor), 0, "[ 默认 ] ".length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableStringBuilder()
        }
        address.append(info.provinceName)
        address.append(info.cityName)
        address.append(info.regionName)
        address.append(info.detail)
        tv_order_detail_address_info.text = address
    }

    /**
     * Submits orderNumber, addressId narrowed to Int, and clearanceId. Only a successful response
     * triggers confirmAuction, and failures show a toast.
     */
    private fun requestConfirmAddress() {
        OrderApi.storeOrderAddress(orderNumber, addressId.toInt(), clearanceId, object : ApiCallback<Api_ORDERS_StoreOrderAddressResponse>() {
            override fun onSuccess(response: Api_ORDERS_StoreOrderAddressResponse?) {
                confirmAuction?.invoke()
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.showMsg(msg)
            }
        })
    }

    /**
     * Stores the id first, so a later confirm uses it even before the lookup returns.
     */
    fun loadAddress(addressId: Long = 0) {
        this.addressId = addressId
        if (addressId == 0L) {
            OrderApi.getRecAddressList(object : ApiCallback<Api_USER_RecAddressList>() {
                override fun onSuccess(list: Api_USER_RecAddressList?) {
                    if (list == null || list.items == null) {
                        return
                    }
                    // The first entry whose isDefault equals 1 is bound and becomes addressId. If
                    // no entry matches, nothing is bound and addressId stays 0.
                    for (itemData in list.items) {
                        if (itemData.isDefault == 1.toShort()) {
                            bindRecAddress(itemData, true)
                            this@OrderDetailAddressView.addressId = itemData.id
                            break
                        }
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    ToastUtils.showMsg(msg)
                }
            })
        } else {
            // A known id is bound without the default icon and prefix, whatever the address's own
            // default flag says.
            OrderApi.getRecAddressInfo(addressId, object : ApiCallback<Api_USER_RecAddressInfo>() {
                override fun onSuccess(info: Api_USER_RecAddressInfo?) {
                    if (info == null) {
                        return
                    }
                    bindRecAddress(info)
                }

                override fun onFailure(msg: SimpleMsg?) {
                    ToastUtils.showMsg(msg)
                }
            })
        }
    }

    init {
        this.orientation = LinearLayout.VERTICAL
        // Inflates with attachToRoot true, so the layout's views become children of this vertical
        // LinearLayout and the lazy lookups can find them.
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_address, this, true)
    }
}
