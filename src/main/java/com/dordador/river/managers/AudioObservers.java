/*
 * Singleton registry that routes playback events from EventManager to audio observers, keyed by
 * message ID. Observers are held through weak references, and a map from tag to message lets an
 * observer be removed without knowing its message. The three subscriptions run on the Android main
 * thread. While one of them is dispatching, adds and removes are queued and replayed by
 * processLaterArrays after the loop, so the lists do not change mid-iteration. Reset and
 * play-state events go to every observer; progress events go only to the observers of the message
 * named in the event.
 */
package com.dordador.river.managers;

import android.util.SparseArray;

import com.dordador.river.models.ProxyMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AudioObservers {
    private static volatile AudioObservers Instance = null;

    /**
     * Maps a message ID to weak observer references; removal drops the entry once its list is
     * empty.
     */
    private HashMap<Long, ArrayList<WeakReference<AudioObserver>>> audioObservers = new HashMap<>();
    /**
     * Filled only by the three-argument add when a message is given; removal does not clear it.
     */
    private HashMap<Long, ArrayList<ProxyMessage>> audioMessagesObservers = new HashMap<>();
    /**
     * Maps each observer tag to one message ID; observers that share a tag overwrite each other
     * here.
     */
    private SparseArray<Long> observersByTag = new SparseArray<>();
    /**
     * Set by each event handler around its dispatch loop; add and remove check it and defer their
     * changes.
     */
    private boolean listenerInProgress = false;
    /**
     * Keyed by observer, so a second queued add for the same observer replaces the first. Holds
     * observers strongly until they are processed.
     */
    private HashMap<AudioObserver, Long> addLaterArray = new HashMap<>();
    /**
     * Observers to remove after the current dispatch; these are handled after the queued adds.
     */
    private ArrayList<AudioObserver> deleteLaterArray = new ArrayList<>();
    private int lastTag = 0;

    private CompositeDisposable disposables = new CompositeDisposable();

    public static AudioObservers getInstance() {
        AudioObservers localInstance = Instance;
        if (localInstance == null) {
            synchronized (AudioObservers.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new AudioObservers();
                }
            }
        }
        return localInstance;
    }

    private AudioObservers() {
        disposables.add(EventManager.getInstance().messagePlayingDidReset.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        listenerInProgress = true;
                        // Observers are copied out first, so the loop walks a snapshot of all
                        // message lists.
                        ArrayList<WeakReference<AudioObserver>> observers = new ArrayList<>();
                        for (ArrayList<WeakReference<AudioObserver>> val : audioObservers.values()) {
                            observers.addAll(val);
                        }

                        if (observers.size() > 0) {
                            for (int i = 0, size = observers.size(); i < size; i++) {
                                WeakReference<AudioObserver> audioObserverWeakReference = observers.get(i);
                                AudioObserver audioObserver = audioObserverWeakReference.get();
                                if (audioObserver != null) {
                                    audioObserver.onMediaPlayingDidReset();
                                }
                            }
                        }
                        listenerInProgress = false;
                        // Applies the changes that observers queued during the callbacks.
                        processLaterArrays();
                    }
                }));

        disposables.add(EventManager.getInstance().messagePlayingPlayStateChanged.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        listenerInProgress = true;
                        ArrayList<WeakReference<AudioObserver>> observers = new ArrayList<>();
                        for (ArrayList<WeakReference<AudioObserver>> val : audioObservers.values()) {
                            observers.addAll(val);
                        }

                        if (observers.size() > 0) {
                            for (int i = 0, size = observers.size(); i < size; i++) {
                                WeakReference<AudioObserver> audioObserverWeakReference = observers.get(i);
                                AudioObserver audioObserver = audioObserverWeakReference.get();
                                if (audioObserver != null) {
                                    audioObserver.onMediaPlayStateChanged();
                                }
                            }
                        }
                        listenerInProgress = false;
                        processLaterArrays();
                    }
                }));

        disposables.add(EventManager.getInstance().messagePlayingProgressDidChanged.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        // In the event payload, objects[0] is the message ID as a Long and
                        // objects[1] the progress as a Float.
                        Long id = (Long) objects[0];
                        listenerInProgress = true;
                        // This walks the live list rather than a copy; the in-progress flag defers
                        // any edits to it.
                        ArrayList<WeakReference<AudioObserver>> arr = audioObservers.get(id);
                        if (arr != null) {
                            for (int i = 0, size = arr.size(); i < size; i++) {
                                WeakReference<AudioObserver> audioObserverWeakReference = arr.get(i);
                                AudioObserver audioObserver = audioObserverWeakReference.get();
                                if (audioObserver != null) {
                                    audioObserver.onMediaProgressDidChanged((Float) objects[1]);
                                }
                            }
                        }
                        listenerInProgress = false;
                        processLaterArrays();
                    }
                }));
    }

    /**
     * Tags count up from 0, one per call; for example, three calls return 0, 1 and 2.
     */
    public int generateObserverTag() {
        return lastTag++;
    }

    public void addAudioObserver(Long messageID, AudioObserver observer) {
        addAudioObserver(messageID, null, observer);
    }

    public void addAudioObserver(Long messageID, ProxyMessage audio, AudioObserver observer) {
        // During dispatch only the message ID is queued; the message argument is not kept.
        if (listenerInProgress) {
            addLaterArray.put(observer, messageID);
            return;
        }
        // Removing first keeps each observer under one message only; adding it under another ID
        // detaches it from the old list.
        removeAudioObserver(observer);
        ArrayList<WeakReference<AudioObserver>> arr = audioObservers.get(messageID);
        if (arr == null) {
            audioObservers.put(messageID, arr = new ArrayList<>());
        }
        arr.add(new WeakReference<>(observer));
        if (audio != null) {
            ArrayList<ProxyMessage> arrayList = audioMessagesObservers.get(messageID);
            if (arrayList == null) {
                audioMessagesObservers.put(messageID, arrayList = new ArrayList<>());
            }
            arrayList.add(audio);
        }
        // The tag is read from the observer on each call, so it must stay the same between add and
        // remove.
        observersByTag.put(observer.getMediaObserverTag(), messageID);
    }

    public void removeAudioObserver(AudioObserver observer) {
        if (listenerInProgress) {
            deleteLaterArray.add(observer);
            return;
        }
        // An unknown tag gives null, and the call does nothing.
        Long messageID = observersByTag.get(observer.getMediaObserverTag());
        if (messageID != null) {
            ArrayList<WeakReference<AudioObserver>> arr = audioObservers.get(messageID);
            if (arr != null) {
                // Drops the given observer and any collected references.
                for (int i = 0; ; i++) {
                    if (i >= arr.size()) {
                        break;
                    }
                    WeakReference<AudioObserver> obs = arr.get(i);
                    if (obs.get() == null || obs.get() == observer) {
                        arr.remove(i);
                        i--;
                    }
                }
                if (arr.isEmpty()) {
                    audioObservers.remove(messageID);
                }
            }
            observersByTag.remove(observer.getMediaObserverTag());
        }
    }

    private void processLaterArrays() {
        // Adds run before removes, so an observer queued for both ends up removed.
        for (Map.Entry<AudioObserver, Long> entry : addLaterArray.entrySet()) {
            addAudioObserver(entry.getValue(), entry.getKey());
        }
        addLaterArray.clear();
        for (AudioObserver observer : deleteLaterArray) {
            removeAudioObserver(observer);
        }
        deleteLaterArray.clear();
    }

    /**
     * getMediaObserverTag supplies the key that the registry files the observer under.
     */
    public interface AudioObserver {
        void onMediaProgressDidChanged(float progress);

        void onMediaPlayStateChanged();

        void onMediaPlayingDidReset();

        int getMediaObserverTag();
    }
}
