/*
 * Holds one process-wide instance that creates eighteen data units, registers each one in a list,
 * and exposes each through its own accessor. The constructor adds the units to dataUnits in a
 * fixed order. It then passes a loop that calls init on every unit to Queues.runOnUIThread, rather
 * than calling init inline. cleanup walks the same list, so init and cleanup both follow
 * registration order. The constructor and all fields are private, so callers reach a unit only
 * through getInstance followed by an accessor.
 */
package com.dordador.river.data;

import com.dordador.river.data.units.BotKeyboardsDataUnit;
import com.dordador.river.data.units.ContactsDataUnit;
import com.dordador.river.data.units.DialogsDataUnit;
import com.dordador.river.data.units.GroupsDataUnit;
import com.dordador.river.data.units.LabelsDataUnit;
import com.dordador.river.data.units.MediaDataUnit;
import com.dordador.river.data.units.MessagesDataUnit;
import com.dordador.river.data.units.NotificationsDataUnit;
import com.dordador.river.data.units.PinMessagesDataUnit;
import com.dordador.river.data.units.ProfilePicturesDataUnit;
import com.dordador.river.data.units.ReactionsDataUnit;
import com.dordador.river.data.units.RecentSearchesDataUnit;
import com.dordador.river.data.units.SecurityQuestionsDataUnit;
import com.dordador.river.data.units.TeamsDataUnit;
import com.dordador.river.data.units.TopPeersDataUnit;
import com.dordador.river.data.units.UploadingMessagesDataUnit;
import com.dordador.river.data.units.UserPrivacyDataUnit;
import com.dordador.river.data.units.UsersDataUnit;
import com.dordador.river.managers.Queues;

import java.util.ArrayList;

public class Repository {
    /**
     * Volatile so that a thread seeing a non-null reference also sees a fully constructed
     * Repository; the double-checked locking in getInstance depends on this.
     */
    private static volatile Repository sharedInstance;
    /**
     * Registration list that drives init and cleanup, ordered by the add calls in the constructor;
     * it is never cleared, so cleanup leaves every unit registered.
     */
    private final ArrayList<DataUnit> dataUnits = new ArrayList<>();

