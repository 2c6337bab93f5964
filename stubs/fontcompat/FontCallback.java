package fontcompat;

import android.graphics.Typeface;

/** Stand-in for AndroidX's ResourcesCompat.FontCallback, handed in by its caller. */
public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);
}
