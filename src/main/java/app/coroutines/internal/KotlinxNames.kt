@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines.internal

/** kotlinx.coroutines' own classes, under the names these copies give them. */
typealias DispatchedContinuation<T> = kotlinx.coroutines.DispatchedContinuation<T>
typealias EventLoop = kotlinx.coroutines.EventLoop
typealias ThreadEventLoop = kotlinx.coroutines.BlockingEventLoop
typealias Job = kotlinx.coroutines.Job
