/*
 * Shows a daily-task float button built from a DailyTaskBean. The button is attached to a
 * LinearLayout supplied by the caller, not to this view itself. setTask stores the bean, re-adds
 * the float view to the container and binds it. Binding moves state to STATUS_REWARDING and asks
 * mCouponCallback to refresh.
 */
package com.milania.common.widgets.backmessage

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.milania.common.modules.backendmsg.bean.DailyTaskBean
import com.milania.common.modules.backendmsg.bean.UserTaskBean
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class DailyTaskView : BackMessageBaseView {

    // 浮标展示状态
    private var state = 0
    var mCouponCallback: YitCoupon.CouponCallback? = null
    private var taskBean: DailyTaskBean? = null
    private var container: LinearLayout? = null
    /**
     * Created in the three-argument constructor, which every other constructor chains into, so it
     * is always initialized.
     */
    val userTaskFloatView: UserTaskFloatView

    constructor(context: Context) : this(context, null as AttributeSet?)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        userTaskFloatView = UserTaskFloatView(context)
    }

    constructor(context: Context, container: LinearLayout?) : this(context) {
        this.container = container
    }

    fun setTask(dailyTaskBean: DailyTaskBean) {
        taskBean = dailyTaskBean
        // Removing all children first stops repeated setTask calls from stacking float views. With
        // a null container the view is still bound but this code attaches it nowhere.
        container?.apply {
            removeAllViews()
            val layParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(0, DisplayUtils.dp2px(15.0f), DisplayUtils.dp2px(4.5f), 0) }
            addView(userTaskFloatView, layParams)
        }
        bindTask()
    }

    override fun canShow(): Boolean {
        return state == STATUS_REWARDED
    }

    /**
     * Hides the float view only while in STATUS_REWARDING and leaves state unchanged, so a later
     * dismiss hides it again.
     */
    override fun dismiss() {
        if (state == STATUS_REWARDING) {
            hideFloatView(userTaskFloatView)
        }
    }

    protected fun bindTask() {
        // A null task skips binding, tracking, the state change and the refresh callback.
        taskBean?.let { task ->
            bringToFront()
            SAStat.exposeView(userTaskFloatView, "e_2022071410203868")
            val bean = UserTaskBean().apply {
                iconImage = task.iconImage
                iconDesc = "领取"
            }
            userTaskFloatView.bind(bean)
            userTaskFloatView.setOnClickListener {
                SAStat.clickView(userTaskFloatView, "e_2022071410215230")
                task.h5LinkUrl.takeIf { !it.isNullOrEmpty() }?.apply {
                    Navigator.build(this).navigate(context)
                }
            }
            state = STATUS_REWARDING
            mCouponCallback?.onRefresh()
        }
    }

    companion object {
        private const val STATUS_REWARDED = 1
        private const val STATUS_REWARDING = 2
    }
}
