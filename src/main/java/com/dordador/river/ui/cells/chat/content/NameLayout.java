/*
 * Lays out and draws the name line at the top of a chat message cell: the sender's name and, when
 * the cell shows a source, an arrow icon, a small round avatar and the peer's name after it.
 * buildLayout picks the name text, measures it into StaticLayouts, adds up the total width and
 * sets draw. draw then places each part against the cell's background bounds and stores x and y,
 * which the touch hit test reuses, so hits follow the last drawn position. clean resets layouts,
 * widths and the avatar image whenever the line is dropped, and a tap on the line is reported to
 * the cell's delegate.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.GroupSpan;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.URLSpanUserMention;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class NameLayout extends MessageCellLayouts {
    /**
     * Single-line layout of the ellipsized sender name; null after clean, and draw skips
     * everything while it is null.
     */
    private StaticLayout senderTextLayout;
    protected int senderNameTextWidth;
    /**
     * Set by an ACTION_DOWN inside the hit area; an ACTION_UP counts as a tap only while it is
     * set.
     */
    private boolean touchedDown;

    private StaticLayout peerNameTextLayout;
    protected int peerNameTextWidth;
    /**
     * Intrinsic width of the source arrow drawable plus 4dp, set only when a peer line is laid
     * out.
     */
    protected int arrowIconWidth;

    /**
     * Created in the constructor with an 8dp round radius, and drawn later as a 16dp square, so
     * the avatar shows as a circle.
     */
    protected ImageReceiver sourceImageView;
    private AvatarDrawable sourceAvatarDrawable;
    protected int sourceImageWidth;

    protected NameLayout(NewMessageCell messageCell) {
        super(messageCell);
        sourceImageView = new ImageReceiver();
        sourceImageView.setRoundRadius(DisplayUtility.dp(8));
        sourceAvatarDrawable = new AvatarDrawable();
        sourceAvatarDrawable.setTextSize(DisplayUtility.dp(10));
    }

    @Override
    protected int getMaxWidth() {
        // Example: a 250dp background without media gives 250 - 31 = 219dp; with a media
        // background it gives 228dp.
        return messageCell.backgroundWidth - DisplayUtility.dp(messageCell.mediaBackground ? 22 : 31);
    }

    @Override
    void buildLayout(boolean force) {
        // Without a source, a visible avatar or a forced name there is no line, so state is
        // cleared and nothing is measured.
        if (!messageCell.showSource && !messageCell.isAvatarVisible && !messageCell.forceShowName) {
            draw = false;
            clean();
            return;
        }


        String nameString;
        // A message from the current user shown with a source reads as the localized self name;
        // otherwise a peer equal to the current user gives the saved-messages label, else the
        // sender's formatted name.
        if (messageCell.showSource && messageCell.getMessageObject().sender != null && messageCell.getMessageObject().sender.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            nameString = NewLocale.lang().ChatYourSelfName();
        } else {
            if (messageCell.getMessageObject().peerID == RiverModule.getInstance().getAccountManagerInstance().currentUserID())
                nameString = NewLocale.lang().SavedMessages();
            else
                nameString = ProxyUser.formatName(messageCell.getMessageObject().sender);
        }
        // Covers a null result from the name lookups, for example a missing sender.
        if (nameString == null)
            nameString = "DELETED";

        int nameWidth = getMaxWidth();
        // Falls back to 100dp when the padding is larger than the background width.
        if (nameWidth < 0)
            nameWidth = DisplayUtility.dp(100);

        // Newlines become spaces so the name stays on one line, and anything past nameWidth is cut
        // with an ellipsis at the end.
        CharSequence nameStringFinal = TextUtils.ellipsize(nameString.replace('\n', ' '), ThemeManager.chat_namePaint, nameWidth, TextUtils.TruncateAt.END);
        // The layout gets 2dp of slack over the ellipsize width so the already fitted text is not
        // wrapped again.
        senderTextLayout = new StaticLayout(nameStringFinal, ThemeManager.chat_namePaint, nameWidth + DisplayUtility.dp(2), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (senderTextLayout.getLineCount() > 0) {
            senderNameTextWidth = (int) Math.ceil(senderTextLayout.getLineWidth(0));
            // draw subtracts this left offset so the first glyph starts exactly at x.
            offsetX = senderTextLayout.getLineLeft(0);
            width = senderNameTextWidth;
            peerNameTextLayout = null;
            if (messageCell.showSource) {
                SpannableStringBuilder stringBuilder = null;
                // A positive peerID is looked up as a user; zero and negative ids go to the group
                // lookup.
                if (messageCell.getMessageObject().peerID > 0) {
                    ProxyUser peer = Repository.getInstance().users().getUser(messageCell.getMessageObject().peerID);
                    if (peer != null) {
                        stringBuilder = new SpannableStringBuilder(ProxyUser.formatName(peer));
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole peer
                        // name.
                        stringBuilder.setSpan(new URLSpanUserMention(peer, null, 1), 0, stringBuilder.length(), 33);
                    }
                } else {
                    ProxyGroup group = Repository.getInstance().groups().getGroup(messageCell.getMessageObject().peerID);
                    if (group != null) {
                        stringBuilder = new SpannableStringBuilder(group.title);
                        stringBuilder.setSpan(new GroupSpan(group, messageCell.isIncoming), 0, stringBuilder.length(), 33);
                    }
                }
                if (stringBuilder != null) {
                    peerNameTextLayout = new StaticLayout(stringBuilder, ThemeManager.chat_namePaint, nameWidth + DisplayUtility.dp(2), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

                    if (peerNameTextLayout.getLineCount() > 0) {
                        peerNameTextWidth = (int) Math.ceil(peerNameTextLayout.getLineWidth(0));
                        // Example: sender 80dp and peer 60dp give 80 + 60 + 8 = 148dp here; a 12dp
                        // arrow adds 16dp, and the avatar below adds 16 + 2 for 182dp in total.
                        width += peerNameTextWidth + DisplayUtility.dp(8);
                        arrowIconWidth = ThemeManager.chat_msgOutSourceDrawable.getIntrinsicWidth() + DisplayUtility.dp(4);
                        width += arrowIconWidth;
                    } else {
                        // A peer name that yields no lines drops the whole name line, sender
                        // included.
                        draw = false;
                        clean();
                        return;
                    }
                }

                if (sourceImageView != null) {
                    // Repeats the peer lookup to pick the avatar: a user or group with a photo
                    // gives its small profile location, otherwise photo stays null and the avatar
                    // drawable serves as the placeholder.
                    Object object = null;
                    ProxyFile photo = null;
                    if (messageCell.getMessageObject().peerID > 0) {
                        object = Repository.getInstance().users().getUser(messageCell.getMessageObject().peerID);
                        if (object != null) {
                            sourceAvatarDrawable.setInfo((ProxyUser) object);
                            if (ProxyUser.hasProfilePicture((ProxyUser) object)) {
                                photo = ((ProxyUser) object).profilePhoto.smallProfileLocation;
                            }
                        }
                    } else {
                        object = Repository.getInstance().groups().getGroup(messageCell.getMessageObject().peerID);
                        if (object != null) {
                            sourceAvatarDrawable.setInfo((ProxyGroup) object);
                            if (ProxyGroup.hasPhoto((ProxyGroup) object)) {
                                photo = ((ProxyGroup) object).profilePhoto.smallProfileLocation;
                            }
                        }
                    }
                    // The looked-up user or group, or null, is passed along with the image
                    // request.
                    sourceImageView.setImage(ProxyImageLocation.getForFile(photo), "50_50", sourceAvatarDrawable, null, object, 0);
                    sourceImageWidth = DisplayUtility.dp(16);
                    width += sourceImageWidth + DisplayUtility.dp(2);
                }
            }
            // Any line that was laid out gives a fixed height of 22dp.
            height = DisplayUtility.dp(22);
            draw = true;
        } else {
            draw = false;
            clean();
        }
    }


    @Override
    void draw(Canvas canvas) {
        if (draw) {
            if (senderTextLayout != null) {
                canvas.save();
                // Outgoing or media cells use an 11dp inset; incoming text cells use 17dp, or 11dp
                // when drawPinnedBottom is set.
                if (messageCell.mediaBackground || !messageCell.isIncoming) {
                    x = messageCell.backgroundDrawableLeft + DisplayUtility.dp(11) - (int) offsetX;
                } else {
                    x = messageCell.backgroundDrawableLeft + DisplayUtility.dp(messageCell.mediaBackground || !messageCell.drawPinnedBottom ? 17 : 11) - (int) offsetX;
                }
                if (messageCell.getMessageObject().sender != null) {
                    // The paint is shared through ThemeManager, so its colour is set on every draw
                    // from the sender id, or id 0 without a sender.
                    ThemeManager.chat_namePaint.setColor(AvatarDrawable.getColorForId(messageCell.getMessageObject().sender.id));
                } else {
                    ThemeManager.chat_namePaint.setColor(AvatarDrawable.getColorForId(0));
                }

                // Sits 9dp below the background top when pinned to the message above, 10dp
                // otherwise.
                y = messageCell.backgroundDrawableTop + DisplayUtility.dp(messageCell.drawPinnedTop ? 9 : 10);
                canvas.translate(x, y);
                senderTextLayout.draw(canvas);

                // Restored before the arrow and avatar, which are placed in cell coordinates
                // rather than the translated ones.
                canvas.restore();

                if (peerNameTextLayout != null) {

                    // The arrow starts 2dp after the sender name and 1dp below the line top.
                    setDrawableBounds(ThemeManager.chat_msgOutSourceDrawable, x + senderNameTextWidth + DisplayUtility.dp(2), y + DisplayUtility.dp(1));
                    ThemeManager.chat_msgOutSourceDrawable.draw(canvas);

                    if (sourceImageView != null) {
                        sourceImageView.setImageCoords(x + senderNameTextWidth + arrowIconWidth, y, sourceImageWidth, sourceImageWidth);
                        // A border circle of half the avatar width goes under the image, centred
                        // on it.
                        canvas.drawCircle(sourceImageView.getCenterX(), sourceImageView.getCenterY(), sourceImageWidth / 2, ThemeManager.chat_sourceBorderPaint);
                        sourceImageView.draw(canvas);
                    }

                    canvas.save();
                    // The peer name starts 4dp past the avatar, matching the widths summed in
                    // buildLayout.
                    canvas.translate(x + senderNameTextWidth + arrowIconWidth + sourceImageWidth + DisplayUtility.dp(4), y);
                    peerNameTextLayout.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }

    @Override
    protected void clean() {
        super.clean();
        senderTextLayout = null;
        senderNameTextWidth = 0;

        peerNameTextLayout = null;
        peerNameTextWidth = 0;


        // Both overloads are called with a typed null so the compiler can choose each one,
        // clearing the drawable and the bitmap.
        sourceImageView.setImageBitmap((Drawable) null);
        sourceImageView.setImageBitmap((Bitmap) null);
        sourceImageWidth = 0;
        touchedDown = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sourceImageView != null) {
            sourceImageView.onAttachedToWindow();
            // After attaching, the receiver gets the cell's parent view.
            sourceImageView.setParentView((View) messageCell.getParent());
        }
    }

    @Override
    protected void onDetachFromWindow() {
        super.onDetachFromWindow();
        if (sourceImageView != null) {
            sourceImageView.onDetachedFromWindow();
        }
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        // A hidden line takes no touches, so they fall through to other handlers.
        if (!draw)
            return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInside(event)) {
                touchedDown = true;
                Logger.i("NameLayouts", "Touched inside DOWN");
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap counts only when both DOWN and UP land inside. It reports the sender id, the
            // user whose name the line shows.
            if (touchedDown && isTouchInside(event)) {
                touchedDown = false;
                Logger.i("NameLayouts", "Touched inside UP");
                if (messageCell.delegate != null) {
                    messageCell.delegate.didPressSenderName(messageCell, messageCell.getMessageObject().sender.id);
                }
                return true;
            }
        }
        // Other actions, and any DOWN or UP that misses, are not handled here.
        return false;
    }

    // Hit area spans the bubble width starting at the drawn name position
    private boolean isTouchInside(MotionEvent event) {
        boolean ix = event.getX() >= x;
        boolean ix2 = event.getX() <= x + messageCell.backgroundWidth;
        boolean iy = event.getY() >= y;
        boolean iy1 = event.getY() <= y + height;
        return ix && ix2 && iy && iy1;
    }
}
