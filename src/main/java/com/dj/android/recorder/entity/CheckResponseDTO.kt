/*
 * Holds a check result: nullable business id, type and labour id, plus a required mobile and
 * integer recording value.
 */
package com.dj.android.recorder.entity

data class CheckResponseDTO(
    val business_id :String?,
    val business_type:Int?,
    val labour_id:Int?,
    val mobile: String,
    val recording: Int
)
