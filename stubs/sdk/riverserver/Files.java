package riverserver;

import android.os.SystemClock;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import msg.ChatMessagesMedias;
import msg.Client;
import msg.CoreTypes;
import sylador.FileDelegate;
import sylador.RiverConfig;

/**
 * Files part of the server stand-in: uploads (message documents, account and group photos) are
 * copied into the server's folder, a chunk a second of the device's clock as over a network,
 * downloads are copied into the session's folder, both in chunks reported through the session's
 * FileDelegate with the key "cluster.fileID.accessHash"; the sending session has its sent file
 * done, as a downloaded one.
 */
final class Files {
    private static final int CLUSTER = 1;
    private static final int CHUNKS = 4;
    private final Server server;
    private final Map<String, File> stored = new HashMap<>();
    private final Map<Long, ChatMessagesMedias.Document> documents = new HashMap<>();
    private final Map<Session, Map<String, Client.ClientFileStatus>> downloads = new ConcurrentHashMap<>();
    private final Set<String> canceled = ConcurrentHashMap.newKeySet();

    Files(Server s) {
        server = s;
        s.on(Client.ClientSendMessageMedia.class, (r, q) -> {
            long fileID = server.nextID();
            Proto<CoreTypes.UserMessage> m = Proto.of(CoreTypes.UserMessage.class).set("ReplyTo", Proto.num(q, "ReplyTo"));
            Client.ClientPendingMessage pending = server.messages.pending(r, q.getPeer(), m, Proto.<Boolean>get(q, "ClearDraft"), -fileID, () -> {
                File file = upload(r.session, q.getFilePath(), fileID, q.getPeer().getID());
                ChatMessagesMedias.Document doc = store(file, q.getFileMIME().isEmpty() ? "application/octet-stream" : q.getFileMIME());
                // the sending session has the file it sent, done, as a downloaded file
                downloads(r.session).put(CLUSTER + "." + doc.getID() + "." + doc.getAccessHash(), Proto.of(Client.ClientFileStatus.class)
                        .set("Status", 2).set("Progress", 100).set("FilePath", q.getFilePath()).build());
                Proto<ChatMessagesMedias.Document> kept = Proto.copy(doc).addAll("Attributes", q.getAttributesList()).set("TinyThumbnail", q.getTinyThumb());
                // a GIF is marked animated, as the app marks the GIFs it makes
                if (doc.getMimeType().equals("image/gif")) {
                    kept.add("Attributes", Proto.of(ChatMessagesMedias.DocumentAttribute.class).set("Type", ChatMessagesMedias.DocumentAttributeType.AttributeTypeAnimated)
                            .set("Data", Proto.empty(ChatMessagesMedias.DocumentAttributeAnimated.class).toByteString()));
                }
                doc = kept.build();
                documents.put(doc.getID(), doc);
                Messages.document(m, doc, q.getCaption(), q.getEntitiesList());
            });
            return Proto.copy(pending).set("FileID", fileID).set("MediaType", (int) Proto.num(q, "MediaType")).set("Body", q.getCaption())
                    .set("Media", Proto.copy(q).set("FileID", fileID).build().toByteString()).build();
        });
        s.on(Client.ClientGetCachedMedia.class, (r, q) -> {
            long total = 0;
            for (Client.ClientFileStatus status : downloads(r.session).values()) {
                total += new File(status.getFilePath()).length();
            }
            return Proto.of(Client.ClientCachedMediaInfo.class).add("MediaInfo", Proto.of(Client.ClientPeerMediaInfo.class)
                    .add("Media", Proto.of(Client.ClientMediaSize.class).set("TotalSize", total))).build();
        });
        s.on(Client.ClientClearCachedMedia.class, (r, q) -> {
            for (Client.ClientFileStatus status : downloads(r.session).values()) {
                new File(status.getFilePath()).delete();
            }
            downloads(r.session).clear();
            return Server.ok();
        });
    }

    interface Step {
        void run() throws Server.Error;
    }

    ChatMessagesMedias.Document document(long id) {
        return documents.get(id);
    }

    /** Copies path into the server's folder in chunks a paced trip apart, reporting each to the session under "0.fileID.0". */
    private File upload(Session session, String path, long fileID, long peerID) throws Server.Error {
        String key = "0." + fileID + ".0";
        File target = new File(server.folder, "upload-" + fileID);
        FileDelegate delegate = session.config.getFileDelegate();
        try {
            copy(new File(path), target, key, percent -> {
                delegate.onProgressChanged(key, 0, fileID, 0, percent, peerID);
                if (percent < 100) {
                    pace();
                }
            });
        } catch (IOException e) {
            delegate.onCancel(key, 0, fileID, 0, true, peerID);
            throw new Server.Error("E01", "FILE");
        }
        delegate.onCompleted(key, 0, fileID, 0, path, peerID);
        return target;
    }

