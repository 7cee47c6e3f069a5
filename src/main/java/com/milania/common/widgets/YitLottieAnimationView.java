/*
 * A Lottie view that picks its animation when it is built. It uses downloaded files when
 * SecondFloorUtils reports them and both the JSON file and the image folder exist; otherwise it
 * falls back to the bundled guide2 animation in assets. In the downloaded case, images are decoded
 * straight from the folder, and the JSON is parsed asynchronously, with the composition set once
 * it loads.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.milania.common.utils.SecondFloorUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class YitLottieAnimationView extends LottieAnimationView {


    public YitLottieAnimationView(Context context) {
        this(context, null);
    }

    public YitLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YitLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAnimation();
    }

    private void loadAnimation() {
        boolean hasSecondFloorResources = SecondFloorUtils.hasSecondFloorResources();
        String secondFloorJsonPath = hasSecondFloorResources ? SecondFloorUtils.getSecondFloorJsonPath() : "";
        String secondFloorImagesPath = hasSecondFloorResources ? SecondFloorUtils.getSecondFloorImagesPath() : "";
        File jsonFile = new File(secondFloorJsonPath);
        File imagesFolder = new File(secondFloorImagesPath);
        FileInputStream fis = null;
        // The stream is opened only when both files are present. If opening fails, fis stays null
        // and control goes to the bundled animation.
        if (jsonFile.exists() && imagesFolder.exists()) {
            try {
                fis = new FileInputStream(jsonFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (fis != null && imagesFolder.exists()) {
            final String folderPath = imagesFolder.getAbsolutePath();
            setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    Bitmap bitmap = null;
                    // 本地图片按 160dpi 密度解码
                    BitmapFactory.Options options=new BitmapFactory.Options();
                    options.inScaled    = true;
                    options.inDensity   = 160;
                    // Each asset's file name is resolved inside the downloaded folder, and a file
                    // that cannot be decoded yields null.
                    bitmap = BitmapFactory.decodeFile(folderPath + File.separator + asset.getFileName(), options);
                    return bitmap;
                }
            });
            // Parsing finishes later in the callback, which makes the view visible and applies the
            // composition. Until then, this branch has set no composition.
            LottieComposition.Factory.fromInputStream(fis, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    setVisibility(VISIBLE);
                    setComposition(composition);
                    d();
                }
            });
            setScaleType(ImageView.ScaleType.CENTER_CROP);
            d();
        } else {
            setImageAssetsFolder("lottie/images/guide2/");
            setAnimation("lottie/jsons/guide2.json");
            setScaleType(ImageView.ScaleType.CENTER_CROP);
            d();
        }
    }
}
