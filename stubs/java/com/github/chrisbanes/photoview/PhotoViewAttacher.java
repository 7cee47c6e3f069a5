// Stand-in for the PhotoView library's attacher (no registry serves the library), the members
// the image picker's preview page calls: the image is shown fitted to the view (no pinch zoom);
// a tap on it reaches the OnPhotoTapListener.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;
    private float lastX;
    private float lastY;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastX = event.getX();
                lastY = event.getY();
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoTapListener != null) {
                    float w = Math.max(1, v.getWidth());
                    float h = Math.max(1, v.getHeight());
                    photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView, lastX / w, lastY / h);
                }
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /** Called after the drawable changes; the fitted image needs no new matrix. */
    public void update() {
        imageView.invalidate();
    }
}
