package launcher;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the phone stand-in: the microphone, which hears silence. Robolectric's MediaRecorder
 * writes nothing; this one writes what it recorded, from start to stop, to the output file that
 * the app set, as Ogg Opus (the format that the app asks for, the one format it writes): the
 * OpusHead and OpusTags headers and one silent 20 ms Opus frame per 20 ms recorded.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    private static final int PRE_SKIP = 312;
    private long started;

    @Implementation
    @Override
    protected void prepare() {
        if (getOutputFormat() != MediaRecorder.OutputFormat.OGG || getAudioEncoder() != MediaRecorder.AudioEncoder.OPUS) {
            throw new IllegalStateException("the microphone stand-in records Ogg Opus only");
        }
        super.prepare();
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int channels = Math.max(1, getAudioChannels());
        int frames = (int) Math.max(1, (System.currentTimeMillis() - started) / 20);
        try (OutputStream out = new FileOutputStream(getOutputPath())) {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            head.write("OpusHead".getBytes(StandardCharsets.US_ASCII));
            head.write(1);
            head.write(channels);
            little(head, PRE_SKIP, 2);
            little(head, getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 48000, 4);
            little(head, 0, 3);
            page(out, 2, 0, 0, new byte[][]{head.toByteArray()});
            ByteArrayOutputStream tags = new ByteArrayOutputStream();
            byte[] vendor = "River microphone stand-in".getBytes(StandardCharsets.US_ASCII);
            tags.write("OpusTags".getBytes(StandardCharsets.US_ASCII));
            little(tags, vendor.length, 4);
            tags.write(vendor);
            little(tags, 0, 4);
            page(out, 0, 0, 1, new byte[][]{tags.toByteArray()});
            // A CELT fullband 20 ms frame of silence, at most 255 to a page.
            byte[] silence = {(byte) (channels > 1 ? 0xFC : 0xF8), (byte) 0xFF, (byte) 0xFE};
            for (int done = 0, sequence = 2; done < frames; sequence++) {
                byte[][] packets = new byte[Math.min(255, frames - done)][];
                Arrays.fill(packets, silence);
                done += packets.length;
                page(out, done == frames ? 4 : 0, PRE_SKIP + done * 960L, sequence, packets);
            }
        } catch (IOException e) {
            throw new RuntimeException("stop failed", e);
        }
    }

    /** One Ogg page of whole packets (each under 255 bytes), its CRC over the page with the CRC field zero. */
    private static void page(OutputStream out, int flags, long granule, int sequence, byte[][] packets) throws IOException {
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        page.write("OggS".getBytes(StandardCharsets.US_ASCII));
        page.write(0);
        page.write(flags);
        little(page, granule, 8);
        little(page, 0x52495652, 4);
        little(page, sequence, 4);
        little(page, 0, 4);
        page.write(packets.length);
        for (byte[] packet : packets) {
            page.write(packet.length);
        }
        for (byte[] packet : packets) {
            page.write(packet);
        }
        byte[] bytes = page.toByteArray();
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 24;
            for (int i = 0; i < 8; i++) {
                crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        for (int i = 0; i < 4; i++) {
            bytes[22 + i] = (byte) (crc >>> (8 * i));
        }
        out.write(bytes);
    }

    private static void little(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }
}
