/*
 * Draws a small pill in the bottom-right corner of a keyboard message cell that holds up to three
 * overlapping coloured label dots, with room reserved for a time text. buildLayout decides from
 * the label feature flag and the message's label IDs whether anything is drawn and how wide the
 * dot strip is. draw then reads those fields together with the cell's current model to paint.
 * onAttach must run first, since both methods read the cell.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.StaticLayout;

import com.dordador.river.data.Repository;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

import java.util.List;

public class LabelsAndTimeLayout implements KeyboardLabelItemCellLayoutImp {
    private KeyboardMessageCell cell;

    // Label and time
    private boolean draw;
    /**
     * These are the values reported by getWidth, getHeight, getX and getY; reset sets all four to
     * zero.
     */
    private int width;
    private int height;
    private int x;
    private int y;

    /**
     * Cleared at the start of every buildLayout. When set, draw adds timeTextWidth to the pill and
     * renders timeTextLayout after the dots.
     */
    private boolean drawTime;
    private int timeTextHeight;
    private int timeTextWidth;
    private StaticLayout timeTextLayout;

    private boolean drawLabel;
    /**
     * Horizontal space for the dots, set by buildLayout and added to the pill width in draw;
     * labelsHeight is used to centre the dots vertically.
     */
    private int labelsWidth;
    private int labelsHeight;

    /**
     * Reused rectangle for the background pill, so draw does not create a new one each time.
     */
    private RectF rectF = new RectF();

    @Override
    public void onAttach(KeyboardMessageCell cell) {
        this.cell = cell;
    }

    @Override
    public void buildLayout(int parentWidth, int parentHeight, int offsetX, int offsetY) {
        MessageInterface messageModel = cell.getCurrentModel();
        // Cleared on each build so a previous model's time setting cannot carry over.
        drawTime = false;
        // Check whether should draw labels
        drawLabel =
            RiverModule.getInstance().getConfigs().isFeatureLabelEnabled() && messageModel.getLabelIDs() != null &&
                messageModel.getLabelIDs().size() > 0;

        if (drawLabel) {
            // One label gets dp(10), the same width as two. From two labels up, each visible dot
            // adds dp(5), capped at three: two labels give dp(10) and five give min(3, 5) * dp(5)
            // = dp(15). The step matches the dot spacing used in draw.
            if (messageModel.getLabelIDs().size() == 1) {
                labelsWidth = DisplayUtility.dp(10);
            } else {
                labelsWidth = Math.min(3, messageModel.getLabelIDs().size()) * DisplayUtility.dp(5);
            }
        }

        // When nothing is shown, reset also zeroes the sizes and the time layout, so stale values
        // from an earlier model are dropped.
        draw = drawTime || drawLabel;
        if (!draw) {
            reset();
        }
    }

    @Override
    public void draw(Canvas canvas, int parentHeight, int parentWidth) {
        MessageInterface messageModel = cell.getCurrentModel();
        // These locals shadow the fields of the same names. The pill is 14dp tall and starts at
        // 8dp wide as padding before the content widths are added.
        int height = DisplayUtility.dp(14);
        int width = DisplayUtility.dp(8);

        if (drawLabel) {
            width += labelsWidth;
        }
        if (drawTime) {
            width += timeTextWidth;
        }

        // Anchors the pill 6dp from the right and 4dp from the bottom of the parent. With one
        // label the width is 8 + 10 = 18dp, so startX = parentWidth - 24dp and startY =
        // parentHeight - 18dp.
        int startX = parentWidth - DisplayUtility.dp(6) - width;
        int startY = parentHeight - DisplayUtility.dp(4) - height;

        // The background pill is painted only over media; otherwise the dots sit directly on the
        // cell.
        if (cell.isDrawMediaBackground()) {
            rectF.set(startX, startY, (startX + width), (startY + height));
            ThemeManager.keyboardItemBackgroundPaint.setColor(NewTheme.colors().chatOutgoingBubbleBackground());
            canvas.drawRoundRect(rectF, DisplayUtility.dp(30), DisplayUtility.dp(30),
                ThemeManager.keyboardItemBackgroundPaint);
        }

        int timeStartX = 0;
        if (drawLabel && (messageModel.getLabelIDs().size() > 0)) {
            int dx = startX;
            dx += DisplayUtility.dp(2.0f);
            // Vertical centre of the dots, (height - labelsHeight) / 2 below the pill's top; the
            // time text starts right after the dot strip.
            int ly = (int) (startY + (height - labelsHeight) / 2.0f);

            timeStartX = dx + labelsWidth;

            List<Integer> labels = messageModel.getLabelIDs();
            // At most three labels are drawn. Each dot has a 5dp radius and is shifted 5dp from
            // the previous one, so neighbours overlap by half, and the stroke takes the
            // surrounding background colour to outline each dot. IDs the repository cannot resolve
            // are skipped, leaving their slot empty.
            for (int a = 0; a < Math.min(3, labels.size()); a++) {
                ProxyLabel currentLabel = Repository.getInstance().labels().getLabel(labels.get(a));
                if (currentLabel != null) {
                    ThemeManager.labelCirclePaint.setColor(currentLabel.color);
                    if (cell.isDrawMediaBackground()) {
                        ThemeManager.labelCircleStrokePaint.setColor(NewTheme.colors().chatOutgoingBubbleBackground());
                    } else {
                        ThemeManager.labelCircleStrokePaint.setColor(NewTheme.colors().gale());
                    }
                    int dxFinal = dx + DisplayUtility.dp(5) * a;
                    canvas.drawCircle(dxFinal + DisplayUtility.dp(5), ly, DisplayUtility.dp(5),
                        ThemeManager.labelCirclePaint);
                    canvas.drawCircle(dxFinal + DisplayUtility.dp(5), ly, DisplayUtility.dp(5),
                        ThemeManager.labelCircleStrokePaint);
                }
            }
        }
        if (drawTime && timeTextLayout != null) {
            // Moves the canvas origin so the time text starts 6dp after the dots and is vertically
            // centred in the pill.
            canvas.translate(timeStartX + DisplayUtility.dp(6), startY + (height - timeTextHeight) / 2.0f);
            timeTextLayout.draw(canvas);
        }
    }

    @Override
    public void reset() {
        draw = false;
        width = 0;
        height = 0;
        x = 0;
        y = 0;
        drawTime = false;
        timeTextHeight = 0;
        timeTextWidth = 0;
        timeTextLayout = null;
        drawLabel = false;
        labelsWidth = 0;
        labelsHeight = 0;
    }

    @Override
    public boolean needDraw() {
        return draw;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }
}
