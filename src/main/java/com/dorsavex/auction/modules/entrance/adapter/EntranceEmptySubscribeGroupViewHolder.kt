/*
 * Bare holder for the static empty-subscription reminder row.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EntranceEmptySubscribeGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
