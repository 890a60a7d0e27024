/*
 * Plays message audio through the AudioPlayerApi found by ServiceLocator, using a MockWebServer as
 * the audio source. The first test expects the bytes to be downloaded once, written to the given
 * path and into AudioCache, played through a shadow MediaPlayer from a temporary voice_ file in
 * the cache dir that is removed at the end, and served from the cache on the second play. The
 * second test expects a 404 to leave no cache entry, no status and no file.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.AudioPlayerApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import locator.ServiceLocator;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerServiceTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits up to 500 × 10 ms for the file to appear, then another 50 ms, since the file can exist
     * before its write has finished.
     */
    private static void await(File file) throws InterruptedException {
        for (int i = 0; i < 500 && !file.exists(); i++) Thread.sleep(10);
        Thread.sleep(50);
    }

    @Test
    public void messageAudioIsDownloadedCachedKeptAtThePathAndPlayed() throws Exception {
        AtomicInteger players = new AtomicInteger();
        // The provider is asked once for each data source a player is given, so the counter counts
        // players; each clip is 100 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            players.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        byte[] audio = {1, 2, 3, 4};
        // Four known bytes, so the file and the cache can be compared byte for byte.
        server.enqueue(new MockResponse().setBody(new Buffer().write(audio)));
        String url = server.url("/voice/1.mp3").toString();
        File path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "order1.mp3");

        ServiceLocator.load(AudioPlayerApi.class).get().play(url, 0, path.getPath(), "o1");
        await(path);
        assertArrayEquals(audio, Files.readAllBytes(path.toPath()));
        assertTrue(AudioCache.getInstance().isCached(url));
        assertArrayEquals(audio, AudioCache.getInstance().readData(url));
        assertTrue(AudioCache.getInstance().isReady(url));
        // Playback starts on another thread, so the test waits up to 1 s for the first player.
        for (int i = 0; i < 100 && players.get() == 0; i++) Thread.sleep(10);
        assertEquals(1, players.get());
        // the voice file is played to its end, then removed
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        assertEquals(1, cacheDir.list((dir, name) -> name.startsWith("voice_")).length);
        // the player starts on the download's thread, so its end may be scheduled a little later
        for (int i = 0; i < 100 && cacheDir.list((dir, name) -> name.startsWith("voice_")).length > 0; i++) {
            Thread.sleep(10);
            // Each round advances the main looper by 200 ms, past the 100 ms clip, so its
            // completion can run and remove the voice file.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(0, cacheDir.list((dir, name) -> name.startsWith("voice_")).length);

        // a cached audio is not downloaded again
        File again = new File(path.getParent(), "order2.mp3");
        // The file is read right after play returns, so the test expects a cached url to be
        // written to the new path before play returns.
        ServiceLocator.load(AudioPlayerApi.class).get().play(url, 0, again.getPath(), "o2");
        assertArrayEquals(audio, Files.readAllBytes(again.toPath()));
        // Still one request: the second play did not go to the server.
        assertEquals(1, server.getRequestCount());
        // The cached audio is still played, by a second player.
        assertEquals(2, players.get());
    }

    @Test
    public void failedDownloadKeepsNothing() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        String url = server.url("/voice/missing.mp3").toString();
        File path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.mp3");

        ServiceLocator.load(AudioPlayerApi.class).get().play(url, 0, path.getPath(), "o3");
        // Blocks until the download request has reached the server, so the polling below starts
        // after the failure has begun.
        server.takeRequest();
        // The status may still be set for a moment after the 404, so the test polls up to 1 s for
        // it to go.
        for (int i = 0; i < 100 && AudioCache.getInstance().hasStatus(url); i++) Thread.sleep(10);
        assertFalse(AudioCache.getInstance().hasStatus(url));
        assertFalse(AudioCache.getInstance().isCached(url));
        assertFalse(path.exists());
    }
}
