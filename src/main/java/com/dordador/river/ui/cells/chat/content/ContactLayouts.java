/*
 * Builds, draws and handles touches for a contact card inside a message: a round icon beside a
 * one-line name and a one-line number. buildLayout reads the contact document, forms the name from
 * first and last name, falls back to "N/A" for the number, creates ellipsized single-line layouts
 * and adds to height. draw picks colors for incoming, outgoing, selected and pressed states,
 * paints at computed positions and stores the icon center. onTouchEvent tests against that stored
 * center, so a draw must happen before touches are checked, and a tap on the icon calls the cell's
 * processDownloadOrView.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.ui.components.StaticLayoutEx;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class ContactLayouts extends MessageCellLayouts {
    protected StaticLayout nameLayout;
    protected StaticLayout phoneLayout;
    protected String currentNameString;
    protected String currentPhoneString;
    /**
     * Icon center in cell coordinates, written by draw and read by isTouchInsideIcon.
     */
    protected float iconX;
    protected float iconY;
    /**
     * True between a DOWN on the icon and the following UP or CANCEL; while set, the icon circle
     * is darkened.
     */
    protected boolean iconTouchedDown;
    protected float iconWidth;
    protected float iconHeight;

    protected ContactLayouts(NewMessageCell messageCell) {
        super(messageCell);
    }

    @Override
    protected void buildLayout(boolean bodyChanged) {
        // A missing message or a non-contact document hides the layout and clears its state.
        if (messageCell.getMessageObject() == null ||
                !DocumentUtils.isContact(messageCell.getMessageObject().getDocument())) {
            draw = false;
            clean();
            return;
        }

        DocumentContactData contactData = ((DocumentContactData) messageCell.getMessageObject()
                .getDocument().getDocumentData());

        // A null or empty first name falls back to the localized contact label.
        String name = (contactData.getFirstName() == null) || contactData.getFirstName().isEmpty() ?
                NewLocale.lang().Contact() :
                contactData.getFirstName();

        // phone holds the last name, or empty, and is passed as the second part to formatName.
        String phone = (contactData.getLastName() == null) || contactData.getLastName().isEmpty() ?
                "" :
                contactData.getLastName();

        // The number shows "N/A" when missing, so currentPhoneString is never empty.
        String number = (contactData.getPhoneNumber() == null) || contactData.getPhoneNumber().isEmpty() ?
                "N/A" :
                contactData.getPhoneNumber();

        currentNameString = Repository.getInstance().contacts().formatName(name, phone);
        currentPhoneString = number;
        // Both texts are limited to one line of the bubble width less 128dp and ellipsized at the
        // end.
        int maxWidth = messageCell.backgroundWidth - DisplayUtility.dp(128);

        if (!currentNameString.isEmpty()) {
            nameLayout = StaticLayoutEx.createStaticLayout(currentNameString, ThemeManager.chat_contactNamePaint,
                    maxWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false, TextUtils.TruncateAt.END, maxWidth, 1, true);

            if (nameLayout.getLineCount() > 0) {
                // Each laid-out line adds 19dp; height is added to in this method, not reset.
                height += DisplayUtility.dp(19);
            }
        }

        if (!currentPhoneString.isEmpty()) {
            phoneLayout = StaticLayoutEx.createStaticLayout(currentPhoneString, ThemeManager.chat_contactPhonePaint,
                    maxWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false, TextUtils.TruncateAt.END, maxWidth, 1, true);

            if (phoneLayout.getLineCount() > 0) {
                height += DisplayUtility.dp(19);
            }
        } else {
            height += DisplayUtility.dp(19);
        }

        // Adds 10dp of padding; a name and a number together add 19+19+10 = 48dp.
        height += DisplayUtility.dp(10);
        width = messageCell.backgroundWidth - DisplayUtility.dp(80);
        draw = true;
    }

    @Override
    void draw(Canvas canvas) {
        if (!draw) {
            return;
        }

        // Phone text darkens by a factor of 0.8 while the selection background is drawn, and the
        // icon circle darkens while pressed.
        if (messageCell.isIncoming) {
            ThemeManager.chat_contactNamePaint.setColor(NewTheme.colors().chatIncomingContactNameText());
            ThemeManager.chat_contactPhonePaint.setColor(!messageCell.isDrawingSelectionBackground() ?
                    NewTheme.colors().chatIncomingContactPhoneText() :
                    DisplayUtility.darkerColor(NewTheme.colors().chatIncomingContactPhoneText(), 0.8f));
            ThemeManager.chat_docBackPaint.setColor(iconTouchedDown ?
                    DisplayUtility.darkerColor(NewTheme.colors().chatIncomingProgressCircleBackground(), 0.8f) :
                    NewTheme.colors().chatIncomingProgressCircleBackground());
        } else {
            ThemeManager.chat_contactNamePaint.setColor(NewTheme.colors().chatOutgoingContactNameText());
            ThemeManager.chat_contactPhonePaint.setColor(!messageCell.isDrawingSelectionBackground() ?
                    NewTheme.colors().chatOutgoingContactPhoneText() :
                    DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingContactPhoneText(), 0.8f));
            ThemeManager.chat_docBackPaint.setColor(iconTouchedDown ?
                    DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingProgressCircleBackground(), 0.8f) :
                    NewTheme.colors().chatOutgoingProgressCircleBackground());
        }

        // The origin is the bubble's left edge within the cell plus offsetX, and 2dp below the
        // bubble top plus offsetY.
        x = messageCell.layoutWidth - messageCell.backgroundWidth + (int) offsetX;
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(2) + (int) offsetY;

        int iconStartX;
        int textStartX;
        // Outgoing content follows x; incoming content uses fixed left positions, 48dp further
        // right when the avatar is shown, and takes only y from the bubble.
        if (!messageCell.isIncoming) {
            iconStartX = x + DisplayUtility.dp(14);
            textStartX = x + DisplayUtility.dp(57);
        } else if (messageCell.isAvatarVisible) {
            iconStartX = DisplayUtility.dp(71);
            textStartX = DisplayUtility.dp(114);
        } else {
            iconStartX = DisplayUtility.dp(23);
            textStartX = DisplayUtility.dp(66);
        }

        canvas.save();
        // The stored center is 16dp right of the icon start and 30dp below y, and the circle has a
        // 20dp radius.
        iconX = iconStartX + DisplayUtility.dp(16);
        iconY = y + DisplayUtility.dp(30);
        canvas.drawCircle(iconX,
                iconY,
                DisplayUtility.dp(20), ThemeManager.chat_docBackPaint);
        Drawable drawable = messageCell.isIncoming ? ThemeManager.chat_incomingContactDrawable : ThemeManager.chat_outgoingContactDrawable;
        int top = y + DisplayUtility.dp(15);
        setDrawableBounds(drawable, iconStartX, top);
        drawable.draw(canvas);
        canvas.restore();
        if (nameLayout != null) {
            canvas.save();
            // The name starts 12dp below y and the number 30dp below, both 4dp right of the text
            // start.
            canvas.translate(
                    textStartX + DisplayUtility.dp(4),
                    y + DisplayUtility.dp(12)
            );
            nameLayout.draw(canvas);
            canvas.restore();
        }
        if (phoneLayout != null) {
            canvas.save();
            canvas.translate(
                    textStartX + DisplayUtility.dp(4),
                    y + DisplayUtility.dp(30)
            );
            phoneLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) {
            return false;
        }
        // Only DOWN, UP and CANCEL change the pressed state.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean touchInside = isTouchInsideIcon(event);
            // A DOWN on the icon returns true so the rest of the gesture stays here; a DOWN
            // elsewhere clears the pressed state and returns false.
            if (touchInside) {
                iconTouchedDown = true;
                invalidate();
                Log.e("ContactLayous", "Progress Touch DOWN");
                return true;
            } else {
                iconTouchedDown = false;
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The action runs only if the press began on the icon and the finger lifts within
            // range of it.
            if (iconTouchedDown && isTouchInsideIcon(event)) {
                Log.e("ContactLayous", "Progress Touch UP");
                messageCell.processDownloadOrView();
                iconTouchedDown = false;
                invalidate();
                return true;
            }
            iconTouchedDown = false;
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            iconTouchedDown = false;
            invalidate();
        }
        return false;
    }

    private boolean isTouchInsideIcon(MotionEvent event) {
        // Checks whether the icon center lies within 48dp of the touch on each axis, a 96dp square
        // far larger than the circle. For example, a touch 30dp left of and 40dp above the center
        // counts as inside.
        float dpx1 = event.getX() - DisplayUtility.dp(48);
        float dpx2 = event.getX() + DisplayUtility.dp(48);
        float dpy1 = event.getY() - DisplayUtility.dp(48);
        float dpy2 = event.getY() + DisplayUtility.dp(48);
        if (iconX >= dpx1 &&
                iconX <= dpx2 &&
                iconY >= dpy1 &&
                iconY <= dpy2) {
            return true;
        }
        return false;
    }
}
