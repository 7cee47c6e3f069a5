/*
 * A vertical, clickable layout that inflates a guide with one image and one button, and a
 * companion flag, kept through SpUtils, that records whether the guide has been shown. isShown is
 * true only when the stored value equals "1", which markShown writes, so a missing key reads as
 * not shown. After construction, callers supply the image path and the button's click handler.
 */
package com.dorsavex.modules.social.publish.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.utils.SpUtils

class Guide : LinearLayout {

    companion object {
        /**
         * Both isShown and markShown read this key, and it is a var, so changing it points both at
         * a different stored flag.
         */
        var SHOWKEY = "view_guide_publish"

        val isShown: Boolean
            get() = "1" == SpUtils.get(SHOWKEY, "")

        fun markShown() {
            SpUtils.put(SHOWKEY, "1")
        }
    }

    private val imageView: ImageView
    private val button: Button

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        // A clickable view consumes touches, so taps on the guide do not reach views beneath it.
        isClickable = true
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_guide_publish, this, true)
        imageView = findViewById(R.id.image_view)
        button = findViewById(R.id.btn)
    }

    fun setImageViewPath(path: String) {
        ImageLoader.load(imageView, path)
    }

    fun setViewClickListener(listener: View.OnClickListener) {
        button.setOnClickListener {
            listener.onClick(it)
        }
    }
}
