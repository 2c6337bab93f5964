package strings;

import kotlin.text.StringsKt;

/** Stand-in name for Kotlin's CharSequence.repeat, handing on to it. */
public final class TextRepeat {
    private TextRepeat() {
    }

    public static String repeat(String text, int times) {
        return StringsKt.repeat(text, times);
    }
}
