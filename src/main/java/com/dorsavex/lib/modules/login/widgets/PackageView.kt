/*
 * A horizontal, vertically centred banner that inflates its own layout and keeps it hidden until
 * remote data arrives. The constructor starts an asynchronous refresh of the
 * "new_user_guide_config" text config. The callback reads "login_word" and, only when it is
 * non-empty, shows the view with that text. Any failure in the callback is logged, and the banner
 * stays hidden.
 */
package com.dorsavex.lib.modules.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.lib.modules.login.R
import com.milania.config.ConfigCallback
import com.milania.config.YitConfig
import com.milania.config.entry.ConfigEntry
import com.milania.utils.Logger

class PackageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var contentText: TextView

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.yit_login_package_bg)

        LayoutInflater.from(context).inflate(R.layout.yit_login_wgt_package, this, true)
        // This must be assigned before the refresh starts, because the config callback writes to
        // this lateinit field.
        contentText = findViewById(R.id.tv_login_package_content)

        // INVISIBLE rather than GONE keeps the banner's space in the layout, so the surrounding
        // views do not shift when the text appears.
        visibility = View.INVISIBLE
        YitConfig.refreshAsync(YitConfig.Type.TEXT, "new_user_guide_config", object : ConfigCallback {
            override fun onEntryLoaded(configEntry: ConfigEntry) {
                try {
                    val loginWord = configEntry.json.optString("login_word")
                    // A missing key yields an empty string from optString, so the view simply
                    // stays invisible.
                    if (loginWord.isNotEmpty()) {
                        visibility = View.VISIBLE
                        contentText.text = loginWord
                    }
                } catch (e: Exception) {
                    // The error is only logged, and the view remains in its hidden state.
                    Logger.error("PackageView.init", e)
                }
            }
        })
    }

}
