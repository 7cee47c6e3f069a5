/*
 * Collects product feedback in two stages: it loads feedback types from AddressApi, shows them as
 * selectable rows, and then switches to an input page with an order-number field, a text field and
 * an image chooser. All user input ends up in one shared Api_FEEDBACK_FeedbackRequest. selectItem
 * sets the type, the text watchers write the content and order number, and both the screenshot
 * upload and the picker results append to imageUrls. submitFeedback then adds device fields and
 * sends the request. pageMode (1 for the list, 2 for input) decides which scroll view is shown and
 * what back does. getAdvice must run after onCreate binds the views, because its callbacks build
 * into them.
 */
package com.dorsavex.lib.modules.mine.advice

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.remote.AddressApi
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackRequest
import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackTypeEntity
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.image.KeyboardUtils
import com.milania.utils.ActivityUtils2
import com.milania.common.utils.ActivityResultUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.YitIconTextView
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.utils.ActivityUtils

/**
 * Implements View.OnClickListener so that every type row created in buildContentViews sends its
 * clicks to onClick here.
 */
class ProductAdviceActivity : BaseActivity(), View.OnClickListener {
    /**
     * The row currently chosen. Its tag holds the Api_FEEDBACK_FeedbackTypeEntity that canSubmit,
     * the analytics calls and the page-2 heading read back. It stays null until the first
     * selection.
     */
    private var selectedItemLayout : ProductAdviceSelectItemLayout? = null
    /**
     * Kept so that onClick, the confirmation dialog and the keyboard listener can show, clear and
     * locate the order field. A new one replaces it each time buildContentViews runs.
     */
    private var orderInputLayout: ProductOrderInputLayout? = null
    /**
     * Created near the end of onCreate. The focus listeners call isSoftKeyboardOpened on it, so it
     * has to exist before either input field can gain focus.
     */
    private lateinit var softKeyboardStateHelper : KeyboardUtils
    // Input field (TYPE_ADVICE or TYPE_ORDER) that last gained focus
    private var focusedType = 0

    /**
     * Filled by the generated injector from intent extras. If they are still uninitialized,
     * onCreate sets both to "" before uploadScreenShot and buildContentViews read them.
     */
    lateinit var screenShotPic : String
    lateinit var from : String

    /**
     * Submit button. updateConfirmButton recomputes its enabled state after each selection and
     * each text change.
     */
    private lateinit var tvConfirm : TextView

    /**
     * adviceContent holds the page-1 type list and adviceInput holds the page-2 fields.
     * buildContentViews empties and refills both.
     */
    private lateinit var adviceContent : LinearLayout
    private lateinit var adviceInput : LinearLayout

    /**
     * Bottom bar that setPageMode shows only on page 2.
     */
    private lateinit var adviceBottom : LinearLayout

    private lateinit var backView : View
    /**
     * nestedScrollView wraps page 1 and nestedScrollView2 wraps page 2. setPageMode toggles them,
     * and the keyboard code scrolls only nestedScrollView2.
     */
    private lateinit var nestedScrollView : NestedScrollView
    private lateinit var nestedScrollView2 : NestedScrollView

    /**
     * contentView is the root handed to KeyboardUtils. The bottom edge of titleView is the line
     * that input fields are scrolled up to.
     */
    private lateinit var contentView : ViewGroup
    private lateinit var titleView : View
    /**
     * Page-2 heading created in buildContentViews. setPageMode(2) writes the chosen type's
     * questionText into it.
     */
    private var tvQuestionType : TextView? = null

    /**
     * A single request object that every handler mutates and submitFeedback sends. It is never
     * rebuilt, so a failed submit followed by a retry resends everything gathered so far.
     */
    private var feedbackRequest = Api_FEEDBACK_FeedbackRequest()
    /**
     * Server-provided types. Both success and failure of getAdvice clear the list first.
     */
    private val feedbackTypes = ArrayList<Api_FEEDBACK_FeedbackTypeEntity>()

    private var adviceInputLayout : ProductAdviceInputLayout? = null

    private var chooseImageLayout : ProductAdviceChooseImageLayout? = null

    // 1: question type list, 2: input page
    private var pageMode = 1

