/*
 * Shows one floor of the video module: an inline player for the floor's featured video, its title,
 * description, duration and size, and up to three related products. setData drives everything. It
 * hides the loading wheel, stores the video, configures the player, attaches the FloorHeaderView$N
 * click listeners and picks a product layout by list size. Those listener classes read videoView,
 * todayVideo and moreProductClickListener directly through the package-private fields. VerAdapter
 * and HorAdapter turn each ProductItem into an item view with its own click listeners.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.model.FloorData;
import com.dorsavex.modules.video.model.ProductItem;
import com.dorsavex.modules.video.model.VideoItem3;
import com.dorsavex.modules.video.widgets.LinearLayoutForListView;
import com.dorsavex.modules.video.widgets.ListViewAdapter;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.RouterUtils;
import com.milania.common.widgets.YitPrice;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.NetworkUtils;
import com.milania.utils.paginate.ProgressWheel;

import java.util.List;

public class FloorHeaderView extends LinearLayout {

    /**
     * Package-private so the click listener classes can read its playback progress when opening
     * the video screen.
     */
    YtVideoView videoView;
    private LinearLayoutForListView productList;
    private LinearLayout listBackground;
    private TextView moreProductView, titleView, descView, playCountView, dataPlayView;
    private LinearLayout contentLayout,descArea;
    private ProgressWheel loadingProgress;
    private RelativeLayout dataLayout;
    /**
     * Set only by setData from the floor's video. It stays null until setData receives non-null
     * data, and a later null FloorData leaves the earlier value in place.
     */
    VideoItem3 todayVideo;

    /**
     * Invoked by the more-products label's listener. It may stay null, in which case that tap is
     * ignored.
     */
    OnMoreProductClickListener moreProductClickListener;

    public VideoItem3 getTodayVideo() {
        return todayVideo;
    }

    public FloorHeaderView(Context context) {
        super(context);
        initViews();
    }

    public FloorHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FloorHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called by every constructor. Inflates the layout into this view with attachToRoot true, then
     * looks up the children. The content block starts hidden and the loading wheel visible until
     * setData runs.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_floor_header, this, true);
        videoView = findViewById(R.id.video_view);
        productList = findViewById(R.id.layout_list);
        listBackground = findViewById(R.id.ll_list_bg);
        moreProductView = findViewById(R.id.tv_more_pro);
        titleView = findViewById(R.id.tv_video_title);
        descView = findViewById(R.id.tv_desc);
        contentLayout = findViewById(R.id.ll_content);
        contentLayout.setVisibility(GONE);
        loadingProgress=findViewById(R.id.vv_loading_progress);
        loadingProgress.setVisibility(VISIBLE);
        dataLayout = findViewById(R.id.rl_data);
        dataPlayView = findViewById(R.id.tv_data_play);
        playCountView = findViewById(R.id.tv_play_count_time);
        descArea=findViewById(R.id.ll_desc_area);
    }

    public YtVideoView getVideoView() {
        return videoView;
    }

    /**
     * Time of the last tap that opened the video. It starts at 0, so the first tap is never
     * debounced.
     */
    private long lastClickTime=0;
    /**
     * Listeners are re-created and re-attached on every call. When data is non-null, the lines
     * below dereference todayVideo, so the floor needs a video.
     */
    public void setData(FloorData data) {
        // The wheel is hidden before the null check, so a null FloorData ends loading but leaves
        // the content block hidden.
        loadingProgress.setVisibility(GONE);
        if (data==null)
            return;
        contentLayout.setVisibility(VISIBLE);
        todayVideo = data.getVideo();
        // Configures the player as a preview: no controller, toolbar or pause, and it replays by
        // itself. Taps are handled by the touch listener below.
        videoView.setAutoHideController(true);
        videoView.setShowToolbar(false);
        videoView.setAutoReplay(true);
        videoView.setControllerEnable(false);
        videoView.setPauseEnable(false);
        videoView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP acts; every other event returns true, so the player consumes the
                // gesture. Example: after a handled tap at 10,000 ms, a tap at 11,500 ms is
                // swallowed because the gap is 1,500 ms.
                if (motionEvent.getAction()==MotionEvent.ACTION_UP){
                    // ignore taps within 2 seconds of the last handled one
                    if (System.currentTimeMillis()-lastClickTime<2000){
                        return true;
                    }
                    // This is the only path returning false, letting the event go on to other
                    // handlers when there is no video.
                    if(StringUtils.isEmpty(todayVideo)) {
                        return false;
                    }
                    // Stamped before navigating, so only taps that actually open the video restart
                    // the 2-second window.
                    lastClickTime=System.currentTimeMillis();
                    BiTracker.trackClickWithParams(view, "2.s208.s358.s457", BizParameter.build().putKv("video_id", String.valueOf(todayVideo.getVideoId())));
                    RouterUtils.openVideo(getContext(),todayVideo.getVideoId(), videoView.getProgress(),todayVideo.getUrl(),
                            todayVideo.getFirstViewurl(),todayVideo.getTitle(),todayVideo.getVideoSize());
                }
                return true;
            }
        });
        descArea.setOnClickListener(new FloorHeaderView$2(this));
        // With play counts enabled, the text is the play count, two spaces, a bar, two spaces,
        // then the duration, with an icon 5 dp to its left. Otherwise only the duration is shown
        // and no drawable is set here.
        if (WebConfigManager.getConfig().isPlayCountEnabled()){
            playCountView.setText(todayVideo.getPlayCount()+"  |  "+todayVideo.getDuration());
            Drawable drawable = getResources().getDrawable(R.drawable.icon_play_count_time);
            playCountView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            playCountView.setCompoundDrawablePadding(DensityUtils.dpToPx(getContext(),5));
        }else {
            playCountView.setText(todayVideo.getDuration());
        }
        dataPlayView.setText(todayVideo.getVideoSize());
        ImageLoader.loadCoverImage((ImageView) findViewById(R.id.iv_first_img),todayVideo.getFirstViewurl(),R.drawable.ic_loading_default);
        // plays automatically only for network type 1, otherwise shows the data overlay
        if (1 == NetworkUtils.getNetworkType(getContext())){
            dataLayout.setVisibility(GONE);
            videoView.playVideo(todayVideo,false,true);
        }else {
            dataLayout.setVisibility(VISIBLE);
        }
        // The overlay listener is attached whether or not the overlay is visible.
        dataLayout.setOnClickListener(new FloorHeaderView$3(this));

        titleView.setText(todayVideo.getTitle());
        descView.setText(todayVideo.getDesc());
        // A null product list leaves the list and the more label as they were. Otherwise the size
        // picks the layout: 0 hides both, 1 or 2 use a white vertical list, 3 uses a grey
        // horizontal strip, and more than 3 shows the first three horizontally plus the more
        // label.
        if (data.getProductItemList()!=null){
            if (data.getProductItemList().size()==0){
                productList.setVisibility(GONE);
                moreProductView.setVisibility(GONE);
            }else if (data.getProductItemList().size()<=2){
                productList.setVisibility(VISIBLE);
                moreProductView.setVisibility(GONE);
                listBackground.setBackgroundColor(getResources().getColor(R.color.white));
                // Clears any horizontal padding that a previous setData call left on the same
                // list.
                productList.setPadding(0,0,0,0);
                productList.setOrientation(LinearLayout.VERTICAL);
                productList.setAdapter(new VerAdapter(getContext(),data.getProductItemList()));
            }else if (data.getProductItemList().size()==3){
                productList.setVisibility(VISIBLE);
                moreProductView.setVisibility(GONE);
                listBackground.setBackgroundColor(Color.parseColor("#f9f9f9"));
                productList.setOrientation(LinearLayout.HORIZONTAL);
                productList.setPadding(DensityUtils.dpToPx(getContext(), 12), 0, DensityUtils.dpToPx(getContext(), 6), 0);
                productList.setAdapter(new HorAdapter(getContext(),data.getProductItemList()));
            }else if (data.getProductItemList().size()>3){
                listBackground.setBackgroundColor(Color.parseColor("#f9f9f9"));
                productList.setOrientation(LinearLayout.HORIZONTAL);
                productList.setPadding(DensityUtils.dpToPx(getContext(), 12), 0, DensityUtils.dpToPx(getContext(), 6), 0);
                // Example: with five products, subList(0,3) hands items 0 to 2 to the adapter, and
                // the other two are not shown in the strip.
                productList.setAdapter(new HorAdapter(getContext(),data.getProductItemList().subList(0,3)));
                productList.setVisibility(VISIBLE);
                moreProductView.setVisibility(VISIBLE);
                // This is the only place the more label gets a click listener, matching the only
                // branch that shows it.
                moreProductView.setOnClickListener(new FloorHeaderView$4(this));
            }

        }
    }

    public void setOnMoreProductClickListener(OnMoreProductClickListener onMoreProductClickListener) {
        this.moreProductClickListener=onMoreProductClickListener;
    }

    /**
     * Builds vertical product rows, used by setData for lists of one or two items.
     */
    static class VerAdapter extends ListViewAdapter<ProductItem> {

        VerAdapter(Context context, List<ProductItem> list) {
            super(context, list);
        }

        @Override
        public View getItemView(final int position) {
            final ProductItem product = getItemAt(position);
            View itemView;
            // A disabled price gets a separate layout, a half-transparent black filter (alpha 122
            // of 255) drawn over the image, and the price entity's status text.
            if (product.getPriceEntity().disabled){
                itemView =getLayoutInflater().inflate(R.layout.item_floor_item_ver_unable, null);
                ImageView img=itemView.findViewById(R.id.img);
                img.setColorFilter(Color.argb(122, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                TextView statusTv=itemView.findViewById(R.id.tv_floor_prostatus);
                statusTv.setText(product.getPriceEntity().statusText);
            }else{
                itemView =getLayoutInflater().inflate(R.layout.item_floor_item_ver, null);
            }
            itemView.setLayoutParams(createLayoutParams(itemView.getContext()));
            ImageLoader.loadItemImage(((ImageView) itemView.findViewById(R.id.img)), product.getImgUrl(),
                    R.drawable.ic_loading_default);
            TextFormatter.setTitle(((TextView) itemView.findViewById(R.id.tv_title)), product.getTitle(), product.getPriceEntity());
            ((TextView) itemView.findViewById(R.id.tv_desc)).setText(product.getDesc());
            ((YitPrice) itemView.findViewById(R.id.v_price)).bindPrice(product.getPriceEntity());
            // The buy button and the row body get separate listeners carrying the same product and
            // position.
            itemView.findViewById(R.id.tv_buy).setOnClickListener(new FloorHeaderView$VerAdapter$1(this, product, position, itemView));
            itemView.findViewById(R.id.ll_item).setOnClickListener(new FloorHeaderView$VerAdapter$2(this, product, position, itemView));
            return itemView;
        }

        /**
         * Full width, height from content, weight 1 and a 10 dp gap below each row.
         */
        private ViewGroup.LayoutParams createLayoutParams(Context context) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.bottomMargin = DensityUtils.dpToPx(context, 10);
            return params;
        }

    }

    /**
     * Builds product cards for the horizontal strip, used by setData for three or more items and
     * always given at most three.
     */
    static class HorAdapter extends ListViewAdapter<ProductItem> {

        HorAdapter(Context context, List<ProductItem> list) {
            super(context, list);
        }

        @Override
        public View getItemView(final int position) {
            final ProductItem product = getItemAt(position);
            View itemView;
            // Disabled products are handled as in VerAdapter but with the horizontal layouts.
            // Unlike rows, cards bind no description, and only the card body gets a listener.
            if (product.getPriceEntity().disabled){
                itemView =getLayoutInflater().inflate(R.layout.item_floor_item_hor_unable, null);
                ImageView img=itemView.findViewById(R.id.img);
                img.setColorFilter(Color.argb(122, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                TextView statusTv=itemView.findViewById(R.id.tv_floor_prostatus);
                statusTv.setText(product.getPriceEntity().statusText);
            }else{
                itemView =getLayoutInflater().inflate(R.layout.item_floor_item_hor, null);
            }
            itemView.setLayoutParams(createLayoutParams(itemView.getContext()));
            ImageLoader.loadItemImage(((ImageView) itemView.findViewById(R.id.img)), product.getImgUrl(),
                    R.drawable.ic_loading_default);
            TextFormatter.setTitle(((TextView) itemView.findViewById(R.id.tv_title)), product.getTitle(), product.getPriceEntity());
            ((YitPrice) itemView.findViewById(R.id.v_price)).bindPrice(product.getPriceEntity());
            itemView.findViewById(R.id.ll_item).setOnClickListener(new FloorHeaderView$HorAdapter$1(this, product, position, itemView));
            return itemView;
        }

        /**
         * Width wraps content, with weight 1 on each card and 15 dp above and below.
         */
        private ViewGroup.LayoutParams createLayoutParams(Context context) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.topMargin = DensityUtils.dpToPx(context, 15);
            params.bottomMargin = DensityUtils.dpToPx(context, 15);
            return params;
        }
    }

    /**
     * Implemented by the host to react to the more-products label; it is set through
     * setOnMoreProductClickListener.
     */
    public interface OnMoreProductClickListener{
        void onMoreProductClick(View view);
    }

}
