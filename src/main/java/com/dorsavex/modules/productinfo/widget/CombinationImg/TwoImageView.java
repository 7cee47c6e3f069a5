/*
 * Displays two image URLs in a fixed two-slot layout. The slots are inflated and cached in the
 * constructor and filled by setImages.
 */
package com.dorsavex.modules.productinfo.widget.CombinationImg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.SelectableRoundedImageView;

import java.util.List;

public class TwoImageView extends LinearLayout {
    private SelectableRoundedImageView imageFirst;
    private SelectableRoundedImageView imageSecond;

    public TwoImageView(Context context) {
        this(context, null);
    }

    public TwoImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_two_images, this, true);

        imageFirst = findViewById(R.id.img_first);
        imageSecond = findViewById(R.id.img_second);
    }
    
    /**
     * Loads the first two URLs with the common loading placeholder. The list needs at least two
     * entries, because get throws IndexOutOfBoundsException on a shorter one. Any further entries
     * are ignored, and, unlike the four-image view, no icon marks them.
     */
    public void setImages(List<String> imageUrlList) {
        ImageLoader.loadImage(imageFirst, imageUrlList.get(0), com.milania.common.R.drawable.ic_loading_default);
        ImageLoader.loadImage(imageSecond, imageUrlList.get(1), com.milania.common.R.drawable.ic_loading_default);
    }
}
