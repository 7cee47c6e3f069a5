// Stand-in: the label unit of cn.iwgang.simplifyspan under one shrunk name that callers use (no
// registry serves the library): a(radius), b(vertical padding), c(left padding), d(right padding),
// a(gravity).
package cn.iwgang.simplifyspan.c;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

public class d_2 extends SpecialLabelUnit {

    public d_2(String text, int textColor, int textSizePx, int bgColor) {
        super(text, textColor, textSizePx, bgColor);
    }

    public d_2 a(float radius) {
        this.radius = radius;
        return this;
    }

    public d_2 b(int padding) {
        this.paddingVertical = padding;
        return this;
    }

    public d_2 c(int padding) {
        this.paddingLeft = padding;
        return this;
    }

    public d_2 d(int padding) {
        this.paddingRight = padding;
        return this;
    }

    public d_2 a(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
