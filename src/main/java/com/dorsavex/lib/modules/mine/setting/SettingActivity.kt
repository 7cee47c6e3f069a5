/*
 * Builds a settings screen from a JSON array that YitConfig loads asynchronously. In each entry,
 * the APP_NAME placeholder in the label is replaced with the app's label, and the entry's array
 * index is stored as event_position. ShopContentItem then turns the entry into a row view. The
 * callback clears settingLayout before adding rows, so each time it runs it replaces the list.
 */
package com.dorsavex.lib.modules.mine.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.mobile.app.client.util.UrlConfig
import com.milania.common.base.BaseActivity
import com.milania.config.ConfigCallback
import com.milania.config.YitConfig
import com.milania.config.entry.ConfigEntry
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        wgt_back!!.setOnClickListener { onBackPressed() }
        // The config file name depends only on whether UrlConfig.APP_ID equals "52"; either file
        // is loaded as TEXT and read as a JSON array.
        YitConfig.loadAsync(YitConfig.Type.TEXT, if(UrlConfig.APP_ID == "52") "settingMenuConfigArt_2.json" else "settingMenuConfig_2.json", object : ConfigCallback {
            override fun onConfigLoaded(configEntry: ConfigEntry) {
                // Clearing first keeps a repeated callback from appending duplicate rows.
                settingLayout.removeAllViews()
                val jsonArray = configEntry.toJSONArray()
                // For an empty array lastIndex is -1, so the range 0..-1 is empty and no rows are
                // added.
                val lastIndex = jsonArray.length() - 1
                for (index in 0..lastIndex) {
                    // Entries that are not JSON objects come back null and are skipped.
                    val jsonObject = jsonArray.optJSONObject(index)
                    if (jsonObject != null) {
                        val label = jsonObject.optString("label")
                        // Replace APP_NAME
                        val appLabel = label.replace("APP_NAME", packageManager.getApplicationLabel(applicationInfo).toString())
                        jsonObject.putOpt("label", appLabel)
                        // This is the raw array index, so skipped entries still use up numbers:
                        // [obj, "x", obj] yields rows at positions 0 and 2.
                        jsonObject.putOpt("event_position", index)
                        // A missing label reads as "" from optString, so such entries produce no
                        // row.
                        if (!TextUtils.isEmpty(appLabel)) {
                            val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                            val view = ShopContentItem.create(mActivity, jsonObject, layoutParams)
                            // When create returns null, that entry simply adds nothing.
                            if (view != null) settingLayout.addView(view, layoutParams)
                        }
                    }
                }
            }
        })
    }
}
