/*
 * Holds a session token plus a temporary secret id and key, all non-null strings.
 */
package com.dj.android.recorder.entity

data class Credentials(
    val sessionToken: String,
    val tmpSecretId: String,
    val tmpSecretKey: String
)
