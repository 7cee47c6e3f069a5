package com.dorsavex.modules.social.longarticle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 暂无评论 ViewHolder
class LACommentEmptyVH(view: View) : RecyclerView.ViewHolder(view) {
}
