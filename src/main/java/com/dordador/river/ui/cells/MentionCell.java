/*
 * Builds a 36dp horizontal row holding a round 28dp avatar, a name and a secondary line, and fills
 * it from a mention model, a user or a bot command. setModel dispatches on the model's runtime
 * type: users go to setUser, and the "all" entry is filled here from the group. setBotCommand
 * reuses the secondary line for the command's description. A single AvatarDrawable is reused for
 * every bind, so each bind path calls setInfo on it before it is attached as image or placeholder.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionQueryController;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A suggestion over the chat input: a user to mention (avatar, name, @username), "all" in a
 * group, or a bot command with its description.
 */
public class MentionCell extends LinearLayout {

    private final BackupImageView imageView;
    private final TextView nameTextView;
    private final TextView usernameTextView;
    /**
     * Reused across binds; each bind path resets it with setInfo before handing it to the image
     * view.
     */
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();

    public MentionCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        imageView = new BackupImageView(context);
        imageView.setRoundRadius(DisplayUtility.dp(14));
        // With a size of 28, the 14dp round radius set above is half the side, so the avatar is
        // drawn as a circle.
        addView(imageView, LayoutHelper.createLinear(28, 28, 12, 4, 0, 0));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        nameTextView.setTextColor(NewTheme.colors().hurricane());
        nameTextView.setSingleLine();
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);
        addView(nameTextView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, 12, 0, 0, 0));

        usernameTextView = new TextView(context);
        usernameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        usernameTextView.setTextColor(NewTheme.colors().gale());
        usernameTextView.setSingleLine();
        usernameTextView.setEllipsize(TextUtils.TruncateAt.END);
        addView(usernameTextView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, 12, 0, 8, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 36dp, whatever the parent asks.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(36), MeasureSpec.EXACTLY));
    }

    public void setModel(MentionQueryController.MentionCellObject model) {
        // A model of any other type, or null (for which instanceof is false), changes nothing, so
        // the cell keeps showing what it was last bound to.
        if (model instanceof MentionQueryController.MentionCellObject.User) {
            setUser(((MentionQueryController.MentionCellObject.User) model).getUser());
        } else if (model instanceof MentionQueryController.MentionCellObject.All) {
            // The "all" entry shows the group's drawable with no photo, and the fixed "@all" text
            // fills the secondary line.
            avatarDrawable.setInfo(((MentionQueryController.MentionCellObject.All) model).getGroup());
            imageView.setImageDrawable(avatarDrawable);
            imageView.setVisibility(VISIBLE);
            nameTextView.setText(NewLocale.lang().MentionAll());
            usernameTextView.setText("@all");
        }
    }

    public void setUser(ProxyUser user) {
        // A null user clears both texts and the image but leaves the image view's visibility as it
        // was.
        if (user == null) {
            nameTextView.setText("");
            usernameTextView.setText("");
            imageView.setImageDrawable(null);
            return;
        }
        avatarDrawable.setInfo(user);
        // The avatar drawable is passed as the placeholder that stands in while the small photo
        // loads.
        imageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(user)), "50_50", avatarDrawable, user);
        imageView.setVisibility(VISIBLE);
        nameTextView.setText(ProxyUser.formatName(user));
        // A user without a username gets an empty second line rather than a lone "@"; a username
        // "x" shows "@x".
        usernameTextView.setText(TextUtils.isEmpty(user.username) ? "" : "@" + user.username);
    }

    /**
     * command is shown with a leading "/"; bot is the bot that offers it.
     */
    public void setBotCommand(String command, String description, ProxyUser bot) {
        // Without a bot the avatar is made INVISIBLE rather than GONE, so it still takes its space
        // and the command text stays aligned with user rows.
        if (bot != null) {
            avatarDrawable.setInfo(bot);
            imageView.setImage(ProxyImageLocation.getForFile(ProxyUser.getPhotoSmall(bot)), "50_50", avatarDrawable, bot);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(INVISIBLE);
        }
        // Adds the slash only when it is missing, so "help" and "/help" both show "/help".
        nameTextView.setText(command.startsWith("/") ? command : "/" + command);
        usernameTextView.setText(description);
    }
}
