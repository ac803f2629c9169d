/*
 * Builds the app's small alerts, toasts and bottom sheets through static helpers, each taking a
 * host fragment, activity or context. The two notification sheets draw five fixed rows, and each
 * row's index, stored as its tag, picks the action. The per-peer sheet writes the chosen mute
 * setting to the server and to the local repository. The global sheet only turns the choice into a
 * mute value for its caller. The color and vibration pickers draw radio rows in a vertical layout
 * and return the chosen value through their delegate interfaces; some helpers return builders so
 * callers can adjust them before showing.
 */
package com.dordador.river.ui.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.cells.RadioColorCell;
import com.dordador.river.ui.cells.TextColorCell;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import msg.CoreTypes;

public class AlertCreator {
    /**
     * Receives a single long: the tapped row index from the per-peer sheet, a mute value from the
     * global sheet, or 1 or 0 from the contacts prompt.
     */
    public interface NotificationsDialogCallback {
        void run(long param);
    }

    /**
     * Returns null and shows nothing when text, the fragment or its activity is missing; checking
     * text here also keeps createSimpleAlert from returning null before create() is called.
     */
    public static Dialog showSimpleAlert(BaseFragment fragment, String text) {
        if (text == null || fragment == null || fragment.getParentActivity() == null) {
            return null;
        }
        AlertDialog dialog = createSimpleAlert(fragment.getParentActivity(), text).create();
        fragment.showDialog(dialog);
        return dialog;
    }

    public static Toast showSimpleToast(BaseFragment fragment, String text) {
        if (text == null) {
            return null;
        }
        // Without a live fragment activity the application context from RiverModule is used, so
        // the toast can still appear after the screen is gone.
        Context context = fragment != null && fragment.getParentActivity() != null ? fragment.getParentActivity() : RiverModule.getInstance().getApplicationContext();
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
        return toast;
    }

