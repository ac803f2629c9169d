/*
 * Tracks and drives file downloads, keeping one mutable LoadOperation per request key in a
 * lock-guarded map that queries, delegate callbacks and download tasks all read and update.
 * Callers pass messages, documents, image locations or file handles to getFileState or
 * downloadFile, which reduce them to a ProxyFile. Cloud files are fetched through the SDK by
 * DownloadCloudTask, and web files over HTTP into the cache directory by DownloadWebTask, with
 * each queue capped at four running tasks. Delegate and task callbacks update the map on the UI
 * thread and publish events through EventManager. Cancelled keys are remembered so late callbacks
 * for them are ignored until the file is requested again, and most entry points do nothing or
 * return an empty state while the account is logging out.
 */
package com.dordador.river.managers;

import android.os.AsyncTask;

import com.dordador.river.controllers.Controllers;
import com.dordador.river.data.Repository;
import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.WebDocument;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyProfilePhoto;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.models.file.WebFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.HashUtility;
import com.dordador.river.utility.MimeTypes;
import com.dordador.river.utility.TypeUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import msg.Client;
import msg.CoreTypes;

import sylador.FileDelegate;

/**
 * Process-wide singleton that also implements FileDelegate. Its onProgressChanged, onCompleted and
 * onCancel callbacks feed the same shared map that getFileState reads.
 */
public class FileLoader implements FileDelegate {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    private static volatile FileLoader Instance = null;

