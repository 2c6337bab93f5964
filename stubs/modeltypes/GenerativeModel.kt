package modeltypes

/**
 * Stand-in for the Gemini client's generative model: no model can be reached here, so it answers
 * with the user's text of the prompt, or no text when the prompt holds none from the user.
 */
class GenerativeModel(val modelName: String, val apiKey: String) {
    suspend fun generate(prompt: Content): ChatResponse {
        val userText = if (prompt.role == "user") prompt.parts else emptyList()
        return ChatResponse(if (userText.isEmpty()) null else userText.joinToString("\n"))
    }
}
