/*
 * Checks the display helpers on a 320 by 470 dp hdpi screen, where one dp is 1.5 px, and checks
 * the activity finisher and two display constants.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dj.android.recorder.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import testing.AppRule;
import ui.toast.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-hdpi")
public class SmallUtilsTest {
    @Rule
    public AppRule rule = new AppRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sizesFollowTheDensityAndColorsComeFromResources() {
        // 3 dp × 1.5 is 4.5, which comes back as 5; 10 sp is 15 px at the default font scale; the
        // screen is 320 × 1.5 = 480 px wide and 470 × 1.5 = 705 px high.
        assertEquals(5, DisplayUtils.dpToPx(3));
        assertEquals(5, DisplayUtils.dpToPx(app, 3));
        assertEquals(15, DisplayUtils.spToPx(app, 10f));
        assertEquals(480, DisplayUtils.getScreenWidth());
        assertEquals(705, DisplayUtils.getScreenHeight());
        // Colours come back from the resource table as ARGB ints, both with and without a context.
        assertEquals(0xFF2ECC71, DisplayUtils.getColor(R.color.emerald));
        assertEquals(0xB3FFFFFF, DisplayUtils.getColor(app, R.color.white7));
    }

    @Test
    public void finishingAndResultCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // finishActivity leaves the activity marked as finishing.
        ActivityUtils.Companion.finishActivity(activity);
        assertTrue(activity.isFinishing());
        assertEquals(1, DisplayConstants.INSTANCE.getFirstConstant());
        assertEquals(1, DisplayConstants.INSTANCE.getSecondConstant());
    }
}
