/*
 * Lays out a 42 dp round avatar, a title and a subtitle in a frame, filled from a user or group
 * that the Repository looks up by the peer's id. setUser and setGroup load the peer into one
 * shared AvatarDrawable and set the title; the drawable is the placeholder while the photo loads.
 * The subtitle's text and colour are set from outside through changeSubtitle and
 * changeSubtitleColor. setTypingAnimation shows the dots and shifts the subtitle right to make
 * room for them.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import msg.CoreTypes;

/**
 * The title of a chat's action bar: the peer's avatar, its name and a subtitle (presence, member
 * count, typing or connection state). While someone types, three dots pulse before the subtitle.
 */
public class ChatActionBar extends FrameLayout {

    private final BackupImageView avatarImageView;
    private final TextView titleTextView;
    private final TextView subtitleTextView;
    private final TypingDotsView typingDotsView;
    /**
     * One drawable is reused for every peer; setInfo rewrites it in place.
     */
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();

    /**
     * Three dots of 2 dp radius; each is drawn at full alpha in turn for 300 ms.
     */
    private static class TypingDotsView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypingDotsView(Context context) {
            super(context);
            paint.setColor(NewTheme.colors().accent());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Elapsed time in 300 ms steps, modulo 3, picks the bright dot: at 700 ms the step is
            // 2, so the third dot is bright.
            long step = SystemClock.elapsedRealtime() / 300 % 3;
            float r = DisplayUtility.dp(2);
            for (int a = 0; a < 3; a++) {
                paint.setAlpha(a == step ? 255 : 110);
                // Centres fall at r, 4r and 7r, so with r = 2 dp the last dot ends at 16 dp, the
                // width the view is given.
                canvas.drawCircle(r + a * r * 3, getHeight() / 2f, r, paint);
            }
            // Schedules the next frame, which keeps the cycle going while the view is drawn.
            postInvalidateDelayed(300);
        }
    }

    /**
     * The avatar and title start from the peer's current data; the fragment and the last flag
     * are the screen it sits in and whether that is a preview, which change nothing here.
     */
    public ChatActionBar(Context context, CoreTypes.InputPeer peer, BaseFragment fragment, boolean inPreview) {
        super(context);
        avatarImageView = new BackupImageView(context);
        // A radius of half the 42 dp size makes the avatar a circle.
        avatarImageView.setRoundRadius(DisplayUtility.dp(21));
        addView(avatarImageView, LayoutHelper.createFrame(42, 42, Gravity.LEFT | Gravity.TOP, 0, 7, 0, 0));

        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setSingleLine();
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        // 54 dp leaves a 12 dp gap after the 42 dp avatar.
        addView(titleTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 54, 6, 0, 0));

        typingDotsView = new TypingDotsView(context);
        typingDotsView.setVisibility(GONE);
        // The dots share the subtitle's position; setTypingAnimation moves the subtitle aside
        // while they show.
        addView(typingDotsView, LayoutHelper.createFrame(16, 20, Gravity.LEFT | Gravity.TOP, 54, 30, 0, 0));

        subtitleTextView = new TextView(context);
        subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        subtitleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        subtitleTextView.setTextColor(NewTheme.colors().gale());
        subtitleTextView.setSingleLine();
        subtitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        addView(subtitleTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 54, 30, 0, 0));

        if (peer != null) {
            // Any peer type other than a group is looked up as a user.
            if (peer.getType() == CoreTypes.PeerType.PeerGroup) {
                setGroup(Repository.getInstance().groups().getGroup(peer.getID()));
            } else {
                setUser(Repository.getInstance().users().getUser(peer.getID()));
            }
        }
    }

    public void setUser(ProxyUser user) {
        // A missing user leaves the bar as it was.
        if (user == null) {
            return;
        }
        avatarDrawable.setInfo(user);
        if (ProxyUser.isUserSelf(user)) {
            // This must follow setInfo, which resets the type to Normal. The saved messages chat
            // gets the bookmark and a null image location, so only the placeholder is drawn.
            avatarDrawable.setAvatarType(AvatarDrawable.Type.SavedMessage);
            avatarImageView.setImage(null, "50_50", avatarDrawable, user);
            titleTextView.setText(NewLocale.lang().SavedMessages());
        } else {
            // Other users get their small photo, with the initials drawable shown until it loads.
            avatarImageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(user)), "50_50", avatarDrawable, user);
            titleTextView.setText(ProxyUser.formatName(user));
        }
    }

    public void setGroup(ProxyGroup group) {
        if (group == null) {
            return;
        }
        avatarDrawable.setInfo(group);
        avatarImageView.setImage(ProxyImageLocation.getForProfilePhoto(group, false), "50_50", avatarDrawable, group);
        titleTextView.setText(ProxyGroup.formatName(group));
    }

    public void changeSubtitle(String text) {
        subtitleTextView.setText(text);
    }

    public void changeSubtitleColor(int color) {
        subtitleTextView.setTextColor(color);
    }

    /**
     * The dots show while start is set; the subtitle itself tells what the peer does.
     */
    public void setTypingAnimation(boolean start, CoreTypes.TypingAction action) {
        typingDotsView.setVisibility(start ? VISIBLE : GONE);
        ((LayoutParams) subtitleTextView.getLayoutParams()).leftMargin = DisplayUtility.dp(start ? 72 : 54);
        // The new margin takes effect only after a layout pass.
        subtitleTextView.requestLayout();
    }
}
