/*
 * Displays one guide page either as a Lottie animation whose JSON is fetched by config key, or as
 * a static image through showImage. setData loads and checks the JSON on an IO thread, applies it
 * on the main thread, and can start playback. When the button is wanted, it fades in the use
 * button after the animation ends. The dataLoaded flag is set only when loading completes; until
 * then playAnimation, setProgress and pauseAnimation do nothing and isAnimating reports false.
 */
package com.dorsavex.v1.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsavex.v1.R;
import com.milania.common.modules.webconfig.loader.ConfigLoader;
import com.milania.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class GuideItemView extends RelativeLayout {
    private LottieAnimationView lottieView;
    private ImageView imageContents;
    private TextView useButton;
    /**
     * Read when loading completes, not when setData is called, so it must be set before the JSON
     * finishes loading to suppress the button.
     */
    private boolean hideExperienceNowBtn;
    /**
     * Gates the playback methods; it stays false until onComplete and is reset to false on a load
     * error.
     */
    private boolean dataLoaded;

    public GuideItemView(Context context) {
        this(context, null);
    }

    public GuideItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dataLoaded = false;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_guide_item, this, true);
        useButton = view.findViewById(R.id.tv_use);
        // Stays hidden until the animation ends or showImage asks for it.
        useButton.setVisibility(View.GONE);
        useButton.setOnClickListener(new UseButtonClickListener(this));
        imageContents = findViewById(R.id.ivContents);
        lottieView = view.findViewById(R.id.lottie_view);
        lottieView.setDrawingCacheBackgroundColor(getResources().getColor(android.R.color.white));
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lottieView.enableMergePathsForKitKatAndAbove(true);
    }

    public void setHideExperienceNowBtn(boolean hideExperienceNowBtn) {
        this.hideExperienceNowBtn = hideExperienceNowBtn;
    }

    public void setData(final String configKey, final String imageFolder, final boolean showUseButton, final boolean autoPlay) {
        // The static image is hidden while the animation path is in use.
        imageContents.setVisibility(GONE);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String json = ConfigLoader.loadJson(getContext(), configKey);
                    // Parsed only as a check: a string that is not a JSON object throws here and
                    // reaches onError instead of being handed to Lottie.
                    new JSONObject(json);
                    emitter.onNext(json);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).compose(new ObservableTransformer<String, String>() {
            @Override
            public ObservableSource<String> apply(Observable<String> upstream) {
                // Loading and parsing run on the IO scheduler; the observer methods below run on
                // the Android main thread, where views may be touched.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                // The images folder is set before the JSON so the animation resolves its image
                // assets from that folder.
                lottieView.setImageAssetsFolder(imageFolder);
                lottieView.setAnimationFromJson(s);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.error("GuideItemView.setData", e, true);
                // Makes playback calls no-ops after a failed load.
                GuideItemView.this.dataLoaded = false;
            }

            @Override
            public void onComplete() {
                if (autoPlay) {
                    lottieView.playAnimation();
                }
                // The listener is attached only when the caller wants the button and
                // setHideExperienceNowBtn has not hidden it.
                if (showUseButton && !hideExperienceNowBtn) {
                    lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Fades the button from fully transparent to opaque over 500 ms.
                            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                            alphaAnimation.setDuration(500);
                            useButton.setVisibility(View.VISIBLE);
                            useButton.startAnimation(alphaAnimation);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
                // Set after autoplay has been started, so outside playback calls are accepted from
                // this point on.
                GuideItemView.this.dataLoaded = true;
            }
        });
    }

    public void playAnimation() {
        if (lottieView != null && this.dataLoaded) {
            lottieView.playAnimation();
        }
    }

    public void setProgress(float progress) {
        if (lottieView != null && this.dataLoaded) {
            lottieView.setProgress(progress);
        }
    }

    public void pauseAnimation() {
        if (lottieView != null && this.dataLoaded) {
            lottieView.pauseAnimation();
        }
    }

    public void hideUseButton() {
        if (useButton != null) {
            useButton.setVisibility(GONE);
        }
    }

    public boolean isAnimating() {
        // Returns false while lottieView is missing or the data has not loaded.
        return lottieView != null && this.dataLoaded ? lottieView.isAnimating() : false;
    }

    public void showImage(int id,boolean showUseButton) {
        // Switches this item to static mode; button visibility follows showUseButton directly,
        // without waiting for an animation.
        lottieView.setVisibility(View.GONE);
        imageContents.setImageResource(id);
        if (showUseButton) {
            useButton.setVisibility(VISIBLE);
        }else {
            useButton.setVisibility(GONE);
        }
    }
}
