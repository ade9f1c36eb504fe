/*
 * Opens the photo viewer activity with a photo list and a start index packed into its intent, then
 * checks the page count, start page, image scaling, dot indicator and the header's back button.
 * The open helper is shared by both tests, which differ in how many photos they pass.
 */
package com.dj.android.recorder.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dj.android.recorder.base.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.photo.PhotoDto;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * The extras use the keys PhotoDto exposes for the list and the position, which are the keys
     * the activity reads back; setup runs the activity through resume.
     */
    private static BasePhotoAct open(int index, String... paths) {
        ArrayList<PhotoDto> photos = new ArrayList<>();
        for (String path : paths) photos.add(new PhotoDto(path));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePhotoAct.class)
                .putExtra(PhotoDto.Companion.getTableName(), photos)
                .putExtra(PhotoDto.Companion.getPositionKey(), index);
        return Robolectric.buildActivity(BasePhotoAct.class, intent).setup().get();
    }

    @Test
    public void showsEachPhotoFromTheGivenIndexWithDots() {
        BasePhotoAct act = open(1, "/photos/a.jpg", "/photos/b.jpg");
        RollPagerView pager = act.findViewById(R.id.photo_rollPage);
        ViewPager pages = pager.getViewPager();
        assertEquals(2, pages.getAdapter().getCount());
        // Index 1 with two photos opens on the second page.
        assertEquals(1, pages.getCurrentItem());
        // Each page is an ImageView scaled to fit the centre.
        ImageView page = (ImageView) pages.getChildAt(0);
        assertEquals(ImageView.ScaleType.FIT_CENTER, page.getScaleType());
        // With two photos an IconHintView is added as the pager's last child.
        assertTrue(pager.getChildAt(pager.getChildCount() - 1) instanceof IconHintView);
        // The header's left button finishes the activity.
        act.findViewById(R.id.phtot_header_lbtn_img).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void onePhotoHasNoDots() {
        RollPagerView pager = open(0, "/photos/a.jpg").findViewById(R.id.photo_rollPage);
        // With a single photo no child of the pager is an IconHintView.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(!(pager.getChildAt(i) instanceof IconHintView));
        }
    }
}
