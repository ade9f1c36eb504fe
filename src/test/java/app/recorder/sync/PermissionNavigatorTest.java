/*
 * Checks which settings screen the permission navigator opens for each reported device
 * manufacturer. The open helper sets the manufacturer, runs the navigator on a live activity and
 * returns the next intent that activity started, or null if it started none. Maker pages are
 * reached through explicit components or custom actions, and other makers get general settings.
 * Where a maker page can't start, the navigator falls back to the app-details screen.
 */
package app.recorder.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class PermissionNavigatorTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private Intent open(String maker) {
        ShadowBuild.setManufacturer(maker);
        new PermissionNavigator(activity).openPermissionPageForDevice();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void makersGetTheirOwnPages() {
        // One maker gets an explicit component, another gets an action with this app's package as
        // an extra, and a third gets an action only; an unknown maker gets the general settings
        // screen.
        assertEquals(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"), open("HUAWEI").getComponent());
        Intent miui = open("Xiaomi");
        assertEquals("miui.intent.action.APP_PERM_EDITOR", miui.getAction());
        assertEquals("com.dj.android.recorder", miui.getStringExtra("extra_pkgname"));
        Intent meizu = open("Meizu");
        assertEquals("com.meizu.safe.security.SHOW_APPSEC", meizu.getAction());
        assertEquals(Settings.ACTION_SETTINGS, open("Google").getAction());
    }

    @Test
    public void launcherMakersOpenTheInstalledLauncherOnly() {
        // For this maker nothing starts until its launcher activity is installed, and after that
        // the navigator starts exactly that component.
        assertNull(open("OPPO"));
        ComponentName safe = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(safe);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(safe, launcher);
        assertEquals(safe, open("OPPO").getComponent());
        // A package that is installed but has no launcher activity also starts nothing.
        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "com.bairenkeji.icaller";
        noLauncher.applicationInfo = new ApplicationInfo();
        noLauncher.applicationInfo.packageName = noLauncher.packageName;
        shadowOf(activity.getPackageManager()).installPackage(noLauncher);
        assertNull(open("vivo"));
    }

    @Test
    public void missingMakerPageFallsBackToAppDetails() {
        // With activity checks on, starting an intent that no activity resolves fails, so only the
        // app-details intent registered below can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.dj.android.recorder"));
        details.addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "AppDetails";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(details, info);
        // A custom action and an explicit component both fall back to app details for this
        // package.
        Intent started = open("Meizu");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.dj.android.recorder", started.getDataString());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open("HUAWEI").getAction());
    }
}
