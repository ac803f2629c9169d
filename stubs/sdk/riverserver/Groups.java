package riverserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import msg.Accounts.AccountGetTeams;
import msg.ChatGroups.GroupsAddUser;
import msg.ChatGroups.GroupsCreate;
import msg.ChatGroups.GroupsDeleteUser;
import msg.ChatGroups.GroupsEditTitle;
import msg.ChatGroups.GroupsGetFull;
import msg.ChatGroups.GroupsRemovePhoto;
import msg.ChatGroups.GroupsToggleAdmins;
import msg.ChatGroups.GroupsUpdateAdmin;
import msg.ChatLabels;
import msg.ChatMessagesActions;
import msg.Client.ClientGetTeamCounters;
import msg.Client.ClientTeamCounters;
import msg.CoreTypes;
import msg.Team;
import msg.Updates;

/**
 * Groups, teams and labels part of the server stand-in: groups with members, creator, admins and
 * photos; teams with members and admins; each user's labels per team and the messages they mark.
 */
final class Groups {
    private final Server server;
    private final Map<Long, CoreTypes.Group> groups = new HashMap<>();
    private final Map<Long, LinkedHashMap<Long, Integer>> participants = new HashMap<>();
    private final Map<Long, Long> creators = new HashMap<>();
    private final Map<Long, CoreTypes.Team> teams = new HashMap<>();
    private final Map<Long, LinkedHashMap<Long, Boolean>> teamMembers = new HashMap<>();
    private final Map<String, LinkedHashMap<Integer, CoreTypes.Label>> labels = new HashMap<>();
    private final Map<String, Set<Integer>> labelled = new LinkedHashMap<>();
    /** Group ids count down from -5001: the app takes non-positive peer ids for groups. */
    private long lastGroupID = -5000;
    private int lastLabelID;
    private long lastTeamID = 9000;

