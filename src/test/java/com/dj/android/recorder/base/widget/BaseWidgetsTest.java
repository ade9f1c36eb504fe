/*
 * Exercises the base widgets inside a Robolectric-built activity: the bottom bar's click
 * positions, the two search views' keyboard hiding and text hand-off, and the two tab adapters'
 * selected-row styling. Two private helpers hold the shared checks, so each pair of sibling
 * widgets runs exactly the same assertions.
 */
package com.dj.android.recorder.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj.android.recorder.base.R;
import com.zaltatix.android.core.mvp.act.CommonActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.photo.SelectState;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class BaseWidgetsTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * JUnit creates a fresh test instance for each test method, so every test gets its own set-up
     * activity to host views and supply system services.
     */
    private final Activity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();

    @Test
    public void bottomBarShowsOnceAndReportsPositions() {
        BottomBarView bar = new BottomBarView(activity);
        // Built from code alone, the bar still inflates its three buttons as direct children.
        assertEquals(3, bar.getChildCount());
        List<Integer> positions = new ArrayList<>();
        // positions::add records whatever index each click reports, in click order.
        bar.setOnItemClickListener(positions::add);
        bar.findViewById(R.id.mMainBtn3).performClick();
        bar.findViewById(R.id.mMainBtn1).performClick();
        bar.findViewById(R.id.mMainBtn2).performClick();
        // Clicking buttons 3, 1 and 2 yields 2, 0 and 1, so each button reports its own zero-based
        // slot, not the order of clicks.
        assertEquals(List.of(2, 0, 1), positions);
        // The attribute-set constructor, even with null attributes, inflates the same three
        // children.
        assertEquals(3, new BottomBarView(activity, null).getChildCount());
    }

    /**
     * Shared check for both search view types: search is the whole view and go is its search
     * button, looked up by the caller.
     */
    private void searchHidesKeyboardAndHandsOverText(View search, View go) {
        EditText field = search.findViewById(R.id.search_et);
        field.setText("13800");
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first and asserted visible, so the later hidden assertion proves
        // the click hid it.
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        List<String> searched = new ArrayList<>();
        // The two view classes each declare their own listener setter, so the cast picks the right
        // one.
        if (search instanceof SearchView) {
            ((SearchView) search).setOnSearchClickListener(e -> searched.add(e.toString()));
        } else {
            ((SearchView2) search).setOnSearchClickListener(e -> searched.add(e.toString()));
        }
        // A single click on go must both hand over the field's text exactly once and hide the
        // keyboard.
        go.performClick();
        assertEquals(List.of("13800"), searched);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void searchViewsHideKeyboardAndHandOverText() {
        SearchView one = new SearchView(activity, Robolectric.buildAttributeSet().build());
        searchHidesKeyboardAndHandsOverText(one, one.findViewById(R.id.search_go));
        SearchView2 two = new SearchView2(activity, Robolectric.buildAttributeSet().build());
        searchHidesKeyboardAndHandsOverText(two, two.findViewById(R.id.search_go));
    }

    /**
     * Shared check for both tab adapters: two tabs with the second selected are laid out in a real
     * RecyclerView, then each row's label, text colour and underline visibility are compared.
     */
    private void rowsMarkTheSelectedTab(BaseQuickAdapter<SelectState<?>, ?> adapter) {
        List<SelectState<?>> tabs = new ArrayList<>();
        for (String label : new String[]{"全部", "已同步"}) {
            SelectState<Object> tab = new SelectState<>();
            tab.setLabel(label);
            tabs.add(tab);
        }
        // Only index 1 is selected, which matches the expected values at index 1 of colors and
        // lines below.
        tabs.get(1).setSelected(true);
        adapter.setList(tabs);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Without an exact measure and layout pass the RecyclerView binds no rows, and getChildAt
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Index 0 holds the unselected tab's expected colour and line visibility, index 1 the
        // selected tab's.
        int[] colors = {R.color.color_666666, R.color.color_fe691f};
        int[] lines = {View.INVISIBLE, View.VISIBLE};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.item_name);
            assertEquals(tabs.get(i).getLabel(), name.getText().toString());
            assertEquals(ContextCompat.getColor(activity, colors[i]), name.getCurrentTextColor());
            assertEquals(lines[i], row.findViewById(R.id.item_line).getVisibility());
        }
    }

    @Test
    public void tabRowsMarkTheSelectedTab() {
        // Both adapters must produce the same row styling for the same tab list.
        rowsMarkTheSelectedTab(new TabGridAdapter());
        rowsMarkTheSelectedTab(new TabListAdapter());
    }
}
