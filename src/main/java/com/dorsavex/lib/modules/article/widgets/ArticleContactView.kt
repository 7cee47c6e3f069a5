/*
 * Shows how to reach an article's author through one contact channel, with a button that copies
 * that contact to the clipboard. Construction inflates the contact layout into this view at full
 * width. bindContact then picks the label and the value from the user brief's chat type. It hides
 * the whole view when no chat type is set, or when the value for the chosen channel is empty.
 */
package com.dorsavex.lib.modules.article.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_UserBrief
import com.milania.common.utils.ToastUtils
import com.milania.utils.StringUtils
import com.milania.utils.ActivityUtils

class ArticleContactView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_article_contact, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindContact(entity: Api_YITSHOPCONTENTSERVICE_UserBrief) {
        // An empty chat type hides the view and leaves every text view untouched.
        if (StringUtils.isEmpty(entity.chatType)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val authorText: TextView = findViewById(R.id.tv_article_likeinfo)// 您可通过以下方式了解xxx更多信息 ：
            authorText.text = "您可通过以下方式了解${entity.name}更多信息 ："
            // Any chat type other than these three leaves the title and contact text as they were
            // before, from the layout or from an earlier bind.
            if ("WECHAT" == entity.chatType) {
                findViewById<TextView>(R.id.tv_article_contact_title).text = "微信账号："
                findViewById<TextView>(R.id.tv_article_contact).text = entity?.wechat
            } else if ("WEIBO" == entity.chatType) {
                findViewById<TextView>(R.id.tv_article_contact_title).text = "微博账号："
                findViewById<TextView>(R.id.tv_article_contact).text = entity?.weibo
            } else if ("WEB" == entity.chatType) {
                findViewById<TextView>(R.id.tv_article_contact_title).text = "官方网站："
                findViewById<TextView>(R.id.tv_article_contact).text = entity?.website
            }
            // This checks the text as it is shown, so a null or empty value for the chosen channel
            // hides the view instead of offering a copy.
            if (!StringUtils.isEmpty(findViewById<TextView>(R.id.tv_article_contact).text?.toString())) {
                val copy: TextView = findViewById(R.id.tv_article_contact_copy)
                copy.setOnClickListener {
                    // The text is read when the click happens rather than captured earlier, so the
                    // button copies whatever the view shows at that moment.
                    ActivityUtils.copyToClipboard(findViewById<TextView>(R.id.tv_article_contact).text?.toString(), context)
                    ToastUtils.show("复制成功")
                }
            } else {
                visibility = View.GONE
            }
        }
    }
}
