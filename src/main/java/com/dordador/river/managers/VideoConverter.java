/*
 * Turns a source video into an MPEG-4 file for sending. createCompressionSettings derives the
 * target size and bitrate from the file's metadata, and both public schedule methods post convert
 * onto one dispatch queue. convert builds the encoder first, because the decoder renders its
 * frames straight onto the encoder's input surface. It adds the audio track to the muxer, runs
 * transcodeVideo, which starts the muxer once the encoder reports its format, and then copyTrack
 * copies the audio samples unchanged. One extractor serves both passes, each selecting and
 * unselecting its own track, and everything is released in finally with partial output deleted on
 * failure.
 */
package com.dordador.river.managers;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.view.Surface;

import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.utility.TypeUtility;
import com.dordador.river.utility.VideoEditedInfo;
import com.dordador.river.utility.concurrency.DispatchQueue;
import com.dordador.river.utility.mediaconverter.Codecs;
import com.dordador.river.utility.mediaconverter.ConversionParameter;

import java.nio.ByteBuffer;

/**
 * Re-encodes videos before they are sent, one at a time on its own queue: the picture at the
 * bitrate of its resolution class (ConversionParameter), the sound copied as it is, or dropped
 * for a muted clip. Posts videoConvertStarted, videoConvertNewChunkAvailable (per second of
 * output), videoConvertDone or videoConvertFailed with {video} on the UI thread.
 */
public class VideoConverter {

    public enum ConvertState {
        NotStarted, Converting, Done, Failed
    }

    /**
     * Timeout in microseconds (10 ms) for every dequeue call, so a stage with no buffer ready
     * returns a negative index instead of blocking and the loop can move on to the next stage.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed converter.
     */
    private static volatile VideoConverter Instance;

    /**
     * scheduleVideoConvert and convertToWeb both post here, so convert never runs on the caller's
     * thread.
     */
    private final DispatchQueue convertQueue = new DispatchQueue("videoConvertQueue");

