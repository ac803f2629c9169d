/*
 * Builds dialogs from static methods: a contacts-permission prompt that reports the user's choice
 * through an IntCallback, and a debug menu whose entries all route through one item listener keyed
 * on a numeric id. Each menu branch does one of three things: it opens a second AlertDialog with
 * an EditText and applies the typed value from its button, it pushes a DialogsFragment picker
 * whose delegate acts on the first chosen dialog id, or it acts at once on configs, files or the
 * SDK. The class holds no state. Everything it reads or writes goes through singletons such as
 * RiverModule, UserConfig, Controllers and Repository. The menu needs a fragment that is attached
 * to an activity, both when it is built and again when an entry is clicked.
 */
package com.dordador.river.utility;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dordador.river.Configs;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Directories;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.cells.TextCheckCell;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.concurrency.IntCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import msg.CoreTypes;

/**
 * Has only static members, so each dialog reads current values from the singletons when it is
 * built or clicked. No data carries over between calls.
 */
public final class AlertUtility {

    /**
     * Returns the builder rather than a shown dialog, so the caller decides when to create and
     * show it. The callback receives 1 from the continue button and 0 from the not-now button.
     */
    public static AlertDialog.Builder createContactsPermissionDialog(Activity parentActivity, final IntCallback onPermissionResultCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        builder.setTopImage(R.drawable.permissions_contacts, NewTheme.colors().accent());
        builder.setMessage(NewLocale.lang().ContactsPermissionAlert());
        builder.setPositiveButton(NewLocale.lang().ContactsPermissionAlertContinue(), (dialog, which) -> onPermissionResultCallback.run(1));
        builder.setNegativeButton(NewLocale.lang().ContactsPermissionAlertNotNow(), (dialog, which) -> onPermissionResultCallback.run(0));
        return builder;
    }

