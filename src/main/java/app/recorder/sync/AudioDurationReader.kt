/*
 * Opens an audio file path with MediaPlayer to read its length in milliseconds. It returns 0 for a
 * null or empty path, or when setting the source or preparing throws IOException. One shared
 * instance is created lazily.
 */
package app.recorder.sync

import android.media.MediaPlayer
import java.io.IOException

/**
 * Audio duration reader
 */
class AudioDurationReader {
    /**
     * Read audio duration
     */
    fun readDuration(path: String?): Long {
        path ?: return 0L
        if (path.isEmpty()) return 0L
        val player = MediaPlayer()
        var duration = 0L
        try {
            player.setDataSource(path)
            player.prepare()
            duration = player.duration.toLong()
        } catch (e: IOException) {
        }
        player.stop()
        player.reset()
        player.release()
        return duration
    }

    companion object {

        val instance: AudioDurationReader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AudioDurationReader()
        }

    }

}