    public static VideoConverter getInstance() {
        // Double-checked locking: the field is read once into a local, and the lock is taken only
        // while no instance exists yet.
        VideoConverter localInstance = Instance;
        if (localInstance == null) {
            synchronized (VideoConverter.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new VideoConverter();
                }
            }
        }
        return localInstance;
    }

    /**
     * What the file is and what it is sent as: same size and rotation, at most the bitrate of
     * its resolution class (240p 1.33 Mbit/s ... 1080p 6 Mbit/s). Null when the file has no
     * readable video size.
     */
    public static VideoEditedInfo createCompressionSettings(String path) {
        // Released in finally whether reading succeeds, returns null or throws.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int width = TypeUtility.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = TypeUtility.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // A non-positive width or height is treated as no readable video size.
            if (width <= 0 || height <= 0) {
                return null;
            }
            VideoEditedInfo info = new VideoEditedInfo();
            info.originalWidth = info.resultWidth = width;
            info.originalHeight = info.resultHeight = height;
            info.rotationValue = TypeUtility.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            info.originalBitrate = TypeUtility.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration becomes 0 rather than failing the whole lookup.
            info.estimatedDuration = duration == null ? 0 : Long.parseLong(duration);
            // Keeps the lower of the source bitrate and the class limit, so a 1280x720 clip at 10
            // Mbit/s gets the 720p limit. A clip at 2 Mbit/s keeps 2 Mbit/s. If the original
            // bitrate is 0, this is 0 too, and convert then falls back to the class bitrate.
            info.bitrate = Math.min(info.originalBitrate, parameterFor(width, height).getVideoBitrate());
            return info;
        } catch (Exception e) {
            Logger.e(e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    private static ConversionParameter parameterFor(int width, int height) {
        // The shorter side picks the class, so orientation does not matter: 1080x1920 gives 1080
        // and Q1080P, and 640x480 gives 480 and Q480P. Anything above 720 falls through to Q1080P.
        int side = Math.min(width, height);
        if (side <= 240) {
            return ConversionParameter.Q240P;
        } else if (side <= 360) {
            return ConversionParameter.Q360P;
        } else if (side <= 480) {
            return ConversionParameter.Q480P;
        } else if (side <= 720) {
            return ConversionParameter.Q720P;
        }
        return ConversionParameter.Q1080P;
    }

    /**
     * Converts by the video's settings, sound included unless they say muted.
     */
    public void scheduleVideoConvert(MessageSendObject.Video video) {
        // The muted flag is read when the queued task runs, not when it is posted, so a change
        // made in between still takes effect.
        convertQueue.postRunnable(() -> convert(video, video.getVideoEditedInfo().muted));
    }

    /**
     * Converts a clip for the web as an animation: always without sound.
     */
    public void convertToWeb(MessageSendObject.Video video) {
        convertQueue.postRunnable(() -> convert(video, true));
    }

    private void post(io.reactivex.subjects.Subject<Object[]> event, MessageSendObject.Video video) {
        // The listener receives a one-element array holding the video, delivered through onNext on
        // the UI thread.
        Queues.runOnUIThread(() -> event.onNext(new Object[]{video}));
    }

    private void convert(MessageSendObject.Video video, boolean muted) {
        EventManager events = EventManager.getInstance();
        post(events.videoConvertStarted, video);
        VideoEditedInfo info = video.getVideoEditedInfo();
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        Surface surface = null;
        boolean success = false;
        try {
            extractor.setDataSource(video.getSrcFilePath());
            int videoTrack = -1;
            int audioTrack = -1;
            // The first track of each kind wins, and tracks without a MIME type are skipped.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                if (mime.startsWith("video/") && videoTrack < 0) {
                    videoTrack = i;
                } else if (mime.startsWith("audio/") && audioTrack < 0) {
                    audioTrack = i;
                }
            }
            if (videoTrack < 0) {
                throw new IllegalStateException("no video track");
            }
            MediaFormat inputFormat = extractor.getTrackFormat(videoTrack);
            // The class comes from the result size, which createCompressionSettings sets equal to
            // the original size.
            ConversionParameter parameter = parameterFor(info.resultWidth, info.resultHeight);
            String outMime = parameter.getVideoCodec().getMimeType();
            MediaCodecInfo codecInfo = new Codecs(new MediaCodecList(MediaCodecList.REGULAR_CODECS)).getCodecInfo(outMime);
            if (codecInfo == null) {
                throw new IllegalStateException("no encoder for " + outMime);
            }
            MediaFormat outputFormat = MediaFormat.createVideoFormat(outMime, info.resultWidth, info.resultHeight);
            // Surface color format because frames reach the encoder through createInputSurface
            // rather than through input buffers.
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, info.bitrate > 0 ? info.bitrate : parameter.getVideoBitrate());
            // Frame rate 30 with a keyframe interval of 1 second.
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            encoder = MediaCodec.createByCodecName(codecInfo.getName());
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface must be created after configure and before start. The decoder is
            // then configured to render onto it.
            surface = encoder.createInputSurface();
            encoder.start();
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inputFormat, surface, null, 0);
            decoder.start();

            muxer = new MediaMuxer(video.getDstFilePath().getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The rotation is written as a container hint instead of rotating pixels; it must be
            // set before the muxer starts.
            muxer.setOrientationHint(info.rotationValue);
            int muxerAudioTrack = -1;
            if (audioTrack >= 0 && !muted) {
                // The audio track is added now because a muxer accepts no new tracks after start,
                // and start happens inside transcodeVideo.
                muxerAudioTrack = muxer.addTrack(extractor.getTrackFormat(audioTrack));
            }
            // Edit times are milliseconds turned into microseconds: startTime 1500 gives
            // 1,500,000. An endTime of 0 or less means the end of the file.
            long startUs = info.startTime > 0 ? info.startTime * 1000 : 0;
            long endUs = info.endTime > 0 ? info.endTime * 1000 : Long.MAX_VALUE;

            transcodeVideo(extractor, videoTrack, decoder, encoder, muxer, muxerAudioTrack, startUs, endUs, video);
            if (muxerAudioTrack >= 0) {
                copyTrack(extractor, audioTrack, muxer, muxerAudioTrack, startUs, endUs);
            }
            success = true;
        } catch (Exception e) {
            Logger.e(e);
        } finally {
            // Codecs stop before their surface is released. muxer.stop sits in try/finally so
            // release still runs if stop throws, and any exception here turns the result into a
            // failure.
            try {
                if (decoder != null) {
                    decoder.stop();
                    decoder.release();
                }
                if (encoder != null) {
                    encoder.stop();
                    encoder.release();
                }
                if (surface != null) {
                    surface.release();
                }
                if (muxer != null) {
                    try {
                        muxer.stop();
                    } finally {
                        muxer.release();
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
                success = false;
            }
            extractor.release();
        }
        if (success) {
            post(events.videoConvertDone, video);
        } else {
            // Removes a partly written output file before reporting failure.
            if (video.getDstFilePath() != null) {
                video.getDstFilePath().delete();
            }
            post(events.videoConvertFailed, video);
        }
    }

    /**
     * Decodes the video track onto the encoder's input surface and writes what the encoder
     * gives to the muxer, which starts once the encoder's format (and the audio track) is known.
     */
    private void transcodeVideo(MediaExtractor extractor, int track, MediaCodec decoder, MediaCodec encoder, MediaMuxer muxer, int audioTrack,
                                long startUs, long endUs, MessageSendObject.Video video) {
        extractor.selectTrack(track);
        // Decoding has to begin at a keyframe, so the seek lands on the sync sample at or before
        // startUs. Frames before startUs are decoded but not rendered.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean decoderDone = false;
        boolean encoderDone = false;
        int muxerTrack = -1;
        long lastChunkUs = 0;
        // Each pass queues at most one compressed sample, releases at most one decoded frame and
        // drains at most one encoded buffer, until the encoder emits end of stream.
        while (!encoderDone) {
            if (!inputDone) {
                int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (inIndex >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffer(inIndex), 0);
                    long time = extractor.getSampleTime();
                    // Running out of samples or passing endUs both end the input with an empty
                    // buffer flagged end of stream.
                    if (size < 0 || time > endUs) {
                        decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(inIndex, 0, size, time, 0);
                        extractor.advance();
                    }
                }
            }
            if (!decoderDone) {
                int outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    // Rendering sends the frame through the surface into the encoder. Frames
                    // earlier than startUs are released without rendering, so they never reach the
                    // output.
                    boolean render = info.size > 0 && info.presentationTimeUs >= startUs;
                    decoder.releaseOutputBuffer(outIndex, render);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // With surface input, end of stream reaches the encoder through
                        // signalEndOfInputStream, not through a flagged buffer.
                        encoder.signalEndOfInputStream();
                        decoderDone = true;
                    }
                }
            }
            int encIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The format change arrives before any encoded data, so the video track is added and
            // the muxer started here, with the audio track already registered.
            if (encIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (encIndex >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(encIndex);
                // Codec config buffers are skipped because the track format added above already
                // carries them, and nothing is written before the muxer has a track.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxerTrack >= 0 && data != null) {
                    // Shifts timestamps so output starts near zero: with startUs 2,000,000, a
                    // frame at 2,500,000 is written at 500,000.
                    info.presentationTimeUs -= startUs;
                    muxer.writeSampleData(muxerTrack, data, info);
                    // Fires once output time has moved at least one second past the last event:
                    // frames at 0.4 s, 1.0 s and 1.7 s give one event at 1.0 s, and the next waits
                    // for 2.0 s.
                    if (info.presentationTimeUs - lastChunkUs >= 1000000) {
                        lastChunkUs = info.presentationTimeUs;
                        post(EventManager.getInstance().videoConvertNewChunkAvailable, video);
                    }
                }
                encoder.releaseOutputBuffer(encIndex, false);
                // The flags of the released buffer decide loop exit, so the end-of-stream buffer
                // is released before the loop stops.
                encoderDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            }
        }
        // Unselecting leaves only the audio track selected when copyTrack reads from the same
        // extractor.
        extractor.unselectTrack(track);
    }

    private void copyTrack(MediaExtractor extractor, int track, MediaMuxer muxer, int muxerTrack, long startUs, long endUs) {
        extractor.selectTrack(track);
        // The seek may land before startUs, and those samples are clamped to time 0 below.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            long time = extractor.getSampleTime();
            if (size < 0 || time > endUs) {
                break;
            }
            // The time is shifted by startUs and clamped at zero: a sample at 1,900,000 with
            // startUs 2,000,000 is written at 0. Of the sample flags only the keyframe bit is
            // kept.
            info.set(0, size, Math.max(0, time - startUs), extractor.getSampleFlags() & MediaCodec.BUFFER_FLAG_KEY_FRAME);
            muxer.writeSampleData(muxerTrack, buffer, info);
            extractor.advance();
        }
        extractor.unselectTrack(track);
    }
}
