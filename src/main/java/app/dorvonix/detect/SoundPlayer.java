package app.dorvonix.detect;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays the capture page's voice prompts, from the app's assets; a new prompt stops the one before
 * it.
 */
public class SoundPlayer {

    private final Context context;
    private MediaPlayer player;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A prompt that is missing or can't be played is skipped.
     */
    public void play(String assetName) {
        if (player != null) {
            player.release();
            player = null;
        }
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            player = mediaPlayer;
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                if (player == mp) {
                    player = null;
                }
            });
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
