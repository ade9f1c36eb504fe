/*
 * Covers core widgets: HeaderView configured from attribute sets, ClassicsHeader's state texts and
 * stored last-update time, and the header a bare SmartRefreshLayout ends up with. The header
 * helper fixes the title "标题" and right text "保存", varying only the left and right button types
 * and an optional title image.
 */
package com.zaltatix.android.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zaltatix.android.core.R;
import com.zaltatix.android.core.mvp.act.CommonActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @Rule
    public AppRule rule = new AppRule();

    private final Activity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();

    /**
     * left and right are button type codes passed as attribute strings; a null image leaves
     * headerImage unset.
     */
    private HeaderView header(String left, String right, String image) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.headerText, "标题").addAttribute(R.attr.headerRText, "保存")
                .addAttribute(R.attr.headerLeftBtn, left).addAttribute(R.attr.headerRightBtn, right);
        if (image != null) attrs.addAttribute(R.attr.headerImage, image);
        return new HeaderView(activity, attrs.build());
    }

    @Test
    public void headerFromAttributesReportsClickTypes() {
        // Left type 1 shows the back image, and right type 3 shows the right text.
        HeaderView header = header("1", "3", null);
        assertEquals("标题", header.titleView.getText().toString());
        assertEquals(View.VISIBLE, header.titleView.getVisibility());
        assertEquals(View.VISIBLE, header.leftLayout.getVisibility());
        assertEquals(R.mipmap.base_header_back_bg, shadowOf(header.leftImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, header.rightText.getVisibility());
        assertEquals("保存", header.rightText.getText().toString());
        List<Integer> clicks = new ArrayList<>();
        // The listener gets the type code of the clicked side: 1 and 3 from the attributes, then 2
        // and 4 after setRightType and setLeftType, so a click reports the current type.
        header.setOnHeaderClickListener(clicks::add);
        header.leftImage.performClick();
        header.rightText.performClick();
        header.setRightType(2);
        header.rightImage.performClick();
        header.setLeftType(4);
        header.leftImage.performClick();
        assertEquals(List.of(1, 3, 2, 4), clicks);
        // setLeftAction(false) makes only the left side INVISIBLE, which keeps its space, and
        // leaves the right side shown.
        header.setLeftAction(false);
        assertEquals(View.INVISIBLE, header.leftLayout.getVisibility());
        assertEquals(View.VISIBLE, header.rightLayout.getVisibility());
    }

    @Test
    public void headerImageShowsAndEmptySidesHide() {
        // Type 0 hides both sides, and the headerImage attribute shows the title icon.
        HeaderView header = header("0", "0", "@mipmap/base_header_back_bg");
        assertEquals(View.VISIBLE, header.titleIconView.getVisibility());
        assertEquals(R.mipmap.base_header_back_bg, shadowOf(header.titleIconView.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, header.leftLayout.getVisibility());
        assertEquals(View.INVISIBLE, header.rightLayout.getVisibility());
        List<Integer> clicks = new ArrayList<>();
        header.setOnHeaderClickListener(clicks::add);
        // After setRightShown(true), a click on the right text reports type 0, the code it was
        // built with.
        header.setRightShown(true);
        header.rightText.performClick();
        assertEquals(List.of(0), clicks);
        // Setting a text title shows the title view and removes the icon with GONE.
        header.setHeaderTitle("新标题");
        assertEquals(View.VISIBLE, header.titleView.getVisibility());
        assertEquals(View.GONE, header.titleIconView.getVisibility());
    }

    private static String title(ClassicsHeader header) {
        // The title text view is private, so it is read by reflection.
        return ((TextView) ReflectionHelpers.getField(header, "mTitleText")).getText().toString();
    }

    @Test
    public void classicsHeaderTextsFollowStateAndFinishStoresTime() {
        // The stored time lives in preferences "ClassicsHeader" under "LAST_UPDATE_TIME" plus the
        // activity class name; seeding 86,400,000 ms, one day after the epoch, makes the
        // constructor show that instant in the given format.
        String key = "LAST_UPDATE_TIME" + CommonActivity.class.getName();
        activity.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE).edit().putLong(key, 86_400_000L).commit();
        ClassicsHeader header = new ClassicsHeader(activity);
        SimpleDateFormat format = new SimpleDateFormat("'上次更新' M-d HH:mm", Locale.getDefault());
        assertEquals(format.format(new Date(86_400_000L)), header.lastUpdateText.getText().toString());
        assertEquals("下拉刷新", title(header));
        // Each pair maps a RefreshState name to the title expected after moving to it from
        // PullDownToRefresh; "None" brings back the initial pull text.
        String[][] states = {{"ReleaseToRefresh", "松开刷新"}, {"Refreshing", "加载数据中"},
                {"Loading", "正在加载…"}, {"ReleaseToTwoLevel", "释放进入二楼"}, {"None", "下拉刷新"}};
        for (String[] s : states) {
            header.onStateChanged(null, RefreshState.PullDownToRefresh, RefreshState.valueOf(s[0]));
            assertEquals(s[1], title(header));
        }
        // By the end of the state cycle the last-update line is hidden.
        assertEquals(View.GONE, header.lastUpdateText.getVisibility());
        // A failed finish shows the failure text; a successful one shows the done text and stores
        // the current time, so the saved value is at least before.
        header.onFinish(null, false);
        assertEquals("刷新失败", title(header));
        long before = System.currentTimeMillis();
        header.onFinish(null, true);
        assertEquals("刷新完成", title(header));
        assertTrue(header.preferences.getLong(key, 0) >= before);
    }

    @Test
    public void everyRefreshLayoutGetsLemonHeaderThatChangesState() {
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        activity.setContentView(layout);
        // No header was added, yet once attached the layout holds a LemonRefreshHeader as its
        // first child.
        LemonRefreshHeader header = (LemonRefreshHeader) layout.getRefreshHeader();
        assertEquals(0, layout.indexOfChild(header));
        // autoRefresh starts a refresh; after finishRefresh, idling the main looper runs the
        // posted completion so the state returns to None.
        assertTrue(layout.autoRefresh());
        layout.finishRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals(RefreshState.None, layout.getState());
    }
}
