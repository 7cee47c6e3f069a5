/*
 * A full-screen panel listing up to three items of type
 * Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo, with a close icon that hides it and a
 * text button that finishes the Activity. showRooms() attaches a fresh AnnouncementCallback
 * adapter, makes the view visible and plays the slide_bottom_in animation. hide() plays
 * slide_bottom_out and makes the view invisible only once that animation ends.
 */
package com.dorsavex.module.live.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo
import com.dorsavex.modules.yit_live.R
import com.milania.utils.DisplayUtils

class LiveLeaveView : RelativeLayout {
    private val leaveContentView: RecyclerView //其他直播间列表

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_leave, this, true)
        leaveContentView = findViewById(R.id.rv_leave_content)
        findViewById<ImageView>(R.id.iv_leave_close).setOnClickListener {
            hide()
        }
        // FinishClickListener casts this view's context to Activity, so the view must be created
        // with an Activity context.
        findViewById<TextView>(R.id.tv_leave_query).setOnClickListener(FinishClickListener(context))
        leaveContentView.layoutManager = LinearLayoutManager(context)
        // Adds 10 dp below every row except the last, so rows are spaced with no gap after the
        // final one.
        leaveContentView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val itemSpacing = DisplayUtils.dp2px(10f)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition != state.itemCount - 1) {
                    outRect.bottom = itemSpacing
                }
            }
        })
    }

    fun showRooms(roomInfoList: List<Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo>) {
        val callback = AnnouncementCallback(this, context)
        // Longer lists are cut to their first three entries. The subList view is copied into a new
        // ArrayList, so later changes to the caller's list do not reach that copy.
        if (roomInfoList.size > 3) {
            callback.setItemData(ArrayList(roomInfoList.subList(0, 3)))
        } else {
            callback.setItemData(roomInfoList)
        }
        // A new adapter is attached on every call, replacing any earlier one.
        leaveContentView.adapter = callback
        //显示
        visibility = View.VISIBLE
        // The view is made visible before the 400 ms enter animation starts, so the animation can
        // be seen.
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in)
        animation.duration = 400
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Clears the finished animation; the view stays visible.
                this@LiveLeaveView.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        startAnimation(animation)
    }

    fun hide() {
        // Visibility changes to INVISIBLE only in onAnimationEnd, so the view stays on screen
        // while the 400 ms exit animation plays.
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out)
        animation.duration = 400
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                this@LiveLeaveView.clearAnimation()
                visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        startAnimation(animation)
    }

}
