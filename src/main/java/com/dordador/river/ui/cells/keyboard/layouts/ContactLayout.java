/*
 * Lays out and paints a contact row: a tinted circle holding a contact icon, the contact's name
 * and, below it, the phone number. buildLayout turns the current message's contact document into
 * single-line, end-ellipsized text layouts and keeps their sizes. draw places the circle, icon and
 * texts at fixed dp offsets using those stored layouts. needDraw is true only for a contact
 * document with at least one non-empty name part, and reset drops both layouts and their sizes.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class ContactLayout implements KeyboardLabelItemCellLayoutImp {
    private KeyboardMessageCell cell;

    private StaticLayout nameTextLayout;
    private StaticLayout phoneTextLayout;

    private float nameWidth;
    private float phoneWidth;
    private int nameHeight;
    private int phoneHeight;

    private boolean draw;

    public ContactLayout() {

    }

    @Override
    public void onAttach(KeyboardMessageCell cell) {

        this.cell = cell;

    }

    @Override
    public void buildLayout(int lowerQuality, int width, int smallCache, int leftSide) {

        // onAttach must have run, since the document comes from the cell's current message.
        DocumentInterface document = cell.getCurrentModel().getDocument();

        DocumentContactData documentData = null;

        if (DocumentUtils.isContact(document)) {
            draw = true;
            // The cast expects contact documents to carry DocumentContactData.
            documentData = (DocumentContactData) document.getDocumentData();
        } else {
            draw = false;
        }

        if (!draw) {
            reset();
            return;
        }

        // Null or empty name parts are skipped and the others joined with a space. If both are
        // missing, nothing is drawn.
        String nameString = "";
        if (documentData.getFirstName() != null && !documentData.getFirstName().isEmpty()) {
            nameString += documentData.getFirstName();
        }
        if (documentData.getLastName() != null && !documentData.getLastName().isEmpty()) {
            if (!nameString.isEmpty()) {
                nameString += " ";
            }
            nameString += documentData.getLastName();
        }

        if (nameString.isEmpty()) {
            draw = false;
            reset();
            return;
        }

        try {

            // dp(46) is left for the icon column, e.g. width 300 at a density where dp(46) is 92
            // leaves 208 pixels; ellipsize cuts the name to that width so the layout holds a
            // single line.
            int textWidth = width - DisplayUtility.dp(46);

            CharSequence nameStringFinal = TextUtils.ellipsize(nameString, ThemeManager.keyboardLabelContactNameTextPaint, textWidth, TextUtils.TruncateAt.END);
            if (Build.VERSION.SDK_INT >= 24) {
                // API 24 and later use the builder with hyphenation off; older versions use the
                // plain constructor with normal line spacing and no extra padding.
                nameTextLayout = StaticLayout.Builder.obtain(nameStringFinal, 0, nameStringFinal.length(), ThemeManager.keyboardLabelContactNameTextPaint, textWidth)
                        .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                        .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .build();
            } else {
                nameTextLayout = new StaticLayout(nameStringFinal, ThemeManager.keyboardLabelContactNameTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false);
            }
        } catch (Exception exception) {
            // A failure is only logged; the check below then decides from whatever layout the
            // field currently holds.
            Logger.e(exception);
        }

        if (nameTextLayout != null && nameTextLayout.getLineCount() > 0) {
            // Only the first line's width is kept, since the ellipsized name fits on one line.
            nameWidth = nameTextLayout.getLineWidth(0);
            nameHeight = nameTextLayout.getHeight();
        } else {
            draw = false;
            reset();
        }

        // The phone row is optional: without a number its layout is null, its sizes are zero and
        // only the name is drawn.
        String phoneString = documentData.getPhoneNumber();

        if (phoneString != null && !phoneString.isEmpty()) {

            // The phone row gets dp(16) less room than the name.
            int textWidth = width - DisplayUtility.dp(62);

            CharSequence phoneStringFinal = TextUtils.ellipsize(phoneString, ThemeManager.keyboardLabelContactPhoneTextPaint, textWidth, TextUtils.TruncateAt.END);
            try {
                if (Build.VERSION.SDK_INT >= 24) {
                    phoneTextLayout = StaticLayout.Builder.obtain(phoneStringFinal, 0, phoneStringFinal.length(), ThemeManager.keyboardLabelContactPhoneTextPaint, textWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    phoneTextLayout = new StaticLayout(phoneStringFinal, ThemeManager.keyboardLabelContactPhoneTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);
                }
            } catch (Exception exception) {
                Logger.e(exception);
            }
        } else {
            phoneTextLayout = null;
        }
        // An empty phone layout is dropped so draw skips that row.
        if (phoneTextLayout != null && phoneTextLayout.getLineCount() > 0) {
            phoneWidth = phoneTextLayout.getLineWidth(0);
            phoneHeight = phoneTextLayout.getHeight();
        } else {
            phoneWidth = 0;
            phoneHeight = 0;
            phoneTextLayout = null;
        }

    }

    @Override
    public void draw(Canvas canvas, int width, int height) {

        ThemeManager.chat_docBackPaint.setColor(NewTheme.colors().accent());

        int circleSize = DisplayUtility.dp(28);
        // The circle's centre lands at (dp(20), dp(22)) with a radius of dp(14).
        int circleX = DisplayUtility.dp(6) + circleSize / 2;
        int circleY = DisplayUtility.dp(8) + circleSize / 2;
        canvas.drawCircle(circleX, circleY, circleSize / 2, ThemeManager.chat_docBackPaint);

        Drawable drawable = ThemeManager.chat_incomingContactDrawable;
        int sideWidth = drawable.getIntrinsicWidth();
        int sideHeight = drawable.getIntrinsicHeight();

        // The icon keeps its intrinsic size and is centred on the circle.
        int x1 = circleX - sideWidth / 2;
        int y1 = circleY - sideHeight / 2;
        drawable.setBounds(x1, y1, x1 + sideWidth, y1 + sideHeight);
        drawable.draw(canvas);

        // Text starts dp(4) right of the circle, which puts it dp(38) from the left.
        int x = circleX + circleSize / 2 + DisplayUtility.dp(4);
        int y = DisplayUtility.dp(8);

        if (nameTextLayout != null) {
            // The name uses the accent colour and the phone the gale colour, both read from the
            // current theme on every draw.
            ThemeManager.keyboardLabelContactNameTextPaint.setColor(NewTheme.colors().accent());
            canvas.save();
            canvas.translate(x, y);
            nameTextLayout.draw(canvas);
            canvas.restore();
        }

        // The phone line starts right under the name, so its top depends on nameHeight from
        // buildLayout.
        y += nameHeight;

        if (phoneTextLayout != null) {
            ThemeManager.keyboardLabelContactPhoneTextPaint.setColor(NewTheme.colors().gale());
            canvas.save();
            canvas.translate(x, y);
            phoneTextLayout.draw(canvas);
            canvas.restore();
        }

    }

    @Override
    public void reset() {
        draw = false;
        nameTextLayout = null;
        nameWidth = 0;
        nameHeight = 0;
        phoneTextLayout = null;
        phoneWidth = 0;
        phoneHeight = 0;
    }

    @Override
    public boolean needDraw() {

        return draw;
    }
}