    /**
     * Returns null for null text, so callers must check before calling create(); the title is
     * always the app name and the OK button has no listener.
     */
    public static AlertDialog.Builder createSimpleAlert(Context context, String text) {
        if (text == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(NewLocale.lang().AppName());
        builder.setMessage(text);
        builder.setPositiveButton(NewLocale.lang().OK(), null);
        return builder;
    }

    /**
     * Shows a five-row bottom sheet for one peer. A tap builds new notify settings and sends them
     * through MessageApi, tagged with the fragment's class guid. It then stores them locally,
     * reports the row index and dismisses the sheet.
     */
    public static void showCustomNotificationsDialog(final BaseFragment fragment, final CoreTypes.InputPeer peer, final NotificationsDialogCallback callback) {
        if (fragment == null || fragment.getParentActivity() == null) {
            return;
        }
        // Rows are addressed by index 0 to 4, so the descriptions and icons arrays must stay in
        // the same order that the click handler relies on.
        final String[] descriptions = new String[5];
        descriptions[0] = NewLocale.lang().NotificationsTurnOn();
        descriptions[1] = NewLocale.lang().MuteFor(NewLocale.lang().Hours(1));
        descriptions[2] = NewLocale.lang().MuteFor(NewLocale.lang().Hours(8));
        descriptions[3] = NewLocale.lang().MuteFor(NewLocale.lang().Days(1));
        descriptions[4] = NewLocale.lang().NotificationsTurnOff();

        int[] icons = new int[5];
        icons[0] = R.drawable.notifications_s_on;
        icons[1] = R.drawable.menu_notification;
        icons[2] = R.drawable.menu_notification;
        icons[3] = R.drawable.menu_notification;
        icons[4] = R.drawable.notifications_s_off;

        LinearLayout linearLayout = new LinearLayout(fragment.getParentActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for (int a = 0; a < descriptions.length; a++) {
            TextView textView = new TextView(fragment.getParentActivity());
            // Row 4, the turn-off row, uses the brick color for both text and icon, while the
            // other rows use the neutral theme colors.
            if (a == 4) {
                textView.setTextColor(NewTheme.colors().brick());
            } else {
                textView.setTextColor(NewTheme.colors().hurricane());
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setLines(1);
            textView.setMaxLines(1);
            
            // mutate() gives this row its own drawable state, so its color filter does not tint
            // other uses of the same resource; rows 1 to 3 share one icon.
            Drawable drawable = fragment.getParentActivity().getResources().getDrawable(icons[a]).mutate();
            if (a == 4) {
                drawable.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().brick(), PorterDuff.Mode.MULTIPLY));
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.MULTIPLY));
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            // The row index is stored as the tag so the shared click lambda can recover it and
            // branch on it.
            textView.setTag(a);
            textView.setBackgroundDrawable(ThemeManager.getSelectorDrawable(false));
            textView.setPadding(DisplayUtility.dp(24), 0, DisplayUtility.dp(24), 0);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setCompoundDrawablePadding(DisplayUtility.dp(26));
            textView.setText(descriptions[a]);
            linearLayout.addView(textView, LayoutHelper.createLinear(-1, 48, Gravity.LEFT | Gravity.TOP));
            textView.setOnClickListener(v -> {
                int which = (Integer) v.getTag();
                boolean changeSettings = false;
                CoreTypes.PeerNotifySettings newNotificationSettings = null;

                // When the repository holds no dialog for the peer, a zeroed default is used; its
                // muteUntil of 0 matches neither -1 nor -2, so rows 0 and 4 then always count as a
                // change.
                ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(peer.getID());
                CoreTypes.PeerNotifySettings defaultSettings;
                if (proxyDialog != null) {
                    defaultSettings = proxyDialog.notifySettings;
                } else {
                    defaultSettings = CoreTypes.PeerNotifySettings.newBuilder()
                            .setMuteUntil(0)
                            .setFlags(0)
                            .setSound("")
                            .build();
                }
                // Rows 0 and 4 only send an update when the stored muteUntil differs from their
                // target of -1 or -2, so repeating the current choice skips the network call.
                if (which == 0) {
                    if (defaultSettings.getMuteUntil() != -1) {
                        changeSettings = true;
                        newNotificationSettings = CoreTypes.PeerNotifySettings.newBuilder()
                                .setFlags(0)
                                .setMuteUntil(-1)
                                .build();
                    }
                } else if (which == 1 || which == 2 || which == 3) {
                    // Rows 1 to 3 always change settings, using a deadline in epoch milliseconds.
                    // For example, row 2 adds 60*60*1000*8 = 28,800,000 ms, eight hours, to the
                    // current time. The largest product, 86,400,000, still fits in an int.
                    long time = 0;
                    if (which == 1) {
                        time = System.currentTimeMillis() + 60 * 60 * 1000;
                    } else if (which == 2) {
                        time = System.currentTimeMillis() + 60 * 60 * 1000 * 8;
                    } else if (which == 3) {
                        time = System.currentTimeMillis() + 60 * 60 * 1000 * 24;
                    }
                    changeSettings = true;
                    newNotificationSettings = CoreTypes.PeerNotifySettings.newBuilder()
                            .setMuteUntil(time)
                            .setFlags(0)
                            .build();
                } else if (which == 4) {
                    if (defaultSettings.getMuteUntil() != -2) {
                        changeSettings = true;
                        newNotificationSettings = CoreTypes.PeerNotifySettings.newBuilder()
                                .setMuteUntil(-2)
                                .setFlags(0)
                                .build();
                    }
                }

                // The server call is asynchronous: the success callback does nothing and an error
                // is only logged. The local repository below is written straight away, whatever
                // the outcome.
                if (changeSettings && newNotificationSettings != null) {
                    MessageApi.updateNotifySettings(peer, newNotificationSettings, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {

                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Logger.e(error);
                        }
                    }, fragment.getClassGuid());
                }

                // Unchanged selections store the current settings again
                Repository.getInstance().dialogs().updateNotifySettings(peer.getID(), changeSettings ? newNotificationSettings : defaultSettings);
                // The callback receives the row index rather than the mute time, and may be null.
                if (callback != null) {
                    callback.run(which);
                }
                fragment.dismissCurrentDialog();
            });
        }

