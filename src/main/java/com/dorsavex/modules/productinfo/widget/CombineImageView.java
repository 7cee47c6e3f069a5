/*
 * Picks a collage layout for a combo's images. setImages clears this FrameLayout and adds a two-,
 * three- or four-image child view chosen by the list size. The whole list is passed on to that
 * child.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.widget.CombinationImg.FourImageView;
import com.dorsavex.modules.productinfo.widget.CombinationImg.ThreeImageView;
import com.dorsavex.modules.productinfo.widget.CombinationImg.TwoImageView;
import com.milania.utils.StringUtils;

import java.util.List;

public class CombineImageView extends FrameLayout {
    /**
     * Kept from the constructor so setImages can build the collage views.
     */
    private Context context;
    public CombineImageView(Context context) {
        this(context,null);
    }

    public CombineImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setImages(List<String> imgLists){
        // Null, empty and single-image lists return before removeAllViews, so the current children
        // stay in place.
        if(StringUtils.isEmpty(imgLists)||imgLists.size()<=1){
            return;
        }else {
            removeAllViews();
        }
        switch (imgLists.size()){
            case 2:
                TwoImageView twoImageView = new TwoImageView(context);
                twoImageView.setImages(imgLists);
                addView(twoImageView);
                break;
            case 3:
                ThreeImageView threeImageView = new ThreeImageView(context);
                threeImageView.setImages(imgLists);
                addView(threeImageView);
                break;
            // Four or more images all use the four-image view, which receives the full list.
            default:
                FourImageView fourImageView = new FourImageView(context);
                fourImageView.setImages(imgLists);
                addView(fourImageView);
                break;
        }
    }
}
