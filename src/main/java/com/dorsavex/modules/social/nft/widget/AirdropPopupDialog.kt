/*
 * Builds a dialog with no title bar, on a transparent window, from the air-drop layout. Its
 * horizontal list is fed by NftAirDropAdapter. The topic and the list stay empty until
 * setPopupInfo is called, and the OK view only dismisses the dialog.
 */
package com.dorsavex.modules.social.nft.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_AirdropPopupInfo
import com.dorsavex.module.social.R

/**
 * The pop-up of the collections air-dropped to the user: its topic, the collections side by side
 * and a button that closes it.
 */
class AirdropPopupDialog(context: Context) : Dialog(context) {

    private val adapter = NftAirDropAdapter(context)

    init {
        // The no-title feature has to be requested before setContentView; the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.wgt_ntf_collection_air_drop)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val list = findViewById<RecyclerView>(R.id.rv_ntf_collection_air_drop)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        findViewById<View>(R.id.tv_ntf_collection_air_drop_ok).setOnClickListener { dismiss() }
    }

    fun setPopupInfo(info: Api_NodeNFT_AirdropPopupInfo) {
        // A null topic shows as empty text and a null list as no items. The whole adapter is then
        // redrawn.
        findViewById<TextView>(R.id.tv_ntf_collection_air_drop_topic).text = info.topic ?: ""
        adapter.setItemData(info.briefInfoList ?: ArrayList())
        adapter.notifyDataSetChanged()
    }
}
