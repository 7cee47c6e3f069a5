/*
 * Shows a bottom-anchored dialog for typing a live comment, switching between the soft keyboard
 * and an emoji panel, and hands the trimmed text to a callback on send. onCreateView wires the
 * clicks: tapping the field or the emoji icon swaps keyboard and panel, and both "show" steps are
 * posted 100 ms later on a main-thread handler. Every dismiss path first cancels those pending
 * posts and hides the keyboard. While started, the fragment is registered on the default EventBus,
 * where KeyboardEvent posts size the panel and swap its visibility, and onStop unregisters and
 * dismisses, so the dialog does not outlive its start.
 */
package com.dorsavex.module.live.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.module.live.bean.event.KeyboardEvent
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.image.KeyboardUtils
import com.milania.common.widgets.EmojiView
import com.milania.utils.StringUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveCommentFragment : AppCompatDialogFragment() {

    companion object Factory {
        /**
         * The callback is kept only in a field, so onSend reaches only an instance built here;
         * without a callback, send still dismisses after non-blank input.
         */
        fun newInstance(onSendCallback: OnSendCallback): LiveCommentFragment {
            val fragment = LiveCommentFragment()
            fragment.onSendCallback = onSendCallback
            return fragment
        }
    }

    interface OnSendCallback {
        fun onSend(text: String)
    }

    /**
     * Carries the delayed show actions; dismiss and dismissAllowingStateLoss clear everything
     * queued on it with removeCallbacksAndMessages(null).
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var onSendCallback: OnSendCallback? = null

    private lateinit var mEtInput: EditText
    private lateinit var mIvEmoji: ImageView
    private lateinit var mTvSend: TextView
    private lateinit var mWgtEmoji: EmojiView

    // The emoji panel is sized to the keyboard height only once
    private var emojiLayoutApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LiveDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.yit_live_fragment_comment, container, false)
        mEtInput = view.findViewById(R.id.et_comment_input)
        mIvEmoji = view.findViewById(R.id.iv_comment_emoji)
        mTvSend = view.findViewById(R.id.tv_comment_send)
        mWgtEmoji = view.findViewById(R.id.wgt_comment_emoji)

        // Clicks on the root area, outside controls that take their own clicks, close the dialog.
        view.setOnClickListener(object : View.OnClickListener {
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            override fun onClick(v: View) {
                dismissAllowingStateLoss()
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // BlankTextFilter runs before the 200-character length limit.
        mEtInput.filters = arrayOf(BlankTextFilter, InputFilter.LengthFilter(200))

        mEtInput.setOnClickListener(object : View.OnClickListener {
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            override fun onClick(v: View) {
                hideEmojiPanel()
                showKeyboard()
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mIvEmoji.setOnClickListener(object : View.OnClickListener {
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            override fun onClick(v: View) {
                // The icon toggles modes: with the panel hidden it drops the keyboard and shows
                // the panel, otherwise it does the reverse.
                if (mWgtEmoji.visibility != View.VISIBLE) {
                    hideKeyboard()
                    showEmojiPanel()
                } else {
                    hideEmojiPanel()
                    showKeyboard()
                }
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        mWgtEmoji.setOnEmojiSelect(object : EmojiView.EmojiSelectListener {
            override fun onEmojiSelected(emoji: String) {
                val editable = mEtInput.text
                // With no editable text the emoji is appended; otherwise it is inserted at the
                // cursor start.
                if (editable == null) {
                    mEtInput.append(emoji)
                } else {
                    val start = mEtInput.selectionStart
                    editable.insert(start, emoji)
                }
            }
        })

        mTvSend.setOnClickListener(object : View.OnClickListener {
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            override fun onClick(v: View) {
                val content = mEtInput.text.toString()
                // Whitespace-only input leaves the dialog open; for example "  hi " is sent as
                // "hi" and the dialog then closes.
                if (TextUtils.isEmpty(content.trim())) {
                    com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                onSendCallback?.onSend(content.trim())
                dismissAllowingStateLoss()
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        return view
    }

    private fun hideEmojiPanel() {
        ImageLoader.loadResource(mIvEmoji, R.drawable.ic_chat_input_emoji)
        mWgtEmoji.visibility = View.GONE
    }

    private fun hideKeyboard() {
        // Turning focusability off keeps the field from taking focus and reopening the keyboard
        // while the panel is up; showKeyboard turns it back on.
        mEtInput.isFocusable = false
        mEtInput.isFocusableInTouchMode = false
        mEtInput.isCursorVisible = false
        mEtInput.clearFocus()
        KeyboardUtils.hideSoftInput(mEtInput, context)
    }

    private fun showEmojiPanel() {
        // The icon swaps to the keyboard image and the panel appears 100 ms after the call.
        mainHandler.postDelayed({
            ImageLoader.loadResource(mIvEmoji, R.drawable.ic_chat_input_keyboard)
            mWgtEmoji.visibility = View.VISIBLE
        }, 100)
    }

    private fun showKeyboard() {
        mainHandler.postDelayed({
            mEtInput.isFocusable = true
            mEtInput.isFocusableInTouchMode = true
            mEtInput.isCursorVisible = true
            mEtInput.requestFocus()
            KeyboardUtils.showSoftInput(mEtInput, context)
        }, 100)
    }

    // Rejects blank input typed at the very start of the field
    private object BlankTextFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
            // A blank insertion only at position 0 with nothing replaced is dropped: a space typed
            // into an empty field becomes "", while a space after "a" or a paste of "  x" passes.
            return if (dstart == 0 && dend == 0 && StringUtils.isBlank(source.toString())) {
                ""
            } else source
        }
    }

    override fun dismiss() {
        // Cancelling first stops a queued showKeyboard from refocusing the field and raising the
        // keyboard after dismissal.
        mainHandler.removeCallbacksAndMessages(null)
        hideKeyboard()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        mainHandler.removeCallbacksAndMessages(null)
        hideKeyboard()
        super.dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardEvent(event: KeyboardEvent) {
        // The first event with a visible keyboard sets the panel height to event.keyboardHeight,
        // and the flag keeps later events from resizing it. A visible keyboard hides the panel;
        // once the keyboard hides, the panel is shown if it was not already, so closing the
        // keyboard by any means brings up the emoji panel.
        if (event.isKeyboardVisible()) {
            if (!emojiLayoutApplied) {
                emojiLayoutApplied = true
                mWgtEmoji.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, event.keyboardHeight)
            }
            if (mWgtEmoji.visibility == View.VISIBLE) {
                hideEmojiPanel()
            }
        } else if (mWgtEmoji.visibility != View.VISIBLE) {
           showEmojiPanel()
        }
    }

    override fun onStart() {
        super.onStart()
        // Anchors a full-width, undimmed, transparent window at the bottom and resizes it for the
        // soft keyboard so the input stays above it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.dimAmount = 0f
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The check avoids registering twice, since EventBus rejects a repeated registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The keyboard opens each time the dialog starts.
        showKeyboard()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with the registration in onStart, so keyboard events stop once
        // the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stopping always closes the dialog, using the state-loss-tolerant dismiss because state
        // may already be saved.
        dismissAllowingStateLoss()
    }

    /**
     * This and the following overrides only forward lifecycle and visibility changes to the
     * analytics helper after the normal super call.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
