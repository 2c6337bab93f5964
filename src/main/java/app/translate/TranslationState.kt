package app.translate

/**
 * State the translation screens share: the last translation, the alphabet cards and the sentences the
 * details screen steps through.
 */
object TranslationState {
    /** The last result of TranslationRequest; "" when the last request failed in mode 1. */
    @JvmField
    var translatedText: String = ""

    /** The same value as [translatedText], under the name TranslateWordCoroutine clears. */
    var resultText: String
        get() = translatedText
        set(value) {
            translatedText = value
        }

    /** One card per letter for LearnAlphabetActivity, each with a plain English word. */
    @JvmField
    val alphabetItems = ArrayList<TextInput>()

    /** The sentences of the chosen category and subcategory, for the details screen. */
    @JvmField
    val items = ArrayList<String>()

    /**
     * Builds the 26 cards once, when the object is first used.
     */
    init {
        val words = listOf(
            "Apple", "Ball", "Cat", "Dog", "Egg", "Fish", "Goat", "House", "Ink", "Jug", "Kite", "Lamp", "Mango",
            "Nest", "Orange", "Parrot", "Queen", "Rain", "Sun", "Tree", "Umbrella", "Village", "Water", "Xylophone",
            "Yak", "Zebra"
        )
        // Card order is list order, "A" at index 0 through "Z" at 25, the range the alphabet
        // screen's index steps through.
        for (word in words) {
            alphabetItems.add(TextInput(word.substring(0, 1), word))
        }
    }
}
