/*
 * Provides a screen for writing a topic post with text and up to nine images, then publishing it
 * through PostApi. A nonzero postId makes releaseFixedOrientation load the existing post during
 * onCreate, so postId must be set before then. Picking, deleting, dragging and swiping images all
 * change imageAdapter.data. isWindowTranslucent and onImageDeleted keep the add-image footer and
 * the drag exclusion at index data.size in step with that list. The back key and the back widget
 * both go through showFinishDialog, which asks for confirmation before discarding text or images.
 */
package com.dorsavex.lib.modules.topic.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dorsavex.lib.modules.aesthetics.PublicImageAdapter
import com.dorsavex.lib.modules.aesthetics.YitItemTouchHelper
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.utils.StringUtils
import com.milania.common.base.BaseActivity
import com.milania.common.image.KeyboardUtils
import com.milania.common.utils.ImagePicker
import com.milania.common.utils.ToastUtils

import framework.core.network.api.post.service.PostApi

class PostPublishActivity : BaseActivity(), YitItemTouchHelper.MoveSwipeListener, PublicImageAdapter.DeleteImageListener {

    @JvmField
    var topicId: Int = 0
    @JvmField
    var postId: Int = 0
    @JvmField
    var topicName: String? = ""

    /**
     * Each getter calls findViewById on every access, so these views are only usable after
     * setContentView in onCreate.
     */
    private val editDesc get() = findViewById<android.widget.EditText>(R.id.editDesc)
    private val tvPublish get() = findViewById<android.widget.TextView>(R.id.tvPublish)
    private val wgtBack get() = findViewById<View>(R.id.wgtBack)
    private val rvList get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
    private val svContent get() = findViewById<View>(R.id.svContent)
    private val topicTagsView get() = findViewById<com.milania.common.widgets.YitTagsView>(R.id.topicTagsView)

    /**
     * Rejects empty text, then sends the topic, post id, text and current image list in adapter
     * order. Success finishes with RESULT_OK; failure shows the server message and keeps the
     * screen open.
     */
    public var publicClickListener = View.OnClickListener {
        if (TextUtils.isEmpty(editDesc.text)) {
            ToastUtils.show("请写点什么")
            return@OnClickListener
        }

        showLoadingWithText("")

        PostApi.publishPost(topicId, postId, editDesc.text.toString(), imageAdapter.data).execute(object : ApiCallback2<Api_BoolResp>() {
            override fun onSuccess(response: Api_BoolResp?) {
                dismissDialogs()
                ToastUtils.show("发布成功")
                setResult(Activity.RESULT_OK)
                this@PostPublishActivity.finish()
            }

            override fun onFailure(msg: SimpleMsg?) {
                msg?.run { ToastUtils.show(msg.content) }
                dismissDialogs()
            }
        })
    }

    /**
     * The footer sits at index data.size, so with 3 images position 3 is excluded from dragging.
     * At 9 images the footer is hidden and nothing is excluded.
     */
    private fun isWindowTranslucent() {
        touchHelper.builder.setExcludedPositions(imageAdapter.data.size)
        if (imageAdapter.data.size < 9) {
            if (!imageAdapter.getShowFooter()) {
                imageAdapter.setShowFooter(true)
            }
        } else {
            touchHelper.builder.clearExcludedPositions()
            imageAdapter.setShowFooter(false)
        }
    }

    /**
     * Property initializers run in declaration order, so this exists before touchHelper is built,
     * and both exist before onCreate.
     */
    private val imageAdapter: PublicImageAdapter = PublicImageAdapter(this)

