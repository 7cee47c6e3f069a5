/*
 * Holds an article's list of tag briefs as an observable model for data binding.
 */
package com.dorsavex.lib.modules.article.viewmodel

import androidx.databinding.BaseObservable
import com.dorsavex.m.app.client.api.resp.Api_TAGBRIEF_TagBrief

class ArticleTagVM(
    val tagBriefs: List<Api_TAGBRIEF_TagBrief>
): BaseObservable() {
}
