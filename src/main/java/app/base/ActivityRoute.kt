/*
 * Holds the Activity class that BaseMvvmFragment.dispatchIntentClass starts through an Intent.
 */
package app.base

import androidx.appcompat.app.AppCompatActivity

class ActivityRoute(val targetClass: Class<out AppCompatActivity>)
