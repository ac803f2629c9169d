/*
 * Holds a group's title, ID, member count, timestamps, flag list and profile photo, built from a
 * CoreTypes.Group by create. The static helpers accept a possibly null ProxyGroup and answer
 * permission and display questions by testing which GroupFlags values are in flags, so admin,
 * creator, left and admin-only status are all read from that one list. hasPhoto gates the photo
 * getters here and in ProxyImageLocation, and canMessageToThisChat combines the left and
 * admin-only checks.
 */
package com.dordador.river.models;

import com.dordador.river.models.file.ProxyFile;

import java.util.ArrayList;

import msg.CoreTypes;

/**
 * The group information.
 */
public class ProxyGroup {

    /**
     * The group title.
     */
    public String title;

    /**
     * The group participants number.
     */
    public int userCount = 0;

    /**
     * The group ID.
     */
    public long id;

    /**
     * The creation date.
     */
    public long createdOn = 0;

    /**
     * The date of the last edit.
     */
    public long editedOn = 0;

    /**
     * The group settings. {@link msg.CoreTypes.GroupFlags}.
     */
    public ArrayList<CoreTypes.GroupFlags> flags = new ArrayList<>();

    /**
     * The group profile photo. {@link ProxyProfilePhoto}.
     */
    public ProxyProfilePhoto profilePhoto;

    /**
     * Proxy class constructor.
     */
    private ProxyGroup() {
    }

