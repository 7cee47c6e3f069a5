/*
 * Displays an ad slot's materials, either as a single AdImageView or as an auto-scrolling
 * MultiAdViewPager, and sizes itself from the first image material's height/width ratio. Data
 * comes from setAdCreativeInfoList, or from setAdUnitId, which asks ResourceLoader for the
 * resource and calls refreshAds 100 ms later. refreshAds recomputes the total display time,
 * rebuilds the children, and reports an impression. When the resource is closable, it also adds an
 * icon that toggles a "不感兴趣" label. Tapping that label removes the current material from the
 * shared list and from the loader, notifies the DislikeListener and hides the layout. Touches
 * outside the shown label are intercepted to dismiss it.
 */
package com.milania.resource.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ImageMaterial;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.milania.resource.R;
import com.milania.resource.ResourceLoadCallback;
import com.milania.resource.ResourceLoader;
import com.milania.resource.report.MaterialReporter;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.List;

public class YitAdLayout extends AdRatioRelativeLayout {

    /**
     * material 监听类
     */
    public interface MaterialListener {

        /**
         * @param creativeInfo 当前展示广告的创意详情
         */
        void onMaterial(Api_URDM_MaterialContentEntity creativeInfo);
    }

    /**
     * 广告事件
     */
    public static class AdViewListener {
        /**
         * Every callback has an empty body, so callers override only what they need; the instance
         * is passed to the child views in refreshAds.
         */
        public void onAdItemClick(int selectedPosition, Api_URDM_MaterialContentEntity creativeInfo) {}

        public void onAdLoaded(Api_URDM_MaterialContentEntity firstCreativeInfo) {}

        public void onAdShow() {}

        public void onAdPause() {}

        public void onAdResume() {}
    }

    /**
     * 不喜欢回调监听类
     */
    public interface DislikeListener {

        /**
         * emptyView is true when no materials remain in the list after the disliked one is
         * removed.
         */
        void onDislike(boolean emptyView);
    }

    /**
     * Holds whichever child refreshAds created last; the getters, pause and resume branch on its
     * runtime type and do nothing when it is null.
     */
    private View currentView;

    Api_URDM_ResourceContentEntity adResource;

    private TextView dislikeView;
    /**
     * Mirrors the label's visibility; onInterceptTouchEvent and the icon toggle both read it.
     */
    private boolean dislikeShown = false;
    private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Sum of every material's displayStrategyEntity.duration, recomputed on each refresh that has
     * data.
     */
    private float totalTime;
    private String adUnitId = "";

    private DislikeListener dislikeListener;
    /**
     * Counts refreshAds calls that had data; when needReportEveryTime is false, only the call
     * where it equals 1 reports an impression.
     */
    private int showCount = 0;
    private boolean needReportEveryTime = true;

    /**
     * A no-op listener passed to both child view types.
     */
    private MaterialListener materialListener = new MaterialListener() {
        @Override
        public void onMaterial(Api_URDM_MaterialContentEntity creativeInfo) {

        }
    };

    private AdViewListener adViewListener;


    public YitAdLayout(Context context) {
        this(context, null);
    }

