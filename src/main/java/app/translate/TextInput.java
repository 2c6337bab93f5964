package app.translate;

/** One alphabet card: a letter and an English word that starts with it. */
public final class TextInput {
    /**
     * The word's first character as a string, e.g. "A" for "Apple".
     */
    public final String letter;
    public final String word;

    public TextInput(String letter, String word) {
        this.letter = letter;
        this.word = word;
    }
}
