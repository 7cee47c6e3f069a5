/*
 * Builds one order button as a TextView with padding, a rounded outline, and text in the same
 * colour as the outline. createButton does the work; create is the compact form, always small,
 * with ThemeColors.buttonTextColor as its default colour instead of buttonColor.
 */
package com.dorsavex.lib.modules.mine.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.milania.common.theme.ThemeColors
import com.milania.utils.DisplayUtils

/**
 * The order detail's buttons (bottom bar, address change, product rows): a rounded outlined text
 * button with the gateway's text and colour; a button that is not usable is grey and takes no click.
 */
object ButtonViewFactory {

    @JvmStatic
    @JvmOverloads
    fun createButton(
        context: Context,
        buttonInfo: Api_ORDERS_OrderButtonInfo,
        action: ((Api_ORDERS_OrderButtonInfo) -> Unit)?,
        small: Boolean = false,
        textColor: Int = ThemeColors.buttonColor
    ): TextView {
        val button = TextView(context)
        button.text = buttonInfo.buttonText
        button.textSize = if (small) 12f else 13f
        button.gravity = Gravity.CENTER
        val padH = DisplayUtils.dp2px(if (small) 10f else 14f)
        val padV = DisplayUtils.dp2px(if (small) 4f else 6f)
        button.setPadding(padH, padV, padH, padV)
        // Unusable buttons ignore the gateway's colour. Usable ones try buttonColor and fall back
        // to textColor when it is null, blank, or not a colour that Color.parseColor accepts.
        val color = if (!buttonInfo.usable) Color.parseColor("#BBBBBB")
            else parseColor(buttonInfo.buttonColor, textColor)
        button.setTextColor(color)
        button.background = GradientDrawable().apply {
            cornerRadius = DisplayUtils.dp2px(15f).toFloat()
            // coerceAtLeast keeps the outline at least one pixel wide where half a dp converts to
            // zero pixels.
            setStroke(DisplayUtils.dp2px(0.5f).coerceAtLeast(1), color)
        }
        // An unusable button gets no listener at all; on a usable one, a null action makes the tap
        // do nothing.
        if (buttonInfo.usable) {
            button.setOnClickListener { action?.invoke(buttonInfo) }
        }
        return button
    }

    @JvmStatic
    fun create(
        context: Context,
        buttonInfo: Api_ORDERS_OrderButtonInfo,
        action: ((Api_ORDERS_OrderButtonInfo) -> Unit)?,
        textColor: Int = ThemeColors.buttonTextColor
    ): TextView = createButton(context, buttonInfo, action, true, textColor)

    private fun parseColor(value: String?, fallback: Int): Int {
        if (value.isNullOrBlank()) return fallback
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }
}