    /**
     * Gives imageUrls a list up front so that uploadScreenShot and onActivityResult can addAll
     * into it directly.
     */
    init {
        feedbackRequest.imageUrls = ArrayList()
    }


    /**
     * On success it replaces feedbackTypes (a null response leaves the list empty), builds the
     * views, and only then starts the screenshot upload, so chooseImageLayout already exists when
     * the upload answers. On failure it only shows the message and builds no views, so the input
     * fields and tvQuestionType stay null.
     */
    private fun getAdvice () {
        AddressApi.getFeedBackList().subscribe(object : ApiCallback2<List<Api_FEEDBACK_FeedbackTypeEntity>>() {
            override fun onSuccess(resp: List<Api_FEEDBACK_FeedbackTypeEntity>?) {
                feedbackTypes.clear()
                resp?.let {
                    feedbackTypes.addAll(it)
                }

                buildContentViews()
                uploadScreenShot()
            }

            override fun onFailure(msg: SimpleMsg) {
                feedbackTypes.clear()
                ToastUtils.showMsg(activityRef, msg)
            }
        })
    }

    /**
     * Returns true outright when no types are loaded. Otherwise it requires a non-empty
     * feedbackType; the branch for an order-linking selected row applies the same check and
     * returns early. Example: types loaded and nothing picked yet, so feedbackType is unset and
     * the result is false. The order number is never checked here.
     */
    private fun canSubmit () : Boolean {
        if (feedbackTypes.size > 0) {
            (selectedItemLayout?.tag as? Api_FEEDBACK_FeedbackTypeEntity)?.let {
                var layoutAdvice = it
                if (layoutAdvice.isLinkOrder == 1) {
                    if (StringUtils.isEmpty(feedbackRequest.feedbackType)) {
                        return@canSubmit false
                    }
                    return@canSubmit true
                }
            }

            if (StringUtils.isEmpty(feedbackRequest.feedbackType)) {
                return false
            }
        }

        return true
    }

    /**
     * The same condition guards the submit click in onCreate, so the button state and the click
     * check agree.
     */
    private fun updateConfirmButton() {
        tvConfirm.isEnabled = canSubmit() && !StringUtils.isEmpty(feedbackRequest.suggestionContent)
    }

