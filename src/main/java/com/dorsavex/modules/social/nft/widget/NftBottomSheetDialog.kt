/*
 * Shows a bottom-sheet dialog with one image loaded from the given data's url. Both the confirm
 * and the close text only dismiss it. The views are looked up in init right after the content is
 * set, and the listeners and image load are then set up once.
 */
package com.dorsavex.modules.social.nft.widget

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_ImageVO
import com.dorsavex.module.social.R
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader

class NftBottomSheetDialog(mActivity: BaseActivity, private val data: Api_NodeNFT_ImageVO) : BottomSheetDialog(mActivity, R.style.bottom_sheet_dialog_transparent_theme) {

    private var imageView: ImageView? = null
    private var confirmView: TextView? = null
    private var closeView: TextView? = null

    init {
        // The findViewById calls below rely on this content already being set; without it, the
        // views would be absent and the safe calls would skip binding.
        setContentView(R.layout.wgt_ntf_bottom_sheet)

        imageView = findViewById(R.id.iv_image)
        confirmView = findViewById(R.id.tv_confirm)
        closeView = findViewById(R.id.tv_close)

        bindListeners()
    }

    private fun bindListeners() {
        closeView?.setOnClickListener {
            dismiss()
        }

        confirmView?.setOnClickListener {
            dismiss()
        }

        // The image is loaded once, when the dialog is built, not each time it is shown.
        ImageLoader.load(imageView, data.url)
    }

}
