/*
 * A single MediaPlayer and a single MediaRecorder are held in fields, and null means idle.
 * playMessage builds the player, and cleanupPlayer is the one place that releases it. Two
 * runnables re-post themselves every PROGRESS_PERIOD on the UI thread until they are cancelled or
 * find their object null: one reports playback progress, the other samples microphone amplitude.
 * The recorded amplitudes are packed by packWaveform when a note is sent and cached by file path,
 * which is where getWaveform looks before decoding a file. A gallery observer, set up once, sends
 * recent screenshot times to ChatManager. cleanup stops playback before dropping any recording.
 */
package com.dordador.river.managers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.dordador.river.models.MessageInterface;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Plays voice notes and music of messages (one at a time), records voice notes as Ogg Opus, and
 * makes their waveforms. Called on the UI thread; its events are posted there too:
 * messagePlayingDidStart {message}, messagePlayingPlayStateChanged {id},
 * messagePlayingProgressDidChanged {id, Float progress}, messagePlayingDidSeek {id, Float progress},
 * messagePlayingDidReset {id, Boolean stopService}; recordStarted {}, recordProgressChanged
 * {Long ms}, recordStopped {}, recordStartError {}, audioDidSent {path, Integer seconds, waveform}.
 */
public class MediaController implements AudioManager.OnAudioFocusChangeListener {
    /**
     * A voice note shorter than this is dropped on send (a tap, not a message).
     */
    public static final long MIN_RECORD_DURATION = 1000;
    /**
     * The number of 5-bit levels in a packed waveform. 100 of them fill 500 bits, which are stored
     * in 63 bytes.
     */
    private static final int WAVEFORM_SAMPLES = 100;
    /**
     * The delay in milliseconds between ticks of both runnables, which gives about 20 progress
     * events and 20 amplitude readings per second.
     */
    private static final int PROGRESS_PERIOD = 50;

    /**
     * volatile so that getInstance's unlocked first read sees a fully built instance.
     */
    private static volatile MediaController Instance;
    /**
     * Static and tested in checkGallery, so the observer is registered at most once per process.
     */
    private static ContentObserver galleryObserver;

    /**
     * A picked web image (search result) to be sent.
     */
    public static class SearchImage {
    }

    /**
     * Null whenever nothing is loaded. Most playback calls test it before touching the player.
     */
    private MediaPlayer audioPlayer;
    /**
     * Set and cleared together with audioPlayer. A message's identity is its ID plus its peer ID.
     */
    private MessageInterface playingMessageObject;
    private boolean isPaused;
    /**
     * Kept across tracks and applied to each new player right after it starts.
     */
    private float playbackSpeed = 1.0f;
    /**
     * Reset to just the started message on every playMessage.
     */
    private final ArrayList<MessageInterface> playlist = new ArrayList<>();
    /**
     * Held so that abandonAudioFocus can give back the same request it took.
     */
    private AudioFocusRequest focusRequest;

