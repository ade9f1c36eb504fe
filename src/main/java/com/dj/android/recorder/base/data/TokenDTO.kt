/*
 * Parcelable holder for a token plus user fields; writeToParcel and CREATOR must list all eight
 * values in one order, since a Parcel is read back strictly in sequence.
 */
package com.dj.android.recorder.base.data

import android.os.Parcel
import android.os.Parcelable

data class TokenDTO(
    val iid: Long,
    val is_register: Int,
    val nickname: String,
    val refresh_token: String,
    val token: String,
    val ttl: Long,
    val uid: Long,
    val avatar: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Adding a field needs a matching write here and a read in CREATOR at the same position, or
     * every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(iid)
        writeInt(is_register)
        writeString(nickname)
        writeString(refresh_token)
        writeString(token)
        writeLong(ttl)
        writeLong(uid)
        writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenDTO> {
            // Each !! throws if that string was written as null.
            override fun createFromParcel(parcel: Parcel) = TokenDTO(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<TokenDTO>(size)
        }
    }
}
