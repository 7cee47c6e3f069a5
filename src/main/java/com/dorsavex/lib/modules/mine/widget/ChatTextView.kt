/*
 * Shows text with phone numbers and web addresses as colored links. It first lets the platform's
 * autolink mark links as URLSpans, then copies the text with every span removed. It re-adds a
 * ColoredLinkSpan over each accepted link and finally turns autolink off so the new spans are not
 * relinked. When no link is found or every one is rejected, the original content is shown plain.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.dorsavex.lib.modules.mine.util.ColoredLinkSpan
import com.milania.utils.StringUtils

class ChatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setLinkedContent(content: CharSequence, @ColorRes linkColor: Int) {
        autoLinkMask = Linkify.PHONE_NUMBERS or Linkify.WEB_URLS
        // Setting the text as SPANNABLE with the mask active makes the TextView attach URLSpans
        // for each match.
        setText(content, TextView.BufferType.SPANNABLE)
        val length = text.length
        val text = this.text as Spannable
        val spans = text.getSpans(0, length, URLSpan::class.java)
        // clearSpans also drops any styling the content carried, so the result keeps only the
        // colored links.
        val styledText = SpannableStringBuilder(text).apply {
            clearSpans()
        }
        if (StringUtils.isArrayEmpty(spans)) {
            autoLinkMask = 0
            setText(content)
            return
        }
        var count = 0
        spans.forEach {
            // phone links only count when the bare number has 7 to 14 characters
            if (!StringUtils.isEmpty(it.url) && it.url.startsWith("tel:")) {
                // For example, "tel:123-4567" becomes "1234567", seven characters, so it is kept.
                val phone = it.url.replace("-", "").replace("tel:", "")
                if (StringUtils.isEmpty(phone) || phone.length < 7 || phone.length > 14) {
                    count++
                    return@forEach
                }
            }
            // EXCLUSIVE_INCLUSIVE lets text inserted at a link's end join that link.
            styledText.setSpan(ColoredLinkSpan(it.url, linkColor), text.getSpanStart(it), text.getSpanEnd(it), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // count holds only rejected phone links, so equality means no link survived.
        if (count == spans.size) {
            autoLinkMask = 0
            setText(content)
            return
        }
        // The mask is cleared first so setText does not run autolink again over the styled copy.
        autoLinkMask = 0
        setText(styledText)
    }
}
