/*
 * Keeps each user's contacts, phone book and blocked users in memory, and registers handlers for
 * them and for user lookups. Importing stores each phone entry by its number and adds as a contact
 * every other account with the same non-empty phone. user(viewer, id) builds the account as the
 * viewer sees it: the contact's name when there is one, the Blocked flag, and phone and photo
 * cleared when the account's privacy denies that viewer. Every handler that returns users builds
 * them through it.
 */
package riverserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

import msg.Contacts.BlockedContact;
import msg.Contacts.BlockedContactsMany;
import msg.Contacts.ContactsAdd;
import msg.Contacts.ContactsBlock;
import msg.Contacts.ContactsDelete;
import msg.Contacts.ContactsGet;
import msg.Contacts.ContactsGetBlocked;
import msg.Contacts.ContactsImport;
import msg.Contacts.ContactsImported;
import msg.Contacts.ContactsMany;
import msg.Contacts.ContactsSearch;
import msg.Contacts.ContactsUnblock;
import msg.Client.ClientContactSearch;
import msg.CoreTypes;
import msg.Users.UsersGet;
import msg.Users.UsersGetFull;
import msg.Users.UsersMany;

/**
 * Contacts part of the server stand-in: each user's contacts (imported from the phone's book or
 * added by id, matched to accounts by phone number), blocked users, and user lookups.
 */
final class Contacts {
    private final Server server;
    private final Map<Long, LinkedHashMap<Long, CoreTypes.ContactUser>> contacts = new HashMap<>();
    private final Map<Long, LinkedHashMap<String, CoreTypes.PhoneContact>> phoneBooks = new HashMap<>();
    private final Map<Long, LinkedHashSet<Long>> blocked = new HashMap<>();

    Contacts(Server s) {
        server = s;
        s.on(ContactsGet.class, (r, q) -> {
            List<CoreTypes.ContactUser> list = new ArrayList<>(contactsOf(r.userID).values());
            Proto<ContactsMany> many = Proto.of(ContactsMany.class).addAll("ContactUsers", list).set("Hash", list.hashCode())
                    .set("Modified", (int) Proto.num(q, "Crc32Hash") != list.hashCode()).set("Empty", list.isEmpty())
                    .addAll("Contacts", phoneBooks.getOrDefault(r.userID, new LinkedHashMap<>()).values());
            for (CoreTypes.ContactUser contact : list) {
                many.add("Users", user(r.userID, contact.getID()));
            }
            return many.build();
        });
        s.on(ContactsImport.class, (r, q) -> {
            LinkedHashMap<String, CoreTypes.PhoneContact> book = phoneBooks.computeIfAbsent(r.userID, k -> new LinkedHashMap<>());
            if (Proto.<Boolean>get(q, "Replace")) {
                book.clear();
            }
            Proto<ContactsImported> imported = Proto.of(ContactsImported.class);
            for (CoreTypes.PhoneContact phone : Proto.<List<CoreTypes.PhoneContact>>get(q, "Contacts")) {
                book.put(phone.getPhone(), phone);
                for (CoreTypes.User user : server.accounts.users.values()) {
                    if (!user.getPhone().isEmpty() && user.getPhone().equals(phone.getPhone()) && user.getID() != r.userID) {
                        CoreTypes.ContactUser contact = add(r.userID, user, phone.getFirstName(), phone.getLastName(), phone.getClientID());
                        imported.add("ContactUsers", contact).add("Users", user(r.userID, user.getID()));
                    }
                }
            }
            return imported.set("Empty", imported.<java.util.List<?>>get("ContactUsers").isEmpty()).build();
        });
        s.on(ContactsAdd.class, (r, q) -> {
            CoreTypes.User user = Server.check(server.accounts.user(Proto.num(q.getUser(), "UserID")), "E01", "USER_ID");
            add(r.userID, user, q.getFirstName(), q.getLastName(), 0);
            return Server.ok();
        });
        s.on(ContactsDelete.class, (r, q) -> {
            contactsOf(r.userID).keySet().removeAll(q.getUserIDsList());
            return Server.ok();
        });
        s.on(ContactsBlock.class, (r, q) -> {
            Server.check(server.accounts.user(Proto.num(q.getUser(), "UserID")), "E01", "USER_ID");
            blocked.computeIfAbsent(r.userID, k -> new LinkedHashSet<>()).add(Proto.num(q.getUser(), "UserID"));
            return Server.ok();
        });
        s.on(ContactsUnblock.class, (r, q) -> {
            blocked.getOrDefault(r.userID, new LinkedHashSet<>()).remove(Proto.num(q.getUser(), "UserID"));
            return Server.ok();
        });
        s.on(ContactsGetBlocked.class, (r, q) -> {
            List<Long> list = new ArrayList<>(blocked.getOrDefault(r.userID, new LinkedHashSet<>()));
            Proto<BlockedContactsMany> many = Proto.of(BlockedContactsMany.class);
            for (long id : list.subList(Math.min((int) Proto.num(q, "Offset"), list.size()), Math.min(list.size(), (int) Proto.num(q, "Offset") + (int) Proto.num(q, "Limit")))) {
                many.add("Contacts", Proto.of(BlockedContact.class).set("UserID", id)).add("Users", user(r.userID, id));
            }
            return many.build();
        });
        s.on(ContactsSearch.class, (r, q) -> {
            Proto<UsersMany> many = Proto.of(UsersMany.class);
            for (CoreTypes.User user : server.accounts.users.values()) {
                if (!q.getQ().isEmpty() && user.getUsername().toLowerCase().startsWith(q.getQ().toLowerCase().replace("@", ""))) {
                    many.add("Users", user(r.userID, user.getID()));
                }
            }
            return many.build();
        });
        s.on(ClientContactSearch.class, (r, q) -> Proto.of(UsersMany.class).addAll("Users", search(r.userID, q.getText().toLowerCase())).build());
        s.on(UsersGet.class, (r, q) -> {
            Proto<UsersMany> many = Proto.of(UsersMany.class);
            for (CoreTypes.InputUser input : q.getUsersList()) {
                if (server.accounts.user(Proto.num(input, "UserID")) != null) {
                    many.add("Users", user(r.userID, Proto.num(input, "UserID")));
                }
            }
            return many.build();
        });
        s.on(UsersGetFull.class, (r, q) -> {
            Proto<UsersMany> many = Proto.of(UsersMany.class);
            for (CoreTypes.InputUser input : q.getUsersList()) {
                many.add("Users", user(r.userID, Server.check(server.accounts.user(Proto.num(input, "UserID")), "E01", "USER_ID").getID()));
            }
            return many.build();
        });
    }

