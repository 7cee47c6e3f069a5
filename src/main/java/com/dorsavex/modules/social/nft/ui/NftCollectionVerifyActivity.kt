/*
 * Shows the image of one NFT, given by nftId, and lets the user save a share image to the gallery.
 * onCreate sets the layout, wires the back button, hides the download bar and pads the header,
 * then fetches the image. When the image arrives, the download bar appears, and tapping it
 * requests the share image. That image comes as base64 data and goes to the ImageSaver service.
 * loadingDialog2 is shared by the share request and the save callbacks and is dismissed in
 * onDestroy.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dorsavex.m.app.client.api.resp.Api_NFT_ImageVO
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ProductDrawImageResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader
import com.milania.common.service.ImageSaver
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.LoadingDialog
import com.milania.common.widgets.YitIconTextView
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils
import com.milania.yitbridge.DebugFlags
import framework.core.data.social.nft.service.NftApi
import com.milania.navigator.annotation.Autowired as AutoWired

/**
 * Nft验证页
 *
 * @see [BaseActivity]
 */
class NftCollectionVerifyActivity : BaseActivity() {

    /* 入参 */
    @AutoWired("nftId")                             lateinit var nftId: String

    /**
     * Dialog for the save flow only; it is separate from the default loading that getData shows.
     */
    private var loadingDialog2: LoadingDialog? = null
    /**
     * These lazy lookups call findViewById, so none may be read before setContentView in onCreate.
     */
    private val wgtBackLazy = lazy { findViewById<YitIconTextView>(R.id.wgt_back) }
    private val downloadLazy = lazy { findViewById<LinearLayout>(R.id.ll_bottom) }
    private val imageViewLazy = lazy { findViewById<ImageView>(R.id.iv_image) }
    private val rlHeadLazy = lazy { findViewById<RelativeLayout>(R.id.rl_head) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ntf_collection_verify)
        isWindowTranslucent()
        getData()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Keeps the default status bar color, with light mode turned on.
        StatusBarUtils.setStatusBarColor(activityRef, null)
        StatusBarUtils.setLightMode(this, true)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super so its window does not outlive the activity.
        loadingDialog2?.dismiss()
        loadingDialog2 = null
        super.onDestroy()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // The default loading covers the request from onStart until onFinish, whether it succeeds
        // or fails.
        NftApi.getNftImage(nftId, object : ApiCallback<Api_NFT_ImageVO>() {
            override fun onStart() {
                showDefaultLoading()
            }

            override fun onFinish() {
                dismissDialogs()
            }

            override fun onError(errorMsg: SimpleMsg) {
                ToastUtils.showError(errorMsg)
            }

            override fun onSuccess(resp: Api_NFT_ImageVO?) {
                // A missing url is passed as an empty string.
                ImageLoader.loadImage(imageViewLazy.value, resp?.url ?: "")
                // The download bar only appears once the image request succeeds.
                downloadLazy.value.visibility = View.VISIBLE
                downloadLazy.value.setOnClickListener {
                    releaseFixedOrientation()
                }
            }

        })
    }

    private fun releaseFixedOrientation() {
        NftApi.getShareImage(nftId, object : ApiCallback<Api_SHARE_ProductDrawImageResp>() {
            override fun onStart() {
                // A dialog left from an earlier tap is dismissed before a new one is shown.
                loadingDialog2?.dismiss()
                loadingDialog2 = LoadingDialog(this@NftCollectionVerifyActivity)
                loadingDialog2?.showLoading("")
                loadingDialog2?.show()
            }

            // The dialog is left open here, so the save callbacks can still report on it.
            override fun onFinish() {}

            override fun onError(errorMsg: SimpleMsg) {
                loadingDialog2?.dismiss()
                ToastUtils.showError(errorMsg)
            }

            override fun onSuccess(resp: Api_SHARE_ProductDrawImageResp?) {
                // A missing base64 payload is passed on as an empty string.
                DebugFlags.getService(ImageSaver::class.java)
                        .saveImage(this@NftCollectionVerifyActivity, resp?.base64Data?: "", object : ImageSaver.Callback {
                            override fun onStart() {}

                            override fun onError(message: String) {
                                loadingDialog2?.dismiss()
                                ToastUtils.showToast(message)
                            }

                            override fun onFinish() {
                            }

                            override fun onSuccess(data: String) {
                                loadingDialog2?.showSuccess("已保存到相册")
                            }

                        })
            }


        })
    }

    private fun isWindowTranslucent() {
        wgtBackLazy.value.setOnClickListener { finish() }
        downloadLazy.value.visibility = View.GONE
        // If the header does not use RelativeLayout params, it keeps its margins.
        val params = rlHeadLazy.value.layoutParams as? RelativeLayout.LayoutParams ?: return
        // The top margin equals the status bar height, so the header sits just below the status
        // bar.
        params.setMargins(0, DisplayUtils.getStatusBarHeight(activityRef), 0, 0)
        rlHeadLazy.value.layoutParams = params
    }

}
