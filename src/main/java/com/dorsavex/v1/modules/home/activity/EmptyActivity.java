/*
 * Screen that shows a title, a message and an image taken from its fields, with a back control
 * that closes it. Views are bound in onCreate and only filled in onPostCreate, after they exist.
 * The image comes from imgUrl when present, otherwise from the icon resource.
 */
package com.dorsavex.v1.modules.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorsavex.v1.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.utils.ListUtils;

public class EmptyActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    String imgUrl;
    String message;
    int icon;
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Text that ListUtils counts as empty leaves the view with its layout text.
        if (!ListUtils.isEmptyText(title)) {
            tvTitle.setText(title);
        }

        if (!ListUtils.isEmptyText(message)) {
            tvMsg.setText(message);
        }

        if (!ListUtils.isEmptyText(title)) {
            tvTitle.setText(title);
        }

        // imgUrl takes priority, and an icon of 0 counts as no image, so with neither the image
        // view keeps whatever the layout gives it.
        if (!ListUtils.isEmptyText(imgUrl)) {
            Glide.with(this).load(imgUrl).into(ivImg);
        } else if (icon != 0) {
            Glide.with(this).load(icon).into(ivImg);
        }
    }

    @OnClick(R.id.wgt_back)
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public String getLegacyPageName() {
        return "https://h5app.shop.example/apponly_msg.html";
    }
}
