/*
 * Pairs an int type code with a payload of generic type T; both are public and mutable.
 */
package com.dorsavex.modules.productinfo.entity;

public class PreviewPageItem<T> {

    public int type;
    public T data;

    public PreviewPageItem(int type , T data){
        this.type = type;
        this.data = data;
    }
}
