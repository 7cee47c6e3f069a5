/*
 * A bottom sheet that lets the user pick one of the given customs clearance entries or create a
 * new one, then passes the result to conFirmClick as a "name number" string plus its id.
 * Construction inflates the layout and wires the listeners. The sheet opens in list mode with any
 * ticked entry pre-selected, or in create mode when the list is empty. switchMode swaps the
 * visible panel and rebinds the confirm button each time. Creating an entry submits it, then polls
 * a query once a second, up to ten attempts, until an id above zero appears.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.order.adapter.OrderDetailClearanceInfoAdapter
import com.dorsavex.lib.modules.mine.order.repository.ClearanceInfoRepository
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_SubmitReceiverResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.image.KeyboardUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.YitIconTextView
import com.milania.utils.DisplayUtils

/**
 * The list is only read for display and selection and is never reloaded, so an entry created here
 * reaches the caller through conFirmClick and is not added to it.
 */
class OrderDetailClearanceInfoDialog(mContext: Context, private val list: ArrayList<Api_USER_CustomsClearanceInfo>) : BottomSheetDialog(mContext, R.style.bottom_sheet_dialog_transparent_edit_text_theme) {

    private val dialogContext = mContext

    private val adapter by lazy {
        OrderDetailClearanceInfoAdapter(list)
    }

    // 1: 选择清关信息, 2: 新建清关信息
    private var mode = 1

    /**
     * Computed once at construction, it decides the starting mode and whether create mode shows a
     * back button, and stays fixed for the dialog's life.
     */
    private val isListEmpty: Boolean = CollectionUtils.isEmpty(list)