    /**
     * Looks whether the current user has management access to the group.
     *
     * @param proxyGroup Group info.
     * @return "true" if admins are not enabled or the user is an admin or the creator.
     */
    public static boolean haveAccess(ProxyGroup proxyGroup) {

        // With flags [GroupFlagsAdminsEnabled] only, adminOnly is true and neither role flag is
        // present, so access is denied. An empty list grants access because admin mode is off,
        // while a null group or flag list denies it.
        if (proxyGroup != null && proxyGroup.flags != null) {
            boolean adminOnly = proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled);
            boolean userIsAdmin = proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsAdmin);
            boolean userIsCreator = proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsCreator);
            return !adminOnly || userIsAdmin || userIsCreator;
        }
        return false;
    }

    /**
     * Determines whether a user can kick a participant.
     *
     * @param proxyGroup        Group;
     * @param groupParticipants participants.
     * @return "true" if the user can kick a participant.
     */
    public static boolean kickAccess(ProxyGroup proxyGroup, CoreTypes.GroupParticipant groupParticipants) {
        // A participant of creator type can never be kicked, even by a user with management
        // access, and null arguments give false.
        return proxyGroup != null && groupParticipants != null && haveAccess(proxyGroup) && groupParticipants.getType() != CoreTypes.ParticipantType.ParticipantTypeCreator;

    }

    /**
     * Returns null whenever hasPhoto fails, which covers a null group, a missing photo and an
     * unfilled small location.
     */
    public static ProxyFile getPhotoSmall(ProxyGroup proxyGroup) {
        if (!hasPhoto(proxyGroup)) {
            return null;
        } else {
            return proxyGroup.profilePhoto.smallProfileLocation;
        }
    }

    /**
     * The gate checks only the small location, so a filled big location alone still yields null,
     * and a passing gate can still return an unfilled big location.
     */
    public static ProxyFile getPhotoBig(ProxyGroup proxyGroup) {
        if (!hasPhoto(proxyGroup)) {
            return null;
        } else {
            return proxyGroup.profilePhoto.bigProfileLocation;
        }
    }

    /**
     * A null or empty flag list means the user is not an admin.
     */
    public static boolean isUserAdmin(ProxyGroup proxyGroup) {
        if (proxyGroup != null && proxyGroup.flags != null && proxyGroup.flags.size() != 0) {
            return proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsAdmin);
        } else {
            return false;
        }
    }

    /**
     * Same rule as isUserAdmin, applied to the creator flag.
     */
    public static boolean isUserCreator(ProxyGroup proxyGroup) {
        if (proxyGroup != null && proxyGroup.flags != null && proxyGroup.flags.size() != 0) {
            return proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsCreator);
        } else {
            return false;
        }
    }

    /**
     * True when GroupFlagsAdminsEnabled is absent, meaning every member is treated as an admin; a
     * null group or list gives false.
     */
    public static boolean allMembersAreAdmins(ProxyGroup proxyGroup) {
        if (proxyGroup != null && proxyGroup.flags != null) {
            return !proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled);
        } else
            return false;
    }

    /**
     * A null group or flag list counts as having left the chat.
     */
    public static boolean isLeftFromChat(ProxyGroup proxyGroup) {
        if (proxyGroup != null && proxyGroup.flags != null) {
            return proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsNonParticipant);
        } else {
            return true;
        }
    }

    /**
     * Tests GroupFlagsAdminOnly, a different flag from the GroupFlagsAdminsEnabled used by
     * haveAccess; a null group or list counts as admin-only.
     */
    public static boolean isAdminsOnly(ProxyGroup proxyGroup) {
        if (proxyGroup != null && proxyGroup.flags != null) {
            return proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsAdminOnly);
        } else {
            return true;
        }
    }

    /**
     * A null group or flag list allows messaging, because the short-circuit returns before the
     * left and admin-only checks run. Example: flags [AdminOnly] gives false, [AdminOnly, Admin]
     * gives true, and adding NonParticipant to either gives false.
     */
    public static boolean canMessageToThisChat(ProxyGroup proxyGroup) {
        return proxyGroup == null || proxyGroup.flags == null || !isLeftFromChat(proxyGroup) && (!isAdminsOnly(proxyGroup) || isUserAdmin(proxyGroup));
    }

    /**
     * Only the small location is checked for presence and isFilled; the big location is not
     * examined.
     */
    public static boolean hasPhoto(ProxyGroup proxyGroup) {
        return proxyGroup != null && (proxyGroup.profilePhoto != null) && proxyGroup.profilePhoto.smallProfileLocation != null && proxyGroup.profilePhoto.smallProfileLocation.isFilled();
    }

    /**
     * Never returns null: a null group or a null title becomes an empty string.
     */
    public static String formatName(ProxyGroup proxyGroup) {
        if (proxyGroup == null) {
            return "";
        }
        if (proxyGroup.title == null) {
            return "";
        }
        return proxyGroup.title;
    }

    /**
     * Equality uses id, createdOn, editedOn, userCount and title only, so two groups that differ
     * only in flags or profile photo compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProxyGroup)) {
            return false;
        }

        ProxyGroup anotherGroup = (ProxyGroup) o;

        if (anotherGroup.id != this.id) {
            return false;
        }

        if (anotherGroup.createdOn != this.createdOn) {
            return false;
        }

        if (anotherGroup.editedOn != this.editedOn) {
            return false;
        }

        if (anotherGroup.userCount != this.userCount) {
            return false;
        }

        if (!anotherGroup.title.equals(this.title)) {
            return false;
        }

        return true;
    }

    /**
     * Creates proxy group.
     *
     * @param group Group.
     * @return Proxy group.
     */
    public static ProxyGroup create(CoreTypes.Group group) {
        // A null input yields null rather than an empty group.
        if (group == null) {
            return null;
        }

        ProxyGroup proxyGroup = new ProxyGroup();

        proxyGroup.title = group.getTitle();
        proxyGroup.id = group.getID();
        proxyGroup.userCount = group.getParticipants();
        proxyGroup.createdOn = group.getCreatedOn();
        proxyGroup.editedOn = group.getEditedOn();

        // Flags are copied into this object's own list, so later edits to it don't touch the
        // source group.
        proxyGroup.flags.clear();
        proxyGroup.flags.addAll(group.getFlagsList());

        // Passing true makes the photo look up its download state, so an already downloaded image
        // is referenced by its local path.
        proxyGroup.profilePhoto = ProxyProfilePhoto.create(group.getPhoto(), true);


        return proxyGroup;
    }
}
