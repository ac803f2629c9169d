/*
 * Client-side user model that is built from several server message types and read through static
 * helpers for display names, mentions, photos and conversion back to server messages. Each create
 * overload except the phone-contact one copies the incoming fields. It then looks up the
 * previously stored user in the Repository and keeps cached values such as the username, status,
 * last-seen time and deleted flag where the new message lacks them. When the cached small photo no
 * longer matches the incoming one, or a status or last-seen value changes, an event is posted to
 * EventManager on the UI thread. Name helpers compare the user ID with the account manager's
 * current user ID to substitute localized self labels.
 */
package com.dordador.river.models;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.utility.Utilities;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import msg.CoreTypes;

public class ProxyUser {
    /**
     * Bio text; only the CoreTypes.User overload of create fills it, and equals compares it.
     */
    public String about = "";
    public boolean deleted;
    public CoreTypes.BotInfo botInfo;
    public long accessHash;
    /**
     * Set only by the ContactUser and PhoneContact overloads of create.
     */
    public long clientID;
    public String firstName = "";
    public long id;
    public boolean isBot = false;
    public boolean isVerified = false;
    public String lastName = "";
    public String phoneNumber = "";
    /**
     * hasProfilePicture treats the user as having a picture only when this photo's small location
     * exists and reports isFilled.
     */
    public ProxyProfilePhoto profilePhoto;
    /**
     * Zero means unknown: the create merges keep a cached non-zero value over an incoming zero.
     */
    public long lastSeenTime;
    public CoreTypes.UserStatus status;
    public boolean blocked;
    public String username = "";
    public String vCard;

    /**
     * Format the user name by setting SelfUserFormat to "You"
     *
     * @param u {@link ProxyUser}
     * @return String
     */
    public static String formatName(ProxyUser u) {
        return formatName(u, SelfUserFormat.You);
    }

    /**
     * @param u     {@link ProxyUser}
     * @param state {@link com.dordador.river.models.ProxyUser.SelfUserFormat}
     * @return String
     */
    public static String formatName(ProxyUser u, SelfUserFormat state) {
        // A null user formats as an empty string rather than a placeholder.
        if (u == null) {
            return "";
        }

        // Checked before the self test, so a deleted account shows the hidden name even when it is
        // the current user.
        if (u.deleted) {
            return NewLocale.lang().HiddenName();
        }

        String firstName = "";
        String lastName = "";

        // The Name state skips the self substitution, so the current user gets their real name;
        // SavedMessages and You return localized labels instead.
        if (state != SelfUserFormat.Name && isUserSelf(u)) {
            switch (state) {
                case SavedMessages:
                    return NewLocale.lang().SavedMessages();
                case You:
                    return NewLocale.lang().You();
                default:
                    return "";
            }
        }
        // Null and empty both collapse to "" so the join below never sees null.
        firstName = u.firstName != null && !u.firstName.isEmpty() ? u.firstName : "";
        lastName = u.lastName != null && !u.lastName.isEmpty() ? u.lastName : "";

        String name = "";
        // With first "Ann" and last "Lee" this gives "Ann Lee". With only last "Lee" it gives
        // "Lee".
        if (!firstName.isEmpty())
            name += (firstName);
        if (!lastName.isEmpty())
            name += (name.isEmpty() ? lastName : " " + lastName);

        return name;
    }

