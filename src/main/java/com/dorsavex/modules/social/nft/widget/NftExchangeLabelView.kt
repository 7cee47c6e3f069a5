/*
 * Renders a section header with a title, two optional description lines and an optional "more"
 * row. Every public entry point goes through bindLabel, which sets the visibility of each optional
 * part on every call.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens

class NftExchangeLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle : Int = 0):RelativeLayout(context,attrs,defStyle) {

    private val tvTitle:TextView
    private val tvDesc:TextView
    private val tvDescTop:TextView
    private val llMore:LinearLayout

    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        setPadding(Dimens.edgePadding,Dimens.headerTopPadding,Dimens.edgePadding,Dimens.edgePadding)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_exchange_label,this,true)
        tvTitle = findViewById(R.id.tv_nft_exchange_label_title)
        tvDesc = findViewById(R.id.tv_nft_exchange_label_desc)
        tvDescTop = findViewById(R.id.tv_nft_exchange_label_desc_top)
        llMore = findViewById(R.id.ll_nft_exchange_label_more)
    }

    /**
     * A null or empty description hides its text view and a null listener hides the more row, so
     * calling again with fewer arguments clears whatever an earlier call showed.
     */
    fun bindLabel(title:String,descTitle:String? = null,descTopTitle:String? = null,clickListener: OnClickListener? = null){
        tvTitle.setText(title)
        if (descTitle.isNullOrEmpty()){
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            tvDesc.setText(descTitle)
        }
        if (descTopTitle.isNullOrEmpty()){
            tvDescTop.visibility = View.GONE
        } else {
            tvDescTop.visibility = View.VISIBLE
            tvDescTop.setText(descTopTitle)
        }
        if (clickListener == null){
            llMore.visibility = View.GONE
        } else {
            llMore.visibility = View.VISIBLE
            llMore.setOnClickListener(clickListener)
        }
    }

    /**
     * Also hides both descriptions and the more row, because bindLabel's null defaults are passed.
     */
    fun setTitle(title:String){
        bindLabel(title)
    }

    /**
     * Always hides the more row, since no listener is passed.
     */
    fun bindTexts(title:String,descTitle:String?,descTopTitle:String?){
        bindLabel(title,descTitle,descTopTitle)
    }

}
