package com.milania.common.utils

import com.milania.navigator.RouteTable

/**
 * Whether the app opens an H5 link with a screen of its own (canOpen), by the link's path, each
 * answer kept; reset forgets them, as when the app switches its environment and restarts.
 */
class H5UrlChecker {
    companion object {
        private val answers = HashMap<String, Boolean>()

        /** The screen in front (the last resumed one that is still open), or null. */
        @JvmStatic
        val topActivity: android.app.Activity?
            get() = com.milania.common.base.app.ActivityStack.topActivity

        /** The app's open screens, as the login screen reads the one it opened over. */
        @JvmField
        val activityTracker = ActivityTracker()

        @JvmStatic
        fun canOpen(url: String?): Boolean {
            val path = try {
                java.net.URL(UrlUtil.addHostIfNeed(url)).path
            } catch (e: Exception) {
                return false
            }
            return synchronized(answers) { answers.getOrPut(path) { RouteTable.targetOf(path) != null } }
        }

        /** Whether the app opens [url] with a screen of its own. */
        @JvmStatic
        fun isHandled(url: String?): Boolean = canOpen(url)

        /** The path of the first of [urls] that the app opens with a screen of its own, or "". */
        @JvmStatic
        fun findMatchingPath(urls: List<java.net.URL>): String = urls.firstOrNull { canOpen(it.toString()) }?.path ?: ""

        @JvmStatic
        fun reset() {
            synchronized(answers) { answers.clear() }
        }
    }

    /** Reads [com.milania.common.base.app.ActivityStack]. */
    class ActivityTracker {
        /** The open screen under the newest one, or null. */
        fun getPreviousActivity(): android.app.Activity? {
            val activities = com.milania.common.base.app.ActivityStack.getActivities()
            return if (activities.size < 2) null else activities[activities.size - 2]
        }
    }
}
