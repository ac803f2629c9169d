/*
 * Binds one team into a 48dp row: a round letter avatar built from the team's id and name, and the
 * name, shown in the accent colour when it is the repository's current team. It also shows a
 * pill-shaped unread badge. setTeam reads the repository to work out whether the team is current
 * and what its count is, stores the badge text and invalidates. onDraw then draws the badge only
 * when that text is not null, switching the colour of the shared ThemeManager badge paint twice
 * per draw.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import msg.CoreTypes;

/**
 * A team in the drawer: a letter avatar, the team's name and its unread count; the current team
 * is shown in the accent colour.
 */
public class TeamCell extends FrameLayout {

    private final BackupImageView imageView;
    private final TextView textView;
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();
    private final RectF rect = new RectF();
    /**
     * Badge text, or null when there is nothing to show; set only by setTeam and read by onDraw.
     */
    private String unreadText;

    public TeamCell(Context context) {
        super(context);
        // Needed so that onDraw runs and the badge appears.
        setWillNotDraw(false);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        imageView = new BackupImageView(context);
        imageView.setRoundRadius(DisplayUtility.dp(14));
        addView(imageView, LayoutHelper.createFrame(28, 28, start | Gravity.CENTER_VERTICAL, 16, 0, 16, 0));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTypeface(NewTheme.typefaces().robotoMedium());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, 64, 0, 56, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
    }

    public void setTeam(CoreTypes.Team team) {
        textView.setText(team.getName());
        avatarDrawable.setTextSize(DisplayUtility.dp(13));
        avatarDrawable.setInfo(team.getID(), team.getName(), null);
        imageView.setImageDrawable(avatarDrawable);
        // Teams are compared by id; getID is called on the result, so the repository must already
        // have a current team.
        boolean current = Repository.getInstance().teams().getCurrentTeam().getID() == team.getID();
        textView.setTextColor(current ? NewTheme.colors().accent() : NewTheme.colors().hurricane());
        // no team has the id Long.MIN_VALUE, so that call sums the counts of every other team
        int unread = Repository.getInstance().dialogs().getOtherTeamUnreadCount(Long.MIN_VALUE)
                - Repository.getInstance().dialogs().getOtherTeamUnreadCount(team.getID());
        // For example, if the first call returns 12 and the call for this team returns 9, unread
        // is 3 and the badge reads "3". A zero or negative difference, or the current team, leaves
        // no badge.
        unreadText = unread > 0 && !current ? String.valueOf(unread) : null;
        // Only a redraw is needed, because the badge is painted over the row and never changes its
        // size.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (unreadText == null) {
            return;
        }
        // The pill is at least 22dp wide and is otherwise the text width plus 6dp on each side. At
        // density 2, text 30 px wide gives max(44, 54) = 54 px.
        float textWidth = ThemeManager.teams_countPaint.measureText(unreadText);
        float width = Math.max(DisplayUtility.dp(22), textWidth + DisplayUtility.dp(12));
        // end is the pill's right edge: 16dp in from the right in left-to-right layouts, or 16dp
        // plus the width from the left in RTL. Either way the pill sits 16dp from the end side.
        float end = NewLocale.isRTL() ? DisplayUtility.dp(16) + width : getWidth() - DisplayUtility.dp(16);
        // The pill is 22dp tall and centred vertically; the 11dp corner radius is half of that,
        // which fully rounds both ends.
        rect.set(end - width, getHeight() / 2f - DisplayUtility.dp(11), end, getHeight() / 2f + DisplayUtility.dp(11));
        ThemeManager.teams_countPaint.setColor(NewTheme.colors().accent());
        canvas.drawRoundRect(rect, DisplayUtility.dp(11), DisplayUtility.dp(11), ThemeManager.teams_countPaint);
        ThemeManager.teams_countPaint.setColor(NewTheme.colors().accentContent());
        // Centres the text vertically: ascent is negative, so subtracting half of ascent plus
        // descent moves the baseline down until the glyphs are balanced around the centre line.
        canvas.drawText(unreadText, rect.centerX() - textWidth / 2, rect.centerY() - (ThemeManager.teams_countPaint.ascent() + ThemeManager.teams_countPaint.descent()) / 2, ThemeManager.teams_countPaint);
    }
}
