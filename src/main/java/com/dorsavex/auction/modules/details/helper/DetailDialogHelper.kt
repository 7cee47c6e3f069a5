package com.dorsavex.auction.modules.details.helper

import android.app.Dialog

/** A dialog the lot page queues: [execute] shows it. */
interface DetailDialogTask {
    fun execute()
}

/**
 * The lot page's dialog queue: tasks wait in order and one shows at a time; the page shows the
 * next when the one on screen goes.
 */
class DetailDialogHelper {
    private val tasks = ArrayList<DetailDialogTask>()
    private var current: Dialog? = null

    /** Shows the task's dialog at once while none waits or is on screen; else queues it. */
    fun addTask(task: DetailDialogTask) {
        if (tasks.isEmpty() && current?.isShowing != true) {
            task.execute()
        } else {
            tasks.add(task)
        }
    }

    /** The dialog a task put on screen, so [dismissCurrent] can take it away. */
    fun setCurrentDialog(dialog: Dialog?) {
        current = dialog
    }

    fun dismissCurrent() {
        current?.let { if (it.isShowing) it.dismiss() }
        current = null
    }

    fun showNext() {
        if (tasks.isNotEmpty()) {
            tasks.removeAt(0).execute()
        }
    }

    fun hasTasks(): Boolean = tasks.isNotEmpty()
}