    private LinkedHashMap<Long, CoreTypes.ContactUser> contactsOf(long userID) {
        return contacts.computeIfAbsent(userID, k -> new LinkedHashMap<>());
    }

    private CoreTypes.ContactUser add(long owner, CoreTypes.User user, String firstName, String lastName, long clientID) {
        CoreTypes.ContactUser contact = Proto.of(CoreTypes.ContactUser.class).set("ID", user.getID()).set("AccessHash", user.getAccessHash())
                .set("FirstName", firstName).set("LastName", lastName).set("Phone", user.getPhone()).set("Username", user.getUsername())
                .set("Photo", user.getPhoto()).set("ClientID", clientID).build();
        contactsOf(owner).put(user.getID(), contact);
        return contact;
    }

    /** The user as viewer sees it: the contact's name, whether the viewer blocked it, and what its privacy shows. */
    CoreTypes.User user(long viewer, long userID) {
        CoreTypes.User user = server.accounts.user(userID);
        CoreTypes.ContactUser contact = contactsOf(viewer).get(userID);
        Proto<CoreTypes.User> seen = Proto.copy(user).set("Blocked", blocked.getOrDefault(viewer, new LinkedHashSet<>()).contains(userID));
        if (contact != null) {
            seen.set("FirstName", contact.getFirstName()).set("LastName", contact.getLastName());
        }
        if (!server.accounts.allows(userID, CoreTypes.PrivacyKey.PrivacyKeyPhoneNumber, viewer)) {
            seen.set("Phone", "");
        }
        if (!server.accounts.allows(userID, CoreTypes.PrivacyKey.PrivacyKeyProfilePhoto, viewer)) {
            seen.set("Photo", null).clear("PhotoGallery");
        }
        return seen.build();
    }

    /** The viewer's contacts whose name, username or phone contains text. */
    List<CoreTypes.User> search(long viewer, String text) {
        List<CoreTypes.User> found = new ArrayList<>();
        for (long id : contactsOf(viewer).keySet()) {
            CoreTypes.User user = user(viewer, id);
            String all = (user.getFirstName() + " " + user.getLastName() + " " + user.getUsername() + " " + user.getPhone()).toLowerCase();
            if (!text.isEmpty() && all.contains(text)) {
                found.add(user);
            }
        }
        return found;
    }

    boolean isContact(long owner, long userID) {
        return contactsOf(owner).containsKey(userID);
    }
}
