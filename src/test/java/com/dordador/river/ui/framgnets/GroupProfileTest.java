/*
 * Runs a group admin flow through the UI against the server. Two accounts are logged in in turn,
 * and the second creates a group with the first as its member. The group is put in the local
 * repository so the dialogs list can show it. The test opens the chat, then the profile from the
 * chat header. It renames the group through menu item 12, and turns admins on and promotes the
 * member through menu item 19. After each change it polls the server's full group with serverGroup
 * until the change shows.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickMenu;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.ChatActionBar;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.group.GroupChangeNameActivity;
import com.dordador.river.ui.framgnets.group.SetAdminsActivity;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class GroupProfileTest {

    /**
     * The group chat's header opens its profile, where the creator renames the group and makes a
     * member its admin.
     */
    @Test
    public void renameGroupAndSetAdmin() {
        // Sara's account is made first so that her ID and access hash can build the InputUser
        // below; the rest of the test acts as Mina.
        CoreTypes.User sara = login("screens-group-sara", "Sara", "Ahmadi");
        login("screens-group-me", "Mina", "Amini");
        CoreTypes.InputUser member = CoreTypes.InputUser.newBuilder().setUserID(sara.getID()).setAccessHash(sara.getAccessHash()).build();
        // The group is created with "Old" as its title and Sara as its one member, and is read
        // from call's result.
        CoreTypes.Group group = (CoreTypes.Group) call(d -> MessageApi.createGroup("Old", Collections.singletonList(member), d, 0));
        Repository.getInstance().groups().putGroup(group);
        LaunchActivity activity = launch();
        // The dialogs list is found by view tag 4 on the top fragment's view.
        RecyclerListView dialogs = top(activity).getFragmentView().findViewWithTag(4);
        // The test waits for the list to have rows before it taps the first one.
        waitFor(() -> dialogs.getChildCount() > 0);
        tapRow(dialogs, 0);
        waitFor(() -> top(activity) instanceof ChatFragment);
        // A tap on the chat header opens the group's profile.
        tap(views(top(activity).getActionBar(), ChatActionBar.class).get(0));
        waitFor(() -> top(activity) instanceof NewProfileActivity);
        BaseFragment profile = top(activity);
        // The group's full data must be in the repository before the steps below, which later read
        // its participants from there.
        waitFor(() -> Repository.getInstance().groups().getGroupFull(group.getID()) != null);

        clickMenu(profile, 12);
        assertTrue(top(activity) instanceof GroupChangeNameActivity);
        views(top(activity).getFragmentView(), EditText.class).get(0).setText("New");
        // Menu item 1 on the rename screen sends the new title; the server copy is polled until
        // its title reads New.
        clickMenu(top(activity), 1);
        waitFor(() -> "New".equals(serverGroup(group.getID()).getGroup().getTitle()));

        clickMenu(profile, 19);
        assertTrue(top(activity) instanceof SetAdminsActivity);
        // Row 0 of the admin screen turns admins on, which shows up as a flag on the server's
        // group.
        tapRow(list(top(activity)), 0);
        waitFor(() -> serverGroup(group.getID()).getGroup().getFlagsList().contains(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled));
        List<CoreTypes.GroupParticipant> participants = Repository.getInstance().groups().getGroupFull(group.getID()).participants;
        // Participant rows follow that first row, so participant i sits at position 1 + i; only
        // Sara's row is tapped.
        for (int i = 0; i < participants.size(); i++) {
            if (participants.get(i).getUserID() == sara.getID()) {
                tapRow(list(top(activity)), 1 + i);
            }
        }
        waitFor(() -> serverGroup(group.getID()).getParticipantsList().stream()
                .anyMatch(p -> p.getUserID() == sara.getID() && p.getType() == CoreTypes.ParticipantType.ParticipantTypeAdmin));
    }

    /**
     * Fetches the group's full record from the server on every call, so the polls check server
     * state and not the local copy.
     */
    private static CoreTypes.GroupFull serverGroup(long groupID) {
        return (CoreTypes.GroupFull) call(d -> MessageApi.getGroupFull(groupID, d, false, false));
    }
}