    /**
     * Only create mode sets the confirm button's state here. Confirm enables when the name is
     * non-empty and the number has more than 17 characters, so a 17-character number keeps it
     * disabled and an 18-character one enables it. In list mode the adapter click listener sets
     * the button state instead.
     */
    private val inputWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            if (mode != 1) {
                if (findViewById<EditText>(R.id.et_clearance_info_name)!!.text.toString().isEmpty()) {
                    findViewById<TextView>(R.id.tv_confirm)!!.isEnabled = false
                } else {
                    if (findViewById<EditText>(R.id.et_clearance_info_num)!!.text.toString().isEmpty().not() && findViewById<EditText>(R.id.et_clearance_info_num)!!.text.toString().length > 17) {
                        findViewById<TextView>(R.id.tv_confirm)!!.isEnabled = true
                    } else {
                        findViewById<TextView>(R.id.tv_confirm)!!.isEnabled = false
                    }
                }
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    /**
     * Set by the caller; it receives the display text and id from either the list confirm or a
     * successful poll, just before the sheet dismisses.
     */
    var conFirmClick: ((String, Int) -> Unit)? = null

    init {
        // The layout must be set before setupListeners, since every lookup there calls
        // findViewById on this content.
        setContentView(R.layout.view_order_detail_clearance_info)
        setupListeners()

        // 实现 dialog 高度全屏
        val mView = findViewById<RelativeLayout>(R.id.rlContent)
        // Setting the peek height to the full display height on the sheet's parent container makes
        // the sheet open fully expanded instead of stopping at a partial height.
        val mBehavior = BottomSheetBehavior.from(mView!!.parent as View)
        mBehavior.peekHeight = DisplayUtils.getDisplayHeight()
    }

    private fun setupTip() {
        // Builds the tip as one text of 12sp spans in alternating grey and highlight colours, with
        // the newline span splitting it into two paragraphs.
        val spanBuilder = SpanTextBuilder()
        spanBuilder.append(
                SizedTextSpan("海关要求提供实名信息用于清关检查，实名信息必须与支付人一致，", ContextCompat.getColor(
                        context,
                        R.color.color_999999
                ), 12f)
        )
        spanBuilder.append(
                SizedTextSpan("请确保您的清关信息与支付平台的实名信息一致。", ContextCompat.getColor(
                        context,
                        R.color.color_C13B38
                ), 12f)
        )
        spanBuilder.append(SizedTextSpan("\n", ContextCompat.getColor(context, R.color.color_999999), 12f))
        spanBuilder.append(SizedTextSpan("友情提醒：", ContextCompat.getColor(context, R.color.color_333), 12f))
        spanBuilder.append(SizedTextSpan("中国海关规定", ContextCompat.getColor(context, R.color.color_999999), 12f))
        spanBuilder.append(
                SizedTextSpan("每人每年购买跨境商品限额人民币26000元整", ContextCompat.getColor(
                        context,
                        R.color.color_C13B38
                ), 12f)
        )
        spanBuilder.append(
                SizedTextSpan(
                        "，如超出此限额可能导致您的清关不成功，此限额次年1月1日重置敬请留意。",
                        ContextCompat.getColor(context, R.color.color_999999),
                        12f
                )
        )
        val spannable = spanBuilder.build()
        findViewById<TextView>(R.id.tv_tip)!!.text = spannable
    }

    private fun setupListeners() {
        findViewById<YitIconTextView>(R.id.tv_sheet_close)!!.setOnClickListener {
            this.dismiss()
        }
        findViewById<YitIconTextView>(R.id.tv_sheet_back)!!.setOnClickListener {
            switchMode(1)
        }
        findViewById<TextView>(R.id.tv_clearance_info_add)!!.setOnClickListener {
            switchMode(2)
        }
        setupTip()
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(
                dialogContext,
                RecyclerView.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter

        // Tapping a row moves the selection and redraws the rows only when the selection changed.
        // The confirm button follows the selection, with -1 treated as nothing selected.
        adapter.clickListener = { position ->
            if (adapter.selectPosition != position) {
                adapter.selectPosition = position
                adapter.notifyDataSetChanged()
            }
            findViewById<TextView>(R.id.tv_confirm)!!.isEnabled = adapter.selectPosition != -1
            null
        }

        // Runs before switchMode, so the first enabled state of confirm reflects a pre-ticked
        // entry; if several entries are ticked, the last one wins.
        list.forEachIndexed { index, it ->
            if (it.isTick) {
                adapter.selectPosition = index
            }
        }

        // Both fields share one watcher, so editing either field re-checks the combined rule.
        findViewById<EditText>(R.id.et_clearance_info_name)!!.addTextChangedListener(inputWatcher)
        findViewById<EditText>(R.id.et_clearance_info_num)!!.addTextChangedListener(inputWatcher)

        if (isListEmpty) {
            switchMode(2)
        } else {
            switchMode(1)
        }
    }

    private fun switchMode(newMode: Int) {
        // mode is assigned first because clearing the fields below fires the watcher, which must
        // already see create mode.
        mode = newMode

        // All panels and the back button are hidden first, then only those for the new mode are
        // shown.
        findViewById<RelativeLayout>(R.id.rl_clearance_info_list)!!.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_clearance_info_add)!!.visibility = View.GONE
        findViewById<YitIconTextView>(R.id.tv_sheet_back)!!.visibility = View.GONE

        if (newMode == 1) {
            hideInputKeyboards()

            findViewById<RelativeLayout>(R.id.rl_clearance_info_list)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title)!!.text = "请选择您的清关信息"
            findViewById<TextView>(R.id.tv_title)!!.paint.isFakeBoldText = true

            findViewById<TextView>(R.id.tv_confirm)!!.isEnabled = (adapter.selectPosition != -1)
            findViewById<TextView>(R.id.tv_confirm)!!.text = "确认"
            // Each switch replaces the confirm listener so it matches the visible panel; this one
            // reads the adapter's selection at click time.
            findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
                list[adapter.selectPosition].let {
                    conFirmClick?.invoke(it.recName + " " + it.credtNum, it.id)
                }
                this.dismiss()
            }
        } else {
            // With no existing entries there is nothing to go back to, so the back button stays
            // hidden.
            if (!isListEmpty) {
                findViewById<YitIconTextView>(R.id.tv_sheet_back)!!.visibility = View.VISIBLE
            }

            findViewById<TextView>(R.id.tv_title)!!.text = "新建清关信息"
            findViewById<TextView>(R.id.tv_title)!!.paint.isFakeBoldText = true
            findViewById<RelativeLayout>(R.id.rl_clearance_info_add)!!.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_confirm)!!.isEnabled = false
            findViewById<TextView>(R.id.tv_confirm)!!.text = "提交"

