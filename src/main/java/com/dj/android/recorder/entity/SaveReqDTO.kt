/*
 * Bundles ten values for one recording: address, mobile and timing are required, while the
 * business, labour and local record fields may be null.
 */
package com.dj.android.recorder.entity

data class SaveReqDTO(
    val address: String,
    val start_time: Long,//录音开始时间戳
    val end_time: Long,//录音结束时间戳
    val recording_time: Long,//录音时间（W分X秒y毫秒转换成的毫秒值）
    val business_id :String?,
    val business_type:Int?,
    val labour_id:Int?,
    val mobile: String,
    val app_db_record_id:Long?,
    val app_db_record_path:String?
)
