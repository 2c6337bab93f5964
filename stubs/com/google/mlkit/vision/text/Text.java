package com.google.mlkit.vision.text;

/** Stand-in for ML Kit's recognised Text: only the whole text, "" when the picture holds none. */
public final class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
