/*
 * Checks start-up: the Application instance is reachable through its companion, the launcher
 * intent resolves first to LoginActivity, and that screen shows its title and login container.
 */
package com.dj.android.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;


import com.dj.android.recorder.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensLoginScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.Companion.getInstance());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only the first activity that answers the launcher intent is checked.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The title is looked up by the framework id android.R.id.shareText, which the login
        // layout uses for it.
        TextView title = activity.findViewById(android.R.id.shareText);
        assertEquals("手机号登录", title.getText().toString());
        assertTrue(activity.findViewById(R.id.login_container).isShown());
    }
}
