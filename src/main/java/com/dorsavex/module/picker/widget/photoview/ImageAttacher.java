package com.dorsavex.module.picker.widget.photoview;

/** What a PhotoView tells when its image changes. */
public interface ImageAttacher {
    void update();
}
