/*
 * Opens a settings or permission screen for this app, picking the target from the device
 * manufacturer string in openPermissionPageForDevice. Each branch builds an Intent for a vendor
 * activity, for a launcher entry of another package, or for the app-details page. It starts that
 * Intent through the held activity with startActivityForResult and request code 2. Most branches
 * catch launch failures and fall back to openAppDetailsSettings, which has no catch of its own.
 * Manufacturers with no match get the general settings screen.
 */
package app.recorder.sync

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.log.Logger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/***
 * Logic for opening relevant pages of the application and setting of authority for different systems
 */
open class PermissionNavigator(
    var activity: FragmentActivity
) {

    /**
     * Runs getprop in a child process and returns the first line it prints. An IOException from
     * starting or reading returns an empty string, and the finally block closes the reader on both
     * paths.
     */
    fun readMiuiVersion(): String {
        val line: String
        var input: BufferedReader? = null
        try {
            val p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
            input = BufferedReader(
                InputStreamReader(p.inputStream), 1024
            )
            line = input.readLine()
            input.close()
        } catch (e: IOException) {
            return ""
        } finally {
            try {
                input?.close()
            } catch (e1: IOException) {
            }
        }
        return line
    }

    /**
     * Open the sandbox permission interface of MeiZu
     */
    fun openMeizuPermissionPage() {
        try {
            val localIntent = Intent("com.meizu.safe.security.SHOW_APPSEC")
            localIntent.addCategory(Intent.CATEGORY_DEFAULT)
            localIntent.putExtra("packageName", APP_PACKAGE_NAME)
            launchIntent(localIntent)
        } catch (e: ActivityNotFoundException) {
            //open app detail
            openAppDetailsSettings()
        }
    }

    /**
     * Starts the named activity of another package in a new task. Any exception while building or
     * launching, not only a missing activity, falls through to the app-details page.
     */
    fun openComponent(packageName: String, activity: String) {
        try {
            val value = Intent(APP_PACKAGE_NAME)
            value.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            value.setComponent(ComponentName(packageName, activity))
            launchIntent(value)
        } catch (exp: Exception) {
            openAppDetailsSettings()
        }
    }

    /**
     * Get the permission management interface according to the launcher
     */
    fun openPackageLauncher(packageName: String) {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = activity.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // A package that is not installed leaves packageInfo null, so the method returns without
        // opening anything and without falling back.
        if (packageInfo == null) {
            return
        }
        // Finds the launcher activities of that package and logs each one. The first entry is the
        // one launched; with none, nothing opens.
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        resolveIntent.setPackage(packageInfo.packageName)
        val resolveInfoList = activity.packageManager.queryIntentActivities(resolveIntent, 0)
        for (i in resolveInfoList.indices) {
            Logger.logInfo(
                "PermissionPageManager",
                resolveInfoList[i].activityInfo.packageName + resolveInfoList[i].activityInfo.name
            )
        }
        val resolveInfo = resolveInfoList.firstOrNull()
        if (resolveInfo != null) {
            val packageName = resolveInfo.activityInfo.packageName
            val className = resolveInfo.activityInfo.name
            val localIntent = Intent(Intent.ACTION_MAIN)
            localIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val cn = ComponentName(packageName, className)
            localIntent.setComponent(cn)
            try {
                activity.startActivityForResult(localIntent, 2)
            } catch (e: Exception) {
                openAppDetailsSettings()
            }
        }
    }

    /**
     * Chooses the target by the lowercased version string: "v5" goes to the app-details page, and
     * "v6"/"v7" and "v8"/"v9" go to two different editor activities. Any other value keeps the
     * bare editor action with the package extra.
     */
    fun openMiuiPermissionEditor() {
        val version = readMiuiVersion().lowercase()
        var intent = Intent()
        intent.action = "miui.intent.action.APP_PERM_EDITOR"
        intent.putExtra("extra_pkgname", APP_PACKAGE_NAME)
        try {
            if ("v5" == version) {
                intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$APP_PACKAGE_NAME")
                )
            } else if ("v6" == version || "v7" == version) {
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
            } else if ("v8" == version || "v9" == version) {
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
            }
            // Each branch, the "v5" one included, is started through launchIntent, and a failure
            // there falls back to the details page.
            launchIntent(intent)
        } catch (e: Exception) {
            openAppDetailsSettings()
        }
    }

    /**
     * go to the details page
     */
    fun openAppDetailsSettings() {
        // Points at the system details page for this package. NEW_TASK, NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep that page out of this task, its history and the recent-tasks
        // list.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:$APP_PACKAGE_NAME")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivityForResult(intent, 2)
    }

    /**
     * Open the permission set page
     */
    open fun openPermissionPageForDevice() {
        // Matching is on the lowercased manufacturer string, so letter case does not matter; open
        // lets subclasses replace the whole table.
        when (Build.MANUFACTURER.lowercase()) {
            "huawei" -> openComponent(
                "com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"
            )

            "xiaomi" -> openMiuiPermissionEditor()
            "vivo" -> openPackageLauncher("com.bairenkeji.icaller")
            "oppo" -> openPackageLauncher("com.coloros.safecenter")
            "coolpad" -> openPackageLauncher("com.yulong.android.security:remote")
            "meizu" -> openMeizuPermissionPage()
            "lg" -> openComponent(
                "com.android.settings",
                "com.android.settings.Settings\$AccessLockSummaryActivity"
            )

            "sony" -> openComponent(
                "com.sonymobile.cta",
                "com.sonymobile.cta.SomcCTAMainActivity"
            )

            else -> openSystemSettings()
        }
    }

    /**
     * open settings
     */
    fun openSystemSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        launchIntent(intent)
    }

    /**
     * Throws whatever startActivityForResult throws, and each caller's catch decides the fallback.
     */
    fun launchIntent(intent: Intent) {
        activity.startActivityForResult(intent, 2)
    }

    companion object {
        /**
         * Target package for the details-page URI and for the extras sent to vendor screens.
         * openComponent also uses it as the Intent action.
         */
        private const val APP_PACKAGE_NAME = "com.dj.android.recorder"
    }
}
