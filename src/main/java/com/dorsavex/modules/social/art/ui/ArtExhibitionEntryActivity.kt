/*
 * An art fair entry screen that asks the server whether the user may enter and passes along the
 * inviter id when there is one. onCreate binds the views and then sends the request. On success
 * the screen either forwards straight to pageLink or reveals the header, the cover and an adviser
 * entry, adding a gift VIP image when the response has popup info. An error closes the screen.
 * onPostCreate makes the status bar transparent, and the success paths that reveal content switch
 * it to the theme color in light mode.
 */
package com.dorsavex.modules.social.art.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.ArtFair_VerifyArtFairWhitelist
import com.dorsavex.m.app.client.api.resp.Api_ARTFAIR_VerifyArtFairWhitelistResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.widget.ArtHeaderView
import com.milania.common.theme.ThemeColors
import com.milania.common.base.TransparentActivity
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.statusbar.StatusBarUtils

class ArtExhibitionEntryActivity : TransparentActivity() {

    /**
     * JvmField gives the injector a plain field to assign. Only a value above zero is sent with
     * the request.
     */
    @JvmField
    var inviterUserId = 0L

    /**
     * Assigned in initViews before the request starts; the response callback reads these fields.
     */
    private lateinit var headerView: ArtHeaderView
    private lateinit var coverView: ImageView

    private lateinit var adviserLayout: FrameLayout
    private lateinit var adviserText: TextView

    private lateinit var coverScrollView: ScrollView

    private lateinit var vipLayout: FrameLayout
    private lateinit var vipImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_art_exhibition_entry)

        initViews()
        // Must follow initViews, because the callbacks touch the lateinit views.
        verifyWhitelist()
    }

    private fun initViews() {
        headerView = findViewById(R.id.wgt_art_exhibition_entry_header)
        coverView = findViewById(R.id.iv_art_exhibition_entry_cover)

        adviserLayout = findViewById(R.id.fl_art_exhibition_entry_adviser)
        adviserText = findViewById(R.id.tv_art_exhibition_entry_adviser)

        coverScrollView = findViewById(R.id.sv_art_exhibition_entry_cover)

        vipLayout = findViewById(R.id.fl_art_exhibition_entry_vip)
        vipImage = findViewById(R.id.iv_art_exhibition_entry_vip)

        headerView.setHeaderAlpha(1f)
        headerView.showMore()
        headerView.setTitle("示例艺博会")
        headerView.bindPagePath(navigatorPath)

        ImageLoader.load(coverView, "https://asset.example/xcx/icon/art_exposition/art-fair-bg.png")
    }

    private fun verifyWhitelist() {
        val request = ArtFair_VerifyArtFairWhitelist()
        // A zero or negative id is left off the request.
        if (inviterUserId > 0) {
            request.setInviterUserId(inviterUserId)
        }
        ApiClient.request(request, object : ApiCallback<Api_ARTFAIR_VerifyArtFairWhitelistResp>() {
            override fun onSuccess(response: Api_ARTFAIR_VerifyArtFairWhitelistResp) {
                // There are four outcomes. With no popup and access, the screen forwards at once.
                // With no popup and no access, it shows the header, the adviser entry and the
                // cover. With a popup, it always shows the header, the cover and the VIP image,
                // and it adds the adviser entry only when access is denied.
                if (response.giftVipPopupInfo == null) {
                    if (response.canAccess) {
                        Navigator
                                .create(response.pageLink)
                                .navigate(activityRef, true)
                    } else {
                        // The status bar is restyled only on the paths that show content;
                        // forwarding keeps the transparent bar from onPostCreate.
                        StatusBarUtils.setStatusBarColor(activityRef, ThemeColors.statusBarColor)
                        StatusBarUtils.setLightMode(activityRef)
                        headerView.visibility = View.VISIBLE
                        adviserLayout.visibility = View.VISIBLE
                        // The adviser text leads to the same pageLink as direct entry.
                        adviserText.setOnClickListener(object : SafeClickListener() {
                            override fun onSafeClick(v: View) {
                                Navigator
                                        .create(response.pageLink)
                                        .navigate(activityRef, true)
                            }
                        })

                        coverScrollView.visibility = View.VISIBLE
                    }
                } else {
                    StatusBarUtils.setStatusBarColor(activityRef, ThemeColors.statusBarColor)
                    StatusBarUtils.setLightMode(activityRef)
                    headerView.visibility = View.VISIBLE

                    if (!response.canAccess) {
                        adviserLayout.visibility = View.VISIBLE
                        adviserText.setOnClickListener(object : SafeClickListener() {
                            override fun onSafeClick(v: View) {
                                Navigator
                                        .create(response.pageLink)
                                        .navigate(activityRef, true)
                            }
                        })
                    }

                    coverScrollView.visibility = View.VISIBLE

                    vipLayout.visibility = View.VISIBLE
                    // popupImage may be null, in which case a null url is passed to the loader.
                    ImageLoader.load(vipImage, response.giftVipPopupInfo.popupImage?.url)
                    vipImage.setOnClickListener(object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            // With access, tapping the image enters the fair; without access, the
                            // tap only hides the VIP layer and leaves the adviser entry and the
                            // cover.
                            if (response.canAccess) {
                                Navigator
                                        .create(response.pageLink)
                                        .navigate(activityRef, true)
                            } else {
                                vipLayout.visibility = View.GONE
                            }
                        }
                    })
                }
            }

            // Any failure closes the screen without showing content.
            override fun onError(simpleMsg: SimpleMsg) {
                this@ArtExhibitionEntryActivity.finish()
            }
        })
    }

    /**
     * Runs after onCreate. The success paths that reveal content set their own status bar color
     * and light mode.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtils.setTransparent(activityRef)
    }
}
