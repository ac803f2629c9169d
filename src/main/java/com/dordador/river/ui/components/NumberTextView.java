package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.utility.DisplayUtility;

/**
 * Draws a number (e.g. the count of selected items in the action mode bar), centred vertically
 * at the start of the view.
 */
public class NumberTextView extends View {

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public void setNumber(int number, boolean animated) {
        text = String.format("%d", number);
        invalidate();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(DisplayUtility.dp(size));
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = textPaint.measureText(text);
        float x = NewLocale.isRTL() ? getMeasuredWidth() - width : 0;
        float y = (getMeasuredHeight() - textPaint.ascent() - textPaint.descent()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
