package riverserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import msg.ChatBot;
import msg.ChatMessagesMarkups;
import msg.ChatMessagesMedias;
import msg.ChatWallpaper;
import msg.CoreTypes;
import msg.CoreTypes.InputPeer;
import msg.CoreTypes.UserMessage;

/**
 * Bots part of the server stand-in: the bot accounts every server has and what they answer.
 * "helperbot" echoes what it is sent, answers its commands with a reply keyboard, counts the
 * votes cast with its inline buttons and, as an inline bot, offers the query as text to send;
 * "gif" is the GIF keyboard's inline bot, finding by name the GIFs users sent or saved. Also the
 * wallpaper list.
 */
final class Bots {
    private static final long HELPER = 100;
    private static final long GIF = 101;
    private static final String[][] COMMANDS = {{"start", "Start the bot"}, {"help", "List the commands"},
            {"echo", "Repeat the text after it"}, {"menu", "Vote with inline buttons"}, {"roll", "Roll a die"}};
    private static final String[] VOTES = {"👍", "👎"};
    private static final int[] COLOURS = {0xFFB4D9A1, 0xFF9FC5E8, 0xFFF6D7A7, 0xFFD5C6E0};
    private final Server server;
    private final Map<Long, ChatMessagesMedias.Document> sentGifs = new LinkedHashMap<>();
    private final Map<Long, Query> queries = new HashMap<>();
    private final Map<String, Map<Long, String>> votes = new HashMap<>();

    /** An inline query's results, kept until the user sends one of them. */
    private record Query(long botID, List<ChatBot.BotInlineResult> results) {
    }

