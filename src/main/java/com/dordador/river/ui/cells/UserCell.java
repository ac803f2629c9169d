/*
 * A 64dp list row for a user, a group or neither: a round avatar, a medium-weight name line and a
 * status line. The row follows the locale's direction and is shifted from the start edge by the
 * constructor's padding. setData picks a branch by the object's runtime type, fills the avatar
 * drawable and image, and falls back to the object's own name and status when the caller passes
 * null. setSavedMessages only takes effect if it is called before setData, since only setData
 * reads it. onDraw paints a divider that begins under the texts, not under the avatar.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

/**
 * A 64dp row for a user or a group: the avatar, the name and a status line (the given text, or
 * the user's last seen / the group's member count).
 */
public class UserCell extends FrameLayout {

    public BackupImageView avatarImageView;
    private final TextView nameTextView;
    private final TextView statusTextView;
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();
    /**
     * In dp and fixed at construction; it shifts the avatar, the texts and the start of the
     * divider.
     */
    private final int padding;
    /**
     * Read only by setData, so a change shows only after the next setData call.
     */
    private boolean savedMessages;
    private boolean needDivider;

    /**
     * padding moves the row's content from the start edge, in dp; checkbox and admin ask for a
     * check box and an admin badge, which no list shows (0 and false).
     */
    public UserCell(Context context, int padding, int checkbox, boolean admin) {
        super(context);
        setWillNotDraw(false);
        this.padding = padding;
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;

        avatarImageView = new BackupImageView(context);
        avatarImageView.setRoundRadius(DisplayUtility.dp(23));
        // The 46 avatar has 7 + padding at its sides and 9 at the top, centring it in the 64 row:
        // 9 + 46 + 9 = 64.
        addView(avatarImageView, LayoutHelper.createFrame(46, 46, start | Gravity.TOP, 7 + padding, 9, 7 + padding, 0));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        nameTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        nameTextView.setTextColor(NewTheme.colors().hurricane());
        nameTextView.setSingleLine();
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
        nameTextView.setGravity(start);
        // The texts start 68 + padding from the start edge and stop 28 before the end, and in
        // right-to-left the two margins swap so that 68 stays on the avatar side; with padding 0
        // in left-to-right, the margins are 68 left and 28 right.
        addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 20, start | Gravity.TOP, NewLocale.isRTL() ? 28 : 68 + padding, 12, NewLocale.isRTL() ? 68 + padding : 28, 0));

        statusTextView = new TextView(context);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        statusTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        statusTextView.setTextColor(NewTheme.colors().gale());
        statusTextView.setSingleLine();
        statusTextView.setEllipsize(TextUtils.TruncateAt.END);
        statusTextView.setGravity(start);
        // The status line sits at 35, below the name line, which is 20 high and starts at 12.
        addView(statusTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 20, start | Gravity.TOP, NewLocale.isRTL() ? 28 : 68 + padding, 35, NewLocale.isRTL() ? 68 + padding : 28, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 64dp, plus one pixel when a divider is drawn.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(64) + (needDivider ? 1 : 0), MeasureSpec.EXACTLY));
    }

    /**
     * The current user is then shown as "Saved Messages".
     */
    public void setSavedMessages(boolean value) {
        savedMessages = value;
    }

    public void setData(Object object, CharSequence name, CharSequence status, int resId) {
        // This short form draws no divider.
        setData(object, name, status, resId, false);
    }

    /**
     * object is a ProxyUser or a ProxyGroup; a null name or status is taken from it.
     */
    public void setData(Object object, CharSequence name, CharSequence status, int resId, boolean divider) {
        needDivider = divider;
        // Reset first because a reused row may still have the accent colour from an online user.
        statusTextView.setTextColor(NewTheme.colors().gale());
        if (object instanceof ProxyUser) {
            ProxyUser user = (ProxyUser) object;
            // Saved Messages replaces both the avatar and the name for the current user, ignores
            // the name passed in, and gives no image location.
            if (savedMessages && ProxyUser.isUserSelf(user)) {
                avatarDrawable.setAvatarType(AvatarDrawable.Type.SavedMessage);
                avatarImageView.setImage(null, "50_50", avatarDrawable, user);
                nameTextView.setText(NewLocale.lang().SavedMessages());
            } else {
                avatarDrawable.setInfo(user);
                avatarImageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(user)), "50_50", avatarDrawable, user);
                nameTextView.setText(name != null ? name : ProxyUser.formatName(user));
            }
            if (status == null) {
                // A one-element array lets formatUserStatus report whether the user is online, and
                // online status is shown in the accent colour.
                boolean[] isOnline = new boolean[1];
                status = LocaleUtility.formatUserStatus(user, isOnline);
                if (isOnline[0]) {
                    statusTextView.setTextColor(NewTheme.colors().accent());
                }
            }
        } else if (object instanceof ProxyGroup) {
            ProxyGroup group = (ProxyGroup) object;
            avatarDrawable.setInfo(group);
            avatarImageView.setImage(ProxyImageLocation.getForProfilePhoto(group, false), "50_50", avatarDrawable, group);
            nameTextView.setText(name != null ? name : ProxyGroup.formatName(group));
            if (status == null) {
                // A group with no given status shows its member count.
                status = NewLocale.lang().Members(group.userCount);
            }
        } else {
            // Any other object, null included, gets an avatar drawable with no user and only the
            // given name.
            avatarDrawable.setInfo((ProxyUser) null);
            avatarImageView.setImageDrawable(avatarDrawable);
            nameTextView.setText(name);
        }
        statusTextView.setText(status);
        // Layout is requested because the divider flag may have changed the height.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // The divider starts at 68 + padding, where the texts begin; with padding 10 it starts
            // at dp(78), and in right-to-left it runs from 0 to the width minus that.
            float start = DisplayUtility.dp(68 + padding);
            if (NewLocale.isRTL()) {
                canvas.drawLine(0, getHeight() - 1, getWidth() - start, getHeight() - 1, ThemeManager.dividerPaint);
            } else {
                canvas.drawLine(start, getHeight() - 1, getWidth(), getHeight() - 1, ThemeManager.dividerPaint);
            }
        }
    }
}
