// Stand-in: the label unit of cn.iwgang.simplifyspan under the other shrunk name that callers use
// (no registry serves the library): a(radius), a(vertical padding), b(left padding),
// c(right padding), d(gravity).
package cn.iwgang.simplifyspan.b;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

public class d extends SpecialLabelUnit {

    public d(String text, int textColor, int textSizePx, int bgColor) {
        super(text, textColor, textSizePx, bgColor);
    }

    public d a(float radius) {
        this.radius = radius;
        return this;
    }

    public d a(int padding) {
        this.paddingVertical = padding;
        return this;
    }

    public d b(int padding) {
        this.paddingLeft = padding;
        return this;
    }

    public d c(int padding) {
        this.paddingRight = padding;
        return this;
    }

    public d d(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
