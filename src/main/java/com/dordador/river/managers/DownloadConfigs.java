/*
 * Holds the auto-download switches for each network kind and chat kind, stores them in the main
 * SharedPreferences, and decides whether a message's media should be fetched automatically. The
 * singleton loads both settings sets when it is created. checkAutoDownloadSettings caches the
 * current connection type, which canAutoDownloadMessage later uses to pick the Wi-Fi or mobile
 * set, then the private or group flags, then the flag for the document's kind. reload,
 * resetToDefaults and save use the same sixteen preference keys and default values.
 */
package com.dordador.river.managers;

import android.content.SharedPreferences;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.module.RiverModule;

import msg.CoreTypes;

public class DownloadConfigs {

    private static volatile DownloadConfigs sharedInstance = null;

    /**
     * Guards replacing and reading the wifi and mobileData references; the flags inside a returned
     * AutoDownloadData are read and written without it.
     */
    public final Object lock = new Object();

    private AutoDownloadData mobileData;

    private AutoDownloadData wifi;

    /**
     * Starts as None and changes only in checkAutoDownloadSettings. While it is None,
     * canAutoDownloadMessage returns false for every message.
     */
    private NetworkManager.NetworkConnectionType currentConnectionType = NetworkManager.NetworkConnectionType.None;

    /**
     * One set of switches, split into private and group chats; each PeerType is created on first
     * access with all four flags false.
     */
    public static class AutoDownloadData {
        public static class PeerType {
            public boolean photos = false;

            public boolean videos = false;

            public boolean voices = false;

            public boolean files = false;
        }

        private PeerType groupChat;

        private PeerType privateChat;

        public PeerType getGroupChat() {
            if (groupChat == null) {
                groupChat = new PeerType();
            }
            return groupChat;
        }

        public PeerType getPrivateChat() {
            if (privateChat == null) {
                privateChat = new PeerType();
            }
            return privateChat;
        }

        /**
         * Lists a media kind only when it is on for both private and group chats, in the order
         * photos, videos, files, voices. For example, photos on in both and voices on only in
         * private gives just the localized Photos name. The trailing separator is stripped, and if
         * nothing qualifies the localized Disabled text is returned.
         */
        public String getActiveMedias() {
            PeerType privateC = getPrivateChat();
            PeerType groupC = getGroupChat();

            String s = "";
            if (privateC.photos && groupC.photos) {
                s += NewLocale.lang().Photos() + ", ";
            }
            if (privateC.videos && groupC.videos) {
                s += NewLocale.lang().Videos() + ", ";
            }
            if (privateC.files && groupC.files) {
                s += NewLocale.lang().Files() + ", ";
            }
            if (privateC.voices && groupC.voices) {
                s += NewLocale.lang().Voices() + ", ";
            }
            if (s.endsWith(", ")) {
                s = s.substring(0, s.length() - 2);
            }
            if (s.equals("")) {
                s = NewLocale.lang().Disabled();
            }
            return s;
        }

        /**
         * True only when all eight flags are on, so any mix counts as off, and
         * toggleAutoDownloadAllMedia then turns every flag on.
         */
        public boolean autoDownloadAllMedia() {
            return getPrivateChat().photos && getPrivateChat().videos && getPrivateChat().files && getPrivateChat().voices && getGroupChat().photos && getGroupChat().videos && getGroupChat().files && getGroupChat().voices;
        }

        public void setAutoDownloadAllMedia(boolean value) {
            getPrivateChat().photos = value;
            getPrivateChat().videos = value;
            getPrivateChat().voices = value;
            getPrivateChat().files = value;
            getGroupChat().photos = value;
            getGroupChat().videos = value;
            getGroupChat().files = value;
            getGroupChat().voices = value;
        }

        public void toggleAutoDownloadAllMedia() {
            setAutoDownloadAllMedia(!autoDownloadAllMedia());
        }
    }

