/*
 * Tests the shared activity base through CommonActivity: the loading dialog's lifecycle, the
 * static list ActivityTracker keeps, toast messages, the timed double back press to exit, and
 * forwarding of results and new intents to the current fragment along with the exit transition
 * taken from an extra. Each test builds its own activity through open, which runs create, start
 * and resume.
 */
package com.zaltatix.android.core.mvp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zaltatix.android.core.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.log.ActivityTracker;

import com.zaltatix.android.core.widget.LoadingDialog;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class CoreActivityTest {
    @Rule
    public AppRule rule = new AppRule();

    private static CommonActivity open(Intent intent) {
        return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    }

    @Test
    public void loadingDialogShowsOnceAndHides() {
        CommonActivity activity = open(new Intent());
        activity.showLoading("加载中");
        // The dialog is read from the activity field so the same instance can be checked after
        // later calls.
        LoadingDialog dialog = activity.loadingDialog;
        assertTrue(dialog.isShowing());
        activity.showLoading("加载中");
        // A second showLoading while showing reuses the existing dialog instead of making a new
        // one.
        assertSame(dialog, activity.loadingDialog);
        activity.hideLoading();
        assertFalse(dialog.isShowing());
        // Once the activity is finishing, showLoading no longer shows the dialog.
        activity.finish();
        activity.showLoading("加载中");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void trackerHoldsActivityUntilDestroyed() {
        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class).setup();
        // The private static list "activities" is read by reflection: the created activity is in
        // it, and destroy removes it.
        List<?> open = ReflectionHelpers.getStaticField(ActivityTracker.class, "activities");
        assertTrue(open.contains(controller.get()));
        controller.destroy();
        assertFalse(open.contains(controller.get()));
    }

    @Test
    public void messagesToastUnlessEmpty() {
        CommonActivity activity = open(new Intent());
        // An empty message shows no toast at all, so no latest toast exists.
        activity.showMessage("");
        assertNull(ShadowToast.getLatestToast());
        activity.showMessage("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // The network error shows a fixed message.
        activity.showNetworkError();
        assertEquals("网络异常，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backExitNeedsSecondPressWithinThreeSeconds() {
        CommonActivity activity = open(new Intent());
        // Trace: the first press toasts and stays open; after 3001 ms the window has lapsed, so
        // the second press toasts again; after a further 2900 ms the third press falls inside the
        // window and finishes.
        activity.setBackExitEnabled(true);
        activity.onBackPressed();
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3001));
        // Clearing toasts makes the next assertion depend on the second press, not the first.
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Without setBackExitEnabled(true), one press finishes at once.
        CommonActivity plain = open(new Intent());
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void commonActivityForwardsToFragmentAndAppliesExitTransition() {
        // The "intent-exit-transition" extra carries the exit animation resource applied when the
        // activity finishes.
        CommonActivity activity = open(new Intent().putExtra("intent-exit-transition", R.anim.out_to_up));
        int[] result = new int[2];
        // Assigning currentFragment directly lets the test capture what onActivityResult forwards.
        activity.currentFragment = new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                result[0] = requestCode;
                result[1] = resultCode;
            }
        };
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(7, result[0]);
        assertEquals(Activity.RESULT_OK, result[1]);
        // onNewIntent passes the new intent's extras into the current fragment's arguments.
        activity.onNewIntent(new Intent().putExtra("id", "42"));
        assertEquals("42", activity.currentFragment.getArguments().getString("id"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Finishing sets the extra's animation as the exit transition and slide_in_bottom as the
        // enter transition.
        assertEquals(R.anim.out_to_up, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        assertEquals(R.anim.slide_in_bottom, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }
}
