package riverserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import msg.Accounts.AccountSetNotifySettings;
import msg.ChatGroups.GroupsGetReadHistoryStats;
import msg.ChatGroups.GroupsHistoryStats;
import msg.ChatGroups.ReadHistoryStat;
import msg.ChatMessages;
import msg.ChatMessages.MessagesMany;
import msg.ChatMessagesMedias;
import msg.Client;
import msg.ClientUpdates.ClientUpdateMessagesDeleted;
import msg.Contacts.ContactsGetTopPeers;
import msg.Contacts.ContactsResetTopPeer;
import msg.Contacts.ContactsTopPeers;
import msg.Contacts.TopPeer;
import msg.CoreTypes;
import msg.CoreTypes.InputPeer;
import msg.CoreTypes.UserMessage;
import msg.Gif;
import msg.Updates;

/**
 * Messages part of the server stand-in: chats (two users, or a group, within a team) with their
 * own message ids, dialogs per user, sending with pending messages, history, edit, delete,
 * forward, read state, typing, drafts, pins, reactions, saved GIFs, search, recent searches, top
 * peers and notification dismiss times. What users send bots goes on to Bots.
 */
final class Messages {
    static final List<String> REACTIONS = Arrays.asList("👍", "❤️", "😂", "😮", "😢", "🙏");
    private static final int USER = CoreTypes.PeerType.PeerUser.getNumber();
    private static final int GROUP = CoreTypes.PeerType.PeerGroup.getNumber();
    private final Server server;
    private final Map<String, Chat> chats = new HashMap<>();
    private final Map<String, DialogState> dialogs = new HashMap<>();
    final Map<Long, List<ChatMessagesMedias.MediaDocument>> savedGifs = new HashMap<>();
    private final Map<Long, LinkedHashMap<String, Client.ClientRecentSearch>> recent = new HashMap<>();
    private final Map<Long, Set<String>> topPeerResets = new HashMap<>();
    private final Map<Long, Map<String, Integer>> reactionsUsed = new HashMap<>();
    private final Map<Long, UserMessage> pendingMessages = new HashMap<>();

    /** A conversation: its messages with ids of its own, read marks, the pinned message, reactions. */
    private static final class Chat {
        final String key;
        final long teamID;
        final int peerType;
        final long groupID;
        final long[] users;
        final TreeMap<Long, UserMessage> messages = new TreeMap<>();
        final Map<Long, Long> readInbox = new HashMap<>();
        final Map<Long, Map<String, LinkedHashSet<Long>>> reactions = new HashMap<>();
        long lastID;
        long pinnedMessageID;

        Chat(String key, long teamID, int peerType, long groupID, long[] users) {
            this.key = key;
            this.teamID = teamID;
            this.peerType = peerType;
            this.groupID = groupID;
            this.users = users;
        }
    }

    /** One user's side of a chat. */
    private static final class DialogState {
        boolean pinned;
        long clearedTo;
        long dismissTime;
        CoreTypes.DraftMessage draft;
        CoreTypes.PeerNotifySettings notifySettings;
    }

