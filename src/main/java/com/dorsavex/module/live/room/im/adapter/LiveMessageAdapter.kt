/*
 * Holds live chat messages for a RecyclerView, queueing new ones in cacheList and flushing them
 * into messages. addMessage queues a message and flushes at most once per 600 ms unless forced.
 * flushPending either appends or, past 1000 rows, rewrites the list in place. Flushing only
 * happens while atBottom, which the listener from bindRecyclerView keeps in step with whether the
 * last row is attached; re-attaching the last row flushes and scrolls. Notifications are posted
 * through the bound RecyclerView, so bindRecyclerView must run before changes show.
 */
package com.dorsavex.module.live.room.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.module.live.room.viewmodel.LiveMessageModel
import com.dorsavex.modules.yit_live.R
import com.milania.utils.Logger
import java.util.LinkedList

class LiveMessageAdapter : RecyclerView.Adapter<LiveMessageHolder>() {
    /**
     * 节流时间
     */
    private val throttleInterval = 600L
    /**
     * 最近一次刷新的时间
     */
    private var lastNotifyTime: Long = 0
    /**
     * 消息列表
     */
    private var messages: MutableList<LiveMessageModel>? = null
    /**
     * 消息缓存列表
     */
    private val cacheList = mutableListOf<LiveMessageModel>()
    /**
     * 消息列表最大长度
     */
    private val maxSize = 1000
    /**
     * Scratch list, rebuilt on each trimming flush, whose rows are written over messages in place.
     */
    private val backList = LinkedList<LiveMessageModel>()

    /**
     * 当前是否在底部
     */
    var atBottom = true
    /**
     * 当前滑动状态的监听器
     */
    private var onBottomStateChanged: ((atBottom: Boolean) -> Unit)? = null

    private var recyclerView: RecyclerView? = null

    val cacheSize get() = cacheList.size

    /**
     * Badge text for unseen messages: 100 or more cached gives "99+", otherwise the count as an
     * Int.
     */
    val cacheSizeString: Any get() = if (cacheSize > 99) "99+" else cacheList.size

    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    /**
     * 检查刷新的节流控制
     */
    private fun checkThrottle(): Boolean {
        val now = System.currentTimeMillis()
        // Example: with lastNotifyTime 1000, now 1400 is inside the 600 ms window, so the result
        // is false and the stamp stays; at 1600 it passes and the stamp moves to 1600.
        return if (now - lastNotifyTime < throttleInterval) {
            false
        } else {
            lastNotifyTime = now
            true
        }
    }

    /**
     * 把缓存的聊天信息刷到列表中
     */
    fun flushPending() {
        if (cacheList.size == 0) {
            return
        }
        // While the user is scrolled up, messages stay in cacheList; the bind listener flushes
        // them when the last row returns.
        if (!atBottom) {
            return
        }
        //列表允许的最大长度
        val maxSize = maxSize
        //更新中的总长度
        val newSize = itemCount + cacheList.size
        //直接加进去
        if (newSize <= maxSize) {
            val insertCount = cacheList.size
            messages!!.addAll(cacheList)
            cacheList.clear()

            recyclerView?.post {
                try {
                    // itemCount is read when the post runs. Example: 10 rows plus 3 cached gives
                    // 13, so rows 10 to 12 are reported as inserted.
                    notifyItemRangeInserted(itemCount - insertCount, insertCount)
                } catch (e: Throwable) {
                    Logger.error("Live_TAG", e.message)
                }
            }
            return
        }
        // Example: 1000 rows and 5 cached give newSize 1005 and cutSize 6. backList takes rows 6
        // to 999 (994), then row 0 (995), then all 5 cached, for 1000 in total.
        val cutSize = newSize - maxSize + 1
        backList.clear()
        for (i in cutSize until itemCount) {
            backList.add(messages!![i])
        }
        backList.add(messages!![0])
        var newIndex = 0
        if (backList.size + cacheList.size <= maxSize) {
            backList.addAll(cacheList)
        } else {
            // When the cache is too large, only its last maxSize - 1 entries are kept; for
            // example, 1500 cached keeps indices 501 to 1499.
            for (i in cacheList.size - maxSize + 1 until cacheList.size) {
                backList.add(cacheList[i])
            }
        }
        cacheList.clear()
        // Existing rows are replaced in place, so messages never shrinks.
        // Positions past its end are appended and reported as inserted; the rest as changed.
        val oldCount = messages!!.size
        backList.forEach {
            if (newIndex >= messages!!.size) {
                messages!!.add(it)
            } else {
                messages!![newIndex] = it
            }
            newIndex++
        }
        val addedCount = messages!!.size - oldCount

        recyclerView?.post {
            try {
                // Every position that existed before is reported as changed because its contents
                // were overwritten, then any growth is reported as inserted.
                notifyItemRangeChanged(0, oldCount)
                if (addedCount > 0) {
                    notifyItemRangeInserted(oldCount, addedCount)
                }
            } catch (e: Throwable) {
                Logger.error("Live_TAG", e.message)
            }
        }
    }

    /**
     * 滚动到底部
     */
    fun scrollToBottom() {
        recyclerView?.post {
            recyclerView?.scrollToPosition(itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveMessageHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.yit_live_room_message_item, parent, false)
        return LiveMessageHolder(itemView)
    }

    override fun onBindViewHolder(holder: LiveMessageHolder, position: Int) {
        // Out-of-range positions leave the holder's previous content untouched.
        if (isValidIndex(position, messages)) {
            holder.bindMessage(messages!![position])
        }
    }

    private fun isValidIndex(position: Int, list: List<*>?): Boolean {
        return position >= 0 && list != null && position < list.size
    }

    /**
     * 监听界面滑动到底部的事件
     */
    fun bindRecyclerView(recyclerView: RecyclerView, onBottomStateChanged: ((atBottom: Boolean) -> Unit)?) {
        this.onBottomStateChanged = onBottomStateChanged
        this.recyclerView = recyclerView
        // The listener compares each attached or detached child's adapter position with the last
        // index to track atBottom.
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            private var pendingFlush = false
            override fun onChildViewAttachedToWindow(view: View) {
                val index = recyclerView.getChildAdapterPosition(view)
                if (index == itemCount - 1) {
                    atBottom = true
                    this@LiveMessageAdapter.onBottomStateChanged?.invoke(false)
                    if (!pendingFlush) {
                        return
                    }
                    pendingFlush = false
                    if (cacheList.size > 0) {
                        flushPending()
                        scrollToBottom()
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (recyclerView.getChildAdapterPosition(view) == itemCount - 1) {
                    atBottom = false
                    this@LiveMessageAdapter.onBottomStateChanged?.invoke(true)
                    // Detaching the last row arms pendingFlush, so only a later re-attach of the
                    // last row triggers a flush and scroll.
                    pendingFlush = true
                }
            }
        })
    }

    /**
     * 添加一条聊天信息
     * forceNotify 是否强制刷新
     */
    fun addMessage(model: LiveMessageModel?, forceNotify: Boolean) {
        if (model == null) {
            return
        }
        // messages is created lazily here; cacheList is filled only by addMessage, so flushPending
        // never reaches messages before it exists.
        if (messages == null) {
            messages = mutableListOf()
        }
        //强制刷新
        if (forceNotify) {
            // A forced message stamps lastNotifyTime and always flushes, which also holds back the
            // next unforced flush for 600 ms.
            lastNotifyTime = System.currentTimeMillis()
            cacheList.add(model)
        } else {
            cacheList.add(model)
            if (!checkThrottle()) {
                return
            }
        }
        flushPending()
    }
}
