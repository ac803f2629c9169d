package riverserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sylador.CallDelegate;
import sylador.FileDelegate;
import sylador.MainDelegate;
import sylador.RiverConnection;

/**
 * Stand-in for the native configuration behind sylador.RiverConfig: keeps the properties the SDK
 * stand-in reads (delegates, connection record, team, download folders); the others are not kept.
 */
@Implements(className = "sylador.RiverConfig", isInAndroidSdk = false)
public class ShadowRiverConfig {
    private MainDelegate mainDelegate;
    private FileDelegate fileDelegate;
    private CallDelegate callDelegate;
    private RiverConnection connInfo;
    private long teamID;
    private long teamAccessHash;
    private String documentPhotoDirectory;
    private String documentVideoDirectory;
    private String documentFileDirectory;
    private String documentAudioDirectory;
    private String documentCacheDirectory;

    @Implementation
    protected static int __New() {
        return ShadowRiver.nextRefnum();
    }

    @Implementation
    protected MainDelegate getMainDelegate() {
        return mainDelegate;
    }

    @Implementation
    protected void setMainDelegate(MainDelegate v) {
        mainDelegate = v;
    }

    @Implementation
    protected FileDelegate getFileDelegate() {
        return fileDelegate;
    }

    @Implementation
    protected void setFileDelegate(FileDelegate v) {
        fileDelegate = v;
    }

    @Implementation
    protected CallDelegate getCallDelegate() {
        return callDelegate;
    }

    @Implementation
    protected void setCallDelegate(CallDelegate v) {
        callDelegate = v;
    }

    @Implementation
    protected RiverConnection getConnInfo() {
        return connInfo;
    }

    @Implementation
    protected void setConnInfo(RiverConnection v) {
        connInfo = v;
    }

    @Implementation
    protected long getTeamID() {
        return teamID;
    }

    @Implementation
    protected void setTeamID(long v) {
        teamID = v;
    }

    @Implementation
    protected long getTeamAccessHash() {
        return teamAccessHash;
    }

    @Implementation
    protected void setTeamAccessHash(long v) {
        teamAccessHash = v;
    }


    @Implementation
    protected String getDocumentPhotoDirectory() {
        return documentPhotoDirectory;
    }

    @Implementation
    protected void setDocumentPhotoDirectory(String v) {
        documentPhotoDirectory = v;
    }

    @Implementation
    protected String getDocumentVideoDirectory() {
        return documentVideoDirectory;
    }

    @Implementation
    protected void setDocumentVideoDirectory(String v) {
        documentVideoDirectory = v;
    }

    @Implementation
    protected String getDocumentFileDirectory() {
        return documentFileDirectory;
    }

    @Implementation
    protected void setDocumentFileDirectory(String v) {
        documentFileDirectory = v;
    }

    @Implementation
    protected String getDocumentAudioDirectory() {
        return documentAudioDirectory;
    }

    @Implementation
    protected void setDocumentAudioDirectory(String v) {
        documentAudioDirectory = v;
    }

    @Implementation
    protected String getDocumentCacheDirectory() {
        return documentCacheDirectory;
    }

    @Implementation
    protected void setDocumentCacheDirectory(String v) {
        documentCacheDirectory = v;
    }
}
