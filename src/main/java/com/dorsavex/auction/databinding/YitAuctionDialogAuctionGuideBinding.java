/*
 * Holds a ConstraintLayout root and exposes a content LinearLayout and two TextViews as public
 * fields, so callers reach the dialog's views directly; getRoot returns that root as ViewBinding
 * requires.
 */
package com.dorsavex.auction.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionDialogAuctionGuideBinding implements ViewBinding {
	@NonNull
	private ConstraintLayout root;
	
	@NonNull
	public LinearLayout contentLayout;
	
	@NonNull
	public TextView firstText;
	
	@NonNull
	public TextView secondText;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

}
