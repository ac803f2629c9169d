/*
 * Starts outgoing calls from an activity and shows the dialogs around them. startCall checks the
 * network and the microphone permission. When it must ask for the permission, it stores the user
 * and waits for the activity to forward the result to onRequestPermissionsResult. initiateCall
 * then does one of three things: it asks before replacing an ongoing call with a different user,
 * it brings the existing call back to the front, or it starts CallService with outgoing extras.
 * showRateAlert stands apart as a post-call dialog that sends the chosen rating and then closes
 * itself.
 */
package com.dordador.river.call;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.CallApi;
import com.dordador.river.call.ui.components.BetterRatingView;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.sdk.NetworkStatus;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

import java.util.ArrayList;

import msg.CoreTypes;

public class CallHelpers {
    /**
     * Request code that startCall uses for the microphone and the only one
     * onRequestPermissionsResult accepts.
     */
    public static final int PERMISSION_REQUEST_VOICE = 101;
    /**
     * Makes permissionDenied also consult the camera rationale.
     */
    public static final int PERMISSION_REQUEST_CAMERA = 102;
    /**
     * Elapsed realtime of the last started call. doInitiateCall sets it, and it is reset to 0
     * before a replacing call starts; it is also 0 before any call.
     */
    public static long lastCallTime = 0;
    /**
     * The user startCall asked the microphone permission for.
     */
    private static ProxyUser pendingCallUser;