    Groups(Server s) {
        server = s;
        s.on(GroupsCreate.class, (r, q) -> {
            LinkedHashMap<Long, Integer> members = new LinkedHashMap<>();
            members.put(r.userID, CoreTypes.ParticipantType.ParticipantTypeCreator.getNumber());
            for (CoreTypes.InputUser user : q.getUsersList()) {
                members.put(invitable(r, Proto.num(user, "UserID")), 0);
            }
            long groupID = --lastGroupID;
            groups.put(groupID, Proto.of(CoreTypes.Group.class).set("ID", groupID).set("TeamID", r.teamID).set("Title", q.getTitle())
                    .set("CreatedOn", Server.now()).build());
            creators.put(groupID, r.userID);
            participants.put(groupID, members);
            server.messages.action(r, groupID, 2, Proto.empty(ChatMessagesActions.MessageActionGroupCreated.class));
            return group(groupID, r.userID);
        });
        s.on(GroupsAddUser.class, (r, q) -> {
            canManage(r, q.getGroupID());
            participants.get(q.getGroupID()).putIfAbsent(invitable(r, Proto.num(q.getUser(), "UserID")), 0);
            server.messages.action(r, q.getGroupID(), 3, Proto.of(ChatMessagesActions.MessageActionGroupAddUser.class)
                    .add("UserIDs", Proto.num(q.getUser(), "UserID")).build());
            return Server.ok();
        });
        s.on(GroupsDeleteUser.class, (r, q) -> {
            if (Proto.num(q.getUser(), "UserID") != r.userID) {
                canManage(r, q.getGroupID());
            }
            server.messages.action(r, q.getGroupID(), 5, Proto.of(ChatMessagesActions.MessageActionGroupDeleteUser.class)
                    .add("UserIDs", Proto.num(q.getUser(), "UserID")).build());
            participants.get(q.getGroupID()).remove(Proto.num(q.getUser(), "UserID"));
            return Server.ok();
        });
        s.on(GroupsEditTitle.class, (r, q) -> {
            canManage(r, q.getGroupID());
            groups.put(q.getGroupID(), Proto.copy(groups.get(q.getGroupID())).set("Title", q.getTitle()).set("EditedOn", Server.now()).build());
            server.messages.action(r, q.getGroupID(), 6, Proto.of(ChatMessagesActions.MessageActionGroupTitleChanged.class)
                    .set("GroupTitle", q.getTitle()).build());
            return Server.ok();
        });
        s.on(GroupsGetFull.class, (r, q) -> {
            member(r, q.getGroupID());
            Proto<CoreTypes.GroupFull> full = Proto.of(CoreTypes.GroupFull.class).set("Group", group(q.getGroupID(), r.userID));
            for (Map.Entry<Long, Integer> p : participants.get(q.getGroupID()).entrySet()) {
                CoreTypes.User user = server.contacts.user(r.userID, p.getKey());
                full.add("Users", user).add("Participants", Proto.of(CoreTypes.GroupParticipant.class).set("UserID", user.getID())
                        .set("FirstName", user.getFirstName()).set("LastName", user.getLastName()).set("Username", user.getUsername())
                        .set("AccessHash", user.getAccessHash()).set("Photo", user.getPhoto()).set("Type", p.getValue()));
            }
            CoreTypes.Group group = groups.get(q.getGroupID());
            if ((Proto.get(group, "Photo") != null)) {
                full.add("PhotoGallery", group.getPhoto());
            }
            return full.build();
        });
        s.on(GroupsToggleAdmins.class, (r, q) -> {
            creator(r, Proto.num(q, "GroupID"));
            Proto<CoreTypes.Group> group = Proto.copy(groups.get(Proto.num(q, "GroupID"))).clear("Flags");
            if (Proto.<Boolean>get(q, "AdminEnabled")) {
                group.add("Flags", CoreTypes.GroupFlags.GroupFlagsAdminsEnabled.getNumber());
            }
            groups.put(Proto.num(q, "GroupID"), group.build());
            adminsChanged(r, Proto.num(q, "GroupID"), Proto.<Boolean>get(q, "AdminEnabled"));
            return Server.ok();
        });
        s.on(GroupsUpdateAdmin.class, (r, q) -> {
            creator(r, Proto.num(q, "GroupID"));
            long userID = Proto.num(q.getUser(), "UserID");
            if (!participants.get(Proto.num(q, "GroupID")).containsKey(userID) || userID == creators.get(Proto.num(q, "GroupID"))) {
                throw new Server.Error("E01", "USER_ID");
            }
            participants.get(Proto.num(q, "GroupID")).put(userID, Proto.<Boolean>get(q, "Admin") ? CoreTypes.ParticipantType.ParticipantTypeAdmin.getNumber() : 0);
            adminsChanged(r, Proto.num(q, "GroupID"), adminsEnabled(Proto.num(q, "GroupID")));
            return Server.ok();
        });
        s.on(GroupsRemovePhoto.class, (r, q) -> {
            canManage(r, Proto.num(q, "GroupID"));
            setPhoto(r, Proto.num(q, "GroupID"), Proto.empty(CoreTypes.GroupPhoto.class));
            return Server.ok();
        });
        s.on(AccountGetTeams.class, (r, q) -> {
            Proto<Team.TeamsMany> many = Proto.of(Team.TeamsMany.class);
            for (CoreTypes.Team team : teams.values()) {
                if (teamMembers.get(team.getID()).containsKey(r.userID)) {
                    many.add("Teams", team(team.getID(), r.userID));
                }
            }
            return many.add("Users", server.accounts.user(r.userID)).build();
        });
        s.on(Team.TeamListMembers.class, (r, q) -> {
            Proto<Team.TeamMembers> list = Proto.of(Team.TeamMembers.class);
            for (Map.Entry<Long, Boolean> m : teamMembers(r, Proto.num(q, "TeamID")).entrySet()) {
                CoreTypes.User user = server.contacts.user(r.userID, m.getKey());
                list.add("Members", Proto.of(Team.TeamMember.class).set("UserID", m.getKey()).set("Admin", m.getValue()).set("User", user)).add("Users", user);
            }
            return list.build();
        });
        s.on(Team.TeamAddMember.class, (r, q) -> {
            LinkedHashMap<Long, Boolean> members = teamAdmin(r, q.getTeamID());
            CoreTypes.User user = Server.check(server.accounts.user(q.getUserID()), "E01", "USER_ID");
            members.put(q.getUserID(), q.getManager());
            for (long member : members.keySet()) {
                server.update(member, r.session, Proto.of(Updates.UpdateTeamMemberAdded.class).set("TeamID", q.getTeamID()).set("AdderID", r.userID)
                        .set("User", user).build(), Collections.singletonList(q.getUserID()), new ArrayList<>());
            }
            server.update(q.getUserID(), null, Proto.of(Updates.UpdateTeamCreated.class).set("Team", team(q.getTeamID(), q.getUserID())).build());
            return Server.ok();
        });
        s.on(Team.TeamRemoveMember.class, (r, q) -> {
            LinkedHashMap<Long, Boolean> members = teamAdmin(r, q.getTeamID());
            if (Proto.num(teams.get(q.getTeamID()), "CreatorID") == q.getUserID()) {
                throw new Server.Error("E01", "USER_ID");
            }
            for (long member : members.keySet()) {
                server.update(member, r.session, Proto.of(Updates.UpdateTeamMemberRemoved.class).set("TeamID", q.getTeamID())
                        .set("RemoverID", r.userID).set("UserID", q.getUserID()).build());
            }
            members.remove(q.getUserID());
            return Server.ok();
        });
        s.on(Team.TeamPromote.class, (r, q) -> setTeamAdmin(r, Proto.num(q, "TeamID"), Proto.num(q, "UserID"), true));
        s.on(Team.TeamDemote.class, (r, q) -> setTeamAdmin(r, q.getTeamID(), q.getUserID(), false));
        s.on(Team.TeamEdit.class, (r, q) -> {
            LinkedHashMap<Long, Boolean> members = teamAdmin(r, q.getTeamID());
            teams.put(q.getTeamID(), Proto.copy(teams.get(q.getTeamID())).set("Name", q.getName()).build());
            for (long member : members.keySet()) {
                server.update(member, r.session, Proto.of(Updates.UpdateTeam.class).set("TeamID", q.getTeamID()).set("Name", q.getName()).build());
            }
            return Server.ok();
        });
        s.on(ClientGetTeamCounters.class, (r, q) -> Proto.of(ClientTeamCounters.class)
                .set("UnreadCount", server.messages.unreadCount(r.userID, q.getTeam().getID())).build());
        s.on(ChatLabels.LabelsGet.class, (r, q) ->
                Proto.of(CoreTypes.LabelsMany.class).addAll("Labels", labels(r).values()).set("Empty", labels(r).isEmpty()).build());
        s.on(ChatLabels.LabelsCreate.class, (r, q) -> {
            checkName(r, q.getName(), 0);
            CoreTypes.Label label = Proto.of(CoreTypes.Label.class).set("ID", ++lastLabelID).set("Name", q.getName()).set("Colour", q.getColour()).build();
            labels(r).put(label.getID(), label);
            labelsChanged(r);
            return label;
        });
        s.on(ChatLabels.LabelsEdit.class, (r, q) -> {
            CoreTypes.Label label = Server.check(labels(r).get((int) Proto.num(q, "LabelID")), "E03", "LABEL");
            checkName(r, q.getName(), (int) Proto.num(q, "LabelID"));
            labels(r).put(label.getID(), Proto.copy(label).set("Name", q.getName()).set("Colour", q.getColour()).build());
            labelsChanged(r);
            return Server.ok();
        });
        s.on(ChatLabels.LabelsDelete.class, (r, q) -> {
            labels(r).keySet().removeAll(q.getLabelIDsList());
            for (Set<Integer> ids : labelled.values()) {
                ids.removeAll(q.getLabelIDsList());
            }
            labelsChanged(r);
            return Server.ok();
        });
        s.on(ChatLabels.LabelsAddToMessage.class, (r, q) -> label(r, q.getPeer(), q.getLabelIDsList(), q.getMessageIDsList(), true));
        s.on(ChatLabels.LabelsRemoveFromMessage.class, (r, q) -> label(r, q.getPeer(), q.getLabelIDsList(), q.getMessageIDsList(), false));
        s.on(ChatLabels.LabelsListItems.class, (r, q) -> {
            Server.check(labels(r).get((int) Proto.num(q, "LabelID")), "E03", "LABEL");
            List<CoreTypes.UserMessage> found = new ArrayList<>();
            String prefix = r.userID + "/" + r.teamID + "/";
            for (Map.Entry<String, Set<Integer>> e : labelled.entrySet()) {
                String[] key = e.getKey().substring(Math.min(prefix.length(), e.getKey().length())).split("#");
                long id = key.length == 2 ? Long.parseLong(key[1]) : 0;
                if (e.getKey().startsWith(prefix) && e.getValue().contains((int) Proto.num(q, "LabelID"))
                        && (Proto.num(q, "MaxID") == 0 || id <= Proto.num(q, "MaxID")) && id >= Proto.num(q, "MinID") && found.size() < Server.limit(q)) {
                    CoreTypes.UserMessage m = server.messages.message(key[0], id, r.userID);
                    if (m != null) {
                        found.add(m);
                    }
                }
            }
            msg.ChatMessages.MessagesMany names = server.messages.many(r, found);
            return Proto.of(ChatLabels.LabelItems.class).addAll("Messages", found).addAll("Users", names.getUsersList())
                    .addAll("Groups", names.getGroupsList()).build();
        });
    }

