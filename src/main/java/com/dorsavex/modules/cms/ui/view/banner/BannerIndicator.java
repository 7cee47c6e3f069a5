/*
 * Row of ImageView dots, one per banner page, with the selected dot drawn from a separate
 * drawable. Dot size, margin, drawables and gravity come from XML attributes. setCount grows the
 * dot list and hides surplus dots, and setCurrentIndex swaps drawables between the old and the new
 * selected dot; Banner calls setCount first so the index check sees the new count.
 */
package com.dorsavex.modules.cms.ui.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorsavex.modules.cms.R;

import java.util.ArrayList;

/**
 * 指示器及自定义样式：高宽以及间隔定义，设置布局方向（即从左到右、或者从右到左方向）添加指示器界面(包括选中以及正常两种样式)
 * 提供给BannerView使用，根据指定数量以及当前位置
 * 控制指示图标的选中状态
 */
public class BannerIndicator extends LinearLayout {
	private ArrayList<ImageView> dots;
	private Context context;
	/**
	 * -1 means no dot is selected.
	 */
	private int currentIndex;
	private int count;

	private int indicatorWidth; //宽 px
	private int indicatorHeight;//高 px
	private int indicatorMargin; //px
	private int normalResId;
	private int selectedResId;
	private String gravity;

	public BannerIndicator(Context context) {
		this(context, null);
	}

	public BannerIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BannerIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		readAttributes(context, attrs);
		
		this.context = context;
		dots = new ArrayList<>();
		currentIndex = -1;
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setOrientation(HORIZONTAL);
		
		// Matched case-insensitively; a null or unrecognized value leaves the LinearLayout default
		// gravity.
		if ("left".equalsIgnoreCase(gravity) || "start".equalsIgnoreCase(gravity)) {
			setGravity(Gravity.START);
		} else if ("top".equalsIgnoreCase(gravity)) {
			setGravity(Gravity.TOP);
		} else if ("right".equalsIgnoreCase(gravity) || "end".equalsIgnoreCase(gravity)) {
			setGravity(Gravity.END);
		} else if ("bottom".equalsIgnoreCase(gravity)) {
			setGravity(Gravity.BOTTOM);
		} else if ("center".equalsIgnoreCase(gravity)) {
			setGravity(Gravity.CENTER);
		}
		
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// Without attrs, sizes stay 0 and the default dots are used. Dots then fall back to
		// wrap_content with no margins.
		if (attrs == null) {
			normalResId = R.drawable.ic_banner_dot_normal;
			selectedResId = R.drawable.ic_banner_dot_selected;
			return;
		}
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
		// The 20, 20 and 8 px defaults apply only when attrs exist but the attribute is not set.
		indicatorWidth = a.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_width, 20);
		indicatorHeight = a.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_height, 20);
		indicatorMargin = a.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_margin, 8);
		normalResId = a.getResourceId(R.styleable.BannerIndicator_indicator_normal, R.drawable.ic_banner_dot_normal);
		selectedResId = a.getResourceId(R.styleable.BannerIndicator_indicator_select, R.drawable.ic_banner_dot_selected);
		gravity = a.getString(R.styleable.BannerIndicator_indicator_gravity);
		a.recycle();
	}

	public void setCount(int count) {
		// The same count returns without touching dots, so loading a list of equal length keeps
		// the current selection.
		if (count <= 0 || count == this.count) {
			return ;
		}
		
		this.count = count;
		
		LayoutParams params = null;
		// Fixed size with the same margin on all four sides, used only when both sizes are
		// positive; otherwise each dot keeps its wrap_content params.
		if (indicatorWidth > 0 && indicatorHeight > 0) {
			params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
			params.leftMargin = indicatorMargin;
			params.topMargin = indicatorMargin;
			params.rightMargin = indicatorMargin;
			params.bottomMargin = indicatorMargin;
		}
		
		int preSize = dots.size();
		// Dots are only ever added, never removed. Example: count 5, then 3, then 5; the third
		// call creates nothing and just shows dots 3 and 4 again.
		if (count > preSize) {
			int extra = count - preSize;
			for (int i = 0; i < extra; i++) {
				ImageView dot = new ImageView(context);
				dot.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				dot.setScaleType(ImageView.ScaleType.FIT_XY);
				dot.setImageResource(normalResId);
				if (params != null) {
					addView(dot, params);
				} else {
					addView(dot);
				}
				dots.add(dot);
			}
		}

		int finalSize = dots.size();
		for (int i = 0; i < finalSize; i++) {
			ImageView dot = dots.get(i);
			if (i < count) {
				dot.setVisibility(VISIBLE);
			} else {
				dot.setVisibility(GONE);
				// Hidden dots are reset to the normal drawable so a dot shown again later never
				// appears selected.
				dot.setImageResource(normalResId);
				if (i == currentIndex) {
					currentIndex = -1;
				}
			}
		}

		invalidate();
	}

	public void setCurrentIndex(int index) {
		// Accepts only 0 to count-1 and ignores the index already selected.
		if (index < 0 || index > count - 1 || index == currentIndex) {
			return;
		}

		// currentIndex becomes -1 when a reduced count hides its dot. That dot was already reset when
		// it was hidden, so it is skipped here.
		if (currentIndex >= 0 && currentIndex < count) {
			ImageView dot = dots.get(currentIndex);
			dot.setImageResource(normalResId);
		}

		ImageView dot = dots.get(index);
		dot.setImageResource(selectedResId);
		
		currentIndex = index;
	}
}
