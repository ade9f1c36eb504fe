/*
 * Checks the recorder screens: Main's header and the recording list in RecordListActivity, which
 * is filled from the recorder table. Rows are inserted through the DAO and the test waits until
 * the RecyclerView shows them. Text is read straight from each row's children, and changes to the
 * table must reach the list without restarting the activity.
 */
package com.dj.android.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.android.recorder.activity.MainActivity;
import com.dj.android.recorder.base.data.RecorderDTO;
import com.dj.android.recorder.useless.RecordListActivity;
import com.zaltatix.android.core.widget.HeaderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.session.RecorderDao;
import app.session.TokenStore;
import testing.AppRule;
import util.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * The end time is start plus duration, and the duration is also set directly on the DTO.
     */
    private static RecorderDTO recording(String mobile, long start, long duration) {
        RecorderDTO dto = new RecorderDTO(mobile, start, start + duration);
        dto.setDuration(duration);
        return dto;
    }

    @Test
    public void mainScreenShowsItsHeader() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HeaderView header = main.findViewById(com.zaltatix.android.core.R.id.core_headerview);
        // The header found by its id in the core library must be the same instance as the one the
        // binding holds.
        assertSame(header, main.binding.headerView);
        assertEquals("录音助手", header.titleView.getText().toString());
    }

    @Test
    public void listShowsRecordingsNewestFirstAndFollowsTheTable() {
        RecorderDao dao = TokenStore.Companion.getTokenStore().getRecorderDao();
        dao.insert(recording("13800000001", 1_700_000_000_000L, 61_500));
        // This row starts 100000 ms later, so it is the newer one and must be shown first.
        dao.insert(recording("13800000002", 1_700_000_100_000L, 5_000));
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView list = activity.binding.recordList;
        AppRule.idleUntil(() -> list.getChildCount() == 2);
        TextView duration = list.getChildAt(0).findViewById(R.id.item_name);
        // 5000 ms is shown as 5 seconds.
        assertEquals("时长：5秒", duration.getText().toString());
        RecorderItemRow older = new RecorderItemRow(list.getChildAt(1));
        // 61500 ms is shown as 61 seconds, so the half second is dropped.
        assertEquals("时长：61秒", older.duration);
        assertEquals("13800000001", older.mobile);
        assertEquals("时间：" + TimeFormatter.format(1_700_000_000_000L), older.time);

        List<RecorderDTO> all = dao.getAll();
        // The assertions below leave only 13800000001, so `getAll()` returns the newer recording
        // at index 1, the opposite of the list order.
        dao.deleteById(all.get(1).getId());
        // The list must shrink by itself once the table changes, with no reload of the activity.
        AppRule.idleUntil(() -> list.getChildCount() == 1);
        assertEquals("13800000001", new RecorderItemRow(list.getChildAt(0)).mobile);
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void rowClickHandsTheRecordingToTheListener() {
        TokenStore.Companion.getTokenStore().getRecorderDao().insert(recording("13800000003", 1_700_000_000_000L, 1_000));
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView list = activity.binding.recordList;
        AppRule.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Tapping a row must post that recording to the view model's clicked-record LiveData.
        assertEquals("13800000003", activity.viewModel.getClickedRecord().getValue().getMobile());
    }

    /** The three texts of a row, as RecorderItemBinding sets them. */
    static class RecorderItemRow {
        /**
         * The three fields are read from the row's first three children, by position, so they
         * depend on the order of the views in the item layout.
         */
        final String duration;
        final String mobile;
        final String time;

        RecorderItemRow(android.view.View row) {
            android.view.ViewGroup group = (android.view.ViewGroup) row;
            duration = ((TextView) group.getChildAt(0)).getText().toString();
            mobile = ((TextView) group.getChildAt(1)).getText().toString();
            time = ((TextView) group.getChildAt(2)).getText().toString();
        }
    }
}
