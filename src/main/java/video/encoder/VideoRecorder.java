/*
 * Encodes NV21 camera frames into H.264 and writes them to an MP4 file through MediaCodec and
 * MediaMuxer. The output path must be set before start(), which configures the encoder and creates
 * the muxer through prepare() and then starts the encoder. Each feedFrame() call converts one
 * frame, queues it and drains the finished output into the muxer. stop() releases both objects and
 * notifies the listener, and the recording flag blocks a repeated start or stop.
 */
package video.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

import camera.CameraConfig;
import stats.StatsReporter;

public class VideoRecorder {

    public Size size;

    public int width;

    public int height;

    public float bitsPerPixel = 0.14f;

    /**
     * Timeout for both dequeue calls, in microseconds as MediaCodec expects, so a busy codec
     * stalls a frame call only briefly.
     */
    public static final int dequeueTimeout = 10;

    public String outputPath;

    public OnStopListener stopListener;

    public int frameRate = 25;

    public CameraConfig cameraConfig;

    /**
     * Stays -1 until drainEncoder adds the track; while it is -1, encoded buffers are released
     * without being written.
     */
    public int trackIndex = -1;

    public MediaFormat format;

    public MediaCodec encoder;

    public MediaMuxer muxer;

    public boolean recording;

    /**
     * Base for presentation times: a frame fed 40 ms after start gets 40,000,000 ns / 1000 =
     * 40,000 µs.
     */
    public long startTimeNs;

    public StatsReporter reporter;

    public VideoRecorder(Size previewSize, final OnStopListener stopListener, CameraConfig cameraConfig, StatsReporter reporter) {
        this.reporter = reporter;
        this.stopListener = stopListener;
        this.cameraConfig = cameraConfig;
        // 以预览尺寸为参数，初始化输出视频的尺寸，将宽高调换成偶数
        width = Math.round(previewSize.height * cameraConfig.getScale()) / 2 * 2;
        height = Math.round(previewSize.width * cameraConfig.getScale()) / 2 * 2;
    }

    public void stop() {
        if (!recording) {
            return;
        }
        // Exceptions are swallowed so that the report and the listener still run; muxer.stop
        // throws if the muxer was never started.
        try {
            if (encoder != null) {
                encoder.stop();
                encoder.release();
            }
            if (muxer != null) {
                muxer.stop();
                muxer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        reporter.report("Camera2", "1");
        stopListener.onStopped();
        recording = false;
    }

    public void setOutputPath(String path) {
        this.outputPath = path;
    }

    public interface OnStopListener {
        void onStopped();
    }

    public static class Size {
        public int width;

        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final void drainEncoder() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = encoder.dequeueOutputBuffer(info, dequeueTimeout);

        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            trackIndex = muxer.addTrack(encoder.getOutputFormat());
            // MediaMuxer needs its tracks added before start, so the muxer is started only after
            // the format change.
            if (trackIndex != -1) {
                muxer.start();
            }
        }

        // The loop ends on a negative index (no output ready) or once a dequeued buffer carries
        // the end-of-stream flag.
        while (index >= 0) {
            ByteBuffer encodedBuffer = encoder.getOutputBuffer(index);
            if (trackIndex != -1) {
                muxer.writeSampleData(trackIndex, encodedBuffer, info);
            }
            encoder.releaseOutputBuffer(index, false);
            index = encoder.dequeueOutputBuffer(info, dequeueTimeout);

            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break;
            }
        }
    }

    public void feedFrame(byte[] nv21) {
        if (encoder == null) {
            return;
        }
        try {
            int inputIndex = encoder.dequeueInputBuffer(dequeueTimeout);
            if (inputIndex >= 0) {
                ByteBuffer input = encoder.getInputBuffer(inputIndex);
                input.clear();
                // NV21 holds its chroma as V,U pairs and the encoder takes U,V (NV12): the Y plane
                // (two thirds of the frame) goes as it is, then each pair swapped.
                int ySize = nv21.length * 2 / 3;
                input.put(nv21, 0, ySize);
                // For a 1280x720 frame (1,382,400 bytes, Y plane 921,600) this swaps 230,400
                // chroma pairs; the i + 1 check skips a trailing odd byte.
                for (int i = ySize; i + 1 < nv21.length; i += 2) {
                    input.put(nv21[i + 1]).put(nv21[i]);
                }
                encoder.queueInputBuffer(inputIndex, 0, nv21.length, (System.nanoTime() - startTimeNs) / 1000, 0);
            }

            drainEncoder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createMuxer(String outputPath) {
        this.outputPath = outputPath;

        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Only landscape with rotation 1 gets hint 0, and every other case gets 90. The hint
            // is set here because the muxer accepts it only before drainEncoder starts it.
            if (cameraConfig.isLandscape()) {
                if (cameraConfig.getRotation() == 1) {
                    muxer.setOrientationHint(0);
                } else {
                    muxer.setOrientationHint(90);
                }
            } else {
                muxer.setOrientationHint(90);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (recording) {
            return;
        }
        recording = true;

        prepare();
        trackIndex = -1;
        startTimeNs = System.nanoTime();
        encoder.start();
        reporter.report("Camera2", "0");

    }

    public final int computeBitrate() {
        // Example: 0.14 × 25 × 720 × 1280 ≈ 3,225,600 bits per second, truncated by the cast.
        return (int) (bitsPerPixel * frameRate * width * height);
    }

    public final void prepare() {
        configureEncoder(size);
        createMuxer(outputPath);
    }

    public final void configureEncoder(Size size) {
        this.size = size;
        // Width and height are swapped back here, so fields of width 720 and height 1280 configure
        // an encoder 1280 wide and 720 high.
        format = MediaFormat.createVideoFormat("video/avc", height, width);
        // Semi-planar YUV420 takes interleaved U,V bytes, which is why feedFrame swaps the NV21
        // chroma pairs.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_BIT_RATE, computeBitrate());
        // The key-frame interval is in seconds, so at 25 fps about one frame in 250 is a key
        // frame.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);
        try {
            encoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
