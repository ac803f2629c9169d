/*
 * Keeps screen state in public static fields: checkDisplaySize writes density, displaySize,
 * statusBarHeight and usingHardwareInput, first from the static initializer and again whenever a
 * caller passes a new configuration, and the dp helpers and getMinTabletSide read them. isTablet
 * caches its answer on first use, the SMS flag is touched only under smsLock, and
 * adjustOwnerClassGuid pairs requestAdjustResize with the matching removeAdjustResize. The
 * remaining methods are stateless helpers for colours, text layout, paths, drawables,
 * quoted-printable decoding, media file paths, the clipboard and chat shortcuts built from
 * Repository lookups.
 */
package com.dordador.river.utility;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.dordador.river.R;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.Directories;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.activities.intent.handlers.OpenChatIntentHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen metrics and the small view, colour, text and file helpers that go with them.
 * checkDisplaySize fills density, displaySize and statusBarHeight.
 */
public class DisplayUtility {
    /**
     * Stays 1 until checkDisplaySize succeeds, so dp(10) gives 10 before then.
     */
    public static float density = 1;
    /**
     * Always the same Point object, overwritten in place by checkDisplaySize, so a held reference
     * sees later updates.
     */
    public static Point displaySize = new Point();
    /**
     * Pixels from the platform "status_bar_height" dimen; stays 0 if that resource is not found.
     */
    public static int statusBarHeight = 0;
    /**
     * Set by checkDisplaySize: true only when a hardware keyboard exists and is not hidden.
     */
    public static boolean usingHardwareInput;
    public static boolean isInMultiwindow;

    /**
     * Null until the first isTablet call, then fixed; later configuration changes do not update
     * it.
     */
    private static Boolean isTablet = null;
    private static boolean waitingForSms = false;
    private static final Object smsLock = new Object();
    /**
     * classGuid of the screen that last called requestAdjustResize; 0 until any call.
     */
    private static int adjustOwnerClassGuid = 0;

    static {
        // Sizes in dp may be asked for (theme paints) before the first screen measures the display.
        try {
            Context context = RiverModule.getInstance().getApplicationContext();
            // A null configuration means the resources' own one is used; any exception is ignored,
            // so density stays 1 and loading the class does not fail.
            checkDisplaySize(context, null);
        } catch (Exception ignore) {
        }
    }