    /** A team made outside the app (see Workspace), administered by its creator. */
    CoreTypes.Team createTeam(String name, long creatorID) {
        CoreTypes.Team team = Proto.of(CoreTypes.Team.class).set("ID", ++lastTeamID).set("Name", name).set("CreatorID", creatorID)
                .set("AccessHash", server.random.nextLong() & Long.MAX_VALUE).build();
        teams.put(team.getID(), team);
        teamMembers.put(team.getID(), new LinkedHashMap<>(Collections.singletonMap(creatorID, true)));
        server.update(creatorID, null, Proto.of(Updates.UpdateTeamCreated.class).set("Team", team(team.getID(), creatorID)).build());
        return team(team.getID(), creatorID);
    }

    /** The team as user sees it: its flags say whether user created or administers it. */
    private CoreTypes.Team team(long teamID, long user) {
        Proto<CoreTypes.Team> team = Proto.copy(teams.get(teamID));
        if (Proto.num(teams.get(teamID), "CreatorID") == user) {
            team.add("Flags", CoreTypes.TeamFlags.TeamFlagsCreator);
        } else if (teamMembers.get(teamID).getOrDefault(user, false)) {
            team.add("Flags", CoreTypes.TeamFlags.TeamFlagsAdmin);
        }
        return team.build();
    }

