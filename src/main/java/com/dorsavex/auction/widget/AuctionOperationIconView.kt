/*
 * Draws one operation entry: an icon, a title and a count badge, placed according to Align. The
 * icon is either icon-font text or an image or Lottie animation. The configure methods call the
 * same setters and finish with applyAlign, which rewrites the constraints of the inflated
 * children. setIconImage hides the font icon, but setIconFont never changes the image view, so
 * switching back to a font icon leaves any image visible.
 */
package com.dorsavex.auction.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionViewOperationIconBinding
import com.milania.utils.StringUtils

class AuctionOperationIconView : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates with this view as the parent so the binding's views become children that
        // applyAlign can constrain.
        binding = YitAuctionViewOperationIconBinding.inflate(LayoutInflater.from(context), this)
    }

    enum class Align {
        CENTER,
        LEFT
    }

    /**
     * Assigned in the three-argument constructor, which both shorter constructors delegate to, so
     * it is set before any method runs.
     */
    private val binding: YitAuctionViewOperationIconBinding

    fun getTitleStr(): String {
        return binding.tvTitle.text.toString()
    }

    fun configure(
        iconText: String,
        iconColor: String?,
        title: String?,
        count: Int,
        align: Align
    ) {
        setIconFont(iconText)
        setIconColor(iconColor)
        setTitle(title)
        setCount(count)
        applyAlign(align)
    }

    fun setTitle(str: String?) {
        binding.tvTitle.text = str
    }

    fun setCount(count: Int) {
        binding.tvCount.text = count.toString()
        // A zero or negative count hides the badge; setCount(0) still sets the text to "0" but
        // makes it GONE.
        binding.tvCount.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    fun setTitleColorRes(colorRes: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun setIconColor(color: String?) {
        binding.itvIcon.setTextColor(StringUtils.parseColor(color, "#666666"))
    }

    /**
     * Despite its name, this shows the font icon coloured from a color resource, not an image;
     * align defaults to CENTER.
     */
    fun configureWithImage(
        iconText: String,
        iconColorRes: Int,
        title: String?,
        count: Int,
        align: Align = Align.CENTER
    ) {
        setIconFont(iconText)
        setIconColorRes(iconColorRes)
        setTitle(title)
        setCount(count)
        applyAlign(align)
    }

    /**
     * Shows a drawable icon; setIconImage hides the font icon.
     */
    fun configureImage(
        iconRes: Int,
        title: String?,
        count: Int,
        align: Align = Align.CENTER
    ) {
        setIconImage(iconRes)
        setTitle(title)
        setCount(count)
        applyAlign(align)
    }

    fun setIconImage(
        iconRes: Int,
        lottieRes: Int = 0
    ) {
        // Removing earlier listeners keeps a previous call's end-of-animation callback from
        // swapping in an older icon.
        binding.itvIcon.visibility = View.INVISIBLE
        binding.ivIcon.removeAllAnimatorListeners()
        // Only a positive resource id shows the image; otherwise both icon views end up invisible.
        if (iconRes > 0) {
            binding.ivIcon.visibility = View.VISIBLE
            if (lottieRes != 0) {
                //动画播放结束后显示静态图标
                binding.ivIcon.setAnimation(lottieRes)
                binding.ivIcon.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.ivIcon.setImageResource(iconRes)
                    }
                })
                binding.ivIcon.playAnimation()
            } else {
                binding.ivIcon.setImageResource(iconRes)
            }
        } else {
            binding.ivIcon.visibility = View.INVISIBLE
        }
    }

    fun setIconFont(iconText: String) {
        if (!StringUtils.isEmpty(iconText)) {
            binding.itvIcon.visibility = View.VISIBLE
            binding.itvIcon.text = iconText
        } else {
            binding.itvIcon.visibility = View.INVISIBLE
        }
    }

    fun setIconColorRes(colorRes: Int) {
        binding.itvIcon.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun applyAlign(align: Align) {
        // Cloning the current constraints means only the END links of fl_iv and tv_title change.
        // Id 0 is ConstraintSet.PARENT_ID, so CENTER pins both END edges to the parent's end,
        // while LEFT clears them.
        val cSet = ConstraintSet()
        cSet.clone(this)
        when (align) {
            Align.CENTER -> {
                cSet.connect(R.id.fl_iv, ConstraintSet.END, 0, ConstraintSet.END)
                cSet.connect(R.id.tv_title, ConstraintSet.END, 0, ConstraintSet.END)
            }
            Align.LEFT -> {
                cSet.clear(R.id.fl_iv, ConstraintSet.END)
                cSet.clear(R.id.tv_title, ConstraintSet.END)
            }
            else -> {
            }
        }
        cSet.applyTo(this)
    }
}
