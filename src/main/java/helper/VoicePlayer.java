package helper;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays the capture pages' voice prompts, one at a time.
 */
public final class VoicePlayer {

    private static final VoicePlayer INSTANCE = new VoicePlayer();

    private MediaPlayer player;
    private MediaPlayer.OnCompletionListener listener;

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Plays the bundled prompt of the index (utils.VoiceUtils#findVoiceIndex). No prompt is
     * bundled with this app, so nothing plays.
     */
    public void play(int index) {
    }

    /**
     * Plays a prompt file, stopping the one that plays.
     */
    public synchronized void playFile(String path) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.setOnCompletionListener(done -> {
                MediaPlayer.OnCompletionListener l = listener;
                if (l != null) l.onCompletion(done);
            });
            mp.prepare();
            mp.start();
            player = mp;
        } catch (IOException | RuntimeException e) {
            mp.release();
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.listener = listener;
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
