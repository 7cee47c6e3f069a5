/*
 * Shows a list of image URLs as swipeable, zoomable pages, with one page per URL. instantiateItem
 * builds a FrameLayout holder for each page, and that holder is both the page view and the page
 * key. createHolder sends URLs containing ".gif" to a Glide-driven GestureImageView; all other
 * URLs go to a SubsamplingScaleImageView, which is fed a file that Glide downloads. For still
 * images, the file's pixel size, the screen width read at construction and a 500dp height cap set
 * the scale limits and the start position. On both views a tap goes through exitPreview, and a
 * long press can offer a one-item dialog that saves the URL through the ImageSaver service.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.activity.ProductBannerPreviewActivity;
import com.milania.common.base.BaseActivity;
import com.milania.common.service.ImageSaver;
import com.milania.utils.DisplayUtils;
import com.milania.utils.TaskChain;
import com.milania.utils.paginate.ProgressWheel;
import com.milania.yitbridge.BridgeInitializer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * Never null, because the constructor swaps a null argument for an empty list; a non-null list
     * is stored as given, not copied.
     */
    private List<String> imageUrls;
    /**
     * Read when the long press happens, so on either view it decides whether the save dialog
     * appears.
     */
    private boolean saveEnabled;
    /**
     * When true, still images use the centre-inside layout with fixed 0.5x to 3x limits; otherwise
     * they use the fitted layouts in loadImage. GIF pages ignore it.
     */
    private boolean fullScreen;
    /**
     * 屏幕宽度
     */
    private float screenWidth;

    /**
     * 最大预览图高度
     */
    private static final float maxPreviewHeight = DisplayUtils.dpToPx(500.0f);

    /**
     * May be null; exitPreview consults it on every tap.
     */
    private ProductBannerPreviewActivity.ToggleCondition previewListener;

    public PhotoPagerAdapter(List<String> imageUrls, boolean saveEnabled, ProductBannerPreviewActivity.ToggleCondition previewListener, boolean fullScreen) {
        if (null == imageUrls) {
            this.imageUrls = new ArrayList<>(0);
        } else {
            this.imageUrls = imageUrls;
        }
        this.saveEnabled = saveEnabled;
        this.previewListener = previewListener;
        this.fullScreen = fullScreen;
        // Read once here, so every page built later uses the width at construction time.
        screenWidth = DisplayUtils.getDisplayWidth();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ViewHolder returned by instantiateItem, which is itself the view that
        // was added.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the added view as its own key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        ViewHolder holder = createHolder(container, imageUrl, position);
        container.addView(holder);
        return holder;
    }

    /**
     * Wraps the inflated item layout so one object can serve as both page view and pager key.
     * Either loadImage or loadGif makes exactly one of imageView and gifView visible.
     */
    static class ViewHolder extends FrameLayout {
        ProgressWheel loadingView;
        SubsamplingScaleImageView imageView;
        GestureImageView gifView;

        ViewHolder(ViewGroup parent) {
            super(parent.getContext());
            // Inflated against the parent so it gets layout params, but not attached to it; it is
            // added to this frame instead.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_touch_image, parent, false);
            gifView = itemView.findViewById(R.id.img_gif);
            imageView = itemView.findViewById(R.id.image_view);
            loadingView = itemView.findViewById(R.id.vv_loading_progress);
            addView(itemView);
        }
    }

    private ViewHolder createHolder(ViewGroup parent, String imageUrl, int position) {
        final ViewHolder holder = new ViewHolder(parent);

        GestureController controller = holder.gifView.getController();
        // 20 is the horizontal overscroll and 0 the vertical, so a zoomed GIF can be pulled a
        // little past its side edges but not past its top or bottom.
        controller.getSettings().setOverscrollDistance(parent.getContext(), 20f, 0);
        controller.getSettings().setMaxZoom(3f);
        // Lets a pinch go up to 1.2 times past the 3x cap before it springs back.
        controller.getSettings().setOverzoomFactor(1.2f);
        // Stays visible until loading ends. loadImage hides it on success or on error; loadGif
        // hides it only when a resource is ready.
        holder.loadingView.setVisibility(View.VISIBLE);
        // Case-insensitive substring test, so a URL such as x.GIF?w=100 also takes the GIF path.
        if (imageUrl.toLowerCase().contains(".gif")) {
            loadGif(imageUrl, holder);
        } else {
            loadImage(imageUrl, holder);
        }
        return holder;
    }

    private void loadImage(final String imageUrl, final ViewHolder holder) {
        holder.imageView.setVisibility(View.VISIBLE);
        holder.gifView.setVisibility(View.GONE);
        // The tag records which URL this view was asked to show; the success handler checks it
        // before applying a file.
        holder.imageView.setTag(imageUrl);
        holder.imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        TaskChain loader = TaskChain.create(imageUrl);
        loader.runInBackground(new TaskChain.Worker<String, File>() {
            @Override
            public File doInBackground(String url) throws Exception {
                // Integer.MIN_VALUE for both sides is Glide's original-size marker, so the file is
                // fetched unresized. get() blocks until the File is available.
                return (File) Glide.with(holder.imageView.getContext()).download(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            }
        });
        loader.onSuccess(new TaskChain.ResultHandler<File, Object>() {
            @Override
            public Object callback(File data) {
                // The file is applied only while the tag still equals this URL; the spinner is
                // hidden either way below.
                if (holder.imageView.getTag().equals(imageUrl)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 获取图片大小
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(data.getAbsolutePath(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                // setPreferredBitmapConfig is called on the class, so it affects every
                // SubsamplingScaleImageView that decodes after this point. A ratio below 0.75
                // (600x1000 gives 0.6) or between 0.75 and 4/3 uses RGB_565. A ratio of 4/3 or
                // more (1200x800 gives 1.5) uses ARGB_8888.
                if (PhotoPagerAdapter.this.isTallImage(width, height)) {
                    SubsamplingScaleImageView.setPreferredBitmapConfig(Bitmap.Config.RGB_565);
                } else if (PhotoPagerAdapter.this.isWideImage(width, height)) {
                    SubsamplingScaleImageView.setPreferredBitmapConfig(Bitmap.Config.ARGB_8888);
                } else {
                    SubsamplingScaleImageView.setPreferredBitmapConfig(Bitmap.Config.RGB_565);
                }
                // 设置图片控件
                if(fullScreen) {
                    holder.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                    //最大可放大3倍
                    holder.imageView.setMaxScale(3);
                    holder.imageView.setMinScale(0.5f);
                    //双击可放大至3倍
                    holder.imageView.setDoubleTapZoomScale(3);
                    holder.imageView.setImage(ImageSource.uri(data.getAbsolutePath()));
                } else {
                    //判断是否可以不放大图展示
                    float curScale = (float) width > PhotoPagerAdapter.this.screenWidth ? (float) width / PhotoPagerAdapter.this.screenWidth : PhotoPagerAdapter.this.screenWidth / (float) width;
                    // With a 1080px screen, a 540x800 image gives curScale 2 and a scaled height
                    // of 1600. That exceeds a cap of 1500px (500dp at density 3), so this branch
                    // is taken.
                    if (height * curScale > maxPreviewHeight) {//需要较大程度放大图时，使用固定最大预览高度，并且图片不居中展示
                        holder.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                        // The scale that makes the image exactly the capped height. In the
                        // example, 1500/800 = 1.875, and 540 x 1.875 = 1012.5, which is under
                        // 1080, so the fixed-height branch below runs.
                        float tempScale = maxPreviewHeight / height;
                        if((float)width * tempScale > PhotoPagerAdapter.this.screenWidth) {//缩放后图片宽度过大，已占满屏幕，按宽度比例展示
                            fitToWidth(holder, data,width);
                        } else {//缩放后图片宽度未占满屏幕，按固定高度展示
                            //最大可放大3倍
                            float maxScale = 3.0f * tempScale;
                            holder.imageView.setMinScale(tempScale);
                            holder.imageView.setMaxScale(maxScale);
                            //双击可放大至3倍
                            holder.imageView.setDoubleTapZoomScale(maxScale);
                            //设置缩放后显示位置，左上角为基准点
                            holder.imageView.setImage(ImageSource.uri(data.getAbsolutePath()), new ImageViewState(tempScale / 2, new PointF(0, 0), 0));
                        }
                    } else {//铺满屏幕宽度展示
                        fitToWidth(holder, data,width);
                    }
                }
                //设置滑动拖拽微调范围
                holder.imageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE);
                }
                // Hidden whether or not the downloaded file was applied.
                holder.loadingView.setVisibility(View.GONE);
                return null;
            }
        });
        // A failed download only hides the spinner, which leaves the image view empty.
        loader.onError(e -> {
            holder.loadingView.setVisibility(View.GONE);
        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the view's context to be an Activity; exitPreview decides
                // whether to close it.
                exitPreview((Activity) holder.imageView.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true below consumes the long press even when no dialog is shown.
                if(saveEnabled && holder.imageView.getContext() instanceof BaseActivity) {
                    final BaseActivity context = (BaseActivity) holder.imageView.getContext();
                    context.showListDialog(Collections.singletonList("保存图片到相册"), new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The service is looked up on each selection. When it is absent,
                            // nothing is saved, but the click is still tracked.
                            ImageSaver app = BridgeInitializer.getService(ImageSaver.class);
                            if (app != null) {
                                app.saveImage(context, imageUrl, new SaveImageCallback(PhotoPagerAdapter.this, context));
                            }
                            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * A listener can veto the exit by returning true from onCommentTap. Without a listener the
     * page always closes.
     */
    private void exitPreview(Activity activity) {
        if (previewListener != null) {
            if (!previewListener.onCommentTap()) {
                finishWithFade(activity);
            }
        } else {
            finishWithFade(activity);
        }
    }

    /**
     * Scales the image so its width equals the screen width. For example, a 2160px-wide image on a
     * 1080px screen gets 0.5 as the minimum and 1.5 as both the maximum and the double-tap scale.
     * Unlike the fixed-height branch, no start state is passed.
     */
    private void fitToWidth(final ViewHolder holder, final File data, float width) {
        //铺满屏幕宽度展示
        holder.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        float tempScale = screenWidth / width;
        //最大可放大3倍
        float maxScale = 3.0f * tempScale;
        holder.imageView.setMinScale(tempScale);
        holder.imageView.setMaxScale(maxScale);
        //双击可放大至3倍
        holder.imageView.setDoubleTapZoomScale(maxScale);
        holder.imageView.setImage(ImageSource.uri(data.getAbsolutePath()));
    }

    /**
     * 使用渐退动画返回前页
     *
     * @param activity Activity对象
     */
    private void finishWithFade(Activity activity) {
        activity.finish();
        // Called right after finish so the fade pair replaces the default exit transition.
        activity.overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
    }

    private void loadGif(final String imageUrl, final ViewHolder holder) {
        holder.imageView.setVisibility(View.GONE);
        holder.gifView.setVisibility(View.VISIBLE);
        RequestBuilder request = (RequestBuilder) Glide.with(holder.gifView.getContext()).load(imageUrl);
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false hands the failure back to Glide's own handling, and the spinner
                // stays visible.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.loadingView.setVisibility(View.GONE);
                // Returning false lets Glide still set the drawable into gifView after the spinner
                // is hidden.
                return false;
            }
        });
        ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.gifView);

        // This listener only consumes the view's long click; the save dialog comes from the
        // gesture controller's onLongPress below.
        holder.gifView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        holder.gifView.setLongClickable(true);

        holder.gifView.getController().setOnGesturesListener(new GestureController.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                exitPreview((Activity) holder.gifView.getContext());
                // Returns false after exitPreview, so the tap is not reported as handled.
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent event) {
                // Same checks as the still-image long press, but the save uses SaveGifCallback.
                if (saveEnabled && holder.gifView.getContext() instanceof BaseActivity) {
                    final BaseActivity context = (BaseActivity) holder.gifView.getContext();
                    context.showListDialog(Collections.singletonList("保存图片到相册"), (parent, view, position, id) -> {
                        ImageSaver app = BridgeInitializer.getService(ImageSaver.class);
                        if (app != null) {
                            app.saveImage(context, imageUrl, new SaveGifCallback(this, context));
                        }
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    });
                }
            }
        });
    }

    private boolean isTallImage(int width, int height) {
        // Multiplying by 1.0f forces float division, so a 3x4 image (exactly 0.75) does not count
        // as tall.
        return ((width * 1.0f) / height) < 0.75f;
    }

    private boolean isWideImage(int width, int height) {
        // True from exactly 4:3 upward; for example, 1600x900 gives about 1.78.
        return ((width * 1.0f) / height) >= 4f / 3;
    }
}
