/*
 * A fixed-height list row showing one user's avatar, formatted name and status line, with either a
 * leading checkbox or a trailing admin label, plus an optional three-dot button on the right. The
 * constructor builds the whole view tree once, and its two flags decide which optional children
 * exist, so the getter for a child that was not built returns null. update binds a user and
 * remembers it, so a later three-dot click reports that same user to the delegate. onMeasure pins
 * the row height and onDraw adds a bottom divider.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.components.CheckBox;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

public class TeamMemberCell extends FrameLayout {

    private BackupImageView imageView;
    private TextView nameTextView;
    private TextView statusTextView;
    private TextView adminTextView;
    private CheckBox checkBox;

    private ProxyUser currentUser;
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();
    /**
     * May be null; the three-dot click handler checks it before calling.
     */
    private final Delegate delegate;

    public TeamMemberCell(Context context, Delegate delegate, boolean containThreeDotButton, boolean showCheckBox) {
        super(context);
        // FrameLayout skips onDraw by default, so without this the divider line would never be
        // painted.
        setWillNotDraw(false);
        this.delegate = delegate;

        imageView = new BackupImageView(context);
        imageView.setRoundRadius(DisplayUtility.dp(25));
        // With a checkbox the avatar moves to 48dp, clearing the 24dp checkbox placed at 16dp
        // (16+24=40, plus an 8dp gap). The text column then starts at 110 = 48+50+12, or at 73
        // when there is no checkbox. Its right margin of 74 keeps the text clear of the 52dp
        // button and the admin label.
        addView(imageView, LayoutHelper.createFrame(50, 50, Gravity.LEFT | Gravity.CENTER_VERTICAL, showCheckBox ? 48 : 12, 0, 0, 0));

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(linearLayout, LayoutHelper.createFrame(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL, showCheckBox ? 110 : 73, 0, 74, 0));

        nameTextView = new TextView(context);
        nameTextView.setSingleLine();
        nameTextView.setMaxLines(1);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        nameTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        nameTextView.setTextColor(NewTheme.colors().hurricane());
        linearLayout.addView(nameTextView, LayoutHelper.createLinear(LayoutParams.WRAP_CONTENT, 24, 0, 0, 0, 0));

        statusTextView = new TextView(context);
        statusTextView.setSingleLine();
        statusTextView.setMaxLines(1);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        statusTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        statusTextView.setTextColor(NewTheme.colors().gale());
        linearLayout.addView(statusTextView, LayoutHelper.createLinear(LayoutParams.WRAP_CONTENT, 20, 0, 0, 0, 0));

        if (containThreeDotButton) {
            // This local shadows the avatar field of the same name; the field still refers to the
            // avatar.
            ImageView imageView = new ImageView(context);
            imageView.setFocusable(false);
            imageView.setBackgroundDrawable(ThemeManager.createSelectorDrawable(DisplayUtility.darkerColor(NewTheme.colors().gale(), 0.8f)));
            imageView.setImageResource(R.drawable.ic_ab_other);
            imageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().hurricane(), PorterDuff.Mode.MULTIPLY));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TeamMemberCell.this.delegate != null) {
                        // currentUser is read when the click happens, so before any successful
                        // update the delegate receives null.
                        TeamMemberCell.this.delegate.onThreeDotClicked(currentUser);
                    }
                }
            });

            addView(imageView, LayoutHelper.createFrame(52, 52, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        }

        if (showCheckBox) {
            checkBox = new CheckBox(context, R.drawable.round_check2);
            checkBox.setDrawBackground(true);
            checkBox.setHasBorder(true);
            checkBox.setVisibility(VISIBLE);
            checkBox.setSize(24);
            checkBox.setColor(NewTheme.colors().accent(), NewTheme.colors().accentContent());
            checkBox.setChecked(false, false);
            // getBackgroundPaint is called on the class rather than on this checkbox, so the paint
            // it returns is not tied to this one instance.
            CheckBox.getBackgroundPaint().setColor(NewTheme.colors().gale());
            addView(checkBox, LayoutHelper.createFrame(24, 24, Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, 0, 0, 0));
        } else {
            // The admin label exists only when no checkbox is shown, and its text is set once here
            // rather than in update.
            adminTextView = new TextView(context);
            adminTextView.setSingleLine();
            adminTextView.setMaxLines(1);
            adminTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            adminTextView.setText(NewLocale.lang().Admin());
            adminTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            adminTextView.setTextColor(NewTheme.colors().gale());
            addView(adminTextView, LayoutHelper.createFrame(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0, 40, 0));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored: the row is always exactly 72dp tall, whatever its
        // children need.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(72.0f), MeasureSpec.EXACTLY));
    }

    /**
     * Returns null for rows built with showCheckBox set to true.
     */
    public TextView getAdminTextView() {
        return adminTextView;
    }

    public void update(ProxyUser user) {
        // A null user leaves the row showing its previous user and keeps the previous currentUser
        // for click callbacks.
        if (user == null)
            return;
        currentUser = user;

        avatarDrawable.setInfo(user);
        // Without a profile picture the location is built from null, and avatarDrawable, filled
        // from the user just above, serves as the placeholder.
        ProxyFile file = ProxyUser.hasProfilePicture(user) ? user.profilePhoto.smallProfileLocation : null;
        imageView.setImage(ProxyImageLocation.getForFile(file), "50_50", avatarDrawable, user);

        nameTextView.setText(ProxyUser.formatName(user));

        // Resetting the colour first keeps a reused row from carrying over the accent colour used
        // for an online user.
        statusTextView.setTextColor(NewTheme.colors().gale());
        // The one-element array is an out parameter that formatUserStatus may set; when it comes
        // back true, the returned text is dropped and the localized "Online" is shown in the
        // accent colour instead.
        boolean[] mutual = new boolean[1];
        mutual[0] = false;
        String text = LocaleUtility.formatUserStatus(currentUser, mutual);
        if (!mutual[0]) {
            statusTextView.setTextColor(NewTheme.colors().gale());
            statusTextView.setText(text);
        } else {
            statusTextView.setTextColor(NewTheme.colors().accent());
            statusTextView.setText(NewLocale.lang().Online());
        }
    }

    /**
     * Returns null for rows built with showCheckBox set to false.
     */
    public CheckBox getCheckBox() {
        return checkBox;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing at height minus 1 keeps the one-pixel line inside the view's bounds; it starts
        // at 73dp, lining up with the text column of rows without a checkbox.
        canvas.drawLine(DisplayUtility.dp(73), getMeasuredHeight() - 1, getMeasuredWidth(), getMeasuredHeight() - 1, ThemeManager.dividerPaint);
    }

    /**
     * Implemented by the owner of the row to receive three-dot button clicks.
     */
    public interface Delegate {
        void onThreeDotClicked(ProxyUser user);
    }
}
