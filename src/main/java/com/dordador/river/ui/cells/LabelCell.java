/*
 * Builds a 60dp label row by stacking its pieces in one FrameLayout: a selection background, a
 * white icon on an oval filled with the label's colour, name and count texts, an edit button and a
 * check mark drawn by the cell. update binds a label and remembers it for the edit click, which
 * goes to the Delegate. setChecked passes the selection state to CheckView, which paints nothing
 * for None, a tick for All and a dash otherwise. The CheckType given to the constructor decides
 * where that mark is placed.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.ui.R;
import com.dordador.river.ui.framgnets.label.EditMessageLabelAlert;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A label row: the label icon on a circle of the label's colour, its name and message count, and
 * optionally an edit button. A selection shows as a tick (or a dash for a label some of the
 * messages have) on the icon or at the end, and as a tinted background whose scale the lists
 * animate.
 */
public class LabelCell extends FrameLayout {

    /**
     * Receives the label from the last update call when the edit button is tapped.
     */
    public interface Delegate {
        void onEditButtonPressed(ProxyLabel label);
    }

    /**
     * Background: the icon sits on a circle of the label's colour.
     */
    public enum LabelIconType {
        Background
    }

    /**
     * Where the selection shows: over the icon, or at the end of the row.
     */
    public enum CheckType {
        Icon, Background
    }

    /**
     * A full-size tinted layer, created with scaleY 0 so it stays invisible until a caller scales
     * it through getBackgroundView.
     */
    private final View backgroundView;
    private final ImageView iconView;
    private final GradientDrawable iconBackground = new GradientDrawable();
    private final TextView nameTextView;
    private final TextView countTextView;
    private final ImageView editImageView;
    private final CheckView checkView;
    private Delegate delegate;
    private ProxyLabel currentLabel;

    /**
     * Draws the selection mark from its own width, so the mark scales to whatever size the view is
     * added at.
     */
    private static class CheckView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private EditMessageLabelAlert.SelectType selectType = EditMessageLabelAlert.SelectType.None;

        CheckView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(DisplayUtility.dp(2));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(NewTheme.colors().accentContent());
            circlePaint.setColor(NewTheme.colors().accent());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (selectType == EditMessageLabelAlert.SelectType.None) {
                return;
            }
            // c is both the centre and the radius, and s is a quarter of the width, used as the
            // arm length; for a 40px-wide view, c = 20 and s = 10.
            float c = getWidth() / 2f;
            float s = getWidth() / 4f;
            canvas.drawCircle(c, c, c, circlePaint);
            if (selectType == EditMessageLabelAlert.SelectType.All) {
                // The tick runs from (c - s, c) down to (c - 0.3s, c + 0.7s) and then up to (c +
                // s, c - 0.6s); with c = 20 and s = 10 that is (10,20) to (17,27) to (30,14).
                canvas.drawLine(c - s, c, c - s * 0.3f, c + s * 0.7f, paint);
                canvas.drawLine(c - s * 0.3f, c + s * 0.7f, c + s, c - s * 0.6f, paint);
            } else {
                // Any state other than None and All gets a horizontal dash, 2s long, through the
                // centre.
                canvas.drawLine(c - s, c, c + s, c, paint);
            }
        }
    }

    public LabelCell(Context context, LabelIconType iconType, boolean showEditButton, CheckType checkType) {
        super(context);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        int end = NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT;

        backgroundView = new View(context);
        // Masking with 0x22ffffff keeps the accent's RGB and replaces its alpha with 0x22, about
        // 13% opacity.
        backgroundView.setBackgroundColor(NewTheme.colors().accent() & 0x22ffffff);
        // The layer starts collapsed, and nothing in this class changes scaleY afterwards.
        backgroundView.setScaleY(0);
        addView(backgroundView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP));

        iconBackground.setShape(GradientDrawable.OVAL);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        iconView.setImageResource(R.drawable.label_filled_24);
        // SRC_IN turns the icon white while keeping its shape, so it stands out on the coloured
        // oval.
        iconView.setColorFilter(new PorterDuffColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN));
        // The GradientDrawable held in a field is the background, so update only has to change its
        // colour.
        iconView.setBackground(iconBackground);
        addView(iconView, LayoutHelper.createFrame(40, 40, start | Gravity.CENTER_VERTICAL, 16, 0, 16, 0));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        nameTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        nameTextView.setTextColor(NewTheme.colors().hurricane());
        nameTextView.setSingleLine();
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
        nameTextView.setGravity(start);
        // The 72dp margin equals the 16dp icon margin, plus the 40dp icon, plus a 16dp gap. The
        // name starts 9dp from the top and the count starts 32dp from the top, and both leave 60dp
        // on the other side for the edit button.
        addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.TOP, 72, 9, 60, 0));

        countTextView = new TextView(context);
        countTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        countTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        countTextView.setTextColor(NewTheme.colors().gale());
        countTextView.setSingleLine();
        countTextView.setGravity(start);
        addView(countTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.TOP, 72, 32, 60, 0));

        editImageView = new ImageView(context);
        editImageView.setScaleType(ImageView.ScaleType.CENTER);
        editImageView.setImageResource(R.drawable.pen_outline_24);
        editImageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.SRC_IN));
        editImageView.setVisibility(showEditButton ? VISIBLE : GONE);
        // The click is ignored until both a delegate and a label have been set.
        editImageView.setOnClickListener(v -> {
            if (delegate != null && currentLabel != null) {
                delegate.onEditButtonPressed(currentLabel);
            }
        });
        addView(editImageView, LayoutHelper.createFrame(48, 48, end | Gravity.CENTER_VERTICAL, 8, 0, 8, 0));

        checkView = new CheckView(context);
        // With CheckType.Icon, the 40dp check lies exactly over the 40dp icon with the same
        // margins; otherwise a 22dp check sits at the end edge.
        if (checkType == CheckType.Icon) {
            addView(checkView, LayoutHelper.createFrame(40, 40, start | Gravity.CENTER_VERTICAL, 16, 0, 16, 0));
        } else {
            addView(checkView, LayoutHelper.createFrame(22, 22, end | Gravity.CENTER_VERTICAL, 21, 0, 21, 0));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row height is fixed at 60dp whatever the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(60), MeasureSpec.EXACTLY));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The label must not be null, since its fields are read directly. The count is shown as a bare
     * number.
     */
    public void update(ProxyLabel label) {
        currentLabel = label;
        iconBackground.setColor(label.color);
        nameTextView.setText(label.name);
        countTextView.setText(String.valueOf(label.itemsCount));
    }

    public ProxyLabel getCurrentLabel() {
        return currentLabel;
    }

    public View getEditImageView() {
        return editImageView;
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public void setChecked(EditMessageLabelAlert.SelectType selectType, boolean animated) {
        // Stores the state on the check view and invalidates it, so its onDraw paints the new
        // mark.
        checkView.selectType = selectType;
        checkView.invalidate();
    }
}
