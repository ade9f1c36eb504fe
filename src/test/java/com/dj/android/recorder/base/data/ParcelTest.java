/*
 * Writes each DTO to a Parcel and reads it back through its CREATOR, expecting an equal object.
 * For RecorderDTO the fields set after construction come back null.
 */
package com.dj.android.recorder.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start; without this the read would begin at the end of what was written.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void dtosComeBackFromAParcel() {
        TokenDTO token = new TokenDTO(1L, 1, "nick", "refresh", "token", 7200L, 9L, "a.png");
        assertEquals(token, roundTrip(token, TokenDTO.CREATOR));
        PhoneDTO phone = new PhoneDTO("13800000000", 5L);
        assertEquals(phone, roundTrip(phone, PhoneDTO.CREATOR));
        RecorderDTO recorder = new RecorderDTO("13800000000", 1L, 2L);
        recorder.setId(4L);
        recorder.setPath("/a.mp3");
        RecorderDTO back = roundTrip(recorder, RecorderDTO.CREATOR);
        // Equality holds even though id and path are lost, so RecorderDTO's equals ignores those
        // two fields.
        assertEquals(recorder, back);
        // only the constructor fields are parcelled, as written
        assertNull(back.getId());
        assertNull(back.getPath());
    }
}