        BottomSheet.Builder builder = new BottomSheet.Builder(fragment.getParentActivity(), false, 1);
        builder.setTitle(NewLocale.lang().Notifications());
        builder.setCustomView(linearLayout);
        fragment.showDialog(builder.create());
    }

    /**
     * Draws the same five rows as the per-peer sheet but saves nothing: a tap becomes a mute value
     * for the callback. The callback is invoked without a null check, so it must be supplied.
     */
    public static void showGlobalNotificationAlert(final BaseFragment fragment, final NotificationsDialogCallback callback) {
        if (fragment == null || fragment.getParentActivity() == null) {
            return;
        }
        final String[] descriptions = new String[5];
        descriptions[0] = NewLocale.lang().NotificationsTurnOn();
        descriptions[1] = NewLocale.lang().MuteFor(NewLocale.lang().Hours(1));
        descriptions[2] = NewLocale.lang().MuteFor(NewLocale.lang().Hours(8));
        descriptions[3] = NewLocale.lang().MuteFor(NewLocale.lang().Days(1));
        descriptions[4] = NewLocale.lang().NotificationsTurnOff();

        int[] icons = new int[5];
        icons[0] = R.drawable.notifications_s_on;
        icons[1] = R.drawable.menu_notification;
        icons[2] = R.drawable.menu_notification;
        icons[3] = R.drawable.menu_notification;
        icons[4] = R.drawable.notifications_s_off;

        LinearLayout linearLayout = new LinearLayout(fragment.getParentActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for (int a = 0; a < descriptions.length; a++) {
            TextView textView = new TextView(fragment.getParentActivity());
            if (a == 4) {
                textView.setTextColor(NewTheme.colors().brick());
            } else {
                textView.setTextColor(NewTheme.colors().hurricane());
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setLines(1);
            textView.setMaxLines(1);

            Drawable drawable = fragment.getParentActivity().getResources().getDrawable(icons[a]).mutate();
            if (a == 4) {
                drawable.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().brick(), PorterDuff.Mode.MULTIPLY));
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.MULTIPLY));
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            textView.setTag(a);
            textView.setBackgroundDrawable(ThemeManager.getSelectorDrawable(false));
            textView.setPadding(DisplayUtility.dp(24), 0, DisplayUtility.dp(24), 0);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setCompoundDrawablePadding(DisplayUtility.dp(26));
            textView.setText(descriptions[a]);
            linearLayout.addView(textView, LayoutHelper.createLinear(-1, 48, Gravity.LEFT | Gravity.TOP));
            textView.setOnClickListener(v -> {
                int which = (Integer) v.getTag();
                // Row 0 keeps -1, and rows 1 to 3 give now plus one, eight or twenty-four hours in
                // milliseconds. Row 4 gives -2, matching the values the per-peer sheet stores.
                long time = -1;
                if (which != 0) {
                    if (which >= 1 && which <= 3) {
                        if (which == 1) {
                            time = System.currentTimeMillis() + 60 * 60 * 1000;
                        } else if (which == 2) {
                            time = System.currentTimeMillis() + 60 * 60 * 1000 * 8;
                        } else if (which == 3) {
                            time = System.currentTimeMillis() + 60 * 60 * 1000 * 24;
                        }
                    } else if (which == 4) {
                        time = -2;
                    }
                }
                callback.run(time);
                fragment.dismissCurrentDialog();
            });
        }

        BottomSheet.Builder builder = new BottomSheet.Builder(fragment.getParentActivity(), false, 1);
        builder.setTitle(NewLocale.lang().Notifications());
        builder.setCustomView(linearLayout);
        fragment.showDialog(builder.create());
    }

    /**
     * The positive button reports 1 and the negative button reports 0 through the callback, which
     * is called without a null check; the builder is returned unshown.
     */
    public static AlertDialog.Builder createContactsPermissionDialog(Activity parentActivity, final NotificationsDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        builder.setTopImage(R.drawable.permissions_contacts, NewTheme.colors().accent());
        builder.setMessage(DisplayUtility.replaceTags(NewLocale.lang().ContactsPermissionAlert()));
        builder.setPositiveButton(NewLocale.lang().ContactsPermissionAlertContinue(), (dialog, which) -> callback.run(1));
        builder.setNegativeButton(NewLocale.lang().ContactsPermissionAlertNotNow(), (dialog, which) -> callback.run(0));
        return builder;
    }

    public interface ColorSelectAlertDelegate {
        void onColorPicked(int color);
    }

    public interface VibrateTypeSelectAlertDelegate {
        void onSelect(int type);
    }

    /**
     * Lists a Default row followed by nine named colors as radio cells. Taps only move the check
     * mark and remember the color, and the dialog's buttons deliver it.
     */
    public static Dialog createColorSelectDialog(Activity parentActivity, final int currentColor, final ColorSelectAlertDelegate callback) {
        LinearLayout linearLayout = new LinearLayout(parentActivity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        String[] description = new String[]{
                NewLocale.lang().ColorRed(),
                NewLocale.lang().ColorOrange(),
                NewLocale.lang().ColorYellow(),
                NewLocale.lang().ColorGreen(),
                NewLocale.lang().ColorCyan(),
                NewLocale.lang().ColorBlue(),
                NewLocale.lang().ColorViolet(),
                NewLocale.lang().ColorPink(),
                NewLocale.lang().ColorWhite()
        };
        // A one-element array lets the click lambdas overwrite the choice; it starts at
        // currentColor, so pressing Set without tapping returns the color passed in.
        final int[] selectedColor = new int[]{currentColor};
        // Ten rows in all: row 0 is Default, and rows 1 to 9 map to the description and
        // TextColorCell entries at index a - 1.
        for (int a = 0; a < 10; a++) {
            RadioColorCell cell = new RadioColorCell(parentActivity);
            cell.setPadding(DisplayUtility.dp(4), 0, DisplayUtility.dp(4), 0);
            if (a == 0) {
                cell.setCheckColor(NewTheme.colors().notificationColor(), NewTheme.colors().notificationColor());
                cell.setTextAndValue(NewLocale.lang().Default(), currentColor == NewTheme.colors().notificationColor());
                cell.setOnClickListener(v -> {
                    // Every child added is a RadioColorCell, so the cast holds; walking all rows
                    // unchecks every cell but the tapped one, keeping a single selection.
                    int count = linearLayout.getChildCount();
                    for (int a1 = 0; a1 < count; a1++) {
                        RadioColorCell child = (RadioColorCell) linearLayout.getChildAt(a1);
                        child.setChecked(child == v, true);
                    }
                    selectedColor[0] = NewTheme.colors().notificationColor();
                });
            } else {
                int index = a - 1;
                cell.setTag(index);
                // The check mark is drawn with colors[index], while the initial check and the
                // saved value use colorsToSave[index], so the two arrays must line up by index.
                cell.setCheckColor(TextColorCell.colors[index], TextColorCell.colors[index]);
                cell.setTextAndValue(description[index], currentColor == TextColorCell.colorsToSave[index]);
                cell.setOnClickListener(v -> {
                    int count = linearLayout.getChildCount();
                    for (int a12 = 0; a12 < count; a12++) {
                        RadioColorCell child = (RadioColorCell) linearLayout.getChildAt(a12);
                        child.setChecked(child == v, true);
                    }
                    selectedColor[0] = TextColorCell.colorsToSave[(Integer) v.getTag()];
                });
            }
            linearLayout.addView(cell);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        builder.setTitle(NewLocale.lang().LedColor());
        builder.setView(linearLayout);
        builder.setPositiveButton(NewLocale.lang().Set(), (dialog, which) -> {
            if (callback != null) {
                callback.onColorPicked(selectedColor[0]);
            }
        });
        // The neutral button reports 0 whatever row is checked.
        builder.setNeutralButton(NewLocale.lang().LedDisabled(), (dialog, which) -> {
            if (callback != null) {
                callback.onColorPicked(0);
            }
        });
        return builder.create();
    }

    /**
     * Tags each of the five rows with its index and checks the one equal to currentType. A tap
     * reports the index at once and closes the dialog, so nothing waits for a confirm button.
     */
    public static Dialog createVibrationSelectDialog(Activity parentActivity, final int currentType, final VibrateTypeSelectAlertDelegate callback) {
        String[] descriptionsAlert = new String[]{
                NewLocale.lang().VibrationDefault(),
                NewLocale.lang().VibrationDisabled(),
                NewLocale.lang().Short(),
                NewLocale.lang().Long(),
                NewLocale.lang().OnlyIfSilent()
        };
        LinearLayout linearLayout = new LinearLayout(parentActivity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The builder is created before the rows so each click lambda can capture it and call its
        // dismiss runnable.
        AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        for (int a = 0; a < 5; a++) {
            RadioColorCell cell = new RadioColorCell(parentActivity);
            cell.setPadding(DisplayUtility.dp(4), 0, DisplayUtility.dp(4), 0);
            cell.setTag(a);
            cell.setCheckColor(NewTheme.colors().notificationColor(), NewTheme.colors().notificationColor());
            cell.setTextAndValue(descriptionsAlert[a], currentType == a);
            linearLayout.addView(cell);
            cell.setOnClickListener(v -> {
                int which = (Integer) v.getTag();
                if (callback != null) {
                    callback.onSelect(which);
                }
                builder.getDismissRunnable().run();
            });
        }

        builder.setTitle(NewLocale.lang().Vibrate());
        builder.setView(linearLayout);
        // This button is labelled Cancel, has no listener, and never invokes the delegate.
        builder.setPositiveButton(NewLocale.lang().Cancel(), null);
        return builder.create();
    }
}
