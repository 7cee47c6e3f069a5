package com.dorsavex.lib.modules.post;

/** The data-binding variable ids of the post rows' bindings. */
public final class BindingIds {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int item = 2;
    public static final int post = 3;

    private BindingIds() {
    }
}
