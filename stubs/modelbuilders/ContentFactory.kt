package modelbuilders

import modeltypes.Content

/** Stand-in for the Gemini client's content builder: `create(role) { text(...) }`. */
object ContentFactory {
    fun create(role: String, init: Builder.() -> Unit): Content = Builder(role).apply(init).build()

    class Builder(private val role: String) {
        private val parts = mutableListOf<String>()

        fun text(text: String) {
            parts += text
        }

        fun build(): Content = Content(role, parts.toList())
    }
}
