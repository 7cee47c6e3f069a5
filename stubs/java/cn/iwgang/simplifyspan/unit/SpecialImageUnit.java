// Stand-in: the image unit of cn.iwgang.simplifyspan (no registry serves the
// library): a bitmap in the text, setGravity(2) centred on the line, else on the baseline.
package cn.iwgang.simplifyspan.unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

public class SpecialImageUnit extends BaseSpecialUnit {

    private final Context context;
    private final Bitmap bitmap;
    private int gravity;

    public SpecialImageUnit(Context context, Bitmap bitmap) {
        super(" ");
        this.context = context;
        this.bitmap = bitmap;
    }

    public SpecialImageUnit setGravity(int gravity) {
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
