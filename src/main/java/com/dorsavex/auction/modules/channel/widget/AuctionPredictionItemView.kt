/*
 * Renders one upcoming auction activity as a row with its date, time, title, subtitle, thumbnail,
 * named tags and a remind toggle. bind fills every view from the prediction object, then hands off
 * to bindRemindState, which styles the toggle and wires its click handler from the
 * setActivityRemind flag. A toggle click goes to requestRemind or cancelRemind. Both require a
 * login first, and requestRemind also requires that notifications are enabled. On a true server
 * result they flip the flag on the shared prediction object and call bindRemindState again.
 * ActionTrackCallback is told about binds and clicks, each time with the current label text and
 * position.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionViewAuctionPredictionItemBinding
import com.dorsavex.auction.modules.channel.repository.AuctionRemindRepository
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction
import com.dorsavex.m.app.client.api.resp.Api_NodeBoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeCOMMUNITYPOST_TagCommunityBrief
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper as LoginEvent
import com.milania.common.utils.ContextUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.RectangleTextView
import com.milania.navigator.Navigator
import com.milania.utils.notification.NotificationUtils

class AuctionPredictionItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the row's child views; the layout is inflated into this view itself, so the binding's
     * root is this view.
     */
    private val binding: YitAuctionViewAuctionPredictionItemBinding

    init {
        // Full width and content height; a parent that adds this view with its own params replaces
        // these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = YitAuctionViewAuctionPredictionItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.yit_auction_view_auction_prediction_item, this, true))
    }

    /**
     * Expected to run again for each item shown, so every view, the tag list and both click
     * listeners are overwritten, and the listeners capture this call's data and position.
     */
    fun bind(data: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, position: Int, callback: ActionTrackCallback?, itemClickListener: OnClickListener?) {
        // Reported before bindRemindState runs, so the remind text is taken from this item's
        // data rather than from the view, which may still show a previous item's state.
        callback?.onItemBound(data, if (data.setActivityRemind) "已设提醒" else "提醒我", position)
        binding.tvAuctionPredictionItemStartMd.paint.isFakeBoldText = true
        binding.tvAuctionPredictionItemStartMd.text = data.startMD
        binding.tvAuctionPredictionItemStartHm.text = data.startHM
        binding.tvAuctionPredictionItemTitle.paint.isFakeBoldText = true
        binding.tvAuctionPredictionItemTitle.text = data.title
        binding.tvAuctionPredictionItemDes.text = data.subTitle
        ImageLoader.displayImage(binding.ivAuctionPredictionItemImage, data.thumb.url)

        // The container is set up again on every bind: at most one line of tags, with spacing
        // built from 2dp and 6dp dividers.
        binding.flAuctionPredicationTag.run {
            maxBlockLines = 1
            setShowDivider(2)
            dividerDrawableHorizontal = ContextUtils.getHorizontalDivider(DensityUtils.dpToPx(2f))
            dividerDrawableVertical = ContextUtils.getVerticalDivider(DensityUtils.dpToPx(6f))

            // only tags with a name are shown
            data.tagCommunityBriefList.orEmpty().asSequence()
                    .filter {
                        it.name.isNullOrEmpty().not()
                    }
                    .toList()
                    .run {
                        // Clearing first is required because the row can be rebound; binding twice
                        // with 3 tags would otherwise leave 6 tags.
                        binding.flAuctionPredicationTag.removeAllViews()
                        forEach {
                            binding.flAuctionPredicationTag.addView(createTagView(it))
                        }
                    }
        }

        bindRemindState(data, position, callback)
        this@AuctionPredictionItemView.setOnClickListener {
            // The label is read when the row is clicked, so it reflects any remind toggle made
            // since bind.
            callback?.onItemClicked(data, binding.tvAuctionPredictionRemind.text.toString(), position)
            Navigator.navigate(context, data.linkUrl)
            itemClickListener?.onClick(it)
        }

    }

    /**
     * Builds a pill tag 19dp high with a corner radius of 9.5dp (half the height), so both ends
     * are fully rounded; width follows the text plus 8dp of padding on each side.
     */
    private fun createTagView(tag: Api_NodeCOMMUNITYPOST_TagCommunityBrief): View {
        return RectangleTextView(context).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(19f)
            )
            val horizontalPadding = DensityUtils.dpToPx(8f)
            this.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            this.gravity = Gravity.CENTER
            val radius = DensityUtils.dpToPx(9.5f).toFloat()
            this.setStyle(ContextCompat.getColor(context, R.color.color_F8F4ED), 0, 0, radius, radius, radius, radius)
            this.text = tag.name
            this.setTextSize(10f)
            this.setTextColor(ContextCompat.getColor(context, R.color.color_9E8255))
        }
    }

    /**
     * Only one of requestRemind and cancelRemind is wired at a time, because each call replaces
     * the toggle's click listener; it runs from bind and again after each successful toggle, so
     * onRemindBound fires on both occasions.
     */
    private fun bindRemindState(prediction: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, pos: Int, callback: ActionTrackCallback?){
        if(prediction.setActivityRemind) {
            binding.llAuctionPredictionRemind.setBackgroundResource(R.drawable.bg_auction_shape_corner_2_solid_c5ced3)
            binding.tvAuctionPredictionRemind.text = "已设提醒"
            binding.ivAuctionPredictionRemind.visibility = GONE
            binding.llAuctionPredictionRemind.setOnClickListener {
                // Reported before the request starts, so the label sent is the state before the
                // change.
                callback?.onRemindClicked(binding.tvAuctionPredictionRemind.text.toString(),pos)
                cancelRemind(prediction, pos, callback)
            }
        } else {
            binding.llAuctionPredictionRemind.setBackgroundResource(R.drawable.bg_auction_shape_corner_2_solid_58b38e)
            binding.tvAuctionPredictionRemind.text = "提醒我"
            binding.ivAuctionPredictionRemind.visibility = VISIBLE
            binding.llAuctionPredictionRemind.setOnClickListener {
                callback?.onRemindClicked(binding.tvAuctionPredictionRemind.text.toString(),pos)
                requestRemind(prediction, pos, callback)
            }
        }
        callback?.onRemindBound(binding.tvAuctionPredictionRemind.text.toString(),pos)
    }

    /**
     * Checks run in a fixed order: login, then notification permission, then the network call.
     * After a successful login the method runs again with the same arguments, so every check is
     * repeated; a failed or cancelled login does nothing.
     */
    private fun requestRemind(prediction: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, pos: Int, callback: ActionTrackCallback?){
        if (!AppSession.getInstance().isLoggedIn()) {
            LoginHelper.login(context, null, object : LoginEvent.LoginCallback {
                override fun onLoginResult(isLoggedIn: Boolean) {
                    if (isLoggedIn)
                        requestRemind(prediction, pos, callback)
                }
            })
            return
        }
        // With notifications off, no request is sent; the dialog only offers the settings page,
        // and the user must tap the toggle again afterwards.
        if(!NotificationUtils.isNotificationEnabled(context)){
            (context as? BaseActivity)?.showConfirmDialog(
                    "", "您现在无法收到新消息通知。请在“设置-通知-示例应用”中设置“允许通知”", "立即开启",
                    View.OnClickListener { NotificationUtils.openNotificationSettings(context) },
                    "取消", null
            )
            return
        }
        // The loading indicator and its dismissal only appear when the context is a BaseActivity.
        val observer = object : ApiCallback<Api_NodeBoolResp>() {
            override fun onStart() {
                (context as? BaseActivity)?.showDefaultLoading()
            }

            override fun onFinish() {
                (context as? BaseActivity)?.dismissDialogs()
            }

            override fun onSuccess(data: Api_NodeBoolResp?) {
                // The state changes only for a non-null response whose value is true; false or
                // null leaves the toggle as it was and shows no toast.
                data?.takeIf { it.value }?.let {
                    // Mutates the bound prediction object, so a later bind of the same data shows
                    // the new state.
                    prediction.setActivityRemind = true
                    bindRemindState(prediction, pos,callback)
                    ToastUtils.showToast("提醒成功,消息将分别于活动开始前10分钟通知您")
                }
            }

            // On error the flag and toggle stay unchanged.
            override fun onError(msg: SimpleMsg) {
                ToastUtils.showApiError(msg)
            }
        }

        AuctionRemindRepository.remind(prediction.amActivityId,observer)

    }

    /**
     * Same login retry and observer flow as requestRemind, but without the notification check.
     */
    private fun cancelRemind(prediction: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, pos: Int, callback: ActionTrackCallback?){
        if (!AppSession.getInstance().isLoggedIn()) {
            LoginHelper.login(context, null, object : LoginEvent.LoginCallback {
                override fun onLoginResult(isLoggedIn: Boolean) {
                    if (isLoggedIn)
                        cancelRemind(prediction, pos, callback)
                }
            })
            return
        }
        val observer = object : ApiCallback<Api_NodeBoolResp>() {
            override fun onStart() {
                (context as? BaseActivity)?.showDefaultLoading()
            }

            override fun onFinish() {
                (context as? BaseActivity)?.dismissDialogs()
            }

            override fun onSuccess(data: Api_NodeBoolResp?) {
                data?.takeIf { it.value }?.let {
                    // Cleared on the shared object so a later rebind keeps the toggle in its unset
                    // state.
                    prediction.setActivityRemind = false
                    bindRemindState(prediction, pos,callback)
                    ToastUtils.showToast("取消成功")
                }
            }

            override fun onError(msg: SimpleMsg) {
                ToastUtils.showApiError(msg)
            }
        }

        AuctionRemindRepository.cancelRemind(prediction.amActivityId,observer)
    }

}
