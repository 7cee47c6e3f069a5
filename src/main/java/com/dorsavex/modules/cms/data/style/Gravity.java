/*
 * Lists horizontal alignment choices, each storing a string value passed to its constructor.
 */
package com.dorsavex.modules.cms.data.style;

public enum Gravity {
    LEFT("LEFT"), //靠左
    CENTER("RIGHT"); //居中

    private String gravity;


    Gravity(String gravity) {
        this.gravity = gravity;
    }
}
