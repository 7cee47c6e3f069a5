// Stand-in for the unit base of the cn.iwgang.simplifyspan library (no registry serves it): a
// piece of text that builds itself with its spans.
package cn.iwgang.simplifyspan.unit;

public abstract class BaseSpecialUnit {

    protected final String text;

    protected BaseSpecialUnit(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public abstract CharSequence build();
}
