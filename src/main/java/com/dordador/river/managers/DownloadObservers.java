/*
 * Keeps a registry of listeners waiting on file loads, keyed by a request key string, and relays
 * the file load success, cancel and progress events from EventManager to the live listeners under
 * that key. Listeners are held through weak references and also indexed by their integer tag, so a
 * listener can be removed or moved to another key by its tag alone. While an event is being
 * dispatched, add and remove calls are queued instead of touching the maps, and the queue is
 * replayed once dispatch ends. Message objects registered with a key are kept until that key's
 * load succeeds.
 */
package com.dordador.river.managers;

import android.util.SparseArray;

import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.models.file.WebFile;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadObservers {

    public interface FileDownloadProgressListener {
        void onLoadProgress(String requestKey, double progress);

        void onLoadCancel(String requestKey, boolean isRestart);

        void onLoadSuccess(String requestKey);

        /**
         * Must return the same value for the whole time the listener is registered, since removal
         * looks the tag up again to find the listener's key.
         */
        int getLoadObserverTag();
    }

    /**
     * Written only inside the synchronized block in getInstance; volatile makes the fully built
     * instance visible to threads that read it without taking the lock.
     */
    private static volatile DownloadObservers Instance;
    /**
     * Maps a request key to its listeners; a reference whose listener has been collected stays in
     * the list until a removal for that key prunes it, and dispatch skips it.
     */
    private HashMap<String, ArrayList<WeakReference<FileDownloadProgressListener>>> loadingFileObservers = new HashMap<>();
    private HashMap<String, ArrayList<MessageInterface>> loadingFileMessagesObservers = new HashMap<>();
    /**
     * Maps a tag to the one key that tag is registered under; removal reads it, and success or a
     * final cancel clears it for each live listener.
     */
    private SparseArray<String> observersByTag = new SparseArray<>();
    /**
     * True only while one of the three event handlers is calling listeners; add and remove check
     * it and queue their work instead of changing the maps mid-dispatch.
     */
    private boolean listenerInProgress = false;
    /**
     * Deferred adds, stored as key and listener pairs and replayed by processLaterArrays through
     * the two-argument overload.
     */
    private ArrayList<Map.Entry<String, FileDownloadProgressListener>> addLaterList = new ArrayList<>();
    private ArrayList<FileDownloadProgressListener> deleteLaterArray = new ArrayList<>();
    /**
     * Next tag to hand out; starts at 0.
     */
    private int lastTag = 0;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The first read skips the lock once the instance exists; the second read under the lock stops
     * two racing threads from each creating an instance.
     */
    public static DownloadObservers getInstance() {
        DownloadObservers localInstance = Instance;
        if (localInstance == null) {
            synchronized (DownloadObservers.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new DownloadObservers();
                }
            }
        }
        return localInstance;
    }

    private DownloadObservers() {
        // Each handler uses the trampoline scheduler, so it runs on the thread that emits into the
        // subject rather than switching threads.
        disposables.add(EventManager.getInstance().fileDidLoad
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        // Payload layout: index 0 is the request key and index 1 the load
                        // operation; the casts throw if an emitter sends another layout.
                        String identity = (String) objects[0];
                        FileLoader.LoadOperation loadOperation = (FileLoader.LoadOperation) objects[1];

                        listenerInProgress = true;
                        ArrayList<MessageInterface> messObservers = loadingFileMessagesObservers.get(identity);
                        if (messObservers != null) {
                            for (int a = 0, size = messObservers.size(); a < size; a++) {
                                MessageInterface messageObject = messObservers.get(a);
                            }
                            // The key's message list is discarded once the load succeeds.
                            loadingFileMessagesObservers.remove(identity);
                        }

                        ArrayList<WeakReference<FileDownloadProgressListener>> arrayList = loadingFileObservers.get(identity);
                        if (arrayList != null) {
                            for (int a = 0, size = arrayList.size(); a < size; a++) {
                                WeakReference<FileDownloadProgressListener> reference = arrayList.get(a);
                                FileDownloadProgressListener listener = reference.get();
                                if (listener != null) {
                                    listener.onLoadSuccess(identity);
                                    // Clearing the tag means a later removeLoadingFileObserver for
                                    // this listener finds no key and returns without doing
                                    // anything.
                                    observersByTag.remove(listener.getLoadObserverTag());
                                }
                            }
                            // The whole key goes after success, cleared references included, so a
                            // new load under the same key starts with no listeners.
                            loadingFileObservers.remove(identity);
                        }
                        listenerInProgress = false;
                        processLaterArrays();
                    }
                }));

        disposables.add(EventManager.getInstance().fileLoadCanceled
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        String identity = (String) objects[0];
                        FileLoader.LoadOperation loadOperation = (FileLoader.LoadOperation) objects[1];
                        // Index 2 is unboxed here, so a missing or null flag throws before any
                        // listener is called.
                        boolean isRestart = (boolean) objects[2];

                        listenerInProgress = true;
                        ArrayList<WeakReference<FileDownloadProgressListener>> arrayList = loadingFileObservers.get(identity);
                        if (arrayList != null) {
                            for (int i = 0, size = arrayList.size(); i < size; i++) {
                                WeakReference<FileDownloadProgressListener> reference = arrayList.get(i);
                                FileDownloadProgressListener listener = reference.get();
                                if (listener != null) {
                                    listener.onLoadCancel(identity, isRestart);
                                    // On a restart the listeners and their tags stay registered so
                                    // they get events from the restarted load; only a final cancel
                                    // unregisters them.
                                    if (!isRestart) {
                                        observersByTag.remove(listener.getLoadObserverTag());
                                    }
                                }
                            }
                            if (!isRestart) {
                                loadingFileObservers.remove(identity);
                            }
                        }
                        listenerInProgress = false;
                        processLaterArrays();
                    }
                }));

        disposables.add(EventManager.getInstance().fileLoadProgressChanged
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        String identity = (String) objects[0];
                        FileLoader.LoadOperation loadOperation = (FileLoader.LoadOperation) objects[1];

                        listenerInProgress = true;
                        ArrayList<WeakReference<FileDownloadProgressListener>> arrayList = loadingFileObservers.get(identity);
                        if (arrayList != null) {
                            for (int a = 0, size = arrayList.size(); a < size; a++) {
                                WeakReference<FileDownloadProgressListener> reference = arrayList.get(a);
                                FileDownloadProgressListener listener = reference.get();
                                if (listener != null) {
                                    // The progress value is read from the load operation when the
                                    // event arrives, not carried as its own element of the payload
                                    // array.
                                    listener.onLoadProgress(identity, loadOperation.progress);
                                }
                            }
                        }
                        listenerInProgress = false;
                        processLaterArrays();
                    }
                }));
    }

    /**
     * Post-increment: the first call returns 0, the next 1, and so on; because tags index
     * observersByTag, each listener needs its own.
     */
    public int generateObserverTag() {
        return lastTag++;
    }

    public void addLoadingFileObserver(ProxyFile file, FileDownloadProgressListener observer) {
        // Only CloudFile sources are accepted, keyed by their request ID; any other file is
        // ignored and the listener gets no callbacks.
        if (!(file instanceof CloudFile)) {
            return;
        }
        addLoadingFileObserver(((CloudFile) file).getRequestID(), null, observer);
    }

    public void addLoadingFileObserver(String identifier, FileDownloadProgressListener observer) {
        addLoadingFileObserver(identifier, null, observer);
    }

    public void addLoadingFileObserver(ProxyFile file, MessageInterface messageObject, FileDownloadProgressListener observer) {
        // Accepts CloudFile or WebFile, then also rejects disk files unless they are
        // CloudSavedFile; a DiskFile that is also a CloudFile passes only as a CloudSavedFile.
        if (!(file instanceof CloudFile) && !(file instanceof WebFile)) {
            return;
        }
        if (file instanceof DiskFile && !(file instanceof CloudSavedFile)) {
            return;
        }
        addLoadingFileObserver(file.getLoadRequestKey(), messageObject, observer);
    }

    public void addLoadingFileObserver(String identifier, MessageInterface messageObject, FileDownloadProgressListener observer) {
        // During dispatch the request is queued and applied after the handler finishes.
        if (listenerInProgress) {
            addLaterList.add(new AbstractMap.SimpleEntry<String, FileDownloadProgressListener>(identifier, observer));
            return;
        }
        // Removing first keeps each tag under one key: a listener with tag 5 under "a" that is
        // added under "b" leaves the "a" list, and tag 5 then maps to "b".
        removeLoadingFileObserver(observer);

        ArrayList<WeakReference<FileDownloadProgressListener>> arrayList = loadingFileObservers.get(identifier);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            loadingFileObservers.put(identifier, arrayList);
        }
        // A weak reference, so the registry alone does not keep the listener alive.
        arrayList.add(new WeakReference<FileDownloadProgressListener>(observer));

        if (messageObject != null) {
            ArrayList<MessageInterface> messArr = loadingFileMessagesObservers.get(identifier);
            if (messArr == null) {
                messArr = new ArrayList<>();
                loadingFileMessagesObservers.put(identifier, messArr);
            }
            messArr.add(messageObject);
        }
        // Overwrites any key already stored for this tag, so two listeners sharing a tag would
        // leave only the latest key recorded.
        observersByTag.put(observer.getLoadObserverTag(), identifier);
    }

    public void removeLoadingFileObserver(FileDownloadProgressListener observer) {
        if (listenerInProgress) {
            deleteLaterArray.add(observer);
            return;
        }
        // An unknown tag means there is nothing to remove and the call does nothing.
        String identity = observersByTag.get(observer.getLoadObserverTag());
        if (identity != null) {
            ArrayList<WeakReference<FileDownloadProgressListener>> reference = loadingFileObservers.get(identity);
            if (reference != null) {
                for (int i = 0; i < reference.size(); i++) {
                    WeakReference<FileDownloadProgressListener> wr = reference.get(i);
                    // Also prunes cleared references; the index steps back after each removal
                    // because later items shift down, so [cleared, observer, x] loses its first
                    // two entries and leaves [x].
                    if (wr.get() == null || wr.get() == observer) {
                        reference.remove(i);
                        i--;
                    }
                }
                // Empty lists are dropped so the key no longer appears in loadingFileObservers.
                if (reference.isEmpty()) {
                    loadingFileObservers.remove(identity);
                }
            }
            observersByTag.remove(observer.getLoadObserverTag());
        }
    }

    /**
     * Called after listenerInProgress is reset, so these calls act on the maps directly instead of
     * queueing again; adds are replayed before removals, so a listener queued for both ends up
     * unregistered.
     */
    private void processLaterArrays() {
        for (Map.Entry<String, FileDownloadProgressListener> entry : addLaterList) {
            addLoadingFileObserver(entry.getKey(), entry.getValue());
        }
        addLaterList.clear();
        for (FileDownloadProgressListener listener : deleteLaterArray) {
            removeLoadingFileObserver(listener);
        }
        deleteLaterArray.clear();
    }
}