            // Every visit to create mode starts with blank fields, and the watcher then keeps
            // confirm disabled until valid input is typed.
            findViewById<EditText>(R.id.et_clearance_info_name)!!.setText("")
            findViewById<EditText>(R.id.et_clearance_info_num)!!.setText("")

            findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    val name = findViewById<EditText>(R.id.et_clearance_info_name)!!.text.toString()
                    val num = findViewById<EditText>(R.id.et_clearance_info_num)!!.text.toString()
                    this@OrderDetailClearanceInfoDialog.submitClearanceInfo(name, num)
                }
            })
        }
    }

    /**
     * Loading is shown on start and dismissed on every ending path here. The exception is a
     * hand-off to polling, where the query callback or the timeout dismisses it.
     */
    private fun submitClearanceInfo(name: String, num: String) {
        ClearanceInfoRepository.submit(name, num, object : ApiCallback<Api_USER_SubmitReceiverResp?>() {

            override fun onStart() {
                (dialogContext as? BaseActivity)?.showLoading(false)
            }

            override fun onSuccess(resp: Api_USER_SubmitReceiverResp?) {
                // A non-empty error message inside a successful response ends the flow with a
                // toast.
                val errMsg = resp?.errMsg ?: ""
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg)
                    (dialogContext as? BaseActivity)?.dismissDialogs()
                    return
                }

                // submitResult is the key passed on to the polling query; a missing value counts
                // as a failed submit.
                resp?.submitResult?.let {
                    queryClearanceInfo(it)
                } ?: run {
                    ToastUtils.show("提交失败,请稍后重试")
                    (dialogContext as? BaseActivity)?.dismissDialogs()
                }
            }

            override fun onFailure(msg: SimpleMsg) {
                ToastUtils.showMsg(msg)
                (dialogContext as? BaseActivity)?.dismissDialogs()
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Attempts count from 0, so queries run for retryCount 0 through 9, ten in total, about one
     * second apart. A call with retryCount 10 stops with a timeout toast.
     */
    private fun queryClearanceInfo(name: String, retryCount: Int = 0) {
        if (retryCount < 10) {
            ClearanceInfoRepository.query(name, ClearanceInfoQueryCallback(name, retryCount))
        } else {
            ToastUtils.show("连接超时,请稍后重试")
            (dialogContext as? BaseActivity)?.dismissDialogs()
        }
    }

    /**
     * Each attempt gets its own callback holding the key and its attempt number, so the retry
     * knows which count to advance.
     */
    inner class ClearanceInfoQueryCallback(private val name: String, private val retryCount: Int) : ApiCallback<Api_USER_CustomsClearanceInfo?>() {

        override fun onSuccess(info: Api_USER_CustomsClearanceInfo?) {
            // A null info, or an id of zero or below, counts as not ready. The retry is posted on
            // the confirm button's view, so it runs on the main thread after the delay.
            if ((info?.id ?: 0) <= 0) {
                // 结果尚未生成，1 秒后重新查询
                findViewById<TextView>(R.id.tv_confirm)!!.postDelayed(RetryQueryRunnable(), 1000)
            } else {
                (dialogContext as? BaseActivity)?.dismissDialogs()
                // Uses the same "name number" format as the list confirm, so the caller gets one
                // shape from both paths.
                conFirmClick?.invoke(info?.recName + " " + info?.credtNum, info?.id ?: 0)
                this@OrderDetailClearanceInfoDialog.dismiss()
            }
        }

        /**
         * A failed query is not retried; only a not-ready result leads to another poll.
         */
        override fun onFailure(msg: SimpleMsg) {
            ToastUtils.showMsg(msg)
            (dialogContext as? BaseActivity)?.dismissDialogs()
        }

        /**
         * Advances the attempt number by one and calls queryClearanceInfo again, which decides
         * whether another query may run.
         */
        private inner class RetryQueryRunnable : Runnable {
            override fun run() {
                queryClearanceInfo(name, retryCount + 1)
            }
        }
    }

    /**
     * Called when returning to list mode, so a keyboard opened for create mode does not stay over
     * the list.
     */
    private fun hideInputKeyboards() {
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.et_clearance_info_name), dialogContext)
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.et_clearance_info_num), dialogContext)
    }

}
