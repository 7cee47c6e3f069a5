package com.dorsavex.modules.social.longarticle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 评论已删除 ViewHolder
class LACommentDeleteVH(view: View) : RecyclerView.ViewHolder(view) {
}
