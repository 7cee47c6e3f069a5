/*
 * Copies the "postId" and "topicId" intent extras into a TopicPostListActivity, turning a missing
 * extra into an empty string so loadPosts can reject it.
 */
package com.dorsavex.lib.modules.topic.activity

import com.milania.utils.StringUtils

import router.core.autowired.api.AutowiredInjector
class `TopicPostListActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val injectTarget = target as TopicPostListActivity
        injectTarget.postId = StringUtils.nullToEmpty(injectTarget.intent.getStringExtra("postId"))
        injectTarget.topicId = StringUtils.nullToEmpty(injectTarget.intent.getStringExtra("topicId"))
    }
}