    /**
     * Returns without showing anything when the fragment or its activity is missing, because the
     * builder and every nested view need the activity as their context.
     */
    public static void createDebugAlert(BaseFragment fragment) {
        if (fragment == null || fragment.getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getParentActivity());
        builder.setTitle(NewLocale.lang().DebugMenu());
        // The ids are not in order, and the list order is the order shown on screen. For example,
        // "Share Database" has id 12 but appears third. The listener below dispatches on the id,
        // not the position, so a new entry needs both an id here and a matching branch there.
        ArrayList<MenuBuilderItem> items = new ArrayList<>();
        items.add(new MenuBuilderItem(1, "Send Logs"));
        items.add(new MenuBuilderItem(2, "View Database"));
        items.add(new MenuBuilderItem(12, "Share Database"));
        items.add(new MenuBuilderItem(3, "Clear Logs"));
        items.add(new MenuBuilderItem(5, "Remove All User Data"));
        items.add(new MenuBuilderItem(6, "Send Holes"));
        items.add(new MenuBuilderItem(9, "Call SDK GC"));
        items.add(new MenuBuilderItem(10, "Export Messages"));
        items.add(new MenuBuilderItem(11, "Start SDK LiveLog"));
        items.add(new MenuBuilderItem(13, "Set SDK log level"));
        items.add(new MenuBuilderItem(14, "Reset update remind time"));
        items.add(new MenuBuilderItem(15, "Set update state"));

        // The activity is checked again here because the click can arrive after the fragment has
        // lost its activity, and every branch uses it for views, toasts or file providers.
        builder.setItems(items, (dialog, item) -> {
            if (fragment == null || fragment.getParentActivity() == null) {
                return;
            }
            // Opens a numeric input whose value is forwarded to the SDK as an update-state debug
            // command.
            if (item.id == 15) {
                if (fragment.getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getParentActivity());
                alertDialog.setTitle("Update state");
                final EditText updateNumber = new EditText(fragment.getParentActivity());
                updateNumber.setHintTextColor(NewTheme.colors().hurricane());
                updateNumber.setTextColor(NewTheme.colors().hurricane());
                updateNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                updateNumber.setHint("Update number");
                // Prefilled with "0", which the Done handler treats as no change. Leaving the
                // field as it is therefore sends nothing.
                updateNumber.setText("0");

                LinearLayout ll = new LinearLayout(fragment.getParentActivity());
                ll.setOrientation(LinearLayout.VERTICAL);
                // The margins are set only after addView. Before that the EditText has no layout
                // params, and once it is added they are the LinearLayout.LayoutParams the casts
                // below need.
                ll.addView(updateNumber, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout.LayoutParams) updateNumber.getLayoutParams()).leftMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) updateNumber.getLayoutParams()).rightMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) updateNumber.getLayoutParams()).topMargin = DisplayUtility.dp(8);
                ((LinearLayout.LayoutParams) updateNumber.getLayoutParams()).bottomMargin = DisplayUtility.dp(8);

                alertDialog.setView(ll);
                alertDialog.setNegativeButton(NewLocale.lang().Done(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String updateState = updateNumber.getText().toString();
                        // Empty text and "0" both return without a command. For example, typing
                        // "3" sends "//sdk_update_state_set 3".
                        if (updateState.isEmpty() || "0".equals(updateState)) {
                            return;
                        }
                        // The SDK receives the value as text appended to the command, so it does
                        // the parsing of the number.
                        RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().handleDebugActions("//sdk_update_state_set " + updateState);
                    }
                });
                fragment.showDialog(alertDialog.create());
            } else if (item.id == 14) {
                // Resets the update reminder to the Show type with no accompanying value. The menu
                // dialog is then dismissed explicitly and a toast confirms the change.
                RiverModule.getInstance().getConfigsInstance().setRemindMeLater(Configs.UpdateRemindType.Show, null);
                dialog.dismiss();
                Toast.makeText(fragment.getParentActivity(), "Done", Toast.LENGTH_LONG).show();
            } else if (item.id == 13) {
                if (fragment.getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getParentActivity());
                alertDialog.setTitle("SDK log level");

                LinearLayout ll = new LinearLayout(fragment.getParentActivity());
                ll.setOrientation(LinearLayout.VERTICAL);
                final EditText logLevelEditText = new EditText(fragment.getParentActivity());
                logLevelEditText.setHint("Log level");
                // Prefilled with the stored SDK log level. Formatting with Locale.US keeps the
                // digits ASCII whatever the device locale is, so Integer.parseInt can read them
                // back.
                logLevelEditText.setText(String.format(Locale.US, "%d", RiverModule.getInstance().getConfigsInstance().logLevel));
                logLevelEditText.setTextColor(NewTheme.colors().hurricane());
                logLevelEditText.setHintTextColor(NewTheme.colors().hurricane());
                ll.addView(logLevelEditText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).leftMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).rightMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).topMargin = DisplayUtility.dp(8);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).bottomMargin = DisplayUtility.dp(8);
                alertDialog.setView(ll);
                // This dialog only validates and stores the value. Unlike the update-state branch,
                // it sends no debug command itself.
                alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String logLevelNumber = logLevelEditText.getText().toString();
                        int logLevel;
                        try {
                            // Anything that is not a plain integer, such as "abc" or an empty
                            // field, lands in the catch, shows a toast and keeps the old level.
                            logLevel = Integer.parseInt(logLevelNumber);
                        } catch (Exception ignored) {
                            Toast.makeText(fragment.getParentActivity(), "Wrong log level", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Accepts -5 through 5 inclusive. For example, "5" is stored, while "6" or
                        // "-6" only shows the toast.
                        if (logLevel > 5 || logLevel < -5) {
                            Toast.makeText(fragment.getParentActivity(), "Wrong log level", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Only values that passed both the parse and the range check reach the
                        // configs.
                        RiverModule.getInstance().getConfigsInstance().setSDKLogLevel(logLevel);
                    }
                });
                fragment.showDialog(alertDialog.create());

            } else if (item.id == 11) {
                if (fragment.getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getParentActivity());
                alertDialog.setTitle("LiveLog Server");

                LinearLayout ll = new LinearLayout(fragment.getParentActivity());
                ll.setOrientation(LinearLayout.VERTICAL);
                final EditText logLevelEditText = new EditText(fragment.getParentActivity());
                logLevelEditText.setHint("LiveLog Server URL");
                logLevelEditText.setTextColor(NewTheme.colors().hurricane());
                logLevelEditText.setHintTextColor(NewTheme.colors().hurricane());
                // Prefilled with the stored server address, so saving without edits restarts the
                // live logger against the same server.
                logLevelEditText.setText(RiverModule.getInstance().getConfigsInstance().liveLoggerServerAddress);
                ll.addView(logLevelEditText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).leftMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).rightMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).topMargin = DisplayUtility.dp(8);
                ((LinearLayout.LayoutParams) logLevelEditText.getLayoutParams()).bottomMargin = DisplayUtility.dp(8);

                // The switch starts from the stored auto-start flag. Each tap on the cell flips
                // its check state, and the state is read only when the save button is pressed.
                final TextCheckCell autoStartSwitch = new TextCheckCell(fragment.getParentActivity());
                autoStartSwitch.setTextAndCheck("Auto Start", RiverModule.getInstance().getConfigsInstance().liveLoggerAutoStart, false);
                ll.addView(autoStartSwitch, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                autoStartSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        autoStartSwitch.setChecked(!autoStartSwitch.isChecked());
                    }
                });

                alertDialog.setView(ll);
                alertDialog.setNegativeButton("Save and start", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String serverAddress = logLevelEditText.getText().toString();
                        // Saves the flag and the address first. The command on the next line then
                        // reads the address back from the configs instead of using the local
                        // string, so it carries whatever setLiveLoggerData stored.
                        RiverModule.getInstance().getConfigsInstance().setLiveLoggerData(autoStartSwitch.isChecked(), serverAddress);

                        RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().handleDebugActions("//sdk_live_logger " + RiverModule.getInstance().getConfigsInstance().liveLoggerServerAddress);
                    }
                });
                fragment.showDialog(alertDialog.create());
            } else if (item.id == 10) {
                // Opens a selection-only dialog picker. The delegate uses only the first selected
                // id to build an export command.
                Bundle args = new Bundle();
                args.putBoolean("onlySelect", true);
                args.putInt("dialogsType", 3);
                args.putString("dialogsTitle", "Which Dialog?");

                DialogsFragment fragment1 = new DialogsFragment(args);
                fragment1.setDelegate(new DialogsFragment.DialogsActivityDelegate() {
                    @Override
                    public void didSelectDialogs(DialogsFragment fragment, ArrayList<Long> selectedIds, CharSequence message, boolean param) {
                        // An empty selection just closes the picker and sends no command.
                        if (selectedIds.size() <= 0) {
                            fragment.finishFragment();
                            return;
                        }

                        long dialogId = selectedIds.get(0);
                        int peerType;
                        // The sign of the dialog id picks the peer number in the command. For
                        // example, id 42 sends "//sdk_export_messages 1 42" and id -42 sends
                        // "//sdk_export_messages 2 -42".
                        if (dialogId > 0) {
                            peerType = 1;
                        } else {
                            peerType = 2;
                        }
                        RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().handleDebugActions("//sdk_export_messages " + peerType + " " + dialogId);

                        fragment.finishFragment();

                    }
                });
                fragment.presentFragment(fragment1);

            } else if (item.id == 12) {
                // Looks for river.db under the app data path's databases folder and treats it as a
                // directory. If it is missing or lists no files, the branch returns before any
                // picker opens.
                File mainFolder = FileUtility.addFolderToPath(FileUtility.getDataPath(RiverModule.getInstance().getApplicationContext()), "databases");
                File riverDbFolder = new File(mainFolder, "river.db");
                if (!riverDbFolder.exists()) {
                    return;
                }
                File[] dbFiles = riverDbFolder.listFiles();
                if (dbFiles == null || dbFiles.length == 0) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Uses a fixed file name in the cache directory, and deletes any earlier copy
                // first so the zip starts fresh. The id 2 branch writes to the same file, so the
                // two overwrite each other.
                File dstFile = new File(RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache), "database.badger");
                if (dstFile.exists()) {
                    dstFile.delete();
                }
                try {
                    // The whole river.db folder is zipped. If zipping throws, the exception is
                    // logged and the branch ends, so no picker is shown for a missing archive.
                    FileUtility.zipFolder(riverDbFolder.getPath(), dstFile.getPath());
                } catch (Exception exception) {
                    Logger.e(exception);
                    return;
                }
                Bundle args = new Bundle();
                args.putBoolean("onlySelect", true);
                args.putInt("dialogsType", 3);
                args.putString("dialogsTitle", "Share Database");

                DialogsFragment fragment1 = new DialogsFragment(args);
                fragment1.setDelegate(new DialogsFragment.DialogsActivityDelegate() {
                    @Override
                    public void didSelectDialogs(DialogsFragment fragment, ArrayList<Long> selectedIds, CharSequence message, boolean param) {
                        if (selectedIds.size() <= 0) {
                            fragment.finishFragment();
                            return;
                        }

                        // Sends the archive as a file message to the first selected dialog. The
                        // InputPeer is resolved from that dialog id through UserStatusController.
                        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(selectedIds.get(0));
                        MessageSendObject.File messageSendObject = new MessageSendObject.File(inputPeer, dstFile.getPath(), null);
                        Controllers.getInstance().messageSender().dispatch(messageSendObject);

                        fragment.finishFragment();

                    }
                });
                fragment.presentFragment(fragment1);
            } else if (item.id == 2) {
                // Looks inside river.db for an entry named exactly "badger" and handles only the
                // first match. If the folder is missing or empty, nothing happens.
                File mainFolder = FileUtility.addFolderToPath(FileUtility.getDataPath(), "databases");
                File riverDbFolder = new File(mainFolder, "river.db");
                File[] dbFiles = riverDbFolder.listFiles();
                if (dbFiles == null || dbFiles.length == 0) {
                    return;
                }
                for (File dbFile : dbFiles) {
                    if (dbFile.getName().equals("badger")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        File dstFile = new File(RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache), "database.badger");
                        if (dstFile.exists()) {
                            dstFile.delete();
                        }
                        try {
                            // A failed zip is logged, but the code still goes on to build the URI
                            // and launch the viewer.
                            FileUtility.zipFolder(dbFile.getPath(), dstFile.getPath());
                        } catch (Exception exception) {
                            Logger.e(exception);
                        }

                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri apkUri = FileProvider.getUriForFile(fragment.getParentActivity(), RiverModule.getInstance().getApplicationContext().getPackageName() + ".provider", dstFile);
                            intent.setDataAndType(apkUri, "application/badger");
                        } else {
                            intent.setDataAndType(Uri.fromFile(dstFile), "application/badger");
                        }

                        try {
                            // If no installed app handles the "application/badger" type,
                            // startActivityForResult throws. The catch then shows a toast and logs
                            // the error instead of crashing the menu.
                            fragment.getParentActivity().startActivityForResult(intent, 500);
                        } catch (Exception ignored) {
                            Toast.makeText(fragment.getParentActivity(), "No Application Found for open badger database", Toast.LENGTH_LONG).show();
                            Logger.e(ignored);
                        }
                        // Stops after the first entry named "badger", so at most one archive is
                        // built and one viewer launched.
                        break;
                    }
                }

            } else if (item.id == 3) {
                // Clears the logs through Logger and confirms with a toast if the activity is
                // still there.
                Logger.cleanup();
                if (fragment.getParentActivity() != null) {
                    Toast.makeText(fragment.getParentActivity(), "Logs Cleared!", Toast.LENGTH_LONG).show();
                }
            } else if (item.id == 5) {
                // Logs out and stops the SDK before touching any files. The deletions below run
                // only when the stored user ID reads 0 afterwards. If it still holds another
                // value, the database and queue folders are kept, but the profile fields are still
                // cleared.
                RiverModule.getInstance().getAccountManagerInstance().logOut(true, false, 0, false);
                RiverModule.getInstance().getSdkWrapperInstance().stop(false);

                File dataFolder = FileUtility.addFolderToPath(FileUtility.getDataPath(), "databases");
                if (dataFolder != null && dataFolder.exists() && dataFolder.canWrite() && UserConfig.getInstance().getRiverConnection().getUserID() == 0) {
                    try {
                        // If list() returns null, the loop throws a NullPointerException. The
                        // surrounding catch logs it and skips the folder.
                        String[] files = dataFolder.list();
                        for (String file : files) {
                            File fileToDelete = new File(dataFolder, file);
                            if (fileToDelete.canWrite()) {
                                // Only writable entries are deleted, and each database delete
                                // result is logged as true or false under the "SDKWrapper" tag.
                                Logger.i("SDKWrapper", "start-> deleted : " + fileToDelete.delete());
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }

                // Applies the same guarded, write-checked deletion to the queues folder, without
                // logging each result.
                dataFolder = FileUtility.addFolderToPath(FileUtility.getDataPath(), "queues");
                if (dataFolder != null && dataFolder.exists() && dataFolder.canWrite() && UserConfig.getInstance().getRiverConnection().getUserID() == 0) {
                    try {
                        String[] files = dataFolder.list();
                        for (String file : files) {
                            File fileToDelete = new File(dataFolder, file);
                            if (fileToDelete.canWrite()) {
                                fileToDelete.delete();
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }

                // Blanks the profile fields, sets the user ID to 0 and clears the current team.
                // Then it stores an empty connection blob, so no account data remains when the
                // process is killed.
                UserConfig.getInstance().getRiverConnection().setPhone(null);
                UserConfig.getInstance().getRiverConnection().setLastName(null);
                UserConfig.getInstance().getRiverConnection().setFirstName(null);
                UserConfig.getInstance().getRiverConnection().setBio(null);
                UserConfig.getInstance().getRiverConnection().setUserID(0);
                UserConfig.getInstance().getRiverConnection().setUsername(null);
                Repository.getInstance().teams().setCurrentTeam(null, false);

                UserConfig.getInstance().saveConnInfo(new byte[0]);
                // Ends the process at once, so nothing after this branch runs and the app starts
                // again from its stored state.
                System.exit(0);
            } else if (item.id == 6) {
                // Runs a two-step flow. The first picker chooses the dialog whose hole data is
                // read from the SDK, and the second chooses where that data is sent as text.
                Bundle args = new Bundle();
                args.putBoolean("onlySelect", true);
                args.putInt("dialogsType", 3);
                args.putString("dialogsTitle", "Which Dialog?");

                DialogsFragment fragment1 = new DialogsFragment(args);
                fragment1.setDelegate(new DialogsFragment.DialogsActivityDelegate() {
                    @Override
                    public void didSelectDialogs(DialogsFragment dialogsFragment, ArrayList<Long> dids, CharSequence message, boolean param) {
                        if (dids.size() > 0) {
                            CoreTypes.PeerType peerType;
                            // A positive dialog id is queried as PeerUser and any other as
                            // PeerGroup. The enum's getNumber value is what the SDK call receives.
                            if (dids.get(0) > 0) {
                                peerType = CoreTypes.PeerType.PeerUser;
                            } else {
                                peerType = CoreTypes.PeerType.PeerGroup;
                            }
                            byte[] holeBytes = RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getHole(dids.get(0), peerType.getNumber());
                            String hole = null;
                            // Null or empty bytes leave hole null, and in that case the first
                            // picker closes without opening the second. Otherwise the bytes are
                            // decoded with the platform default charset.
                            if (holeBytes != null && holeBytes.length > 0) {
                                hole = new String(holeBytes);
                            }
                            if (hole != null) {
                                Bundle args = new Bundle();
                                args.putBoolean("onlySelect", true);
                                args.putInt("dialogsType", 3);

                                DialogsFragment fragment2 = new DialogsFragment(args);
                                // Copied into a final local so the anonymous delegate below can
                                // capture it.
                                String finalHole = hole;
                                fragment2.setDelegate(new DialogsFragment.DialogsActivityDelegate() {
                                    @Override
                                    public void didSelectDialogs(DialogsFragment targetFragment, ArrayList<Long> dids, CharSequence message, boolean param) {
                                        if (dids.size() > 0) {
                                            if (finalHole != null) {
                                                CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(dids.get(0));
                                                // The hole text goes to the first selected recipient
                                                // as a plain text message wrapped in a
                                                // SpannableString.
                                                MessageSendObject.Text textMessageSendObject = new MessageSendObject.Text(inputPeer, SpannableString.valueOf(finalHole));
                                                Controllers.getInstance().messageSender().dispatch(textMessageSendObject);
                                            }
                                            targetFragment.finishFragment();
                                            if (fragment.getParentActivity() != null) {
                                                Toast.makeText(fragment.getParentActivity(), "Holes Sent!", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            targetFragment.finishFragment();
                                        }
                                    }
                                });
                                // The second picker is presented from the original debug fragment,
                                // not from the first picker. The first picker is not closed on
                                // this path.
                                fragment.presentFragment(fragment2, true);
                            } else {
                                dialogsFragment.finishFragment();
                            }
                        } else {
                            dialogsFragment.finishFragment();
                        }
                    }
                });
                fragment.presentFragment(fragment1);
            } else if (item.id == 9) {
                if (fragment.getParentActivity() != null) {
                    Toast.makeText(fragment.getParentActivity(), "SDK GC Triggered!", Toast.LENGTH_LONG).show();
                }
            } else if (item.id == 0) {
                if (fragment.getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getParentActivity());
                alertDialog.setTitle("Server Endpoint");

                final EditText endpoint = new EditText(fragment.getParentActivity());
                endpoint.setHintTextColor(NewTheme.colors().hurricane());
                endpoint.setTextColor(NewTheme.colors().hurricane());
                endpoint.setHint("Api Server Address");
                final String currentApiServerEndPoint = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getString("apiEndpoint", RiverModule.getInstance().getConfigs().getSeedServers());
                endpoint.setText(currentApiServerEndPoint);

                LinearLayout ll = new LinearLayout(fragment.getParentActivity());
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.addView(endpoint, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout.LayoutParams) endpoint.getLayoutParams()).leftMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) endpoint.getLayoutParams()).rightMargin = DisplayUtility.dp(12);
                ((LinearLayout.LayoutParams) endpoint.getLayoutParams()).topMargin = DisplayUtility.dp(8);
                ((LinearLayout.LayoutParams) endpoint.getLayoutParams()).bottomMargin = DisplayUtility.dp(8);

                alertDialog.setView(ll);
                alertDialog.setNegativeButton(NewLocale.lang().Done(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = endpoint.getText().toString();
                        if (url.isEmpty() || currentApiServerEndPoint.equals(url)) {
                            return;
                        }
                        RiverModule instance = RiverModule.getInstance();
                        instance.getAccountManagerInstance().logOut(true, true, 0, false);
                        instance.getConfigsInstance().setApiEndpoint(url);

                        System.exit(0);
                    }
                });
                fragment.showDialog(alertDialog.create());
            } else if (item.id == 1) {
                Bundle args = new Bundle();
                args.putBoolean("onlySelect", true);
                args.putInt("dialogsType", 3);
                args.putInt("dialogsType", 3);

                DialogsFragment fragment1 = new DialogsFragment(args);
                fragment1.setDelegate(new DialogsFragment.DialogsActivityDelegate() {
                    @Override
                    public void didSelectDialogs(DialogsFragment dialogsFragment, ArrayList<Long> dids, CharSequence message, boolean param) {
                        dialogsFragment.finishFragment();
                        if (dids.size() > 0) {
                            ArrayList<File> finalPaths = new ArrayList<>();
                            File path = RiverModule.getInstance().getApplicationContext().getExternalFilesDir(null);
                            File dir = new File(path.getAbsolutePath() + "/logs");
                            // A missing or empty logs folder returns early, so the "Sending
                            // logs..." toast appears only when at least one file was queued.
                            File[] arr = dir.listFiles();
                            if (arr == null || arr.length <= 0) {
                                dialogsFragment.finishFragment();
                                return;
                            }
                            for (File file : arr) {
                                // Each file becomes its own file message. All of them go to the
                                // first selected dialog, whose InputPeer is resolved again on each
                                // pass of the loop.
                                CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(dids.get(0));
                                MessageSendObject.File messageSendObject = new MessageSendObject.File(inputPeer, file.getPath(), null);
                                Controllers.getInstance().messageSender().dispatch(messageSendObject);
                            }
                            dialogsFragment.finishFragment();
                            if (fragment.getParentActivity() != null) {
                                Toast.makeText(fragment.getParentActivity(), "Sending logs...", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            dialogsFragment.finishFragment();
                        }
                    }
                });
                fragment.presentFragment(fragment1);

            }
        });

        // Passing null as the listener means the cancel button only closes the menu.
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        // Shown through the fragment, like the nested dialogs above.
        fragment.showDialog(builder.create());
    }

}
