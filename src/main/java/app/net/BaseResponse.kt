package app.net

/**
 * The envelope every API answers in: a message, a state and the data. Only state 200 counts as
 * success; any other state carries the server's message.
 */
class BaseResponse<T>(val msg: String?, val state: Int, val data: T?) {

    fun checkResponse(): Boolean = state == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
