package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.io.ByteStreamsKt;

/**
 * Stand-in for ML Kit's on-device text recognizer (ML Kit is not served): it hands the picture to
 * Debian's tesseract-ocr (`tesseract FILE stdout -l eng`), which does the recognition, off the main
 * thread. The task fails when tesseract cannot read the picture; a picture without text gives "".
 */
public final class TextRecognizer {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public Task<Text> process(InputImage image) {
        return Tasks.call(EXECUTOR, () -> {
            try {
                Process tesseract = new ProcessBuilder("tesseract", image.file.getPath(), "stdout", "-l", "eng")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String text = new String(ByteStreamsKt.readBytes(tesseract.getInputStream()), StandardCharsets.UTF_8);
                if (tesseract.waitFor() != 0) {
                    throw new IOException("tesseract could not read the picture");
                }
                return new Text(text.trim());
            } finally {
                // Deletes the picture's file afterwards, which ML Kit's process never does.
                image.file.delete();
            }
        });
    }
}
