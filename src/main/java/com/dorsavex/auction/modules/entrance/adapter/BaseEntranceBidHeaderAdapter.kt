/*
 * Base for bid-header adapters that adds a mutable needPaddingTop flag, false by default, which
 * this class never reads.
 */
package com.dorsavex.auction.modules.entrance.adapter

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter

abstract class BaseEntranceBidHeaderAdapter<VH : RecyclerView.ViewHolder> : DelegateAdapter.Adapter<VH>() {

    var needPaddingTop = false

}
