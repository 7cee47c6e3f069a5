/*
 * Base activity for the post screens. onCreate sets the content view from getLayout. onPostCreate
 * then sets a stack limit from the device's total memory and calls initData. Page states go
 * through a PageStateController made by initVaryView; until that call, every state helper does
 * nothing. A list of weak references, shared by all instances, caps how many of these activities
 * stay open: addToStack finishes the oldest one when the list is full. Subclasses hook in through
 * onRetry, initData and onCommentChangeEvent.
 */
package com.dorsavex.lib.modules.post.ui

import android.app.ActivityManager
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.helper.PageStateController
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.common.event.CommentEvent
import java.lang.ref.WeakReference
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BasePostActivity : BaseActivity() {
    companion object {
        /**
         * One list shared by every BasePostActivity, ordered oldest first. Holding WeakReferences
         * means the list itself does not keep an activity reachable.
         */
        private val activities: MutableList<WeakReference<BasePostActivity>> = LinkedList()
    }

    /**
     * Null until initVaryView runs. Every use goes through ?., so earlier calls are silently
     * skipped.
     */
    private var varyViewHelper: PageStateController? = null
    /**
     * Reset to 3 or 2 in onPostCreate. It stays 3 if reading memory info throws.
     */
    private var maxStackSize = 3

    /**
     * 错误提示
     *
     * @param simpleMsg
     */
    fun showSimpleMsg(simpleMsg: SimpleMsg) {
        varyViewHelper?.showError(simpleMsg)
    }

    /**
     * 从CodeStack中finish
     *
     * @param activity
     */
    fun finishFromStack(activity: BasePostActivity?) {
        // Returns at once when StringUtils.isEmpty judges the list empty.
        if (StringUtils.isEmpty(activities)) return
        for (ref in activities) {
            // Passing null matches the first cleared reference, so finishFromStack(null) finishes
            // nothing but drops that stale entry.
            if (ref.get() != activity) continue
            activity?.finish()
            activities.remove(ref)
            // The break right after remove stops the for-each before it advances over the changed
            // list.
            break
        }
    }

    /**
     * 初始化切换视图的助手
     *
     */
    fun initVaryView(dataView: View) {
        // dataView is the content the controller swaps with its state views. Its retry click is
        // routed to onRetry.
        varyViewHelper = PageStateController.create(this, dataView)
        varyViewHelper?.setRetryClickListener(View.OnClickListener {
            onRetry()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set here, so subclasses can reach their views right after calling
        // super.onCreate.
        setContentView(getLayout())
    }

    abstract fun getLayout(): Int

    override fun onDestroy() {
        super.onDestroy()
        varyViewHelper?.release()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        try {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(memoryInfo)
            // Bytes to GiB. Example: 4,294,967,296 bytes gives 4.0, so the limit is 3. Exactly
            // 2,147,483,648 bytes gives 2.0, which is not above 2, so the limit is 2.
            val memorySize = memoryInfo.totalMem / 1024.0 / 1024.0 / 1024.0
            // 超过2g则最大持有3个
            if (memorySize > 2) {
                maxStackSize = 3
            } else {
                maxStackSize = 2
            }
        } catch (e: Exception) {
            // On failure the error is only logged. maxStackSize keeps its earlier value, and
            // initData still runs.
            Logger.error("BaseApplication.onCreate", e)
        }

        // Runs after onCreate and after the stack limit is set.
        initData(savedInstanceState)
    }

    open fun initData(savedInstanceState: Bundle?) {
        //do nothing
    }

    fun setEmptyView(view: View) {
        varyViewHelper?.setEmptyView(view)
    }

    fun releaseFixedOrientation() {
        // Shows the empty state.
        varyViewHelper?.showEmpty()
    }


    fun isWindowTranslucent() {
        // Shows the loading state.
        varyViewHelper?.showLoading()
    }

    open fun onRetry() {
        //do nothing
    }

    fun showError() {
        // Shows the content state.
        varyViewHelper?.showContent()
    }

    /** The load-failed view, with its retry button (onRetry). */
    fun showFailView() {
        varyViewHelper?.showErrorMessage(null)
    }

    fun addToStack(baseActivity: BasePostActivity) {
        // Uses this instance's limit against the shared list. Example: with a limit of 3 and 3
        // entries, entry 0 is finished and removed before the new one is added. Only one entry is
        // removed per call.
        if (activities.size >= maxStackSize) {
            finishFromStack(activities[0].get())
        }
        activities.add(WeakReference(baseActivity))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @CallSuper
    open fun onCommentChangeEvent(eventComment: CommentEvent) {
    }



}
