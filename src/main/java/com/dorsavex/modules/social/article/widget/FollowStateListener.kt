package com.dorsavex.modules.social.article.widget

/** Told by a FollowView when the server has changed the follow state (its new followState). */
interface FollowStateListener {
    fun onFollowStateChanged(followState: String)
}
