package com.dorsavex.modules.productinfo.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

/**
 * Shows one image scaled to its own aspect ratio. imageUrl is filled by the injector from the
 * "imgUrl" extra.
 */
@Deprecated
public class CreditInfoActivity extends BaseActivity {
    @BindView
    ScaleSelectableRoundImageView ivCreditPic;

    String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info);
        ButterKnife.a(this);
        // Any exception is only logged, and the image stays empty.
        try {
            setScale(ivCreditPic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setScale(final ScaleSelectableRoundImageView imageView){
        com.bumptech.glide.i.b(context).a(imageUrl).l().a(new com.bumptech.glide.f.b.h<Bitmap>() {
            @Override
            public void a(Bitmap resource, com.bumptech.glide.f.a.c<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Ratio is height over width, so 700×1000 gives 1.43. A zero height gives 0 and
                // takes the fallback below.
                float radio = 1.0f * height / width;
                if (radio > 0) {
                    imageView.setScale(radio);
                } else {
                    // fallback aspect ratio when the image size gives no usable ratio
                    imageView.setScale(1.4076923F);
                }
                imageView.setImageBitmap(resource);
            }
        });
    }

    @OnClick
    void onBack(){
        onBackPressed();
    }

    @Override
    public String getPageName() {
        return null;
    }
}
