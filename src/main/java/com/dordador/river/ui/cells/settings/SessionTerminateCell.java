/*
 * Renders one row of an account session list: a phone icon, a title built from the session's
 * device brand and app version, the client IP, and a fixed "terminate" label in the brick colour
 * on the right. The row is always 57dp tall, and onDraw adds a divider along its bottom edge.
 * update fills the title and IP from an AccountAuthorization and can be called again when the row
 * is reused.
 */
package com.dordador.river.ui.cells.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.R;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.Locale;

import msg.Accounts;

@SuppressWarnings({"FieldCanBeLocal"})
public class SessionTerminateCell extends FrameLayout {

    private ImageView iconImageView;
    private TextView titleTextView;
    private TextView ipTextView;
    private TextView terminateTextView;

    public SessionTerminateCell(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, so without this the divider line would not be
        // drawn.
        setWillNotDraw(false);
        iconImageView = new ImageView(context);
        iconImageView.setScaleType(ImageView.ScaleType.CENTER);
        iconImageView.setImageResource(R.drawable.smartphone_24px);
        iconImageView.setColorFilter(NewTheme.colors().hurricane(), PorterDuff.Mode.MULTIPLY);
        addView(iconImageView, LayoutHelper.createFrame(24, 24, Gravity.TOP | Gravity.LEFT, 16, 16, 0, 0));

        titleTextView = new TextView(context);
        titleTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        titleTextView.setTextColor(NewTheme.colors().hurricane());

        addView(titleTextView, LayoutHelper.createFrame(140, -2, Gravity.TOP | Gravity.LEFT, 48, 16, 0, 0));

        ipTextView = new TextView(context);
        ipTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        ipTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        ipTextView.setTextColor(NewTheme.colors().gale());
        // The IP sits 85dp from the right edge, which leaves room for the terminate label placed
        // 16dp from the right.
        addView(ipTextView, LayoutHelper.createFrame(-2, -2, Gravity.TOP | Gravity.RIGHT, 0, 16, 85, 0));

        terminateTextView = new TextView(context);
        terminateTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        terminateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        terminateTextView.setTextColor(NewTheme.colors().brick());
        terminateTextView.setText(NewLocale.lang().Terminate());
        addView(terminateTextView, LayoutHelper.createFrame(-2, -2, Gravity.TOP | Gravity.RIGHT, 0, 16, 16, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(57), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One pixel above the bottom edge, inset 16dp on both sides, so it stays inside the
        // measured height.
        canvas.drawLine(DisplayUtility.dp(16) , getMeasuredHeight() - 1 , getMeasuredWidth() - DisplayUtility.dp(16), getMeasuredHeight() - 1, ThemeManager.dividerPaint);
    }

    public void update(Accounts.AccountAuthorization authorization) {
        String modelDetail = null;
        String brand;
        // The model string is split at the first ":-" into a brand before it and detail after it,
        // e.g. "Pixel:-7 Pro" gives "Pixel" and "7 Pro"; with no separator, or an empty or null
        // model, brand stays null.
        if (authorization.getModel() != null && !authorization.getModel().isEmpty()) {
            int pos = authorization.getModel().indexOf(":-");
            if (pos != -1) {
                brand = authorization.getModel().substring(0, pos);
                modelDetail = authorization.getModel().substring(pos + 2, authorization.getModel().length());
            } else
                brand = null;

        } else
            brand = null;

        if (modelDetail == null || modelDetail.isEmpty())
            modelDetail = authorization.getModel();

        // A missing or empty brand, including a model that starts with ":-", is shown as
        // "Unofficial".
        if (brand == null || brand.isEmpty())
            brand = "Unofficial";

        // Locale.US keeps the formatting independent of the device locale.
        titleTextView.setText(String.format(Locale.US, "River %s %s", brand, authorization.getAppVersion()));
        StringBuilder desc = new StringBuilder();
        // An empty IP leaves the builder empty, and setting it still clears any IP left over from
        // an earlier session shown in this row.
        if (authorization.getClientIP().length() != 0)
            desc.append(authorization.getClientIP());
        ipTextView.setText(desc);
    }
}
