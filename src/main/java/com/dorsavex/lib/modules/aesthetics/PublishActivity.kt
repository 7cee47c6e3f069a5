/*
 * Lets the user write a text of at least 50 characters and attach up to 9 images in a three-column
 * grid, then sends both with reviewId and roundId through AestheticsApi.publish. When reviewId is
 * nonzero, the screen first loads an existing review and fills in its text and image URLs.
 * Picking, deleting, dragging and swiping images all change the adapter's data list in place.
 * updateFooterState and onImageDeleted keep the add-image footer and the touch helper's excluded
 * position in step with the list size. Leaving while any text or image is present asks for
 * confirmation first.
 */
package com.dorsavex.lib.modules.aesthetics

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_AESTHETICSLAB_ReviewDetailResp
import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.image.KeyboardUtils
import com.milania.common.utils.ImagePickerUtils
import com.milania.common.utils.ToastUtils
import com.milania.utils.StringUtils

class PublishActivity : BaseActivity(), YitItemTouchHelper.MoveSwipeListener,
        PublicImageAdapter.DeleteImageListener {

    /**
     * Set by the autowired injector from a string extra. A nonzero value makes isWindowTranslucent
     * load that review on create.
     */
    @JvmField var reviewId: Long = 0

    @JvmField var roundId: Long = 0

    private val imageAdapter = PublicImageAdapter(this)
    /**
     * Position 0 starts excluded because the list is empty then. Later calls move the exclusion to
     * the index equal to the image count.
     */
    private val touchHelper: YitItemTouchHelper = YitItemTouchHelper.Builder(this).apply {
        setExcludedPositions(0)
        setLongPressDragEnabled(true)
        setDirection(2)
    }.build()

    var publicClickListener = View.OnClickListener {
        // Uses the same 50-character threshold as the text watcher that colours tvPublish, so the
        // button only looks enabled when this check passes.
        if (editDesc.text.length < 50) {
            ToastUtils.showText("内容太少，最少填写50字")
        } else {
            showLoadingWithText("")
        AestheticsApi.publish(reviewId, roundId, editDesc.text.toString(), imageAdapter.getData())
                    .enqueue(object : ApiCallback2<Api_NumberResp>() {
                        override fun onSuccess(response: Api_NumberResp?) {
                            dismissDialogs()
                            ToastUtils.showText("发布成功")
                            finish()
                        }

                        // On failure the screen stays open with its content, so the user can tap
                        // publish again.
                        override fun onFailure(msg: SimpleMsg?) {
                            msg?.let {
                                ToastUtils.showText(it.content)
                            }
                            dismissDialogs()
                        }
                    })
        }
    }

    // Keeps the add-image footer and the drag exclusions in sync with the image count.
    private fun updateFooterState() {
        // The excluded index is one past the last image. With 4 images it is 4, and with 0 images
        // it is 0, as at startup.
        touchHelper.builder.setExcludedPositions(imageAdapter.data.size)
        // At 9 images the footer is hidden and no position is excluded, so every cell is an image.
        if (imageAdapter.getData().size < 9) {
            if (!imageAdapter.getShowFooter()) {
                imageAdapter.setShowFooter(true)
            }
        } else {
            touchHelper.builder.clearExcludedPositions()
            imageAdapter.setShowFooter(false)
        }
    }

    private fun addDescriptionWatcher() {
        editDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length < 50) {
                    tvPublish.setTextColor(Color.parseColor("#CCCCCC"))
                } else {
                    tvPublish.setTextColor(Color.parseColor("#C13B38"))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onAddImageClicked() {
        // Limits the picker to the remaining slots. With 4 images attached, at most 9 - 4 = 5 more
        // can be picked.
        ImagePickerUtils.openImagePicker(this, false, 9 - imageAdapter.getData().size, null, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePickerUtils.handleActivityResult(requestCode, resultCode, data, object : ImagePickerUtils.OnImagesPickedListener {
            override fun onImagesPicked(code: Int, pathList: ArrayList<String>) {
                // After adding picked paths, the footer and exclusion must be refreshed, or a
                // tenth slot could still be offered.
                imageAdapter.appendOrSetItems(pathList)
                updateFooterState()
            }
        })
    }

    /**
     * Both this and the back widget go through releaseFixedOrientation, so a draft is never
     * dropped without confirmation.
     */
    override fun onBackPressed() {
        releaseFixedOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish)

        wgtBack.setOnClickListener {
            releaseFixedOrientation()
        }

        rvList.layoutManager = GridLayoutManager(this, 3)
        rvList.adapter = imageAdapter
        (rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvList.setHasFixedSize(true)
        rvList.isNestedScrollingEnabled = false

        // Starts the adapter with an empty list, so getData() is a list to append to before any
        // image is picked.
        imageAdapter.appendOrSetItems(ArrayList())
        tvPublish.setOnClickListener(publicClickListener)
        editDesc.requestFocus()
        KeyboardUtils.showKeyboard(editDesc, this)
        // The watcher is added before isWindowTranslucent runs, so text loaded from an existing
        // review recolours the publish button too.
        addDescriptionWatcher()

        val itemTouchHelper = ItemTouchHelper(touchHelper)
        itemTouchHelper.attachToRecyclerView(rvList)

        // Hides the soft keyboard whenever the content area is touched.
        svContent.setOnTouchListener(View.OnTouchListener { _, _ ->
            val imm = activityRef.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editDesc.windowToken, 0)
            imm.hideSoftInputFromWindow(editDesc.windowToken, InputMethodManager.RESULT_SHOWN)
            KeyboardUtils.hideKeyboard(editDesc, this@PublishActivity)
            // Returning false leaves the touch unconsumed, so the content view still scrolls.
            false
        })

        isWindowTranslucent()
    }

    fun releaseFixedOrientation() {
        // Any image or any character counts as a draft. Only a fully empty form closes without a
        // dialog.
        if (imageAdapter.getData().size > 0 || editDesc.text.isNotEmpty()) {
            showConfirmDialog("", "确定要放弃发布吗？", "放弃发布", View.OnClickListener {
                finish()
            }, "继续编辑", View.OnClickListener { dismissDialogs() })
        } else {
            finish()
        }
    }

    fun isWindowTranslucent() {
        // With reviewId 0 nothing is loaded and the form stays empty for a new post.
        if (reviewId != 0L) {
            showLoadingWithText("")
            AestheticsApi.getReviewDetail(reviewId).enqueue(object: ApiCallback2<Api_AESTHETICSLAB_ReviewDetailResp>(){
                override fun onSuccess(response: Api_AESTHETICSLAB_ReviewDetailResp) {
                    dismissDialogs()
                    editDesc.setText(response.reviewInfo.content)
                    val imageList = ArrayList<String>()
                    for (info in response.reviewInfo.imageInfoList) {
                        imageList.add(info.url)
                    }
                    // Images and footer state are updated only when the review had at least one
                    // URL. Otherwise the empty list from onCreate stays.
                    if (!StringUtils.isEmpty(imageList)) {
                        imageAdapter.appendOrSetItems(imageList)
                        updateFooterState()
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    msg?.let {
                        ToastUtils.showText(it.content)
                    }
                    dismissDialogs()
                    // A failed load closes the screen instead of showing an empty form for an
                    // existing review.
                    finish()
                }
            })
        }
    }

    override fun onImageDeleted(position: Int, path: String) {
        // Removes by value, so the first entry equal to path is dropped, not necessarily the one
        // at position.
        imageAdapter.getData().remove(path)
        touchHelper.builder.setExcludedPositions(imageAdapter.data.size)
        if (imageAdapter.getData().size < 9) {
            if (!imageAdapter.getShowFooter()) {
                imageAdapter.setShowFooter(true)
                // Going from 9 images to 8 re-shows the footer, and this branch returns without
                // the per-item notifications below.
                return
            }
            try {
                imageAdapter.notifyItemRemoved(position)
                // Refreshes the cells after the removed one. Deleting position 2 leaves 6 images
                // if 7 were present, so positions 2 to 5 (count 4) are rebound.
                imageAdapter
                        .notifyItemRangeChanged(position, imageAdapter.getData().size - position)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the fine-grained notifications throw, a full refresh redraws the grid from
                // the list.
                imageAdapter.notifyDataSetChanged()
            }
        } else {
            touchHelper.builder.clearExcludedPositions()
            imageAdapter.setShowFooter(false)
        }
    }

    override fun onItemSwiped(position: Int): Boolean {
        // The adapter list is edited before notifying, so RecyclerView sees the same size as the
        // data.
        imageAdapter.getData().removeAt(position)
        imageAdapter.notifyItemRemoved(position)
        return true
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // The data list is reordered first, so getData() matches the on-screen order that publish
        // later sends.
        YitItemTouchHelper.moveItem(imageAdapter.getData(), fromPosition, toPosition)
        imageAdapter.notifyItemMoved(fromPosition, toPosition)
        // Returning true accepts the move, so drag reordering carries on.
        return true
    }
}

// Views of activity_publish, formerly read through kotlinx.android.synthetic.
private val android.app.Activity.editDesc: EditText get() = findViewById(R.id.editDesc)
/**
 * Each getter calls findViewById on every access and caches nothing. Each use looks the view up
 * again.
 */
private val android.app.Activity.tvPublish: TextView get() = findViewById(R.id.tvPublish)
private val android.app.Activity.wgtBack: View get() = findViewById(R.id.wgtBack)
private val android.app.Activity.rvList: RecyclerView get() = findViewById(R.id.rvList)
private val android.app.Activity.svContent: View get() = findViewById(R.id.svContent)