    /**
     * Example: for a voice request where the system can still show a microphone rationale, it
     * returns at once, and once that rationale is false the dialog appears. For a camera request,
     * the dialog also appears when only the camera rationale is false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void permissionDenied(Activity parentActivity, Runnable onFinish, int permissionType) {
        // Only offer the app settings when the system will no longer ask for the permission itself
        if (parentActivity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) &&
                !(permissionType == PERMISSION_REQUEST_CAMERA && !parentActivity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))) {
            return;
        }

        // OK just closes the dialog, and Settings opens this app's details page. Either way the
        // dismiss listener runs onFinish.
        new AlertDialog.Builder(parentActivity)
                .setTitle(NewLocale.lang().AppName())
                .setMessage(NewLocale.lang().CallsNeedMicPermission())
                .setPositiveButton(NewLocale.lang().OK(), null)
                .setNegativeButton(NewLocale.lang().Settings(), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", parentActivity.getPackageName(), null);
                    intent.setData(uri);
                    parentActivity.startActivity(intent);
                })
                .show()
                .setOnDismissListener(dialog -> {
                    if (onFinish != null) {
                        onFinish.run();
                    }
                });
    }

    /**
     * While the SDK is not connected it only shows a dialog, telling airplane mode apart from
     * other offline cases. When online, it calls at once if the microphone is already granted or
     * the platform predates runtime permissions. Otherwise it requests the microphone and leaves
     * the rest to onRequestPermissionsResult.
     */
    public static void startCall(ProxyUser user, Activity activity) {
        if (RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() != NetworkStatus.Connected) {
            // AIRPLANE_MODE_ON defaults to 0 here, so a missing setting counts as off.
            boolean airplaneMode = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) != 0;
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(airplaneMode ? NewLocale.lang().CallsOfflineAirplaneTitle() : NewLocale.lang().CallsOfflineTitle())
                    .setMessage(airplaneMode ? NewLocale.lang().CallsOfflineAirplane() : NewLocale.lang().CallsOffline())
                    .setPositiveButton(NewLocale.lang().OK(), null);
            if (airplaneMode) {
                final Intent settingsIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                // The settings button is added only when some activity can handle the intent.
                if (settingsIntent.resolveActivity(activity.getPackageManager()) != null) {
                    builder.setNeutralButton(NewLocale.lang().CallsOfflineOpenSettings(), (dialog, which) -> activity.startActivity(settingsIntent));
                }
            }
            // A failure to show is logged, and the method still returns without calling.
            try {
                builder.show();
            } catch (Exception e) {
                Logger.e(e);
            }
            return;
        }
        // Below API 23 permissions are granted at install time, so no request is needed.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.isEmpty()) {
                initiateCall(user, false, activity);
            } else {
                // The call starts from onRequestPermissionsResult once the result arrives.
                pendingCallUser = user;
                // 101 equals PERMISSION_REQUEST_VOICE, the code onRequestPermissionsResult checks.
                activity.requestPermissions(permissions.toArray(new String[0]), 101);
            }
        } else {
            initiateCall(user, false, activity);
        }
    }

    /**
     * The result of startCall's microphone request, passed on by the activity: a grant starts the
     * call with the user it was asked for, a denial explains why there is no call.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        ProxyUser user = pendingCallUser;
        if (requestCode != PERMISSION_REQUEST_VOICE || user == null) {
            return;
        }
        // Cleared before acting, so a repeated result cannot start a second call.
        pendingCallUser = null;
        // Only the first result is read because startCall asks for the microphone alone; an empty
        // array counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initiateCall(user, false, activity);
        } else {
            permissionDenied(activity, null, PERMISSION_REQUEST_VOICE);
        }
    }

    /**
     * Ignores null input. With no running service it starts the call. When the service is already
     * calling this user, it brings the launcher activity forward with the call action. When the
     * service is calling someone else, it asks first, naming both people.
     */
    private static void initiateCall(final ProxyUser user, final boolean video, final Activity activity) {
        if (activity == null || user == null) {
            return;
        }
        CallService service = CallService.getSharedInstance();
        if (service != null) {
            long userId = user.getID();
            if (CallService.getSharedInstance().getCallerId() != userId) {

                final ProxyUser callingUser = service.getUser_2();
                final String name1 = Repository.getInstance().contacts().formatName(callingUser.firstName, callingUser.lastName);
                final String name2 = Repository.getInstance().contacts().formatName(user.firstName, user.lastName);

                new AlertDialog.Builder(activity)
                        .setTitle(NewLocale.lang().CallsOngoingAlertTitle())
                        .setMessage(NewLocale.lang().CallsOngoingAlert(name1, name2))
                        .setPositiveButton(NewLocale.lang().OK(), (dialog, which) -> {
                            // The service is looked up again because it may have stopped while the
                            // dialog was open. If it is still there, the new call starts from
                            // hangUp's callback after lastCallTime is cleared.
                            if (CallService.getSharedInstance() != null) {
                                CallService.getSharedInstance().hangUp(() -> {
                                    lastCallTime = 0;
                                    doInitiateCall(user, video, activity);
                                });
                            } else {
                                doInitiateCall(user, video, activity);
                            }
                        })
                        .setNegativeButton(NewLocale.lang().Cancel(), null)
                        .show();
            } else {
                activity.startActivity(new Intent(activity, RiverModule.getInstance().getConfigs().getLauncherActivityClass()).setAction("com.dordador.river.call"));
            }
        } else {
            doInitiateCall(user, video, activity);
        }
    }

    /**
     * Starts CallService for an outgoing call that also opens the in-call screen, with the user's
     * id filling both user_id and call_id. Any Throwable from startService is logged instead of
     * thrown.
     */
    private static void doInitiateCall(ProxyUser user, final boolean video, Activity activity) {
        // elapsedRealtime counts from boot, so wall-clock changes do not move it.
        lastCallTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(activity, CallService.class);
        intent.putExtra("user_id", user.id);
        intent.putExtra("call_id", user.id);
        intent.putExtra("is_outgoing", true);
        intent.putExtra("start_incall_activity", true);
        try {
            activity.startService(intent);
        } catch (Throwable e) {
            Logger.e(e);
        }
    }

    /**
     * Builds a vertical layout with a title, a rating bar and the call's duration, shows it in a
     * dialog, and sends a rating each time the bar changes. onDismiss runs however the dialog
     * closes, including the automatic close after a rating.
     */
    public static void showRateAlert(Context activity, final Runnable onDismiss, final long callID, final CoreTypes.InputPeer peer, long callDuration) {
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int addPadding = DisplayUtility.dp(16.0f);
        // No bottom padding here, because the duration text adds its own bottom margin of 25.
        layout.setPadding(addPadding, addPadding, addPadding, 0);

        TextView headerTextView = new TextView(activity);
        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        headerTextView.setTextColor(NewTheme.colors().hurricane());
        headerTextView.setGravity(Gravity.CENTER);
        headerTextView.setText(NewLocale.lang().CallsRateCallAlert());
        headerTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        layout.addView(headerTextView);


        final BetterRatingView ratingBar = new BetterRatingView(activity);
        layout.addView(ratingBar, LayoutHelper.createLinear(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL, 0, 36, 0, 0));

        TextView description = new TextView(activity);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        description.setTextColor(NewTheme.colors().hurricane());
        description.setGravity(Gravity.CENTER_HORIZONTAL);
        description.setTypeface(NewTheme.typefaces().robotoRegular());
        description.setText(NewLocale.lang().CallsDuration());
        layout.addView(description, LayoutHelper.createLinear(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f, 28f, 0f, 0f));

        TextView durationTextView = new TextView(activity);
        durationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        durationTextView.setTextColor(NewTheme.colors().hurricane());
        durationTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        durationTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        // The duration is divided by 1000 and truncated before formatting, so 95400 becomes 95.
        durationTextView.setText(LocaleUtility.formatCallDuration((int) (callDuration / 1000)));
        layout.addView(durationTextView, LayoutHelper.createLinear(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f, 8f, 0f, 25f));

        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setOnDismissListener((dialog) -> {
                    if (onDismiss != null) {
                        onDismiss.run();
                    }
                })
                .create();

        alertDialog.show();
        // The window is taken after show(), and the soft keyboard is kept hidden for the whole
        // dialog.
        Window window = alertDialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Every change sends its own rating request, using the bar's current rating rather than
        // the listener argument. The dialog then closes 200 ms later on the UI thread, so two
        // quick changes send two requests.
        ratingBar.setOnRatingChangeListener(ratingCount -> {
            CallApi.sendRate(callID, peer, ratingBar.getRating(), new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {
                    Logger.i("CallController", "sendRate success");
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e("CallController", "sendRate error : ", error);
                }
            });
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            }, 200);
        });
    }

}
