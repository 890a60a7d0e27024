/*
 * Turns encoded image bytes into a JPEG file no larger than 1080 by 720. Large images are scaled
 * to those sizes, then passed through BitmapFilter with the given orientation, then encoded at
 * quality 75 into memory and written to the file in one write. Every error is printed and
 * swallowed, and the same File is returned whatever happened.
 */
package app.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import imaging.BitmapFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * The short and long sides of the target; their product, 777600, is the pixel limit that
     * triggers scaling.
     */
    public static final int targetShortSide = 720;

    public static final int targetLongSide = 1080;

    public static File compressImage(Context context, byte[] data, int orientation, File file){
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        Bitmap compressedBitmap;
        ByteArrayOutputStream outputStream = null;
        try {
            // Opening the stream first creates or empties the file, so if decoding or a later step
            // throws, the returned file stays empty.
            fos = new FileOutputStream(file);
            //创建bitmap
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // decodeByteArray returns null for bytes it cannot decode, so this call then throws
            // and the catch below handles it.
            int bitmapWidth=bitmap.getWidth();
            int bitmapHeight=bitmap.getHeight();
            // Example: 4000x3000 has 12000000 pixels, above 777600, and width is not less than
            // height, so it becomes 1080x720. An 800x900 image (720000 pixels) is not scaled.
            // Aspect ratio is not kept: 4000x2000 also becomes 1080x720.
            if (bitmapWidth * bitmapHeight > targetShortSide * targetLongSide) {//原图尺寸大于目标尺寸，需要缩放
                int scaledWidth = bitmapWidth < bitmapHeight ? targetShortSide : targetLongSide;
                int scaledHeight = bitmapWidth < bitmapHeight ? targetLongSide : targetShortSide;
                compressedBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                // createScaledBitmap can hand back the same instance, so the source is recycled
                // only when a separate bitmap came back.
                if (compressedBitmap != null && compressedBitmap != bitmap) {
                    bitmap.recycle();
                    bitmap = compressedBitmap;
                }
            }
            // The result replaces bitmap, so the finally block recycles whatever BitmapFilter
            // returned.
            bitmap = BitmapFilter.apply(bitmap, orientation);
            outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
            fos.write(outputStream.toByteArray());
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The closes and the recycle are nested in finally blocks, so a failed close
                    // still lets the later steps run.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        try {
                            bitmap.recycle();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return file;
    }
}
