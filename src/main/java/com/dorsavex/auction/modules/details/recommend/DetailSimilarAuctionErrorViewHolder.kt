/*
 * Plain holder around the LoadingView built by the error adapter.
 */
package com.dorsavex.auction.modules.details.recommend

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DetailSimilarAuctionErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
