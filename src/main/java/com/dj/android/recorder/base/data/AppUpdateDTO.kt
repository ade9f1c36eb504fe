/*
 * Immutable holder for app update details; data class equality, hashCode and copy cover all eleven
 * constructor properties.
 */
package com.dj.android.recorder.base.data

data class AppUpdateDTO(
    val appName: String,
    val appReleaseTime: String,
    val appType: String,
    val appUpdateDesc: String,
    val appUrl: String,
    val id: Int,
    val appVersionName: String,
    val appVersionCode: String,
    val appSize: Float,
    val isForceUpdate: Int,
    val createTime: String
)
