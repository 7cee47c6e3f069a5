/*
 * Shows a renewal popup parsed from JSON: an image that opens the bean's H5 link, plus a close
 * button unless the type is TASK_COMPLETE. showPopup sets pendingShow and the first dismiss clears
 * it, so canShow reports whether the popup is up and later dismiss calls do nothing. Dismissing
 * writes an empty value under a key chosen by the bean's type, then animates the shadow and
 * content out.
 */
package com.milania.common.widgets.backmessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.milania.common.databinding.WgtBackmessageArtPartnerRenewalBinding
import com.milania.common.facade.BackEndConfig
import com.milania.common.image.ImageLoader
import com.milania.common.modules.backendmsg.bean.ArtPartnerRenewalBean
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.JsonUtils

class ArtPartnerRenewalView : BackMessageBaseView {
    private val binding: WgtBackmessageArtPartnerRenewalBinding

    private var bean: ArtPartnerRenewalBean? = null

    private var pendingShow = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WgtBackmessageArtPartnerRenewalBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivContent.setShowRim(false)
    }

    fun setBeanFromJson(json: String?) {
        val parseObj = JsonUtils.fromJson(json, ArtPartnerRenewalBean::class.java)
        // A null or mistyped parse result returns early, which keeps any previously parsed bean
        // and leaves the popup unshown.
        if (parseObj !is ArtPartnerRenewalBean) {
            return
        }

        bean = parseObj

        bean?.let { showPopup(it) }
    }

    override fun canShow(): Boolean {
        return pendingShow
    }

    private fun showPopup(bean: ArtPartnerRenewalBean) {
        pendingShow = true
        bringToFront()

        ImageLoader.load(binding.ivContent, bean.popupImage)
        binding.ivContent.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val url = "https://h5app.shop.example/art_partner_renewal.html"
                SAStat.clickEvent(url, "e_2022032817295683")

                // Tracking still runs and the popup is still dismissed when the link is empty;
                // only navigation is skipped.
                val link = bean.h5LinkUrl

                if (!link.isNullOrEmpty()) {
                    Navigator.navigate(context, link)
                }

                dismiss()
            }
        })

        // In Android a null listener still makes the shadow clickable, so taps on it are swallowed
        // instead of closing the popup.
        binding.vCouponPopupAlertShadow.setOnClickListener(null)
        // TASK_COMPLETE hides the close button, which leaves the image tap as the only way to
        // dismiss.
        if (bean.type == "TASK_COMPLETE") {
            binding.ivCouponPopupAlertClose.visibility = View.GONE
        } else {
            binding.ivCouponPopupAlertClose.visibility = View.VISIBLE
            binding.ivCouponPopupAlertClose.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    val url = "https://h5app.shop.example/art_partner_renewal.html"
                    SAStat.clickEvent(url, "e_2022032817295683")
                    dismiss()
                }
            })
        }

        showWithAnimation(binding.vCouponPopupAlertShadow, binding.llTaskContent, null)

        val url = "https://h5app.shop.example/art_partner_renewal.html"
        SAStat.exposeEvent(url, "e_2022032817284035")
    }

    override fun dismiss() {
        if (pendingShow) {
            pendingShow = false

            super.dismiss()

            // Reads the field, not the bean passed to showPopup. A null or empty type matches
            // neither key, so nothing is written.
            var type = bean?.type

            if (type.isNullOrEmpty()) {
                type = ""
            }

            if (type == "DUE_SOON") {
                BackEndConfig.put("BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_DUE_SOON", "")
            } else if (type == "TASK_COMPLETE") {
                BackEndConfig.put("BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_TASK_COMPLETE", "")
            }

            hideShadow(binding.vCouponPopupAlertShadow)
            hideContent(binding.llTaskContent)
        }
    }

    /**
     * Hides the shadow and content directly without the dismiss animation, and leaves pendingShow
     * untouched.
     */
    override fun reset() {
        super.reset()
        binding.vCouponPopupAlertShadow.visibility = GONE
        binding.llTaskContent.visibility = GONE
    }
}
