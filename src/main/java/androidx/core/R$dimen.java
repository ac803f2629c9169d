/*
 * Two integer constants, named for the compat notification large-icon maximum height and width.
 */
package androidx.core;

public final class R$dimen {
    public static final int compat_notification_large_icon_max_height = 2131034117;
    public static final int compat_notification_large_icon_max_width = 2131034118;
}
