/*
 * Draws a round placeholder avatar into whatever bounds its holder sets: a filled circle, then a
 * bookmark shape, a fixed sign or up to two initials in white, centred on it. setInfo picks the
 * circle colour from the peer id and builds the initials from the names. setAvatarType then
 * overrides the colour and what is drawn in the middle, and setProfile darkens the circle. Alpha
 * is held on the paints, so the circle and its content fade together.
 */
package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.utility.DisplayUtility;

/**
 * The placeholder avatar: a circle in a colour chosen by the peer id with the peer's initials,
 * or a sign for saved messages, deleted accounts and the River account.
 */
public class AvatarDrawable extends Drawable {

    public enum Type {
        Normal, SavedMessage, DeletedAccount, RiverLogo
    }

    /**
     * Seven colours indexed by getColorForId; index 5 is also the colour setAvatarType uses for
     * saved messages and the River sign.
     */
    private static final int[] colors = new int[]{0xffe56555, 0xfff28c48, 0xff8e85ee, 0xff76c84d, 0xff5fbed5, 0xff549cdd, 0xfff2749a};

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint namePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Rect textBounds = new Rect();
    /**
     * Each setInfo overload resets this to Normal, so setAvatarType must come after setInfo for a
     * special type to stick.
     */
    private Type avatarType = Type.Normal;
    private String initials = "";
    private int color = colors[0];
    private boolean isProfile;

    public AvatarDrawable() {
        namePaint.setColor(0xffffffff);
        namePaint.setTextSize(DisplayUtility.dp(18));
    }

    public AvatarDrawable(ProxyUser user) {
        this();
        setInfo(user);
    }

    public static int getColorForId(long id) {
        // The remainder of a long by 7 lies between -6 and 6, so abs gives a valid index: id 10
        // gives 3, and id -10 gives -3 and then 3.
        return colors[(int) Math.abs(id % colors.length)];
    }

    public void setInfo(ProxyUser user) {
        avatarType = Type.Normal;
        if (user == null) {
            setInfo(0, "", "");
        } else {
            setInfo(user.id, user.firstName, user.lastName);
        }
    }

    public void setInfo(ProxyGroup group) {
        avatarType = Type.Normal;
        if (group == null) {
            setInfo(0, "", "");
        } else {
            setInfo(group.id, group.title, null);
        }
    }

    /**
     * The colour of the id and the initials of the names (e.g. a team's).
     */
    public void setInfo(long id, String firstName, String lastName) {
        color = getColorForId(id);
        StringBuilder builder = new StringBuilder();
        // Only the first code point of each trimmed name is taken, so a leading surrogate pair
        // stays whole; "Ada" and "Lovelace" give "AL".
        if (firstName != null && !firstName.trim().isEmpty()) {
            builder.appendCodePoint(firstName.trim().codePointAt(0));
        }
        if (lastName != null && !lastName.trim().isEmpty()) {
            builder.appendCodePoint(lastName.trim().codePointAt(0));
        } else if (firstName != null) {
            // a single name gives the first letter of its last word as the second initial
            String[] words = firstName.trim().split("\\s+");
            // A group titled "river dev team" with a null last name gives "R" and then "T"; a
            // one-word title gives one initial.
            if (words.length > 1 && !words[words.length - 1].isEmpty()) {
                builder.appendCodePoint(words[words.length - 1].codePointAt(0));
            }
        }
        // Empty or null names leave the initials empty, and draw then shows only the circle.
        initials = builder.toString().toUpperCase();
        invalidateSelf();
    }

    public void setAvatarType(Type type) {
        avatarType = type;
        // Deleted accounts get a fixed grey; Normal keeps the colour set by setInfo.
        if (type == Type.SavedMessage || type == Type.RiverLogo) {
            color = colors[5];
        } else if (type == Type.DeletedAccount) {
            color = 0xffa6a6a6;
        }
        invalidateSelf();
    }

    /**
     * A profile avatar is drawn a little darker, under the white profile header texts.
     */
    public void setProfile(boolean value) {
        // No redraw is requested here; the change shows on the next draw.
        isProfile = value;
    }

    public void setTextSize(int size) {
        // The size is in pixels and replaces the 18 dp set in the constructor.
        namePaint.setTextSize(size);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        // The diameter is the bounds width, so a taller box still gets a circle as wide as the
        // bounds.
        float size = bounds.width();
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        // setColor also resets the paint's alpha to the colour's own, so the next line reapplies
        // the alpha held in namePaint: with namePaint at 128 and an opaque colour, 255 * 128 / 255
        // gives 128.
        backgroundPaint.setColor(isProfile ? DisplayUtility.darkerColor(color, 0.9f) : color);
        backgroundPaint.setAlpha(backgroundPaint.getAlpha() * namePaint.getAlpha() / 255);
        canvas.drawCircle(cx, cy, size / 2, backgroundPaint);
        namePaint.setStyle(Paint.Style.FILL);
        if (avatarType == Type.SavedMessage) {
            // a bookmark
            float w = size * 0.28f;
            float h = size * 0.38f;
            path.reset();
            // For a 100 px avatar the bookmark is 28 by 38 px; the path runs along its top edge
            // and down the right side, up to a notch 9.5 px below centre, then to the bottom left
            // corner.
            path.moveTo(cx - w / 2, cy - h / 2);
            path.lineTo(cx + w / 2, cy - h / 2);
            path.lineTo(cx + w / 2, cy + h / 2);
            path.lineTo(cx, cy + h / 4);
            path.lineTo(cx - w / 2, cy + h / 2);
            path.close();
            canvas.drawPath(path, namePaint);
            return;
        }
        String text = avatarType == Type.DeletedAccount ? "?" : avatarType == Type.RiverLogo ? "R" : initials;
        if (text.isEmpty()) {
            return;
        }
        namePaint.getTextBounds(text, 0, text.length(), textBounds);
        // Offsetting by the exact centre of the glyph box centres the visible ink, not the
        // baseline, so any letters sit in the middle of the circle.
        canvas.drawText(text, cx - textBounds.exactCenterX(), cy - textBounds.exactCenterY(), namePaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // draw copies namePaint's alpha onto the circle, because setting the circle's colour
        // resets its own alpha.
        backgroundPaint.setAlpha(alpha);
        namePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // A zero intrinsic size leaves sizing to the holder, which must set bounds before anything
        // is drawn.
        return 0;
    }

    @Override
    public int getIntrinsicHeight() {
        return 0;
    }
}
