/*
 * Renders one chat message as a single spannable line in tv_msg: an optional VIP icon, the
 * sender's name, then the message text. The parts are separated by two-space white spans. Admin
 * messages show the name as a rounded label with a background color, while other senders get plain
 * half-white text.
 */
package com.dorsavex.module.live.room.im.adapter

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialImageUnit
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.dorsavex.module.live.room.viewmodel.LiveMessageModel
import com.dorsavex.modules.yit_live.R
import com.milania.utils.DensityUtils

class LiveMessageHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    private val messageTv = itemView.findViewById<TextView>(R.id.tv_msg)

    /**
     * 文字之间的空格
     */
    private fun getSpaceSpan(): SpecialTextUnit {
        // A new span is built on each call, so the same unit is never appended twice to one
        // builder.
        val space = SpecialTextUnit("  ", ContextCompat.getColor(itemView.context, R.color.white), 12f)
        space.setGravity(messageTv, 2)
        return space
    }

    /**
     * 绑定消息数据
     */
    fun bindMessage(model: LiveMessageModel?) {
        if (model == null) {
            return
        }
        val builder = SimplifySpanBuild()
        //VIP图标
        if (!TextUtils.isEmpty(model.vipLevel)) {
            // Any non-empty level other than V1 to V5 falls back to the V1 icon; an empty or null
            // level adds neither the icon nor its trailing space.
            val vipIcon = when (model.vipLevel) {
                "V1" -> R.mipmap.yit_live_icon_vip1
                "V2" -> R.mipmap.yit_live_icon_vip2
                "V3" -> R.mipmap.yit_live_icon_vip3
                "V4" -> R.mipmap.yit_live_icon_vip4
                "V5" -> R.mipmap.yit_live_icon_vip5
                else -> R.mipmap.yit_live_icon_vip1
            }
            // The bitmap is decoded from resources on every bind.
            val iconSpan = SpecialImageUnit(itemView.context, BitmapFactory.decodeResource(itemView.context.resources, vipIcon))
            iconSpan.setGravity(2)
            builder.append(iconSpan)
            builder.append(getSpaceSpan())
        }
        //用户名
        if ("ADMIN" == model.type) {
            // An empty name falls back to a fixed default: one for admin messages here and another
            // for everyone else below.
            val name = if (!TextUtils.isEmpty(model.userName)) model.userName else "直播小助手"
            val nameSpan = SpecialLabelUnit(name, ContextCompat.getColor(itemView.context, R.color.half_white), DensityUtils.spToPx(10f), ContextCompat.getColor(itemView.context, R.color.color_C13B38))
            nameSpan.setLabelBgRadius(DensityUtils.dpToPx(2f).toFloat())
            nameSpan.setPadding(DensityUtils.dpToPx(3f))
            nameSpan.setPaddingLeft(DensityUtils.dpToPx(3f))
            nameSpan.setPaddingRight(DensityUtils.dpToPx(3f))
            nameSpan.setGravity(2)
            builder.append(nameSpan)
        } else {
            val name = if (!TextUtils.isEmpty(model.userName)) model.userName else "匿名"
            val nameSpan = SpecialTextUnit(name, ContextCompat.getColor(itemView.context, R.color.half_white), 12f)
            nameSpan.setGravity(messageTv, 2)
            builder.append(nameSpan)
        }
        builder.append(getSpaceSpan())
        //信息
        val message = model.message
        // The message text is passed as is, with no empty-text fallback like the one the name has.
        val messageSpan = SpecialTextUnit(message, ContextCompat.getColor(itemView.context, R.color.white), 12f)
        messageSpan.setGravity(messageTv, 2)
        builder.append(messageSpan)
        messageTv.text = builder.build()
    }
}
