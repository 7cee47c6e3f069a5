/*
 * Opens a screen with a back button that shows one picture, fetched by Glide from imageUrl, at the
 * picture's own height-to-width ratio. onCreate sets the layout, binds the views with ButterKnife
 * and then starts the load. The Glide callback applies the scale before it sets the bitmap.
 */
package com.dorsavex.modules.productinfo.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

@Deprecated
public class CreditInfoActivity extends BaseActivity {
    @BindView(R.id.iv_creditPic)
    ScaleSelectableRoundImageView ivCreditPic;

    String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info);
        ButterKnife.bind(this);
        // Any exception raised while starting the load is printed, and the screen stays open
        // without a picture.
        try {
            setScale(ivCreditPic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setScale(final ScaleSelectableRoundImageView imageView){
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Height over width as a float: a bitmap 700 high and 1000 wide gives 0.7. A zero
                // height gives 0 and falls through to the fixed ratio below.
                float radio = 1.0f * height / width;
                if (radio > 0) {
                    imageView.setScale(radio);
                } else {
                    // fallback aspect ratio when the image size gives no usable ratio
                    imageView.setScale(1.4076923F);
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @OnClick(R.id.wgt_back)
    void onBack(){
        onBackPressed();
    }

    public String getPageName() {
        return null;
    }
}
