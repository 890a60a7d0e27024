package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked image small enough for upload: its longer side at most maxLength pixels (0 for
 * no limit), and reads how far it is turned.
 */
public class ImageDecoder {

    private final Context context;
    private final int maxLength;
    private final int maxSize;
    private int degree;

    /**
     * @param maxSize the upload's largest size in KB, kept for the caller
     */
    public ImageDecoder(Context context, int maxLength, int maxSize) {
        this.context = context;
        this.maxLength = maxLength;
        this.maxSize = maxSize;
    }

    public Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (maxLength > 0 && longer / sample > maxLength) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            degree = readDegree(uri);
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * How far the last decoded image is turned, in degrees clockwise.
     */
    public int getDegree() {
        return degree;
    }

    private int readDegree(Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
