/*
 * Plain holder for the empty-list row of the bid record list.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AuctionDetailBidRecordEmptyVH(itemView: View) : RecyclerView.ViewHolder(itemView)
