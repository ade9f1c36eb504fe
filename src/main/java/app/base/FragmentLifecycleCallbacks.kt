package app.base

import app.core.ExtraCallbacks
import m0.f_2
import m0.i_2
import m0.j_2
import m0.q_2

/**
 * None of these handlers has a default body, so implementers must provide all seven.
 */
interface FragmentLifecycleCallbacks : i_2, ExtraCallbacks {
    @q_2(f_2.a.ON_CREATE)
    fun onCreate(owner: j_2)

    @q_2(f_2.a.ON_PAUSE)
    fun onPause(owner: j_2)

    @q_2(f_2.a.ON_RESUME)
    fun onResume(owner: j_2)

    @q_2(f_2.a.ON_START)
    fun onStart(owner: j_2)

    @q_2(f_2.a.ON_STOP)
    fun onStop(owner: j_2)

    @q_2(f_2.a.ON_DESTROY)
    fun onDestroy(owner: j_2)

    /**
     * event is nullable, so implementations must handle null.
     */
    @q_2(f_2.a.ON_ANY)
    fun onLifecycleChanged(owner: j_2, event: f_2.a?)
}
