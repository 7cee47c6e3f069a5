package com.dorsavex.lib.modules.article.viewmodel

/**
 * One picture of an article (its head picture or one of its body): the link and its size in
 * pixels, which set the shown ratio.
 */
class ArticleImgVM(
    val url: String?,
    val width: Int,
    val height: Int
)