    Bots(Server s) {
        server = s;
        Proto<CoreTypes.BotInfo> helper = Proto.of(CoreTypes.BotInfo.class).set("UserID", HELPER).set("InlineQuery", true)
                .set("InlinePlaceHolder", "Text to send").set("Description", "I echo what you send me and answer the commands "
                        + "below. Type @helperbot and some text in any chat to send it styled.");
        for (String[] command : COMMANDS) {
            helper.add("BotCommands", Proto.of(CoreTypes.BotCommands.class).set("Command", command[0]).set("Description", command[1]));
        }
        account(HELPER, "Helper", "helperbot", helper);
        account(GIF, "GIF", "gif", Proto.of(CoreTypes.BotInfo.class).set("UserID", GIF).set("InlineQuery", true)
                .set("InlinePlaceHolder", "Search GIFs").set("Description", "I find by name the GIFs people sent or saved: "
                        + "type @gif and a name in any chat, or send me the name."));
        s.on(ChatBot.BotStart.class, (r, q) -> {
            bot(q.getBot().getID());
            server.messages.send(r, q.getBot(), text("/start" + (q.getStartParam().isEmpty() ? "" : " " + q.getStartParam())));
            return Server.ok();
        });
        // BotCommandsMany has no fields: the commands reach the app in the bot's BotInfo
        s.on(ChatBot.BotGetCommands.class, (r, q) -> {
            bot(q.getPeer().getID());
            return Proto.empty(ChatBot.BotCommandsMany.class);
        });
        s.on(ChatBot.BotGetCallbackAnswer.class, (r, q) -> {
            long botID = bot(q.getPeer().getID());
            String chatKey = server.messages.chatKey(r, q.getPeer());
            UserMessage m = server.messages.message(chatKey, Proto.num(q, "MessageID"), r.userID);
            String vote = Proto.<ByteString>get(q, "Data").toStringUtf8();
            if (m == null || m.getSenderID() != botID) {
                throw new Server.Error("E01", "MESSAGE_ID");
            }
            if (!List.of(VOTES).contains(vote)) {
                throw new Server.Error("E01", "DATA");
            }
            Map<Long, String> cast = votes.computeIfAbsent(chatKey + "/" + m.getID(), k -> new HashMap<>());
            cast.put(r.userID, vote);
            server.messages.edit(new Server.Request(botID, r.teamID), peer(r.userID), m.getID(), e -> e.set("Body", tally(cast)));
            return Proto.of(ChatBot.BotCallbackAnswer.class).set("Message", "You voted " + vote).build();
        });
        s.on(ChatBot.BotGetInlineResults.class, (r, q) -> {
            long botID = bot(Proto.num(q.getBot(), "UserID"));
            List<ChatBot.BotInlineResult> results = new ArrayList<>();
            if (botID == GIF) {
                for (ChatMessagesMedias.Document doc : gifs(q.getQuery())) {
                    ByteString media = Proto.of(ChatMessagesMedias.MediaDocument.class).set("Doc", doc).build().toByteString();
                    results.add(Proto.of(ChatBot.BotInlineResult.class).set("ID", String.valueOf(doc.getID())).set("Title", name(doc))
                            .set("Type", CoreTypes.MediaType.MediaTypeDocument).set("Message", Proto.of(ChatBot.BotInlineMessage.class).set("MediaData", media)).build());
                }
            } else if (!q.getQuery().isBlank()) {
                results.add(article("text", "Text", Proto.of(UserMessage.class).set("Body", q.getQuery())));
                results.add(article("upper", "Upper case", Proto.of(UserMessage.class).set("Body", q.getQuery().toUpperCase())));
                results.add(article("bold", "Bold", Proto.of(UserMessage.class).set("Body", q.getQuery()).add("Entities", Proto.of(CoreTypes.MessageEntity.class)
                        .set("Type", CoreTypes.MessageEntityType.MessageEntityTypeBold).set("Length", q.getQuery().length()))));
            }
            long queryID = server.random.nextLong() & Long.MAX_VALUE;
            queries.put(queryID, new Query(botID, results));
            return Proto.of(ChatBot.BotResults.class).set("QueryID", queryID).set("Gallery", botID == GIF).addAll("Results", results).build();
        });
        s.on(ChatBot.BotSendInlineResults.class, (r, q) -> {
            Query query = Server.check(queries.get(Proto.num(q, "QueryID")), "E01", "QUERY_ID");
            for (ChatBot.BotInlineResult result : query.results()) {
                if (result.getID().equals(q.getResultID())) {
                    ChatBot.BotInlineMessage chosen = result.getMessage();
                    Proto<UserMessage> m = Proto.of(UserMessage.class).set("Body", chosen.getBody()).addAll("Entities", chosen.getEntitiesList())
                            .set("ReplyTo", Proto.num(q, "ReplyTo")).set("ViaBotID", Proto.<Boolean>get(q, "HideVia") ? 0 : query.botID());
                    if (result.getType() == CoreTypes.MediaType.MediaTypeDocument) {
                        ChatMessagesMedias.MediaDocument doc = document(chosen.getMediaData());
                        Messages.document(m, doc.getDoc(), doc.getCaption(), doc.getEntitiesList());
                    }
                    server.messages.send(r, q.getPeer(), m);
                    return Server.ok();
                }
            }
            throw new Server.Error("E01", "RESULT_ID");
        });
        // plain colours, which the app takes as colour wallpapers (one with a document would have
        // to be downloaded, and the app downloads none)
        s.on(ChatWallpaper.WallPaperGet.class, (r, q) -> {
            List<ChatWallpaper.WallPaper> wallpapers = new ArrayList<>();
            for (int colour : COLOURS) {
                wallpapers.add(Proto.of(ChatWallpaper.WallPaper.class).set("ID", colour & 0xFFFFFFL)
                        .set("Settings", Proto.of(ChatWallpaper.WallPaperSettings.class).set("BackgroundColour", colour).set("Opacity", 1)).build());
            }
            return Proto.of(ChatWallpaper.WallPapersMany.class).addAll("WallPapers", wallpapers).set("Count", wallpapers.size())
                    .set("Crc32Hash", wallpapers.hashCode()).build();
        });
    }

    private void account(long id, String name, String username, Proto<CoreTypes.BotInfo> info) {
        server.accounts.users.put(id, Proto.of(CoreTypes.User.class).set("ID", id).set("AccessHash", server.random.nextLong() & Long.MAX_VALUE)
                .set("FirstName", name).set("Username", username).set("IsBot", true).set("BotInfo", info).build());
    }

