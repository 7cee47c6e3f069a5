/*
 * Binds one live-room entry of a channel list: it hides every status view, sizes and loads the
 * cover, then shows either the warm-up block with a reminder button or the live block with heat
 * and an animated icon, and fills a horizontal product strip when products exist. A tap on the
 * reminder goes to handleSubscribeClick, which checks login and notification permission before
 * toggleSubscription sends the request, and styleNotifyView draws the button from the subscribed
 * flag. boundInfo holds the room of the latest bind, so a response that arrives after the holder
 * is reused does not restyle another room's button.
 */
package com.dorsavex.module.live.channel.ui.holder

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomeBaseItem
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.channel.ui.adapter.LiveChannelProductAdapter
import com.dorsavex.modules.yit_live.R
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.api.live.subscribe.SubscribeApi
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.TrackUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.ViewUtils
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.common.utils.ImageUrlUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.SpUtils
import com.milania.utils.StringUtils
import com.milania.utils.notification.NotificationUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class LiveChannelLiveVH(view: View) : RecyclerView.ViewHolder(view) {

    private val bgImage: ScaleSelectableRoundImageView = itemView.findViewById(R.id.iv_live_item_bg)
    // 播放中状态
    private val livingContainer = itemView.findViewById<View>(R.id.ll_livehost_playing)
    // 直播中动画
    private val playingGif = itemView.findViewById<ImageView>(R.id.iv_live_playing_gif)
    // 直播中热度
    private val hotCount = itemView.findViewById<TextView>(R.id.tv_hot_count)
    // 直播预热状态
    private val warmContainer = itemView.findViewById<View>(R.id.ll_livehost_not_start)
    // 直播预热开始时间
    private val startTime = itemView.findViewById<TextView>(R.id.tv_start_time)
    // 直播结束状态
    private val recordReadyContainer = itemView.findViewById<View>(R.id.ll_record_ready)
    // 直播预热"开播提醒"按钮，状态相关，"取消提醒"、“开播提醒”
    private val notifyIcon = itemView.findViewById<TextView>(R.id.tv_livehost_notify)
    // 推介商品list
    private val productsRecycler = itemView.findViewById<RecyclerView>(R.id.live_channel_recycler)
    // 商品间隔
    private val itemSpacing = DisplayUtils.dpToPx(8f)

    /**
     * Renders the warm-up start time as month, day and 24-hour time with Chinese date labels; one
     * formatter is kept per holder.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINESE)

    // Room info of the latest bind, so a late response only restyles the room it belongs to.
    private var boundInfo: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo? = null

    fun bind(item: Api_NodeLIVEVIDEO_LiveRoomeBaseItem?) {
        // A null item or baseInfo returns before anything is reset, so the views and boundInfo
        // from the previous bind stay as they were.
        item ?: return
        val baseInfo = item.baseInfo ?: return
        boundInfo = baseInfo

        val views = arrayOf<View>(
            livingContainer,
            warmContainer,
            notifyIcon,
            recordReadyContainer
        )

        // Every state block is reset because holders are recycled; for any status other than
        // WARMED or LIVING, all of them stay hidden.
        ViewUtils.setVisibility(View.GONE, *views)

        var ratio = ImageUrlUtils.getRatio(baseInfo.horizontalCoverImgUrl)
        // getRatio gives no positive value for this URL, so a 0.6 ratio is used as a fallback.
        if (ratio <= 0) {
            ratio = 0.6f
        }
        // Layout is requested only when the ratio changes, so reused holders with same-shaped
        // covers skip the extra pass.
        if (ratio != bgImage.scale) {
            bgImage.scale = ratio
            bgImage.requestLayout()
        }

        // The load is queued on the view's message queue, so it runs after this bind returns and
        // after the scale change above.
        bgImage.post { ImageLoader.load(bgImage, baseInfo.horizontalCoverImgUrl) }

        val status = baseInfo.status
        if ("WARMED" == status) {

            // 直播即将开始状态显示：
            // 预热开始时间、开播提醒

            warmContainer.visibility = View.VISIBLE
            notifyIcon.visibility = View.VISIBLE

            startTime.text = "${dateFormat.format(baseInfo.startTime)}开播"
            // 给定初始状态+文案+背景
            styleNotifyView(notifyIcon, baseInfo.subscribed)

            // Each bind replaces the listener, so a click always acts on this bind's baseInfo;
            // logged-out users are sent to login and no request is made.
            notifyIcon.setOnClickListener {
                if (AppSession.getInstance().isLogin) {
                    handleSubscribeClick(baseInfo, notifyIcon)
                } else {
                    LoginHelper.toLogin(itemView.context)
                }
            }

        } else if ("LIVING" == status) {

            // 直播中状态显示：
            // 直播中、热度

            livingContainer.visibility = View.VISIBLE
            hotCount.text = "${baseInfo.heat}"
            ImageLoader.load(playingGif, "https://assets.example/mobile/assets/icon_live_wave.gif")
        }

        // 有商品才显示
        if (CollectionUtils.isEmpty(item.spuList)) {

            // With a null or empty spuList the strip is hidden and its adapter keeps its old data.
            productsRecycler.visibility = View.GONE

        } else {

            productsRecycler.visibility = View.VISIBLE
            // Nested scrolling and touch focus are turned off, so the horizontal strip does not
            // join the outer list's nested scrolling.
            productsRecycler.isNestedScrollingEnabled = false
            productsRecycler.isFocusableInTouchMode = false

            productsRecycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

            // A recycled holder reuses its adapter; a new one is created and attached only on the
            // first bind that has products.
            val adapter = productsRecycler.adapter as LiveChannelProductAdapter? ?: LiveChannelProductAdapter().also {
                productsRecycler.adapter = it
            }

            // The decoration is added once per RecyclerView; adding it on every bind would stack
            // the offsets and widen the gaps each time.
            if (productsRecycler.itemDecorationCount <= 0) {
                productsRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // With 3 items, positions 0 and 1 get the right gap and position 2 gets
                        // none.
                        if (state.itemCount - 1 != parent.getChildAdapterPosition(view)) {
                            outRect.right = itemSpacing
                        }
                    }
                })
            }

            // The whole list is replaced, so a full refresh is needed and no per-item change
            // notices are sent.
            adapter.setData(item.spuList)
            adapter.notifyDataSetChanged()

        }

        // The room number is read from item.baseInfo at click time, and the leave event is tracked
        // before the player page opens.
        itemView.setOnClickListener {
            TrackUtils.track("live_channel_leave", SAStat.EventMore.build("target", "living"))
            Navigator.build("https://h5.example/live_player.html").apply {
                withParam("roomId", item.baseInfo?.roomNo)
            }.go(it.context)
        }

    }

    /**
     * Cancelling goes straight to the request; subscribing needs notification permission first, or
     * else a dialog offers to open settings. That dialog appears only when the context is a
     * BaseActivity, and otherwise the click does nothing.
     */
    private fun handleSubscribeClick(info: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo, view: TextView) {
        if (info.subscribed) {
            toggleSubscription(info, view)
        } else {
            if (NotificationUtils.isNotificationEnabled(view.context)) { // 判断是否开启通知权限
                toggleSubscription(info, view)
            } else {
                if(view.context is BaseActivity) {
                    (view.context as BaseActivity).showConfirmDialog(
                        "",
                        "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”",
                        "立即开启",
                        View.OnClickListener {
                            NotificationUtils.openNotificationSettings(it.context)
                        },
                        "取消",
                        null
                    )
                }
            }
        }
    }

    /**
     * Asks the server for the opposite of the current flag. On a true response it shows a toast
     * for a cancel; for a subscribe, it shows a toast if the isFirstAppoint preference is already
     * "1", and otherwise it stores "1" and shows a one-time dialog. After that it updates the
     * flag.
     */
    private fun toggleSubscription(info: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo, view: TextView) {
        val target = !info.subscribed
        SubscribeApi.subscribe(target, info.roomNo).enqueue(object : ApiCallback2<Api_BoolResp>() {
            override fun onSuccess(resp: Api_BoolResp?) {
                if (resp != null && resp.value) {
                    // target is the state this request asked for, so this branch matches the
                    // action just done.
                    if (!target) {
                        ToastUtils.showToast("取消成功")
                    } else {
                        val content = SpUtils.getString("isFirstAppoint", "")
                        if (!StringUtils.isEmpty(content) && "1" == content) {
                            ToastUtils.showToast("提醒消息将在直播开始时通过一条APP推送消息通知您")
                        } else {
                            SpUtils.putString("isFirstAppoint", "1")
                            (view.context as BaseActivity).showConfirmDialog("设置成功", "提醒消息将在直播开始时通过一条APP推送消息通知您", "我知道了", null, "", null)
                        }
                    }
                    // The flag is written onto the shared info object, so a later bind of the same
                    // object shows the new state even if no restyle happens here.
                    info.subscribed = target

                    // Identity check: if the holder has since been bound to another room, only the
                    // data changes and the button is left alone.
                    if (boundInfo === info) {
                        styleNotifyView(view, info.subscribed)
                    }

                } else {
                    // On a null or false response, subscribed and the button stay unchanged.
                    ToastUtils.showToast("取消失败，请重试")
                }
            }

            // On a transport or server failure, the server message is shown and no state changes.
            override fun onFailure(simpleMsg: SimpleMsg) {
                ToastUtils.showToast(simpleMsg.content)
            }
        })
    }

    /**
     * Forces the button visible as well as styling it, so callers need not set visibility
     * themselves.
     */
    private fun styleNotifyView(view: TextView, subscribed: Boolean) {
        view.visibility = View.VISIBLE
        if (subscribed) {
            view.text = "取消提醒"
            view.setTextColor(Color.parseColor("#666666"))
            view.setBackgroundResource(R.drawable.yit_live_channel_cancel_notify)
        } else {
            view.text = "开播提醒"
            view.setTextColor(Color.parseColor("#FFFFFF"))
            view.setBackgroundResource(R.drawable.yit_live_channel_not_start_round)
        }
    }

}
