/*
 * Shows one coupon in a centered, untitled dialog and lets the user claim it. onCreate reads the
 * coupon JSON and the room id from the fragment arguments. onCreateView fills in the price and
 * description and wires the close and take buttons. A successful CouponApi.receiveCoupon call sets
 * the taken flag and then dismisses. onDismiss posts a CouponEvent with the coupon code and that
 * flag on the default EventBus, so listeners learn whether the dismissal followed a claim.
 */
package com.dorsavex.module.live.room.coupon.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import core.live.room.feature.coupon.event.model.CouponEvent
import core.live.room.feature.coupon.api.CouponApi
import com.dorsavex.m.app.client.api.model.CouponInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.room.entity.CouponReceiveResult
import com.dorsavex.modules.yit_live.R
import com.milania.common.utils.ToastUtils
import com.milania.utils.Logger
import android.content.DialogInterface
import org.greenrobot.eventbus.EventBus

class CouponDialogFragment : AppCompatDialogFragment() {
    private var roomId: String? = null
    private var couponCode: String? = null
    private var couponInfo: CouponInfo? = null
    /**
     * Set only by a successful claim, and read in onDismiss to report whether the coupon was
     * taken.
     */
    private var taken: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            val json: String? = arguments.getString("coupon_info")
            // A parse failure is logged and leaves couponInfo null, so the dialog still opens but
            // with empty price and description text.
            try {
                couponInfo = CouponInfo.parse(json)
            } catch (e: Exception) {
                Logger.error("parse coupon json error", e)
            }

            roomId = arguments.getString("room_id")

            // Falls back to an empty string when the coupon has no code; without arguments
            // couponCode stays null.
            couponCode = if (couponInfo?.coupon?.code != null)
                couponInfo?.coupon?.code
            else
                ""
        }

        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE, R.style.live_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val rootView = inflater.inflate(R.layout.yit_live_dialog_coupon, null)
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        rootView.findViewById<View>(R.id.tv_take).setOnClickListener {
            // A null room id or code is sent as an empty string.
            CouponApi.receiveCoupon(roomId ?: "", couponCode ?: "", object : ApiCallback<CouponReceiveResult>() {
                override fun onSuccess(data: CouponReceiveResult?) {
                    // Must be set before dismissing, because onDismiss reads it when it builds the
                    // event.
                    taken = true
                    dismissAllowingStateLoss()
                }

                override fun onFailure(simpleMsg: SimpleMsg?) {
                    // Failures without a message show nothing, and the dialog stays open so the
                    // user can tap again.
                    if (!TextUtils.isEmpty(simpleMsg?.message)) {
                        ToastUtils.show(simpleMsg!!.message)
                    }
                }
            })
        }

        val tvPrice = rootView.findViewById<TextView>(R.id.tv_price)
        // The currency sign always comes first, so a null price shows the sign alone and a present
        // price shows the sign followed by its toString.
        tvPrice.text = '¥' + if (couponInfo?.coupon?.price != null)
            couponInfo?.coupon?.price.toString()
        else
            ""
        val tvDesc = rootView.findViewById<TextView>(R.id.tv_desc)
        tvDesc.text = if (couponInfo?.coupon?.description != null)
            couponInfo?.coupon?.description
        else
            ""

        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismissal path, so listeners get the code with taken false unless the
        // claim succeeded.
        EventBus.getDefault().post(CouponEvent.create(couponCode, taken))
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, when the dialog window exists; assigning the attributes back
        // to the window applies the changed width.
        val window = dialog!!.window
        window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = window.attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