    /**
     * Double-checked locking: the common path reads the volatile field once without locking. Only
     * early callers synchronize on the class, and the second check inside the lock keeps two
     * racing threads from each creating an instance.
     */
    public static FileLoader getInstance() {
        FileLoader localInstance = Instance;
        if (localInstance == null) {
            synchronized (FileLoader.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new FileLoader();
                }
            }
        }
        return localInstance;
    }

    /**
     * Guards loadOperationsDict. Every read and write of the map goes through
     * getLoadOperationInternal, putLoadOperationInternal or cleanup, and each of these takes this
     * lock.
     */
    private static final Object loadOperationDictLock = new Object();
    /**
     * Maps a request key to the current LoadOperation for that file. Entries are mutated in place
     * by callbacks and are also handed to callers and event listeners, so anyone holding an entry
     * sees later updates to it.
     */
    private HashMap<String, LoadOperation> loadOperationsDict = new HashMap<>();

    /**
     * Time of the last accepted onProgressChanged update. It is shared by all files, so progress
     * from every transfer is throttled together, and it is read and written only inside runnables
     * posted to the UI thread.
     */
    private long lastProgressUpdateTime = 0;

    /**
     * Number of DownloadCloudTask instances started and not yet finished or cancelled. This count
     * and downloadCloudTasks are touched only inside runnables posted to Queues.download, which
     * keeps the two consistent without a lock.
     */
    private int currentCloudLoadTasksCount = 0;
    /**
     * Cloud tasks waiting for a free slot. A task leaves this list when it is started, so the list
     * never holds running tasks.
     */
    private LinkedList<DownloadCloudTask> downloadCloudTasks = new LinkedList<>();

    /**
     * Web counterpart of currentCloudLoadTasksCount, kept under the same Queues.download rule
     * together with downloadWebTasks.
     */
    private int currentWebLoadTasksCount = 0;
    private LinkedList<DownloadWebTask> downloadWebTasks = new LinkedList<>();

    /**
     * Maps a request key to the number of re-downloads already made after an MD5 mismatch in
     * onCompleted. It is used only on the UI thread.
     */
    private HashMap<String, Integer> retryErrorFiles = new HashMap<>();

    /**
     * Keys of loads that were cancelled. onCompleted and onProgressChanged drop callbacks for
     * these keys, and downloadFile removes a key when that file is requested again. The set is
     * accessed only while synchronized on the set itself.
     */
    private HashSet<String> canceledLoads = new HashSet<>();

    /**
     * Takes the set's own lock because its callers, onCompleted and onProgressChanged, run it
     * before anything is posted to the UI thread.
     */
    private boolean isCanceledLoad(String key) {
        synchronized (canceledLoads) {
            return canceledLoads.contains(key);
        }
    }

    /**
     * Mutable snapshot of one file's load: its state, its progress and its local path. Paths that
     * finish a load set progress to 100 and a path, while cancel, error and reset paths set
     * progress to 0 and the path to null.
     */
    public static class LoadOperation {
        public LoadOperationState state;
        /**
         * Percent in the paths computed here (0 to 100), but values coming from the SDK status or
         * from onProgressChanged are stored as given.
         */
        public double progress;
        public String filePath;

        /**
         * Fresh NotStarted entry with zero progress and no path. forceUpdateLoadState returns one
         * while logging out and does not cache it.
         */
        public static LoadOperation EMPTY() {
            LoadOperation loadOperation = new LoadOperation();
            loadOperation.state = LoadOperationState.NotStarted;
            loadOperation.progress = 0;
            loadOperation.filePath = null;
            return loadOperation;
        }

        @Override
        public String toString() {
            return "state : " + state + " filePath : " + filePath + " progress : " + progress;
        }
    }

    /**
     * InProgress comes from downloadFile and progress callbacks. Complete comes from onCompleted,
     * web task success or a file already on disk. Canceled and Error come from onCancel, the web
     * task or SDK status 4 and 5. Paused comes only from SDK status 3. NotStarted means nothing is
     * known yet.
     */
    public enum LoadOperationState {
        Error,
        Paused,
        Canceled,
        NotStarted,
        InProgress,
        Complete
    }

    /**
     * @return true if the message has a document whose file is currently loading
     */
    public boolean isLoadingFile(final MessageInterface message) {
        // Requires both a message and a document before asking getFileState. That call resolves
        // the message's main file and falls back to the SDK or the cache directory when no entry
        // is cached.
        return (message != null
                && message.getDocument() != null
                && getFileState(message).state == LoadOperationState.InProgress);
    }

    /**
     * use this method in background ( worker thread for exp )
     *
     * @return profile Photo full path
     */
    public static String downloadProfilePhoto(long peerID) {
        // Blocks the calling thread. It returns null while logging out, when there is no photo, or
        // when the download did not reach Complete.
        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return null;
        }
        String imageFile = null;
        // The sign of peerID picks the repository: positive IDs are users, and all others,
        // including 0, go to the group branch.
        if (peerID > 0) {
            // profile
            ProxyUser user = Repository.getInstance().users().getUser(peerID);
            // The cached user may lack photo data, so a synchronous repository fetch is tried when
            // the user or its profilePhoto is missing.
            if (user == null || user.profilePhoto == null) {
                user = Repository.getInstance().users().getUserSync(peerID);
            }
            if (user != null) {
                ProxyProfilePhoto profilePhoto = user.profilePhoto;
                if (profilePhoto != null) {
                    // A CloudSavedFile already carries a local path. Otherwise a previously stored
                    // load operation is reused only if it is Complete with a non-empty path.
                    if (user.profilePhoto.smallProfileLocation instanceof CloudSavedFile) {
                        CloudSavedFile cloudSavedFile = (CloudSavedFile) user.profilePhoto.smallProfileLocation;
                        imageFile = cloudSavedFile.getFilePath();
                    } else if (user.profilePhoto.smallProfileLoadOperation != null
                            && user.profilePhoto.smallProfileLoadOperation.state == LoadOperationState.Complete
                            && user.profilePhoto.smallProfileLoadOperation.filePath != null
                            && !user.profilePhoto.smallProfileLoadOperation.filePath.isEmpty()) {
                        imageFile = user.profilePhoto.smallProfileLoadOperation.filePath;
                    }
                    // Downloads only when no path was found and the user is reported to have a
                    // picture. A small location that is not a CloudFile leaves imageFile
                    // unchanged.
                    if ((imageFile == null || imageFile.isEmpty()) && ProxyUser.hasProfilePicture(user)) {
                        if (user.profilePhoto.smallProfileLocation instanceof CloudFile) {
                            CloudFile cloudFile = (CloudFile) user.profilePhoto.smallProfileLocation;
                            try {
                                // Blocking SDK download. Any exception is logged and swallowed,
                                // and success is judged by the file state read afterwards instead.
                                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance()
                                        .fileDownloadSync(
                                                cloudFile.getClusterID(),
                                                cloudFile.getFileID(),
                                                cloudFile.getAccessHash(),
                                                true);
                            } catch (Exception err) {
                                Logger.e(err);
                            }
                            // Stores the fresh state on the user and writes the user back, so a
                            // later call can take the cached Complete path without downloading
                            // again.
                            user.profilePhoto.smallProfileLoadOperation = getInstance()
                                    .getFileState(user.profilePhoto.smallProfileLocation);
                            Repository.getInstance().users().putUser(user);
                            if (user.profilePhoto.smallProfileLoadOperation != null
                                    && user.profilePhoto.smallProfileLoadOperation.state == LoadOperationState.Complete) {
                                imageFile = user.profilePhoto.smallProfileLoadOperation.filePath;
                            }
                        }
                    }

                }
            }
        } else {
            // Groups mirror the user branch: the cached group is tried first, then getGroup with
            // the extra true argument when the group or its photo is missing.
            ProxyGroup proxyGroup = Repository.getInstance().groups().getGroup(peerID);
            if (proxyGroup == null || proxyGroup.profilePhoto == null) {
                proxyGroup = Repository.getInstance().groups().getGroup(peerID, true);
            }
            if (proxyGroup != null) {
                ProxyProfilePhoto profilePhoto = proxyGroup.profilePhoto;
                if (profilePhoto != null) {
                    if (profilePhoto.smallProfileLocation instanceof CloudSavedFile) {
                        CloudSavedFile cloudSavedFile = (CloudSavedFile) profilePhoto.smallProfileLocation;
                        imageFile = cloudSavedFile.getFilePath();
                    } else if (profilePhoto.smallProfileLoadOperation != null
                            && profilePhoto.smallProfileLoadOperation.state == LoadOperationState.Complete
                            && profilePhoto.smallProfileLoadOperation.filePath != null
                            && !profilePhoto.smallProfileLoadOperation.filePath.isEmpty()) {
                        imageFile = profilePhoto.smallProfileLoadOperation.filePath;
                    }
                    if ((imageFile == null || imageFile.isEmpty()) && ProxyGroup.hasPhoto(proxyGroup)) {
                        if (profilePhoto.smallProfileLocation instanceof CloudFile) {
                            CloudFile cloudFile = (CloudFile) profilePhoto.smallProfileLocation;
                            try {
                                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance()
                                        .fileDownloadSync(
                                                cloudFile.getClusterID(),
                                                cloudFile.getFileID(),
                                                cloudFile.getAccessHash(),
                                                true);
                            } catch (Exception err) {
                                Logger.e(err);
                            }
                            // As for users, the state is refreshed from getFileState and the group
                            // is persisted. A path is returned only for a Complete state.
                            proxyGroup.profilePhoto.smallProfileLoadOperation = getInstance()
                                    .getFileState(proxyGroup.profilePhoto.smallProfileLocation);
                            Repository.getInstance().groups().putGroup(proxyGroup);
                            if (proxyGroup.profilePhoto.smallProfileLoadOperation != null
                                    && proxyGroup.profilePhoto.smallProfileLoadOperation.state == LoadOperationState.Complete) {
                                imageFile = proxyGroup.profilePhoto.smallProfileLoadOperation.filePath;
                            }
                        }
                    }

                }
            }
        }
        return imageFile;
    }

    /**
     * Reduces any supported handle to a ProxyFile and returns its LoadOperation, or returns early
     * where no lookup is needed. It returns an empty NotStarted entry while logging out, Complete
     * for local files and for CloudSavedFiles with a path, and null for a null argument, an
     * unloadable document or an unsupported type.
     */
    public LoadOperation getFileState(final Object file) {
        LoadOperation loadOperation = null;

        // Logging out yields a non-null, uncached NotStarted entry, unlike the null returned for a
        // null argument below.
        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            LoadOperation fin = new LoadOperation();
            fin.state = LoadOperationState.NotStarted;
            fin.progress = 0;
            fin.filePath = null;
            return fin;
        }

        if (file == null) {
            return null;
        }

        ProxyFile proxyFile = null;
        // A raw FileLocation becomes a new CloudFile. The constructor takes the file ID before the
        // cluster ID.
        if (file instanceof CoreTypes.FileLocation) {
            proxyFile = new CloudFile(((CoreTypes.FileLocation) file).getFileID(),
                    ((CoreTypes.FileLocation) file).getClusterID(), ((CoreTypes.FileLocation) file).getAccessHash());
        } else if (file instanceof CloudFile) {
            proxyFile = (CloudFile) file;
            // CloudSavedFile is a CloudFile subtype, so it is checked here. With a stored path it
            // is reported Complete at 100 without asking the SDK; with no path the method returns
            // null instead of falling through to the SDK lookup.
            if (proxyFile instanceof CloudSavedFile) {
                CloudSavedFile savedFile = (CloudSavedFile) proxyFile;
                if (savedFile.getFilePath() != null && !savedFile.getFilePath().isEmpty()) {
                    LoadOperation fin = new LoadOperation();
                    fin.filePath = savedFile.getFilePath();
                    fin.progress = 100;
                    fin.state = LoadOperationState.Complete;
                    return fin;
                } else {
                    proxyFile = null;
                }
            }
        } else if (file instanceof WebFile) {
            proxyFile = (WebFile) file;
        } else if (file instanceof MessageInterface) {
            MessageInterface message = (MessageInterface) file;
            // A message whose document DocumentUtils does not consider loadable returns null. A
            // loadable one is reduced to its main file, where a DiskFile is already local and so
            // is Complete at once. Any other main file type leaves proxyFile null, and the method
            // returns null.
            if (!DocumentUtils.isLoadable(message.getDocument())) {
                return null;
            }
            if (message.getDocument() != null && message.getDocument().getMainFile() instanceof CloudFile) {
                proxyFile = message.getDocument().getMainFile();
            } else if (message.getDocument() != null && message.getDocument().getMainFile() instanceof WebFile) {
                proxyFile = message.getDocument().getMainFile();
            } else if (message.getDocument() != null && message.getDocument().getMainFile() instanceof DiskFile) {
                DiskFile savedFile = (DiskFile) message.getDocument().getMainFile();
                LoadOperation fin = new LoadOperation();
                fin.filePath = savedFile.getFilePath();
                fin.progress = 100;
                fin.state = LoadOperationState.Complete;
                return fin;

            }
        } else if (file instanceof CloudDocument) {
            // Documents recurse with their main file after the same loadability check as messages.
            CloudDocument document = (CloudDocument) file;
            if (!DocumentUtils.isLoadable(document)) {
                return null;
            }
            return getFileState(document.getMainFile());
        } else if (file instanceof WebDocument) {
            WebDocument document = (WebDocument) file;
            if (!DocumentUtils.isLoadable(document)) {
                return null;
            }
            return getFileState(document.getMainFile());
        } else if (file instanceof DiskFile) {
            DiskFile savedFile = (DiskFile) file;
            LoadOperation fin = new LoadOperation();
            fin.filePath = savedFile.getFilePath();
            fin.progress = 100;
            fin.state = LoadOperationState.Complete;
            return fin;
        } else if (file instanceof ProxyImageLocation) {
            // Image locations unwrap to their inner file. Local files complete at once, cloud and
            // web files go to the shared lookup, and anything else yields null.
            ProxyImageLocation imageLocation = (ProxyImageLocation) file;
            if (imageLocation.getFile() instanceof DiskFile) {
                DiskFile savedFile = (DiskFile) imageLocation.getFile();
                LoadOperation fin = new LoadOperation();
                fin.filePath = savedFile.getFilePath();
                fin.progress = 100;
                fin.state = LoadOperationState.Complete;
                return fin;
            } else if (imageLocation.getFile() instanceof CloudFile) {
                proxyFile = imageLocation.getFile();
            } else if (imageLocation.getFile() instanceof WebFile) {
                proxyFile = imageLocation.getFile();
            } else {
                return null;
            }
        }

        // Reached both for types that no branch matches and for the null cases set above.
        if (proxyFile == null) {
            return null;
        }

        // proxyFile has the static type ProxyFile, so this call binds to the overload below rather
        // than recursing into this method.
        loadOperation = getFileState(proxyFile);

        return loadOperation;
    }

    /**
     * Returns the cached entry if one exists; otherwise forceUpdateLoadState builds one from the
     * SDK or the cache directory. A cached entry is returned as is, without re-checking the SDK.
     * The lookup uses getLoadRequestKey, while forceUpdateLoadState stores under getKey.
     */
    public LoadOperation getFileState(ProxyFile cloudFile) {
        if (cloudFile == null) {
            return null;
        }

        LoadOperation loadOperation = getLoadOperationInternal(cloudFile.getLoadRequestKey());
        if (loadOperation == null) {
            loadOperation = forceUpdateLoadState(cloudFile);
        }

        return loadOperation;
    }

    /**
     * Builds the request key used by the cancel set and the callbacks as cluster, file and hash
     * joined by dots. For example, cluster 2, file 345 and hash -9 give 2.345.-9. Uploads use
     * cluster 0 and hash 0, as in resumeLoad, giving keys like 0.77.0.
     */
    public static String generateRequestID(int clusterID,
                                           long fileID,
                                           long accessHash) {
        return clusterID + "." + fileID + "." + accessHash;
    }

    /**
     * Null or empty keys never match, so callers get null and fall back to a fresh or recomputed
     * entry.
     */
    private LoadOperation getLoadOperationInternal(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        synchronized (loadOperationDictLock) {
            LoadOperation operation = loadOperationsDict.get(key);
            return operation;
        }

    }

    /**
     * Silently skips null or empty keys and entries without a state, so the map never stores a
     * stateless entry through this path.
     */
    private void putLoadOperationInternal(String key, LoadOperation loadOperation) {
        if (key == null || key.isEmpty()) {
            return;
        }
        if (loadOperation == null || loadOperation.state == null) {
            return;
        }

        synchronized (loadOperationDictLock) {
            loadOperationsDict.put(key, loadOperation);
        }
    }

    /**
     * Recomputes a file's state from its source and caches it: the SDK's status record for cloud
     * files, or whether the final or temporary cache file exists for web files. It reuses the
     * cached LoadOperation object when there is one, so references already handed out see the new
     * values.
     */
    public LoadOperation forceUpdateLoadState(ProxyFile proxyFile) {
        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return LoadOperation.EMPTY();
        }

        // The entry is looked up and stored under getKey. This is the same key that downloadFile
        // and the web task use.
        String key = proxyFile.getKey();
        LoadOperation loadOperation = getLoadOperationInternal(key);
        // Starts as NotStarted. A ProxyFile that is neither cloud nor web keeps this state along
        // with its existing path and progress.
        LoadOperationState loadOperationState = LoadOperationState.NotStarted;

        if (loadOperation == null) {
            loadOperation = new LoadOperation();
        }
        if (proxyFile instanceof CloudFile) {
            CloudFile cloudFile = (CloudFile) proxyFile;
            // The SDK returns a serialized Client.ClientFileStatus. Empty data and a parse failure
            // are both replaced by a status-0 record with no path and zero progress, which the
            // switch below treats as not started.
            byte[] cloudFileStatusData = RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance()
                    .getFileStatus(cloudFile.getClusterID(), cloudFile.getFileID(), cloudFile.getAccessHash());
            Client.ClientFileStatus cloudFileStatus = null;
            if (cloudFileStatusData != null && cloudFileStatusData.length != 0) {
                try {
                    cloudFileStatus = Client.ClientFileStatus.parseFrom(cloudFileStatusData);
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (cloudFileStatus == null) {
                    cloudFileStatus = Client.ClientFileStatus.newBuilder()
                            .setFilePath("")
                            .setProgress(0)
                            .setStatus(0).build();
                }
            } else {
                cloudFileStatus = Client.ClientFileStatus.newBuilder()
                        .setFilePath("")
                        .setProgress(0)
                        .setStatus(0).build();
            }

            // The SDK's path and progress are copied as given, with an empty path stored as null.
            // The default case of the switch may still clear both.
            if (cloudFileStatus.getFilePath() != null && !cloudFileStatus.getFilePath().isEmpty()) {
                loadOperation.filePath = cloudFileStatus.getFilePath();
            } else {
                loadOperation.filePath = null;
            }
            loadOperation.progress = cloudFileStatus.getProgress();

            // Statuses 1 to 5 map to InProgress, Complete, Paused, Canceled and Error and then go
            // on to be cached. Any other value, including 0, returns NotStarted at once without
            // putting the entry in the map, so an uncached file is asked about again on the next
            // getFileState.
            switch (cloudFileStatus.getStatus()) {
                default:
                    // unknown or not started: reset without caching the state
                    loadOperation.filePath = null;
                    loadOperation.progress = 0;
                    loadOperation.state = LoadOperationState.NotStarted;
                    return loadOperation;
                case 1:
                    loadOperationState = LoadOperationState.InProgress;
                    break;
                case 2:
                    loadOperationState = LoadOperationState.Complete;
                    break;
                case 3:
                    loadOperationState = LoadOperationState.Paused;
                    break;
                case 4:
                    loadOperationState = LoadOperationState.Canceled;
                    break;
                case 5:
                    loadOperationState = LoadOperationState.Error;
                    break;
            }
        } else if (proxyFile instanceof WebFile) {
            // check web file cache
            WebFile webFile = (WebFile) proxyFile;
            // These names must match DownloadWebTask's constructor. Both use the MD5 of the URL
            // plus the suffix from FileUtility.getHttpUrlExtension, with _temp added for the
            // partial file, so a file written by a task is found here.
            String filename = FileUtility.getHttpUrlExtension(webFile.getFileURL(),
                    MimeTypes.getDefaultExt(webFile.getMimeType()));
            File finalFile = new File(
                    RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache),
                    HashUtility.MD5(webFile.getFileURL()) + "." + filename);
            File tempFile = new File(
                    RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache),
                    HashUtility.MD5(webFile.getFileURL()) + "_temp." + filename);
            // A finished file is Complete at 100 with its path. A temp file alone is reported as
            // InProgress with progress 0, and neither file leaves the state NotStarted.
            if (finalFile.exists()) {
                loadOperationState = LoadOperationState.Complete;
                loadOperation.filePath = finalFile.getPath();
                loadOperation.progress = 100;
            } else {
                if (tempFile.exists()) {
                    loadOperationState = LoadOperationState.InProgress;
                    loadOperation.filePath = null;
                    loadOperation.progress = 0;
                } else {
                    loadOperation.filePath = null;
                    loadOperation.progress = 0;
                }
            }

        }
        loadOperation.state = loadOperationState;

        // Stores the entry, including web files that are NotStarted, so later getFileState calls
        // hit the cache instead of checking the disk again.
        putLoadOperationInternal(key, loadOperation);

        return loadOperation;
    }

    /**
     * Accepts a FileLocation, CloudFile, WebFile or message and starts the download of its cloud
     * or web file. Other types, messages without such a main file, and calls made while logging
     * out do nothing.
     */
    public void downloadFile(final Object file) {
        if (file == null) {
            return;
        }

        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return;
        }

        ProxyFile proxyFile = null;
        if (file instanceof CoreTypes.FileLocation) {
            proxyFile = new CloudFile(((CoreTypes.FileLocation) file).getFileID(),
                    ((CoreTypes.FileLocation) file).getClusterID(), ((CoreTypes.FileLocation) file).getAccessHash());
        } else if (file instanceof CloudFile) {
            proxyFile = (CloudFile) file;
        } else if (file instanceof WebFile) {
            proxyFile = (WebFile) file;
        } else if (file instanceof MessageInterface) {
            MessageInterface message = (MessageInterface) file;
            if (message.getDocument() != null && message.getDocument().getMainFile() instanceof CloudFile) {
                proxyFile = message.getDocument().getMainFile();
            } else if (message.getDocument() != null && message.getDocument().getMainFile() instanceof WebFile) {
                proxyFile = message.getDocument().getMainFile();
            }
        } else {
            return;
        }

        if (proxyFile == null) {
            return;
        }
        // proxyFile's static type selects the ProxyFile overload below.
        downloadFile(proxyFile);
    }

    /**
     * Starts a download unless the file is already Complete or InProgress, so repeated requests
     * for the same file start one transfer. The entry is switched to InProgress here, before the
     * task is queued, so a later call returns early instead of queuing a second task.
     */
    public void downloadFile(final ProxyFile file) {
        if (file == null) {
            return;
        }
        String key = file.getKey();
        LoadOperation loadOperation = getFileState(file);
        if (loadOperation == null) {
            return;
        }
        if (loadOperation.state == LoadOperationState.Complete) {
            return;
        }
        if (loadOperation.state == LoadOperationState.InProgress) {
            return;
        }

        // not loaded yet and not loading: start a new load
        synchronized (canceledLoads) {
            // Clears an earlier cancel mark so that progress and completion callbacks for this new
            // load are no longer dropped.
            canceledLoads.remove(key);
        }

        // Publishes InProgress with a small non-zero progress and no path before any task runs, so
        // listeners and isLoadingFile see the load at once.
        loadOperation.progress = 0.1f;
        loadOperation.state = LoadOperationState.InProgress;
        loadOperation.filePath = null;

        putLoadOperationInternal(key, loadOperation);

        EventManager.getInstance().fileLoadProgressChanged.onNext(new Object[]{key, loadOperation});

        // Task lists and running counts are touched only inside runnables posted to
        // Queues.download. The run methods start at most four tasks of each kind and leave the
        // rest queued; while logging out they start none, so new tasks just wait in the list.
        Queues.download.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (file instanceof WebFile) {
                    // add task to queue
                    DownloadWebTask webTask = new DownloadWebTask((WebFile) file);
                    downloadWebTasks.add(webTask);
                    runWebLoadTasks(false);
                } else if (file instanceof CloudFile) {
                    // add task to queue
                    DownloadCloudTask cloudTask = new DownloadCloudTask((CloudFile) file);
                    downloadCloudTasks.add(cloudTask);
                    runCloudLoadTasks(false);
                }
            }
        });
    }

    /**
     * Cancels a cloud download, or a pending upload for a message whose main file is not a
     * CloudFile. For downloads, the key is added to canceledLoads when cluster and hash are both
     * non-zero, the SDK is told to cancel, and onCancel marks the entry Canceled.
     */
    public void cancelLoad(final Object cloudFile) {
        if (cloudFile == null) {
            return;
        }

        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return;
        }

        int clusterID = 0;
        long fileID = 0;
        long accessHash = 0;
        long messageID = 0;
        if (cloudFile instanceof CoreTypes.FileLocation) {
            CoreTypes.FileLocation fileLocation = (CoreTypes.FileLocation) cloudFile;
            clusterID = fileLocation.getClusterID();
            fileID = fileLocation.getFileID();
            accessHash = fileLocation.getAccessHash();
        } else if (cloudFile instanceof CloudFile) {
            CloudFile proxyCloudFile = (CloudFile) cloudFile;
            clusterID = proxyCloudFile.getClusterID();
            fileID = proxyCloudFile.getFileID();
            accessHash = proxyCloudFile.getAccessHash();
        } else if (cloudFile instanceof MessageInterface) {
            MessageInterface message = (MessageInterface) cloudFile;
            // A message keeps its ID. If its main file is a CloudFile the IDs come from that file;
            // otherwise they stay 0 and select the upload branch below.
            messageID = message.getID();
            if (message.getDocument() != null && message.getDocument().getMainFile() instanceof CloudFile) {
                CloudFile proxyCloudFile = (CloudFile) message.getDocument().getMainFile();
                clusterID = proxyCloudFile.getClusterID();
                fileID = proxyCloudFile.getFileID();
                accessHash = proxyCloudFile.getAccessHash();
            }
        } else {
            return;
        }

        // check upload Request
        if (clusterID == 0 && accessHash == 0 && messageID != 0) {
            // Zero cluster and hash together with a message ID mean there is no cloud location to
            // cancel, so the pending message is deleted in the SDK instead.
            RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().deletePendingMessage(messageID);
        } else {
            // The cancel mark is recorded only when both cluster and hash are non-zero, which
            // matches the check in onCompleted and onProgressChanged.
            if (clusterID != 0 && accessHash != 0) {
                synchronized (canceledLoads) {
                    canceledLoads.add(generateRequestID(clusterID, fileID, accessHash));
                }
            }
            RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().cancelDownload(
                    clusterID, fileID, accessHash
            );
            // Marks the cached entry Canceled and publishes fileLoadCanceled through the same path
            // the delegate callback uses, with hasError false and peer 0.
            onCancel(generateRequestID(clusterID, fileID, accessHash), clusterID, fileID, accessHash, false, 0);
        }
    }

    /**
     * Variant for known IDs. It records the cancel mark and asks the SDK to cancel, but does not
     * call onCancel, so the cached entry keeps its state until a callback changes it. A fileID of
     * 0 does nothing.
     */
    public void cancelLoad(long fileID,
                           int clusterID,
                           long accessHash) {
        if (fileID == 0) {
            return;
        }

        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return;
        }
        if (clusterID != 0 && accessHash != 0) {
            synchronized (canceledLoads) {
                canceledLoads.add(generateRequestID(clusterID, fileID, accessHash));
            }
        }
        RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().cancelDownload(
                clusterID, fileID, accessHash
        );
    }

    /**
     * Acts only on a taskID of 0 or below. It announces progress 1 for the upload key built with
     * cluster and hash 0, for example 0.77.0 for file 77, then asks the SDK to resume that upload.
     * Every path returns false.
     */
    public boolean resumeLoad(long taskID,
                              long fileID,
                              long peerID) {
        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return false;
        }
        if (taskID <= 0) {
            // upload
            if (fileID != 0) {
                // Cluster 0 skips the canceled-load check in onProgressChanged, so this update is
                // never dropped for that reason, though it can still be throttled.
                onProgressChanged(generateRequestID(0, fileID, 0), 0, fileID, 0, 1, peerID);
            }
            RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().resumeUpload(taskID);
        }
        return false;
    }


    /**
     * Starts queued cloud tasks until four are running. Passing true first gives back the slot of
     * a task that just finished or was cancelled. pollLast takes the most recently queued file
     * first, so the newest request starts ahead of older waiting ones.
     */
    private void runCloudLoadTasks(boolean removeFromQueue) {


        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return;
        }

        if (removeFromQueue) {
            currentCloudLoadTasksCount--;
        }
        // at most 4 concurrent downloads
        while (currentCloudLoadTasksCount < 4 && !downloadCloudTasks.isEmpty()) {
            DownloadCloudTask cloudTask = downloadCloudTasks.pollLast();
            if (cloudTask != null) {
                // Tasks run on AsyncTask's shared thread pool, and the count rises only for tasks
                // actually started.
                cloudTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                currentCloudLoadTasksCount++;
            }
        }
    }

    /**
     * Same as runCloudLoadTasks but for web tasks, except that poll takes the oldest queued task
     * first.
     */
    private void runWebLoadTasks(boolean removeFromQueue) {

        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
            return;
        }

        if (removeFromQueue) {
            currentWebLoadTasksCount--;
        }
        // at most 4 concurrent downloads
        while (currentWebLoadTasksCount < 4 && !downloadWebTasks.isEmpty()) {
            DownloadWebTask webTask = downloadWebTasks.poll();
            if (webTask != null) {
                webTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                currentWebLoadTasksCount++;
            }
        }
    }

    /**
     * Delegate callback for a cancelled or failed transfer. On the UI thread it sets the entry to
     * Error when hasError is true and to Canceled otherwise, with zero progress and no path, then
     * caches it. The IDs and peerID are not used here.
     */
    @Override
    public void onCancel(final String fileKey,
                         final int clusterID,
                         final long fileID,
                         final long accessHash,
                         final boolean hasError,
                         final long peerID) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                LoadOperation loadOperation = getLoadOperationInternal(fileKey);
                if (loadOperation == null) {
                    loadOperation = new LoadOperation();
                }
                loadOperation.progress = 0;

                if (hasError) {
                    loadOperation.state = LoadOperationState.Error;
                } else {
                    loadOperation.state = LoadOperationState.Canceled;
                }

                loadOperation.filePath = null;
                putLoadOperationInternal(fileKey, loadOperation);

                // Listeners receive the key, the entry and the error flag, so they can tell a
                // failure from a user cancel.
                EventManager.getInstance().fileLoadCanceled.onNext(new Object[]{fileKey, loadOperation, hasError});
            }
        });
    }

    /**
     * Delegate callback for a finished transfer. An empty path or a key in canceledLoads ends the
     * call. When the SDK has an MD5 for the document and the local file's MD5 differs, the file is
     * deleted and downloaded again up to three times, then reported as an error; matching or
     * unknown hashes complete normally.
     */
    @Override
    public void onCompleted(final String fileKey,
                            final int clusterID,
                            final long fileID,
                            final long accessHash,
                            final String filePath,
                            final long peerID) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }

        // Only keys with non-zero cluster and hash are checked, so uploads, which use cluster 0,
        // are never skipped as cancelled.
        if (clusterID != 0 && accessHash != 0 && isCanceledLoad(generateRequestID(clusterID, fileID, accessHash))) {
            return;
        }

        // Completion work, run on the UI thread. It tells the uploading-message controller,
        // optionally registers the media, then marks the entry Complete at 100 with the path and
        // sends fileDidLoad.
        final Runnable onCompleteRunnable = new Runnable() {
            @Override
            public void run() {
                Controllers.getInstance().uploadingMessages().onMessageFileUploadComplete(peerID, fileID, clusterID);
                // Gallery registration needs the save-to-gallery setting, a River path, and a path
                // ending in .mp4 or .jpg that lies under that River path. Files elsewhere are
                // never added.
                if (RiverModule.getInstance().getConfigsInstance().saveToGallery
                        && RiverModule.getInstance().getDirectoriesInstance().getRiverPath() != null
                        && filePath != null
                        && (filePath.endsWith(".mp4") || filePath.endsWith(".jpg"))
                        && filePath.startsWith(RiverModule.getInstance().getDirectoriesInstance().getRiverPath().toString())) {
                    DisplayUtility.addMediaToGallery(filePath);
                }

                LoadOperation loadOperation = getLoadOperationInternal(fileKey);
                if (loadOperation == null) {
                    loadOperation = new LoadOperation();
                }
                loadOperation.progress = 100;
                loadOperation.state = LoadOperationState.Complete;
                loadOperation.filePath = filePath;
                putLoadOperationInternal(fileKey, loadOperation);

                EventManager.getInstance().fileDidLoad.onNext(new Object[]{fileKey, loadOperation});
            }
        };

        // check file hash
        String fileHash = RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getDocumentHash(
                clusterID, fileID, accessHash
        );
        // The hash check runs on the calling thread, before anything is posted. An empty SDK hash,
        // or a local MD5 that comes back null, skips the check and counts as a successful load.
        if (fileHash != null && !fileHash.isEmpty()) {
            String fileMD5 = HashUtility.fileToMD5(filePath);
            if (fileMD5 != null && !fileMD5.equals(fileHash)) {
                Logger.i("FileUpload", String.format("fileMD5HASH not match! fileMD5 : %s , serverMD5 : %s", fileMD5, fileHash));
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        int retryCount = 0;
                        Integer tmp = retryErrorFiles.get(fileKey);
                        // Tracing a file whose hash keeps mismatching: a null count re-downloads
                        // and stores 1, then 1 stores 2, then 2 stores 3. The fourth mismatch sees
                        // 3 and takes the error branch, so at most three re-downloads follow the
                        // first load.
                        if (tmp == null || tmp < 3) {

                            // delete old file
                            File fc = new File(filePath);
                            try {
                                if (fc.exists()) {
                                    fc.delete();
                                }
                            } catch (Exception e) {
                                Logger.e(e);
                            }

                            // The entry must be reset to NotStarted before downloadFile, because
                            // downloadFile returns early for an entry still marked InProgress or
                            // Complete.
                            LoadOperation loadOperation = getFileState(new CloudFile(fileID, clusterID, accessHash));
                            loadOperation.progress = 0;
                            loadOperation.state = LoadOperationState.NotStarted;
                            loadOperation.filePath = null;

                            putLoadOperationInternal(fileKey, loadOperation);

                            downloadFile(new CloudFile(fileID, clusterID, accessHash));
                            retryCount = (tmp == null ? 0 : tmp);

                            retryErrorFiles.put(fileKey, retryCount + 1);
                        } else {
                            // Out of retries: the bad file is deleted, and onCancel reports it
                            // with hasError true, so listeners get fileLoadCanceled with an Error
                            // entry.
                            File fc = new File(filePath);
                            try {
                                if (fc.exists()) {
                                    fc.delete();
                                }
                            } catch (Exception e) {
                                Logger.e(e);
                            }
                            onCancel(fileKey, clusterID, fileID, accessHash, true, peerID);
                        }
                    }
                });
            } else {
                Queues.runOnUIThread(onCompleteRunnable);
            }
        } else {
            Queues.runOnUIThread(onCompleteRunnable);
        }

    }

    /**
     * Delegate progress callback. Cancelled download keys are dropped at once; the rest are posted
     * to the UI thread, where an update is applied only if it comes more than 500 ms after the
     * last accepted one for any file. For example, after an accepted update at 1000 ms, a call at
     * 1300 ms is dropped even for another file, and one at 1501 ms is applied.
     */
    @Override
    public void onProgressChanged(final String fileKey,
                                  final int clusterID,
                                  final long fileID,
                                  final long accessHash,
                                  final long percent,
                                  final long peerID) {
        if (clusterID != 0 && accessHash != 0 && isCanceledLoad(generateRequestID(clusterID, fileID, accessHash))) {
            return;
        }
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                long progressNow = System.currentTimeMillis();
                if (lastProgressUpdateTime == 0 || lastProgressUpdateTime < progressNow - 500) {
                    lastProgressUpdateTime = progressNow;
                    Controllers.getInstance().uploadingMessages().onMessageFileUploadProgress(peerID, fileID, clusterID);

                    LoadOperation loadOperation = getLoadOperationInternal(fileKey);
                    if (loadOperation == null) {
                        loadOperation = new LoadOperation();
                    }
                    // percent is stored as given. Dropped updates change nothing, so the cached
                    // progress can lag by up to one throttle window until the next accepted update
                    // or completion.
                    loadOperation.progress = percent;
                    loadOperation.state = LoadOperationState.InProgress;
                    loadOperation.filePath = null;
                    putLoadOperationInternal(fileKey, loadOperation);

                    EventManager.getInstance().fileLoadProgressChanged.onNext(new Object[]{fileKey, loadOperation});
                }
            }
        });
    }

    /**
     * Clears all cached entries at once. Then, on the download queue, it resets both running
     * counts to 0, cancels every task still waiting in the lists and empties them. Tasks already
     * started were removed from the lists when they were polled, so they are not cancelled here.
     */
    public void cleanup() {
        synchronized (loadOperationDictLock) {
            loadOperationsDict.clear();
        }
        Queues.download.postRunnable(new Runnable() {
            @Override
            public void run() {
                currentCloudLoadTasksCount = 0;
                currentWebLoadTasksCount = 0;

                DownloadWebTask webTask;
                Iterator<DownloadWebTask> wtIterator = downloadWebTasks.iterator();
                while (wtIterator.hasNext()) {
                    webTask = wtIterator.next();
                    webTask.cancel(true);
                }

                DownloadCloudTask cloudTask;
                Iterator<DownloadCloudTask> ctIterator = downloadCloudTasks.iterator();
                while (ctIterator.hasNext()) {
                    cloudTask = ctIterator.next();
                    cloudTask.cancel(true);
                }

                downloadWebTasks.clear();
                downloadCloudTasks.clear();
            }
        });
    }

    /**
     * Runs one blocking SDK download for a cloud file on the AsyncTask pool. Progress and
     * completion arrive through the delegate callbacks; when the task ends, it refreshes the entry
     * from the SDK status and frees its slot.
     */
    private class DownloadCloudTask extends AsyncTask<Void, Void, Boolean> {
        private CloudFile cloudFile;

        public DownloadCloudTask(CloudFile cloudFile) {
            this.cloudFile = cloudFile;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
                return false;
            }

            boolean result = true;
            // result becomes false when the task was cancelled before starting or the SDK call
            // threw. The SDK call's own return value is not consulted.
            if (!isCancelled()) {
                try {
                    // Just ignore result of sdk execution
                    RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().fileDownloadSync(
                            cloudFile.getClusterID(),
                            cloudFile.getFileID(),
                            cloudFile.getAccessHash(),
                            false
                    );
                } catch (Exception e) {
                    Logger.e(e);
                    result = false;
                }
            } else {
                result = false;
            }
            if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
                return false;
            }

            return result;
        }

        /**
         * Unless logging out, it re-reads the file's state from the SDK so the cache holds the
         * final status, then frees the slot through the download queue.
         */
        @Override
        protected void onPostExecute(final Boolean result) {
            if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
                return;
            }
            getInstance().forceUpdateLoadState(cloudFile);

            Queues.download.postRunnable(new Runnable() {
                @Override
                public void run() {
                    runCloudLoadTasks(true);
                }
            });
        }

        /**
         * A cancelled AsyncTask does not reach onPostExecute, so the slot is freed here instead.
         */
        @Override
        protected void onCancelled() {
            Queues.download.postRunnable(new Runnable() {
                @Override
                public void run() {
                    runCloudLoadTasks(true);
                }
            });
        }

        public CloudFile getCloudFile() {
            return cloudFile;
        }
    }

    /**
     * Downloads one web file over HTTP into the cache directory. Bytes go to a temporary file,
     * which is renamed to the final name on success and deleted on failure. Progress is reported
     * at most every 100 ms, and the outcome is published on the UI thread.
     */
    private class DownloadWebTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Expected length in bytes, taken from the content-Length header. It stays 0 when the
         * header is absent, and then no progress is reported at all.
         */
        private int fileSize;
        /**
         * Opened on tempFile in rws mode, which writes content and metadata through to storage on
         * each write. It is closed and set to null at the end of doInBackground.
         */
        private RandomAccessFile fileOutputStream;
        private HttpURLConnection httpConnection;
        private WebFile webFile;
        private File tempFile;
        private File finalFile;
        private long lastProgressTime;
        private boolean canRetry = true;

        /**
         * Both names must stay in step with forceUpdateLoadState, which checks these same two
         * paths to report Complete or InProgress for a web file.
         */
        private DownloadWebTask(WebFile webFile) {
            String filename = FileUtility.getHttpUrlExtension(webFile.getFileURL(),
                    MimeTypes.getDefaultExt(webFile.getMimeType()));
            this.webFile = webFile;
            finalFile = new File(
                    RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache),
                    HashUtility.MD5(webFile.getFileURL()) + "." + filename);
            tempFile = new File(
                    RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache),
                    HashUtility.MD5(webFile.getFileURL()) + "_temp." + filename);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A missing web file throws before any network or disk work starts.
            if (webFile == null) {
                throw new IllegalStateException("cache image == null || cache image location null || cache image file is not web file");
            }
            boolean result = false;
            InputStream httpConnectionStream = null;
            if (!isCancelled()) {
                try {
                    // Opens the connection with 5-second connect and read timeouts and follows
                    // redirects. The temp file is opened only after the response stream is
                    // available, so a failed connection leaves no temp file behind.
                    URL downloadUrl = new URL(webFile.getFileURL());
                    httpConnection = (HttpURLConnection) downloadUrl.openConnection();
                    httpConnection.addRequestProperty("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 10_0 like Mac OS X) AppleWebKit/602.1.38 (KHTML, like Gecko) Version/10.0 Mobile/14A5297c Safari/602.1");
                    httpConnection.setConnectTimeout(5000);
                    httpConnection.setReadTimeout(5000);
                    httpConnection.setInstanceFollowRedirects(true);
                    if (!isCancelled()) {
                        httpConnection.connect();
                        httpConnectionStream = httpConnection.getInputStream();
                        fileOutputStream = new RandomAccessFile(tempFile, "rws");
                    }
                } catch (Exception e) {
                    // A connection failure is logged and leaves the stream null, so the copy loop
                    // below is skipped and result stays false.
                    if (e instanceof SocketTimeoutException) {
                        if (NetworkManager.getInstance().isNetworkOnline()) {
                            canRetry = false;
                        }
                    } else if (e instanceof UnknownHostException) {
                        canRetry = false;
                    } else if (e instanceof SocketException) {
                        if (e.getMessage() != null && e.getMessage().contains("ECONNRESET")) {
                            canRetry = false;
                        }
                    } else if (e instanceof FileNotFoundException) {
                        canRetry = false;
                    }
                    Logger.e(e);
                }
            }
            if (!isCancelled()) {
                try {
                    if (httpConnection != null) {
                        int responseCode = httpConnection.getResponseCode();
                        if (responseCode != HttpURLConnection.HTTP_OK &&
                                responseCode != HttpURLConnection.HTTP_ACCEPTED &&
                                responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
                            canRetry = false;
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }

                // Reads the expected size only once per task; an absent header leaves fileSize at
                // 0.
                if (fileSize == 0 && httpConnection != null) {
                    try {
                        Map<String, List<String>> headerFields = httpConnection.getHeaderFields();

                        if (headerFields != null) {
                            List<String> contentLengthList = headerFields.get("content-Length");

                            if (contentLengthList != null && !contentLengthList.isEmpty()) {
                                String contentLengthString = contentLengthList.get(0);
                                if (contentLengthString != null) {
                                    fileSize = TypeUtility.parseInt(contentLengthString);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }

                if (httpConnectionStream != null) {
                    try {
                        // Copies in 8192-byte chunks, checking for cancellation before each read.
                        byte[] data = new byte[8192];
                        int totalLoaded = 0;
                        while (true) {
                            if (isCancelled()) {
                                result = false;
                                break;
                            }
                            try {
                                int read = httpConnectionStream.read(data);
                                // A positive count is written and may be reported. A count of -1
                                // marks the end of the body and sets result to true with a final
                                // report, while a zero count or a read exception ends the loop
                                // with result false.
                                if (read > 0) {
                                    totalLoaded += read;
                                    fileOutputStream.write(data, 0, read);
                                    // Progress is reported only when the size is known. For
                                    // example, 24576 of 49152 bytes gives 50.
                                    if (fileSize != 0) {
                                        reportProgress(totalLoaded, fileSize);
                                    }
                                } else if (read == -1) {
                                    result = true;
                                    if (fileSize != 0) {
                                        reportProgress(fileSize, fileSize);
                                    }
                                    break;
                                } else {
                                    result = false;
                                    break;
                                }
                            } catch (Exception e) {
                                Logger.e(e);
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        Logger.e(e);
                    }
                }
            }
            // Resources are released in every outcome. The file is closed before the rename below,
            // followed by the connection and then the stream.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                    fileOutputStream = null;
                }
            } catch (Throwable e) {
                Logger.e(e);
            }
            try {
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
            } catch (Throwable ignored) {
            }

            if (httpConnectionStream != null) {
                try {
                    httpConnectionStream.close();
                } catch (Throwable e) {
                    Logger.e(e);
                }
            }

            // On success, the temp file becomes the final file; if the rename fails, finalFile is
            // pointed at the temp file so onPostExecute still reports a path that exists. On
            // failure, the partial file is deleted so that forceUpdateLoadState does not report it
            // as in progress.
            if (result && tempFile != null) {
                if (!tempFile.renameTo(finalFile)) {
                    finalFile = tempFile;
                }
            }
            if (!result && tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }

            return result;
        }

        /**
         * Success marks the entry Complete at 100 with finalFile's path and sends fileDidLoad.
         * Failure marks it Error and sends fileLoadCanceled with the error flag true. In both
         * cases the slot is then freed through the download queue.
         */
        @Override
        protected void onPostExecute(final Boolean result) {
            if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) {
                return;
            }

            LoadOperation loadOperation = getLoadOperationInternal(webFile.getKey());
            if (loadOperation == null) {
                loadOperation = new LoadOperation();
            }

            if (result) {
                Logger.i("WebFileLoad", "onPostExecute : fileDidLoad");
                loadOperation.progress = 100;
                loadOperation.state = LoadOperationState.Complete;
                loadOperation.filePath = finalFile.getPath();
                putLoadOperationInternal(webFile.getKey(), loadOperation);

                EventManager.getInstance().fileDidLoad.onNext(new Object[]{webFile.getKey(), loadOperation});
            } else {
                Logger.i("WebFileLoad", "onPostExecute : file Load Error");
                loadOperation.progress = 0;
                loadOperation.state = LoadOperationState.Error;
                loadOperation.filePath = null;
                putLoadOperationInternal(webFile.getKey(), loadOperation);

                EventManager.getInstance().fileLoadCanceled.onNext(new Object[]{webFile.getKey(), loadOperation, true});
            }
            Queues.download.postRunnable(new Runnable() {
                @Override
                public void run() {
                    runWebLoadTasks(true);
                }
            });
        }

        /**
         * Cancellation publishes a Canceled entry with the error flag false. A cached entry is
         * changed in place, but a fresh one is only sent with the event and is not stored.
         */
        @Override
        protected void onCancelled() {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    Logger.i("WebFileLoad", "onPostExecute : file load canceled");
                    LoadOperation loadOperation = getLoadOperationInternal(webFile.getKey());
                    if (loadOperation == null) {
                        loadOperation = new LoadOperation();
                    }
                    loadOperation.progress = 0;
                    loadOperation.state = LoadOperationState.Canceled;
                    loadOperation.filePath = null;

                    EventManager.getInstance().fileLoadCanceled.onNext(new Object[]{webFile.getKey(), loadOperation, false});
                }
            });

            // Frees the slot just as onPostExecute does, since a cancelled task never reaches
            // onPostExecute.
            Queues.download.postRunnable(new Runnable() {
                @Override
                public void run() {
                    runWebLoadTasks(true);
                }
            });
        }

        /**
         * Throttles progress to one update per 100 ms per task, but always lets the final update
         * through when downloaded equals total. Progress is the ratio capped at 1, times 100: 4096
         * of 8192 bytes gives 50, and more bytes than the header announced still gives 100.
         */
        private void reportProgress(final long downloaded, final long total) {
            long currentTime = System.currentTimeMillis();
            if (downloaded == total || lastProgressTime == 0 || lastProgressTime < currentTime - 100) {
                lastProgressTime = currentTime;
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadOperation loadOperation = getLoadOperationInternal(webFile.getKey());
                        if (loadOperation == null) {
                            loadOperation = new LoadOperation();
                        }
                        loadOperation.progress = Math.min(1f, (float) downloaded / total) * 100;
                        loadOperation.state = LoadOperationState.InProgress;
                        loadOperation.filePath = null;
                        Logger.i("WebFileLoad", "onPostExecute : file load progress : " + loadOperation.progress);
                        putLoadOperationInternal(webFile.getKey(), loadOperation);

                        EventManager.getInstance().fileLoadProgressChanged.onNext(new Object[]{webFile.getKey(), loadOperation});
                    }
                });
            }
        }
    }

    /**
     * Request IDs with a non-zero file and cluster 0 denote uploads, as built in resumeLoad. For
     * example, file 77 in cluster 0 is an upload, while file 77 in cluster 3 is not.
     */
    public boolean isUploadRequest(final long fileID, final int clusterID) {
        return fileID != 0 && clusterID == 0;
    }
}
