/*
 * Shows up to five picked image paths in a three-column grid, each tile with a delete icon, plus
 * an add tile while fewer than five are held. The inner adapter reads the shared images list on
 * every count, type and bind call, so setImages and deletions only need a data refresh. Tapping
 * the add tile notifies addClickListener and opens ImagePickerUtils for the remaining number of
 * images. Deleting removes the path from the list, which is the caller's own list once setImages
 * has been called.
 */
package com.dorsavex.lib.modules.mine.advice;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.util.GlideRoundTransform;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.common.utils.ImagePickerUtils;
import com.milania.common.widgets.RecyclerViewGridDivider;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.ScaleRoundImageView;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAdviceChooseImageLayout extends RelativeLayout {

    private Context context;

    private RecyclerView recyclerView;
    private ImageSelectAdapter imageAdapter;

    /**
     * Called before the image picker opens when the add tile is tapped; it may stay null.
     */
    public View.OnClickListener addClickListener;

    public ProductAdviceChooseImageLayout(@NonNull Context context) {
        this(context, null);
    }

    public ProductAdviceChooseImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductAdviceChooseImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        inflate(context, R.layout.item_pro_advice_choose_image, this);
        recyclerView = findViewById(R.id.rv_item_pro_advice_pic_list);
        // Three columns with a white 2.5 dp gap between the tiles.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new RecyclerViewGridDivider(
                DisplayUtils.dp2px(2.5f),
                DisplayUtils.dp2px(2.5f),
                context.getResources().getColor(R.color.white)
        ));
        imageAdapter = new ImageSelectAdapter();
        recyclerView.setAdapter(imageAdapter);
        // Field initializers run before the constructor body, so images already holds an empty
        // list here even though it is declared further down.
        images.clear();
    }


    /**
     * The list the grid shows. setImages stores the caller's list itself, so deletions made in the
     * grid also remove entries from that list.
     */
    private List<String> images = new ArrayList<>();

    public void setImages(List<String> images) {
        // A null list is ignored and the current images stay on screen.
        if (images != null) {
            this.images = images;
            imageAdapter.notifyDataSetChanged();
        }
    }

    private class ImageSelectAdapter extends RecyclerView.Adapter<SimpleViewHolder> {

        @NonNull
        @Override
        public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0: {
                    // Deleting removes the first equal path from images and redraws the whole
                    // grid, which also brings back the add tile once fewer than five remain.
                    ImageDeleteView childLayout = new ImageDeleteView(context) {
                        @Override
                        public void onDelete(String path) {
                            images.remove(path);
                            notifyDataSetChanged();
                        }
                    };
                    return new SimpleViewHolder(childLayout);
                }
                case 1: {
                    RelativeLayout parentView = new RelativeLayout(context);
                    ScaleImageView imageView = new ScaleImageView(context);
                    imageView.setScale(1);
                    imageView.setImageResource(R.drawable.ic_add_image);
                    // Uses the same 7.5 dp right and top margins as an image tile, so the add icon
                    // lines up with the photos.
                    RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = DisplayUtils.dp2px(7.5f);
                    lp.topMargin = DisplayUtils.dp2px(7.5f);
                    imageView.setLayoutParams(lp);
                    parentView.addView(imageView);
                    return new SimpleViewHolder(parentView);
                }
                default:
                    // getItemViewType only returns 0 or 1, so this plain view is a fallback.
                    return new SimpleViewHolder(new TextView(context));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case 0: {
                    ImageDeleteView childLayout = (ImageDeleteView) holder.itemView;
                    String image = images.get(position);
                    childLayout.loadImage(image);
                    break;
                }
                case 1: {
                    // The listener is set on each bind, so it always reads the current images.
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 添加图片
                            if (addClickListener!=null){
                                addClickListener.onClick(v);
                            }
                            // Asks for at most 5 minus the current count, for example 2 more when
                            // 3 are shown, and passes a copy of the current paths. The context
                            // must be an Activity because of this cast.
                            ImagePickerUtils.pickImages((Activity) context, true, 5 - images.size(), new ArrayList<>(images), "FEEDBACK");
                        }
                    });
                    break;
                }
                default: {
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // While fewer than five images are held, one extra item is the add tile. For example,
            // 3 images give 4 items, and 5 images give 5 items with no add tile.
            int realCount = images.size();
            if (realCount < 0 || realCount >= 5) {
                return realCount;
            }
            return realCount + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions before the image count are image tiles and the one after them is the add
            // tile; with no images, position 0 is the add tile.
            int realCount = images.size();
            if (realCount == 0) {
                return 1;
            }
            return position < realCount ? 0 : 1;
        }
    }

    /**
     * Image tile with a delete icon in its corner; each subclass decides what deleting does.
     */
    private abstract class ImageDeleteView extends RelativeLayout {
        private ScaleRoundImageView imageView;
        private ImageView deleteIcon;
        private String imagePath;

        public ImageDeleteView(@NonNull Context context) {
            this(context, null);
        }

        public ImageDeleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ImageDeleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            buildChildViews();
        }

        private void buildChildViews() {
            imageView = new ScaleRoundImageView(context);
            imageView.setScale(1);
            imageView.setCorner(10);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The margins leave room at the top right, where the 20 dp delete icon overlaps the
            // image's corner.
            lp.rightMargin = DisplayUtils.dp2px(7.5f);
            lp.topMargin = DisplayUtils.dp2px(7.5f);
            imageView.setLayoutParams(lp);

            deleteIcon = new ImageView(context);
            deleteIcon.setImageResource(R.drawable.ic_image_delete);
            RelativeLayout.LayoutParams deleteParams = new LayoutParams(DisplayUtils.dp2px(20), DisplayUtils.dp2px(20));
            deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            deleteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            deleteIcon.setLayoutParams(deleteParams);
            int padding = DisplayUtils.dp2px(5);
            // Left and bottom padding push the drawn icon into the corner inside its 20 dp box
            // while keeping the full box clickable.
            deleteIcon.setPadding(padding, 0, 0, padding);

            addView(imageView);
            addView(deleteIcon);

            deleteIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the path last bound by loadImage, so a recycled tile deletes the
                    // image it currently shows.
                    onDelete(imagePath);
                }
            });
        }

        /**
         * Stores the path for deletion, then loads the image through Glide with a rounded-corner
         * transform.
         */
        public void loadImage(String path) {
            imagePath = path;
            // 使用圆角
            Glide.with(context).load(path).transform(new GlideRoundTransform(10, 0))
                    .into(imageView);
        }

        public abstract void onDelete(String path);
    }
}