    private boolean isBot(long userID) {
        CoreTypes.User user = server.accounts.user(userID);
        return user != null && user.getIsBot();
    }

    private long bot(long userID) throws Server.Error {
        if (!isBot(userID)) {
            throw new Server.Error("E01", "BOT");
        }
        return userID;
    }

    /** Told of every message stored: keeps the GIFs, and has a bot answer what a user sent it (peerID, 0 in groups). */
    void sent(Server.Request r, long peerID, UserMessage m) {
        if (Proto.num(m, "MediaCat") == CoreTypes.MediaCategory.MediaCategoryGif.getNumber()) {
            ChatMessagesMedias.Document doc = document(m.getMedia()).getDoc();
            sentGifs.put(doc.getID(), doc);
        }
        if (isBot(peerID) && !isBot(r.userID)) {
            server.later(() -> answer(new Server.Request(peerID, r.teamID), peer(r.userID), m));
        }
    }

    private void answer(Server.Request bot, InputPeer user, UserMessage m) {
        String body = m.getBody().trim();
        List<Proto<UserMessage>> replies = new ArrayList<>();
        if (bot.userID == GIF) {
            // it reads text only: a command gets its description, a name the newest GIF so named
            List<ChatMessagesMedias.Document> found = gifs(body);
            if (!body.isEmpty()) {
                replies.add(body.startsWith("/") ? text(server.accounts.user(GIF).getBotInfo().getDescription())
                        : !found.isEmpty() ? Messages.document(Proto.of(UserMessage.class), found.get(0), "", new ArrayList<>())
                        : text("No GIF is named like “" + body + "”."));
            }
        } else if (!body.startsWith("/")) {
            replies.add(keyboard(Proto.of(UserMessage.class).set("Body", m.getBody()).addAll("Entities", m.getEntitiesList())
                    .set("MediaType", Proto.num(m, "MediaType")).set("MediaCat", Proto.num(m, "MediaCat")).set("Media", m.getMedia())));
        } else {
            String command = body.split("\\s", 2)[0].substring(1).replace("@helperbot", "");
            String argument = body.contains(" ") ? body.substring(body.indexOf(' ') + 1).trim() : "";
            StringBuilder help = new StringBuilder();
            for (String[] c : COMMANDS) {
                help.append(help.length() == 0 ? "" : "\n").append('/').append(c[0]).append(" - ").append(c[1]);
            }
            switch (command) {
                case "start" -> {
                    replies.add(keyboard(text("Hello, " + server.accounts.user(user.getID()).getFirstName()
                            + "! I echo what you send me; /help lists the commands.")));
                    replies.add(menu());
                }
                case "help" -> replies.add(keyboard(text(help.toString())));
                case "echo" -> replies.add(keyboard(text(argument.isEmpty() ? "Send /echo and some text." : argument)));
                case "menu" -> replies.add(menu());
                case "roll" -> replies.add(keyboard(text("🎲 " + (1 + server.random.nextInt(6)))));
                default -> replies.add(keyboard(text("I don't know /" + command + "; /help lists the commands.")));
            }
        }
        try {
            for (Proto<UserMessage> reply : replies) {
                server.messages.send(bot, user, reply);
            }
        } catch (Server.Error e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text message whose /commands are marked as bot commands. */
    private static Proto<UserMessage> text(String body) {
        Proto<UserMessage> m = Proto.of(UserMessage.class).set("Body", body);
        Matcher command = Pattern.compile("(?<!\\S)/\\w+").matcher(body);
        while (command.find()) {
            m.add("Entities", Proto.of(CoreTypes.MessageEntity.class).set("Type", CoreTypes.MessageEntityType.MessageEntityTypeBotCommand)
                    .set("Offset", command.start()).set("Length", command.end() - command.start()));
        }
        return m;
    }

    /** The message with the bot's reply keyboard: its commands as buttons. */
    private static Proto<UserMessage> keyboard(Proto<UserMessage> m) {
        Proto<ChatMessagesMarkups.KeyboardButtonRow> row = Proto.of(ChatMessagesMarkups.KeyboardButtonRow.class);
        for (String command : new String[]{"/help", "/menu", "/roll"}) {
            row.add("Buttons", button(Proto.of(ChatMessagesMarkups.Button.class).set("Text", command).build()));
        }
        return markup(m, Proto.of(ChatMessagesMarkups.ReplyKeyboardMarkup.class).set("Resize", true).add("Rows", row).build());
    }

    /** A vote with an inline button for each choice. */
    private static Proto<UserMessage> menu() {
        Proto<ChatMessagesMarkups.KeyboardButtonRow> row = Proto.of(ChatMessagesMarkups.KeyboardButtonRow.class);
        for (String vote : VOTES) {
            row.add("Buttons", button(Proto.of(ChatMessagesMarkups.ButtonCallback.class).set("Text", vote).set("Data", ByteString.copyFromUtf8(vote)).build()));
        }
        return markup(Proto.of(UserMessage.class).set("Body", tally(new HashMap<>())),
                Proto.of(ChatMessagesMarkups.ReplyInlineMarkup.class).add("Rows", row).build());
    }

    private static String tally(Map<Long, String> cast) {
        StringBuilder text = new StringBuilder("Votes:");
        for (String vote : VOTES) {
            text.append(' ').append(vote).append(' ').append(cast.values().stream().filter(vote::equals).count());
        }
        return text.toString();
    }

    private static ChatMessagesMarkups.KeyboardButtonEnvelope button(MessageLite button) {
        return Proto.of(ChatMessagesMarkups.KeyboardButtonEnvelope.class).set("Constructor", Server.id(button)).set("Data", button.toByteString()).build();
    }

    private static Proto<UserMessage> markup(Proto<UserMessage> m, MessageLite markup) {
        return m.set("ReplyMarkup", Server.id(markup)).set("ReplyMarkupData", markup.toByteString());
    }

    private static ChatBot.BotInlineResult article(String id, String title, Proto<UserMessage> m) {
        UserMessage text = m.build();
        return Proto.of(ChatBot.BotInlineResult.class).set("ID", id).set("Title", title).set("Description", text.getBody())
                .set("Message", Proto.of(ChatBot.BotInlineMessage.class).set("Body", text.getBody()).addAll("Entities", text.getEntitiesList())).build();
    }

    /** The GIFs users sent or saved whose file name contains query, newest first. */
    private List<ChatMessagesMedias.Document> gifs(String query) {
        Map<Long, ChatMessagesMedias.Document> all = new LinkedHashMap<>(sentGifs);
        for (List<ChatMessagesMedias.MediaDocument> saved : server.messages.savedGifs.values()) {
            for (ChatMessagesMedias.MediaDocument gif : saved) {
                all.putIfAbsent(gif.getDoc().getID(), gif.getDoc());
            }
        }
        List<ChatMessagesMedias.Document> found = new ArrayList<>();
        for (ChatMessagesMedias.Document doc : all.values()) {
            if (!query.isBlank() && name(doc).toLowerCase().contains(query.trim().toLowerCase())) {
                found.add(0, doc);
            }
        }
        return found;
    }

    private static String name(ChatMessagesMedias.Document doc) {
        for (ChatMessagesMedias.DocumentAttribute attribute : doc.getAttributesList()) {
            if (attribute.getType() == ChatMessagesMedias.DocumentAttributeType.AttributeTypeFile) {
                return Proto.<String>get(document(ChatMessagesMedias.DocumentAttributeFile.class, attribute.getData()), "Filename");
            }
        }
        return "";
    }

    private static ChatMessagesMedias.MediaDocument document(ByteString media) {
        return document(ChatMessagesMedias.MediaDocument.class, media);
    }

    private static <T extends MessageLite> T document(Class<T> type, ByteString bytes) {
        try {
            return Proto.parse(type, bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user as a bot addresses it. */
    private InputPeer peer(long userID) {
        return Proto.of(InputPeer.class).set("ID", userID).set("Type", CoreTypes.PeerType.PeerUser)
                .set("AccessHash", server.accounts.user(userID).getAccessHash()).build();
    }
}
