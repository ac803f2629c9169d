package riverserver;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

import msg.CoreTypes;
import rony.Msg;
import sylador.RequestDelegate;
import sylador.RiverConnection;

/**
 * The River server and native SDK stand-in, in process: state shared by every River object in the
 * JVM, one handler per request constructor (registered by the area classes), replies as
 * MessageEnvelopes on a worker thread, and updates to the other sessions as UpdateContainers.
 */
final class Server {
    static final String TAG = "RiverServer";
    private static final Server instance = new Server();

    final CopyOnWriteArrayList<Session> sessions = new CopyOnWriteArrayList<>();
    final Random random = new Random();
    final File folder;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "river-server");
        thread.setDaemon(true);
        return thread;
    });
    /** Answers the requests that a reply callback sends while the worker waits in it. */
    private final ExecutorService nested = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "river-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Long, Handler<MessageLite>> handlers = new HashMap<>();
    private final Map<Long, Parser<? extends MessageLite>> parsers = new HashMap<>();
    private final Set<Long> cancelled = ConcurrentHashMap.newKeySet();
    private final AtomicLong requestIDs = new AtomicLong();
    private final AtomicLong ids = new AtomicLong();
    private final Map<Long, Long> updateIDs = new HashMap<>();

    final Accounts accounts;
    final Contacts contacts;
    final Messages messages;
    final Groups groups;
    final Files files;
    final Calls calls;
    final Bots bots;

    static Server get() {
        return instance;
    }

    private Server() {
        try {
            folder = java.nio.file.Files.createTempDirectory("river-server").toFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        accounts = new Accounts(this);
        contacts = new Contacts(this);
        messages = new Messages(this);
        groups = new Groups(this);
        files = new Files(this);
        calls = new Calls(this);
        bots = new Bots(this);
    }

    /** A request as the handler sees it: the calling session, its user and the team it names. */
    static final class Request {
        final Session session;
        final long userID;
        final long teamID;

        Request(Session session, long teamID) {
            this.session = session;
            this.userID = session.userID();
            this.teamID = teamID;
        }

        /** A request the server makes as a user of its own (a bot answering), from no session. */
        Request(long userID, long teamID) {
            this.session = null;
            this.userID = userID;
            this.teamID = teamID;
        }
    }

    interface Handler<T extends MessageLite> {
        MessageLite handle(Request request, T body) throws Error;
    }

    /** A server error, sent back as rony.Msg.Error{Code, Items}. */
    static final class Error extends Exception {
        final String code;
        final String items;

        Error(String code, String items) {
            super(code + ":" + items);
            this.code = code;
            this.items = items;
        }
    }

    static long id(String name) {
        CRC32 crc = new CRC32();
        crc.update(name.getBytes());
        return crc.getValue();
    }

    static long id(MessageLite message) {
        return id(message.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    <T extends MessageLite> void on(Class<T> request, Handler<T> handler) {
        handlers.put(id(request.getSimpleName()), (Handler<MessageLite>) handler);
        parsers.put(id(request.getSimpleName()), Proto.empty(request).getParserForType());
    }

    long execute(Session session, long teamID, long accessHash, long constructor, byte[] data, RequestDelegate delegate) {
        long requestID = requestIDs.incrementAndGet();
        (Thread.currentThread().getName().equals("river-server") ? nested : worker).execute(() -> {
            Proto<Msg.MessageEnvelope> envelope = Proto.of(Msg.MessageEnvelope.class);
            try {
                Handler<MessageLite> handler = handlers.get(constructor);
                if (handler == null) {
                    throw new Error("E00", "CONSTRUCTOR");
                }
                MessageLite reply;
                synchronized (this) {
                    accounts.lastAccess.put(session.conn().getAuthID(), now());
                    reply = handler.handle(new Request(session, teamID), parsers.get(constructor).parseFrom(data));
                }
                envelope.set("Constructor", id(reply)).set("Message", reply.toByteString());
            } catch (Error e) {
                envelope.set("Constructor", id("Error")).set("Message", Proto.of(Msg.Error.class)
                        .set("Code", e.code).set("Items", e.items).build().toByteString());
            } catch (InvalidProtocolBufferException | RuntimeException e) {
                Log.e(TAG, "request " + constructor + " failed", e);
                envelope.set("Constructor", id("Error")).set("Message", Proto.of(Msg.Error.class)
                        .set("Code", "E00").set("Items", "SERVER").set("Description", String.valueOf(e.getMessage())).build().toByteString());
            }
            if (!cancelled.remove(requestID)) {
                delegate.onComplete(envelope.build().toByteArray());
            }
        });
        return requestID;
    }

    /** A fresh id for a pending message or a file. */
    long nextID() {
        return ids.incrementAndGet();
    }

    void cancel(long requestID) {
        cancelled.add(requestID);
    }

    /** Runs work after the current reply, on the worker thread, with the state locked. */
    void later(Runnable work) {
        worker.execute(() -> {
            synchronized (this) {
                work.run();
            }
        });
    }

    List<Session> sessionsOf(long userID) {
        List<Session> list = new ArrayList<>();
        for (Session session : sessions) {
            if (userID != 0 && session.userID() == userID) {
                list.add(session);
            }
        }
        return list;
    }

    /**
     * Sends update to every session of user but except, as an UpdateContainer that also carries
     * the users and groups it names.
     */
    void update(long userID, Session except, MessageLite update, Collection<Long> userIDs, Collection<Long> groupIDs) {
        long updateID = updateIDs.merge(userID, 1L, Long::sum);
        CoreTypes.UpdateEnvelope envelope = Proto.of(CoreTypes.UpdateEnvelope.class)
                .set("Constructor", id(update))
                .set("Update", update.toByteString())
                .set("UCount", 1)
                .set("UpdateID", updateID)
                .set("Timestamp", now())
                .build();
        Proto<CoreTypes.UpdateContainer> container = Proto.of(CoreTypes.UpdateContainer.class)
                .set("Length", 1)
                .add("Updates", envelope)
                .set("MinUpdateID", updateID)
                .set("MaxUpdateID", updateID);
        for (long id : userIDs) {
            container.add("Users", accounts.user(id));
        }
        for (long id : groupIDs) {
            container.add("Groups", groups.group(id, userID));
        }
        byte[] bytes = container.build().toByteArray();
        for (Session session : sessionsOf(userID)) {
            if (session != except) {
                session.callbacks.execute(() -> session.main().onUpdates(id("UpdateContainer"), bytes));
            }
        }
    }

    void update(long userID, Session except, MessageLite update) {
        update(userID, except, update, new ArrayList<>(), new ArrayList<>());
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A fresh AuthID and key for the session's connection record. */
    void createAuthKey(Session session) {
        RiverConnection conn = session.conn();
        byte[] key = new byte[256];
        synchronized (this) {
            random.nextBytes(key);
            long authID = random.nextLong() & Long.MAX_VALUE;
            accounts.authKeys.put(authID, 0L);
            conn.changeAuthKey(key);
            conn.setAuthID(authID);
        }
        conn.save();
    }

    void logout(Session session) {
        synchronized (this) {
            accounts.authKeys.put(session.conn().getAuthID(), 0L);
        }
        Log.i(TAG, "logout " + session.userID());
    }

    static <T> T check(T value, String code, String items) throws Error {
        if (value == null) {
            throw new Error(code, items);
        }
        return value;
    }

    /** The page size a request asks for, 100 when it names none. */
    static int limit(MessageLite request) {
        long limit = Proto.num(request, "Limit");
        return limit == 0 ? 100 : (int) limit;
    }

    static CoreTypes.Bool ok() {
        return Proto.of(CoreTypes.Bool.class).set("Result", true).build();
    }
}
