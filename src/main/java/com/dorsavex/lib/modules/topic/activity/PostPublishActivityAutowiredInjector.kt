/*
 * Copies string intent extras into PostPublishActivity's public fields after casting the target.
 */
package com.dorsavex.lib.modules.topic.activity

import com.milania.utils.StringUtils

import router.core.autowired.api.AutowiredInjector
class `PostPublishActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val t = target as PostPublishActivity
        // Both ids arrive as strings and are converted with StringUtils.toInt.
        t.topicId = StringUtils.toInt(t.intent.getStringExtra("topicId"))
        t.postId = StringUtils.toInt(t.intent.getStringExtra("postId"))
        t.topicName = StringUtils.nullToEmpty(t.intent.getStringExtra("topicName"))

    }
}
