/*
 * A row that shows a user's avatar and name, inflated from its own layout. bindUser loads the
 * image through ImageLoader and sets the name, and it can be called again to reuse the row for
 * another user.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RoundImageView

class NftTransferUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    private val headerImageView: RoundImageView
    private val nameText: TextView

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_transfer_user,this,true)

        headerImageView = findViewById(R.id.iv_nft_transfer_user_header)
        nameText = findViewById(R.id.tv_nft_transfer_user_name)
    }


    /**
     * Both arguments are non-null strings, and each call replaces whatever was bound before.
     */
    fun bindUser(headerImage: String, name: String){
        ImageLoader.load(headerImageView, headerImage)
        nameText.text = name
    }
}
