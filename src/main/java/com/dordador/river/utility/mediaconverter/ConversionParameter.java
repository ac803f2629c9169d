/*
 * Video conversion presets, each fixing a resolution value, a video codec, and video and audio
 * bitrates. The H265 presets use half the video bitrate of their H264 counterparts at the same
 * resolution.
 */
package com.dordador.river.utility.mediaconverter;

public enum ConversionParameter {
    Q240P(1),
    Q360P(2),
    Q480P(3),
    Q720P(4),
    Q1080P(5),
    Q720PCodecH265(6),
    Q1080PCodecH265(7);


    /**
     * Numeric code per constant, running 1 to 7 in declaration order. It differs from ordinal(),
     * which starts at 0.
     */
    private final int rawValue;

    public int getRawValue() {
        return this.rawValue;
    }

    ConversionParameter(int i) {
        rawValue = i;
    }

    /**
     * Both 720 presets give 720 and both 1080 presets give 1080. The trailing return is reached
     * only by a constant that has no case.
     */
    public int getVideoResolution() {
        switch (this) {
            case Q240P:
                return 240;
            case Q360P:
                return 360;
            case Q480P:
                return 480;
            case Q720P:
            case Q720PCodecH265:
                return 720;
            case Q1080P:
            case Q1080PCodecH265:
                return 1080;
        }

        return 720;
    }

    /**
     * Only the two CodecH265 constants give H265. All others, and the fallback, give H264.
     */
    public VideoCodec getVideoCodec() {
        switch (this) {
            case Q240P:
            case Q360P:
            case Q480P:
            case Q720P:
            case Q1080P:
                return VideoCodec.H264;
            case Q720PCodecH265:
            case Q1080PCodecH265:
                return VideoCodec.H265;
        }

        return VideoCodec.H264;
    }

    /**
     * Figures are written as thousands, so Q480P gives 2,666,000. The value -1 is returned only
     * for a constant without a case.
     */
    public int getVideoBitrate() {
        switch (this) {
            case Q240P:
                return 1333 * 1000;
            case Q360P:
                return 2000 * 1000;
            case Q480P:
                return 2666 * 1000;
            case Q720P:
                return 4000 * 1000;
            case Q1080P:
                return 6000 * 1000;
            case Q720PCodecH265:
                return 2000 * 1000;
            case Q1080PCodecH265:
                return 3000 * 1000;
        }

        return -1;
    }

    /**
     * Presets from 720 up share 192,000. Q240P, Q360P and Q480P step through 64,000, 96,000 and
     * 128,000.
     */
    public int getAudioBitrate() {
        switch (this) {
            case Q240P:
                return 64 * 1000;
            case Q360P:
                return 96 * 1000;
            case Q480P:
                return 128 * 1000;
            case Q720P:
                return 192 * 1000;
            case Q1080P:
                return 192 * 1000;
            case Q720PCodecH265:
                return 192 * 1000;
            case Q1080PCodecH265:
                return 192 * 1000;
        }

        return -1;
    }
}
