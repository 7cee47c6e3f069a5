// Stand-in for the styled-text builder of the cn.iwgang.simplifyspan library (no registry serves
// it): plain text and units (text with its colour and size, labels, images) appended in order or
// put in front, built into one SpannableStringBuilder.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;

public class SimplifySpanBuild {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild() {
    }

    public SimplifySpanBuild(CharSequence text) {
        append(text);
    }

    public SimplifySpanBuild append(CharSequence text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SimplifySpanBuild append(BaseSpecialUnit unit) {
        if (unit != null) {
            builder.append(unit.build());
        }
        return this;
    }

    /** Puts the unit in front of what is built so far. */
    public SimplifySpanBuild appendToFirst(BaseSpecialUnit unit) {
        if (unit != null) {
            builder.insert(0, unit.build());
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