    /**
     * Create proxy user from {@link CoreTypes.GroupParticipant}
     *
     * @param groupParticipant {@link CoreTypes.GroupParticipant}
     * @return ProxyUser
     */
    public static ProxyUser create(final CoreTypes.GroupParticipant groupParticipant) {
        // A null participant yields null rather than an empty user.
        if (groupParticipant == null) return null;

        ProxyUser user = new ProxyUser();
        user.firstName = groupParticipant.getFirstName();
        user.lastName = groupParticipant.getLastName();
        user.accessHash = groupParticipant.getAccessHash();

        // The lookup may return null for a user not stored yet; then every field comes only from
        // the participant and no photo event can fire.
        ProxyUser repoUser = Repository.getInstance().users().getUser(groupParticipant.getUserID());

        // The cached username is kept only when it is non-empty and the participant's is null or
        // empty; cached "ann" with incoming "" gives "ann", with incoming "ann2" gives "ann2".
        if (repoUser != null && repoUser.username != null && !repoUser.username.isEmpty() && !(groupParticipant.getUsername() != null && !groupParticipant.getUsername().isEmpty())) {
            user.username = repoUser.username;
        } else {
            user.username = groupParticipant.getUsername();
        }

        // This overload reads no status or last-seen value from the participant, so the cached
        // ones are copied as they are.
        if (repoUser != null && repoUser.status != null) {
            user.status = repoUser.status;
        }
        if (repoUser != null && repoUser.lastSeenTime != 0) {
            user.lastSeenTime = repoUser.lastSeenTime;
        }
        if (repoUser != null && repoUser.deleted) {
            user.deleted = true;
        }

        boolean changed = false;
        // Change detection needs a cached small photo: it fires when the incoming small photo has
        // a different photoID or the incoming photo lacks a small version. With no cached small
        // photo nothing is posted, even if a new photo arrives.
        if (repoUser != null && repoUser.profilePhoto != null && repoUser.profilePhoto.smallProfileLocation != null) {
            if (groupParticipant.getPhoto() != null && groupParticipant.getPhoto().hasPhotoSmall() && groupParticipant.getPhoto().getPhotoID() != repoUser.profilePhoto.photoID) {
                changed = true;
            } else if (groupParticipant.getPhoto() == null || !groupParticipant.getPhoto().hasPhotoSmall()) {
                changed = true;
            }
        }

        if (changed) {
            // The event is queued to the UI thread and carries the user ID as the only element of
            // an Object array.
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    EventManager.getInstance().profileUpdated.onNext(new Object[]{groupParticipant.getUserID()});
                }
            });
        }
        user.id = groupParticipant.getUserID();
        // The photo always comes from the participant, even when the cached one differs.
        user.profilePhoto = ProxyProfilePhoto.create(groupParticipant.getPhoto(), true);

        return user;
    }

    /**
     * Create proxy user from {@link CoreTypes.ContactUser}
     *
     * @param contactUser {@link CoreTypes.ContactUser}
     * @return ProxyUser
     */
    public static ProxyUser create(final CoreTypes.ContactUser contactUser) {
        // Same null rule and cache merge as the participant overload, plus phone number and client
        // ID from the contact.
        if (contactUser == null) return null;

        ProxyUser user = new ProxyUser();
        user.firstName = contactUser.getFirstName();
        user.lastName = contactUser.getLastName();
        user.phoneNumber = contactUser.getPhone();
        user.clientID = contactUser.getClientID();
        user.id = contactUser.getID();

        ProxyUser repoBeforeUser = Repository.getInstance().users().getUser(contactUser.getID());
        if (repoBeforeUser != null && repoBeforeUser.username != null && !repoBeforeUser.username.isEmpty() && !(contactUser.getUsername() != null && !contactUser.getUsername().isEmpty())) {
            user.username = repoBeforeUser.username;
        } else {
            user.username = contactUser.getUsername();
        }
        if (repoBeforeUser != null && repoBeforeUser.status != null) {
            user.status = repoBeforeUser.status;
        }
        if (repoBeforeUser != null && repoBeforeUser.lastSeenTime != 0) {
            user.lastSeenTime = repoBeforeUser.lastSeenTime;
        }
        if (repoBeforeUser != null && repoBeforeUser.deleted) {
            user.deleted = true;
        }

        boolean changed = false;
        if (repoBeforeUser != null && repoBeforeUser.profilePhoto != null && repoBeforeUser.profilePhoto.smallProfileLocation != null) {
            if (contactUser.getPhoto() != null && contactUser.getPhoto().hasPhotoSmall() && contactUser.getPhoto().getPhotoID() != repoBeforeUser.profilePhoto.photoID) {
                changed = true;
            } else if (contactUser.getPhoto() == null || !contactUser.getPhoto().hasPhotoSmall()) {
                changed = true;
            }
        }
        if (changed) {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    EventManager.getInstance().profileUpdated.onNext(new Object[]{contactUser.getID()});
                }
            });
        }
        user.accessHash = contactUser.getAccessHash();
        user.profilePhoto = ProxyProfilePhoto.create(contactUser.getPhoto(), true);

        return user;
    }

    /**
     * Create proxy user from {@link CoreTypes.PhoneContact}
     *
     * @param phoneContact {@link CoreTypes.PhoneContact}
     * @return ProxyUser
     */
    public static ProxyUser create(CoreTypes.PhoneContact phoneContact) {
        // Builds a user from address-book fields only: no repository lookup and no events, and id
        // keeps its default of zero.
        ProxyUser user = new ProxyUser();
        user.firstName = phoneContact.getFirstName();
        user.lastName = phoneContact.getLastName();
        user.clientID = phoneContact.getClientID();
        user.phoneNumber = phoneContact.getPhone();
        // Zero access hash, so createInputUser on this user sends a zero hash.
        user.accessHash = 0;
        return user;
    }

    /**
     * Create proxy user from {@link CoreTypes.User}
     *
     * @param user {@link CoreTypes.User}
     * @return ProxyUser
     */
    public static ProxyUser create(CoreTypes.User user) {
        // Defaults to a partial update (fromFull false) that publishes status events.
        return create(user, false, true);
    }

    /**
     * Create proxy user from {@link CoreTypes.User}
     *
     * @param user      {@link CoreTypes.User}
     * @param fromFull  boolean
     * @param runEvents whether a status change is published
     * @return ProxyUser
     */
    public static ProxyUser create(final CoreTypes.User user, boolean fromFull, boolean runEvents) {
        // Copies the flags and bot data straight from the message; deleted may still be forced on
        // by the cache below.
        if (user == null) return null;

        ProxyUser proxyUser = new ProxyUser();
        proxyUser.firstName = user.getFirstName();
        proxyUser.lastName = user.getLastName();
        proxyUser.id = user.getID();
        proxyUser.deleted = user.getDeleted();
        proxyUser.blocked = user.getBlocked();
        proxyUser.isBot = user.getIsBot();
        proxyUser.botInfo = user.getBotInfo();
        proxyUser.isVerified = user.getOfficial();

        ProxyUser repoBeforeUser = Repository.getInstance().users().getUser(user.getID());
        // With fromFull true the cached phone, username and deleted flag are never reused, so
        // empty incoming values replace cached ones.
        if (!fromFull && repoBeforeUser != null && repoBeforeUser.phoneNumber != null && !repoBeforeUser.phoneNumber.isEmpty() && !(user.getPhone() != null && !user.getPhone().isEmpty())) {
            proxyUser.phoneNumber = repoBeforeUser.phoneNumber;
        } else {
            proxyUser.phoneNumber = user.getPhone();
        }
        if (!fromFull && repoBeforeUser != null && repoBeforeUser.username != null && !repoBeforeUser.username.isEmpty() && !(user.getUsername() != null && !user.getUsername().isEmpty())) {
            proxyUser.username = repoBeforeUser.username;
        } else {
            proxyUser.username = user.getUsername();
        }

        // Without fromFull, a user once cached as deleted stays deleted even if the message says
        // otherwise.
        if (!fromFull && repoBeforeUser != null && repoBeforeUser.deleted) {
            proxyUser.deleted = true;
        }

        boolean changed = false;
        // A null incoming status keeps the cached one and does not count as a change.
        if (repoBeforeUser != null && repoBeforeUser.status != null && user.getStatus() == null) {
            changed = false;
            proxyUser.status = repoBeforeUser.status;
        } else if (repoBeforeUser != null && repoBeforeUser.status != null && repoBeforeUser.status != user.getStatus() || repoBeforeUser != null && repoBeforeUser.status == null && user.getStatus() != null) {
            changed = true;
            proxyUser.status = user.getStatus();
        } else {
            proxyUser.status = user.getStatus();
        }

        // Cached 100 with incoming 0 keeps 100 and no change; cached 100 with incoming 150 takes
        // 150 and flags a change unless status already did. With no cached user the incoming value
        // is taken as is.
        if (repoBeforeUser != null && repoBeforeUser.lastSeenTime != 0 && user.getLastSeen() == 0) {
            proxyUser.lastSeenTime = repoBeforeUser.lastSeenTime;
        } else if (!changed && repoBeforeUser != null && repoBeforeUser.lastSeenTime != user.getLastSeen()) {
            changed = true;
            proxyUser.lastSeenTime = user.getLastSeen();
        } else {
            proxyUser.lastSeenTime = user.getLastSeen();
        }

        // runEvents suppresses only this status event; the photo event below is posted regardless.
        if (runEvents && changed) {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    EventManager.getInstance().userStatusChanged.onNext(new Object[]{user.getID()});
                }
            });
        }

        // Reset so the photo check is independent of the status result.
        changed = false;
        if (repoBeforeUser != null && repoBeforeUser.profilePhoto != null && repoBeforeUser.profilePhoto.smallProfileLocation != null) {
            if (user.getPhoto() != null && user.getPhoto().hasPhotoSmall() && user.getPhoto().getPhotoID() != repoBeforeUser.profilePhoto.photoID) {
                changed = true;
            } else if (user.getPhoto() == null || !user.getPhoto().hasPhotoSmall()) {
                changed = true;
            }
        }
        if (changed) {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    EventManager.getInstance().profileUpdated.onNext(new Object[]{user.getID()});
                }
            });
        }

        // Access hash, bio and photo are always taken from the message, never merged with the
        // cache.
        proxyUser.accessHash = user.getAccessHash();
        proxyUser.about = user.getBio();
        proxyUser.profilePhoto = ProxyProfilePhoto.create(user.getPhoto(), true);

        return proxyUser;
    }


    /**
     * Compares ID, names, bio, phone and username through Utilities.objectEquals. Status, photo,
     * access hash and flags are ignored, so a status-only update still compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ProxyUser)) {
            return false;
        }

        ProxyUser user = (ProxyUser) obj;
        if (user.id != this.id) {
            return false;
        }
        if (!Utilities.objectEquals(user.firstName, this.firstName)) {
            return false;
        }
        if (!Utilities.objectEquals(user.lastName, this.lastName)) {
            return false;
        }
        if (!Utilities.objectEquals(user.about, this.about)) {
            return false;
        }
        if (!Utilities.objectEquals(user.phoneNumber, this.phoneNumber)) {
            return false;
        }

        if (!Utilities.objectEquals(user.username, this.username)) {
            return false;
        }

        return true;
    }

    public long getID() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }

    public long getClientID() {
        return clientID;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFullName() {
        return formatName(this);
    }

    /**
     * Null for a null user or one without a filled small location.
     */
    public static ProxyFile getPhotoSmall(ProxyUser user) {
        if (!hasProfilePicture(user)) {
            return null;
        }
        return user.profilePhoto.smallProfileLocation;
    }

    /**
     * Gated on the small location only, so the big location returned can still be null.
     */
    public static ProxyFile getPhotoBig(ProxyUser user) {
        if (!hasProfilePicture(user)) {
            return null;
        }
        return user.profilePhoto.bigProfileLocation;
    }

    /**
     * A null user counts as not deleted.
     */
    public static boolean isUserDeleted(ProxyUser proxyUser) {
        if (proxyUser == null) return false;
        if (proxyUser.deleted) return true;
        return false;
    }

    /**
     * First name of the user, falling back to the last name
     * Deleted users get the hidden name, missing values a placeholder
     *
     * @param u {@link ProxyUser}
     * @return String
     */
    public static String getFirstName(ProxyUser u) {
        // Unlike formatName, missing data yields placeholder strings instead of "".
        if (u == null) {
            return "NullUser";
        }

        if (u.deleted) {
            return NewLocale.lang().HiddenName();
        }
        // Falls back to the last name: first "" with last "Lee" gives "Lee". Both empty gives
        // "EmptyName", and both null gives "NullName".
        String firstName = u.firstName;
        if (firstName == null || firstName.length() == 0) {
            firstName = u.lastName;
        }
        if (firstName == null) {
            firstName = "NullName";
        } else if (firstName.isEmpty()) {
            firstName = "EmptyName";
        }
        return firstName;
    }

    /**
     * Last name of the user, or an empty string
     *
     * @param u {@link ProxyUser}
     * @return String
     */
    public static String getLastName(ProxyUser u) {
        if (u == null) {
            return "";
        }
        String lastName = u.lastName;
        if (lastName == null) {
            lastName = "";
        }
        return lastName;
    }

    /**
     * is this ProxyUser self
     *
     * @param u {@link ProxyUser}
     * @return boolean
     */
    public static boolean isUserSelf(ProxyUser u) {
        // Self means the ID equals the account manager's current user ID, which is read on every
        // call.
        if (u == null) {
            return false;
        } else if (u.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            return true;
        }
        return false;
    }

    /**
     * is this ProxyUser river
     *
     * @param u {@link ProxyUser}
     * @return boolean
     */
    public static boolean isUserRiver(ProxyUser u) {
        // True only for the one hard-coded ID below; any other user, and null, give false.
        if (u == null) {
            return false;
        } else if (u.id == 2374L) {
            return true;
        }
        return false;
    }

    /**
     * Format the user name by setting SelfUserFormat to "You"
     * If user is self => You
     *
     * @param u {@link ProxyUser}
     * @return String
     */
    public static String getUserName(ProxyUser u) {
        return getUserName(u, SelfUserFormat.You);
    }

    /**
     * Format the user name
     * You => NewLocale.lang().You() for the current user
     * Otherwise the contact name, falling back to the formatted phone number
     *
     * @param u     {@link ProxyUser}
     * @param state {@link com.dordador.river.models.ProxyUser.SelfUserFormat}
     * @return String
     */
    public static String getUserName(ProxyUser u, SelfUserFormat state) {
        // Unlike formatName, the deleted flag is not checked, and only the You state substitutes a
        // self label; SavedMessages and Name both fall through to the contact name.
        if (u == null) {
            return "UserNull";
        }

        if (state == SelfUserFormat.You) {
            if (u.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                return NewLocale.lang().You();
            }
        }

        // When the contacts repository formats an empty name, the phone number is shown instead,
        // prefixed with "+" before PhoneFormat formats it. If both are empty, the empty name is
        // returned.
        String riverName = Repository.getInstance().contacts().formatName(u.firstName, u.lastName);

        if (riverName.length() == 0) {
            if (u.phoneNumber != null && u.phoneNumber.length() != 0) {
                riverName = PhoneFormat.getInstance().format("+" + u.phoneNumber);
            }
        }

        return riverName;
    }

    public static String formatForMention(ProxyUser user) {
        if (user == null) {
            return "";
        }

        if (user.username != null && !user.username.isEmpty()) {
            return "@" + user.username;
        } else {
            return ProxyUser.formatName(user);
        }
    }

    public static boolean hasProfilePicture(ProxyUser user) {
        if (user == null) return false;
        if (user.profilePhoto != null && user.profilePhoto.smallProfileLocation != null && user.profilePhoto.smallProfileLocation.isFilled()) {
            return true;
        }
        return false;
    }

    /**
     * Carries only ID, names, bio, deleted, phone, blocked and isBot; null strings are left unset
     * rather than passed to the builder, and username, status, photo and access hash are dropped.
     */
    public static CoreTypes.User getServerUser(ProxyUser proxyUser) {
        if (proxyUser == null)
            return null;

        CoreTypes.User.Builder builder = CoreTypes.User.newBuilder();
        builder.setID(proxyUser.id);
        if (proxyUser.firstName != null)
            builder.setFirstName(proxyUser.firstName);
        if (proxyUser.lastName != null)
            builder.setLastName(proxyUser.lastName);
        if (proxyUser.about != null)
            builder.setBio(proxyUser.about);
        builder.setDeleted(proxyUser.deleted);
        if (proxyUser.phoneNumber != null)
            builder.setPhone(proxyUser.phoneNumber);
        builder.setBlocked(proxyUser.blocked);
        builder.setIsBot(proxyUser.isBot);
        return builder.build();
    }

    /**
     * Pairs the ID with the stored access hash, which is zero for users built from phone contacts.
     */
    public static CoreTypes.InputUser createInputUser(ProxyUser proxyUser) {
        if (proxyUser == null) return null;

        CoreTypes.InputUser.Builder builder = CoreTypes.InputUser.newBuilder();
        builder.setAccessHash(proxyUser.accessHash);
        builder.setUserID(proxyUser.id);
        return builder.build();
    }

    /**
     * Chooses what formatName shows for the current user: a localized Saved Messages or You label,
     * or with Name their real name.
     */
    public enum SelfUserFormat {
        SavedMessages,
        You,
        Name
    }
}
