package app.view2

import com.dj.android.recorder.base.data.RecorderDTO

/**
 * Receives the recording of the row that was clicked.
 */
interface ItemListener {
    fun onItemClick(recorder: RecorderDTO?)
}
