// Stand-in: the image unit of cn.iwgang.simplifyspan under its shrunk name (no registry serves the
// library): a bitmap in the text, a(2) centred on the line, else on the baseline.
package cn.iwgang.simplifyspan.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;

public class c_2 extends BaseSpecialUnit {

    private final Context context;
    private final Bitmap bitmap;
    private int gravity;

    public c_2(Context context, Bitmap bitmap) {
        super(" ");
        this.context = context;
        this.bitmap = bitmap;
    }

    public c_2 a(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public CharSequence build() {
        SpannableString span = new SpannableString(text);
        if (bitmap == null) {
            return span;
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int align = gravity == 2 ? DynamicDrawableSpan.ALIGN_CENTER : DynamicDrawableSpan.ALIGN_BASELINE;
        span.setSpan(new ImageSpan(drawable, align), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
