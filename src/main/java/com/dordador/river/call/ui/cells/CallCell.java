/*
 * A fixed-height row in the call history, built in code. The avatar, name and status line are
 * placed from the start side for both LTR and RTL, a check box sits over the avatar, and a divider
 * is drawn under the texts. setCallObject looks up the peer as a user and, when none is found, as
 * a group. It then builds the status line from the record's direction, missed flag, date and
 * duration.
 */
package com.dordador.river.call.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.components.CheckBox;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

import msg.ChatPhone;

/**
 * A call in the call history: the peer's avatar and name, whether the call came in or went out
 * (and was missed), its date and duration, and a check box while calls are being selected.
 */
public class CallCell extends FrameLayout {

    private final BackupImageView avatarImageView;
    private final TextView nameTextView;
    private final TextView statusTextView;
    private final CheckBox checkBox;
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();
    private ChatPhone.PhoneCallRecord currentRecord;

    public CallCell(Context context) {
        super(context);
        setWillNotDraw(false);
        // The start side is the right one in RTL locales, so the avatar, check box and texts are
        // mirrored.
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;

        avatarImageView = new BackupImageView(context);
        avatarImageView.setRoundRadius(DisplayUtility.dp(23));
        addView(avatarImageView, LayoutHelper.createFrame(46, 46, start | Gravity.CENTER_VERTICAL, 12, 0, 12, 0));

        checkBox = new CheckBox(context, R.drawable.round_check2);
        checkBox.setSize(20);
        checkBox.setColor(NewTheme.colors().accent(), NewTheme.colors().accentContent());
        checkBox.setVisibility(INVISIBLE);
        // The box overlaps the avatar's end edge, 38 dp in from the start and shifted 16 dp down
        // from center.
        addView(checkBox, LayoutHelper.createFrame(22, 22, start | Gravity.CENTER_VERTICAL, 38, 16, 38, 0));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        nameTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        nameTextView.setTextColor(NewTheme.colors().hurricane());
        nameTextView.setSingleLine();
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
        nameTextView.setGravity(start);
        addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.TOP, 72, 10, 16, 0));

        statusTextView = new TextView(context);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        statusTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        statusTextView.setSingleLine();
        statusTextView.setEllipsize(TextUtils.TruncateAt.END);
        statusTextView.setGravity(start);
        addView(statusTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.TOP, 72, 34, 16, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to 64 dp plus one pixel, and onDraw draws the divider on that extra
        // pixel row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(64) + 1, MeasureSpec.EXACTLY));
    }

    /**
     * A call whose record has the missed status counts as missed; times are in seconds.
     */
    public void setCallObject(ChatPhone.PhoneCallRecord record) {
        currentRecord = record;
        // A peer id with no matching user is taken as a group; a group that is not found leaves
        // the name empty.
        ProxyUser user = Repository.getInstance().users().getUser(record.getPeerID());
        if (user != null) {
            avatarDrawable.setInfo(user);
            avatarImageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(user)), "50_50", avatarDrawable, user);
            nameTextView.setText(ProxyUser.formatName(user));
        } else {
            ProxyGroup group = Repository.getInstance().groups().getGroup(record.getPeerID());
            avatarDrawable.setInfo(group);
            avatarImageView.setImage(ProxyImageLocation.getForProfilePhoto(group, false), "50_50", avatarDrawable, group);
            nameTextView.setText(group != null ? ProxyGroup.formatName(group) : "");
        }
        // The end time minus the creation time; a call created at 1000 and ended at 1095 gives 95
        // seconds for the formatted duration.
        int duration = (int) (record.getEndedOn() - record.getCreatedOn());
        // Compares the record's raw status number with the missed discard reason's number.
        boolean missed = record.getStatus() == ChatPhone.DiscardReason.DiscardReasonMissed.getNumber();
        String kind;
        if (record.getIncoming()) {
            kind = missed ? NewLocale.lang().CallsMessageIncomingMissed() : NewLocale.lang().CallsMessageIncoming();
        } else {
            kind = missed ? NewLocale.lang().CallsMessageOutgoingMissed() : NewLocale.lang().CallsMessageOutgoing();
        }
        String text = kind + ", " + LocaleUtility.getInstance().stringForMessageListDate(record.getCreatedOn());
        // Missed calls show no duration and use the warning color.
        if (!missed) {
            text += " (" + LocaleUtility.formatCallDuration(duration) + ")";
        }
        statusTextView.setText(text);
        statusTextView.setTextColor(missed ? NewTheme.colors().brick() : NewTheme.colors().gale());
    }

    public ChatPhone.PhoneCallRecord getCurrentCallRecordObject() {
        return currentRecord;
    }

    public void setChecked(boolean checked, boolean animated) {
        // The box is visible only while checked.
        checkBox.setVisibility(checked ? VISIBLE : INVISIBLE);
        checkBox.setChecked(checked, animated);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The divider starts 72 dp in, below the texts, on the last pixel row.
        canvas.drawLine(DisplayUtility.dp(72), getHeight() - 1, getWidth(), getHeight() - 1, ThemeManager.dividerPaint);
    }
}
