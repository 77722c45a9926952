package com.cydenix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class ViewUtil {

    /**
     * Decodes the image file so that its longer side is at most maxSize pixels, turned by the
     * given degrees. Null when the file cannot be decoded.
     */
    @Nullable
    public static Bitmap getScaledBitmap(String path, int maxSize, int rotationDegrees) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }

        // Decode at the largest power-of-two reduction that stays at or above maxSize.
        int longerSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        while (longerSide / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        int decodedLonger = Math.max(decoded.getWidth(), decoded.getHeight());
        if (decodedLonger > maxSize) {
            float scale = maxSize / (float) decodedLonger;
            matrix.postScale(scale, scale);
        }
        if (rotationDegrees % 360 != 0) {
            matrix.postRotate(rotationDegrees);
        }
        if (matrix.isIdentity()) {
            return decoded;
        }
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (result != decoded) {
            decoded.recycle();
        }
        return result;
    }
}
