package modeltypes

/**
 * Stand-in for the Gemini client's prompt content: the role that speaks and its text parts.
 */
class Content(val role: String, val parts: List<String>)
