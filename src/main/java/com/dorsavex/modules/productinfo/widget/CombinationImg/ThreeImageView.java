/*
 * Displays three image URLs in a fixed three-slot layout. The constructor inflates the layout and
 * caches the slots, and setImages loads them.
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

public class ThreeImageView extends LinearLayout {
    private SelectableRoundedImageView imageFirst;
    private SelectableRoundedImageView imageSecond;
    private SelectableRoundedImageView imageThird;

    public ThreeImageView(Context context) {
        this(context, null);
    }

    public ThreeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_three_images, this, true);

        imageFirst = findViewById(R.id.img_first);
        imageSecond = findViewById(R.id.img_second);
        imageThird = findViewById(R.id.img_three);
    }

    /**
     * Loads the first three URLs with this module's own loading placeholder, while the two- and
     * four-image views use the common one. The list needs at least three entries, since get throws
     * IndexOutOfBoundsException otherwise. Entries after the third are ignored, and nothing on
     * screen indicates them.
     */
    public void setImages(List<String> imageUrlList) {
        ImageLoader.loadImage(imageFirst, imageUrlList.get(0), R.drawable.ic_loading_default);
        ImageLoader.loadImage(imageSecond, imageUrlList.get(1), R.drawable.ic_loading_default);
        ImageLoader.loadImage(imageThird, imageUrlList.get(2), R.drawable.ic_loading_default);
    }
}
