/*
 * Declares the Room database for the phone and recorder entities and hands out one shared
 * instance, built lazily under a lock; callers reach data through its DAO.
 */
package com.dj.android.recorder.base.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.session.RecorderDao
import com.dj.android.recorder.base.data.RecorderDTO
import com.dj.android.recorder.base.data.PhoneDTO

@Database(
    entities = [PhoneDTO::class, RecorderDTO::class],
    version = 1,
    exportSchema = false
)
abstract class BaseDB : RoomDatabase() {
    abstract fun dao(): RecorderDao


    companion object Factory {
        @Volatile
        private var instance: BaseDB? = null

        fun getDatabase(context: Context): BaseDB {
            if (instance == null) {
                synchronized(BaseDB::class) {
                    // The second check under the lock stops threads that both passed the outer
                    // check from building two databases.
                    if (instance == null) {
                        // The application context keeps the singleton from holding an activity; a
                        // version bump without a migration drops and recreates the tables.
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            BaseDB::class.java,
                            "dj"
                        )
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