    /**
     * Double-checked locking: the unlocked read serves the common case cheaply, and the second
     * read inside the lock stops two racing threads from each building a Repository.
     */
    public static Repository getInstance() {
        // Copied into a local so the volatile field is read only once on the fast path instead of
        // twice.
        Repository localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (Repository.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new Repository();
                }
            }
        }
        return localInstance;
    }

    /**
     * Initialized at its declaration, which Java runs before the constructor body, so it is
     * already non-null when the constructor adds it to dataUnits first.
     */
    private final PinMessagesDataUnit pinMessagesDataUnit = new PinMessagesDataUnit();
    private final ReactionsDataUnit reactionsDataUnit;
    private final LabelsDataUnit labelsDataUnit;
    private final TopPeersDataUnit topPeersDataUnit;
    private final RecentSearchesDataUnit recentSearchesDataUnit;
    private final BotKeyboardsDataUnit botKeyboardsDataUnit;
    private final SecurityQuestionsDataUnit securityQuestionsDataUnit;
    private final MediaDataUnit mediaDataUnit;
    private final UsersDataUnit usersDataUnit;
    private final UserPrivacyDataUnit userPrivacyDataUnit;
    private final GroupsDataUnit groupsDataUnit;
    private final ContactsDataUnit contactsDataUnit;
    private final TeamsDataUnit teamsDataUnit;
    private final DialogsDataUnit dialogsDataUnit;
    private final MessagesDataUnit messagesDataUnit;
    private final ProfilePicturesDataUnit profilePicturesDataUnit;
    private final UploadingMessagesDataUnit uploadingMessagesDataUnit;
    private final NotificationsDataUnit notificationsDataUnit;

    /**
     * Each unit is created and then registered at once; a new unit needs a field, a creation here,
     * an add here and an accessor, or it will miss init and cleanup.
     */
    private Repository() {
        dataUnits.add(pinMessagesDataUnit);
        reactionsDataUnit = new ReactionsDataUnit();
        dataUnits.add(reactionsDataUnit);
        labelsDataUnit = new LabelsDataUnit();
        dataUnits.add(labelsDataUnit);
        topPeersDataUnit = new TopPeersDataUnit();
        dataUnits.add(topPeersDataUnit);
        recentSearchesDataUnit = new RecentSearchesDataUnit();
        dataUnits.add(recentSearchesDataUnit);
        botKeyboardsDataUnit = new BotKeyboardsDataUnit();
        dataUnits.add(botKeyboardsDataUnit);
        securityQuestionsDataUnit = new SecurityQuestionsDataUnit();
        dataUnits.add(securityQuestionsDataUnit);
        mediaDataUnit = new MediaDataUnit();
        dataUnits.add(mediaDataUnit);
        usersDataUnit = new UsersDataUnit();
        dataUnits.add(usersDataUnit);
        userPrivacyDataUnit = new UserPrivacyDataUnit();
        dataUnits.add(userPrivacyDataUnit);
        groupsDataUnit = new GroupsDataUnit();
        dataUnits.add(groupsDataUnit);
        contactsDataUnit = new ContactsDataUnit();
        dataUnits.add(contactsDataUnit);
        teamsDataUnit = new TeamsDataUnit();
        dataUnits.add(teamsDataUnit);
        dialogsDataUnit = new DialogsDataUnit();
        dataUnits.add(dialogsDataUnit);
        messagesDataUnit = new MessagesDataUnit();
        dataUnits.add(messagesDataUnit);
        profilePicturesDataUnit = new ProfilePicturesDataUnit();
        dataUnits.add(profilePicturesDataUnit);
        uploadingMessagesDataUnit = new UploadingMessagesDataUnit();
        dataUnits.add(uploadingMessagesDataUnit);
        notificationsDataUnit = new NotificationsDataUnit();
        dataUnits.add(notificationsDataUnit);

        // init is not called inline; the loop over every registered unit is handed to
        // Queues.runOnUIThread and walks the list in the order the units were added.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < dataUnits.size(); i++) {
                    dataUnits.get(i).init();
                }
            }
        });
    }

    /**
     * Each accessor returns the final instance built in the constructor, so the same object comes
     * back for the Repository's lifetime.
     */
    public PinMessagesDataUnit pinMessages() {
        return this.pinMessagesDataUnit;
    }

    public ReactionsDataUnit reactions() {
        return this.reactionsDataUnit;
    }

    public LabelsDataUnit labels() {
        return this.labelsDataUnit;
    }

    public TopPeersDataUnit topPeers() {
        return this.topPeersDataUnit;
    }

    public RecentSearchesDataUnit recentSearches() {
        return this.recentSearchesDataUnit;
    }

    public BotKeyboardsDataUnit botKeyboards() {
        return this.botKeyboardsDataUnit;
    }

    public SecurityQuestionsDataUnit securityQuestions() {
        return this.securityQuestionsDataUnit;
    }

    public MediaDataUnit media() {
        return this.mediaDataUnit;
    }

    public UsersDataUnit users() {
        return this.usersDataUnit;
    }

    public UserPrivacyDataUnit userPrivacy() {
        return this.userPrivacyDataUnit;
    }

    public GroupsDataUnit groups() {
        return this.groupsDataUnit;
    }

    public ContactsDataUnit contacts() {
        return this.contactsDataUnit;
    }

    public TeamsDataUnit teams() {
        return this.teamsDataUnit;
    }

    public DialogsDataUnit dialogs() {
        return this.dialogsDataUnit;
    }

    public MessagesDataUnit messages() {
        return this.messagesDataUnit;
    }

    public ProfilePicturesDataUnit profilePictures() {
        return this.profilePicturesDataUnit;
    }

    public UploadingMessagesDataUnit uploadingMessages() {
        return this.uploadingMessagesDataUnit;
    }

    public NotificationsDataUnit notifications() {
        return this.notificationsDataUnit;
    }

    /**
     * Calls cleanup on every unit in registration order; the singleton and its unit objects stay
     * in place, so later accessor calls return the same, now cleaned, units.
     */
    public void cleanup() {
        for (int i = 0; i < dataUnits.size(); i++) {
            dataUnits.get(i).cleanup();
        }
    }
}
