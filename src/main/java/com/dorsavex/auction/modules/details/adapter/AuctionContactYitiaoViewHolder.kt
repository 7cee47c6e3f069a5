/*
 * Fills the contact block's title, message and account-name text from the view model. It wires the
 * copy button to notify the callback, put that account name on the clipboard and show a toast.
 */
package com.dorsavex.auction.modules.details.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutContactYitiaoBinding
import com.milania.common.utils.ClipboardHelper
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils

class AuctionContactYitiaoViewHolder(private val yitAuctionLayoutContactYitiaoBinding: YitAuctionLayoutContactYitiaoBinding) :
    RecyclerView.ViewHolder(yitAuctionLayoutContactYitiaoBinding.root) {

    fun bindData(viewModel: AnnouncementViewModel?, listener: AnnouncementCallback?) {
        // A null view model returns before the shown callback fires and leaves the earlier text in
        // place.
        viewModel ?: return

        // Fires on every bind, so each rebind reports the block as shown again.
        listener?.onContactShown()
        yitAuctionLayoutContactYitiaoBinding.tvTitle.text = viewModel.contactYit
        yitAuctionLayoutContactYitiaoBinding.tvMessage.text = viewModel.contactYitContent
        yitAuctionLayoutContactYitiaoBinding.tvWechatName.text = viewModel.yitWx
        val context = yitAuctionLayoutContactYitiaoBinding.rtvCopyWechatId.context
        // A new listener on each bind captures the current view model and context, so a copy
        // always uses the latest bound data.
        yitAuctionLayoutContactYitiaoBinding.rtvCopyWechatId.setOnClickListener(CopyWechatClickListener(listener, context, viewModel))
    }

    class CopyWechatClickListener(private val listener: AnnouncementCallback?, private val context: Context,
                                  private val viewModel: AnnouncementViewModel) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            listener?.onCopyWechatClick()
            ClipboardHelper.copyToClipboard(context, viewModel.yitWx)
            ToastUtils.showToast(context, "复制成功")
        }
    }
}
