/*
 * Manages a team's members from the app as the team's creator, with each change confirmed against
 * the server rather than the screen. A second account is added as a contact first, so the
 * add-member list has exactly one entry to pick. The team is made on the server side and selected
 * once it has synced. memberMenu holds the row-finding these steps share, and serverMembers the
 * server reads.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickMenu;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.api.ContactApi;
import com.dordador.river.api.TeamsApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.R;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.team.addmember.TeamAddMemberActivity;
import com.dordador.river.ui.framgnets.team.members.TeamMemberManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.IntStream;

import msg.CoreTypes;
import msg.Team;
import riverserver.Workspace;

@RunWith(RobolectricTestRunner.class)
public class TeamMembersTest {

    /** The team's creator adds a contact to the team, makes her admin and removes her. */
    @Test
    public void addPromoteRemoveMember() {
        CoreTypes.User sara = login("screens-team-sara", "Sara", "Ahmadi");
        // The creator logs in second, making it the account the launched app runs as and the
        // team's owner.
        CoreTypes.User me = login("screens-team-me", "Mina", "Amini");
        call(d -> ContactApi.addContactByID(ProxyUser.create(sara), d));
        // The team is created directly on the server, so the app only learns of it by syncing.
        CoreTypes.Team team = Workspace.createTeam("Crew", me.getID());
        LaunchActivity activity = launch();
        // Selecting the team needs the repository's copy, which is null until the sync brings it
        // in.
        waitFor(() -> Repository.getInstance().teams().getTeam(team.getID()) != null);
        Repository.getInstance().teams().setCurrentTeam(Repository.getInstance().teams().getTeam(team.getID()), true);
        // With a team current, the contacts entry opens the member management screen.
        openFromDrawer(activity, R.id.menu_contacts);
        assertTrue(top(activity) instanceof TeamMemberManageActivity);
        TeamMemberManageActivity members = (TeamMemberManageActivity) top(activity);

        // Menu item 1 opens the add-member screen here, and on that screen the same id submits the
        // picked contact.
        clickMenu(members, 1);
        assertTrue(top(activity) instanceof TeamAddMemberActivity);
        waitFor(() -> list(top(activity)).getAdapter().getItemCount() == 1);
        tapRow(list(top(activity)), 0);
        clickMenu(top(activity), 1);
        // Two members: the creator and the added contact.
        waitFor(() -> serverMembers(team).getMembersCount() == 2);

        // Submitting returns to the same members screen instance, which must show both rows.
        waitFor(() -> top(activity) == members && list(members).getAdapter().getItemCount() == 2);
        memberMenu(list(members), "Sara Ahmadi", NewLocale.lang().AddAdmin());
        waitFor(() -> {
            Team.TeamMembers list = serverMembers(team);
            // Looks for the contact's entry with the admin flag set, at any position in the
            // server's list.
            return IntStream.range(0, list.getMembersCount()).anyMatch(i -> list.getMembers(i).getUserID() == sara.getID() && list.getMembers(i).getAdmin());
        });
        memberMenu(list(members), "Sara Ahmadi", NewLocale.lang().RemoveFromTeam());
        // Removal leaves only the creator.
        waitFor(() -> serverMembers(team).getMembersCount() == 1);
    }

    /** Taps the three dots of the member's row, then the menu item. */
    private static void memberMenu(RecyclerListView list, String name, String item) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            // A row matches when any of its text views equals the name exactly.
            if (views(row, TextView.class).stream().anyMatch(t -> name.contentEquals(t.getText()))) {
                // The row's first image view is the button that opens the member menu.
                views(row, ImageView.class).get(0).performClick();
                idle();
                // The menu item is clicked through its parent view; get throws if the menu has no
                // item with that text.
                views(latestAlert().getWindow().getDecorView(), TextView.class).stream()
                        .filter(t -> item.contentEquals(t.getText())).findFirst().map(t -> (View) t.getParent()).get().performClick();
                idle();
                return;
            }
        }
        // Reached only when no row shows the name.
        throw new AssertionError("no row for " + name);
    }

    private static Team.TeamMembers serverMembers(CoreTypes.Team team) {
        // Each call makes a fresh server read of the team's members, for the polling waits.
        return (Team.TeamMembers) call(d -> TeamsApi.getTeamMembers(team.getID(), d));
    }
}
