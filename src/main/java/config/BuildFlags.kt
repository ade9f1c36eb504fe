package config

object BuildFlags {
    /** A debug build: logs through CallerTagTree and logs request bodies. */
    const val DEBUG = true

    /**
     * The base URL of an API: the system property recorder.baseUrl when it is set (to point every
     * API at a server on this machine), else the API's own address.
     */
    @JvmStatic
    fun baseUrl(defaultUrl: String): String =
        System.getProperty("recorder.baseUrl")?.takeIf { it.isNotEmpty() } ?: defaultUrl
}
