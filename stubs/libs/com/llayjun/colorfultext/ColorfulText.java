/*
 * Stand-in for the llayjun ColorfulText view (com.llayjun.colorfultext), which no registry here
 * serves: a TextView that appends pieces of text, each in its own colour and size.
 */
package com.llayjun.colorfultext;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class ColorfulText extends TextView {

    public ColorfulText(Context context) {
        super(context);
    }

    public ColorfulText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends text in the given colour and size (sp) after what the view already shows.
     */
    public ColorfulText appendText(String text, int color, int sizeSp) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        append(span);
        return this;
    }

    public ColorfulText appendSpace() {
        append(" ");
        return this;
    }
}
