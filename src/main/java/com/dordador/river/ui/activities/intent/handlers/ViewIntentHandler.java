/*
 * Turns VIEW intents using the "rvr" scheme into pending navigation state, which the host later
 * acts on. handle matches the URI prefix for each action, reads its query parameters and sets the
 * fields, returning true only when there is something to show. present then reads those fields and
 * opens a chat, settings, a debug alert or the new-contact screen, and ends by calling clear.
 * handle must therefore run before present. For chat and bot links, the username is looked up in
 * the local repository first; if it is not there, a network search runs and the calling thread
 * waits up to five seconds for it.
 */
package com.dordador.river.ui.activities.intent.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.actionbar.DrawerLayoutContainer;
import com.dordador.river.ui.activities.intent.IntentHandler;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.NewContactActivity;
import com.dordador.river.ui.framgnets.settings.SettingsActivity;
import com.dordador.river.utility.AlertUtility;
import com.dordador.river.utility.SendMessageHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Users;
/**
 * Instances hold state between handle and present, so one handler carries only one pending link at
 * a time.
 */
public class ViewIntentHandler implements IntentHandler {
    private boolean openSettings;
    private boolean openDebugSettings;
    private boolean openRegister;
    private boolean openAddContact;
    private String registerPhone;
    private String addContactFirstName;
    private String addContactLastName;
    private String addContactPhone;
    private String addContactUsername;
    /**
     * Zero means no chat is pending; present checks this first, so a chat or bot link wins over
     * any other flag.
     */
    private long openChatPeerID;
    /**
     * Only set together with openChatPeerID by a bot_start link, which makes present send "/start"
     * after the chat opens.
     */
    private boolean startBot;

    @Override
    public boolean handle(Intent intent) {
        // Without a data URI or a scheme there is nothing to route, so the intent is declined.
        Uri intentData = intent.getData();
        if (intentData == null) {
            return false;
        }

        String scheme = intentData.getScheme();
        if (scheme == null) {
            return false;
        }

        String uri;
        switch (scheme) {
            case "rvr":
                uri = intentData.toString();
                if (uri.startsWith("rvr:open_chat") || uri.startsWith("rvr://open_chat")) {
                    final String username = intentData.getQueryParameter("username");
                    if (username == null || username.isEmpty()) {
                        return false;
                    }
                    // A one-element array lets the anonymous callback below write the found user,
                    // since captured locals must be effectively final.
                    final ProxyUser[] user = {Repository.getInstance().users().getUserByUsername(username)};
                    if (user[0] == null) {
                        // The latch lets handle return its result synchronously even though the
                        // search answers through a callback.
                        final CountDownLatch countDownLatch = new CountDownLatch(1);
                        ContactApi.searchByUsername(username, new RiverRequestDelegate() {
                            @Override
                            public void successResponse(MessageLite response) {
                                // If the reply is not a UsersMany, this path returns without
                                // counting down, so the wait below runs until its 5-second limit.
                                if (!(response instanceof Users.UsersMany)) {
                                    return;
                                }

                                Users.UsersMany userMany = (Users.UsersMany) response;
                                if (userMany.getUsersCount() > 0) {
                                    // Search results are stored in the repository first and then
                                    // read back through the same username lookup, so user[0] is
                                    // set only if the stored data contains that username.
                                    Repository.getInstance().users().putUsers(userMany.getUsersList());
                                    user[0] = Repository.getInstance().users().getUserByUsername(username);
                                }
                                countDownLatch.countDown();
                            }

                            @Override
                            public void errorResponse(RiverError error) {
                                countDownLatch.countDown();
                            }
                        });
                        try {
                            // The return value of await is ignored: on timeout, user[0] is simply
                            // still null and the check below declines the link.
                            countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            return false;
                        }
                    }
                    if (user[0] == null) {
                        return false;
                    }
                    openChatPeerID = user[0].getID();
                    return true;
                } else if (uri.startsWith("rvr:settings") || uri.startsWith("rvr://settings")) {
                    // This is nested because "rvr:settings_debug" also starts with "rvr:settings",
                    // so the longer prefix has to be told apart inside the shorter one's branch.
                    if (uri.startsWith("rvr:settings_debug") || uri.startsWith("rvr://settings_debug")) {
                        openDebugSettings = true;
                    } else {
                        openSettings = true;
                    }
                    return true;
                } else if (uri.startsWith("rvr:new_contact") || uri.startsWith("rvr://new_contact")) {
                    addContactFirstName = intentData.getQueryParameter("first_name");
                    // Each parameter is normalised so that empty means absent. For example,
                    // "phone=" becomes null, and present then passes null for that key in the
                    // bundle.
                    if (addContactFirstName != null && addContactFirstName.isEmpty()) {
                        addContactFirstName = null;
                    }

                    addContactLastName = intentData.getQueryParameter("last_name");
                    if (addContactLastName != null && addContactLastName.isEmpty()) {
                        addContactLastName = null;
                    }

                    addContactPhone = intentData.getQueryParameter("phone");
                    if (addContactPhone != null && addContactPhone.isEmpty()) {
                        addContactPhone = null;
                    }

                    addContactUsername = intentData.getQueryParameter("username");
                    if (addContactUsername != null && addContactUsername.isEmpty()) {
                        addContactUsername = null;
                    }

                    // A contact needs a username or a phone; names alone are not enough. For
                    // example, "rvr:new_contact?first_name=A&phone=" ends with both null and is
                    // declined.
                    if (addContactUsername == null && addContactPhone == null) {
                        openAddContact = false;
                        return false;
                    }
                    openAddContact = true;
                    return true;
                } else if (uri.startsWith("rvr:register") || uri.startsWith("rvr://register")) {
                    // Registration links are only taken while the account is not authenticated.
                    if (RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
                        return false;
                    }

                    registerPhone = intentData.getQueryParameter("phone");
                    if (registerPhone == null || registerPhone.isEmpty()) {
                        openRegister = false;
                        return false;
                    }
                    openRegister = true;
                    return true;
                } else if (uri.startsWith("rvr:bot_start") || uri.startsWith("rvr://bot_start")) {
                    final String botUsername = intentData.getQueryParameter("username");
                    if (botUsername == null || botUsername.isEmpty()) {
                        return false;
                    }

                    final ProxyUser[] botUser = {Repository.getInstance().users().getUserByUsername(botUsername)};
                    if (botUser[0] == null) {
                        final CountDownLatch countDownLatch = new CountDownLatch(1);
                        ContactApi.searchByUsername(botUsername, new RiverRequestDelegate() {
                            @Override
                            public void successResponse(MessageLite response) {
                                if (!(response instanceof Users.UsersMany)) {
                                    return;
                                }

                                Users.UsersMany userMany = (Users.UsersMany) response;
                                if (userMany.getUsersCount() > 0) {
                                    Repository.getInstance().users().putUsers(userMany.getUsersList());
                                    botUser[0] = Repository.getInstance().users().getUserByUsername(botUsername);
                                }
                                countDownLatch.countDown();
                            }

                            @Override
                            public void errorResponse(RiverError error) {
                                countDownLatch.countDown();
                            }
                        });
                        try {
                            countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            return false;
                        }
                    }
                    if (botUser[0] == null) {
                        return false;
                    }

                    // The bot link is declined when the resolved user is not a bot, even if the
                    // lookup succeeded.
                    if (!botUser[0].isBot) {
                        return false;
                    }

                    startBot = true;
                    openChatPeerID = botUser[0].getID();
                    return true;
                }
                // An "rvr" URI with an unknown path falls through to the shared false return.
                break;
            default:
        }
        return false;
    }

