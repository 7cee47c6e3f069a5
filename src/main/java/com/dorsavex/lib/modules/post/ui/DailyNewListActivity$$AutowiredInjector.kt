/*
 * Sets DailyNewListActivity.postId from the intent's "postId" string extra, using an empty string
 * when the extra is missing.
 */
package com.dorsavex.lib.modules.post.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
  class  `DailyNewListActivity$$AutowiredInjector`:AutowiredInjector {
     override  fun  inject(`object`: Any) {
         val  target = `object`  as DailyNewListActivity
         target.postId  =StringUtils.nullToEmpty(target.intent.getStringExtra("postId"))
    }
 }
