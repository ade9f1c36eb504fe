package app.core

/**
 * Marks the lifecycle callbacks a view model takes beyond the seven of FragmentLifecycleCallbacks;
 * it adds none of its own.
 */
interface ExtraCallbacks
