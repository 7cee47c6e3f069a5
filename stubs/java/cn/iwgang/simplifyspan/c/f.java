// Stand-in: the text unit of cn.iwgang.simplifyspan under the shrunk name that some callers use
// (no registry serves the library); the same unit as unit.SpecialTextUnit.
package cn.iwgang.simplifyspan.c;

import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class f extends SpecialTextUnit {

    public f(String text) {
        super(text);
    }

    public f(String text, int color) {
        super(text, color);
    }

    public f(String text, int color, float textSizeSp) {
        super(text, color, textSizeSp);
    }
}
