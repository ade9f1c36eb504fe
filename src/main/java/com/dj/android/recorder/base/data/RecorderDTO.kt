package com.dj.android.recorder.base.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Recorder")
data class RecorderDTO(
    val mobile: String, //联系人号码
    val startTime: Long, //开始的时间
    val endTime: Long   //结束的时间
) : Parcelable {
    /**
     * Starts null so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null//主键，自增长
    var address: String? = null //通话地址
    var path: String? = null //通话录音文件路径
    var duration: Long? = null //通话时长

    override fun describeContents() = 0

    /**
     * Only mobile, startTime and endTime are written, so a copy rebuilt from the Parcel has id,
     * address, path and duration null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(mobile)
        writeLong(startTime)
        writeLong(endTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecorderDTO> {
            override fun createFromParcel(parcel: Parcel) = RecorderDTO(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
            override fun newArray(size: Int) = arrayOfNulls<RecorderDTO>(size)
        }
    }
}
