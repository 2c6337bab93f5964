package modeltypes

/** Stand-in for the Gemini client's reply; [text] is null when the reply holds no text. */
class ChatResponse(val text: String?)
