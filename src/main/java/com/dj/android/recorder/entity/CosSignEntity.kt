/*
 * Groups a bucket, region, url, request id and start and expiry times with a nested, non-null
 * Credentials value.
 */
package com.dj.android.recorder.entity

data class CosSignEntity(
    val bucket: String,
    val credentials: Credentials,
    val expiration: String,
    val expiredTime: Long,
    val region: String,
    val requestId: String,
    val startTime: Long,
    val url: String
)
