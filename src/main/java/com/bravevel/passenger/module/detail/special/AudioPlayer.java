/*
 * Plays one audio url through a lazily created Android MediaPlayer held by a process-wide
 * singleton. play acts as a toggle. The first call builds the player and starts asynchronous
 * preparation, and the prepared callback starts playback. Later calls pause if audio is playing,
 * or resume once it is prepared. release clears the player, the prepared flag and the static
 * instance together, so the next getInstance returns a fresh object with no listener. One listener
 * receives the prepared, completion and error events.
 */
package com.bravevel.passenger.module.detail.special;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.bravevel.utils.ToastUtils;

import java.io.IOException;

public class AudioPlayer {
    /**
     * Created by the first getInstance and reset to null by release; getInstance does no locking.
     */
    private static AudioPlayer instance = null;
    private MediaPlayer mediaPlayer = null;
    /**
     * True only from the prepared callback until an error or release; play resumes only while it
     * is set.
     */
    private boolean prepared = false;
    private AudioPlayerListener listener;

    private AudioPlayer() {

    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }

        return instance;
    }

    /**
     * Does nothing when a player already exists, so a different url passed while one is alive is
     * ignored until release.
     */
    private void prepare(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(false);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            try {
                mediaPlayer.setDataSource(url);
                // Preparation ends later in the prepared callback; if setDataSource throws, the
                // exception is only printed, prepareAsync is skipped and prepared stays false.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.getInstance().show("播放出错了，稍后再试试");
                    prepared = false;
                    if (listener != null) listener.onError(what, extra);
                    // Returning false lets MediaPlayer go on to call the completion listener as
                    // well.
                    return false;
                }
            });

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starting here means the first play call begins audio with no second call
                    // needed.
                    mediaPlayer.start();
                    prepared = true;
                    if (listener != null) listener.onPrepared();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (listener != null) listener.onCompletion();
            });
        }
    }

    /**
     * Example: the first call creates and prepares the player, sees isPlaying false and prepared
     * false, and returns. A second call while playing pauses. A third call, with prepared true,
     * resumes.
     */
    public void play(String url) {
        prepare(url);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            return;
        }
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Same as release: the next play prepares its url again.
     */
    public void stop() {
        release();
    }

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public void release() {
        if (mediaPlayer != null) {
            // Clearing instance as well discards the singleton and its listener instead of reusing
            // them.
            prepared = false;
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            instance = null;
        }
    }

    /**
     * Playback callbacks of the current instance.
     */
    public interface AudioPlayerListener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }
}
