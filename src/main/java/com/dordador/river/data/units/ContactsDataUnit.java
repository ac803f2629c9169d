/*
 * Contact sync runs as a chain. checkContacts runs on the phoneBook queue. The import reply leads
 * to loadContacts, and the load reply is posted to the UI thread into setContacts. importedHash is
 * written only in setContacts, so a phone book counts as imported only once the list that follows
 * it has loaded. If the import works but the load fails, the next checkContacts sends the phone
 * book again. deleteContact and setContacts both change the two collections on the UI thread.
 * cleanup empties them and resets the hash.
 */
package com.dordador.river.data.units;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import msg.Contacts;
import msg.CoreTypes;

/**
 * The account's contacts. checkContacts imports the phone's contacts (when contact sync is on and
 * READ_CONTACTS is granted) with ContactApi.sendContacts, then loads the whole list with
 * ContactApi.getContacts; the reply fills contacts and contactsDict on the UI thread and fires
 * contactsLoaded.
 */
public class ContactsDataUnit implements DataUnit {
    /**
     * Replaced as a whole on the UI thread, ordered by name.
     */
    public List<CoreTypes.ContactUser> contacts = new ArrayList<>();
    /**
     * Keyed by contact user ID and holding the same objects as contacts. It is cleared and
     * refilled in place rather than replaced, so callers may keep a reference to it.
     */
    public final ConcurrentHashMap<Long, CoreTypes.ContactUser> contactsDict = new ConcurrentHashMap<>();

    /**
     * Hash of the phone contacts last imported; an unchanged phone book is not sent again unless
     * forced, and only the contact list is asked.
     */
    private int importedHash;

