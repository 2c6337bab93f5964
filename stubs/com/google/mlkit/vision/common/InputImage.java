package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Stand-in for ML Kit's InputImage (ML Kit is not served): the picture, kept as an image file that
 * the text-recognition stand-in hands to tesseract.
 */
public final class InputImage {
    public final File file;

    private InputImage(File file) {
        this.file = file;
    }

    /** A picture the image picker handed back, copied from its Uri. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        File file = File.createTempFile("input", ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteStreamsKt.copyTo(in, out, 8192);
        }
        return new InputImage(file);
    }

    /** A picture the camera handed back as a bitmap, saved as PNG; the rotation is not used. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Any rotation is taken here; ML Kit accepts only 0, 90, 180 or 270.
        try {
            File file = File.createTempFile("input", ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return new InputImage(file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
