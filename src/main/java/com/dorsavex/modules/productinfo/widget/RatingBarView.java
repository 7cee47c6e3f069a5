/*
 * Shows a rating as a horizontal row of five star images, filled for the first rating positions
 * and empty for the rest; each setRating call rebuilds the row.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;


public class RatingBarView extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setRating(int rating) {
        // Clearing first keeps exactly five stars after repeated calls.
        removeAllViews();
        for (int i = 0; i < 5; i++) {
            // Inflated against this parent so its layout attributes apply, but attached only by
            // addView below.
            ImageView imageView = (ImageView) inflater.inflate(R.layout.tag_start, this, false);
            // Example: rating 3 gives three filled stars then two empty; 0 or less gives all
            // empty, and 5 or more gives all filled.
            if (i < rating) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_solid_rating));
            } else {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_empty_rating));
            }
            addView(imageView);
        }
    }
}
