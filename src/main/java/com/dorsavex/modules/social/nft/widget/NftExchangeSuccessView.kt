/*
 * Shows a success banner with a close icon and a go button; init attaches no listeners to either,
 * so their behaviour comes only from setClickListeners.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.module.social.R

class NftExchangeSuccessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle : Int = 0):RelativeLayout(context,attrs,defStyle) {

    private val ivClose:ImageView
    private val tvGo:TextView

    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        setBackgroundResource(R.drawable.yit_social_nft_exchange_success_bg)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_exchange_success,this,true)
        ivClose = findViewById(R.id.iv_nft_exchange_success_close)
        tvGo = findViewById(R.id.tv_nft_exchange_success_go)

    }

    /**
     * Each call replaces both listeners; the two are set independently, so the same listener may
     * be passed for both.
     */
    fun setClickListeners(closeClickListener: OnClickListener,goClickListener: OnClickListener){
        ivClose.setOnClickListener(closeClickListener)
        tvGo.setOnClickListener(goClickListener)
    }
}
