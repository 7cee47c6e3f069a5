/*
 * Shows a paged overlay guide over an anchor view in an activity. Construction puts the anchor
 * inside a FrameLayout, or uses it as is if it already is one. show posts a task that adds the
 * first page's GuideLayout from the factory on top, each page's dismissal advances to the next,
 * and after the last page remove takes the overlay off and puts the anchor back. Listeners hear
 * when the guide shows, changes page, is clicked or is removed. A non-empty showControlKey limits
 * showing to once through OnceShowHelper unless isForceShow is set.
 */
package com.milania.common.guide.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.milania.common.guidesupport.listener.GuideDismissListener
import com.milania.common.guidesupport.listener.OnGuideChangeListener
import com.milania.common.guidesupport.listener.OnGuidePageChangeListener
import com.milania.common.guidesupport.listener.OnGuidePageClickListener
import com.milania.common.storage.pref.OnceShowHelper
import com.milania.common.guide.model.GuidePageData
import com.milania.common.guide.view.GuideLayout
import com.milania.common.guide.view.GuideLayoutFactory

import java.security.InvalidParameterException

/**
 * An empty showControlKey turns off the once-only check; anchor defaults to the activity window's
 * decor view.
 */
class GuideController @JvmOverloads constructor(
    private val activity: AppCompatActivity,
    private val showControlKey: String="",
    private val anchor: View = activity.window.decorView,
    private val guideLayoutFactory: GuideLayoutFactory
) : LifecycleObserver {

    /**
     * Set in show before the page is actually added, so a second show call made before the posted
     * task runs returns early.
     */
    var isShowing = false
        private set
    /**
     * The FrameLayout every page is added to; set in init, so it exists before any other method
     * runs.
     */
    private lateinit var mParentView: FrameLayout
    /**
     * Null when no page is on screen; remove uses it to decide whether there is anything to undo.
     */
    private var currentLayout: GuideLayout? = null
    private var currentPage = 0
    private val onGuideChangeListeners = arrayListOf<OnGuideChangeListener>()
    private val onGuidePageChangeListeners = arrayListOf<OnGuidePageChangeListener>()
    private val onGuidePageClickListeners = arrayListOf<OnGuidePageClickListener>()
    /**
     * The anchor's position in its original parent, or -1 if the anchor was not wrapped; remove
     * reinserts the anchor there.
     */
    private var indexOfChild = -1
    private val guidePageDatas=arrayListOf<GuidePageData>()

    /**
     * When true, show ignores the once-shown record.
     */
    internal var isForceShow: Boolean = false

    init {
        // Wrapping happens at construction, so the view tree changes even if show is never called.
        generateParentView()

    }

    // Wraps the anchor in a FrameLayout at its old position unless it already is one
    private fun generateParentView() {
        if (anchor is FrameLayout) {
            mParentView = anchor
        } else {
            val rootViewCompat = FrameLayout(activity)
            // Throws if the anchor has no ViewGroup parent.
            val parent = anchor.parent as ViewGroup
            indexOfChild = parent.indexOfChild(anchor)
            parent.removeView(anchor)

            if (indexOfChild >= 0) {
                // The wrapper takes the anchor's index and layout params, so sibling order and
                // sizing stay the same.
                parent.addView(rootViewCompat, indexOfChild, anchor.layoutParams)
            } else {
                parent.addView(rootViewCompat, anchor.layoutParams)
            }

            val compat = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            rootViewCompat.addView(anchor, compat)

            mParentView = rootViewCompat
        }

    }

    /**
     * The controller is registered as an observer only in show's posted task, so this runs only
     * after a guide has been shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun handleActivityOnDestroy() {
        remove()
        activity.lifecycle.removeObserver(this)
    }

    /**
     * currentPage must be a valid index into guidePageDatas. Page clicks report currentPage as
     * read at click time.
     */
    private fun showCurrentGuidePage() {
            val guidePageData = guidePageDatas[currentPage]
            val layout = guideLayoutFactory.create(activity,guidePageData)
            layout.onGuideLayoutDismissListener = object : GuideDismissListener{
                override fun onGuideDismiss(guideLayout: GuideLayout) {
                    showNextOrRemove()
                }
            }
            layout.onPreClickListener = View.OnClickListener {
                onGuidePageClickListeners.forEach {
                    it.onGuidePageClick(currentPage)
                }
            }
            mParentView.addView(layout, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            currentLayout = layout

            onGuidePageChangeListeners.forEach {
                it.onGuidePageChanged(currentPage)
            }

            isShowing = true

    }

    /**
     * With 3 pages, dismissals move currentPage 0→1→2; dismissing page 2 fails 2 < 2 and removes
     * the guide.
     */
    private fun showNextOrRemove() {
        if(currentPage<guidePageDatas.size-1){
            currentPage+=1
            showCurrentGuidePage()
        }else{
            remove()
            isShowing = false
        }
    }

    /**
     * The valid range is 0 to size-1, and asking for the current page does nothing. If a layout is
     * up, its dismiss listener is swapped so dismissal shows the chosen page instead of advancing.
     */
    private fun showPage(page: Int) {
        if(page>=0&&page<=guidePageDatas.size-1){
            if(currentPage == page){
                return
            }
            currentPage = page

            if(currentLayout==null){
                showCurrentGuidePage()
            }else{
                currentLayout?.run {
                    this.onGuideLayoutDismissListener = object : GuideDismissListener{
                        override fun onGuideDismiss(guideLayout: GuideLayout) {
                            showCurrentGuidePage()
                        }
                    }
                    dismiss()
                }
            }
        }else{
            // For example, showPreviewPage on page 0 asks for page -1 and lands here.
            throw InvalidParameterException("The Guide page position is out of range. current:$page, range: [ 0, ${guidePageDatas.size} )")
        }

    }

    fun addOnGuideChangeListener(onGuideChangeListener: OnGuideChangeListener) {
        onGuideChangeListeners.add(onGuideChangeListener)
    }

    fun addOnGuidePageChangeListener(onGuidePageChangeListener: OnGuidePageChangeListener) {
        onGuidePageChangeListeners.add(onGuidePageChangeListener)

    }

    fun addOnGuidePageClickListener(onGuidePageClickListener: OnGuidePageClickListener) {
        onGuidePageClickListeners.add(onGuidePageClickListener)

    }

    fun remove() {
        val layout = currentLayout
        // With nothing attached, only the flag is cleared and listeners are not told.
        if (layout == null || layout.parent == null) {
            isShowing = false
            return
        }

        // This parent is mParentView.
        val parent = layout.parent as ViewGroup
        parent.removeView(currentLayout)

        // Put the anchor back where the wrapping FrameLayout was
        if (anchor !is FrameLayout) {
            // After the overlay is gone, child 0 is the anchor, added first in generateParentView.
            val rootParent = parent.parent as ViewGroup
            val oldChildView = parent.getChildAt(0)
            // The anchor must be detached from the wrapper before it can be added to rootParent.
            parent.removeAllViews()
            rootParent.removeView(parent)
            oldChildView?.run {
                if (indexOfChild >= 0) {
                    // The wrapper's layout params are the anchor's original ones, so the anchor
                    // gets its old size and place back.
                    rootParent.addView(oldChildView, indexOfChild, parent.layoutParams)
                } else {
                    rootParent.addView(oldChildView, parent.layoutParams)
                }
            }
        }

        onGuideChangeListeners.forEach {
            it.onGuideRemove(this)
        }

        currentLayout = null
        isShowing = false
    }

    fun removeOnGuideChangedListener(onGuideChangeListener: OnGuideChangeListener) {
        onGuideChangeListeners.remove(onGuideChangeListener)
    }

    fun removeOnGuidePageChangedListener(onGuidePageChangeListener: OnGuidePageChangeListener) {
        onGuidePageChangeListeners.remove(onGuidePageChangeListener)

    }

    fun removeOnGuidePageClickListener(onGuidePageClickListener: OnGuidePageClickListener) {
        onGuidePageClickListeners.remove(onGuidePageClickListener)

    }

    /**
     * The list is copied into the internal one, replacing earlier pages; the listener setters
     * below replace their lists in the same way.
     */
    fun setGuidePageDatas(guidePageDatas: List<GuidePageData>) {
        this.guidePageDatas.clear()
        this.guidePageDatas.addAll(guidePageDatas)

    }

    fun setOnGuideChangeListeners(onGuideChangeListeners: List<OnGuideChangeListener>) {
        this.onGuideChangeListeners.clear()
        this.onGuideChangeListeners.addAll(onGuideChangeListeners)
    }

    fun setOnGuidePageChangeListeners(onGuidePageChangeListeners: List<OnGuidePageChangeListener>) {
        this.onGuidePageChangeListeners.clear()
        this.onGuidePageChangeListeners.addAll(onGuidePageChangeListeners)
    }

    fun setOnGuidePageClickListeners(onGuidePageClickListener: List<OnGuidePageClickListener>) {
        this.onGuidePageClickListeners.clear()
        this.onGuidePageClickListeners.addAll(onGuidePageClickListener)

    }

    fun show() {
        // Example: if the key was already recorded and isForceShow is false, show returns without
        // doing anything.
        if (!showControlKey.isNullOrEmpty() && OnceShowHelper.isShown(showControlKey) && !isForceShow) {
            return
        }
        if (isShowing) {
            return
        }
        isShowing = true

        mParentView.post(object : Runnable {
            override fun run() {
                // An empty page list throws inside the posted task on the main thread, not in
                // show's caller.
                if (guidePageDatas.isNullOrEmpty()) {
                    throw IllegalStateException("there is no guide to show!! Please add at least one Page.")
                }
                // Every show starts again from the first page.
                currentPage = 0
                showCurrentGuidePage()

                onGuideChangeListeners.forEach {
                    it.onGuideShow(this@GuideController)
                }

                activity.lifecycle.addObserver(this@GuideController)
                if (!showControlKey.isNullOrEmpty()) {
                    // The key is recorded as soon as the first page appears, whether or not the
                    // user finishes the guide.
                    OnceShowHelper.setOnceShow(showControlKey)
                }

            }
        })
    }

    fun showPreviewPage(){
        // Steps back one page; on the first page this throws InvalidParameterException.
        showPage(currentPage - 1)
    }
}