    @Override
    public void present(RiverUI riverUI, Activity currentActivity) {
        // Branches are tried in a fixed priority order, so at most one screen is opened per call
        // even if several flags are set.
        if (openChatPeerID != 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("peer_id", openChatPeerID);
            ChatFragment chatFragment = new ChatFragment(bundle);
            // Existing chats are told to close before the new fragment is pushed.
            EventManager.getInstance().closeChats.onNext(0L);
            if (riverUI.actionBarLayout.presentFragment(chatFragment, false, true, true, false)) {
                DrawerLayoutContainer drawerLayoutContainer = riverUI.drawerLayoutContainer;
                if (drawerLayoutContainer != null) {
                    drawerLayoutContainer.closeDrawer(false);
                }

                // The bot command is sent only when presentFragment reports that the chat was
                // actually shown.
                if (startBot) {
                    SendMessageHelper.getInstance().sendBotCommand(openChatPeerID, "/start", null);
                }
            }
        } else if (openSettings) {
            EventManager.getInstance().closeChats.onNext(0L);
            if (riverUI.actionBarLayout.presentFragment(new SettingsActivity(), false, true, true, false)) {
                DrawerLayoutContainer drawerLayoutContainer = riverUI.drawerLayoutContainer;
                if (drawerLayoutContainer != null) {
                    drawerLayoutContainer.closeDrawer(false);
                }
            }
        } else if (openDebugSettings) {
            // The debug alert needs a host fragment, so nothing is shown when the stack is empty.
            if (riverUI.actionBarLayout.getLastFragment() != null) {
                AlertUtility.createDebugAlert(riverUI.actionBarLayout.getLastFragment());
            }
        } else if (openAddContact) {
            Bundle bundle = new Bundle();
            bundle.putString("deepLinkFirstName", addContactFirstName);
            bundle.putString("deepLinkLastName", addContactLastName);
            bundle.putString("deepLinkPhoneNumber", addContactPhone);
            bundle.putString("deepLinkUsername", addContactUsername);
            NewContactActivity newContactActivity = new NewContactActivity(bundle);
            riverUI.actionBarLayout.presentFragment(newContactActivity, false, true, true, false);
        }
        // State is reset whatever happened above, so a later present call does not repeat the same
        // navigation.
        clear();
    }

    @Override
    public void clear() {
        openChatPeerID = 0;
        startBot = false;
        openSettings = false;
        openDebugSettings = false;
        openAddContact = false;
        addContactFirstName = null;
        addContactLastName = null;
        addContactPhone = null;
        addContactUsername = null;
        openRegister = false;
        registerPhone = null;
    }

    @Override
    public String[] getHandleActions() {
        // Only ACTION_VIEW intents are routed to this handler.
        return new String[]{Intent.ACTION_VIEW};
    }
}
