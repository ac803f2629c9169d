/*
 * Builds and draws one dialogs-list row. setDialog looks up the peer group or user in the
 * Repository, fills the avatar, name, time and preview text views, and stores the unread count
 * text and badge colours that onDraw then paints by hand together with the optional separator
 * line. The preview text is built by getMessageText, which picks the draft, the body, the caption
 * or a label for the attached document, in that order. Start and end gravities are fixed from the
 * layout direction when the cell is built.
 */
package com.dordador.river.ui.cells.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

import msg.CoreTypes;

/**
 * A row of the dialogs list (and of message search results): the peer's avatar and name, the
 * time of the last message with its seen state, the last message or the draft, and the unread
 * count (grey when the dialog is muted).
 */
public class DialogCell extends FrameLayout {

    private final BackupImageView avatarImageView;
    private final TextView nameTextView;
    private final TextView timeTextView;
    private final TextView messageTextView;
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();
    /**
     * Fills the unread badge's pill; countTextPaint draws its number, both coloured by mute state
     * in setDialog.
     */
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint countTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final boolean useSeparator;
    /**
     * Null when the dialog has no unread messages, which tells onDraw to skip the badge.
     */
    private String countText;

    /**
     * needCheck is the dialog picker's check mark, which no list shows; useSeparator draws a
     * line under the row.
     */
    public DialogCell(Context context, boolean needCheck, boolean useSeparator) {
        super(context);
        // FrameLayout skips onDraw by default; without this the separator and the badge would
        // never be painted.
        setWillNotDraw(false);
        this.useSeparator = useSeparator;
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        int end = NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT;

        avatarImageView = new BackupImageView(context);
        avatarImageView.setRoundRadius(DisplayUtility.dp(27));
        addView(avatarImageView, LayoutHelper.createFrame(54, 54, start | Gravity.TOP, 10, 9, 10, 0));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, NewTheme.dimensions().dialogsNameText());
        nameTextView.setTypeface(NewTheme.typefaces().dialogsName());
        nameTextView.setTextColor(NewTheme.colors().dialogsNameTextColor());
        nameTextView.setSingleLine();
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
        nameTextView.setGravity(start);
        // The 76dp start margin clears the avatar (10dp + 54dp + 10dp), and the 80dp end margin
        // leaves room for the time.
        addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.TOP, 76, 11, 80, 0));

        timeTextView = new TextView(context);
        timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, NewTheme.dimensions().dialogsTimeText());
        timeTextView.setTypeface(NewTheme.typefaces().dialogsTime());
        timeTextView.setTextColor(NewTheme.colors().dialogsTimeTextColor());
        timeTextView.setSingleLine();
        addView(timeTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, end | Gravity.TOP, 15, 13, 15, 0));

        messageTextView = new TextView(context);
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, NewTheme.dimensions().dialogsMessageText());
        messageTextView.setTypeface(NewTheme.typefaces().dialogsMessage());
        messageTextView.setTextColor(NewTheme.colors().dialogsMessageTextColor());
        messageTextView.setSingleLine();
        messageTextView.setEllipsize(TextUtils.TruncateAt.END);
        messageTextView.setGravity(start);
        // The 56dp end margin keeps the preview text clear of the unread badge drawn on that side.
        addView(messageTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.TOP, 76, 38, 56, 0));

        countTextPaint.setTextSize(NewTheme.dimensions().dialogsUnreadCountText());
        countTextPaint.setTypeface(NewTheme.typefaces().dialogsUnreadCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One extra raw pixel, not dp, is added for the separator that onDraw draws on the last
        // pixel row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(72) + (useSeparator ? 1 : 0), MeasureSpec.EXACTLY));
    }

    /**
     * dialogsType and position are the list's kind and the row's place in it; the row looks the
     * same in every list.
     */
    public void setDialog(ProxyDialog dialog, int dialogsType, int position) {
        String name = "";
        boolean isGroup = dialog.peerType == CoreTypes.PeerType.PeerGroup;
        if (isGroup) {
            ProxyGroup group = Repository.getInstance().groups().getGroup(dialog.peerID);
            avatarDrawable.setInfo(group);
            avatarImageView.setImage(ProxyImageLocation.getForProfilePhoto(group, false), "50_50", avatarDrawable, group);
            // A group missing from the repository still gets a row, with an empty name.
            name = group != null ? ProxyGroup.formatName(group) : "";
        } else {
            ProxyUser user = Repository.getInstance().users().getUser(dialog.peerID);
            if (user != null && ProxyUser.isUserSelf(user)) {
                avatarDrawable.setInfo(user);
                avatarDrawable.setAvatarType(AvatarDrawable.Type.SavedMessage);
                // No image location is passed, so only the saved-messages avatar drawable is
                // shown.
                avatarImageView.setImage(null, "50_50", avatarDrawable, user);
                name = NewLocale.lang().SavedMessages();
            } else {
                avatarDrawable.setInfo(user);
                if (user != null && ProxyUser.isUserDeleted(user)) {
                    avatarDrawable.setAvatarType(AvatarDrawable.Type.DeletedAccount);
                }
                avatarImageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(user)), "50_50", avatarDrawable, user);
                name = user != null ? ProxyUser.formatName(user) : "";
            }
        }
        nameTextView.setText(name);

        ProxyMessage message = dialog.topMessage;
        String time = "";
        if (message != null) {
            time = LocaleUtility.getInstance().stringForMessageListDate(message.createdTime);
            // Seen marks appear only on the user's own outgoing messages; other seenType values
            // leave the time as it is.
            if (message.isOutOwner() && message.seenType != null) {
                // a clock while pending, one tick when sent, two when seen
                switch (message.seenType) {
                    case Pending:
                        time = "\u25F7 " + time;
                        break;
                    case Sent:
                        time = "\u2713 " + time;
                        break;
                    case Seen:
                        time = "\u2713\u2713 " + time;
                        break;
                }
            }
        }
        timeTextView.setText(time);
        messageTextView.setText(getMessageText(dialog, message, isGroup));

        int count = dialog.unreadCount;
        // A count of zero or less gives no badge.
        countText = count > 0 ? String.valueOf(count) : null;
        boolean muted = Repository.getInstance().dialogs().isDialogMuted(dialog.peerID);
        countPaint.setColor(muted ? NewTheme.colors().dialogsUnreadCountMuteTextColor() : NewTheme.colors().accent());
        // Muted dialogs get the muted pill colour with white text; others get an accent pill.
        countTextPaint.setColor(muted ? NewTheme.colors().white() : NewTheme.colors().dialogsUnreadCountTextColor());
        invalidate();
    }

    private CharSequence getMessageText(ProxyDialog dialog, ProxyMessage message, boolean isGroup) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A non-empty draft wins over the last message, so the row shows what the user was typing.
        if (dialog.draftBody != null && dialog.draftBody.length() > 0) {
            builder.append(NewLocale.lang().Draft()).append(": ");
            // The span is set before the draft text is appended, and being exclusive it does not
            // grow, so only the label is coloured.
            builder.setSpan(new ForegroundColorSpan(NewTheme.colors().brick()), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Newlines become spaces so the single-line view shows more of the text.
            return builder.append(dialog.draftBody.toString().replace('\n', ' '));
        }
        if (message == null) {
            return builder;
        }
        // Action messages get no sender prefix; others get "You" when outgoing, or the sender's
        // first name in groups.
        if (message.type != ProxyMessage.MessageType.Action) {
            String sender = null;
            if (message.isOutOwner()) {
                sender = NewLocale.lang().You();
            } else if (isGroup && message.sender != null) {
                sender = ProxyUser.getFirstName(message.sender);
            }
            if (sender != null) {
                builder.append(sender).append(": ");
                builder.setSpan(new ForegroundColorSpan(NewTheme.colors().accent()), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (message.body != null && message.body.length() > 0) {
            return builder.append(message.body.toString().replace('\n', ' '));
        }
        if (!TextUtils.isEmpty(message.caption)) {
            return builder.append(message.caption.replace('\n', ' '));
        }
        // With neither body nor caption, the row names the attachment kind; a null document adds
        // nothing, leaving only any sender prefix.
        return builder.append(getDocumentName(message.document));
    }

    /**
     * Checks run in order and the first match wins: a document that is both animated and a video
     * is labelled as a GIF, and a voice note is tested before general audio.
     */
    private static String getDocumentName(DocumentInterface document) {
        if (document == null) {
            return "";
        } else if (DocumentUtils.isPhoto(document)) {
            return NewLocale.lang().AttachPhoto();
        } else if (DocumentUtils.isAnimated(document)) {
            return NewLocale.lang().AttachGif();
        } else if (DocumentUtils.isVideo(document)) {
            return NewLocale.lang().AttachVideo();
        } else if (DocumentUtils.isVoice(document)) {
            return NewLocale.lang().VoiceMessage();
        } else if (DocumentUtils.isAudio(document)) {
            return NewLocale.lang().AttachMusic();
        } else if (DocumentUtils.isContact(document)) {
            return NewLocale.lang().AttachContact();
        } else if (DocumentUtils.isLocation(document)) {
            return NewLocale.lang().Location();
        }
        return NewLocale.lang().AttachDocument();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (useSeparator) {
            // The line starts 76dp from the start edge, under the text column; in RTL it runs from
            // the left edge to 76dp short of the right.
            float start = DisplayUtility.dp(76);
            if (NewLocale.isRTL()) {
                canvas.drawLine(0, getHeight() - 1, getWidth() - start, getHeight() - 1, ThemeManager.dividerPaint);
            } else {
                canvas.drawLine(start, getHeight() - 1, getWidth(), getHeight() - 1, ThemeManager.dividerPaint);
            }
        }
        if (countText != null) {
            float textWidth = countTextPaint.measureText(countText);
            // The pill is at least 23dp wide, or text width plus 14dp; a 7dp digit gives a 23dp
            // circle, a 30dp number a 44dp pill.
            float width = Math.max(DisplayUtility.dp(23), textWidth + DisplayUtility.dp(14));
            // The pill's end sits 15dp in from the end edge; in RTL that puts it from 15dp to 15dp
            // plus its width from the left.
            float endX = NewLocale.isRTL() ? DisplayUtility.dp(15) + width : getWidth() - DisplayUtility.dp(15);
            float top = DisplayUtility.dp(38);
            rect.set(endX - width, top, endX, top + DisplayUtility.dp(23));
            canvas.drawRoundRect(rect, DisplayUtility.dp(11.5f), DisplayUtility.dp(11.5f), countPaint);
            // ascent is negative, so subtracting half of ascent plus descent from the centre
            // places the baseline that centres the glyphs vertically.
            canvas.drawText(countText, rect.centerX() - textWidth / 2, rect.centerY() - (countTextPaint.ascent() + countTextPaint.descent()) / 2, countTextPaint);
        }
    }
}
