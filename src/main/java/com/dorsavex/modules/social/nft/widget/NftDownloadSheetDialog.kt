/*
 * Presents a bottom sheet of download actions for one NFT and picks which rows appear, and what
 * they do, from the NFT's media type. Construction inflates the layout and wires the rows in
 * initViews. Each row click logs an analytics event and then starts one of three flows. Images and
 * videos are fetched through DownloadUtils and written to the album. The avatar flow first asks
 * NftApi for an image url and then downloads it the same way. All flows share the single
 * loadingDialog field, which each start callback replaces and each completion or failure callback
 * resolves.
 */
package com.dorsavex.modules.social.nft.widget

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import framework.core.data.social.nft.service.NftApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.m.app.client.api.resp.Api_NFT_ImageVO
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.base.BaseActivity
import com.milania.common.utils.AlbumUtils
import com.milania.common.utils.DownloadUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.LoadingDialog
import java.io.File

class NftDownloadSheetDialog(mActivity: BaseActivity, data: Api_NodeNFT_NftInfo) :
    BottomSheetDialog(mActivity, R.style.bottom_sheet_dialog_transparent_theme) {
    private var layoutDownloadUrl: LinearLayout? = null
    private var layoutDownloadAvatar: LinearLayout? = null
    private var textDownloadUrl: TextView? = null
    private var textDownloadAvatar: TextView? = null
    private var cancelButton: TextView? = null
    /**
     * Serves as the Context for downloads, album saves and analytics calls, and is kept for the
     * dialog's whole lifetime.
     */
    private val activity: BaseActivity = mActivity
    private val nftInfo = data

    /**
     * Holds the spinner of whichever flow started last. Every onStart dismisses the previous
     * spinner before creating a new one, so this dialog keeps at most one on screen.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * setContentView has to run before initViews, because findViewById can only resolve the row
     * views once the layout is inflated.
     */
    init {
        setContentView(R.layout.wgt_ntf_collection_download)
        initViews()
    }

    /**
     * Downloads the NFT's mediaUrl and saves the file to the album as a video. Only a successful
     * save turns the spinner into a success message. A failed download, a null file or a failed
     * save each dismiss the spinner and show a failure toast instead.
     */
    private fun downloadMedia() {
        DownloadUtils.download(activity, nftInfo!!.mediaInfo!!.mediaUrl, object : DownloadUtils.DownloadCallback {
            override fun onStart() {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog(context)
                loadingDialog?.setLoadingText("视频下载中")
                loadingDialog?.show()
            }

            // Progress is ignored, so the spinner shows only its fixed text.
            override fun onProgress(progress: Int) {

            }

            override fun onComplete(file: File?, success: Boolean, message: String?) {
                if (success && file != null) {
                    if (AlbumUtils.saveVideoToAlbum(file, activity)) {
                        loadingDialog?.showSuccess("已保存到相册")
                    } else {
                        loadingDialog?.dismiss()
                        ToastUtils.show("下载失败")
                    }
                } else {
                    loadingDialog?.dismiss()
                    ToastUtils.show("下载失败")
                }
            }
        })
    }

    private fun initViews() {
        layoutDownloadUrl = findViewById(R.id.ll_ntf_collection_detail_download_url)
        layoutDownloadAvatar = findViewById(R.id.ll_ntf_collection_detail_download_avatar)
        textDownloadUrl = findViewById(R.id.tv_ntf_collection_detail_download_url)
        textDownloadAvatar = findViewById(R.id.tv_ntf_collection_detail_download_avatar)
        cancelButton = findViewById(R.id.cancel)

        cancelButton?.setOnClickListener {
            dismiss()
        }

        // The branch on mediaType decides the rows. THREE_D shows one row that saves the preview
        // image. IMAGE shows both rows, one for the original image and one for the avatar. VIDEO
        // shows one row that saves the video, and AUDIO shows one row that only raises a toast.
        // Any other value hides both rows. With the literal on the left, a null mediaType takes
        // the final branch instead of throwing.
        if ("THREE_D" == nftInfo!!.mediaType) {
            layoutDownloadUrl?.visibility = View.VISIBLE
            layoutDownloadAvatar?.visibility = View.GONE

            textDownloadUrl?.text = "下载图片"

            layoutDownloadUrl?.setOnClickListener {
                // Every row logs the same event id, with a status value equal to the row's label.
                // That value is the only thing that tells the branches apart in the analytics.
                val moreParams = SAStat.EventMore.build().putKv("status", "下载图片")
                SAStat.clickActivity(activity, "e_68202201261154", moreParams)

                // THREE_D saves previewImageUrl rather than mediaUrl, and goes through the
                // image-save path in downloadFile.
                val url = nftInfo.mediaInfo!!.previewImageUrl
                downloadFile(url)
            }
        } else if ("IMAGE" == nftInfo.mediaType) {
            layoutDownloadUrl?.visibility = View.VISIBLE
            layoutDownloadAvatar?.visibility = View.VISIBLE

            textDownloadUrl?.text = "下载原图"

            // For IMAGE, the first row saves the full mediaUrl, while the second row in this
            // branch produces the avatar.
            layoutDownloadUrl?.setOnClickListener {
                val moreParams = SAStat.EventMore.build().putKv("status", "下载原图")
                SAStat.clickActivity(activity, "e_68202201261154", moreParams)

                val url = nftInfo.mediaInfo!!.mediaUrl
                downloadFile(url)
            }

            textDownloadAvatar?.text = "生成头像"

            layoutDownloadAvatar?.setOnClickListener {
                val moreParams = SAStat.EventMore.build().putKv("status", "生成头像")
                SAStat.clickActivity(activity, "e_68202201261154", moreParams)

                generateAvatar()
            }
        } else if ("VIDEO" == nftInfo.mediaType) {
            layoutDownloadUrl?.visibility = View.VISIBLE
            layoutDownloadAvatar?.visibility = View.GONE

            textDownloadUrl?.text = "下载视频"

            layoutDownloadUrl?.setOnClickListener {
                val moreParams = SAStat.EventMore.build().putKv("status", "下载视频")
                SAStat.clickActivity(activity, "e_68202201261154", moreParams)

                downloadMedia()
            }
        } else if ("AUDIO" == nftInfo.mediaType) {
            layoutDownloadUrl?.visibility = View.VISIBLE
            layoutDownloadAvatar?.visibility = View.GONE

            textDownloadUrl?.text = "下载音频"

            layoutDownloadUrl?.setOnClickListener {
                // This row starts no download or analytics event; it only shows a toast.
                ToastUtils.show("当前版本过低")
            }
        } else {
            // Both rows are hidden, so only the cancel button stays usable.
            layoutDownloadUrl?.visibility = View.GONE
            layoutDownloadAvatar?.visibility = View.GONE
        }
    }

    /**
     * Downloads any url and saves the result to the album as an image. Both the preview and the
     * original-image rows use it. Outcomes are handled as in downloadMedia, but with the
     * save-failure toast.
     */
    private fun downloadFile(url: String) {
        DownloadUtils.download(activity, url, object : DownloadUtils.DownloadCallback {
            override fun onStart() {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog(context)
                loadingDialog?.setLoadingText("")
                loadingDialog?.show()
            }

            override fun onProgress(progress: Int) {
            }

            override fun onComplete(file: File?, success: Boolean, message: String?) {
                if (success && file != null) {
                    if (AlbumUtils.saveImageToAlbum(file, activity)) {
                        loadingDialog?.showSuccess("已保存到相册")
                    } else {
                        loadingDialog?.dismiss()
                        ToastUtils.show("保存失败")
                    }
                } else {
                    loadingDialog?.dismiss()
                    ToastUtils.show("保存失败")
                }
            }
        })
    }

    /**
     * Runs in two stages. First, NftApi resolves an avatar image url for the nftId. On success,
     * that url is downloaded and saved as an image, the same way downloadFile does it. The API's
     * onStart shows the generating spinner. The nested download's onStart then dismisses it and
     * shows a fresh spinner, so only one spinner is visible as the flow moves from one stage to
     * the next.
     */
    private fun generateAvatar() {
        NftApi.getAvatarImage(nftInfo!!.nftId, object : ApiCallback<Api_NFT_ImageVO>() {
            override fun onSuccess(vo: Api_NFT_ImageVO?) {
                val avatarUrl = vo?.url ?: ""
                DownloadUtils.download(activity, avatarUrl, object : DownloadUtils.DownloadCallback {
                    override fun onStart() {
                        loadingDialog?.dismiss()
                        loadingDialog = LoadingDialog(context)
                        loadingDialog?.setLoadingText("")
                        loadingDialog?.show()
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onComplete(file: File?, success: Boolean, message: String?) {
                        if (success && file != null) {
                            if (AlbumUtils.saveImageToAlbum(file, activity)) {
                                loadingDialog?.showSuccess("已保存到相册")
                            } else {
                                loadingDialog?.dismiss()
                                ToastUtils.show("保存失败")
                            }
                        } else {
                            loadingDialog?.dismiss()
                            ToastUtils.show("保存失败")
                        }
                    }
                })
            }

            // Runs before the request, so the spinner is already up when onSuccess or onFailure
            // later dismisses or replaces it.
            override fun onStart() {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog(context)
                loadingDialog?.setLoadingText("头像生成中")
                loadingDialog?.show()
            }

            // Ends the flow before any download starts. The spinner is removed and
            // ToastUtils.showError displays the server's message object.
            override fun onFailure(msg: SimpleMsg?) {
                loadingDialog?.dismiss()
                ToastUtils.showError(msg)
            }
        })
    }
}
