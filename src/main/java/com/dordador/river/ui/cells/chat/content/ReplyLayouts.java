/*
 * Lays out and draws the quoted preview of the message this cell replies to, and turns a tap on it
 * into a request to open that message. The preview is a colored bar, an optional thumbnail, the
 * sender's name and the first line of the body. buildLayout measures everything into StaticLayouts
 * and sets width, height and draw. draw positions the parts from the cell's background offsets and
 * recolors shared theme paints. onTouchEvent hit-tests against the x and y left by the last draw,
 * so buildLayout must run before draw, and draw before touches count.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.emoji.Emoji;

public class ReplyLayouts extends MessageCellLayouts {

	/**
	 * The constructor binds this thumbnail loader to the cell, disables its start animation and
	 * rounds its corners by 2dp; attach and detach are forwarded to it.
	 */
	private final ImageReceiver replyImage = new ImageReceiver();
	protected CharSequence currentBodyString;
	protected String currentNameString;
	protected StaticLayout messageLayout;
	protected StaticLayout senderNameLayout;
	private int bodyWidth;
	/**
	 * Left edge of the name's first line; draw subtracts it so the text starts flush at x + 8dp.
	 */
	private float nameXOffset;
	private int nameWidth;
	private int photoWidth;
	private boolean needReplyImage;
	private float textXOffset;
	/**
	 * Set only by an ACTION_DOWN inside the block, so an ACTION_UP counts as a press only after a
	 * matching down.
	 */
	private boolean touchedDown;

	protected ReplyLayouts(final NewMessageCell messageCell) {
		super(messageCell);

		replyImage.setParentView(messageCell);
		replyImage.setAllowStartAnimation(false);
		replyImage.setRoundRadius(DisplayUtility.dp(2));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		replyImage.onAttachedToWindow();
	}

	@Override
	protected void onDetachFromWindow() {
		super.onDetachFromWindow();

		replyImage.onDetachedFromWindow();
	}

	@Override
	protected void buildLayout(boolean force) {
		// Without a replied-to message that has a sender there is nothing to preview, so the block
		// is hidden.
		if (messageCell.getMessageObject() == null || messageCell.getMessageObject().repliedTo == null || messageCell.getMessageObject().repliedTo.getSender() == null) {
			draw = false;
			return;
		}

		// Falls back to 100dp when the available width is negative, for example a background
		// narrower than 80dp.
		width = getMaxWidth();
		if (width < 0) {
			width = DisplayUtility.dp(100);
		}

		MessageInterface message = messageCell.getMessageObject().repliedTo;
		// A thumbnail reserves 44dp (a 35dp image plus spacing), taken from the text width here
		// and added back at the end.
		if (DocumentUtils.hasThumbnail(message.getDocument())) {
			ProxyFile thumb = message.getDocument().getThumbFile();
			if (thumb != null) {
				replyImage.setImage(ProxyImageLocation.getForFile(thumb), "50_50", null, null, null, message, 0);
				photoWidth = DisplayUtility.dp(44);
				needReplyImage = true;
				width -= DisplayUtility.dp(44);
			}
		}

		String authorName = ProxyUser.formatName(message.getSender(), ProxyUser.SelfUserFormat.You);
		CharSequence messageText = message.getBody();

		// Newlines become spaces and the name is ellipsized to width minus 12dp, so the layout
		// below gets a single line.
		CharSequence nameString = TextUtils.ellipsize(authorName.replace('\n', ' '), ThemeManager.chat_replyNamePaint, width - DisplayUtility.dp(12), TextUtils.TruncateAt.END);
		// The body is cut to its first 150 characters, newlines are flattened and emoji are
		// replaced at 12dp. The result is then ellipsized, so a 400-character body becomes 150
		// characters and then whatever fits in width minus 12dp.
		CharSequence stringFinal = messageText == null || messageText.length() <= 0
				? null
				: Emoji.replaceEmoji((
				messageText.length()
						> 150 ? messageText.toString()
						.substring(0, 150) : messageText.toString()).replace('\n', ' '),
				ThemeManager.chat_replyTextPaint.getFontMetricsInt(), DisplayUtility.dp(12), false);
		stringFinal = stringFinal == null
				? null
				: TextUtils.ellipsize(stringFinal, ThemeManager.chat_replyTextPaint, width - DisplayUtility.dp(12), TextUtils.TruncateAt.END);
		String bodyString = message.getBody() != null
				? message.getBody().toString()
				: null;

		if (nameString == null) {
			nameString = "DELETED";
		}
		// A replied message with a null or empty body hides the whole block, even when it has a
		// thumbnail.
		if (bodyString != null && !bodyString.isEmpty()) {
			try {
				senderNameLayout = new StaticLayout(nameString, ThemeManager.chat_replyNamePaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
				if (senderNameLayout.getLineCount() > 0) {
					// The measured width is the first line's width plus 8dp of padding.
					nameWidth += (int) Math.ceil(senderNameLayout.getLineWidth(0) + DisplayUtility.dp(8));
					nameXOffset = senderNameLayout.getLineLeft(0);
				}
			} catch (Exception e) {
				Logger.e(e);
			}

			try {
				// Starts at 4dp, so the body column keeps a minimum width even when there is no
				// body layout.
				bodyWidth = DisplayUtility.dp(4);
				if (stringFinal != null) {
					messageLayout = new StaticLayout(stringFinal, ThemeManager.chat_replyTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
					if (messageLayout.getLineCount() > 0) {
						bodyWidth += (int) Math.ceil(messageLayout.getLineWidth(0) + DisplayUtility.dp(8));
						textXOffset = messageLayout.getLineLeft(0);
					}
				}
			} catch (Exception e) {
				Logger.e(e);
			}

			// The block's height grows by a fixed 45dp, which holds the 35dp bar and thumbnail
			// that draw places inside it.
			height += DisplayUtility.dp(45);

			// The final width is the wider text column plus the thumbnail space; a 120px name and
			// a 200px body with a thumbnail give 200px + 44dp.
			width = Math.max(bodyWidth, nameWidth);
			width += photoWidth;
			draw = true;
		} else {
			draw = false;
		}
	}

	@Override
	void draw(Canvas canvas) {
		if (!draw || senderNameLayout == null) {
			return;
		}

		canvas.save();

		// Outgoing and media-background cells start 11dp inside the background's left edge.
		// Incoming text cells start 17dp in, or 11dp when pinned to the next message.
		x = (messageCell.mediaBackground || !messageCell.isIncoming) ?
				(messageCell.backgroundDrawableLeft + DisplayUtility.dp(11) - (int) offsetX) :
				(messageCell.backgroundDrawableLeft + DisplayUtility.dp((messageCell.mediaBackground || !messageCell.drawPinnedBottom) ? 17 : 11) - (int) offsetX);
		// The paints are static objects shared through ThemeManager, so their colors are set again
		// on every draw. A transparent background takes priority over direction.
		if (!messageCell.drawBackground) {
			ThemeManager.chat_replyNamePaint.setColor(NewTheme.colors().chatReplyNameTransparentBackground());
			ThemeManager.chat_replyLinePaint.setColor(NewTheme.colors().chatReplyLineTransparentBackground());
			ThemeManager.chat_replyTextPaint.setColor(NewTheme.colors().chatReplyTextTransparentBackground());
			ThemeManager.chat_replyTextPaint.linkColor = NewTheme.colors().accent();
		} else {
			if (messageCell.isIncoming) {
				ThemeManager.chat_replyNamePaint.setColor(NewTheme.colors().chatIncomingReplyName());
				ThemeManager.chat_replyLinePaint.setColor(NewTheme.colors().chatIncomingReplyLine());
				ThemeManager.chat_replyTextPaint.setColor(NewTheme.colors().chatIncomingReplyText());
				ThemeManager.chat_replyTextPaint.linkColor = NewTheme.colors().accent();
			} else {
				ThemeManager.chat_replyNamePaint.setColor(NewTheme.colors().chatOutgoingReplyName());
				ThemeManager.chat_replyLinePaint.setColor(NewTheme.colors().chatOutgoingReplyLine());
				ThemeManager.chat_replyTextPaint.setColor(NewTheme.colors().chatOutgoingReplyText());
				ThemeManager.chat_replyTextPaint.linkColor = NewTheme.colors().accentContent();
			}
		}

		// Placed 9dp below the background top when pinned to the previous message, and 10dp
		// otherwise.
		y = messageCell.backgroundDrawableTop + DisplayUtility.dp(messageCell.drawPinnedTop ? 9 : 10) + (int) offsetY;

		canvas.drawRect(x, y, x + DisplayUtility.dp(2), y + DisplayUtility.dp(35), ThemeManager.chat_replyLinePaint);

		if (needReplyImage) {
			replyImage.setImageCoords(x + DisplayUtility.dp(10), y, DisplayUtility.dp(35), DisplayUtility.dp(35));
			replyImage.draw(canvas);
		}

		// The text shifts by the same 44dp that buildLayout reserved, clearing the 35dp image
		// drawn at x + 10dp.
		int start = needReplyImage ? DisplayUtility.dp(44) : 0;

		canvas.save();
		canvas.translate(x - nameXOffset + DisplayUtility.dp(8) + start, y);
		senderNameLayout.draw(canvas);
		canvas.restore();

		canvas.save();
		// The body starts 16dp below the name in pinned cells and 18dp below it otherwise.
		int textY = y + DisplayUtility.dp(messageCell.drawPinnedTop ? 16 : 18);
		canvas.translate(x - textXOffset + DisplayUtility.dp(8) + start, textY);
		messageLayout.draw(canvas);
		canvas.restore();

		canvas.restore();
	}

	@Override
	protected boolean onTouchEvent(MotionEvent event) {
		if (!draw) {
			return false;
		}

		boolean result = false;
		// A down inside consumes the event and arms touchedDown. A later up that is still inside
		// calls the delegate with repliedToID, and a cancel disarms. Other actions return false.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (isTouchInside(event)) {
				touchedDown = true;
				result = true;
				Log.e("ReplyLayouts", "Touched inside DOWN");
			}
		} else {
			if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				touchedDown = false;
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (touchedDown) {
					touchedDown = false;
					if (isTouchInside(event)) {
						Log.e("ReplyLayouts", "Touched inside UP");
						if (messageCell.delegate != null) {
							result = messageCell.delegate.didPressReplyMessage(messageCell, messageCell.getMessageObject().repliedToID);
						}
					}
				}
			}
		}

		return result;
	}

	private boolean isTouchInside(MotionEvent event) {
		// The hit area spans the cell's whole background width from x, and this block's height
		// from y.
		boolean insideLeft = event.getX() >= x;
		boolean insideRight = event.getX() <= x + messageCell.backgroundWidth;
		boolean insideTop = event.getY() >= y;
		boolean insideBottom = event.getY() <= y + height;

		return insideLeft && insideRight && insideTop && insideBottom;
	}

	@Override
	protected int getMaxWidth() {
		int width;
		// Photo and video content limit the width to their own width minus 8dp; otherwise it is
		// the background width minus 80dp, whether or not the avatar is visible.
		if (messageCell.photoLayout.draw) {
			width = messageCell.photoLayout.width - DisplayUtility.dp(8);
		} else if (messageCell.videoLayout.draw) {
			width = messageCell.videoLayout.width - DisplayUtility.dp(8);
		} else {
			if (messageCell.isAvatarVisible) {
				width = messageCell.backgroundWidth - DisplayUtility.dp(80);
			} else {
				width = messageCell.backgroundWidth - DisplayUtility.dp(80);
			}
		}
		return width;
	}

	@Override
	protected void clean() {
		// Resets the measured sizes and offsets so the next buildLayout starts from zero.
		super.clean();

		senderNameLayout = null;
		messageLayout = null;
		currentNameString = null;
		currentBodyString = null;
		nameXOffset = 0;
		textXOffset = 0;
		touchedDown = false;
		bodyWidth = 0;
		nameWidth = 0;
		photoWidth = 0;
		needReplyImage = false;
	}
}