    /**
     * Rebuilds both containers from feedbackTypes. The page-1 section (heading, one row per type,
     * customer-service link) is added only when types exist. The page-2 section (heading, order
     * field, advice field, image chooser) is always added, and each of its parts is stored in a
     * field for later handlers.
     */
    private fun buildContentViews () {
        var fromSearch = false
        var defaultHint = ""

        adviceContent.removeAllViews()

        if (feedbackTypes.isNotEmpty()) {
            // from only affects the order field's initial visibility further down.
            if ("search" == from) {
                fromSearch = true
            }

            var titleView = TextView(activityRef)
            titleView.textSize = 15f
            titleView.paint.isFakeBoldText = true
            titleView.text = "请选择问题发生的场景"
            titleView.setTextColor(Color.parseColor("#FF333333"))
            titleView.isFocusable = true
            titleView.isFocusableInTouchMode = true

            var titleParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            titleParams.topMargin = DisplayUtils.dp2px(15f)
            titleParams.leftMargin = DisplayUtils.dp2px(15f)
            titleParams.bottomMargin = DisplayUtils.dp2px(15f)


            adviceContent.addView(titleView, titleParams)

            var index = 0
            for (layoutAdvice in feedbackTypes) {
                val subView = ProductAdviceSelectItemLayout(activityRef)
                // The tag carries the entity that onClick, selectItem and canSubmit read back;
                // position is the index reported in analytics.
                subView.tag = layoutAdvice
                subView.position = index
                subView.setOnClickListener(this)
                adviceContent.addView(subView)

                subView.bindFeedbackType(layoutAdvice)

                // One exposure event per row with its index. Example: three types report positions
                // "0", "1" and "2".
                var quoteArr = SAStat.EventMore.build();
                quoteArr.put("event_position", "$index")
                SAStat.exposeActivity(activityRef, "e_2022032819572627", quoteArr)
                index++
            }

            var customLayout = LinearLayout(activityRef)
            customLayout.orientation = LinearLayout.HORIZONTAL
            customLayout.gravity = Gravity.CENTER
            var customIcon = YitIconTextView(activityRef)
            customIcon.textSize = 16f
            customIcon.setText(R.string.icon_custom)
            customIcon.setTextColor(Color.parseColor("#FFC13B38"))

            var leftIconRect = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            customLayout.addView(customIcon, leftIconRect)


            var customText = TextView(activityRef)
            customText.textSize = 13f
            customText.paint.isFakeBoldText = true
            customText.text = "联系平台客服"
            customText.setTextColor(Color.parseColor("#FFC13B38"))

            var leftTextRect = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            leftTextRect.leftMargin = DisplayUtils.dp2px(4f)
            customLayout.addView(customText, leftTextRect)

            // Opens customer service with pageType "FEEDBACK" and records a click event.
            customLayout.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    var paramBundle = Bundle()
                    paramBundle.putString("pageType", "FEEDBACK")
                    ActivityUtils2.openCustomerService(activityRef, paramBundle, "")

                    SAStat.clickActivity(activityRef, "e_2022032820390402")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

            var customParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            customParams.topMargin = DisplayUtils.dp2px(40f)

            adviceContent.addView(customLayout, customParams)

            // After the loop, the same event id is reported once more without a position.
            SAStat.exposeActivity(activityRef, "e_2022032819572627")
        }

        // Built even when no types were loaded, so the page-2 fields always exist after a
        // successful fetch.
        adviceInput.removeAllViews()

        var titleView2 = TextView(activityRef)
        titleView2.textSize = 15f
        titleView2.paint.isFakeBoldText = true
        titleView2.setTextColor(Color.parseColor("#FF333333"))
        titleView2.isFocusable = true
        titleView2.isFocusableInTouchMode = true

        var tvTitleParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvTitleParams.topMargin = DisplayUtils.dp2px(15f)
        tvTitleParams.leftMargin = DisplayUtils.dp2px(15f)
        tvTitleParams.bottomMargin = DisplayUtils.dp2px(15f)

        adviceInput.addView(titleView2, tvTitleParams)
        // Left without text here; setPageMode(2) fills it in.
        tvQuestionType = titleView2

        var orderLayout = ProductOrderInputLayout(activityRef)
        var orderParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        adviceInput.addView(orderLayout, orderParams)
        // Each watcher is tagged with its field type so that afterTextChanged knows which request
        // field to write.
        orderLayout.setTextWatcher(createTextWatcher(TYPE_ORDER))
        // fromSearch can only be true inside the non-empty branch, so feedbackTypes[0] is read
        // only when a first element exists. Example: from="search" and the first type has
        // isLinkOrder=1 gives VISIBLE. Otherwise the field stays hidden until onClick picks an
        // order-linking type.
        orderLayout.visibility = if (fromSearch && feedbackTypes[0].isLinkOrder == 1) View.VISIBLE else View.GONE
        orderLayout.setOnFocusChangeListener (createFocusListener(TYPE_ORDER))
        orderInputLayout = orderLayout


        var adviceLayout = ProductAdviceInputLayout(activityRef)
        var adviceParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        adviceInput.addView(adviceLayout, adviceParams)

        adviceLayout.setTextWatcher(createTextWatcher(TYPE_ADVICE))
        if (!StringUtils.isEmpty(defaultHint)) {
            adviceLayout.setHint(defaultHint)
        }
        adviceLayout.setOnFocusChangeListener (createFocusListener(TYPE_ADVICE))
        adviceInputLayout = adviceLayout


        var imageLayout = ProductAdviceChooseImageLayout(activityRef)
        // This listener only records an analytics click tagged with the selected type's
        // questionText.
        imageLayout.addClickListener = object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                var quoteArr = SAStat.EventMore.build();
                var eventType = selectedItemLayout?.tag as? Api_FEEDBACK_FeedbackTypeEntity
                quoteArr.put("event_tag_type", eventType?.questionText.toString())
                SAStat.clickActivity(activityRef, "e_2022032820522473", quoteArr)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        var imageParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        adviceInput.addView(imageLayout, imageParams)
        chooseImageLayout = imageLayout
    }

