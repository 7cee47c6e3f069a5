/*
 * Renders a single footer row for a vlayout DelegateAdapter that shows a loading or end-of-list
 * message and requests the next page. updateLoadState and showMessage set the shared loading flag
 * and footer text, clear loadTriggered and refresh the row. When FooterViewHolder.bind runs while
 * loading and no request has fired yet, it sets loadTriggered and posts onLoadMore to the
 * listener. A caller therefore re-arms paging after each page by calling startLoading or
 * updateLoadState(true).
 */
package com.dorsavex.lib.modules.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.post.R

class TopicFooterAdapter(var mContext: Context) : DelegateAdapter.Adapter<TopicFooterAdapter.FooterViewHolder>() {

    /**
     * Receives the load-more callback; if it is null, a bind while loading still sets
     * loadTriggered but requests nothing.
     */
    private var loadMoreListener: LoadMoreListener? = null

    private var loading = false

    /**
     * Stops repeated rebinds of the footer from issuing more than one request per load state; only
     * updateLoadState clears it.
     */
    private var loadTriggered = false
    /**
     * Starts as the loading label, so the first bind shows loading text even though loading is
     * false.
     */
    private var footerText = "加载中"
    fun setOnPostLoadMoreListenner(onLoadMoreListenner: LoadMoreListener) {
        loadMoreListener = onLoadMoreListenner
    }

    fun startLoading() {
        updateLoadState(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        // With a null parent the inflated root gets no layout params from the XML, which is why
        // full-width, wrap-content params are assigned on the next line.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_talk_empty, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return FooterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    /**
     * Clearing loadTriggered re-arms paging: after a page arrives, updateLoadState(true) lets the
     * next bind fire onLoadMore once more, while updateLoadState(false) shows the end label and
     * fires nothing.
     */
    fun updateLoadState(loading: Boolean) {
        this.loading = loading
        this.loadTriggered = false
        this.footerText = if (loading) "加载中" else "没有更多"
        notifyDataSetChanged()
    }

    /**
     * Ends loading first, then replaces the end label with msg, so bind shows msg and never
     * triggers a load.
     */
    fun showMessage(msg: String) {
        updateLoadState(false)
        footerText = msg
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = 1

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_msg = view.findViewById<TextView>(R.id.tv_topic_talk_msg)
        var iv_empty = view.findViewById<ImageView>(R.id.tv_topic_talk_icon)

        fun bind() {
            tv_msg.text = footerText
            // The icon appears only when the text exactly equals this literal, for example when it
            // is passed through showMessage.
            iv_empty.visibility = if ("暂无任何讨论" == footerText) View.VISIBLE else View.GONE
            // Binding the footer while loading requests the next page once per load state
            if (loading && !loadTriggered) {
                loadTriggered = true
                // Posting 200 ms later on the text view runs onLoadMore outside the bind pass; any
                // exception from the listener is printed instead of propagated.
                tv_msg.postDelayed({
                    try {
                        loadMoreListener?.onLoadMore()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 200)
            }
        }
    }

    interface LoadMoreListener {
        fun onLoadMore()
    }
}
