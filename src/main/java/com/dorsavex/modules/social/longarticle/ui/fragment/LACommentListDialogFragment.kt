/*
 * Shows a list of comments in a full-screen, bottom-anchored dialog with a transparent background.
 * newInstance stores the list as JSON in the arguments; onCreateView parses it back and either
 * binds it through a LACommentItemAdapter inside a DelegateAdapter or schedules a dismissal when
 * the list is empty. Between onAttach and onDetach the fragment is subscribed on the default
 * EventBus: added comments go to the item adapter, and deletions either close the dialog or
 * refresh the title. The dialog closes itself on pause, on the close button, and on taps outside
 * the content area, while the input row posts a ReplyEvent for the first comment.
 */
package com.dorsavex.modules.social.longarticle.ui.fragment

import android.content.Context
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
import com.dorsavex.m.app.client.api.model.CommentInfo
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.adapter.LACommentItemAdapter
import com.milania.common.utils.CollectionUtils
import com.milania.utils.JsonUtils
import app.social.content.longarticle.data.event.CommentAddedEvent
import app.social.content.longarticle.data.event.CommentDeletedEvent
import app.social.content.longarticle.data.event.ReplyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc: 评论列表
 */
class LACommentListDialogFragment : AppCompatDialogFragment() {

    private lateinit var titleView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var adapter: DelegateAdapter
    /**
     * Stays null when the parsed list is empty, so the safe call in addComment drops events in
     * that case.
     */
    private var commentAdapter: LACommentItemAdapter? = null

    // 评论列表
    private var commentList: List<CommentInfo>? = null

    /**
     * The title shows one fewer than the number of CREATED entries, with a floor of zero. For
     * example, 3 CREATED entries give "2条回复", and 0 CREATED entries give -1, which falls to
     * "0条回复".
     */
    private fun updateTitle() {
        val count = countCreated(commentList) - 1
        if (count >= 0) {
            titleView.text = "${count}条回复"
        } else {
            titleView.text = "0条回复"
        }
    }

    /**
     * Delivered on the main thread because it touches the adapter; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addComment(event: CommentAddedEvent?) {
        if (event == null) return
        commentAdapter?.addComment(event.commentInfo)
    }

    /**
     * A deleted comment whose parentId is null closes the whole dialog. Any other deletion only
     * recomputes the title, which counts commentList as it was parsed from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteComment(event: CommentDeletedEvent?) {
        if (event == null || event.commentInfo == null) return
        if (event.commentInfo.parentId == null) {
            dismissAllowingStateLoss()
        } else {
            updateTitle()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isRegistered guard is needed because EventBus throws when the same subscriber
        // registers twice; onDetach undoes this registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.social_msg_input_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's size comes from the window settings applied in
        // onStart.
        val parent = inflater.inflate(R.layout.yit_social_comment_list_layout, null)
        titleView = parent.findViewById(R.id.tv_title)
        recyclerView = parent.findViewById(R.id.recyclerView)
        parent.findViewById<View>(R.id.tv_input_comment).setOnClickListener(CommentSubmitClickListener(this))
        parent.findViewById<View>(R.id.yitv_close).setOnClickListener(CloseClickListener(this))
        // newInstance leaves the key out for a null or empty list, so this falls back to an empty
        // string; the emptiness check below handles whatever parseList returns for it.
        val commentListString = arguments?.getString(BUNDLE_COMMENT_LIST) ?: ""
        commentList = JsonUtils.parseList(commentListString, CommentInfo::class.java)
        if (CollectionUtils.isEmpty(commentList)) {
            // Nothing to show: close shortly after creation
            parent.postDelayed(object : Runnable{
                override fun run() {
                    this@LACommentListDialogFragment.dismissAllowingStateLoss()
                }
            }, 200)
        } else {
            // The comment adapter is the only section in the DelegateAdapter; updateTitle runs
            // here because titleView has just been bound.
            layoutManager = VirtualLayoutManager(parent.context)
            adapter = DelegateAdapter(layoutManager)
            recyclerView.layoutManager = layoutManager
            commentAdapter = LACommentItemAdapter()
            commentAdapter?.setData(commentList)
            adapter.addAdapter(commentAdapter)
            recyclerView.adapter = adapter
            updateTitle()
        }
        // The root fills the window, so any tap that no clickable child consumes lands here and
        // closes the dialog.
        parent.setOnClickListener(OutsideClickListener(this))
        parent.findViewById<View>(R.id.rl_msg).setOnClickListener(ConsumeClickListener)
        return parent
    }

    override fun onDetach() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog whenever the host pauses; the state-loss variant avoids an exception
        // if state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Both `!!` throw if the dialog or its window is missing. After this, the window spans the
        // whole screen at the bottom with no dimming, and with ADJUST_PAN the soft keyboard pans
        // the content instead of resizing it.
        val window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = dialog!!.window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.dimAmount = 0f
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun countCreated(list: List<CommentInfo>?): Int {
        // Null or empty input counts as zero; otherwise only entries whose status equals "CREATED"
        // are counted.
        if (CollectionUtils.isEmpty(list)) return 0
        return list!!.count { it.status == "CREATED" }
    }

    companion object {
        /**
         * A null or empty list produces an empty bundle, and the created dialog then dismisses
         * itself 200 ms after its view is built.
         */
        fun newInstance(commentList: List<CommentInfo>?): LACommentListDialogFragment {
            val bundle = Bundle()
            if (CollectionUtils.isNotEmpty(commentList)) {
                bundle.putString(BUNDLE_COMMENT_LIST, JsonUtils.toJson(commentList))
            }
            return LACommentListDialogFragment().apply {
                arguments = bundle
            }
        }

        private const val BUNDLE_COMMENT_LIST = "comment_list"
    }

    private class CommentSubmitClickListener(internal val fragment: LACommentListDialogFragment) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Uses the first parsed comment with a null default. The event carries that comment's
            // author name, rootId and id, and nothing is posted when no first comment exists.
            val replied = CollectionUtils.getOrDefault(0, fragment.commentList, null)
            if (replied != null) {
                EventBus.getDefault().post(ReplyEvent(replied.author?.name, replied.rootId, replied.id))
            }
        }

    }

    private class CloseClickListener(internal val fragment: LACommentListDialogFragment) : View.OnClickListener {

        override fun onClick(view: View?) {
            fragment.dismissAllowingStateLoss()
        }

    }

    private class OutsideClickListener(internal val fragment: LACommentListDialogFragment) : View.OnClickListener {

        override fun onClick(view: View?) {
            fragment.dismissAllowingStateLoss()
        }

    }

    // Swallows clicks on the content so they don't reach the outside-click listener
    private object ConsumeClickListener : View.OnClickListener {

        override fun onClick(view: View?) {

        }

    }

}
