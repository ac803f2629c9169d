package com.dordador.river.ui.components;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link drawn in the paint's link colour without an underline.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
