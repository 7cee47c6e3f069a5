/*
 * Shows a category's product list in a RecyclerView with three row kinds, chosen from each
 * product's type string: plain products, auction products and artworks. getItemViewType maps the
 * type to a view type, onCreateViewHolder inflates the matching row layout and fixes its width,
 * and onBindViewHolder hands the product to that holder's bind method together with a listener.
 * The listener callbacks pass the card's trackingEventMore and the adapter position to the
 * optional stat callback, as onItemBind or onItemClick. allProducts is public and mutable, so its
 * owner appends to it and must notify the adapter itself.
 */
package com.dorsavex.modules.category.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Product
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.dorsavex.modules.category.R
import com.milania.utils.DisplayUtils

class CategoryContentPageItemAdapter(
    val allProducts: MutableList<Api_NodeSEARCH_SearchFCategoryV4Product>,
    private val statCallback: CategoryItemSAStatCallback?
) : RecyclerView.Adapter<ViewHolder>() {
    companion object {
        private const val PRODUCT_PRODUCT = 1
        private const val PRODUCT_TYPE_AUCTION_PRODUCT = 3
        private const val PRODUCT_TYPE_ARTWORK_PRODUCT = 4

    }

    override fun getItemCount(): Int {
        return allProducts.size
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = allProducts[position]
        // A null type becomes "" through orEmpty and, like any unmatched string, falls to
        // PRODUCT_PRODUCT, so a missing type still yields a plain product row.
        return when (itemType.type.orEmpty()) {
            "ArtProduct" -> PRODUCT_TYPE_ARTWORK_PRODUCT
            "AuctionProduct" -> PRODUCT_TYPE_AUCTION_PRODUCT
            else -> PRODUCT_PRODUCT
        }
    }

    /**
     * Both notify helpers do nothing when no stat callback was given; the primary one goes to
     * onItemBind and the secondary one to onItemClick.
     */
    private fun notifyPrimaryEvent(trackingEvent: String?, position: Int) {
        statCallback?.onItemBind(position, trackingEvent)
    }

    private fun notifySecondaryEvent(trackingEvent: String?, position: Int) {
        statCallback?.onItemClick(position, trackingEvent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The as? casts skip binding without error if the holder class does not match the view
        // type, leaving the row unbound.
        when (getItemViewType(position)) {
            PRODUCT_PRODUCT -> {
                val product = allProducts[holder.layoutPosition]
                (holder as? CategoryProductItemViewHolder)?.bind(product, position, object :
                    CategoryProductItemViewHolder.ProductActionListener {
                    override fun onProductClick() {
                        notifySecondaryEvent(product.trackingEventMore, position)
                    }

                    override fun onBind() {
                        notifyPrimaryEvent(product.trackingEventMore, position)
                    }
                })
            }
            PRODUCT_TYPE_AUCTION_PRODUCT -> {
                val product = allProducts[holder.layoutPosition]
                (holder as? CategoryAuctionProductItemViewHolder)?.bindProduct(product, position, object :CategoryAuctionProductItemViewHolder.AuctionActionListener{
                    override fun onProductClicked(artSpuInfo: Api_NodeUSERREC_AuctionProductCard) {
                        notifySecondaryEvent(artSpuInfo.trackingEventMore, position)
                    }

                    override fun onProductBound(artSpuInfo: Api_NodeUSERREC_AuctionProductCard) {
                        notifyPrimaryEvent(artSpuInfo.trackingEventMore, position)
                    }
                })
            }
            PRODUCT_TYPE_ARTWORK_PRODUCT -> {
                val product = allProducts[holder.layoutPosition]
                (holder as? CategoryArtworkProductItemViewHolder)?.bindProduct(product, position, object :CategoryArtworkProductItemViewHolder.ArtworkActionListener{
                    override fun onArtworkSelected(artSpuInfo: Api_NodeUSERREC_EArtCard) {
                        notifySecondaryEvent(artSpuInfo.trackingEventMore, position)
                    }

                    override fun onArtworkFavorited(artSpuInfo: Api_NodeUSERREC_EArtCard) {
                        notifyPrimaryEvent(artSpuInfo.trackingEventMore, position)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = when (viewType) {
            PRODUCT_TYPE_AUCTION_PRODUCT -> {
                // View.inflate is given no parent, so the row root gets no layout params from its
                // XML; they are set explicitly below.
                val root =
                    View.inflate(parent.context, R.layout.yit_category_auction_product_list_item, null)
                CategoryAuctionProductItemViewHolder(root)
            }
            PRODUCT_TYPE_ARTWORK_PRODUCT -> {
                val root =
                    View.inflate(parent.context, R.layout.yit_category_artwork_product_list_item, null)
                CategoryArtworkProductItemViewHolder(root)
            }
            else -> {
                val root =
                    View.inflate(parent.context, R.layout.yit_category_product_list_item, null)
                CategoryProductItemViewHolder(root)
            }
        }
        // The division happens first: a 1080 px display gives 1080 / 4 = 270, times 3 = 810 px,
        // and a 1083 px display also gives 810.
        val layoutWidth = DisplayUtils.getDisplayWidth() / 4 * 3
        // Each of the three row layouts needs a view with this id; its params are replaced with
        // WRAP_CONTENT height, and the MATCH_PARENT width is overridden by the computed width.
        holder.findView<View>(R.id.yit_category_product_item_root).apply {
            layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    width = layoutWidth
                }
        }
        return holder
    }
}
