/*
 * Shows the users who liked a post in a full-screen dialog anchored to the bottom, loading them
 * page by page. onCreateView builds the views, puts one LALikeItemAdapter inside a vlayout
 * DelegateAdapter and makes the first request. loadLikes asks LikeRepository for the current page
 * of the post id from the arguments, appends the users to likeList, which the item adapter also
 * holds, and tells the refresh layout whether more pages may follow. onStart sizes and places the
 * window.
 */
package com.dorsavex.modules.social.longarticle.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dorsavex.m.app.client.api.model.LikeUser
import com.dorsavex.m.app.client.api.resp.LikeListResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.adapter.LALikeItemAdapter
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ToastUtils
import com.dorsavex.social.data.api.like.LikeRepository

class LALikeListDialogFragment: AppCompatDialogFragment() {

    private lateinit var titleTv: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Zero-based page sent with each request. It goes up after every successful response, even an
     * empty one, and stays the same after a failure, so the same page is retried.
     */
    private var page: Int = 0
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var adapter : DelegateAdapter
    private var likeItemAdapter: LALikeItemAdapter? = null

    /**
     * Handed to the item adapter in onCreateView. Loads only ever append to it, then notify the
     * adapter.
     */
    private val likeList = arrayListOf<LikeUser>()

    private fun loadLikes() {
        // Falls back to post id 0 when the arguments lack "postId". newInstance always sets it.
        LikeRepository.loadLikeList(arguments?.getInt("postId") ?: 0, page, object : ApiCallback<LikeListResponse>() {
            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.showToast(msg?.message ?: "")
                smartRefreshLayout.finishLoadMore()
            }

            override fun onSuccess(resp: LikeListResponse?) {
                if (page == 0) {
                    // Only the first page updates the title with the total like count.
                    titleTv.text = "点赞 ${resp?.likeCount}"
                }
                if (CollectionUtils.isEmpty(resp?.userLikeList)) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // The code treats a page of fewer than 20 users as the last one. For example,
                    // 12 users ends loading, while exactly 20 allows another load.
                    if ((resp?.userLikeList?.size ?: 0) < 20) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                    // The append and the notify are queued together on the UI thread, so the
                    // adapter sees the list change only together with its refresh.
                    recyclerView.post {
                        likeList.addAll(resp!!.userLikeList)
                        likeItemAdapter?.notifyDataSetChanged()
                    }
                }
                page++
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.social_msg_input_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inputView = inflater.inflate(R.layout.yit_social_like_list_layout, null)
        titleTv = inputView.findViewById(R.id.tv_title)
        recyclerView = inputView.findViewById(R.id.recyclerView)
        smartRefreshLayout = inputView.findViewById(R.id.refresh_layout)
        smartRefreshLayout.a({
            loadLikes()
        })
        inputView.findViewById<View>(R.id.yitv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The window fills the screen (see onStart), so a tap on any area outside the content
        // closes the dialog.
        inputView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //拦截内容区域的点击，避免触发外层的关闭
        inputView.findViewById<View>(R.id.rl_msg).setOnClickListener { }
        layoutManager = VirtualLayoutManager(inputView.context)
        adapter = DelegateAdapter(layoutManager)
        recyclerView.layoutManager = layoutManager
        likeItemAdapter = LALikeItemAdapter().apply {
            setData(likeList)
            adapter.addAdapter(this)
        }
        recyclerView.adapter = adapter
        // Runs after the adapter is attached, so the first response has a list to update.
        loadLikes()
        return inputView
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, after the dialog exists: the dialog sits at the bottom, matches
        // the screen in both dimensions, and pans rather than resizes when the keyboard opens.
        val window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object {
        /**
         * Stores the post id in the arguments, where loadLikes reads it.
         */
        fun newInstance(postId: Int): LALikeListDialogFragment {
            val dialog = LALikeListDialogFragment()
            dialog.arguments = Bundle().apply {
                putInt("postId", postId)
            }
            return dialog
        }
    }
}
