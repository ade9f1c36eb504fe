/*
 * Holds a user's profile fields; only sex must be given, the others default to empty strings.
 */
package com.dj.android.recorder.base.data

data class UserBean(
    var chinaeseName: String? = "",
    var sex: Int,
    var province: String? = "",
    var city: String? = "",
    var district: String? = "",
    var contactAddress: String? = "",
    var headImgUrl: String? = "",
    var birthDate: String? = ""
)