    /**
     * Double-checked locking: the volatile field plus the re-read inside the synchronized block
     * means only one instance is constructed, even when threads race on first use.
     */
    public static DownloadConfigs getInstance() {
        DownloadConfigs localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (DownloadConfigs.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new DownloadConfigs();
                }
            }
        }
        return localInstance;
    }

    /**
     * Settings load before the connection check. If no account is authenticated yet, the
     * connection type stays None until checkAutoDownloadSettings is called elsewhere.
     */
    private DownloadConfigs() {
        reload();
        if (RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
            checkAutoDownloadSettings();
        }
    }

    /**
     * Treats the network as absent if NetworkManager reports offline or the SDK network status is
     * 0. The result is cached, so this must be called again whenever connectivity changes.
     */
    public void checkAutoDownloadSettings() {
        if (!NetworkManager.getInstance().isNetworkOnline()
                || RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 0) {
            currentConnectionType = NetworkManager.NetworkConnectionType.None;
        } else {
            currentConnectionType = NetworkManager.getInstance().getCurrentNetworkType();
        }
    }

    public boolean canAutoDownloadMessage(MessageInterface mi) {
        if (mi == null || mi.isPending() || mi.getDocument() == null) {
            return false;
        }

        if (!DocumentUtils.isLoadable(mi.getDocument())) {
            return false;
        }
        // The load state is looked up by the main file first, then by the message when none is
        // found. Only a known operation in the NotStarted state can lead to true, so a null
        // operation or any other state returns false.
        FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(mi.getDocument().getMainFile());
        if (operation == null) {
            operation = FileLoader.getInstance().getFileState(mi);
        }

        if (operation != null && operation.state == FileLoader.LoadOperationState.NotStarted) {
            if (currentConnectionType == NetworkManager.NetworkConnectionType.None) {
                return false;
            }
            // Cellular uses the mobile set; every other type except None uses the Wi-Fi set.
            AutoDownloadData auto = currentConnectionType == NetworkManager.NetworkConnectionType.Cellular
                    ? getMobileData()
                    : getWifi();

            // A positive peer id is treated as a user chat; zero and negative ids are treated as
            // group chats.
            CoreTypes.PeerType peerType = mi.getPeerID() > 0
                    ? CoreTypes.PeerType.PeerUser
                    : CoreTypes.PeerType.PeerGroup;
            DocumentInterface document = mi.getDocument();
            AutoDownloadData.PeerType peerData;
            switch (peerType) {
                case PeerGroup:
                    peerData = auto.getGroupChat();
                    break;
                case PeerExternalUser:
                case PeerUser:
                    peerData = auto.getPrivateChat();
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + peerType);
            }

            // The first matching kind decides, checked as photo, video, file, then audio; a
            // document that matches none returns false.
            if (DocumentUtils.isPhoto(document)) {
                return peerData.photos;
            }
            if (DocumentUtils.isVideo(document)) {
                return peerData.videos;
            }
            if (DocumentUtils.isFile(document)) {
                return peerData.files;
            }
            // A voice message uses the voices flag when it is on and otherwise falls back to
            // files; other audio uses files only. With the Wi-Fi private defaults (voices true,
            // files false), a voice note downloads but a music track does not.
            if (DocumentUtils.isAudio(document)) {
                if (DocumentUtils.isVoice(document) && peerData.voices) {
                    return true;
                }
                return peerData.files;
            }
        }
        return false;
    }

    /**
     * Downloads only the document's main file, and only when canAutoDownloadMessage passes with
     * the connection type cached at that moment.
     */
    public void autoDownloadMessage(MessageInterface mi) {
        if (canAutoDownloadMessage(mi)) {
            FileLoader.getInstance().downloadFile(mi.getDocument().getMainFile());
        }
    }

    public AutoDownloadData getWifi() {
        synchronized (lock) {
            return wifi;
        }
    }

    public AutoDownloadData getMobileData() {
        synchronized (lock) {
            return mobileData;
        }
    }

    /**
     * Replaces both sets with new objects, so references taken earlier from getWifi or
     * getMobileData keep the old values. Missing keys fall back to the resetToDefaults values:
     * photos on everywhere, voices on for private chats only, videos and files off.
     */
    public void reload() {
        synchronized (lock) {
            SharedPreferences preferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();

            wifi = new AutoDownloadData();
            wifi.getPrivateChat().photos = preferences.getBoolean("autoDownloadWifiPrivatePhotos", true);
            wifi.getPrivateChat().videos = preferences.getBoolean("autoDownloadWifiPrivateVideos", false);
            wifi.getPrivateChat().voices = preferences.getBoolean("autoDownloadWifiPrivateVoices", true);
            wifi.getPrivateChat().files = preferences.getBoolean("autoDownloadWifiPrivateFiles", false);

            wifi.getGroupChat().photos = preferences.getBoolean("autoDownloadWifiGroupPhotos", true);
            wifi.getGroupChat().videos = preferences.getBoolean("autoDownloadWifiGroupVideos", false);
            wifi.getGroupChat().voices = preferences.getBoolean("autoDownloadWifiGroupVoices", false);
            wifi.getGroupChat().files = preferences.getBoolean("autoDownloadWifiGroupFiles", false);


            mobileData = new AutoDownloadData();
            mobileData.getPrivateChat().photos = preferences.getBoolean("autoDownloadMobilePrivatePhotos", true);
            mobileData.getPrivateChat().videos = preferences.getBoolean("autoDownloadMobilePrivateVideos", false);
            mobileData.getPrivateChat().voices = preferences.getBoolean("autoDownloadMobilePrivateVoices", true);
            mobileData.getPrivateChat().files = preferences.getBoolean("autoDownloadMobilePrivateFiles", false);

            mobileData.getGroupChat().photos = preferences.getBoolean("autoDownloadMobileGroupPhotos", true);
            mobileData.getGroupChat().videos = preferences.getBoolean("autoDownloadMobileGroupVideos", false);
            mobileData.getGroupChat().voices = preferences.getBoolean("autoDownloadMobileGroupVoices", false);
            mobileData.getGroupChat().files = preferences.getBoolean("autoDownloadMobileGroupFiles", false);

        }
    }

    /**
     * Sets the same values reload uses for missing keys, then persists them so that a later reload
     * returns identical settings.
     */
    public void resetToDefaults() {
        synchronized (lock) {
            wifi = new AutoDownloadData();
            wifi.getPrivateChat().photos = true;
            wifi.getPrivateChat().videos = false;
            wifi.getPrivateChat().voices = true;
            wifi.getPrivateChat().files = false;

            wifi.getGroupChat().photos = true;
            wifi.getGroupChat().videos = false;
            wifi.getGroupChat().voices = false;
            wifi.getGroupChat().files = false;


            mobileData = new AutoDownloadData();
            mobileData.getPrivateChat().photos = true;
            mobileData.getPrivateChat().videos = false;
            mobileData.getPrivateChat().voices = true;
            mobileData.getPrivateChat().files = false;

            mobileData.getGroupChat().photos = true;
            mobileData.getGroupChat().videos = false;
            mobileData.getGroupChat().voices = false;
            mobileData.getGroupChat().files = false;
        }
        save();
    }

    /**
     * True only when all sixteen flags equal the values set by resetToDefaults.
     */
    public boolean isInDefaultMode() {

        return getWifi().getPrivateChat().photos && !getWifi().getPrivateChat().videos
                && getWifi().getPrivateChat().voices && !getWifi().getPrivateChat().files
                && getWifi().getGroupChat().photos && !getWifi().getGroupChat().videos
                && !getWifi().getGroupChat().voices && !getWifi().getGroupChat().files
                && getMobileData().getPrivateChat().photos && !getMobileData().getPrivateChat().videos
                && getMobileData().getPrivateChat().voices && !getMobileData().getPrivateChat().files
                && getMobileData().getGroupChat().photos && !getMobileData().getGroupChat().videos
                && !getMobileData().getGroupChat().voices && !getMobileData().getGroupChat().files;
    }

    /**
     * Writes all sixteen keys through one editor while holding the lock. apply updates the
     * in-memory preferences at once and writes to disk in the background, so a reload right after
     * sees the new values.
     */
    public void save() {
        synchronized (lock) {
            SharedPreferences preferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();

            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean("autoDownloadWifiGroupFiles", wifi.getGroupChat().files);
            editor.putBoolean("autoDownloadWifiGroupPhotos", wifi.getGroupChat().photos);
            editor.putBoolean("autoDownloadWifiGroupVideos", wifi.getGroupChat().videos);
            editor.putBoolean("autoDownloadWifiGroupVoices", wifi.getGroupChat().voices);
            editor.putBoolean("autoDownloadWifiPrivateFiles", wifi.getPrivateChat().files);
            editor.putBoolean("autoDownloadWifiPrivatePhotos", wifi.getPrivateChat().photos);
            editor.putBoolean("autoDownloadWifiPrivateVideos", wifi.getPrivateChat().videos);
            editor.putBoolean("autoDownloadWifiPrivateVoices", wifi.getPrivateChat().voices);

            editor.putBoolean("autoDownloadMobileGroupFiles", mobileData.getGroupChat().files);
            editor.putBoolean("autoDownloadMobileGroupPhotos", mobileData.getGroupChat().photos);
            editor.putBoolean("autoDownloadMobileGroupVideos", mobileData.getGroupChat().videos);
            editor.putBoolean("autoDownloadMobileGroupVoices", mobileData.getGroupChat().voices);
            editor.putBoolean("autoDownloadMobilePrivateFiles", mobileData.getPrivateChat().files);
            editor.putBoolean("autoDownloadMobilePrivatePhotos", mobileData.getPrivateChat().photos);
            editor.putBoolean("autoDownloadMobilePrivateVideos", mobileData.getPrivateChat().videos);
            editor.putBoolean("autoDownloadMobilePrivateVoices", mobileData.getPrivateChat().voices);

            editor.apply();
        }
    }
}
