/* Stand-in for mp3recorder: no microphone. start() marks recording; stop() writes a small valid MP3 (silent
 * MPEG-1 Layer III frames, 32 kbit/s mono 44.1 kHz, as long as the recording lasted, at least one frame) to the
 * file, so the app can play or upload it. */
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    private static final int FRAME_BYTES = 104;
    private static final double FRAMES_PER_SECOND = 44100 / 1152.0;
    private final File file;
    private boolean recording;
    private long startedAt;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        recording = true;
        startedAt = System.currentTimeMillis();
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        // The library encodes microphone audio; here silence is written, clamped to 1 to 2296
        // frames, so 2.5 s of recording gives 95 frames.
        int frames = (int) Math.max(1, Math.min(60 * FRAMES_PER_SECOND, (System.currentTimeMillis() - startedAt) / 1000.0 * FRAMES_PER_SECOND));
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC0;
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isRecording() {
        return recording;
    }
}
