package com.dorsavex.module.picker.bean;

/** Two values handed on together (the album's folders and the checked files). */
public class MediaBitmapPair<F, S> {
    public final F first;
    public final S second;

    public MediaBitmapPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