    /** The group as user sees it: its flags say whether user created it, administers it, or left it. */
    CoreTypes.Group group(long groupID, long user) {
        Proto<CoreTypes.Group> group = Proto.copy(groups.get(groupID)).set("Participants", participants.get(groupID).size());
        Integer type = participants.get(groupID).get(user);
        if (type == null) {
            group.add("Flags", CoreTypes.GroupFlags.GroupFlagsNonParticipant.getNumber());
        } else if (type == CoreTypes.ParticipantType.ParticipantTypeCreator.getNumber()) {
            group.add("Flags", CoreTypes.GroupFlags.GroupFlagsCreator.getNumber());
        } else if (type == CoreTypes.ParticipantType.ParticipantTypeAdmin.getNumber()) {
            group.add("Flags", CoreTypes.GroupFlags.GroupFlagsAdmin.getNumber());
        }
        return group.build();
    }

    long[] members(long groupID) {
        long[] users = new long[participants.get(groupID).size()];
        int i = 0;
        for (long user : participants.get(groupID).keySet()) {
            users[i++] = user;
        }
        return users;
    }

    boolean isMember(long groupID, long user) {
        return participants.containsKey(groupID) && participants.get(groupID).containsKey(user);
    }

    long teamOf(long groupID) {
        return Proto.num(groups.get(groupID), "TeamID");
    }

    /** The user's groups in the request's team whose title contains text. */
    List<CoreTypes.Group> search(Server.Request r, String text) {
        List<CoreTypes.Group> found = new ArrayList<>();
        for (CoreTypes.Group group : groups.values()) {
            if (!text.isEmpty() && Proto.num(group, "TeamID") == r.teamID && isMember(group.getID(), r.userID)
                    && group.getTitle().toLowerCase().contains(text)) {
                found.add(group(group.getID(), r.userID));
            }
        }
        return found;
    }

    void setPhoto(Server.Request r, long groupID, CoreTypes.GroupPhoto photo) {
        groups.put(groupID, Proto.copy(groups.get(groupID)).set("Photo", photo).build());
        server.messages.action(r, groupID, 8, Proto.of(ChatMessagesActions.MessageActionGroupPhotoChanged.class).set("Photo", photo).build());
        for (long member : members(groupID)) {
            server.update(member, null, Proto.of(Updates.UpdateGroupPhoto.class).set("GroupID", groupID).set("Photo", photo)
                    .set("PhotoID", photo.getPhotoID()).build(), new ArrayList<>(), Collections.singletonList(groupID));
        }
    }

    /** A user whose privacy lets the requester add it to groups. */
    private long invitable(Server.Request r, long userID) throws Server.Error {
        if (server.accounts.user(userID) == null || !server.accounts.allows(userID, CoreTypes.PrivacyKey.PrivacyKeyChatInvite, r.userID)) {
            throw new Server.Error("E07", "USER_ID");
        }
        return userID;
    }

    private void member(Server.Request r, long groupID) throws Server.Error {
        if (!isMember(groupID, r.userID)) {
            throw new Server.Error("E03", "GROUP");
        }
    }

    private void creator(Server.Request r, long groupID) throws Server.Error {
        member(r, groupID);
        if (creators.get(groupID) != r.userID) {
            throw new Server.Error("E03", "ACCESS");
        }
    }

