/*
 * Shows a dialog where the user types a report for a live room and sends it to the server. The
 * room number goes in through newInstance's arguments and is read back in onCreate. The input's
 * focus and keyboard are turned on in onActivityCreated and onResume, and turned off by resetInput
 * on pause, on cancel and after a successful submit. Submitting calls
 * CouponApi.LikeReporter.report, whose callback closes the dialog only on success.
 */
package com.dorsavex.module.live.room.report

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import core.live.room.feature.coupon.api.CouponApi
import app.live.room.module.util.LiveActivityChecker
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.KeyboardUtils
import com.milania.utils.DensityUtils
import com.milania.utils.Logger

class LiveReportDialogFragment : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView, so resetInput and every lifecycle method that touches it must run
     * after the view exists.
     */
    private lateinit var mInputEt: EditText
    private lateinit var mDialogView: ViewGroup
    /**
     * May be null if newInstance got null; it is passed to the report call as is.
     */
    private var roomNo: String? = null

    /**
     * Undoes the focus setup in onActivityCreated and onResume: the field stops taking focus and
     * shows no cursor, and the keyboard closes.
     */
    private fun resetInput() {
        mInputEt.clearFocus()
        mInputEt.isFocusable = false
        mInputEt.isFocusableInTouchMode = false
        mInputEt.isCursorVisible = false
        KeyboardUtils.hideKeyboard(mInputEt, context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asks the window to show the keyboard, then focuses the field and opens the keyboard
        // directly.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        mInputEt.isFocusable = true
        mInputEt.isFocusableInTouchMode = true
        mInputEt.isCursorVisible = true
        mInputEt.requestFocus()
        KeyboardUtils.showKeyboard(mInputEt, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.live_dialog)
        roomNo = arguments?.getString(ROOM_NO)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.yit_live_dialog_report, container, false)
        mInputEt = view.findViewById(R.id.id_et)
        mDialogView = view.findViewById(R.id.cl_dialog)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val sure = view.findViewById<TextView>(R.id.tv_sure)

        mInputEt.setOnTouchListener(ScrollInterceptTouchListener)
        // Filters run in order: blank text is dropped first, then the text is capped at 300
        // characters.
        mInputEt.filters = arrayOf(BlankInputFilter, InputFilter.LengthFilter(300))

        cancel.setOnClickListener(CancelClickListener(this))

        sure.setOnClickListener(SubmitClickListener(this))

        // In landscape the dialog gets a fixed width instead of filling the screen
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Converts 345 dp to pixels for the inner dialog layout, while onStart still stretches
            // the window itself to full width.
            mDialogView.layoutParams.width = DensityUtils.dip2px(345f)
            mDialogView.requestLayout()
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        resetInput()
    }

    override fun onResume() {
        super.onResume()
        // Restores the focusability that resetInput removed in onPause, but does not request focus
        // or reopen the keyboard, so the user has to tap the field.
        mInputEt.isFocusable = true
        mInputEt.isFocusableInTouchMode = true
        mInputEt.isCursorVisible = true
    }

    override fun onStart() {
        super.onStart()
        // Only the cancel button or a successful submit closes the dialog. Touching outside it
        // does not.
        dialog?.setCanceledOnTouchOutside(false)

        val window = dialog!!.window
        window!!.setGravity(Gravity.CENTER)
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ROOM_NO = "ROOM_NO"

        /**
         * Keeping the room number in arguments lets it survive when the fragment is recreated.
         * onCreate reads it back.
         */
        fun newInstance(roomNo: String?): LiveReportDialogFragment {
            val fragment = LiveReportDialogFragment()
            val args = Bundle()
            args.putString(ROOM_NO, roomNo)
            fragment.arguments = args
            return fragment
        }
    }

    // Drops blank text typed at the very start of an empty field
    private object BlankInputFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // Insertions with dstart == dend == 0 are insertions at position 0, so a space typed
            // before existing text "abc" is dropped. A space typed after "abc" is kept.
            return if (dstart == 0 && dend == 0 && source.subSequence(start, end).isBlank()) "" else source
        }
    }

    // Keeps the parent from intercepting touches while the input is being touched or scrolled
    private object ScrollInterceptTouchListener : View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Down and move events stop the parent from taking the gesture, so the field can
                // scroll its own text. Up releases it. Returning false lets the EditText still
                // handle every event.
                MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    view.performClick()
                }
                MotionEvent.ACTION_MOVE -> view.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }
    }

    private class CancelClickListener(val fragment: LiveReportDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.resetInput()
            fragment.dismiss()
        }
    }

    private class SubmitClickListener(val fragment: LiveReportDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // Empty text does nothing and shows no message.
            if (!TextUtils.isEmpty(fragment.mInputEt.text.toString()))
                CouponApi.LikeReporter.report(fragment.roomNo, fragment.mInputEt.text.toString(), SubmitCallback(this))
        }

        private class SubmitCallback(private val listener: SubmitClickListener) : ApiCallback<Boolean>() {
            /**
             * The Boolean result is ignored, so any success closes the dialog.
             * dismissAllowingStateLoss avoids an exception if the reply arrives after the
             * fragment's state was saved.
             */
            override fun onSuccess(t: Boolean?) {
                listener.fragment.resetInput()
                LiveActivityChecker.showToast(listener.fragment.context, "举报成功！")
                listener.fragment.dismissAllowingStateLoss()
            }

            override fun onFail(msg: SimpleMsg?) {
                // Failure only logs. The dialog stays open with the typed text, so the user can
                // press submit again.
                Logger.e("REPORT_TAG", "report fail ${msg?.message}")
            }
        }
    }
}
