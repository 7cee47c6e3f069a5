/*
 * Shows whether the user's NFT collection is visible to others, and lets the user change that.
 * onCreate inflates the layout and then calls isWindowTranslucent to wire the back button and the
 * switch listener. Next, releaseFixedOrientation fetches the setting, and renderSettings turns the
 * result into the switch state plus one clickable row per page link. A tap on the switch goes to
 * postExposure, which keeps the new state only when the server returns true. Hiding asks for
 * confirmation first. All view access goes through the findViewById extension properties at the
 * end of the file.
 */
package com.dorsavex.modules.social.nft.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import framework.core.data.social.nft.service.NftApi as AnnouncementViewModel
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftSettingResult
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftPageLink
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.base.BaseActivity
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils

class NftCollectionSettingActivity : BaseActivity() {
    /**
     * Parsed from an #AARRGGBB string once, on first read through lineColor, and shared by every
     * divider that renderSettings adds.
     */
    private val lineColorLazy by lazy {
        Color.parseColor("#19FFFFFF")
    }

    private fun postExposure(switchOpen:Boolean){//switchOpen 传入switch的状态；请求成功且返回 true 时，才把 switch 设为该状态，否则恢复原状态。
        // The request runs asynchronously while the switch already shows the tapped state. Each
        // outcome below sets the switch again, which re-enters the checked-change listener, but
        // the listener skips changes made while the button is not pressed.
        AnnouncementViewModel.setNftExposure(switchOpen, object : ApiCallback<Api_BoolResp>() {
            override fun onSuccess(result: Api_BoolResp?) {
                super.onSuccess(result)
                // A false value, a null result or a failure puts the switch back to its previous state.
                if (result?.value == true) {
                    if (switchOpen) {
                        // The toast appears only when opening; a confirmed hide shows nothing.
                        ToastUtils.showText("藏品馆已公开")
                    }
                    (switch_button as Switch).isChecked = switchOpen
                } else {
                    switch_button.isChecked = !switchOpen
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                switch_button.isChecked = !switchOpen
            }
        })
    }

    private fun releaseFixedOrientation() {
        // onStart and onEnd wrap the request in the default loading dialog. A failure only shows
        // the message, so the state row is never made visible and no link rows are added.
        AnnouncementViewModel.getNftSetting(object :ApiCallback<Api_NodeNFT_GetNftSettingResult>(){
            override fun onSuccess(result: Api_NodeNFT_GetNftSettingResult?) {
                renderSettings(result)
            }

            override fun onStart() {
                showDefaultLoading()
            }

            override fun onEnd() {
                dismissDialogs()
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.showMsg(msg)
            }
        })
    }

    private fun isWindowTranslucent(){
        //顶部留出状态栏的高度
        val lp = rl_head?.layoutParams as? LinearLayout.LayoutParams
        // The margin is applied only when rl_head exists and has LinearLayout params; otherwise
        // the header keeps the margins from its layout.
        if (lp != null) {
            lp.setMargins(0, DisplayUtils.getStatusBarHeight(mActivity), 0, 0)
            rl_head?.layoutParams = lp
        }


        wgt_back.setOnClickListener {
            finish()
        }


        switch_button.setOnCheckedChangeListener { buttonView, isChecked ->

            //代码赋值也会走这里的事件，此时不需要再处理
            if (!buttonView.isPressed){
                return@setOnCheckedChangeListener
            }

            //true:  打开，公开
            if (isChecked) {
                postExposure(isChecked)
            } else {
                //关闭，隐藏
                val b = CommonDialog.Builder(this)
                b.setMessage("隐藏后，您的藏品馆将不对他人展示，仅自己可见。")
                b.setPositiveButton("确认隐藏",{
                    // The switch stays off only when the server returns true; otherwise postExposure
                    // turns it back on.
                    postExposure(isChecked)
                }, true)
                b.setNegativeButton("保持展示", {
                    // Keeping the collection shown only restores the switch locally; no request is
                    // sent because the server state was never changed.
                    switch_button.isChecked = true
                }, true)
                b.create().show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ntf_collection_setting)
        // isWindowTranslucent must follow setContentView because the view properties look up ids
        // in the inflated layout. The fetch comes last, so the listener is already attached when
        // renderSettings sets the initial state, and the isPressed check then ignores that change.
        isWindowTranslucent()
        releaseFixedOrientation()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtils.setColor(this, ThemeColors.mainColor, 0xff)
        StatusBarUtils.fitStatusBar(this, rl_head)
    }

    /**
     * A null result adds nothing. Otherwise it appends a 1px divider to llContent, then a row and
     * a Dimens.lineHeight divider for each link, so two links add 1 + 2 × 2 = 5 views. Rows are
     * appended, not replaced, on every call.
     */
    private fun renderSettings(result: Api_NodeNFT_GetNftSettingResult?) {
        result?.run {
            ll_nft_collection_state.visibility = View.VISIBLE
            switch_button.isChecked = isExposure
            val line = View(this@NftCollectionSettingActivity)
            line.setBackgroundColor(lineColor)
            llContent.addView(line,ViewGroup.LayoutParams.MATCH_PARENT,1)

            nftPageList?.forEach{
                val ll = LinearLayout(this@NftCollectionSettingActivity)
                ll.orientation = LinearLayout.HORIZONTAL
                ll.gravity = Gravity.CENTER_VERTICAL
                ll.setPadding(Dimens.horizontalPadding,0,Dimens.horizontalPadding,0)

                val tv = TextView(this@NftCollectionSettingActivity)
                tv.textSize = 14f
                tv.text = it.title
                tv.setTextColor(ThemeColors.mainColor)
                // Weight 1 gives the title the free width and pushes the next icon to the row's
                // right end.
                ll.addView(tv,LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { weight = 1f})

                val iv = YitIconTextView(this@NftCollectionSettingActivity)
                iv.setText(R.string.icon_next)
                iv.setTextColor(ThemeColors.mainColor)
                ll.addView(iv)
                ll.setOnClickListener(PageLinkListener(it,this@NftCollectionSettingActivity))

                llContent.addView(ll,ViewGroup.LayoutParams.MATCH_PARENT,Dimens.itemHeight)

                val line = View(this@NftCollectionSettingActivity)
                line.setBackgroundColor(lineColor)
                llContent.addView(line,ViewGroup.LayoutParams.MATCH_PARENT,Dimens.lineHeight)
            }
        }
    }
    private val lineColor:Int get() = lineColorLazy
    /**
     * Each row gets its own instance bound to its link, and a click navigates to that link's
     * pageLink using the activity.
     */
    private class PageLinkListener(val link: Api_NodeNFT_NftPageLink,val activity: NftCollectionSettingActivity):View.OnClickListener{
        override fun onClick(v: View?) {
            Navigator.build(link.pageLink).navigate(activity)
        }
    }


}

// Views of activity_ntf_collection_setting, formerly read through kotlinx.android.synthetic.
private val android.app.Activity.rl_head: View? get() = findViewById(R.id.rl_head)
/**
 * Each property calls findViewById on every read, so nothing is cached and results depend on the
 * layout set in onCreate. Only rl_head is typed as nullable.
 */
private val android.app.Activity.wgt_back: YitIconTextView get() = findViewById(R.id.wgt_back)
private val android.app.Activity.switch_button: Switch get() = findViewById(R.id.switch_button)
private val android.app.Activity.ll_nft_collection_state: View get() = findViewById(R.id.ll_nft_collection_state)
private val android.app.Activity.llContent: LinearLayout get() = findViewById(R.id.llContent)
