/*
 * Plain holder for the spacer view, with no binding logic.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AuctionDetailBidRecordLiftPlaceHolderVH(itemView: View) : RecyclerView.ViewHolder(itemView)
