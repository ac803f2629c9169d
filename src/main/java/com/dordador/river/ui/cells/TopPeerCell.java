/*
 * A grid item: a round 54 avatar centred at the top, with up to two centred lines of name below
 * it. setDialog looks the id up among users first, then among groups in the repository. It fills
 * the avatar drawable from what it finds, loads that peer's photo over it and sets the caller's
 * name.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.DisplayUtility;

/**
 * A frequent contact in the horizontal strip of the search list: the avatar over the first name.
 */
public class TopPeerCell extends FrameLayout {

    private final BackupImageView imageView;
    private final TextView nameTextView;
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();

    public TopPeerCell(Context context) {
        super(context);
        imageView = new BackupImageView(context);
        // A 27dp radius is half the 54 side, so the image is cut to a circle.
        imageView.setRoundRadius(DisplayUtility.dp(27));
        addView(imageView, LayoutHelper.createFrame(54, 54, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 7, 0, 0));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        nameTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        nameTextView.setTextColor(NewTheme.colors().hurricane());
        nameTextView.setMaxLines(2);
        nameTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The name starts 64 down, below the avatar's 7 top margin and 54 height.
        addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 6, 64, 6, 0));
    }

    /**
     * id is a user's or a group's; the avatar is found by it. counter is kept for the unread
     * badge of the design, which top peers do not carry.
     */
    public void setDialog(long id, boolean counter, String name) {
        // A user with this id takes precedence; the id is tried as a group only when no user is
        // found.
        ProxyUser user = Repository.getInstance().users().getUser(id);
        if (user != null) {
            avatarDrawable.setInfo(user);
            imageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(user)), "50_50", avatarDrawable, user);
        } else {
            ProxyGroup group = Repository.getInstance().groups().getGroup(id);
            avatarDrawable.setInfo(group);
            // Groups load their profile photo location, while users load their small photo file.
            imageView.setImage(ProxyImageLocation.getForProfilePhoto(group, false), "50_50", avatarDrawable, group);
        }
        // The name shown is the caller's text as given, not read from the user or group.
        nameTextView.setText(name);
    }
}
