/*
 * Gathers the notifications of one NotificationView into a list of text notifications, and counts
 * how many were added and removed since the last flush. attach drops notifications by the team
 * settings and by repeated ID. It then applies a RemoveNotification by deleting every listed item
 * it covers. A text notification that passes its dismiss-time check is listed, and its title (with
 * the team name when one can be found) and intent are kept. flush sorts the list and hands it with
 * both counters to the view, or clears the view when the list is empty, then resets the counters.
 * The class has no locking of its own.
 */
package com.dordador.river.notification;

import android.content.Intent;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.NetworkManager;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.handlers.CallNotification;
import com.dordador.river.notification.handlers.RiverNotification;
import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.imp.RemoveNotification;
import com.dordador.river.notification.imp.TextNotification;
import com.dordador.river.notification.view.NotificationView;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import msg.CoreTypes;

public class NotificationBundle {


    /**
     * Sorted only in flush, and returned by reference from getNotifications, so the view reads
     * this same list.
     */
    private final ArrayList<TextNotification> notifications = new ArrayList<>();
    /**
     * Holds every ID attached since the last flush that found the list empty, removals included.
     * It is cleared only then, so until that point a repeated ID is ignored.
     */
    private final HashMap<Long, Notification> notificationDict = new HashMap<>();
    private final NotificationView notificationView;

    /**
     * Both counters go to NotificationView.update and are reset at the end of flush.
     */
    private int removedUntilFlush = 0;
    private int addedUntilFlush = 0;

    /**
     * title and intent come from the most recently listed text notification, so the bundle shows
     * the newest one's values.
     */
    private String title;
    private Intent intent;


    private DispatchQueue queue;

    public NotificationBundle(NotificationView notificationView) {
        this.notificationView = notificationView;
    }

    public void attach(Notification notification) {
        Logger.i("NewNotifications","bundle attach");
        // This runs before any filtering, so even a notification dropped below still changes the
        // network state.
        if (notification instanceof CallNotification) {
            NetworkManager.getInstance().appForeground(false);
        } else {
            NetworkManager.getInstance().connectNetworkForBackgroundServices();
        }
        if (notification instanceof RiverNotification) {
            RiverNotification r = (RiverNotification) notification;
            // Only a notification from a team other than the current one can be dropped. This
            // happens when the all-teams setting is off, or when that team's own setting is off.
            if (Repository.getInstance().teams().getCurrentTeam().getID() != r.getTeamID() &&
                    !Repository.getInstance().notifications().isAllTeamsNotificationOn()) {
                return;
            } else if (Repository.getInstance().teams().getCurrentTeam().getID() != r.getTeamID() &&
                    !Repository.getInstance().notifications().getTeamNotificationOn(r.getTeamID())) {
                return;
            }
        }

        // The check comes after the team filter, so a filtered notification is not recorded and
        // can pass later if the settings change.
        if (notificationDict.containsKey(notification.getID())) {
            // We've already shown this
            // So no need for double showing
            return;
        }

        // The ID is recorded before the type checks, so a text notification that fails its show
        // check is also treated as seen.
        notificationDict.put(notification.getID(), notification);

        if (notification instanceof RemoveNotification) {
            RemoveNotification removeNotification = (RemoveNotification) notification;
            // Matches are gathered first and removed afterwards, so the index loop never walks a
            // list that is shrinking under it.
            ArrayList<TextNotification> temp = new ArrayList<>();
            for (int i = 0; i < notifications.size(); i++) {
                TextNotification textNotification = notifications.get(i);
                if (removeNotification.canDelete(textNotification)) {
                    temp.add(textNotification);
                    removedUntilFlush++;
                }

            }
            for (int i = 0; i < temp.size(); i++) {
                notifications.remove(temp.get(i));
            }

        } else if (notification instanceof TextNotification) {

            TextNotification textNotification = (TextNotification) notification;
            String teamName = null;
            // show gets the stored dismiss time for this context, and the item is listed only when
            // it returns true.
            if (textNotification.show(Repository.getInstance().notifications().getNotificationDismissTime(textNotification.getContextID()))) {
                notifications.add(textNotification);

                if (notification instanceof RiverNotification) {
                    RiverNotification r = (RiverNotification) notification;

                    List<CoreTypes.Team> teams = Repository.getInstance().teams().getTeams();
                    // If the cached list has zero or one team, it is reloaded with false, then
                    // with true if it is still null or has at most one. A team name is used only
                    // when more than one team is known, so with a single team the title stays
                    // plain.
                    if (r.getTeamID() != 0 && (teams.size() == 0 || teams.size() == 1)) {
                        teams = Repository.getInstance().teams().loadTeamsSync(false);
                        Logger.i("NotificationTeam", "loadTeamsSync(false)");
                    }
                    if ((teams == null || teams.size() == 0 || teams.size() == 1) && r.getTeamID() != 0) {
                        teams = Repository.getInstance().teams().loadTeamsSync(true);
                        Logger.i("NotificationTeam", "loadTeamsSync(true)");
                    }
                    if (teams != null && teams.size() > 1 && r.getTeamID() != 0) {
                        CoreTypes.Team incomeTeam = Repository.getInstance().teams().getTeam(teams, r.getTeamID());
                        if (incomeTeam != null) {
                            teamName = incomeTeam.getName();
                        }
                    }
                }

                if (teamName != null && !teamName.isEmpty()){
                    // For example, title "Hello" and team "Sales" give "Hello (Sales)".
                    title = String.format("%s (%s)", textNotification.getTitle(), teamName);
                } else {
                    title = textNotification.getTitle();
                }
                intent = textNotification.getIntent();
                addedUntilFlush++;
            }

        }
    }

    public void flush() {

        if (notifications.isEmpty()) {
            // 0 Notifications
            notificationView.clear();
            // Forgetting the seen IDs here lets the same IDs show again after the view is cleared.
            notificationDict.clear();
        } else {
            // The counters are already zero on this path, so returning early skips nothing.
            if (removedUntilFlush == 0 && addedUntilFlush == 0) {
                // Nothing to update
                return;
            }

            // Uses the natural ordering of TextNotification.
            Collections.sort(notifications, Comparable::compareTo);
            notificationView.update(this, addedUntilFlush, removedUntilFlush);
        }

        removedUntilFlush = 0;
        addedUntilFlush = 0;
    }

    public int getRemovedUntilFlush() {
        return removedUntilFlush;
    }

    public int getAddedUntilFlush() {
        return addedUntilFlush;
    }

    public ArrayList<TextNotification> getNotifications() {
        return notifications;
    }

    public String getTitle() {
        return title;
    }

    public Intent getIntent() {
        return intent;
    }
}
