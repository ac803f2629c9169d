package riverserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicInteger;

import sylador.RequestDelegate;
import sylador.RiverConfig;
import sylador.RiverConnection;

/**
 * Stand-in for the native River SDK object behind sylador.River: each River is one Session of the
 * in-process server (Server), which answers its requests and sends it updates.
 */
@Implements(className = "sylador.River", isInAndroidSdk = false)
public class ShadowRiver {
    private static final AtomicInteger refnums = new AtomicInteger();
    private final Session session = new Session(Server.get());

    static int nextRefnum() {
        return refnums.incrementAndGet();
    }

    @Implementation
    protected static int __New() {
        return nextRefnum();
    }

    @Implementation
    protected RiverConnection getConnInfo() {
        return session.conn();
    }

    @Implementation
    protected void setConfig(RiverConfig config) {
        session.config = config;
        session.teamID = config.getTeamID();
        session.teamAccessHash = config.getTeamAccessHash();
    }

    @Implementation
    protected void appStart() {
        session.start();
    }

    @Implementation
    protected void createAuthKey() {
        session.server.createAuthKey(session);
    }

    @Implementation
    protected void resetAuthKey() {
        session.conn().setAuthID(0);
        session.conn().changeAuthKey(null);
    }

    @Implementation
    protected long executeCommand(long constructor, byte[] data, RequestDelegate delegate) {
        return session.server.execute(session, session.teamID, session.teamAccessHash, constructor, data, delegate);
    }

    @Implementation
    protected long executeCommandWithTeam(long teamID, long accessHash, long constructor, byte[] data, RequestDelegate delegate) {
        return session.server.execute(session, teamID, accessHash, constructor, data, delegate);
    }

    @Implementation
    protected void cancelRequest(long requestID) {
        session.server.cancel(requestID);
    }

    @Implementation
    protected int getNetworkStatus() {
        return session.networkStatus;
    }

    @Implementation
    protected int getSyncStatus() {
        return session.syncStatus;
    }

    @Implementation
    protected void appForeground(boolean setOnline) {
        session.setNetworkStatus(session.networkType == 0 ? Session.WAITING_FOR_NETWORK : Session.CONNECTED);
    }

    @Implementation
    protected void networkChange(long type) {
        session.networkType = type;
        session.setNetworkStatus(type == 0 ? Session.WAITING_FOR_NETWORK : Session.CONNECTED);
    }

    @Implementation
    protected void startNetwork(String reason) {
        session.setNetworkStatus(Session.CONNECTED);
    }

    @Implementation
    protected void stopNetwork() {
        session.setNetworkStatus(Session.WAITING_FOR_NETWORK);
    }

    @Implementation
    protected void logout(boolean deleteLocalData, long installID) {
        session.server.logout(session);
    }

    @Implementation
    protected void setTeam(long teamID, long accessHash, boolean force) {
        session.teamID = teamID;
        session.teamAccessHash = accessHash;
    }

    @Implementation
    protected long getRealTopMessageID(long peerID, int peerType) {
        return session.server.messages.topMessageID(session, peerID, peerType);
    }

    @Implementation
    protected boolean isGifSaved(long fileID, int clusterID) {
        return session.server.messages.isGifSaved(session, fileID, clusterID);
    }

    /** Every message is held in memory, so no history has holes. */
    @Implementation
    protected byte[] getHole(long peerID, int peerType) {
        return new byte[0];
    }

    @Implementation
    protected byte[] getFileStatus(int clusterID, long fileID, long accessHash) {
        return session.server.files.status(session, clusterID, fileID, accessHash);
    }

    @Implementation
    protected void fileDownloadSync(int clusterID, long fileID, long accessHash, boolean profilePhoto) throws Exception {
        session.server.files.download(session, clusterID, fileID, accessHash);
    }

    @Implementation
    protected String getDocumentHash(int clusterID, long fileID, long accessHash) {
        return session.server.files.hash(clusterID, fileID, accessHash);
    }

    @Implementation
    protected void cancelDownload(int clusterID, long fileID, long accessHash) {
        session.server.files.cancelDownload(session, clusterID, fileID, accessHash);
    }

    @Implementation
    protected boolean deletePendingMessage(long messageID) {
        return session.server.files.deletePending(session, messageID);
    }

    /** Uploads here are never paused: a failed one drops its pending message. */
    @Implementation
    protected void resumeUpload(long messageID) {
    }

    @Implementation
    protected String accountUploadPhoto(String path) {
        return session.server.files.uploadAccountPhoto(session, path);
    }

    @Implementation
    protected String groupUploadPhoto(long groupID, String path) {
        return session.server.files.uploadGroupPhoto(session, groupID, path);
    }
}
