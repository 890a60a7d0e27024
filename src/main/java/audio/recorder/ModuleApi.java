/*
 * Groups the small callback, registry and lifecycle interfaces that recorder modules implement or
 * accept, so a module can expose only the roles it plays.
 */
package audio.recorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface ModuleApi {

    interface ErrorListenerSetter {
        void setErrorListener(Recorder.ErrorListener l);
    }

    interface ByteSink {
        void onBytes(byte[] data, int len);
    }

    interface ByteSinkSetter {
        void setSink( ByteSink sink);
    }

    interface PcmConsumer {
        void onPcm(byte[] data, int endIdx);
    }

    interface PcmConsumerRegistry {
        void addConsumer(PcmConsumer consumer);
        void removeConsumer(PcmConsumer consumer);
    }

    interface Pcm16kRegistry {
        void addSink(ModuleApi.Pcm16kSink sink);
        void removeSink(ModuleApi.Pcm16kSink sink);
    }

    interface Pcm16kSink {
        void setPcm16kProvider(ModuleApi.Pcm16kRegistry t);
        void onPcm16kFeed(byte[] bytes, int len);
    }

    interface FileConsumer {
        void consume(File f);
    }


    interface FileHost {
        void clear();
        void attach(FileStore store);
    }


    /**
     * AudioProcessModule implements this with synchronized methods, where start() is a no-op while
     * already started and stop() is a no-op while stopped.
     */
    interface Startable {
        void start();
        void stop();
        boolean isStarted();
    }

    /**
     * A FileStore is also a FileConsumer, so it can be passed anywhere a FileConsumer is accepted.
     */
    interface FileStore extends FileConsumer {
        @Nullable
        File getFile();
        void setFile(File f);
        @NonNull
        File getTempFile();
        boolean accept(@Nullable File f);
    }
}