    Messages(Server s) {
        server = s;
        s.on(ChatMessages.MessagesSend.class, (r, q) -> {
            Proto<UserMessage> m = Proto.of(UserMessage.class).set("Body", q.getBody()).addAll("Entities", Proto.<List<CoreTypes.MessageEntity>>get(q, "Entities")).set("ReplyTo", Proto.num(q, "ReplyTo"));
            return pending(r, q.getPeer(), m, Proto.<Boolean>get(q, "ClearDraft"), -server.nextID(), null);
        });
        s.on(ChatMessages.MessagesSendMedia.class, (r, q) -> {
            Proto<UserMessage> m = media(r, (int) Proto.num(q, "MediaType"), Proto.<ByteString>get(q, "MediaData")).set("ReplyTo", Proto.num(q, "ReplyTo"));
            return pending(r, q.getPeer(), m, Proto.<Boolean>get(q, "ClearDraft"), -server.nextID(), null);
        });
        s.on(ChatMessages.MessagesSendScreenShotNotification.class, (r, q) -> {
            send(r, q.getPeer(), Proto.of(UserMessage.class).set("MessageAction", 9)
                    .set("ReplyTo", Proto.num(q, "ReplyTo")));
            return Server.ok();
        });
        s.on(ChatMessages.MessagesGetHistory.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            List<UserMessage> list = new ArrayList<>();
            long maxID = Proto.num(q, "MaxID") == 0 ? Long.MAX_VALUE : Proto.num(q, "MaxID");
            long minID = Math.max(Proto.num(q, "MinID"), dialog(r, q.getPeer()).clearedTo);
            for (UserMessage m : (Proto.num(q, "MaxID") == 0 && Proto.num(q, "MinID") != 0 ? chat.messages.tailMap(minID, false).values()
                    : chat.messages.headMap(maxID, true).descendingMap().values())) {
                if (m.getID() <= minID && minID != 0 || list.size() >= Server.limit(q)) {
                    break;
                }
                list.add(view(chat, m, r.userID));
            }
            return many(r, list);
        });
        s.on(ChatMessages.MessagesGet.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            List<UserMessage> list = new ArrayList<>();
            for (long id : q.getMessagesIDsList()) {
                if (chat.messages.containsKey(id)) {
                    list.add(view(chat, chat.messages.get(id), r.userID));
                } else if (pendingMessages.containsKey(id) && pendingMessages.get(id).getSenderID() == r.userID) {
                    list.add(pendingMessages.get(id));
                }
            }
            return many(r, list);
        });
        s.on(ChatMessages.MessagesGetDialogs.class, (r, q) -> {
            List<CoreTypes.Dialog> all = new ArrayList<>();
            for (Chat chat : chats.values()) {
                for (long user : users(chat)) {
                    if (user == r.userID && chat.teamID == r.teamID && (chat.peerType == GROUP || !chat.messages.isEmpty())
                            && (!Proto.<Boolean>get(q, "ExcludePinned") || !dialog(r.userID, chat).pinned)) {
                        all.add(dialog(chat, r.userID));
                        break;
                    }
                }
            }
            all.sort((a, b) -> Long.compare(lastDate(b), lastDate(a)));
            List<CoreTypes.Dialog> page = all.subList(Math.min((int) Proto.num(q, "Offset"), all.size()),
                    Math.min(all.size(), (int) Proto.num(q, "Offset") + ((int) Proto.num(q, "Limit") == 0 ? all.size() : (int) Proto.num(q, "Limit"))));
            Proto<ChatMessages.MessagesDialogs> reply = Proto.of(ChatMessages.MessagesDialogs.class).set("Count", all.size()).addAll("Dialogs", page);
            List<UserMessage> tops = new ArrayList<>();
            for (CoreTypes.Dialog d : page) {
                Chat chat = chat(r.userID, r.teamID, d.getPeerID(), d.getPeerType());
                if (chat.messages.containsKey(d.getTopMessageID())) {
                    tops.add(view(chat, chat.messages.get(d.getTopMessageID()), r.userID));
                }
            }
            MessagesMany names = many(r, tops);
            return reply.addAll("Messages", tops).addAll("Users", names.getUsersList()).addAll("Groups", names.getGroupsList()).build();
        });
        s.on(ChatMessages.MessagesGetDialog.class, (r, q) -> dialog(chat(r, q.getPeer()), r.userID));
        s.on(ChatMessages.MessagesReadHistory.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            long maxID = Math.min(Proto.num(q, "MaxID"), chat.lastID);
            if (maxID > chat.readInbox.getOrDefault(r.userID, 0L)) {
                chat.readInbox.put(r.userID, maxID);
                for (long user : users(chat)) {
                    if (user == r.userID) {
                        server.update(user, r.session, Proto.of(Updates.UpdateReadHistoryInbox.class).set("TeamID", chat.teamID)
                                .set("Peer", peer(chat, user)).set("MaxID", maxID).build());
                    } else {
                        server.update(user, null, Proto.of(Updates.UpdateReadHistoryOutbox.class).set("TeamID", chat.teamID)
                                .set("Peer", peer(chat, user)).set("UserID", r.userID).set("MaxID", maxID).build());
                    }
                }
            }
            return Server.ok();
        });
        s.on(ChatMessages.MessagesReadContents.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            for (long id : q.getMessageIDsList()) {
                if (chat.messages.containsKey(id)) {
                    chat.messages.put(id, Proto.copy(chat.messages.get(id)).set("ContentRead", true).build());
                }
            }
            for (long user : users(chat)) {
                server.update(user, r.session, Proto.of(Updates.UpdateReadMessagesContents.class).set("TeamID", chat.teamID)
                        .set("Peer", peer(chat, user)).addAll("MessageIDs", q.getMessageIDsList()).build());
            }
            return Server.ok();
        });
        s.on(ChatMessages.MessagesEdit.class, (r, q) ->
                edit(r, q.getPeer(), Proto.num(q, "MessageID"), m -> m.set("Body", q.getBody()).clear("Entities").addAll("Entities", Proto.<List<CoreTypes.MessageEntity>>get(q, "Entities"))));
        s.on(ChatMessages.MessagesEditMedia.class, (r, q) -> edit(r, q.getPeer(), Proto.num(q, "MessageID"), m -> {
            try {
                ChatMessagesMedias.MediaDocument doc = Proto.parse(ChatMessagesMedias.MediaDocument.class, m.<ByteString>get("Media"));
                m.set("Media", Proto.copy(doc).set("Caption", q.getCaption()).clear("Entities").addAll("Entities", Proto.<List<CoreTypes.MessageEntity>>get(q, "Entities")).build().toByteString());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
        }));
        s.on(ChatMessages.MessagesDelete.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            delete(r, chat, q.getMessageIDsList());
            return Server.ok();
        });
        s.on(ChatMessages.MessagesClearHistory.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            long maxID = q.getMaxID() == 0 ? chat.lastID : q.getMaxID();
            if (q.getDelete()) {
                delete(r, chat, new ArrayList<>(chat.messages.headMap(maxID, true).keySet()));
            } else {
                dialog(r.userID, chat).clearedTo = maxID;
            }
            return Server.ok();
        });
        s.on(ChatMessages.MessagesForward.class, (r, q) -> {
            Chat from = chat(r, q.getFromPeer());
            for (long id : q.getMessageIDsList()) {
                UserMessage m = Server.check(from.messages.get(id), "E01", "MESSAGE_ID");
                send(r, q.getToPeer(), Proto.copy(m).clear("Reactions").clear("YourReactions").clear("LabelIDs").set("Fwd", true)
                        .set("FwdSenderID", m.getFwd() ? m.getFwdSenderID() : m.getSenderID()));
            }
            return Server.ok();
        });
        s.on(ChatMessages.MessagesSetTyping.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            for (long user : users(chat)) {
                if (user != r.userID) {
                    server.update(user, null, Proto.of(Updates.UpdateUserTyping.class).set("TeamID", chat.teamID).set("UserID", r.userID)
                            .set("PeerID", peer(chat, user).getID()).set("PeerType", chat.peerType).set("Action", (int) Proto.num(q, "Action")).build(),
                            Collections.singletonList(r.userID), new ArrayList<>());
                }
            }
            return Server.ok();
        });
        s.on(ChatMessages.MessagesToggleDialogPin.class, (r, q) -> {
            dialog(r, q.getPeer()).pinned = Proto.<Boolean>get(q, "Pin");
            server.update(r.userID, r.session, Proto.of(Updates.UpdateDialogPinned.class).set("TeamID", r.teamID)
                    .set("Peer", peer(q.getPeer())).set("Pinned", Proto.<Boolean>get(q, "Pin")).build());
            return Server.ok();
        });
        s.on(ChatMessages.MessagesTogglePin.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            chat.pinnedMessageID = Proto.num(q, "MessageID");
            for (long user : users(chat)) {
                server.update(user, r.session, Proto.of(Updates.UpdateMessagePinned.class).set("TeamID", chat.teamID)
                        .set("Peer", peer(chat, user)).set("MsgID", Proto.num(q, "MessageID")).build());
            }
            return Server.ok();
        });
        s.on(ChatMessages.MessagesSaveDraft.class, (r, q) -> {
            CoreTypes.DraftMessage draft = Proto.of(CoreTypes.DraftMessage.class).set("TeamID", r.teamID).set("PeerID", q.getPeer().getID())
                    .set("PeerType", (int) Proto.num(q.getPeer(), "Type")).set("Body", q.getBody()).addAll("Entities", Proto.<List<CoreTypes.MessageEntity>>get(q, "Entities"))
                    .set("ReplyTo", Proto.num(q, "ReplyTo")).set("EditedID", Proto.num(q, "EditedID")).set("Date", Server.now()).build();
            dialog(r, q.getPeer()).draft = draft;
            server.update(r.userID, r.session, Proto.of(Updates.UpdateDraftMessage.class).set("Message", draft).build());
            return Server.ok();
        });
        s.on(ChatMessages.MessagesClearDraft.class, (r, q) -> {
            dialog(r, q.getPeer()).draft = null;
            server.update(r.userID, r.session, Proto.of(Updates.UpdateDraftMessageCleared.class).set("TeamID", r.teamID).set("Peer", peer(q.getPeer())).build());
            return Server.ok();
        });
        s.on(ChatMessages.MessagesSendReaction.class, (r, q) -> {
            react(r, q.getPeer(), Proto.num(q, "MessageID"), Collections.singletonList(q.getReaction()), true);
            reactionsUsed.computeIfAbsent(r.userID, k -> new HashMap<>()).merge(q.getReaction(), 1, Integer::sum);
            return Server.ok();
        });
        s.on(ChatMessages.MessagesDeleteReaction.class, (r, q) -> {
            react(r, q.getPeer(), Proto.num(q, "MessageID"), q.getReactionsList(), false);
            return Server.ok();
        });
        s.on(ChatMessages.MessagesReadReaction.class, (r, q) -> {
            chat(r, q.getPeer());
            return Server.ok();
        });
        s.on(ChatMessages.MessagesGetReactionList.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            Proto<ChatMessages.MessagesReactionList> list = Proto.of(ChatMessages.MessagesReactionList.class).set("Modified", true);
            Set<Long> userIDs = new LinkedHashSet<>();
            for (Map.Entry<String, LinkedHashSet<Long>> e : chat.reactions.getOrDefault(Proto.num(q, "MessageID"), new HashMap<>()).entrySet()) {
                list.add("List", Proto.of(ChatMessages.ReactionList.class).set("Reaction", e.getKey()).addAll("UserIDs", e.getValue()));
                userIDs.addAll(e.getValue());
            }
            for (long id : userIDs) {
                list.add("Users", server.accounts.user(id));
            }
            return list.build();
        });
        s.on(Client.ClientGetFrequentReactions.class, (r, q) -> {
            List<String> list = new ArrayList<>(REACTIONS);
            Map<String, Integer> used = reactionsUsed.getOrDefault(r.userID, new HashMap<>());
            list.sort((a, b) -> used.getOrDefault(b, 0) - used.getOrDefault(a, 0));
            return Proto.of(Client.ClientFrequentReactions.class).addAll("Reactions", list).build();
        });
        s.on(GroupsGetReadHistoryStats.class, (r, q) -> {
            Chat chat = chat(r.userID, r.teamID, q.getGroupID(), GROUP);
            Proto<GroupsHistoryStats> stats = Proto.of(GroupsHistoryStats.class);
            for (Map.Entry<Long, Long> read : chat.readInbox.entrySet()) {
                stats.add("Stats", Proto.of(ReadHistoryStat.class).set("UserID", read.getKey()).set("MessageID", read.getValue()));
                stats.add("Users", server.accounts.user(read.getKey()));
            }
            return stats.build();
        });
        s.on(AccountSetNotifySettings.class, (r, q) -> {
            dialog(r, q.getPeer()).notifySettings = q.getSettings();
            return Server.ok();
        });
        s.on(Client.ClientDismissNotification.class, (r, q) -> {
            dialog(r, q.getPeer()).dismissTime = Proto.num(q, "Ts");
            return Server.ok();
        });
        s.on(Client.ClientGetNotificationDismissTime.class, (r, q) ->
                Proto.of(Client.ClientNotificationDismissTime.class).set("Ts", dialog(r, q.getPeer()).dismissTime).build());
        s.on(Client.ClientGlobalSearch.class, (r, q) -> {
            String text = q.getText().toLowerCase();
            List<UserMessage> found = new ArrayList<>();
            for (Chat chat : chats.values()) {
                if (chat.teamID != r.teamID || !member(chat, r.userID) || (Proto.get(q, "Peer") != null) && chat != chat(r, q.getPeer())) {
                    continue;
                }
                for (UserMessage m : chat.messages.descendingMap().values()) {
                    if (!text.isEmpty() && m.getBody().toLowerCase().contains(text) && (Proto.num(q, "SenderID") == 0 || m.getSenderID() == Proto.num(q, "SenderID"))
                            && found.size() < Server.limit(q)) {
                        found.add(view(chat, m, r.userID));
                    }
                }
            }
            MessagesMany names = many(r, found);
            Proto<Client.ClientSearchResult> result = Proto.of(Client.ClientSearchResult.class).addAll("Messages", found)
                    .addAll("Users", names.getUsersList()).addAll("Groups", names.getGroupsList());
            if (!(Proto.get(q, "Peer") != null)) {
                for (CoreTypes.User user : server.contacts.search(r.userID, text)) {
                    result.add("MatchedUsers", user);
                }
                for (CoreTypes.Group group : server.groups.search(r, text)) {
                    result.add("MatchedGroups", group);
                }
            }
            return result.build();
        });
        s.on(Client.ClientGetMediaHistory.class, (r, q) -> mediaHistory(r, q.getPeer(), (int) Proto.num(q, "Cat"), Proto.num(q, "MaxID"), Server.limit(q)));
        s.on(ChatMessages.MessagesGetMediaHistory.class, (r, q) -> mediaHistory(r, q.getPeer(), (int) Proto.num(q, "Cat"), Proto.num(q, "MaxID"), Server.limit(q)));
        s.on(Client.ClientGetLastBotKeyboard.class, (r, q) -> {
            Chat chat = chat(r, q.getPeer());
            for (UserMessage m : chat.messages.descendingMap().values()) {
                if (m.getSenderID() != r.userID && m.getReplyMarkup() != 0 && m.getReplyMarkup() != Server.id("ReplyInlineMarkup")) {
                    return view(chat, m, r.userID);
                }
            }
            throw new Server.Error("E01", "MESSAGE");
        });
        s.on(Client.ClientGetRecentSearch.class, (r, q) -> {
            Proto<Client.ClientRecentSearchMany> list = Proto.of(Client.ClientRecentSearchMany.class);
            List<Client.ClientRecentSearch> all = new ArrayList<>(recents(r).values());
            Collections.reverse(all);
            for (Client.ClientRecentSearch search : all) {
                list.add("RecentSearches", search);
                if (search.getPeer().getType() == GROUP) {
                    list.add("Groups", server.groups.group(search.getPeer().getID(), r.userID));
                } else {
                    list.add("Users", server.accounts.user(search.getPeer().getID()));
                }
            }
            return list.build();
        });
        s.on(Client.ClientPutRecentSearch.class, (r, q) -> {
            recents(r).remove(key(q.getPeer()));
            recents(r).put(key(q.getPeer()), Proto.of(Client.ClientRecentSearch.class).set("Peer", peer(q.getPeer())).set("Date", (int) Server.now()).build());
            return Server.ok();
        });
        s.on(Client.ClientRemoveRecentSearch.class, (r, q) -> {
            recents(r).remove(key(q.getPeer()));
            return Server.ok();
        });
        s.on(Client.ClientRemoveAllRecentSearches.class, (r, q) -> {
            recents(r).clear();
            return Server.ok();
        });
        s.on(ContactsGetTopPeers.class, (r, q) -> {
            // users, groups and forwards, by how often the user wrote to them; the app asks for no bot category
            long category = Proto.num(q, "Category");
            Map<String, Integer> counts = new HashMap<>();
            Map<String, CoreTypes.Peer> peers = new HashMap<>();
            for (Chat chat : chats.values()) {
                if (chat.teamID != r.teamID || !member(chat, r.userID) || category > 2 || (chat.peerType == GROUP) != (category == 1)) {
                    continue;
                }
                CoreTypes.Peer peer = peer(chat, r.userID);
                for (UserMessage m : chat.messages.values()) {
                    if (m.getSenderID() == r.userID && (category != 2 || m.getFwd())) {
                        counts.merge(key(peer), 1, Integer::sum);
                        peers.put(key(peer), peer);
                    }
                }
            }
            counts.keySet().removeAll(topPeerResets.getOrDefault(r.userID, new LinkedHashSet<>()));
            List<String> order = new ArrayList<>(counts.keySet());
            order.sort((a, b) -> counts.get(b) - counts.get(a));
            Proto<ContactsTopPeers> top = Proto.of(ContactsTopPeers.class).set("Category", category).set("Count", order.size());
            for (String k : order.subList(Math.min((int) Proto.num(q, "Offset"), order.size()), Math.min(order.size(), (int) Proto.num(q, "Offset") + (int) Proto.num(q, "Limit")))) {
                CoreTypes.Peer peer = peers.get(k);
                top.add("Peers", Proto.of(TopPeer.class).set("Peer", peer).set("TeamID", r.teamID).set("Rate", counts.get(k)).set("LastUpdate", Server.now()));
                if (peer.getType() == GROUP) {
                    top.add("Groups", server.groups.group(peer.getID(), r.userID));
                } else {
                    top.add("Users", server.accounts.user(peer.getID()));
                }
            }
            return top.build();
        });
        s.on(ContactsResetTopPeer.class, (r, q) -> {
            topPeerResets.computeIfAbsent(r.userID, k -> new LinkedHashSet<>()).add(key(q.getPeer()));
            return Server.ok();
        });
        s.on(Gif.GifGetSaved.class, (r, q) -> {
            List<ChatMessagesMedias.MediaDocument> gifs = savedGifs.getOrDefault(r.userID, new ArrayList<>());
            return Proto.of(Gif.SavedGifs.class).addAll("Docs", gifs).set("Hash", gifs.hashCode()).set("NotModified", (int) Proto.num(q, "Hash") == gifs.hashCode() && (int) Proto.num(q, "Hash") != 0).build();
        });
        s.on(Gif.GifSave.class, (r, q) -> {
            ChatMessagesMedias.Document doc = Server.check(server.files.document(q.getDoc().getID()), "E01", "DOCUMENT");
            List<ChatMessagesMedias.MediaDocument> gifs = savedGifs.computeIfAbsent(r.userID, k -> new ArrayList<>());
            gifs.removeIf(g -> g.getDoc().getID() == doc.getID());
            gifs.add(0, Proto.of(ChatMessagesMedias.MediaDocument.class).set("Doc", doc).build());
            return Server.ok();
        });
        s.on(Gif.GifDelete.class, (r, q) -> {
            savedGifs.getOrDefault(r.userID, new ArrayList<>()).removeIf(g -> g.getDoc().getID() == q.getDoc().getID());
            return Server.ok();
        });
        s.on(Gif.GifSearch.class, (r, q) -> Proto.empty(Gif.FoundGifs.class));
    }

    private LinkedHashMap<String, Client.ClientRecentSearch> recents(Server.Request r) {
        return recent.computeIfAbsent(r.userID, k -> new LinkedHashMap<>());
    }

    /**
     * Answers a send with a pending message at once, then sends it for real and replaces it; until
     * then MessagesGet finds it under its (negative) id.
     */
    Client.ClientPendingMessage pending(Server.Request r, InputPeer peer, Proto<UserMessage> m, boolean clearDraft, long pendingID, Files.Step beforeSend) {
        Client.ClientPendingMessage pending = Proto.of(Client.ClientPendingMessage.class).set("ID", pendingID).set("RequestID", -pendingID)
                .set("PeerID", peer.getID()).set("PeerType", (int) Proto.num(peer, "Type")).set("AccessHash", peer.getAccessHash()).set("SenderID", r.userID)
                .set("CreatedOn", Server.now()).set("ReplyTo", m.get("ReplyTo")).set("ClearDraft", clearDraft).set("TeamID", r.teamID)
                .set("TeamAccessHash", r.session.teamAccessHash).set("Body", m.get("Body")).addAll("Entities", m.get("Entities"))
                .set("MediaType", m.get("MediaType")).set("Media", m.get("Media")).build();
        pendingMessages.put(pendingID, Proto.copy(m.build()).set("ID", pendingID).set("PeerID", peer.getID()).set("PeerType", (int) Proto.num(peer, "Type"))
                .set("SenderID", r.userID).set("CreatedOn", Server.now()).set("TeamID", r.teamID).build());
        server.later(() -> {
            pendingMessages.remove(pendingID);
            try {
                if (beforeSend != null) {
                    beforeSend.run();
                }
                if (clearDraft) {
                    dialog(r, peer).draft = null;
                }
                send(r, peer, m);
                server.update(r.userID, null, Proto.of(ClientUpdateMessagesDeleted.class).set("PeerID", peer.getID()).add("MessageIDs", pendingID).build());
            } catch (Server.Error e) {
                server.update(r.userID, null, Proto.of(ClientUpdateMessagesDeleted.class).set("PeerID", peer.getID()).add("MessageIDs", pendingID).build());
            }
        });
        return pending;
    }

    /** Stores a message in the chat and hands it to every member as UpdateNewMessage. */
    UserMessage send(Server.Request r, InputPeer peer, Proto<UserMessage> builder) throws Server.Error {
        Chat chat = chat(r, peer);
        UserMessage m = builder.set("TeamID", chat.teamID).set("ID", ++chat.lastID).set("PeerID", peer.getID()).set("PeerType", chat.peerType)
                .set("SenderID", r.userID).set("CreatedOn", Server.now()).set("Inbox", false).build();
        chat.messages.put(m.getID(), m);
        chat.readInbox.put(r.userID, m.getID());
        for (long user : users(chat)) {
            dialog(user, chat).clearedTo = Math.min(dialog(user, chat).clearedTo, m.getID() - 1);
            server.update(user, null, Proto.of(Updates.UpdateNewMessage.class).set("Message", view(chat, m, user))
                    .set("Sender", server.accounts.user(r.userID)).set("AccessHash", peer.getAccessHash()).build(),
                    userIDs(chat), groupIDs(chat));
        }
        server.bots.sent(r, chat.peerType == USER ? peer.getID() : 0, m);
        return m;
    }

    /** A service message in a group (2 created, 3 users added, 5 user removed, 6 title, 8 photo). */
    void action(Server.Request r, long groupID, int action, com.google.protobuf.MessageLite data) {
        try {
            send(r, Proto.of(InputPeer.class).set("ID", groupID).set("Type", CoreTypes.PeerType.PeerGroup).build(),
                    Proto.of(UserMessage.class).set("MessageAction", action).set("MessageActionData", data.toByteString()));
        } catch (Server.Error e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored message for a send of media: contacts and locations as given, documents from the file store. */
    Proto<UserMessage> media(Server.Request r, int type, ByteString data) throws Server.Error {
        try {
            Proto<UserMessage> m = Proto.of(UserMessage.class);
            if (type == CoreTypes.InputMediaType.InputMediaTypeContact.getNumber()) {
                ChatMessagesMedias.InputMediaContact c = Proto.parse(ChatMessagesMedias.InputMediaContact.class, data);
                return m.set("MediaType", CoreTypes.MediaType.MediaTypeContact.getNumber()).set("MediaCat", CoreTypes.MediaCategory.MediaCategoryContact.getNumber())
                        .set("Media", Proto.of(ChatMessagesMedias.MediaContact.class).set("FirstName", c.getFirstName()).set("LastName", c.getLastName())
                                .set("Phone", c.getPhone()).set("VCard", c.getVCard()).build().toByteString());
            }
            if (type == CoreTypes.InputMediaType.InputMediaTypeGeoLocation.getNumber()) {
                ChatMessagesMedias.InputMediaGeoLocation g = Proto.parse(ChatMessagesMedias.InputMediaGeoLocation.class, data);
                return m.set("MediaType", CoreTypes.MediaType.MediaTypeGeoLocation.getNumber()).set("MediaCat", CoreTypes.MediaCategory.MediaCategoryLocation.getNumber())
                        .set("Media", Proto.of(ChatMessagesMedias.MediaGeoLocation.class).set("Lat", g.getLat()).set("Long", g.getLong())
                                .set("Caption", g.getCaption()).addAll("Entities", Proto.<List<CoreTypes.MessageEntity>>get(g, "Entities")).build().toByteString());
            }
            if (type == CoreTypes.InputMediaType.InputMediaTypeDocument.getNumber()) {
                ChatMessagesMedias.InputMediaDocument d = Proto.parse(ChatMessagesMedias.InputMediaDocument.class, data);
                ChatMessagesMedias.Document doc = Server.check(server.files.document(d.getDocument().getID()), "E01", "DOCUMENT");
                return document(m, doc, d.getCaption(), d.getEntitiesList());
            }
            throw new Server.Error("E01", "MEDIA_TYPE");
        } catch (InvalidProtocolBufferException e) {
            throw new Server.Error("E01", "MEDIA");
        }
    }

    static Proto<UserMessage> document(Proto<UserMessage> m, ChatMessagesMedias.Document doc, String caption, List<CoreTypes.MessageEntity> entities) {
        String mime = doc.getMimeType();
        boolean animated = doc.getAttributesList().stream().anyMatch(a -> a.getType() == ChatMessagesMedias.DocumentAttributeType.AttributeTypeAnimated);
        CoreTypes.MediaCategory cat = animated ? CoreTypes.MediaCategory.MediaCategoryGif
                : mime.startsWith("image/") || mime.startsWith("video/") ? CoreTypes.MediaCategory.MediaCategoryMedia
                : mime.equals("audio/ogg") ? CoreTypes.MediaCategory.MediaCategoryVoice
                : mime.startsWith("audio/") ? CoreTypes.MediaCategory.MediaCategoryAudio : CoreTypes.MediaCategory.MediaCategoryFile;
        return m.set("MediaType", CoreTypes.MediaType.MediaTypeDocument.getNumber()).set("MediaCat", cat.getNumber())
                .set("Media", Proto.of(ChatMessagesMedias.MediaDocument.class).set("Doc", doc).set("Caption", caption).addAll("Entities", entities).build().toByteString());
    }

    interface Edit {
        void apply(Proto<UserMessage> m);
    }

    CoreTypes.Bool edit(Server.Request r, InputPeer peer, long id, Edit edit) throws Server.Error {
        Chat chat = chat(r, peer);
        UserMessage m = Server.check(chat.messages.get(id), "E01", "MESSAGE_ID");
        if (m.getSenderID() != r.userID) {
            throw new Server.Error("E03", "MESSAGE");
        }
        Proto<UserMessage> builder = Proto.copy(m).set("EditedOn", Server.now());
        edit.apply(builder);
        chat.messages.put(id, builder.build());
        for (long user : users(chat)) {
            server.update(user, null, Proto.of(Updates.UpdateMessageEdited.class).set("Message", view(chat, chat.messages.get(id), user)).build(),
                    userIDs(chat), groupIDs(chat));
        }
        return Server.ok();
    }

    private void delete(Server.Request r, Chat chat, List<Long> ids) {
        chat.messages.keySet().removeAll(ids);
        for (long user : users(chat)) {
            server.update(user, r.session, Proto.of(Updates.UpdateMessagesDeleted.class).set("TeamID", chat.teamID)
                    .set("Peer", peer(chat, user)).addAll("MessageIDs", ids).build());
        }
    }

    private void react(Server.Request r, InputPeer peer, long id, List<String> reactions, boolean add) throws Server.Error {
        Chat chat = chat(r, peer);
        Server.check(chat.messages.get(id), "E01", "MESSAGE_ID");
        Map<String, LinkedHashSet<Long>> byReaction = chat.reactions.computeIfAbsent(id, k -> new LinkedHashMap<>());
        for (String reaction : reactions) {
            if (add) {
                byReaction.computeIfAbsent(reaction, k -> new LinkedHashSet<>()).add(r.userID);
            } else if (byReaction.containsKey(reaction)) {
                byReaction.get(reaction).remove(r.userID);
            }
        }
        byReaction.values().removeIf(Set::isEmpty);
        for (long user : users(chat)) {
            UserMessage m = view(chat, chat.messages.get(id), user);
            server.update(user, null, Proto.of(Updates.UpdateReaction.class).set("TeamID", chat.teamID).set("Peer", peer(chat, user))
                    .set("MessageID", id).addAll("Counter", m.getReactionsList()).addAll("YourReactions", m.getYourReactionsList())
                    .set("Sender", server.accounts.user(r.userID)).set("Reaction", reactions.isEmpty() ? "" : reactions.get(0)).build());
        }
    }

    private MessagesMany mediaHistory(Server.Request r, InputPeer peer, int cat, long maxID, int limit) throws Server.Error {
        Chat chat = chat(r, peer);
        List<UserMessage> list = new ArrayList<>();
        for (UserMessage m : chat.messages.headMap(maxID == 0 ? Long.MAX_VALUE : maxID, true).descendingMap().values()) {
            if (Proto.num(m, "MediaCat") == cat && list.size() < limit && m.getID() > dialog(r, peer).clearedTo) {
                list.add(view(chat, m, r.userID));
            }
        }
        return many(r, list);
    }

    /** Messages with the users and groups they name. */
    MessagesMany many(Server.Request r, List<UserMessage> list) {
        Set<Long> userIDs = new LinkedHashSet<>();
        Set<Long> groupIDs = new LinkedHashSet<>();
        for (UserMessage m : list) {
            userIDs.add(m.getSenderID());
            if (m.getFwdSenderID() != 0) {
                userIDs.add(m.getFwdSenderID());
            }
            if (m.getPeerType() == GROUP) {
                groupIDs.add(m.getPeerID());
            } else {
                userIDs.add(m.getPeerID());
            }
        }
        Proto<MessagesMany> many = Proto.of(MessagesMany.class).addAll("Messages", list).set("Empty", list.isEmpty()).set("Continuous", true);
        for (long id : userIDs) {
            many.add("Users", server.accounts.user(id));
        }
        for (long id : groupIDs) {
            many.add("Groups", server.groups.group(id, r.userID));
        }
        return many.build();
    }

    /** The message as user sees it: the peer is the other side, inbox if someone else sent it, its own reactions and labels. */
    private UserMessage view(Chat chat, UserMessage m, long user) {
        Proto<UserMessage> v = Proto.copy(m).set("Inbox", m.getSenderID() != user).clear("Reactions").clear("YourReactions")
                .clear("LabelIDs").addAll("LabelIDs", server.groups.labelsOf(user, chat.teamID, chat.key, m.getID()));
        if (chat.peerType == USER) {
            v.set("PeerID", peer(chat, user).getID());
        }
        for (Map.Entry<String, LinkedHashSet<Long>> e : chat.reactions.getOrDefault(m.getID(), new HashMap<>()).entrySet()) {
            v.add("Reactions", Proto.of(CoreTypes.ReactionCounter.class).set("Reaction", e.getKey()).set("Total", e.getValue().size()));
            if (e.getValue().contains(user)) {
                v.add("YourReactions", e.getKey());
            }
        }
        return v.build();
    }

    private CoreTypes.Dialog dialog(Chat chat, long user) {
        DialogState state = dialog(user, chat);
        CoreTypes.Peer peer = peer(chat, user);
        long read = chat.readInbox.getOrDefault(user, 0L);
        long readOut = 0;
        int unread = 0;
        int mentioned = 0;
        for (Map.Entry<Long, Long> other : chat.readInbox.entrySet()) {
            if (other.getKey() != user) {
                readOut = Math.max(readOut, other.getValue());
            }
        }
        for (UserMessage m : chat.messages.tailMap(Math.max(read, state.clearedTo), false).values()) {
            if (m.getSenderID() != user) {
                unread++;
                for (CoreTypes.MessageEntity e : m.getEntitiesList()) {
                    mentioned += e.getUserID() == user ? 1 : 0;
                }
            }
        }
        Proto<CoreTypes.Dialog> d = Proto.of(CoreTypes.Dialog.class).set("TeamID", chat.teamID).set("PeerID", peer.getID()).set("PeerType", chat.peerType)
                .set("AccessHash", peer.getAccessHash()).set("TopMessageID", chat.messages.isEmpty() || chat.messages.lastKey() <= state.clearedTo ? 0 : chat.messages.lastKey())
                .set("ReadInboxMaxID", read).set("ReadOutboxMaxID", readOut).set("UnreadCount", unread).set("MentionedCount", mentioned)
                .set("Pinned", state.pinned).set("PinnedMessageID", chat.pinnedMessageID);
        if (state.draft != null) {
            d.set("Draft", state.draft);
        }
        if (state.notifySettings != null) {
            d.set("NotifySettings", state.notifySettings);
        }
        return d.build();
    }

    private long lastDate(CoreTypes.Dialog d) {
        return d.getPinned() ? Long.MAX_VALUE : d.getTopMessageID();
    }

    long topMessageID(Session session, long peerID, int peerType) {
        synchronized (server) {
            Chat chat = chat(session.userID(), session.teamID, peerID, peerType);
            return chat.messages.isEmpty() ? 0 : chat.messages.lastKey();
        }
    }

    boolean isGifSaved(Session session, long fileID, int clusterID) {
        synchronized (server) {
            for (ChatMessagesMedias.MediaDocument gif : savedGifs.getOrDefault(session.userID(), new ArrayList<>())) {
                if (gif.getDoc().getID() == fileID && gif.getDoc().getClusterID() == clusterID) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Unread messages of the user in a team, for the team counters. */
    long unreadCount(long user, long teamID) {
        long count = 0;
        for (Chat chat : chats.values()) {
            if (chat.teamID == teamID && member(chat, user)) {
                count += dialog(chat, user).getUnreadCount();
            }
        }
        return count;
    }

    String chatKey(Server.Request r, InputPeer peer) throws Server.Error {
        return chat(r, peer).key;
    }

    /** A message by chat key and id as user sees it, or null once deleted. */
    UserMessage message(String chatKey, long id, long user) {
        Chat chat = chats.get(chatKey);
        UserMessage m = chat == null ? null : chat.messages.get(id);
        return m == null ? null : view(chat, m, user);
    }

    private Chat chat(Server.Request r, InputPeer peer) throws Server.Error {
        if ((int) Proto.num(peer, "Type") == GROUP && !server.groups.isMember(peer.getID(), r.userID)) {
            throw new Server.Error("E03", "GROUP");
        }
        if ((int) Proto.num(peer, "Type") == USER && server.accounts.user(peer.getID()) == null) {
            throw new Server.Error("E01", "USER_ID");
        }
        return chat(r.userID, r.teamID, peer.getID(), (int) Proto.num(peer, "Type"));
    }

    private Chat chat(long user, long teamID, long peerID, int peerType) {
        String key = peerType == GROUP ? "g" + peerID : teamID + "u" + Math.min(user, peerID) + ":" + Math.max(user, peerID);
        return chats.computeIfAbsent(key, k -> peerType == GROUP ? new Chat(k, server.groups.teamOf(peerID), GROUP, peerID, null)
                : new Chat(k, teamID, USER, 0, user == peerID ? new long[]{user} : new long[]{user, peerID}));
    }

    /** A group chat's users are the group's members. */
    private long[] users(Chat chat) {
        return chat.peerType == GROUP ? server.groups.members(chat.groupID) : chat.users;
    }

    private boolean member(Chat chat, long user) {
        for (long u : users(chat)) {
            if (u == user) {
                return true;
            }
        }
        return false;
    }

    private DialogState dialog(Server.Request r, InputPeer peer) throws Server.Error {
        return dialog(r.userID, chat(r, peer));
    }

    private DialogState dialog(long user, Chat chat) {
        return dialogs.computeIfAbsent(user + "/" + chat.key, k -> new DialogState());
    }

    /** The chat's peer as user sees it. */
    private CoreTypes.Peer peer(Chat chat, long user) {
        if (chat.peerType == GROUP) {
            return Proto.of(CoreTypes.Peer.class).set("ID", chat.groupID).set("Type", GROUP).build();
        }
        long other = users(chat).length == 1 ? user : users(chat)[0] == user ? users(chat)[1] : users(chat)[0];
        return Proto.of(CoreTypes.Peer.class).set("ID", other).set("Type", USER).set("AccessHash", server.accounts.user(other).getAccessHash()).build();
    }

    private static CoreTypes.Peer peer(InputPeer peer) {
        return Proto.of(CoreTypes.Peer.class).set("ID", peer.getID()).set("Type", (int) Proto.num(peer, "Type")).set("AccessHash", peer.getAccessHash()).build();
    }

    private static String key(CoreTypes.Peer peer) {
        return peer.getType() + ":" + peer.getID();
    }

    private static String key(InputPeer peer) {
        return (int) Proto.num(peer, "Type") + ":" + peer.getID();
    }

    private List<Long> userIDs(Chat chat) {
        List<Long> list = new ArrayList<>();
        for (long user : users(chat)) {
            list.add(user);
        }
        return list;
    }

    private List<Long> groupIDs(Chat chat) {
        return chat.peerType == GROUP ? Collections.singletonList(chat.groupID) : new ArrayList<>();
    }
}
