/*
 * Cancels a ViewPager page's horizontal slide and shifts it vertically by position times its
 * height, so paging looks vertical.
 */
package com.dorsavex.modules.category.a.verticalviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer
{
	@Override
	public void transformPage(View view, float position)
	{
		view.setTranslationX(view.getWidth() * -position);
		view.setTranslationY(position * view.getHeight());
	}
}