    /**
     * Density-independent pixels to pixels, rounded up: dp(0) is 0, dp(1) at density 1.5 is 2.
     */
    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        // Rounds up, so any small positive value gives at least one pixel, e.g. dp(0.1) at density
        // 2 is 1; negative values round toward zero.
        return (int) Math.ceil(density * value);
    }

    /**
     * Like dp, rounded down.
     */
    public static int dp2(float value) {
        if (value == 0) {
            return 0;
        }
        // E.g. dp2(1) at density 1.5 is 1 where dp(1) is 2.
        return (int) Math.floor(density * value);
    }

    /**
     * Unrounded float version of dp.
     */
    public static float dpf2(float value) {
        if (value == 0) {
            return 0;
        }
        return density * value;
    }

    /**
     * Scale-independent pixels to pixels (follows the font size setting).
     */
    public static int sp(float value) {
        Context context = RiverModule.getInstance().getApplicationContext();
        // Converted through the app context's display metrics rather than density, so the font
        // scale setting applies; the result is rounded up like dp.
        return (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics()));
    }

    public static void checkDisplaySize(Context context, Configuration newConfiguration) {
        try {
            density = context.getResources().getDisplayMetrics().density;
            // A passed configuration takes precedence over the one the resources report.
            Configuration configuration = newConfiguration == null ? context.getResources().getConfiguration() : newConfiguration;
            usingHardwareInput = configuration.keyboard != Configuration.KEYBOARD_NOKEYS && configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
            // getIdentifier returns 0 when the dimen is not found, which leaves the previous
            // statusBarHeight.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                if (display != null) {
                    display.getSize(displaySize);
                }
            }
            // The configuration's dp width in pixels replaces the display width only when they
            // differ by more than 3 pixels; e.g. 392dp at density 2.75 gives ceil(1078) = 1078,
            // and a display width of 1080 is kept since the gap is 2.
            if (configuration.screenWidthDp != Configuration.SCREEN_WIDTH_DP_UNDEFINED) {
                int newSize = (int) Math.ceil(configuration.screenWidthDp * density);
                if (Math.abs(displaySize.x - newSize) > 3) {
                    displaySize.x = newSize;
                }
            }
            // Same rule for the height.
            if (configuration.screenHeightDp != Configuration.SCREEN_HEIGHT_DP_UNDEFINED) {
                int newSize = (int) Math.ceil(configuration.screenHeightDp * density);
                if (Math.abs(displaySize.y - newSize) > 3) {
                    displaySize.y = newSize;
                }
            }
        } catch (Exception e) {
            // Fields already written before the failure keep their new values.
            Logger.e(e);
        }
    }

    /**
     * Full physical size from getRealSize, unlike displaySize; on failure the point stays 0 by 0.
     */
    public static Point getRealScreenSize() {
        Point size = new Point();
        try {
            WindowManager windowManager = (WindowManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealSize(size);
        } catch (Exception e) {
            Logger.e(e);
        }
        return size;
    }

    /**
     * Large or bigger screens (smallest width 600dp and up).
     */
    public static boolean isTablet() {
        if (isTablet == null) {
            Configuration configuration = RiverModule.getInstance().getApplicationContext().getResources().getConfiguration();
            // E.g. smallestScreenWidthDp 600 counts as a tablet, 599 does not.
            isTablet = configuration.smallestScreenWidthDp >= 600;
        }
        return isTablet;
    }

    /**
     * The width content may take on a tablet: the short side less the 35% the side panel takes.
     */
    public static int getMinTabletSide() {
        // The panel takes at least 320dp; e.g. 1600 by 2560 at density 2 gives 35% = 560, raised
        // to dp(320) = 640, leaving 960.
        int smallSide = Math.min(displaySize.x, displaySize.y);
        int leftSide = smallSide * 35 / 100;
        if (leftSide < dp(320)) {
            leftSide = dp(320);
        }
        return smallSide - leftSide;
    }

    public static int getShadowHeight() {
        // Pixels by density: 4 and up gives 3, 2 up to 4 gives 2, below 2 gives 1.
        if (density >= 4.0f) {
            return 3;
        } else if (density >= 2.0f) {
            return 2;
        }
        return 1;
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        try {
            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Returns early when no input method is active.
            if (!imm.isActive()) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Ends a pressed-state animation of the view's background at once.
     */
    public static void clearDrawableAnimation(View view) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            // The empty state set drops pressed and focused states; jumpToCurrentState then skips
            // the transition to it.
            drawable.setState(new int[]{});
            drawable.jumpToCurrentState();
        }
    }

    /**
     * Shakes the view sideways: x moves to -x, halving each time, until it is below 2dp.
     */
    public static void shakeView(final View view, final float x, final int num) {
        if (view == null) {
            return;
        }
        // num counts moves already made; each call animates to dp(x) over 50ms and passes -x on,
        // so num 0 gives six moves of the same size (x, -x, x, -x, x, -x) before the call at 6
        // sets translation back to 0.
        if (num == 6) {
            view.setTranslationX(0);
            return;
        }
        view.animate().translationX(dp(x)).setDuration(50).withEndAction(() ->
                shakeView(view, num == 5 ? 0 : -x, num + 1)).start();
    }

    /**
     * Each RGB channel times factor; alpha kept.
     */
    public static int darkerColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        // A factor above 1 lightens, with channels capped at 255; e.g. red 200 at factor 0.5
        // becomes 100.
        return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }

    /**
     * The colour with the given alpha (0-255).
     */
    public static int decreaseAlpha(int color, int alpha) {
        // Only the low 8 bits of alpha are used, so 256 acts as 0; e.g. 0xFF336699 with 128 gives
        // 0x80336699.
        return (color & 0x00ffffff) | ((alpha & 0xff) << 24);
    }

    /**
     * Mixes color1 toward color2 by offset/max, channel by channel, alpha included.
     */
    public static int getOffsetColor(int color1, int color2, float offset, float max) {
        // The fraction is clamped to 0..1 and max 0 returns color1; e.g. offset 25 of 100 gives
        // 0.25, so red going from 0 to 200 becomes 50, truncated by the int casts.
        float f = max == 0 ? 0 : Math.min(1, Math.max(0, offset / max));
        int a = (int) (Color.alpha(color1) + (Color.alpha(color2) - Color.alpha(color1)) * f);
        int r = (int) (Color.red(color1) + (Color.red(color2) - Color.red(color1)) * f);
        int g = (int) (Color.green(color1) + (Color.green(color2) - Color.green(color1)) * f);
        int b = (int) (Color.blue(color1) + (Color.blue(color2) - Color.blue(color1)) * f);
        return Color.argb(a, r, g, b);
    }

    /**
     * 1023 gives "1023 B", 1536 gives "1.5 KB", 5 * 1024 * 1024 gives "5.0 MB".
     */
    public static String formatFileSize(long size) {
        // Thresholds are powers of 1024; negative sizes fall into this branch, and Locale.US keeps
        // the decimal separator a dot.
        if (size < 1024) {
            return String.format(Locale.US, "%d B", size);
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024.0f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", size / 1024.0f / 1024.0f);
        }
        return String.format(Locale.US, "%.1f GB", size / 1024.0f / 1024.0f / 1024.0f);
    }

    /**
     * "<br>" becomes a new line and "**text**" bold text.
     */
    public static SpannableStringBuilder replaceTags(String str) {
        // Null input gives an empty builder.
        SpannableStringBuilder builder = new SpannableStringBuilder(str == null ? "" : str.replace("<br>", "\n"));
        int start;
        // The closing marker is removed first so start stays valid; removing the opening one
        // shifts the text left by 2, so the bold span ends at end - 2. E.g. "a**b**c" gives start
        // 1, end 4, then "abc" with "b" bold; an unmatched "**" stops the loop and stays in the
        // text.
        while ((start = TextUtils.indexOf(builder, "**")) != -1) {
            int end = TextUtils.indexOf(builder, "**", start + 2);
            if (end == -1) {
                break;
            }
            builder.replace(end, end + 2, "");
            builder.replace(start, start + 2, "");
            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Text laid out in at most maxLines lines of maxWidth, the last one ellipsized; lines after
     * linesOffset may take smallWidth.
     */
    public static StaticLayout generateStaticLayout(CharSequence text, TextPaint paint, int maxWidth, int smallWidth, int linesOffset, int maxLines) {
        // With linesOffset above 0, lines before it get maxWidth and the indent at linesOffset
        // narrows that line and, as StaticLayout repeats the last indent, every later line by
        // maxWidth - smallWidth; e.g. 500, 300 and offset 2 give two 500px lines, then 300px.
        // Otherwise all lines get smallWidth.
        int width = linesOffset > 0 ? maxWidth : smallWidth;
        int[] rightIndents = null;
        if (linesOffset > 0) {
            rightIndents = new int[linesOffset + 1];
            rightIndents[linesOffset] = Math.max(maxWidth - smallWidth, 0);
        }
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setIndents(null, rightIndents)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setMaxLines(maxLines)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setIncludePad(false)
                .build();
    }

    /**
     * A rectangle with rounded corners, each corner chosen by its flag.
     */
    public static Path getRoundPath(Path path, float left, float top, float right, float bottom, float rx, float ry, boolean tl, boolean tr, boolean br, boolean bl) {
        // Resets the passed path, so it can be reused; radii run top-left, top-right,
        // bottom-right, bottom-left, each as an x and y pair.
        path.reset();
        float[] radii = new float[]{
                tl ? rx : 0, tl ? ry : 0,
                tr ? rx : 0, tr ? ry : 0,
                br ? rx : 0, br ? ry : 0,
                bl ? rx : 0, bl ? ry : 0};
        path.addRoundRect(new RectF(left, top, right, bottom), radii, Path.Direction.CW);
        return path;
    }

    /**
     * A rectangle with the given top-left, top-right, bottom-right and bottom-left radii.
     */
    public static Path getRadiusPath(Path path, RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Unlike getRoundPath this does not reset the path, so the rectangle is added to whatever
        // it already holds.
        path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        return path;
    }

    /**
     * A circle (a button of the given size) that turns pressedColor when pressed.
     */
    public static Drawable createSimpleSelectorCircleDrawable(int size, int defaultColor, int pressedColor) {
        ShapeDrawable defaultDrawable = new ShapeDrawable(new OvalShape());
        defaultDrawable.getPaint().setColor(defaultColor);
        defaultDrawable.setIntrinsicWidth(size);
        defaultDrawable.setIntrinsicHeight(size);
        ShapeDrawable pressedDrawable = new ShapeDrawable(new OvalShape());
        pressedDrawable.getPaint().setColor(pressedColor);
        pressedDrawable.setIntrinsicWidth(size);
        pressedDrawable.setIntrinsicHeight(size);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first matching state, so the pressed entry must come before
        // the empty catch-all or it would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{}, defaultDrawable);
        return stateListDrawable;
    }

    /**
     * A rounded rectangle with corner radius r that turns pressedColor when pressed.
     */
    public static Drawable createCorderRadiusBackgrondDrawable(int r, int defaultColor, int pressedColor) {
        GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setCornerRadius(r);
        defaultDrawable.setColor(defaultColor);
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setCornerRadius(r);
        pressedDrawable.setColor(pressedColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Same ordering rule; no intrinsic size is set, so the drawable takes the bounds it is
        // given.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{}, defaultDrawable);
        return stateListDrawable;
    }

    /**
     * Latitude and longitude are sent with at most 6 decimals and within ±180.
     */
    public static double fixLocationCoord(double value) {
        // The cast to long truncates toward zero, e.g. 55.12345678 becomes 55.123456, and the
        // result is then clamped, so 200 becomes 180.
        return Math.max(-180, Math.min(180, ((long) (value * 1000000)) / 1000000.0));
    }

    public static void setWaitingForSms(boolean value) {
        // The lock makes a write from one thread visible to isWaitingForSms on another.
        synchronized (smsLock) {
            waitingForSms = value;
        }
    }

    public static boolean isWaitingForSms() {
        synchronized (smsLock) {
            return waitingForSms;
        }
    }

    public static byte[] getStringBytes(String src) {
        // A null src throws NullPointerException.
        return src.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Quoted-printable to bytes: "=C3=A9" gives the two bytes of "é", "=" at a line end joins
     * lines. Returns null for a broken escape.
     */
    public static byte[] decodeQuotedPrintable(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i++) {
            final int b = bytes[i];
            if (b == '=') {
                // A soft line break ("=" then CR, LF or CRLF) is dropped together with the line
                // break.
                if (i + 1 < bytes.length && (bytes[i + 1] == '\r' || bytes[i + 1] == '\n')) {
                    i++;
                    if (bytes[i] == '\r' && i + 1 < bytes.length && bytes[i + 1] == '\n') {
                        i++;
                    }
                    continue;
                }
                try {
                    // The two ++i reads take the next two bytes; an "=" within the last two bytes
                    // makes the array access throw, which the catch turns into null.
                    final int u = Character.digit((char) bytes[++i], 16);
                    final int l = Character.digit((char) bytes[++i], 16);
                    if (u < 0 || l < 0) {
                        return null;
                    }
                    // E.g. "=C3" writes the single byte 0xC3.
                    buffer.write((char) ((u << 4) + l));
                } catch (Exception e) {
                    return null;
                }
            } else {
                buffer.write(b);
            }
        }
        return buffer.toByteArray();
    }

    /**
     * Lets the media scanner add the file to the gallery.
     */
    public static void addMediaToGallery(String fromPath) {
        if (fromPath == null) {
            return;
        }
        // The scan runs without a completion callback.
        MediaScannerConnection.scanFile(RiverModule.getInstance().getApplicationContext(), new String[]{fromPath}, null, null);
    }

    /**
     * True for a file inside the app's own data folder, which other apps may not be given.
     */
    public static boolean isInternalUri(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        try {
            // Canonical paths resolve ".." parts and links before the prefix test, so a path that
            // leads into the data folder through them still counts as internal.
            String canonical = new File(path).getCanonicalPath();
            String dataDir = new File(RiverModule.getInstance().getApplicationContext().getApplicationInfo().dataDir).getCanonicalPath();
            return canonical.startsWith(dataDir);
        } catch (Exception e) {
            // A path that cannot be resolved counts as internal.
            return true;
        }
    }

    /**
     * A camera photo file "IMG_yyyyMMdd_HHmmss_SSS.jpg" in the image folder; null if none.
     */
    public static File generatePicturePath() {
        File storageDir = RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Image);
        if (storageDir == null) {
            return null;
        }
        // Only the path is built, no file is created; Locale.US keeps the digits ASCII, and names
        // stay distinct unless two are made in the same millisecond.
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(storageDir, "IMG_" + date + ".jpg");
    }

    /**
     * A video file "VID_yyyyMMdd_HHmmss_SSS.mp4" in the video folder, or in the cache folder.
     */
    public static File generateVideoPath(boolean secretChat) {
        // secretChat picks the cache folder instead of the video folder.
        File storageDir = RiverModule.getInstance().getDirectoriesInstance().getDirectory(secretChat ? Directories.Type.Cache : Directories.Type.Video);
        if (storageDir == null) {
            return null;
        }
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(storageDir, "VID_" + date + ".mp4");
    }

    /**
     * The window resizes for the keyboard while the screen with this classGuid asks for it.
     */
    public static void requestAdjustResize(Activity activity, int classGuid) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A later request from another screen takes ownership, so only its own removeAdjustResize
        // restores pan.
        adjustOwnerClassGuid = classGuid;
    }

    public static void removeAdjustResize(Activity activity, int classGuid) {
        if (activity == null) {
            return;
        }
        // A different classGuid leaves the mode alone; ownership is not cleared after restoring
        // pan.
        if (adjustOwnerClassGuid == classGuid) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    public static void addToClipboard(CharSequence str) {
        ClipboardManager clipboard = (ClipboardManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain text clip with the fixed label "label".
        clipboard.setPrimaryClip(ClipData.newPlainText("label", str));
    }

    /**
     * Pins a launcher shortcut that opens the chat with this user or group.
     */
    public static void installShortcut(long peerID) {
        Context context = RiverModule.getInstance().getApplicationContext();
        String name;
        // Users are looked up first, groups only when no user has this ID; an ID matching neither
        // installs nothing.
        ProxyUser user = Repository.getInstance().users().getUser(peerID);
        if (user != null) {
            name = ProxyUser.formatName(user);
        } else {
            ProxyGroup group = Repository.getInstance().groups().getGroup(peerID);
            if (group == null) {
                return;
            }
            name = ProxyGroup.formatName(group);
        }
        // Targets the configured launcher activity with the open-chat action, carrying the peer ID
        // and the current team's ID as extras.
        Intent intent = new Intent(context, RiverModule.getInstance().getConfigs().getLauncherActivityClass());
        intent.setAction(OpenChatIntentHandler.ACTION_OPEN_CHAT);
        intent.putExtra("inputPeerID", peerID);
        intent.putExtra("team_id", Repository.getInstance().teams().getCurrentTeam().getID());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The shortcut ID depends only on peerID, so pinning the same peer again reuses it; an
        // empty name falls back to "River".
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "chat_" + peerID)
                .setShortLabel(TextUtils.isEmpty(name) ? "River" : name)
                .setIcon(IconCompat.createWithResource(context, R.drawable.notification))
                .setIntent(intent)
                .build();
        // The launcher is asked to pin it; no callback is passed, so the result is not observed.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