    /**
     * Waits out a chunk's trip over the network, a second of the device's clock (three real
     * seconds at most), while other callers may take the server.
     */
    private void pace() {
        long due = SystemClock.uptimeMillis() + 1000;
        long deadline = System.currentTimeMillis() + 3000;
        while (SystemClock.uptimeMillis() < due && System.currentTimeMillis() < deadline) {
            try {
                server.wait(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Keeps an uploaded file as a document on the server's cluster. */
    private ChatMessagesMedias.Document store(File file, String mime) {
        long id = server.nextID();
        long accessHash = server.random.nextLong() & Long.MAX_VALUE;
        File kept = new File(server.folder, CLUSTER + "." + id + "." + accessHash);
        file.renameTo(kept);
        stored.put(kept.getName(), kept);
        ChatMessagesMedias.Document doc = Proto.of(ChatMessagesMedias.Document.class).set("ID", id).set("AccessHash", accessHash).set("ClusterID", CLUSTER)
                .set("MimeType", mime).set("FileSize", (int) kept.length()).set("Date", Server.now()).build();
        documents.put(id, doc);
        return doc;
    }

    String uploadAccountPhoto(Session session, String path) {
        return uploadPhoto(session, path, location -> server.accounts.setPhoto(new Server.Request(session, session.teamID),
                Proto.of(CoreTypes.UserPhoto.class).set("PhotoID", location.getFileID()).set("PhotoBig", location).set("PhotoSmall", location).build()));
    }

    String uploadGroupPhoto(Session session, long groupID, String path) {
        return uploadPhoto(session, path, location -> {
            Server.Request r = new Server.Request(session, session.teamID);
            try {
                server.groups.canManage(r, groupID);
            } catch (Server.Error e) {
                return;
            }
            server.groups.setPhoto(r, groupID, Proto.of(CoreTypes.GroupPhoto.class).set("PhotoID", location.getFileID())
                    .set("PhotoBig", location).set("PhotoSmall", location).build());
        });
    }

    private interface Photo {
        void set(CoreTypes.FileLocation location);
    }

    /** Uploads a photo after this call returns; the returned key is the one the callbacks carry. */
    private String uploadPhoto(Session session, String path, Photo photo) {
        long fileID = server.nextID();
        server.later(() -> {
            try {
                ChatMessagesMedias.Document doc = store(upload(session, path, fileID, session.userID()), "image/jpeg");
                photo.set(Proto.of(CoreTypes.FileLocation.class).set("ClusterID", CLUSTER).set("FileID", doc.getID()).set("AccessHash", doc.getAccessHash()).build());
            } catch (Server.Error ignored) {
                // the FileDelegate was told through onCancel
            }
        });
        return "0." + fileID + ".0";
    }

    /** A blocking download into the session's folder, reported under "cluster.fileID.accessHash". */
    void download(Session session, int clusterID, long fileID, long accessHash) throws IOException {
        String key = clusterID + "." + fileID + "." + accessHash;
        File source;
        synchronized (server) {
            source = stored.get(key);
        }
        FileDelegate delegate = session.config.getFileDelegate();
        Map<String, Client.ClientFileStatus> mine = downloads(session);
        if (source == null) {
            mine.put(key, Proto.of(Client.ClientFileStatus.class).set("Status", 5).build());
            delegate.onCancel(key, clusterID, fileID, accessHash, true, 0);
            throw new IOException("file not found");
        }
        String mime;
        synchronized (server) {
            mime = documents.containsKey(fileID) ? documents.get(fileID).getMimeType() : "";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File target = new File(folder(session.config, mime), extension == null ? key : key + "." + extension);
        canceled.remove(key);
        try {
            copy(source, target, key, percent -> {
                mine.put(key, Proto.of(Client.ClientFileStatus.class).set("Status", 1).set("Progress", percent).build());
                delegate.onProgressChanged(key, clusterID, fileID, accessHash, percent, 0);
            });
        } catch (IOException e) {
            boolean byUser = canceled.remove(key);
            mine.put(key, Proto.of(Client.ClientFileStatus.class).set("Status", byUser ? 4 : 5).build());
            delegate.onCancel(key, clusterID, fileID, accessHash, !byUser, 0);
            throw e;
        }
        mine.put(key, Proto.of(Client.ClientFileStatus.class).set("Status", 2).set("Progress", 100).set("FilePath", target.getPath()).build());
        delegate.onCompleted(key, clusterID, fileID, accessHash, target.getPath(), 0);
    }

    /** The session's folder for the kind of file, as the app configured them. */
    private String folder(RiverConfig config, String mime) {
        String folder = mime.startsWith("image/") ? config.getDocumentPhotoDirectory()
                : mime.startsWith("video/") ? config.getDocumentVideoDirectory()
                : mime.startsWith("audio/") ? config.getDocumentAudioDirectory() : config.getDocumentFileDirectory();
        folder = folder != null ? folder : config.getDocumentCacheDirectory();
        return folder != null ? folder : server.folder.getPath();
    }

    byte[] status(Session session, int clusterID, long fileID, long accessHash) {
        Client.ClientFileStatus status = downloads(session).get(clusterID + "." + fileID + "." + accessHash);
        return status == null ? null : status.toByteArray();
    }

    /** Lower-case hex MD5 of the stored file. */
    String hash(int clusterID, long fileID, long accessHash) {
        File file;
        synchronized (server) {
            file = stored.get(clusterID + "." + fileID + "." + accessHash);
        }
        if (file == null) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
            return String.format("%032x", new BigInteger(1, md5.digest()));
        } catch (Exception e) {
            return "";
        }
    }

    void cancelDownload(Session session, int clusterID, long fileID, long accessHash) {
        canceled.add(clusterID + "." + fileID + "." + accessHash);
    }

    /** Drops a message whose upload has not finished (its id is the negated file id): its send is abandoned. */
    boolean deletePending(Session session, long messageID) {
        return messageID < 0 && canceled.add("0." + -messageID + ".0");
    }

    private interface Progress {
        void changed(int percent);
    }

    private void copy(File from, File to, String key, Progress progress) throws IOException {
        long size = from.length();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[(int) Math.max(1, (size + CHUNKS - 1) / CHUNKS)];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (canceled.contains(key)) {
                    throw new IOException("canceled");
                }
                out.write(buffer, 0, n);
                done += n;
                progress.changed((int) (done * 100 / size));
            }
        }
    }

    private Map<String, Client.ClientFileStatus> downloads(Session session) {
        return downloads.computeIfAbsent(session, k -> new ConcurrentHashMap<>());
    }
}
