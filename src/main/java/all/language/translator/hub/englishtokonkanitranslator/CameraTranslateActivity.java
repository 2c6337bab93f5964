/*
 * Camera variant of the image screen: the action button opens the camera app, and a returned
 * picture goes through the parent's recognize.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.mlkit.vision.common.InputImage;

/** Translates the English in a photo: the camera hands back the picture, read as in {@link ImageTranslateActivity}. */
public class CameraTranslateActivity extends ImageTranslateActivity {
    public final ActivityResultLauncher<Intent> camera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), answer -> {
                // Without an output URI, the camera app returns only a small thumbnail Bitmap
                // under the "data" extra; a cancelled capture gives no intent.
                Bitmap photo = answer.getData() == null ? null : answer.getData().getParcelableExtra("data");
                if (answer.getResultCode() == RESULT_OK && photo != null) {
                    // Rotation 0: the bitmap is read exactly as returned.
                    recognize(InputImage.fromBitmap(photo, 0));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the text screen; only the action button's label changes.
        action.setText(R.string.take_photo);
    }

    @Override
    public void onAction() {
        camera.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }
}
