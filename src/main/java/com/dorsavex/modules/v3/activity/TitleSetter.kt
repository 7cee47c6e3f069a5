package com.dorsavex.modules.v3.activity

/**
 * A host screen whose title bar a CMS page fragment sets from the page's loaded title.
 */
interface TitleSetter {
    fun setTitle(title: String)
}