    private fun initTextWatcher() {
        editDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    // The colour change is only visual; publicClickListener still checks for empty
                    // text itself.
                    tvPublish.setTextColor(Color.parseColor("#CCCCCC"))
                } else {
                    tvPublish.setTextColor(Color.parseColor("#C13B38"))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    override fun onAddImageClicked() {
        // Requests only the remaining slots; for example, with 4 images already present, up to 5
        // more can be picked.
        ImagePicker.open(this, false, 9 - imageAdapter.data.size, null, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Appends the picked paths, then resyncs the footer and the drag exclusion for the new
        // count.
        ImagePicker.onActivityResult(requestCode, resultCode, data, object : ImagePicker.Callback {
            override fun onPicked(type: Int, paths: java.util.ArrayList<String>) {
                imageAdapter.appendOrSetItems(paths)

                isWindowTranslucent()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_post_publish)
        wgtBack.setOnClickListener {
            showFinishDialog()
        }

        // The cast assumes the RecyclerView's default animator. Turning off change animations
        // stops the range rebinding in onImageDeleted from crossfading items.
        val simpleItemAnimator = rvList.itemAnimator as SimpleItemAnimator
        simpleItemAnimator.supportsChangeAnimations = false

        rvList.layoutManager = GridLayoutManager(this, 3)
        rvList.setHasFixedSize(true)
        rvList.isNestedScrollingEnabled = false

        rvList.adapter = imageAdapter

        // Starts with an empty list, which matches the initial exclusion of position 0 on
        // touchHelper.
        imageAdapter.appendOrSetItems(mutableListOf())

        tvPublish.setOnClickListener(publicClickListener)

        editDesc.requestFocus()
        // Caps the description at 499 characters.
        editDesc.filters = arrayOf(InputFilter.LengthFilter(499))

        KeyboardUtils.showKeyboard(editDesc, this)

        initTextWatcher()

        ItemTouchHelper(touchHelper).attachToRecyclerView(rvList)

        // Hides the keyboard when the content area is touched; returning false lets the touch
        // event continue to the view.
        svContent.setOnTouchListener { view, motionEvent ->
            val manager = this@PostPublishActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(editDesc.windowToken, 0)
            manager.hideSoftInputFromWindow(editDesc.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            KeyboardUtils.hideKeyboard(editDesc, this@PostPublishActivity)
            false
        }

        // Runs after the adapter is attached because its callback writes into editDesc and
        // imageAdapter.
        releaseFixedOrientation()

        topicTagsView.addTag(topicName ?: "话题标签")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns true while the confirmation dialog is shown, so the key is consumed.
            return showFinishDialog()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows the dialog only when there is text or at least one image. Otherwise it finishes at
     * once and returns false, so onKeyDown reports the key as unhandled.
     */
    val showFinishDialog: () -> Boolean = {
        var finish = true

        if ((editDesc.text.isEmpty().not() || imageAdapter.data.size > 0)) {
            showConfirmDialog("", "确定要放弃发布吗？", "放弃发布", View.OnClickListener { finish() }, "继续编辑", View.OnClickListener { dismissDialogs() })
        } else {
            finish()
            finish = false
        }
        finish
    }

    private val touchHelper = YitItemTouchHelper.Builder(this).apply {
        setExcludedPositions(0)
        setLongPressDragEnabled(true)
        setDirection(2)
    }.build()

    /**
     * 如果是修改代表的API
     */
    fun releaseFixedOrientation() {
        // In edit mode, fetches the post and fills in its text and image URLs. A failed load shows
        // the message and closes the screen.
        if (postId != 0) {
            showLoadingWithText("")

            PostApi.getTopicPost(postId).execute(object : ApiCallback2<Api_LIFEPOST_TopicPostInfo>() {
                override fun onSuccess(response: Api_LIFEPOST_TopicPostInfo) {
                    dismissDialogs()

                    editDesc.setText(response.content)

                    val list: MutableList<String> = mutableListOf()
                    response.imageInfoList.forEach {
                        list.add(it.url)
                    }

                    // Only touches the adapter when the post has images; otherwise the empty
                    // initial state stays in place.
                    if (StringUtils.isEmpty(list).not()) {
                        imageAdapter.appendOrSetItems(list)

                        isWindowTranslucent()
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    msg?.run {
                        ToastUtils.show(msg.content)
                    }
                    dismissDialogs()
                    this@PostPublishActivity.finish()
                }
            })
        }
    }


    /**
     * 删除图片事件
     */
    override fun onImageDeleted(position: Int, path: String) {
        // Removes the first entry equal to path, not the entry at position.
        imageAdapter.data.remove(path)
        touchHelper.builder.setExcludedPositions(imageAdapter.data.size)
        if (imageAdapter.data.size < 9) {
            // Going from 9 to 8 images re-shows the footer. In every other case, the removal and
            // the shifted items after position are notified, with a full refresh if that throws.
            if (imageAdapter.getShowFooter() == false) {
                imageAdapter.setShowFooter(true)
            } else {
                try {
                    imageAdapter.notifyItemRemoved(position)
                    imageAdapter.notifyItemRangeChanged(position, imageAdapter.data.size - position)
                } catch (e: Exception) {
                    e.printStackTrace()
                    imageAdapter.notifyDataSetChanged()
                }
            }
        } else {
            touchHelper.builder.clearExcludedPositions()
            imageAdapter.setShowFooter(false)
        }
    }

    override fun onItemSwiped(position: Int): Boolean {
        // Removes the item and notifies the adapter without resyncing the footer or the exclusion,
        // unlike onImageDeleted.
        imageAdapter.data.removeAt(position)
        imageAdapter.notifyItemRemoved(position)
        return true
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Moves the entry in the data list so the published image order follows the drag.
        YitItemTouchHelper.moveItem(imageAdapter.data, fromPosition, toPosition)
        imageAdapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }
}
