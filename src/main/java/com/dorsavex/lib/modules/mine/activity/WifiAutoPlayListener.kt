/*
 * Saves every change of the Wi‑Fi auto-play video switch under the key that SettingActivity reads
 * for its initial state.
 */
package com.dorsavex.lib.modules.mine.activity

import android.widget.CompoundButton
import com.milania.utils.KeyValueStore

internal object WifiAutoPlayListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        KeyValueStore.putBoolean("WIFI_AUTO_PLAY_VIDEO_KEY", isChecked)
    }
}
