/*
 * Shows a full-width, undimmed message box over the live room and opens the soft keyboard as soon
 * as its view is created. Tapping send, or pressing the keyboard's send or Enter key, posts the
 * typed text as a LiveMessageEvent on the default EventBus and then closes the dialog. The dialog
 * also closes when the root view is tapped or the fragment pauses. Both dismiss overrides first
 * unfocus and empty the field and hide the keyboard, so typed text never outlives a dismissal.
 */
package com.dorsavex.module.live.room.softinput

import android.content.res.Configuration
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.dorsavex.modules.yit_live.R
import com.dorsavex.module.live.room.ui.page.LiveMessageEvent
import com.milania.common.image.KeyboardUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import org.greenrobot.eventbus.EventBus

class SoftInputDialogFragment : AppCompatDialogFragment() {

    private lateinit var mMsgEt: EditText
    private lateinit var msgLayout: ViewGroup
    private lateinit var mSendTv: TextView

    /**
     * Passing false also empties the field, so any dismissal that goes through hideInput throws
     * away unsent text.
     */
    private fun setMsgInputVisibility(isFocusable: Boolean) {
        if (isFocusable) {
            mMsgEt.isFocusable = true //可以获取焦点的属性
            mMsgEt.isFocusableInTouchMode = true  //可以通过触摸获取焦点
            mMsgEt.isCursorVisible = true //强制显示光标
            mMsgEt.requestFocus() //获取焦点
        } else {
            mMsgEt.isFocusable = false
            mMsgEt.isFocusableInTouchMode = false
            mMsgEt.isCursorVisible = false
            mMsgEt.clearFocus()
            mMsgEt.setText("")
        }
    }

    private fun hideInput() {
        setMsgInputVisibility(false)
        KeyboardUtils.hideSoftInput(mMsgEt, context)
    }

    /**
     * Resets the field and hides the keyboard before the dialog is torn down.
     */
    override fun dismiss() {
        hideInput()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        hideInput()
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.live_msg_input_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.yit_live_dialog_soft_input, null)

        mMsgEt = view.findViewById(R.id.et_msg)
        mSendTv = view.findViewById(R.id.tv_send_msg)
        msgLayout = view.findViewById(R.id.rl_msg)

        // In landscape, focus and the keyboard come at once; otherwise the keyboard is requested
        // first and the field takes focus 500 ms later.
        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setMsgInputVisibility(true)
            KeyboardUtils.showSoftInput(mMsgEt, context)
        } else {
            KeyboardUtils.showSoftInput(mMsgEt, context)
            view.postDelayed({
                setMsgInputVisibility(true)
            }, 500)
        }

        // A tap on the root view outside the input and send button closes the dialog.
        view.setOnClickListener(DismissClickListener(this))

        // Filters run in array order: blank leading input is dropped first, then the text is
        // capped at 200 characters.
        mMsgEt.filters = arrayOf(BlankInputFilter, InputFilter.LengthFilter(200))
        // The send action and a hardware Enter key-down both go through the send button's click,
        // so one path posts the message.
        mMsgEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)) {
                mSendTv.performClick()
                true
            } else {
                false
            }
        }

        // The hint is read from the HINT argument and replaces the layout's hint only when it is
        // non-empty.
        if (!TextUtils.isEmpty(arguments?.getString(HINT))) {
            mMsgEt.hint = arguments?.getString(HINT)
        }

        mSendTv.setOnClickListener(SendClickListener(this))

        return view
    }

    /**
     * The dialog does not survive a pause; it is dismissed along with its unsent text.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()

        //设置对话框大小
        val window = dialog!!.window!!

        window.setGravity(Gravity.CENTER)
        // Full width with dimAmount 0 keeps the room behind fully visible.
        val params = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.dimAmount = 0.0f
        window.attributes = params
        window.setBackgroundDrawableResource(android.R.color.transparent)

        //设置键盘弹出模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Text that trims to empty, such as "  ", is ignored. Any other text is posted untrimmed with
     * type "message", and the dialog then closes.
     */
    private class SendClickListener(private val fragment: SoftInputDialogFragment) : View.OnClickListener {

        override fun onClick(it: View?) {

            val msg = fragment.mMsgEt.text.toString()
            if (TextUtils.isEmpty(msg.trim())) {
                return
            }

            Logger.log("SOFT_TAG", "send msg:" + msg)

            EventBus.getDefault().post(LiveMessageEvent.create(msg, "message"))

            fragment.dismissAllowingStateLoss()
        }
    }

    private class DismissClickListener(private val fragment: SoftInputDialogFragment) : View.OnClickListener {

        override fun onClick(it: View?) {

            fragment.dismissAllowingStateLoss()
        }
    }

    companion object {

        private const val HINT = "HINT"
    }

    // Rejects input at the start of an empty field when StringUtils.isBlank holds for it
    object BlankInputFilter : InputFilter {
        /**
         * The check applies only to an insertion at offset 0 that replaces nothing (dstart == dend
         * == 0). For example, typing " " at the start returns "" and is dropped, even if the field
         * already holds text after the cursor.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
            return if (dstart == 0 && dend == 0 && StringUtils.isBlank(source.toString())) "" else source
        }
    }
}
