/*
 * One row of the product page's comment preview. bind fills the avatar, VIP mark and name color,
 * the star rating, the joined spec attributes, the comment text, the official reply and a
 * three-column image grid. It hides each part whose data is empty, and hides the divider on the
 * last row. The grid's ImageAdapter sizes each cell from imgSize, which bind sets. Tapping an
 * image opens a preview route with the full URL list, the tapped position and the comment text.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentDetail;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.PreviewImageData;
import com.milania.common.widgets.NestGridView;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class CommentViewItem extends LinearLayout {
    private RoundImageView avatarView;
    private ImageView vipIcon;
    private RatingBarView ratingBar;
    private TextView nickNameView;
    private TextView timeAndSpecView;
    private TextView commentView;
    private NestGridView imgGrid;
    private TextView feedbackView;
    private View divider;
    
    /**
     * Kept from the constructor for Glide loading and for inflating grid cells in ImageAdapter.
     */
    private Context context;
    public CommentViewItem(Context context) {
        this(context,null);
    }

    public CommentViewItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated unattached and then added, so the layout root keeps its XML params.
        View contaner = LayoutInflater.from(context).inflate(R.layout.item_comment_productdetail,this,false);
        addView(contaner);
        this.context = context;
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initViews();
    }

    private void initViews() {
        avatarView = findViewById(R.id.iv_photo);
        vipIcon = findViewById(R.id.iv_vipIcon);
        ratingBar = findViewById(R.id.ratingBar);
        nickNameView = findViewById(R.id.tvNickName);
        timeAndSpecView = findViewById(R.id.tv_timeAndSpec);
        commentView = findViewById(R.id.tv_comment);
        imgGrid = findViewById(R.id.gv_imgs);
        feedbackView = findViewById(R.id.tv_fadeback);
        divider = findViewById(R.id.v_devider);
        // Making the nested grid unfocusable, including in touch mode, keeps it from taking focus
        // inside the row.
        imgGrid.setFocusable(false);
        imgGrid.setFocusableInTouchMode(false);
    }

    public void bind(Api_ORDERS_CommentDetail item,boolean isLast){
        // A null item leaves the row showing whatever was bound before.
        if(item == null) return;
        if(isLast) {
            divider.setVisibility(View.GONE);
        }else {
            divider.setVisibility(View.VISIBLE);
        }
        // The default avatar shows while the image loads and also if loading fails.
        Glide.with(context).load(item.headImgUrl)
                .placeholder(R.mipmap.img_userdef)
                .error(R.mipmap.img_userdef)
                .into(avatarView);
        // VIP commenters get the icon and a different name color; both branches set the color, so
        // a reused row never keeps the previous one.
        if(item.isCustomerVip){
            vipIcon.setVisibility(View.VISIBLE);
            nickNameView.setTextColor(ContextCompat.getColor(nickNameView.getContext(), R.color.color_ac8849));
        }else {
            nickNameView.setTextColor(ContextCompat.getColor(nickNameView.getContext(), R.color.color_333333));
            vipIcon.setVisibility(View.GONE);
        }
        nickNameView.setText(item.nickname);
        // The cast truncates the rating, so 4.5 shows as 4 stars.
        ratingBar.setRating((int)item.rating);
        if(!StringUtils.isEmpty(item.attributeList)){
            String spec = "";
            // Each attribute is followed by a full-width comma, and the last character is then cut
            // off. For example, Red and L become Red and L joined by a single full-width comma.
            for(String s : item.attributeList){
                spec=String.valueOf(spec)+s+"，";
            }
            // A non-empty list always yields a non-empty spec, because each pass appends a comma.
            if(!TextUtils.isEmpty(spec)){
                timeAndSpecView.setText(spec.substring(0,spec.length()-1));
                timeAndSpecView.setVisibility(View.VISIBLE);
            }else {
                timeAndSpecView.setVisibility(View.GONE);
            }
        }else {
            timeAndSpecView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.comment)){
            commentView.setText(item.comment);
            commentView.setVisibility(View.VISIBLE);
        }else {
            commentView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.officialName)) {
            feedbackView.setVisibility(View.VISIBLE);
            // The reply shows the official name and a colon in dark text, followed by the reply
            // content. It appears whenever officialName is set.
            feedbackView.setText(Html.fromHtml("<font color='#333333'>"+item.officialName+"："+"</font>" + item.officialReplyContext));
        }else {
            feedbackView.setVisibility(View.GONE);
        }
        if(!StringUtils.isEmpty(item.imgUrl)){
            imgGrid.setVisibility(View.VISIBLE);
            imgGrid.setAdapter(new ImageAdapter(item.imgUrl,item.comment));
            // The cell width is a third of the screen width after subtracting 60 and 32 raw
            // pixels, e.g. 1080 px gives (1080 - 92) / 3 = 329 px. getView reads this value during
            // the later layout pass, so assigning it after setAdapter is still in time.
            imgSize = (getResources().getDisplayMetrics().widthPixels - 60 - 32) / 3;
            imgGrid.setColumnWidth(imgSize);
            imgGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            imgGrid.setNumColumns(3);
        }else {
            imgGrid.setVisibility(View.GONE);
        }
    }

    /**
     * Shared between bind and ImageAdapter. It stays zero until the first bind that has images.
     */
    private int imgSize;
    /**
     * Grid adapter over one comment's image URLs. It reads the enclosing row's imgSize and
     * context.
     */
    class ImageAdapter extends BaseAdapter {
        List<String> imageUrls;
        String comment;
        public ImageAdapter(List<String> urls,String comment) {
            this.comment = comment;
            imageUrls = urls;
        }
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return imageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new cell and makes it a square of imgSize by imgSize.
            View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent,false);
           final SelectableRoundedImageView imgView = view.findViewById(R.id.imgView);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(imgSize, imgSize);
            view.setLayoutParams(param);
            ImageLoader.loadImage(imgView,imageUrls.get(position),R.drawable.ic_loading_default);
            view.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Passes the whole URL list as a JSON string, together with the tapped index
                    // and the comment text.
                    openPreview(getOuter().getContext(),position,comment, JsonUtils.toJson(imageUrls));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return view;
        }

        private void openPreview(Context context, int position, String comment, String imageUrls) {
            // Routes to a fixed preview page. The data object carries the JSON URL list, a null
            // second value and the comment, and enableSaving is set to true.
            RouteRequest req = Navigator.build("https://h5app.shop.example/apponly_product_banner_preview.html".toString());
            PreviewImageData previewData=new PreviewImageData(imageUrls, null, comment);
            req.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", previewData);
            req.putInt("position", position);
            req.putExtra("enableSaving", true);
            req.navigate(context);
        }

        /**
         * Returns the enclosing row; the click handler uses it to get the row's context.
         */
        private CommentViewItem getOuter() {
            return CommentViewItem.this;
        }
    }
}
