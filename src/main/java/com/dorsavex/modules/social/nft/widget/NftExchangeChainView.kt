/*
 * Shows a full-screen chain picker: a dimmed shadow behind a panel holding a flow of tags, rebuilt
 * from a support-chain response on each show call. Tapping a tag toggles it as the single
 * selection, held as its customizedInfo and display name, and then every tag and the OK button are
 * restyled. Tapping OK with a selection hides the view and passes both strings to the callback
 * given to show. The shadow and the close icon only hide the view. An empty
 * curSelectCustomizedInfo means nothing is selected.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NFT_NftChain
import com.dorsavex.m.app.client.api.resp.Api_NFT_SupportChainResp
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.FlowLayout
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils

class NftExchangeChainView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyle : Int = 0):RelativeLayout(context,attrs,defStyle) {
    /**
     * Replaced on each show call and invoked only from the OK handler, after hideAnimated has
     * started.
     */
    private var okCallback:((String,String)->Unit)? = null
    /**
     * Selection key compared against each tag's view tag; the empty string stands for no
     * selection, which keeps OK inert and styled as disabled.
     */
    private var curSelectCustomizedInfo:String = ""
    private var curSelectName = ""
    private val vShadow:View
    private val llContent:LinearLayout
    private val ivClose:ImageView
    private val flChains:FlowLayout
    private val tvDesc:TextView
    private val tvOK:TextView
    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_exchange_chain,this,true)
        vShadow = findViewById(R.id.v_nft_exchange_chain_shadow)
        llContent = findViewById(R.id.ll_nft_exchange_chain_content)
        ivClose = findViewById(R.id.iv_nft_exchange_chain_close)
        flChains = findViewById(R.id.fl_nft_exchange_chain_item)
        tvDesc = findViewById(R.id.tv_nft_exchange_chain_desc)
        tvOK = findViewById(R.id.tv_nft_exchange_chain_ok)

        // Push the content panel down by a fifth of the screen height
        val contentParams = llContent.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a 2400 px tall display gives a top margin of 480 px.
        contentParams.topMargin = (DisplayUtils.getDisplayHeight() * 0.2).toInt()
        llContent.layoutParams = contentParams

        tvOK.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // With no selection the tap is ignored, so the callback never receives an empty
                // key.
                if (curSelectCustomizedInfo.isNullOrEmpty()){
                    return
                }
                // Hiding starts before the callback runs, and the visibility change is posted with
                // a delay, so the view is still visible while the callback executes.
                hideAnimated()
                okCallback?.invoke(curSelectCustomizedInfo, curSelectName)
            }
        })

        vShadow.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hideAnimated()
            }
        })
        ivClose.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hideAnimated()
            }
        })
        // Giving the panel its own listener makes it clickable, so taps inside it are consumed
        // here and only reported to analytics instead of reaching views under it.
        llContent.setOnClickListener (TrackingClickListener.instance)
    }

    /**
     * Uses the disabled look (muted text, fill and stroke) when nothing is selected, otherwise a
     * primary fill with highlighted text; a fresh drawable is built on every call.
     */
    private fun updateTvOkStyle(){
        if (curSelectCustomizedInfo.isNullOrEmpty()){
            tvOK.setTextColor(ThemeColors.disabledText)
            tvOK.setBackground(GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                gradientType =GradientDrawable.LINEAR_GRADIENT
                cornerRadius = Dimens.buttonCornerRadius.toFloat()
                setColor(ThemeColors.disabledBackground)
                setStroke(Dimens.strokeWidth,ThemeColors.disabledStroke)
            })
        } else {
            tvOK.setTextColor(ThemeColors.highlightText)
            tvOK.setBackground(GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                gradientType =GradientDrawable.LINEAR_GRADIENT
                cornerRadius = Dimens.buttonCornerRadius.toFloat()
                setColor(ThemeColors.primary)
            })
        }
    }

    /**
     * Builds one selectable tag showing chineseName and stores customizedInfo as the view tag; the
     * casts in the click handler and in updateFlowTagStyle need that tag to be a String.
     */
    private fun addTag(chain:Api_NFT_NftChain){
        val tvTag = TextView(context)
        tvTag.setPadding(Dimens.spacing,0,Dimens.spacing,0)
        tvTag.setMinWidth(DisplayUtils.dpToPx(95f))
        tvTag.setTextSize(16f)
        tvTag.setGravity(Gravity.CENTER)
        tvTag.setText(chain.chineseName)
        tvTag.tag = chain.customizedInfo
        tvTag.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val customizedInfo = (v as TextView).tag as String
                // Tapping the selected tag clears both fields to empty; tapping any other tag
                // replaces the selection, e.g. choosing B while A is selected deselects A.
                val isSelect = curSelectCustomizedInfo == customizedInfo
                val newCustomizedInfo = if (isSelect) "" else customizedInfo
                curSelectName = if (isSelect) "" else v.text.toString()
                curSelectCustomizedInfo = newCustomizedInfo
                // Restyles every tag, not just this one, so the previously selected tag loses its
                // highlight.
                updateFlowTagStyle()
                updateTvOkStyle()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // New tags start unselected, matching show, which clears the selection before adding them.
        updateTagViewStyle(tvTag,false)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,Dimens.tagHeight)
        params.setMarginEnd(Dimens.spacing)
        params.topMargin = Dimens.spacing
        flChains.addView(tvTag,params)
    }


    /**
     * Matches by key, so two chains with the same customizedInfo would both show as selected;
     * every child must be a TextView with a String tag, as addTag creates them.
     */
    private fun updateFlowTagStyle(){
        if (flChains.childCount > 0){
            for (i in 0 until flChains.childCount){
                val tag = flChains.getChildAt(i) as TextView
                val isSelect =curSelectCustomizedInfo == tag.tag as String
                updateTagViewStyle(tag,isSelect)
            }
        }
    }

    private fun updateTagViewStyle(tvTag:TextView,isSelect:Boolean){
        if (isSelect){
            tvTag.setBackground(createTagBgShape(true))
            tvTag.setTextColor(ThemeColors.highlightText)
        } else {
            tvTag.setTextColor(ThemeColors.primary)
            tvTag.setBackground(createTagBgShape(false))
        }
    }

    private fun createTagBgShape(isSelect:Boolean):Drawable{
        val radius = Dimens.tagCornerRadius.toFloat()
        // The eight values are the x and y radii of the four corners, all equal; the null inset
        // and inner radii give a solid rounded rectangle.
        val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        val roundRectShape = RoundRectShape(radii, null, null)
        val shapeDrawable = ShapeDrawable(roundRectShape)
        shapeDrawable.paint.style = Paint.Style.FILL
        shapeDrawable.paint.color = if (isSelect) ThemeColors.primary else ThemeColors.tagBackground
        return shapeDrawable
    }

    /**
     * Resets the selection and rebuilds all tags before showing, so nothing carries over from an
     * earlier show and the same view can be shown again after hiding.
     */
    fun show(chainResp: Api_NFT_SupportChainResp,queryListener:((customizedInfo:String,name:String)->Unit)){
        okCallback = queryListener
        tvDesc.setText(chainResp.description)
        curSelectCustomizedInfo = ""
        curSelectName = ""
        flChains.removeAllViews()
        for (item in chainResp.nftChainList){
            addTag(item)
        }
        updateTvOkStyle()
        visibility = View.VISIBLE

        // The panel slides in from the bottom while the shadow fades in, both over 200 ms.
        val slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        slideIn.duration = 200
        llContent.startAnimation(slideIn)
        val fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.common_fade_in);
        fadeIn.duration = 200
        vShadow.startAnimation(fadeIn)
    }

    private fun hideAnimated(){
        val slideOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
        slideOut.duration = 200
        llContent.startAnimation(slideOut)
        val fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.common_fade_out);
        fadeOut.duration = 200
        vShadow.startAnimation(fadeOut)
        // Hides the view 100 ms after the 200 ms exit animations start, posted on the main-thread
        // handler; INVISIBLE keeps its layout space, and show switches it back to VISIBLE.
        ThreadUtils.getMain().postDelayed(object : Runnable{
            override fun run() {
                visibility = View.INVISIBLE
            }
        },100)
    }

}
