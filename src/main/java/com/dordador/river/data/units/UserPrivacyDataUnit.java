/*
 * Caches the account's privacy rules in one ProxyPrivacy object, with one field per privacy key.
 * `loadUserPrivacyData` fetches the rules for a single key. On the UI thread it merges them into
 * the cache through `updatePrivacy` and publishes the whole object with userPrivacyLoaded.
 * `cleanup` drops the cache.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyPrivacy;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.List;

import msg.Accounts;
import msg.CoreTypes;

public class UserPrivacyDataUnit implements DataUnit {
    private ProxyPrivacy usersPrivacies;

    public UserPrivacyDataUnit() {

    }

    /**
     * Replaces only the field that matches the key and keeps the others. A key with no case leaves
     * every field as it was, but the object is still created and stored. A null list or key
     * changes nothing.
     */
    public void updatePrivacy(List<CoreTypes.PrivacyRule> privacyRules, CoreTypes.PrivacyKey privacyKey) {
        if (privacyRules == null || privacyKey == null) {
            return;
        }

        // Reuses the cached object, so rules loaded earlier for other keys survive this update.
        ProxyPrivacy proxyPrivacy = usersPrivacies != null ? usersPrivacies : new ProxyPrivacy();
        switch (privacyKey) {
            case PrivacyKeyChatInvite:
                proxyPrivacy.chatInvite = privacyRules;
                break;
            case PrivacyKeyLastSeen:
                proxyPrivacy.lastSeenRule = privacyRules;
                break;
            case PrivacyKeyPhoneNumber:
                proxyPrivacy.phoneNumber = privacyRules;
                break;
            case PrivacyKeyProfilePhoto:
                proxyPrivacy.profilePhoto = privacyRules;
                break;
            case PrivacyKeyForwardedMessage:
                proxyPrivacy.forwardedMessage = privacyRules;
                break;
            case PrivacyKeyCall:
                proxyPrivacy.call = privacyRules;
                break;
        }
        usersPrivacies = proxyPrivacy;
    }

    public void loadUserPrivacyData(final CoreTypes.PrivacyKey privacyKey) {
        // A response that is not AccountPrivacyRules, or an error, produces no update and no
        // event.
        AuthApi.getSelfAccountPrivacies(privacyKey, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (response instanceof Accounts.AccountPrivacyRules) {
                    final Accounts.AccountPrivacyRules accountPrivacyRules = (Accounts.AccountPrivacyRules) response;

                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            updatePrivacy(accountPrivacyRules.getRulesList(), privacyKey);
                            // The event carries the cached object itself, so listeners see every
                            // key loaded so far, not just this one.
                            EventManager.getInstance().userPrivacyLoaded.onNext(new Object[]{
                                    usersPrivacies
                            });
                        }
                    });
                }
            }

            @Override
            public void errorResponse(RiverError error) {

            }
        });
    }

    public ProxyPrivacy getUsersPrivacies() {
        return usersPrivacies;
    }

    @Override
    public void cleanup() {
        // The next `updatePrivacy` starts from a new, empty ProxyPrivacy.
        usersPrivacies = null;
    }
}