    public YitAdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YitAdLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置广告单元Id
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        // adResource is set only inside the loader callback, so the delayed refresh shows new data
        // only if that callback ran within 100 ms; otherwise it uses the previous adResource, or
        // hides the view if there is none.
        loadAdResource();
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAds();
            }
        }, 100);
    }

    private void loadAdResource() {
        ResourceLoader.getInstance().load(adUnitId, new ResourceLoadCallback() {
            @Override
            public void onLoaded(Api_URDM_ResourceContentEntity entityProp) {
                adResource = entityProp;
            }
        });
    }

    /**
     * 返回当前选中的创意
     */
    private Api_URDM_MaterialContentEntity getAdCreativeModel() {
        Api_URDM_MaterialContentEntity entity = null;
        // A single image maps to material 0, and the pager maps to its selected index; any other
        // child type yields null.
        if (currentView instanceof AdImageView) {  //单图
            entity = adResource.materialEntityList.get(0);
        } else if (currentView instanceof MultiAdViewPager) {
            MultiAdViewPager viewPager = (MultiAdViewPager) currentView;
            entity = adResource.materialEntityList.get(viewPager.getSelectPosition());
        }
        return entity;
    }


    /**
     * 设置显示不感兴趣
     */
    private void setDislikeVisibility(int visibility) {
        if (dislikeView != null) {
            dislikeView.setVisibility(visibility);
            // The flag is updated only when a label exists, so calls made before the first
            // closable refresh change nothing.
            dislikeShown = visibility == VISIBLE;
        }
    }


    public void setDislikeListener(DislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void pauseAds() {
        if (currentView instanceof MultiAdViewPager) {
            ((MultiAdViewPager) currentView).stopAutoScroll();
        }
    }

    public void resumeAds() {
        if (currentView instanceof MultiAdViewPager) {
            ((MultiAdViewPager) currentView).startAutoScroll();
        }
    }

    /**
     * 获取当前的资源
     */
    public Api_URDM_MaterialContentEntity getCurrentCreativeInfo() {
        if (currentView instanceof MultiAdViewPager) {
            return ((MultiAdViewPager) currentView).getCurrentCreativeInfo();
        } else if (currentView instanceof AdImageView) {
            return ((AdImageView) currentView).getCurrentCreativeInfo();
        }
        return null;
    }


    /**
     * 设置广告视图事件监听
     */
    public void setAdViewListener(AdViewListener listener) {
        this.adViewListener = listener;
    }


    /**
     * 直接设置数据
     */
    public void setAdCreativeInfoList(Api_URDM_ResourceContentEntity adResource) {
        this.adResource = adResource;
        refreshAds();
    }

    /**
     * 获取所有素材展示的总时长
     */
    public float getTotalTime() {
        return this.totalTime;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the label is shown, a touch outside it hides the label and is intercepted so the
        // ad below does not receive it; a touch inside keeps super's result so the label gets its
        // click.
        boolean isIntercepted = super.onInterceptTouchEvent(ev);
        if (dislikeShown) { //显示不感兴趣，需要区域判断
            if (!isTouchInside(ev)) {
                setDislikeVisibility(View.GONE);
                isIntercepted = true;
            }
        }
        return isIntercepted;
    }

    /**
     * 判断不喜欢点击区域，
     * 如果点击在里面，就让里面的view继续处理
     */
    private boolean isTouchInside(MotionEvent event) {
        // The label's bounds are in this layout's coordinates, which match the event's x and y
        // during interception here.
        Rect rect = new Rect();
        rect.set(dislikeView.getLeft(),
                dislikeView.getTop(),
                dislikeView.getRight(),
                dislikeView.getBottom());
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * 页面重新刷新
     */
    public void refreshAds() {
        if (adResource != null && adResource.materialEntityList != null && adResource.materialEntityList.size() > 0) {
            setVisibility(View.VISIBLE);
            List<Api_URDM_MaterialContentEntity> itemList = adResource.materialEntityList;
            totalTime = 0;
            // For example, durations 3 and 5 give a totalTime of 8.
            for (int i = 0; i < itemList.size(); i++) {
                Api_URDM_MaterialContentEntity object = itemList.get(i);
                totalTime += object.displayStrategyEntity.duration;
            }


            Api_URDM_MaterialContentEntity entity = itemList.get(0);
            if (entity != null && entity.imageMaterialContent != null) {
                if ("imageMaterialContent".equals(entity.materialAttrObjectName)) {
                    Api_URDM_ImageMaterial contentEntity = entity.imageMaterialContent;
                    float width = contentEntity.width;
                    float height = contentEntity.height;
                    // The ratio is height/width; for example, 750×300 gives 0.4. A zero dimension
                    // leaves the previously set ratio unchanged.
                    if (width != 0 && height != 0) {
                        setRatio(height / width);
                    }
                }
            }
            showCount++;

            // Stops the old pager's auto-scroll before it is removed from the layout.
            pauseAds();
            removeAllViews();
            // Exactly one material uses the single-image view; two or more use the pager.
            if (itemList.size() == 1) {
                reportImpression(adResource.resourceId, adResource.materialEntityList);
                currentView = new AdImageView(getContext(), adResource.resourceId, adResource.materialEntityList, true, materialListener, adViewListener, 0);
                addView(currentView, layoutParams);
            } else {
                reportImpression(adResource.resourceId, adResource.materialEntityList);
                currentView = new MultiAdViewPager(getContext(), adResource.resourceId, adResource.materialEntityList, materialListener, adViewListener);
                addView(currentView, layoutParams);
            }

            // This is the same list object as adResource.materialEntityList, so removals in the
            // dislike handler change adResource as well.
            final List<Api_URDM_MaterialContentEntity> materials = itemList;
            if ("Y".equals(adResource.closable)) {
                int id = View.generateViewId();
                ImageView imageView = new ImageView(getContext());
                imageView.setId(id);
                RelativeLayout.LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(ALIGN_PARENT_TOP);
                params.addRule(ALIGN_PARENT_RIGHT);
                params.setMargins(-1, 40, -1, -1);
                imageView.setImageResource(R.drawable.ic_ad_more);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (dislikeShown) {
                            setDislikeVisibility(View.GONE);
                        } else {
                            setDislikeVisibility(View.VISIBLE);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                addView(imageView, params);

                dislikeView = new TextView(getContext());
                dislikeView.setText("不感兴趣");
                RelativeLayout.LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params1.addRule(BELOW, id);
                params1.addRule(ALIGN_PARENT_RIGHT);
                params1.setMargins(-1, 20, -1, -1);
                dislikeView.setPadding(40, 20, 40, 20);
                dislikeView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                dislikeView.setAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                dislikeView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A single image clears the whole list; the pager removes only its
                        // selected material and then refreshes itself.
                        String resourceId = adResource.resourceId;
                        String materialId = null;
                        if (currentView instanceof AdImageView) {
                            materialId = materials.get(0).materialId;
                            materials.clear();
                        } else if (currentView instanceof MultiAdViewPager) {
                            MultiAdViewPager multiAdViewPager = (MultiAdViewPager) currentView;
                            materialId = materials.get(multiAdViewPager.getSelectPosition()).materialId;
                            materials.remove(multiAdViewPager.getSelectPosition());
                            multiAdViewPager.refresh();
                        }
                        //这里要删除一下资源
                        ResourceLoader.getInstance().removeMaterial(resourceId, materialId);

                        if (dislikeListener != null) {
                            // Exceptions from the listener are swallowed so the layout is still
                            // hidden afterwards.
                            try {
                                dislikeListener.onDislike(materials.size() == 0);
                            } catch (Exception e) {

                            }
                        }

                        // The whole layout is hidden even if the pager still has materials left.
                        setVisibility(View.GONE);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Starts the label hidden and resets dislikeShown to false for each rebuild.
                setDislikeVisibility(View.GONE);
                addView(dislikeView, params1);
                invalidate();
            }
        } else {
            setVisibility(View.GONE);
        }
    }


    private void reportImpression(String resourceId, List<Api_URDM_MaterialContentEntity> materialEntityList) {
        // Only the first material's impression is reported, whichever view type is shown.
        if (!StringUtils.isEmpty(materialEntityList)) {
            if (needReportEveryTime) {
                MaterialReporter.report(materialEntityList.get(0), resourceId, "IMPRESSION");
            } else {
                if (showCount == 1) {
                    MaterialReporter.report(materialEntityList.get(0), resourceId, "IMPRESSION");
                }
            }
        }
    }

    /**
     * 设置是否每次占位出现都上报资源，默认是true
     */
    public void setNeedReportEveryTime(boolean needReportEveryTime) {
        this.needReportEveryTime = needReportEveryTime;
    }
}
