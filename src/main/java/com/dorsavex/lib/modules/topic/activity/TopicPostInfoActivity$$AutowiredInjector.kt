/*
 * Copies the "topicId" string extra from the activity's intent into its topicId field, and a
 * missing extra becomes an empty string.
 */
package com.dorsavex.lib.modules.topic.activity

import com.milania.utils.StringUtils

import router.core.autowired.api.AutowiredInjector
class `TopicPostInfoActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val t = target as TopicPostInfoActivity
        t.topicId = StringUtils.nullToEmpty(t.intent.getStringExtra("topicId"))
    }
}
