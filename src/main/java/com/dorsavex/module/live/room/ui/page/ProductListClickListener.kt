/*
 * Click handler that opens the recommended-products dialog from the presenter's product list, or
 * shows a toast instead when CollectionUtils reports that list empty.
 */
package com.dorsavex.module.live.room.ui.page

import android.content.Context
import android.view.View
import com.goods.base.common.biz.dialog.ProductListDialog
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ToastUtils

internal class ProductListClickListener constructor(private val page: LiveMainPage, private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        showProductList(this, v)
    }

    companion object {

        private fun showProductList(listener: ProductListClickListener, v: View?) {
            val productList = listener.page.mPresenter.productList
            if (CollectionUtils.isEmpty(productList)) {
                ToastUtils.show("暂无推荐商品")
            } else {
                // A positive currentProductId wins; zero or a negative value falls back to the
                // presenter's curLiveSpuId, so currentProductId 0 selects curLiveSpuId.
                var spuId = if (listener.page.currentProductId > 0) {
                    listener.page.currentProductId
                } else {
                    listener.page.mPresenter.curLiveSpuId
                }
                val dialog = ProductListDialog.Builder(listener.context)
                // Title is null when data or roomInfo is missing and is passed to the dialog as
                // is.
                val title: String? = listener.page.mPresenter.data?.roomInfo?.title
                // Products are shown as on sale only when the play state equals 1 and the
                // presenter is not paused; state 1 while paused gives false.
                val onSale = listener.page.mPresenter.currentPlayState == 1 && !listener.page.mPresenter.isPaused()
                dialog.setData(productList!!, title, spuId, onSale)
                dialog.create().show()
            }
        }
    }
}
