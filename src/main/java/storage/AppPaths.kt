package storage

import android.os.Environment
import java.io.File

object AppPaths {
    /** Where captured photos are saved; ends with a separator, so a file name can follow. */
    val PHOTO_DIR: String
        get() = Environment.getExternalStorageDirectory().absolutePath +
            File.separator + "DJRecorder" + File.separator + "photo" + File.separator
}