    /**
     * Does nothing when no screenshot path was passed. Otherwise it uploads that one path under
     * "FEEDBACK", appends the returned strings to imageUrls and refreshes the chooser. A null or
     * empty response leaves the images unchanged, and onFinish closes the loading dialog in every
     * case.
     */
    private fun uploadScreenShot () {
        if (StringUtils.isEmpty(screenShotPic)) {
            return
        }
        showLoadingWithText("")
        AddressApi.uploadImages(listOf(screenShotPic), "FEEDBACK").subscribe(object : ApiCallback2<List<String>>() {
            override fun onSuccess(resp: List<String>?) {
                super.onSuccess(resp)
                // Returns early if the chooser has not been built, since the result would have
                // nowhere to show.
                if (chooseImageLayout == null) {
                    return
                }
                resp?.let {
                    if (!it.isEmpty()){
                        Logger.debug("ProductAdviceActivity", "out:" + it)
                        feedbackRequest.imageUrls.addAll(it)
                        chooseImageLayout?.setImages(feedbackRequest.imageUrls)
                    }
                }
            }

            override fun onFailure(msg: SimpleMsg) {
                ToastUtils.showMsg(activityRef, msg)
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /**
     * Fills the device fields, using "" for any null brand, model or network. It shows a success
     * toast and finishes only when the response is non-null with value true; any other response
     * shows a failure toast and keeps the page open.
     */
    private fun submitFeedback() {
        var quoteArr = SAStat.EventMore.build();
        var eventType = selectedItemLayout?.tag as? Api_FEEDBACK_FeedbackTypeEntity
        quoteArr.put("event_tag_type", eventType?.questionText.toString())
        SAStat.clickActivity(activityRef, "e_2022032820564973", quoteArr)

        if (StringUtils.isEmpty(feedbackRequest.feedbackType)) {
            // Reachable when no types were loaded, because canSubmit returns true in that case
            // with feedbackType never set.
            feedbackRequest.feedbackType = "-1";
        }
        feedbackRequest.mobileBrand = ActivityUtils.getMobileBrand() ?: ""
        feedbackRequest.mobileModule = ActivityUtils.getMobileModel() ?: ""
        feedbackRequest.mobileSystemVersion = ActivityUtils.getAndroidRelease()
        feedbackRequest.platform = "ANDROID"
        feedbackRequest.network = ActivityUtils.getNetworkType(activityRef) ?: ""

        AddressApi.submitFeedback(feedbackRequest).subscribe(object : ApiCallback2<Api_BoolResp>() {
            override fun onSuccess(resp: Api_BoolResp?) {
                if (resp != null && resp.value) {
                    Toast.makeText(activityRef, "提交成功", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(activityRef, "提交失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onStart() {
                showDefaultLoading()
            }

            override fun onFailure(msg: SimpleMsg) {
                ToastUtils.showMsg(activityRef, msg)
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /**
     * Delegates to ActivityResultUtils. Only results for request code 66 with a non-empty path
     * list are appended to the same imageUrls list that the screenshot upload fills, and the
     * chooser is then redrawn with the whole list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ActivityResultUtils.onActivityResult(requestCode, resultCode, data, object : ActivityResultUtils.ResultCallback {
            override fun onCancel() {

            }

            override fun onError(errorMsg: String) {
                ToastUtils.showText(activityRef, errorMsg)
            }

            override fun onResult(requestCode: Int, pathList: ArrayList<String>) {
                if (requestCode == 66 && pathList.isNotEmpty()) {
                    feedbackRequest.imageUrls.addAll(pathList)
                    chooseImageLayout?.setImages(feedbackRequest.imageUrls)
                }
            }
        })
    }

    /**
     * On page 2, back returns to the type list instead of closing; the on-screen back view in
     * onCreate does the same.
     */
    override fun onBackPressed() {
        if (pageMode == 2) {
            setPageMode(1)
        } else {
            super.onBackPressed()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        v.also {
            if (it is ProductAdviceSelectItemLayout &&
                it.tag is Api_FEEDBACK_FeedbackTypeEntity) {

                // When the current type links orders and an order number has been typed, switching
                // types asks for confirmation first. Confirming clears the order text, sets the
                // order field's visibility from the clicked row's type and then selects that row;
                // cancelling changes nothing.
                if ((selectedItemLayout?.tag as? Api_FEEDBACK_FeedbackTypeEntity)
                    ?.isLinkOrder == 1 && !StringUtils.isEmpty(feedbackRequest.orderNo)) {
                    var builder = CommonDialog.Builder(activityRef)
                    builder.setType(1)
                    builder.setMessage("变更问题类型将取消订单关联\n是否变更？")
                    builder.setNegativeButton("取消", null)
                    builder.setPositiveButton("确定", object : View.OnClickListener{
                        @SensorsDataInstrumented
                        override fun onClick(view: View?) {

                            orderInputLayout?.also { orderLayout ->
                                orderLayout.setInputText("");
                                orderLayout.visibility = View.GONE
                                // it here is the clicked row captured from the outer onClick, not
                                // the dialog button.
                                if ((it.tag as Api_FEEDBACK_FeedbackTypeEntity).isLinkOrder == 1) {
                                    orderLayout.visibility = View.VISIBLE
                                }
                            }

                            selectItem(it)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
                    builder.show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return
                }

                // With no order number typed, the switch happens at once and the order field
                // follows the new type.
                if ((it.tag as Api_FEEDBACK_FeedbackTypeEntity).isLinkOrder == 1) {
                    orderInputLayout?.visibility = View.VISIBLE
                } else {
                    orderInputLayout?.visibility = View.GONE
                }
                selectItem(it)


                var quoteArr = SAStat.EventMore.build();
                // Read after selectItem, so this reports the newly chosen row's index.
                quoteArr.put("event_position", "${selectedItemLayout?.position}")
                SAStat.clickActivity(activityRef, "e_2022032819553531", quoteArr);
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            } else {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_product_advice)

        // Defaults for the case where the injector left these unset, because later code reads
        // them.
        if (!::screenShotPic.isInitialized) {
            screenShotPic = ""
        }


        if (!::from.isInitialized) {
            from = ""
        }
        backView = findViewById(R.id.wgt_back)
        adviceContent = findViewById(R.id.ll_content)
        nestedScrollView = findViewById(R.id.nsv_content)
        adviceInput = findViewById(R.id.ll_input)
        nestedScrollView2 = findViewById(R.id.nsv_input)
        adviceBottom = findViewById(R.id.ll_product_advice_bottom)
        tvConfirm = findViewById(R.id.tv_product_suggest_confirm)
        contentView = findViewById(R.id.cl_product_advice_container)
        titleView = findViewById(R.id.rl_product_suggest_head)

        backView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (pageMode == 2) {
                    setPageMode(1)
                } else {
                    finish()
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        tvConfirm.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (canSubmit() && !StringUtils.isEmpty(feedbackRequest.suggestionContent)) {
                    submitFeedback()
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Asynchronous; its callbacks use the views bound above.
        getAdvice()


        softKeyboardStateHelper = KeyboardUtils(contentView)
        // Waits 100 ms, then smoothly scrolls the focused field's top up to the head view's
        // bottom. Example: advice field top at 900 and head bottom at 200 gives a scroll of 700.
        softKeyboardStateHelper.addSoftKeyboardStateListener(object : KeyboardUtils.OnSoftKeyboardListener{
            override fun onKeyboardShown(keyboardHeight: Int) {
                nestedScrollView.postDelayed({
                    if (focusedType == TYPE_ADVICE) {
                        var adviceTop = DisplayUtils.getViewRect(adviceInputLayout).top.toInt()
                        var dis = adviceTop - DisplayUtils.getViewRect(titleView).bottom.toInt()
                        nestedScrollView2.smoothScrollBy(0, dis)
                    } else if (focusedType == TYPE_ORDER) {
                        var locations = IntArray(2)
                        orderInputLayout?.getLocationInWindow(locations)
                        // For the order field, this scrolls by its window y minus the head
                        // view's bottom.
                        nestedScrollView2.smoothScrollBy(0, locations[1] - DisplayUtils.getViewRect(titleView).bottom.toInt())
                    }
                }, 100)
            }

            override fun onKeyboardHidden() {

            }
        })
    }

    /**
     * Order matters: selectedItemLayout is replaced before updateConfirmButton and setPageMode, so
     * the button check, the heading and the analytics all see the new type. Reselecting the same
     * row does not clear its highlight, because of the identity check.
     */
    private fun selectItem(item: ProductAdviceSelectItemLayout) {
        item.setAdviceSelected(true)
        feedbackRequest.feedbackType = item.getAdviceType()
        feedbackRequest.feedbackTypeDesc = item.getAdviceTypeDesc()

        var layoutAdvice = item.tag as Api_FEEDBACK_FeedbackTypeEntity
        updateHint(layoutAdvice)

        if (selectedItemLayout !== item) selectedItemLayout?.setAdviceSelected(false)
        selectedItemLayout = item
        updateConfirmButton()

        setPageMode(2)
    }

    /**
     * Falls back to a fixed prompt when the type has no feedbackTips. Nothing happens if the
     * advice field does not exist yet.
     */
    private fun updateHint(layoutAdvice: Api_FEEDBACK_FeedbackTypeEntity) {
        var tips = layoutAdvice.feedbackTips
        adviceInputLayout?.also {
            it.setHint(
                if (StringUtils.isEmpty(tips)) {
                    "请输入您的建议或反馈"
                } else {
                    tips
                })
        }
    }

    /**
     * Records which field gained focus for the keyboard listener. If the keyboard is already open,
     * it scrolls at once with scrollBy, using the same top-minus-head-bottom distance, instead of
     * waiting for onKeyboardShown.
     */
    private fun createFocusListener(type: Int): View.OnFocusChangeListener {
        return object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    return
                }
                focusedType = type
                if (softKeyboardStateHelper.isSoftKeyboardOpened()) {
                    if (focusedType == TYPE_ADVICE) {
                        var adviceTop = DisplayUtils.getViewRect(adviceInputLayout).top.toInt()
                        nestedScrollView2.scrollBy(0, adviceTop - DisplayUtils.getViewRect(titleView).bottom.toInt())
                    } else if (focusedType == TYPE_ORDER) {
                        var orderTop = DisplayUtils.getViewRect(orderInputLayout).top.toInt()
                        nestedScrollView2.scrollBy(0, orderTop - DisplayUtils.getViewRect(titleView).bottom.toInt());
                    }
                }

            }
        }
    }

    /**
     * Text is trimmed before it is stored, so "  abc " becomes "abc". Whitespace-only advice is
     * stored as empty and keeps submit disabled.
     */
    private fun createTextWatcher(type : Int): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (type == TYPE_ADVICE) {
                    feedbackRequest.suggestionContent = s.toString().trim()
                } else if (type == TYPE_ORDER) {
                    feedbackRequest.orderNo = s.toString().trim()
                }

                updateConfirmButton()
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence,
                start: Int, before: Int, count: Int
            ) { }
        }
    }

    /**
     * Any mode other than 1 is treated as page 2. That branch reports two exposure events, writes
     * the selected type into the heading and shows the input page with its bottom bar.
     */
    private fun setPageMode(mode : Int) {
        pageMode = mode

        if (pageMode == 1) {
            nestedScrollView.visibility = View.VISIBLE
            nestedScrollView2.visibility = View.GONE
            adviceBottom.visibility = View.GONE
        } else {
            var quoteArr = SAStat.EventMore.build();
            var eventType = selectedItemLayout?.tag as? Api_FEEDBACK_FeedbackTypeEntity
            quoteArr.put("event_tag_type", eventType?.questionText.toString())

            SAStat.exposeActivity(activityRef, "e_2022032820582144", quoteArr)
            SAStat.exposeActivity(activityRef, "e_2022032820533856", quoteArr)

            tvQuestionType?.also {
                it.text = "您选择的问题类型是：" + (selectedItemLayout?.tag as? Api_FEEDBACK_FeedbackTypeEntity)
                ?.questionText.toString()
            }
            nestedScrollView.visibility = View.GONE
            nestedScrollView2.visibility = View.VISIBLE
            adviceBottom.visibility = View.VISIBLE
        }

    }

    /**
     * Distinct bit values 1 and 2 tag the two input fields in focusedType and in the text
     * watchers.
     */
    companion object {
        private const val TYPE_ADVICE = 1 shl 0;
        private const val TYPE_ORDER = 1 shl 1;
    }
}
