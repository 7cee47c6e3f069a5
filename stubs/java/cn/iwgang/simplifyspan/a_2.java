// Stand-in: the builder of cn.iwgang.simplifyspan under the shrunk name that some callers use
// (no registry serves the library); the same builder as SimplifySpanBuild.
package cn.iwgang.simplifyspan;

public class a_2 extends SimplifySpanBuild {

    public a_2() {
    }

    public a_2(CharSequence text) {
        super(text);
    }
}
