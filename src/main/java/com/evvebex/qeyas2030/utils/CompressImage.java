package com.evvebex.qeyas2030.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressImage {

    private static final int MAX_SIDE = 1024;

    /**
     * Scales the picture down to at most 1024 pixels a side and writes it as a JPEG in the cache
     * folder; returns the new file's path, or the original path when it cannot be read.
     */
    public static String compressImage(String imagePath, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) return imagePath;
        File out = new File(context.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return imagePath;
        }
        return out.getAbsolutePath();
    }
}