    /**
     * Non-null exactly while a voice note is being recorded.
     */
    private MediaRecorder audioRecorder;
    private File recordingAudioFile;
    private long recordStartTime;
    /**
     * One getMaxAmplitude reading per tick. Each reading is the peak since the previous call, so
     * it covers about 50 ms of sound.
     */
    private final ArrayList<Integer> recordAmplitudes = new ArrayList<>();
    /**
     * Waveforms of notes recorded in this session, by file path, so getWaveform does not have to
     * decode them. Emptied by cleanup.
     */
    private final HashMap<String, byte[]> recordedWaveforms = new HashMap<>();

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without re-posting ends the loop. pauseMessage and cleanupPlayer also
            // cancel the pending tick.
            if (audioPlayer == null || playingMessageObject == null || isPaused) {
                return;
            }
            int duration = audioPlayer.getDuration();
            int position = audioPlayer.getCurrentPosition();
            // The duration test guards against division by zero. For example, position 15000 of
            // 60000 gives progress 0.25 and 15 seconds.
            float progress = duration > 0 ? position / (float) duration : 0;
            playingMessageObject.setAudioProgress(progress);
            playingMessageObject.setAudioProgressSec(position / 1000);
            EventManager.getInstance().messagePlayingProgressDidChanged.onNext(new Object[]{playingMessageObject.getID(), progress});
            // Re-posts itself, so the loop lasts until it is cancelled or a check above fails.
            Queues.runOnUIThread(this, PROGRESS_PERIOD);
        }
    };

    private final Runnable recordProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (audioRecorder == null) {
                return;
            }
            try {
                // A failed reading is logged and skipped, and the loop keeps going.
                recordAmplitudes.add(audioRecorder.getMaxAmplitude());
            } catch (Exception e) {
                Logger.e(e);
            }
            // Elapsed recording time in milliseconds, measured from recordStartTime.
            EventManager.getInstance().recordProgressChanged.onNext(new Object[]{System.currentTimeMillis() - recordStartTime});
            Queues.runOnUIThread(this, PROGRESS_PERIOD);
        }
    };

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and Instance is
     * read again inside it so two threads cannot build two instances.
     */
    public static MediaController getInstance() {
        MediaController localInstance = Instance;
        if (localInstance == null) {
            synchronized (MediaController.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new MediaController();
                }
            }
        }
        return localInstance;
    }

    /**
     * On resume: watches the gallery (once registered, for good) for new screenshots, which
     * ChatManager reports to the chat that was open when they were taken.
     */
    public static void checkGallery() {
        if (galleryObserver != null) {
            return;
        }
        // Callbacks arrive on the main looper, but the media query itself is posted to the global
        // queue so it runs off the UI thread.
        galleryObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                Queues.global.postRunnable(MediaController::checkScreenshots);
            }
        };
        try {
            RiverModule.getInstance().getApplicationContext().getContentResolver()
                    .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, galleryObserver);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Times (ms) of the images of the last 10 s whose name or folder says screenshot.
     */
    private static void checkScreenshots() {
        ArrayList<Long> dates = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATE_ADDED};
        // DATE_ADDED is in seconds, so the current time is divided by 1000 before going back 10
        // seconds.
        String[] args = {String.valueOf(System.currentTimeMillis() / 1000 - 10)};
        try (Cursor cursor = RiverModule.getInstance().getApplicationContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.MediaColumns.DATE_ADDED + " > ?", args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // A name such as "Screenshot_…" or a folder such as "Pictures/Screenshots/"
                // matches. A null column is appended as the text "null".
                String place = (cursor.getString(0) + " " + cursor.getString(1)).toLowerCase(Locale.US);
                if (place.contains("screenshot")) {
                    // Turned back into milliseconds for ChatManager.
                    dates.add(cursor.getLong(2) * 1000);
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        if (!dates.isEmpty()) {
            // Only called when at least one screenshot was found, and always on the UI thread.
            Queues.runOnUIThread(() -> ChatManager.getInstance().checkScreenShots(dates));
        }
    }

    // region playback

    /**
     * Plays the message's audio file, or resumes it when it is the paused one. A file that is
     * not downloaded yet starts downloading and nothing plays (false).
     */
    public boolean playMessage(MessageInterface message) {
        // A null message plays nothing and returns false.
        if (message == null) {
            return false;
        }
        // For the message already loaded, a paused one resumes. One that is playing is left alone.
        // Both cases return true.
        if (audioPlayer != null && isSamePlayingMessage(message)) {
            if (isPaused) {
                resumeAudio();
            }
            return true;
        }
        FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(message);
        // An incomplete or unknown download is started here and nothing plays. The caller has to
        // call again once the file is ready.
        if (operation == null || operation.state != FileLoader.LoadOperationState.Complete || operation.filePath == null) {
            FileLoader.getInstance().downloadFile(message);
            return false;
        }
        // The previous player is released and messagePlayingDidReset is sent for its message, with
        // stopService false, before the new one is built.
        cleanupPlayer(true, false);
        MediaPlayer player = new MediaPlayer();
        try {
            // Voice notes are tagged as speech and anything else as music.
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(message.isVoice() ? AudioAttributes.CONTENT_TYPE_SPEECH : AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            player.setDataSource(operation.filePath);
            // Prepares synchronously on the calling thread. The source is a local file path.
            player.prepare();
        } catch (Exception e) {
            Logger.e(e);
            // The previous message was already stopped above, so after this failure nothing is
            // playing.
            player.release();
            return false;
        }
        player.setOnCompletionListener(mp -> onPlaybackComplete());
        audioPlayer = player;
        playingMessageObject = message;
        // The playlist is reset to this one message.
        playlist.clear();
        playlist.add(message);
        isPaused = false;
        // The duration is stored in whole seconds. For example, 61500 ms becomes 61.
        message.setAudioPlayerDuration(player.getDuration() / 1000);
        // The player resumes where the message was left. For example, progress 0.5 of 120000 ms
        // seeks to 60000. A progress of 0 or 1 starts from the beginning.
        if (message.getAudioProgress() > 0 && message.getAudioProgress() < 1) {
            player.seekTo((int) (player.getDuration() * message.getAudioProgress()));
        }
        // Focus is requested before start so that another app can yield first.
        requestAudioFocus();
        player.start();
        // Called after start, so wasPlaying is true in applyPlaybackSpeed and the player is not
        // paused again.
        applyPlaybackSpeed();
        EventManager.getInstance().messagePlayingDidStart.onNext(new Object[]{message});
        EventManager.getInstance().messagePlayingPlayStateChanged.onNext(new Object[]{message.getID()});
        // Starts the progress ticks. They stop on pause, on cleanup or when the player is gone.
        Queues.runOnUIThread(progressRunnable, PROGRESS_PERIOD);
        return true;
    }

    /**
     * Only reached from playMessage, with audioPlayer set and paused. Focus is requested again
     * because it may have been lost while paused.
     */
    private void resumeAudio() {
        requestAudioFocus();
        audioPlayer.start();
        isPaused = false;
        EventManager.getInstance().messagePlayingPlayStateChanged.onNext(new Object[]{playingMessageObject.getID()});
        Queues.runOnUIThread(progressRunnable, PROGRESS_PERIOD);
    }

    public boolean pauseMessage(MessageInterface message) {
        // Returns false for a different message, with no player, or when already paused.
        if (audioPlayer == null || !isSamePlayingMessage(message) || isPaused) {
            return false;
        }
        audioPlayer.pause();
        isPaused = true;
        // Ticks stop while paused. resumeAudio posts them again.
        Queues.cancelRunOnUIThread(progressRunnable);
        EventManager.getInstance().messagePlayingPlayStateChanged.onNext(new Object[]{playingMessageObject.getID()});
        return true;
    }

    /**
     * Two MessageInterface objects for the same message match, because identity is the ID and peer
     * pair, not the object.
     */
    private boolean isSamePlayingMessage(MessageInterface message) {
        return playingMessageObject != null && message != null
                && playingMessageObject.getID() == message.getID()
                && playingMessageObject.getPeerID() == message.getPeerID();
    }

    public boolean isPlayingMessage(MessageInterface message) {
        return audioPlayer != null && isSamePlayingMessage(message);
    }

    public boolean isMessagePaused() {
        return isPaused;
    }

    public MessageInterface getPlayingMessageObject() {
        return playingMessageObject;
    }

    /**
     * Moves the playing message to progress (0..1); another message only keeps the progress for
     * when it plays.
     */
    public boolean seekToProgress(MessageInterface message, float progress) {
        if (message == null) {
            return false;
        }
        // For a message that is not playing, the progress is only stored. playMessage later seeks
        // to it when it starts.
        if (!isPlayingMessage(message)) {
            message.setAudioProgress(progress);
            return false;
        }
        int duration = audioPlayer.getDuration();
        // The progress is a fraction of the duration. For example, 0.75 of 40000 ms seeks to
        // 30000, which is 30 seconds.
        audioPlayer.seekTo((int) (duration * progress));
        message.setAudioProgress(progress);
        message.setAudioProgressSec((int) (duration * progress / 1000));
        EventManager.getInstance().messagePlayingDidSeek.onNext(new Object[]{message.getID(), progress});
        return true;
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    /**
     * Stored even with no player loaded, so the next playMessage uses it.
     */
    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
        applyPlaybackSpeed();
    }

    private void applyPlaybackSpeed() {
        // PlaybackParams exists from API 23. Older devices play at normal speed.
        if (audioPlayer == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        boolean wasPlaying = audioPlayer.isPlaying();
        try {
            audioPlayer.setPlaybackParams(new PlaybackParams().setSpeed(playbackSpeed));
            if (!wasPlaying) {
                // setPlaybackParams starts a paused player.
                audioPlayer.pause();
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Runs when the track ends, through the completion listener set in playMessage.
     */
    private void onPlaybackComplete() {
        MessageInterface message = playingMessageObject;
        // With repeatMode 2, a music track starts over from 0. Voice notes always end here.
        if (message != null && message.isMusic() && RiverModule.getInstance().getConfigsInstance().repeatMode == 2) {
            audioPlayer.seekTo(0);
            audioPlayer.start();
            return;
        }
        if (message != null) {
            // The progress is reset so that a later playMessage starts from the beginning rather
            // than seeking to the end.
            message.resetPlayingProgress();
        }
        // stopService is true here, unlike the switch made inside playMessage.
        cleanupPlayer(true, true);
    }

    /**
     * Stops and releases the player. notify sends messagePlayingDidReset for the message that
     * was playing.
     */
    public void cleanupPlayer(boolean notify, boolean stopService) {
        // Ticks are cancelled first so that none runs against a released player.
        Queues.cancelRunOnUIThread(progressRunnable);
        if (audioPlayer != null) {
            try {
                // An error from stop is ignored, so release always runs and the field is always
                // cleared.
                audioPlayer.stop();
            } catch (Exception ignore) {
            }
            audioPlayer.release();
            audioPlayer = null;
        }
        // Focus is given back even when no player was loaded. abandonAudioFocus does nothing
        // without a held request.
        abandonAudioFocus();
        MessageInterface message = playingMessageObject;
        playingMessageObject = null;
        isPaused = false;
        // No event is sent when nothing was playing, even with notify.
        if (notify && message != null) {
            EventManager.getInstance().messagePlayingDidReset.onNext(new Object[]{message.getID(), stopService});
        }
    }

    /**
     * Starts downloading the track after the playing one (by the shuffle and order settings) so
     * it can play at once.
     */
    public void checkIsNextMediaFileDownloaded() {
        // Needs a current message and at least two tracks to choose from.
        if (playingMessageObject == null || playlist.size() < 2) {
            return;
        }
        int index = playlist.indexOf(playingMessageObject);
        int next;
        if (RiverModule.getInstance().getConfigsInstance().shuffleMusic) {
            // The random offset is between 1 and size − 1, so shuffle never picks the current
            // track. For example, with size 5 and index 2 it picks 3, 4, 0 or 1.
            next = (index + 1 + (int) (Math.random() * (playlist.size() - 1))) % playlist.size();
        } else if (RiverModule.getInstance().getConfigsInstance().playOrderReversed) {
            // Wraps backwards. For example, index 0 of 5 gives 4.
            next = (index - 1 + playlist.size()) % playlist.size();
        } else {
            next = (index + 1) % playlist.size();
        }
        FileLoader.getInstance().downloadFile(playlist.get(next));
    }

    private void requestAudioFocus() {
        AudioManager audioManager = ExternalNotificationManager.audioManager;
        // AudioFocusRequest needs API 26. Below that, no focus is requested at all.
        if (audioManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // A transient gain. A new request replaces focusRequest, so only the latest request is
        // abandoned later.
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setOnAudioFocusChangeListener(this)
                .build();
        audioManager.requestAudioFocus(focusRequest);
    }

    private void abandonAudioFocus() {
        if (focusRequest != null && ExternalNotificationManager.audioManager != null) {
            ExternalNotificationManager.audioManager.abandonAudioFocusRequest(focusRequest);
            focusRequest = null;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Permanent and transient losses pause playback. A "can duck" loss is not in this test, so
        // playback goes on.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Posted to the UI thread, where the rest of the player state is read and written.
            // With nothing playing, pauseMessage returns false.
            Queues.runOnUIThread(() -> pauseMessage(playingMessageObject));
        }
    }

    /**
     * Raise-to-speak is not offered: recording and listening start only by touch.
     */
    public boolean isRecordingOrListeningByProximity() {
        return false;
    }

    // endregion

    // region recording

    public boolean isRecordingAudio() {
        return audioRecorder != null;
    }

    /**
     * Starts a voice note in the cache folder: Ogg Opus, mono, 48 kHz.
     */
    public void startRecording() {
        // Only one recording at a time. A second call while recording is ignored.
        if (audioRecorder != null) {
            return;
        }
        // Playback is stopped first, with messagePlayingDidReset, so nothing plays during the
        // recording.
        cleanupPlayer(true, true);
        File dir = RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache);
        // The file name carries the current time in milliseconds, for example voice_<millis>.ogg,
        // in the cache folder.
        recordingAudioFile = new File(dir, String.format(Locale.US, "voice_%d.ogg", System.currentTimeMillis()));
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.OGG);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.OPUS);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(48000);
            // 32 kbit/s.
            recorder.setAudioEncodingBitRate(32000);
            recorder.setOutputFile(recordingAudioFile.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Logger.e(e);
            // On failure the recorder is released, the partial file deleted and recordStartError
            // sent. audioRecorder stays null, so isRecordingAudio stays false.
            recorder.release();
            recordingAudioFile.delete();
            recordingAudioFile = null;
            EventManager.getInstance().recordStartError.onNext(new Object[0]);
            return;
        }
        audioRecorder = recorder;
        // Taken after start succeeded. Both the progress events and the send-length check measure
        // from here.
        recordStartTime = System.currentTimeMillis();
        // Emptied per recording so that the waveform covers only this note.
        recordAmplitudes.clear();
        EventManager.getInstance().recordStarted.onNext(new Object[0]);
        Queues.runOnUIThread(recordProgressRunnable, PROGRESS_PERIOD);
    }

    /**
     * Ends the voice note; with send and at least MIN_RECORD_DURATION long it is handed on as
     * audioDidSent, otherwise its file is deleted.
     */
    public void stopRecording(boolean send) {
        if (audioRecorder == null) {
            return;
        }
        // Ticks are cancelled before release so that none calls getMaxAmplitude on a released
        // recorder.
        Queues.cancelRunOnUIThread(recordProgressRunnable);
        // The length is measured by wall clock before stopping. It is used both for the
        // minimum-length check and for the reported seconds.
        long duration = System.currentTimeMillis() - recordStartTime;
        boolean stopped = true;
        try {
            audioRecorder.stop();
        } catch (Exception e) {
            // stop() throws when no audio was written.
            Logger.e(e);
            stopped = false;
        }
        // Released and cleared whether stop succeeded or not.
        audioRecorder.release();
        audioRecorder = null;
        File file = recordingAudioFile;
        recordingAudioFile = null;
        // recordStopped fires in every case, before the choice between sending and deleting.
        EventManager.getInstance().recordStopped.onNext(new Object[0]);
        // A note must be sent, stopped cleanly and long enough. For example, an 800 ms press is
        // deleted.
        if (send && stopped && duration >= MIN_RECORD_DURATION) {
            int[] samples = new int[recordAmplitudes.size()];
            for (int i = 0; i < samples.length; i++) {
                samples[i] = recordAmplitudes.get(i);
            }
            byte[] waveform = packWaveform(samples);
            recordedWaveforms.put(file.getPath(), waveform);
            // Seconds are rounded up. For example, 1200 ms is reported as 2.
            EventManager.getInstance().audioDidSent.onNext(new Object[]{file.getPath(), (int) Math.ceil(duration / 1000.0), waveform});
        } else {
            file.delete();
        }
    }

    // endregion

    // region waveform

    /**
     * 1 when the file is an Ogg stream whose first packet is an Opus header, else 0.
     */
    public static int isOpusFile(String path) {
        // 36 bytes: a 27-byte Ogg page header, a one-entry segment table and the 8-byte Opus
        // signature of the first packet.
        byte[] header = new byte[36];
        try (InputStream in = new FileInputStream(path)) {
            // A single read that returns fewer bytes, as with a short file, counts as not Opus.
            if (in.read(header) < header.length) {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
        String magic = new String(header, 0, 4, java.nio.charset.StandardCharsets.US_ASCII);
        String opusHead = new String(header, 28, 8, java.nio.charset.StandardCharsets.US_ASCII);
        // Both checks are needed. An Ogg file with another codec has "OggS" but not "OpusHead".
        return "OggS".equals(magic) && "OpusHead".equals(opusHead) ? 1 : 0;
    }

    /**
     * The waveform of a voice note: the one taken while it was recorded here, else one decoded
     * from the file. Null when the file cannot be decoded.
     */
    public byte[] getWaveform(String path) {
        // A note recorded in this session is served from the cache without any decoding.
        byte[] recorded = recordedWaveforms.get(path);
        if (recorded != null) {
            return recorded;
        }
        int[] peaks = decodePeaks(path);
        return peaks == null ? null : packWaveform(peaks);
    }

    /**
     * Peak levels of the decoded 16-bit sound, WAVEFORM_SAMPLES * 8 of them at most.
     */
    private static int[] decodePeaks(String path) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        try {
            extractor.setDataSource(path);
            // Only the first track is read. A file without tracks throws and ends in the catch,
            // which returns null.
            MediaFormat format = extractor.getTrackFormat(0);
            extractor.selectTrack(0);
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            ArrayList<Integer> peaks = new ArrayList<>();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    // The timeout is 10000 µs, which is 10 ms. A full decoder simply skips input
                    // this round.
                    int inIndex = decoder.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(inIndex), 0);
                        if (size < 0) {
                            // An empty buffer flagged end-of-stream tells the decoder there is no
                            // more input. No more input buffers are asked for after this.
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // Real sample times are passed so the decoder can keep its output in
                            // order.
                            decoder.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = decoder.dequeueOutputBuffer(info, 10000);
                if (outIndex >= 0) {
                    ByteBuffer buffer = decoder.getOutputBuffer(outIndex);
                    if (buffer != null && info.size > 0) {
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);
                        // Output is read as 16-bit little-endian PCM. All channels share one peak.
                        java.nio.ShortBuffer pcm = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                        int peak = 0;
                        while (pcm.hasRemaining()) {
                            // Cast to int before abs, so −32768 becomes 32768 rather than staying
                            // negative.
                            peak = Math.max(peak, Math.abs((int) pcm.get()));
                        }
                        // One peak per output buffer, so how many peaks there are depends on the
                        // decoder's buffer sizes.
                        peaks.add(peak);
                    }
                    decoder.releaseOutputBuffer(outIndex, false);
                    // Normally the loop ends when the end-of-stream flag comes out.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER && inputDone) {
                    outputDone = true;
                }
            }
            int[] result = new int[peaks.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = peaks.get(i);
            }
            return result;
        } catch (Exception e) {
            Logger.e(e);
            return null;
        } finally {
            // Released in finally on every path. The decoder may still be null if creating it
            // failed.
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
        }
    }

    /**
     * Levels to the waveform sent with a voice note: WAVEFORM_SAMPLES values of 0..31 (scaled
     * to the loudest), five bits each, packed from the lowest bit of the first byte on.
     */
    private static byte[] packWaveform(int[] levels) {
        int[] samples = new int[WAVEFORM_SAMPLES];
        int peak = 0;
        if (levels.length > 0) {
            for (int i = 0; i < WAVEFORM_SAMPLES; i++) {
                // Each sample takes the loudest level in its share of the input. With 250 levels,
                // sample 0 covers levels 0 to 1 and sample 1 covers 2 to 4.
                int from = i * levels.length / WAVEFORM_SAMPLES;
                // At least one level per sample. With only 40 levels, neighbouring samples reuse
                // the same level instead of staying 0.
                int to = Math.max(from + 1, (i + 1) * levels.length / WAVEFORM_SAMPLES);
                for (int j = from; j < to && j < levels.length; j++) {
                    samples[i] = Math.max(samples[i], levels[j]);
                }
                peak = Math.max(peak, samples[i]);
            }
        }
        // 500 bits need 62.5 bytes, so 100 × 5 / 8 + 1 gives 63.
        byte[] data = new byte[WAVEFORM_SAMPLES * 5 / 8 + 1];
        for (int i = 0; i < WAVEFORM_SAMPLES; i++) {
            // Scaled to the loudest sample. For example, 16000 with a peak of 32000 gives 15. All
            // zeros, or no input, stay 0.
            int value = peak == 0 ? 0 : samples[i] * 31 / peak;
            for (int b = 0; b < 5; b++) {
                if ((value & (1 << b)) != 0) {
                    int bit = i * 5 + b;
                    // Bits run on across byte edges. For example, sample 3 with value 15 sets bit
                    // 7 of byte 1 and bits 0 to 3 of byte 2.
                    data[bit / 8] |= (byte) (1 << (bit % 8));
                }
            }
        }
        return data;
    }

    // endregion

    /**
     * Copies a downloaded file to the public folder of its kind (type 0 pictures, 1 movies,
     * 3 music, others downloads) under its name, then runs onSaved on the UI thread.
     */
    public static void saveFile(String fullPath, Activity activity, int type, String name, String mime, Runnable onSaved) {
        // A missing path, activity or source file returns without calling onSaved.
        if (fullPath == null || activity == null) {
            return;
        }
        File source = new File(fullPath);
        if (!source.exists()) {
            return;
        }
        // An empty or null name falls back to the source file's own name.
        final String fileName = name == null || name.isEmpty() ? source.getName() : name;
        // The background task holds only the application context, keeping no reference to the
        // activity.
        final Context context = activity.getApplicationContext();
        Queues.global.postRunnable(() -> {
            try {
                Uri collection;
                String folder;
                switch (type) {
                    case 0:
                        collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        folder = Environment.DIRECTORY_PICTURES;
                        break;
                    case 1:
                        collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        folder = Environment.DIRECTORY_MOVIES;
                        break;
                    case 3:
                        collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        folder = Environment.DIRECTORY_MUSIC;
                        break;
                    default:
                        collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                        folder = Environment.DIRECTORY_DOWNLOADS;
                        break;
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                if (mime != null && !mime.isEmpty()) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                }
                // The file goes in a River subfolder of the public folder, for example
                // Pictures/River.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + "/River");
                ContentResolver resolver = context.getContentResolver();
                // If the entry cannot be created, the task stops and onSaved is not run.
                Uri target = resolver.insert(collection, values);
                if (target == null) {
                    return;
                }
                // Both streams are closed by try-with-resources, so the copy is flushed before
                // onSaved runs.
                try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
                // Posted only after a complete copy. Any exception skips it and is only logged.
                if (onSaved != null) {
                    Queues.runOnUIThread(onSaved);
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        });
    }

    /**
     * On log out: stops playback and drops a voice note being recorded.
     */
    public void cleanup() {
        // Playback is reset with notify and stopService. stopRecording(false) then deletes any
        // note in progress, and does nothing if none is being recorded.
        cleanupPlayer(true, true);
        stopRecording(false);
        playlist.clear();
        recordedWaveforms.clear();
    }
}
