/*
 * Single-row vlayout adapter that shows a service image whose height follows the picture's aspect
 * ratio. The row always exists, because the item count is fixed at 1. The picture is bound only
 * once pictureUrl has been set; until then the inflated layout is shown as it is.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutEntranceServiceBinding
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

class EntranceServiceAdapter : DelegateAdapter.Adapter<EntranceServiceAdapter.EntranceServiceViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    override fun onBindViewHolder(holder: EntranceServiceViewHolder, position: Int) {
        // Reading an unset lateinit property throws UninitializedPropertyAccessException, so the
        // isInitialized check guards the bind.
        if (::pictureUrl.isInitialized) holder.bindPicture(pictureUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_auction_layout_entrance_service, parent, false)
        return EntranceServiceViewHolder(view)
    }

    private lateinit var pictureUrl: String
    override fun getItemCount(): Int  = 1

    class EntranceServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = YitAuctionLayoutEntranceServiceBinding.bind(itemView)
        fun bindPicture(auctionGuaranteePictureUrl: String) {
            // The second argument is 33dp expressed as a fraction of the screen width. The
            // returned ratio times the display width gives the image height; for example, a ratio
            // of 0.1 on a 1080px-wide screen gives 108px.
            val scale = ImageUrlUtils.getImageRatio(auctionGuaranteePictureUrl, DisplayUtils.dp2px(33f).toFloat() / DisplayUtils.getDisplayWidth())
            val tmpHeight = scale * DisplayUtils.getDisplayWidth()
            val imgLp = binding.serviceImage.layoutParams
            // The height is set before loading, so the view takes up its computed size.
            imgLp.height = tmpHeight.roundToInt()
            binding.serviceImage.layoutParams = imgLp
            ImageLoader.loadImage(binding.serviceImage, auctionGuaranteePictureUrl)
        }
    }
}
