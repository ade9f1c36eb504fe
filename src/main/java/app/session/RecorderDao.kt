/*
 * Room DAO for the Recorder table: inserts a record, reads all rows once or as LiveData ordered
 * newest id first, and deletes by id.
 */
package app.session

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dj.android.recorder.base.data.RecorderDTO

@Dao
interface RecorderDao {
    @Insert
    fun insert(touch: RecorderDTO)

    @Query("SELECT * FROM Recorder")
    fun getAll(): MutableList<RecorderDTO>

    @Query("SELECT * FROM Recorder order by id DESC")
    fun getAllLiveData(): LiveData<MutableList<RecorderDTO?>?>

    /**
     * An id with no matching row deletes nothing.
     */
    @Query("DELETE FROM Recorder WHERE id=:id")
    fun deleteById(id: Long)

}