    /**
     * The force flag sends the phone book even when its hash matches the last import. Each path
     * ends in loadContacts, so the list is reloaded on every call.
     */
    public void checkContacts(boolean force) {
        Queues.phoneBook.postRunnable(() -> {
            ArrayList<CoreTypes.PhoneContact> phoneContacts = readPhoneContacts();
            // With sync off or no permission (null), or an unchanged phone book, nothing is sent.
            // The old hash is passed on so setContacts keeps it.
            if (phoneContacts == null || (!force && phoneContacts.hashCode() == importedHash)) {
                loadContacts(importedHash);
                return;
            }
            // This is taken before the request and carried through the callbacks. It becomes
            // importedHash only if the following load succeeds.
            int hash = phoneContacts.hashCode();
            ContactApi.sendContacts(phoneContacts, false, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                    // Users matched by the import are stored even if the load that follows fails.
                    if (response instanceof Contacts.ContactsImported) {
                        Repository.getInstance().users().putUsers(((Contacts.ContactsImported) response).getUsersList());
                    }
                    // This passes the new hash, so this phone book counts as imported once the
                    // list arrives.
                    loadContacts(hash);
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                    // After a failed import the list is still loaded. Passing the old hash means
                    // the same phone book is tried again next time.
                    loadContacts(importedHash);
                }
            }, 0, false);
        });
    }

    /**
     * Asks the account's whole contact list; the reply replaces contacts and contactsDict.
     */
    private void loadContacts(int hash) {
        // The request is for the current team, so the list and dictionary describe that team's
        // contacts.
        ContactApi.getContacts(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof Contacts.ContactsMany)) {
                    return;
                }
                Contacts.ContactsMany contactsMany = (Contacts.ContactsMany) response;
                // Both lists are read from the reply here, off the UI thread. Only the storing
                // runs on the UI thread.
                Queues.runOnUIThread(() -> setContacts(contactsMany.getUsersList(), contactsMany.getContactUsersList(), hash));
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, 0, false, Repository.getInstance().teams().getCurrentTeam());
    }

    private void setContacts(List<CoreTypes.User> users, List<CoreTypes.ContactUser> contactUsers, int hash) {
        Repository.getInstance().users().putUsers(users);
        Repository.getInstance().users().putContacts(contactUsers);
        // Cleared before refilling, so contacts deleted on the server do not linger.
        contactsDict.clear();
        for (CoreTypes.ContactUser contactUser : contactUsers) {
            contactsDict.put(contactUser.getID(), contactUser);
        }
        // The list is sorted as a copy and then swapped in whole. A reader of contacts sees either
        // the old list or the finished new one, never a half-sorted list.
        ArrayList<CoreTypes.ContactUser> list = new ArrayList<>(contactUsers);
        // Names are compared case-insensitively by formatName. For example, "ann lee" sorts before
        // "Bob", and a contact with only a last name sorts by that last name.
        Collections.sort(list, (c1, c2) -> formatName(c1.getFirstName(), c1.getLastName())
                .compareToIgnoreCase(formatName(c2.getFirstName(), c2.getLastName())));
        contacts = list;
        // Committed only now, after a successful load, which is what makes an unchanged phone book
        // skip the import next time.
        importedHash = hash;
        EventManager.getInstance().contactsLoaded.onNext(new Object[0]);
    }

    /**
     * The phone's contacts, one per phone number; null when contact sync is off or the permission
     * is missing. The display name splits at its first space into first and last name.
     */
    private ArrayList<CoreTypes.PhoneContact> readPhoneContacts() {
        Context context = RiverModule.getInstance().getApplicationContext();
        // The sync setting is checked before the permission, and either one alone returns null.
        // Callers treat null as "nothing to import", which is not the same as an empty list.
        if (!RiverModule.getInstance().getConfigsInstance().syncContacts
                || context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        ArrayList<CoreTypes.PhoneContact> phoneContacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor even when a row throws. The null test in the loop
        // covers a provider that returns no cursor.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Every character that is not a digit is stripped. For example, "(12) 34-56"
                // becomes "123456". A number with no digits left is skipped, and so is its row.
                String phone = cursor.getString(2) == null ? "" : cursor.getString(2).replaceAll("[^0-9]", "");
                if (phone.isEmpty()) {
                    continue;
                }
                String name = cursor.getString(1) == null ? "" : cursor.getString(1).trim();
                // The split happens at the first space of the trimmed name. For example, "A B C"
                // gives first name "A" and last name "B C", and a name with no space gives an
                // empty last name.
                int space = name.indexOf(' ');
                phoneContacts.add(CoreTypes.PhoneContact.newBuilder()
                        .setClientID(cursor.getLong(0))
                        .setFirstName(space < 0 ? name : name.substring(0, space))
                        .setLastName(space < 0 ? "" : name.substring(space + 1).trim())
                        .setPhone(phone)
                        .build());
            }
        } catch (Exception e) {
            // A failure partway still returns the rows read so far. Their hash differs from a full
            // read, so the partial list would be imported.
            Logger.e(e);
        }
        return phoneContacts;
    }

    /**
     * Deletes the user from the account's contacts; on success it leaves the list and
     * contactsLoaded fires.
     */
    public void deleteContact(ProxyUser user) {
        // A null user does nothing, and no event fires.
        if (user == null) {
            return;
        }
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(user.getID());
        // The local copies change only after the server confirms the deletion. On error the
        // contact stays and is only logged.
        ContactApi.deleteContacts(ids, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Queues.runOnUIThread(() -> {
                    contactsDict.remove(user.getID());
                    // Same copy-and-swap as setContacts, so readers never see the list while it is
                    // being edited. The order is kept because removeIf preserves the rest.
                    ArrayList<CoreTypes.ContactUser> list = new ArrayList<>(contacts);
                    list.removeIf(contactUser -> contactUser.getID() == user.getID());
                    contacts = list;
                    EventManager.getInstance().contactsLoaded.onNext(new Object[0]);
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, false);
    }

    /**
     * "First Last", or whichever of the two is not empty.
     */
    public String formatName(String firstName, String lastName) {
        // Null and surrounding spaces are treated alike. For example, (" Ann ", null) gives "Ann",
        // and (null, null) gives "".
        String first = firstName == null ? "" : firstName.trim();
        String last = lastName == null ? "" : lastName.trim();
        if (first.isEmpty()) {
            return last;
        } else if (last.isEmpty()) {
            return first;
        }
        return first + " " + last;
    }

    @Override
    public void cleanup() {
        contacts = new ArrayList<>();
        contactsDict.clear();
        // The hash goes back to 0. An empty phone book hashes to 1 as a List, so it does not match
        // the reset value and is sent on the next check.
        importedHash = 0;
    }
}