    /** Anyone manages a group until admins are enabled; then only the creator and admins. */
    void canManage(Server.Request r, long groupID) throws Server.Error {
        member(r, groupID);
        if (adminsEnabled(groupID) && participants.get(groupID).get(r.userID) == 0) {
            throw new Server.Error("E03", "ACCESS");
        }
    }

    private boolean adminsEnabled(long groupID) {
        return groups.get(groupID).getFlagsList().contains(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled.getNumber());
    }

    private void adminsChanged(Server.Request r, long groupID, boolean enabled) {
        for (long member : members(groupID)) {
            server.update(member, r.session, Proto.of(Updates.UpdateGroupAdmins.class).set("GroupID", groupID).set("AdminEnabled", enabled).build(),
                    new ArrayList<>(), Collections.singletonList(groupID));
        }
    }

    private LinkedHashMap<Long, Boolean> teamMembers(Server.Request r, long teamID) throws Server.Error {
        LinkedHashMap<Long, Boolean> members = teamMembers.get(teamID);
        if (members == null || !members.containsKey(r.userID)) {
            throw new Server.Error("E03", "TEAM");
        }
        return members;
    }

    private LinkedHashMap<Long, Boolean> teamAdmin(Server.Request r, long teamID) throws Server.Error {
        LinkedHashMap<Long, Boolean> members = teamMembers(r, teamID);
        if (!members.get(r.userID)) {
            throw new Server.Error("E03", "ACCESS");
        }
        return members;
    }

    private CoreTypes.Bool setTeamAdmin(Server.Request r, long teamID, long userID, boolean admin) throws Server.Error {
        LinkedHashMap<Long, Boolean> members = teamAdmin(r, teamID);
        if (!members.containsKey(userID) || Proto.num(teams.get(teamID), "CreatorID") == userID) {
            throw new Server.Error("E01", "USER_ID");
        }
        members.put(userID, admin);
        return Server.ok();
    }

    private LinkedHashMap<Integer, CoreTypes.Label> labels(Server.Request r) {
        return labels.computeIfAbsent(r.userID + "/" + r.teamID, k -> new LinkedHashMap<>());
    }

    private void checkName(Server.Request r, String name, int labelID) throws Server.Error {
        for (CoreTypes.Label label : labels(r).values()) {
            if (name.isEmpty() || label.getName().equalsIgnoreCase(name) && label.getID() != labelID) {
                throw new Server.Error("E01", "LABEL_NAME");
            }
        }
    }

    /** The user's labels on a message, by the key of its chat. */
    List<Integer> labelsOf(long user, long teamID, String chatKey, long messageID) {
        return new ArrayList<>(labelled.getOrDefault(user + "/" + teamID + "/" + chatKey + "#" + messageID, new LinkedHashSet<>()));
    }

    private CoreTypes.Bool label(Server.Request r, CoreTypes.InputPeer peer, List<Integer> labelIDs, List<Long> messageIDs, boolean add) throws Server.Error {
        String chatKey = server.messages.chatKey(r, peer);
        for (int labelID : labelIDs) {
            CoreTypes.Label label = Server.check(labels(r).get(labelID), "E03", "LABEL");
            int count = label.getCount();
            for (long id : messageIDs) {
                Set<Integer> ids = labelled.computeIfAbsent(r.userID + "/" + r.teamID + "/" + chatKey + "#" + id, k -> new LinkedHashSet<>());
                count += add ? (ids.add(labelID) ? 1 : 0) : (ids.remove(labelID) ? -1 : 0);
            }
            labels(r).put(labelID, Proto.copy(label).set("Count", count).build());
        }
        CoreTypes.Peer p = Proto.of(CoreTypes.Peer.class).set("ID", peer.getID()).set("Type", (int) Proto.num(peer, "Type")).set("AccessHash", peer.getAccessHash()).build();
        server.update(r.userID, r.session, add
                ? Proto.of(Updates.UpdateLabelItemsAdded.class).set("TeamID", r.teamID).set("Peer", p).addAll("LabelIDs", labelIDs).addAll("MessageIDs", messageIDs)
                .addAll("Labels", labels(r).values()).build()
                : Proto.of(Updates.UpdateLabelItemsRemoved.class).set("TeamID", r.teamID).set("Peer", p).addAll("LabelIDs", labelIDs).addAll("MessageIDs", messageIDs)
                .addAll("Labels", labels(r).values()).build());
        return Server.ok();
    }

    private void labelsChanged(Server.Request r) {
        server.update(r.userID, null, Proto.of(Updates.UpdateLabelSet.class).addAll("Labels", labels(r).values()).build());
    }
}
