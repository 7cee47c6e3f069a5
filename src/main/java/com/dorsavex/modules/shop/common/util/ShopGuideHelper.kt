/*
 * Shows a guide image at most once per image URL, in a full-screen translucent dialog that Glide
 * fills. Each URL that has been shown is stored as a boolean key in the private "shop_guide"
 * preferences file. Nothing is shown when the activity is missing or no longer alive, or when the
 * URL is empty.
 */
package com.dorsavex.modules.shop.common.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 店铺的引导图：每张图只展示一次，点一下关闭。
 */
object ShopGuideHelper {
    private const val PREFS = "shop_guide"

    @JvmStatic
    fun showGuide(activity: Activity?, guidePicUrl: String?) {
        if (activity == null || guidePicUrl.isNullOrEmpty() || !ShopActivityUtils.isActivityAlive(activity)) return
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(guidePicUrl, false)) return
        // The URL is marked as shown before the image loads. A failed load or a quick dismissal
        // still counts as its one showing.
        prefs.edit().putBoolean(guidePicUrl, true).apply()
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        val image = ImageView(activity)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The image fills the whole dialog, so a tap anywhere closes it.
        image.setOnClickListener { dialog.dismiss() }
        Glide.with(activity).load(guidePicUrl).into(image)
        dialog.setContentView(image)
        dialog.show()
    }
}
