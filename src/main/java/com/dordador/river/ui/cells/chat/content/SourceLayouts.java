/*
 * Shows a single "In <title> group" line with a leading icon when the cell's showSource flag is
 * set. The group is looked up by the message's peerID. buildLayout builds one StaticLayout whose
 * group title carries a GroupSpan, then sets width, height and draw, or cleans state when there is
 * nothing to show. draw places the icon and text, and touches are never consumed.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.view.MotionEvent;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.ui.components.GroupSpan;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class SourceLayouts extends MessageCellLayouts {

	protected int iconWidth;
	protected int stringXOffset;
	protected SpannableStringBuilder currentString;
	protected StaticLayout textLayout;

	protected SourceLayouts(final NewMessageCell messageCell) {
		super(messageCell);
	}

	@Override
	void buildLayout(boolean force) {
		// A missing message or showSource off hides the line and clears any earlier layout.
		if (messageCell.getMessageObject() == null || !messageCell.showSource) {
			draw = false;
			clean();
			return;
		}

		// If no group is found for the message's peerID, or its title is empty, the line is
		// hidden.
		ProxyGroup group = Repository.getInstance().groups().getGroup(messageCell.getMessageObject().peerID);
		if (group == null || group.title == null || group.title.isEmpty()) {
			draw = false;
			clean();
			return;
		}

		width = getMaxWidth();
		if (width < 0) {
			width = DisplayUtility.dp(100);
		}
		// The icon's intrinsic width widens the layout and offsets the text to the right of the
		// icon in draw.
		iconWidth = ThemeManager.chat_msgOutSourceDrawable.getIntrinsicWidth();
		width += iconWidth;

		currentString = new SpannableStringBuilder("In " + group.title + " group");
		// The span runs from index 3, just after "In ", to the end of the title, so "Cats" gives
		// "In Cats group" with the span on 3..7.
		currentString.setSpan(new GroupSpan(group, messageCell.isIncoming), 3, ("In " + group.title).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textLayout = new StaticLayout(currentString, ThemeManager.dialogs_timePaint, width + DisplayUtility.dp(2), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
		if (textLayout != null && textLayout.getLineCount() > 0) {
			// The width is re-measured from the first line plus 8dp, replacing the wider bound
			// used to build the layout.
			width = (int) Math.ceil(textLayout.getLineWidth(0)) + DisplayUtility.dp(8);

			height = textLayout.getHeight();
			draw = true;
		} else {
			draw = false;
			clean();
		}
	}

	@Override
	protected int getMaxWidth() {
		int width;
		// The available width is the background width minus 66dp.
		width = messageCell.backgroundWidth - DisplayUtility.dp(66);
		return width;
	}

	@Override
	protected void clean() {
		super.clean();

		textLayout = null;
		currentString = null;
		stringXOffset = 0;
		iconWidth = 0;
	}

	@Override
	void draw(Canvas canvas) {
		if (!draw || textLayout == null) {
			return;
		}

		canvas.save();

		x = (messageCell.mediaBackground || !messageCell.isIncoming) ?
				(messageCell.backgroundDrawableLeft + DisplayUtility.dp(11) - (int) offsetX) :
				(messageCell.backgroundDrawableLeft + DisplayUtility.dp((messageCell.mediaBackground || !messageCell.drawPinnedBottom) ? 17 : 11) - (int) offsetX);

		ThemeManager.chat_forwardNamePaint.setColor(NewTheme.colors().accent());
		y = DisplayUtility.dp(messageCell.drawPinnedTop ? 9 : 10) + (int) offsetY;
		// The icon is drawn 4dp left of x. The text then follows at x plus the icon width plus
		// stringXOffset.
		setDrawableBounds(ThemeManager.chat_msgOutSourceDrawable, x - DisplayUtility.dp(4), y);
		ThemeManager.chat_msgOutSourceDrawable.draw(canvas);

		canvas.translate(iconWidth + x + stringXOffset, y);
		textLayout.draw(canvas);

		canvas.restore();
	}

	@Override
	protected boolean onTouchEvent(MotionEvent event) {
		// Never consumes a touch, so events pass on to other handlers.
		return false;
	}
}
