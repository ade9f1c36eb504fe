/*
 * Checks the shared toast helper: plain text gives a centred toast whose text view holds the
 * message and whose image is hidden. Showing a toast through ToastUtils with a non-zero drawable
 * id makes the image visible.
 */
package app.toast;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatix.android.core.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppRule;
import ui.toast.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void showIsCentredToastWithImageOnlyForNonZeroId() {
        // With text only, the image view in the toast layout must be GONE, not merely invisible.
        ToastUtil.getInstance().show("已复制");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals("已复制", ((TextView) toast.getView().findViewById(R.id.base_toast_tv)).getText().toString());
        assertEquals(View.GONE, toast.getView().findViewById(R.id.base_toast_img).getVisibility());
        // A non-zero resource id is the case that should reveal the image.
        ToastUtils.showToastText(RuntimeEnvironment.getApplication(), R.mipmap.base_header_back_bg, "好");
        assertEquals(View.VISIBLE, ShadowToast.getLatestToast().getView().findViewById(R.id.base_toast_img).getVisibility());
    }
}
