/*
 * Shows up to four image URLs in a fixed four-slot layout, plus a "more" icon that appears
 * whenever the list does not hold exactly four entries. The constructor inflates the layout and
 * caches the slots and icon. setImages then fills them.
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
import com.milania.common.widgets.YitIconTextView;

import java.util.List;

public class FourImageView extends LinearLayout {
    private SelectableRoundedImageView imageFirst;
    private SelectableRoundedImageView imageSecond;
    private SelectableRoundedImageView imageThird;
    private SelectableRoundedImageView imageFourth;
    private YitIconTextView moreIcon;

    public FourImageView(Context context) {
        this(context, null);
    }

    public FourImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_four_images, this, true);

        imageFirst = findViewById(R.id.img_first);
        imageSecond = findViewById(R.id.img_second);
        imageThird = findViewById(R.id.img_three);
        imageFourth = findViewById(R.id.img_four);
        moreIcon = findViewById(R.id.ic_more);
    }
    
    /**
     * Loads the first four URLs into the slots with the common loading placeholder. The list must
     * hold at least four entries, because get throws IndexOutOfBoundsException on a shorter one.
     */
    public void setImages(List<String> imageUrlList) {
        ImageLoader.loadImage(imageFirst, imageUrlList.get(0), com.milania.common.R.drawable.ic_loading_default);
        ImageLoader.loadImage(imageSecond, imageUrlList.get(1), com.milania.common.R.drawable.ic_loading_default);
        ImageLoader.loadImage(imageThird, imageUrlList.get(2), com.milania.common.R.drawable.ic_loading_default);
        ImageLoader.loadImage(imageFourth, imageUrlList.get(3), com.milania.common.R.drawable.ic_loading_default);
        // With exactly four URLs the icon is hidden. With six, the first four are loaded, URLs
        // five and six are not, and the icon is visible.
        if (imageUrlList.size() == 4) {
            moreIcon.setVisibility(GONE);
        } else
            moreIcon.setVisibility(VISIBLE);
    }
}
