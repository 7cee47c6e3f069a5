/*
 * Plain holder wrapping the empty-state root view, with no fields.
 */
package com.dorsavex.auction.modules.details.recommend

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DetailSimilarAuctionEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
