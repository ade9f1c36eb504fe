package app.net

/**
 * A server answer that failed checkResponse: the server's message and its state.
 */
class ApiException(message: String?, val state: Int) : RuntimeException(message)
