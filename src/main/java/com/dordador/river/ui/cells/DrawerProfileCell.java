/*
 * Builds the drawer header from the current account and from a Delegate that owns the teams list.
 * setUser pulls the user from the account manager and fills in the name, the formatted phone and
 * the avatar. The arrow's click is handed to the delegate, and setArrowState and setArrowDotState
 * read isTeamsShown and otherTeamsUnreadCount back from it. While no delegate is set, both arrow
 * methods fall back to the hidden state with no dot.
 */
package com.dordador.river.ui.cells;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.module.RiverModule;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.components.AnimatedArrowDrawable;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.components.DotImageView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.phoneformat.PhoneFormat;

/**
 * The drawer's header: the current user's avatar, name and phone on the accent colour, and an
 * arrow that shows or hides the list of teams (with a dot while other teams have unread
 * messages).
 */
public class DrawerProfileCell extends FrameLayout {

    /**
     * Supplies the teams state. The cell keeps no copy of it and asks the delegate again on every
     * arrow update.
     */
    public interface Delegate {
        void onArrowClick();

        boolean isTeamsShown();

        int otherTeamsUnreadCount();
    }

    private final BackupImageView avatarImageView;
    private final TextView nameTextView;
    private final TextView phoneTextView;
    private final DotImageView arrowView;
    private final AnimatedArrowDrawable arrowDrawable;
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();
    private Delegate delegate;

    public DrawerProfileCell(Context context) {
        super(context);
        setBackgroundColor(NewTheme.colors().accent());

        avatarImageView = new BackupImageView(context);
        // A 32dp radius on a 64dp view makes the avatar a full circle.
        avatarImageView.setRoundRadius(DisplayUtility.dp(32));
        // The avatar is anchored bottom-left and raised 67dp, which puts it above the two text
        // lines.
        addView(avatarImageView, LayoutHelper.createFrame(64, 64, Gravity.LEFT | Gravity.BOTTOM, 16, 0, 0, 67));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        nameTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        nameTextView.setTextColor(NewTheme.colors().accentContent());
        nameTextView.setSingleLine();
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Name and phone both stop 76dp short of the right edge, which keeps them clear of the
        // 59dp arrow button. The name's bottom margin is 28dp and the phone's is 9dp.
        addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM, 16, 0, 76, 28));

        phoneTextView = new TextView(context);
        phoneTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        phoneTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        phoneTextView.setTextColor(NewTheme.colors().accentContent());
        phoneTextView.setSingleLine();
        addView(phoneTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM, 16, 0, 76, 9));

        arrowView = new DotImageView(context);
        arrowView.setScaleType(ImageView.ScaleType.CENTER);
        // The drawable is also kept in a field, so setArrowState can set its progress directly or
        // drive it through an animator.
        arrowView.setImageDrawable(arrowDrawable = new AnimatedArrowDrawable(NewTheme.colors().accentContent(), false));
        // Clicks do nothing until a delegate is set.
        arrowView.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onArrowClick();
            }
        });
        addView(arrowView, LayoutHelper.createFrame(59, 59, Gravity.RIGHT | Gravity.BOTTOM));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is 148dp plus the status bar height. Every child is bottom-anchored, so the
        // content stays within the lower 148dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(148) + DisplayUtility.statusBarHeight, MeasureSpec.EXACTLY));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Called once the delegate is set: brings the arrow and its dot to the delegate's state.
     */
    public void postInit() {
        setArrowState(false);
        setArrowDotState();
    }

    public void setUser() {
        ProxyUser user = RiverModule.getInstance().getAccountManagerInstance().getCurrentUser();
        // With no current user, the previous texts and avatar stay as they were.
        if (user == null) {
            return;
        }
        nameTextView.setText(ProxyUser.formatName(user, ProxyUser.SelfUserFormat.Name));
        // A plus sign is put in front of the stored number before formatting; a null or empty
        // number shows an empty line.
        phoneTextView.setText(TextUtils.isEmpty(user.phoneNumber) ? "" : PhoneFormat.getInstance().format("+" + user.phoneNumber));
        // The avatar drawable gets the user's info before it is passed, together with the small
        // photo location, to the image view.
        avatarDrawable.setInfo(user);
        avatarImageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(user)), "50_50", avatarDrawable, user);
    }

    /**
     * The arrow points down while the teams are hidden and up while they are shown.
     */
    public void setArrowState(boolean animated) {
        // The progress is 0 when the delegate reports the teams as shown, and 1 when they are
        // hidden or no delegate is set.
        float progress = delegate != null && delegate.isTeamsShown() ? 0f : 1f;
        if (animated) {
            // The animator drives the drawable's animationProgress property by name towards the
            // target value over 200ms.
            ObjectAnimator.ofFloat(arrowDrawable, "animationProgress", progress).setDuration(200).start();
        } else {
            arrowDrawable.setAnimationProgress(progress);
        }
    }

    public void setArrowDotState() {
        // The dot shows only while a delegate reports more than zero unread messages in other
        // teams.
        arrowView.showDot(delegate != null && delegate.otherTeamsUnreadCount() > 0);
    }
}
