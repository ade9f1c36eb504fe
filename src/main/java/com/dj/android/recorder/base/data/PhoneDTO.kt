/*
 * Phone table row keyed by mobile number, also Parcelable; CREATOR must read the fields back in
 * the same order writeToParcel writes them.
 */
package com.dj.android.recorder.base.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Phone")
data class PhoneDTO(
    @PrimaryKey
    val mobile: String,
    val date: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(mobile)
        writeLong(date)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneDTO> {
            // If the string read here is null, the !! throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = PhoneDTO(parcel.readString()!!, parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<PhoneDTO>(size)
        }
    }
}
