/*
 * Renders one CMS row of one to four side-by-side images. The image count, spacing and outer
 * margins come from the first ImageComposeGroup given to the factory. The constructor copies those
 * settings into fields, and every bind reuses them: all four ImageViews in the inflated row are
 * hidden, then the first imageCount are shown, given margins, loaded with Glide and wired for
 * click navigation. Slot k is filled from the entry at index k-1 of items, so a slot with no
 * matching entry is shown transparent. Exposure events go out for each filled slot on every bind,
 * and click events go out only when the entry has a link.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.bean.ImageComposeGroup;
import com.milania.bi.BIType;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 单图、双图、三图、四图
 */
public class PictureAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Image entries taken from the first group. This is never null after construction, because a
     * null entity list is replaced by an empty one, so the size checks in onBindViewHolder need no
     * null test.
     */
    public List<Api_NodeCMS_ImageComposeInfo> items;
    /**
     * Layout settings copied once from the first group. gap is the space between neighbouring
     * images, imageCount picks how many slots are shown (1 to 4; any other value leaves every slot
     * hidden), and the four margins frame the whole row.
     */
    int gap, imageCount, leftMargin, rightMargin, topMargin, bottomMargin;

    /**
     * Reads only the first group, so the list must hold at least one element or get(0) throws;
     * later groups are kept only through the inherited itemDataList.
     */
    private PictureAdapter(List<ImageComposeGroup> itemDataList) {
        items = itemDataList.get(0).getEntity();
        if (items == null) {
            items = new ArrayList<>();
        }

        // The value from getH becomes the right margin of every shown image except the last one.
        gap = itemDataList.get(0).getH();
        int vgap = itemDataList.get(0).getV();
        // getCount alone picks the branch in onBindViewHolder, whatever the size of items; for
        // example a count of 3 with two entries shows three slots, the third left transparent.
        imageCount = itemDataList.get(0).getCount();

        leftMargin = itemDataList.get(0).getL();
        rightMargin = itemDataList.get(0).getR();
        topMargin = itemDataList.get(0).getT();
        bottomMargin = itemDataList.get(0).getB();
        // Appends rather than replaces, so these groups join whatever the inherited list already
        // holds.
        this.itemDataList.addAll(itemDataList);
    }

    /**
     * Factory over the private constructor; callers pass the group list straight through.
     */
    public static PictureAdapter create(List<ImageComposeGroup>itemDataList) {
        return new PictureAdapter(itemDataList);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // All four ImageViews are looked up on every bind, since the same inflated layout serves
        // every image count.
        final ImageView image1 = holder.itemView.findViewById(R.id.image1);
        final ImageView image2 = holder.itemView.findViewById(R.id.image2);
        final ImageView image3 = holder.itemView.findViewById(R.id.image3);
        final ImageView image4 = holder.itemView.findViewById(R.id.image4);
        // Holders are reused, so every slot is hidden first; otherwise a row bound earlier with
        // four images would keep slots visible that a smaller count does not use.
        image1.setVisibility(View.GONE);
        image2.setVisibility(View.GONE);
        image3.setVisibility(View.GONE);
        image4.setVisibility(View.GONE);
        // Single image: it takes both outer margins, so the row reads left margin, image, right
        // margin, with no gap.
        if (imageCount == 1) {
            image1.setVisibility(View.VISIBLE);
            // The cast assumes image1 sits inside a LinearLayout, and any other parent throws
            // ClassCastException. The existing params object is edited in place and set back so
            // that the new margins take effect.
            LinearLayout.LayoutParams lp1=(LinearLayout.LayoutParams)image1.getLayoutParams();
            lp1.leftMargin = leftMargin;
            lp1.rightMargin = rightMargin;
            lp1.topMargin = topMargin;
            lp1.bottomMargin = bottomMargin;
            image1.setLayoutParams(lp1);
            // Slot 1 needs entry 0. With an empty list the slot stays visible but shows a
            // transparent drawable, and no new click listener is set.
            if (items.size() > 0) {
                // Glide is bound to the adapter's activity, so the load follows that activity's
                // lifecycle.
                Glide.with(activity).load(items.get(0).imgUrl).into(image1);
                // An exposure event is reported each time the slot is bound with an entry, so
                // scrolling the row back into view reports it again.
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image1, items.get(0)._vid));
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Navigation and the click report both need a non-empty h5link; a tap on
                        // an entry without a link only reaches the auto-track call below.
                        if (!TextUtils.isEmpty(items.get(0).h5link)) {
                            Navigator.build(items.get(0).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image1, items.get(0)._vid));
                        }
                        // Runs on every click, link or not, after any navigation has started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // The transparent drawable replaces whatever image the reused view last showed,
                // keeping the slot's space but drawing nothing.
                image1.setImageDrawable(new ColorDrawable(image1.getResources().getColor(android.R.color.transparent)));
            }
        } else if (imageCount == 2) {
            // Two images: the first keeps the left margin and uses gap on its right, and the
            // second starts at zero left margin and takes the outer right margin.
            image1.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp1=(LinearLayout.LayoutParams)image1.getLayoutParams();
            lp1.leftMargin = leftMargin;
            // gap takes the place of the outer right margin because image2 follows.
            lp1.rightMargin = gap;
            lp1.topMargin = topMargin;
            lp1.bottomMargin = bottomMargin;
            image1.setLayoutParams(lp1);
            // Same empty-list fallback as the single-image case, keyed on entry 0.
            if (items.size() > 0) {
                Glide.with(activity).load(items.get(0).imgUrl).into(image1);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image1, items.get(0)._vid));
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(0).h5link)) {
                            Navigator.build(items.get(0).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image1, items.get(0)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image1.setImageDrawable(new ColorDrawable(image1.getResources().getColor(android.R.color.transparent)));
            }
            image2.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp2=(LinearLayout.LayoutParams)image2.getLayoutParams();
            // Zero left margin, because the space before image2 is already image1's right margin;
            // adding gap here would double it.
            lp2.leftMargin = 0;
            lp2.rightMargin = rightMargin;
            lp2.topMargin = topMargin;
            lp2.bottomMargin = bottomMargin;
            image2.setLayoutParams(lp2);
            // Slot 2 uses entry 1. For example, imageCount 2 with one entry gives a filled first
            // slot and a transparent second one.
            if (items.size() > 1) {
                Glide.with(activity).load(items.get(1).imgUrl).into(image2);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image2, items.get(1)._vid));
                image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(1).h5link)) {
                            Navigator.build(items.get(1).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image2, items.get(1)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image2.setImageDrawable(new ColorDrawable(image2.getResources().getColor(android.R.color.transparent)));
            }
        } else if (imageCount == 3) {
            // Three images. With leftMargin 16, gap 8 and rightMargin 16, the horizontal margins
            // run 16, img1, 8, img2, 8, img3, 16, each gap carried on the right of the image
            // before it.
            image1.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp1=(LinearLayout.LayoutParams)image1.getLayoutParams();
            lp1.leftMargin = leftMargin;
            lp1.rightMargin = gap;
            lp1.topMargin = topMargin;
            lp1.bottomMargin = bottomMargin;
            image1.setLayoutParams(lp1);
            if (items.size() > 0) {
                Glide.with(activity).load(items.get(0).imgUrl).into(image1);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image1, items.get(0)._vid));
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(0).h5link)) {
                            Navigator.build(items.get(0).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image1, items.get(0)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image1.setImageDrawable(new ColorDrawable(image1.getResources().getColor(android.R.color.transparent)));
            }
            image2.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp2=(LinearLayout.LayoutParams)image2.getLayoutParams();
            lp2.leftMargin = 0;
            // The middle slot carries gap on its right because image3 follows.
            lp2.rightMargin = gap;
            lp2.topMargin = topMargin;
            lp2.bottomMargin = bottomMargin;
            image2.setLayoutParams(lp2);
            if (items.size() > 1) {
                Glide.with(activity).load(items.get(1).imgUrl).into(image2);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image2, items.get(1)._vid));
                image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(1).h5link)) {
                            Navigator.build(items.get(1).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image2, items.get(1)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image2.setImageDrawable(new ColorDrawable(image2.getResources().getColor(android.R.color.transparent)));
            }


            // The last of three slots takes the outer right margin.
            image3.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp3=(LinearLayout.LayoutParams)image3.getLayoutParams();
            lp3.leftMargin = 0;
            lp3.rightMargin = rightMargin;
            lp3.topMargin = topMargin;
            lp3.bottomMargin = bottomMargin;
            image3.setLayoutParams(lp3);
            // Needs three entries, since entry 2 feeds slot 3.
            if (items.size() > 2) {
                Glide.with(activity).load(items.get(2).imgUrl).into(image3);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image3, items.get(2)._vid));
                image3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(2).h5link)) {
                            Navigator.build(items.get(2).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image3, items.get(2)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image3.setImageDrawable(new ColorDrawable(image3.getResources().getColor(android.R.color.transparent)));
            }
        } else if (imageCount == 4) {

            // Four images follow the same rule: the first has leftMargin, slots 1 to 3 each end
            // with gap, and only the fourth ends with rightMargin.
            image1.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp1=(LinearLayout.LayoutParams)image1.getLayoutParams();
            lp1.leftMargin = leftMargin;
            lp1.rightMargin = gap;
            lp1.topMargin = topMargin;
            lp1.bottomMargin = bottomMargin;
            image1.setLayoutParams(lp1);
            if (items.size() > 0) {

                Glide.with(activity).load(items.get(0).imgUrl).into(image1);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image1, items.get(0)._vid));
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(0).h5link)) {
                            Navigator.build(items.get(0).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image1, items.get(0)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image1.setImageDrawable(new ColorDrawable(image1.getResources().getColor(android.R.color.transparent)));
            }

            image2.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp21=(LinearLayout.LayoutParams)image2.getLayoutParams();
            lp21.leftMargin = 0;
            lp21.rightMargin = gap;
            lp21.topMargin = topMargin;
            lp21.bottomMargin = bottomMargin;
            image2.setLayoutParams(lp21);
            // Slot 2 is filled only when items holds more than one entry.
            if (items.size() > 1) {

                Glide.with(activity).load(items.get(1).imgUrl).into(image2);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image2, items.get(1)._vid));
                image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(1).h5link)) {
                            Navigator.build(items.get(1).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image2, items.get(1)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image2.setImageDrawable(new ColorDrawable(image2.getResources().getColor(android.R.color.transparent)));
            }

            image3.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp31=(LinearLayout.LayoutParams)image3.getLayoutParams();
            lp31.leftMargin = 0;
            lp31.rightMargin = gap;
            lp31.topMargin = topMargin;
            lp31.bottomMargin = bottomMargin;
            image3.setLayoutParams(lp31);
            // Slot 3 reads entry 2 and is filled only when at least three entries exist.
            if (items.size() > 2) {

                Glide.with(activity).load(items.get(2).imgUrl).into(image3);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image3, items.get(2)._vid));
                image3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(items.get(2).h5link)) {
                            Navigator.build(items.get(2).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image3, items.get(2)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image3.setImageDrawable(new ColorDrawable(image3.getResources().getColor(android.R.color.transparent)));
            }

            // Only this branch shows image4; smaller counts leave it hidden from the reset at the
            // top.
            image4.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp4=(LinearLayout.LayoutParams)image4.getLayoutParams();
            lp4.leftMargin = 0;
            lp4.rightMargin = rightMargin;
            lp4.topMargin = topMargin;
            lp4.bottomMargin = bottomMargin;
            image4.setLayoutParams(lp4);
            // Needs all four entries; a shorter list leaves this final slot transparent.
            if (items.size() > 3) {

                Glide.with(activity).load(items.get(3).imgUrl).into(image4);
                BiManager.get().report(BIType.EXPOSE, BiTracker.buildEvent(image4, items.get(3)._vid));
                image4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Each listener reads items.get(n) when the tap happens rather than at
                        // bind time, so it uses whatever the public items field holds at that
                        // moment.
                        if (!TextUtils.isEmpty(items.get(3).h5link)) {
                            Navigator.build(items.get(3).h5link).navigate(activity);
                            BiManager.get().report(BIType.CLICK, BiTracker.buildEvent(image4, items.get(3)._vid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                image4.setImageDrawable(new ColorDrawable(image4.getResources().getColor(android.R.color.transparent)));
            }



        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 64 inflates yit_cms_b, which must contain image1 to image4, each inside a
        // LinearLayout, for the binds above.
        switch (viewType) {
            case 64:
                // attachToRoot is false, so the RecyclerView attaches the row itself while parent
                // still supplies the layout params.
                return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_b, parent, false));
            default:
                break;
        }
        return null;
    }

}
