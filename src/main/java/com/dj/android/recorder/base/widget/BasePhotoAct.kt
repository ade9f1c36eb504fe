/*
 * Full-screen photo viewer that pages through a list of PhotoDto items passed in the launching
 * Intent. bindEvents reads the start index and the serialized list from extras keyed by
 * PhotoDto.getPositionKey() and PhotoDto.getTableName(). It shows dot indicators only when there
 * are at least two photos, attaches PhotoPagerAdapter and jumps to the start index. The adapter
 * builds a new ImageView for each page and leaves loading to ImageLoader. No presenter is created,
 * and the header image button only finishes the activity.
 */
package com.dj.android.recorder.base.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dj.android.recorder.base.R
import com.jude.rollviewpager.RollPagerView
import com.jude.rollviewpager.hintview.IconHintView
import com.zaltatix.android.core.mvp.act.CoreActivity
import image.ImageLoader
import mvp.PhotoView
import mvp.WebPresenter
import com.jude.rollviewpager.adapter.StaticPagerAdapter as PagerAdapter
import app.photo.PhotoDto
import ui.toast.DisplayUtils

public class BasePhotoAct : CoreActivity<WebPresenter<*>>(), PhotoView {
    /**
     * Page to open first; it comes from the Intent and defaults to 0 when the extra is absent.
     */
    private var currentIndex: Int = 0
    private var images: ArrayList<PhotoDto>? = null
    lateinit var rollPagerView: RollPagerView

    override fun getLayoutId(): Int {
        return R.layout.base_photo_layout
    }

    override fun loadData() {
        setBackExitEnabled(false)
    }

    override fun bindEvents() {
        super.bindEvents()
        rollPagerView = findViewById(R.id.photo_rollPage)
        currentIndex = intent.getIntExtra(PhotoDto.getPositionKey(), 0)
        images = intent.getSerializableExtra(PhotoDto.getTableName()) as ArrayList<PhotoDto>
        // With zero or one photo there is nothing to page between, so the indicator is removed by
        // passing null.
        if (images != null && images!!.size > 1) {
            rollPagerView.setHintView(IconHintView(this, R.drawable.dot_ffffff_cor3, R.drawable.dot_80ffff_cor2))
            // Indicator is inset 20dp from the right and bottom edges, converted to pixels for the
            // current density.
            rollPagerView.setHintPadding(0, 0, DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(20))
        } else {
            rollPagerView.setHintView(null)
        }
        rollPagerView.setAdapter(PhotoPagerAdapter(images))
        rollPagerView.setGravity(Gravity.RIGHT)
        // Must run after setAdapter so the pager already has pages to select; an index of 2 with
        // three photos opens on the last one.
        rollPagerView.getViewPager().setCurrentItem(currentIndex)
        findViewById<ImageView>(R.id.phtot_header_lbtn_img).setOnClickListener { v -> onHeaderBackClick(v) }
    }

    override fun initListeners() {
    }

    private fun onHeaderBackClick(v: View) {
        finish()
    }

    override fun createPresenter(): WebPresenter<*>? {
        return null
    }

    /**
     * Serves one page per PhotoDto, showing each item's filePath scaled to fit inside the page.
     */
    inner class PhotoPagerAdapter : PagerAdapter {
        private var photoList: ArrayList<PhotoDto>? = null

        constructor(photoList: ArrayList<PhotoDto>?) : super() {
            this.photoList = photoList
        }

        /**
         * A null list reports zero pages, so the pager stays empty instead of failing.
         */
        override fun getCount(): Int {
            if (this.photoList != null) {
                return this.photoList!!.size
            }
            return 0
        }

        override fun getView(container: ViewGroup, position: Int): View {
            val imageView = ImageView(container.context)
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
            // Safe to dereference with !! because the pager only asks for positions below
            // getCount, which is 0 when the list is null.
            val picPath = this.photoList!![position].filePath
            ImageLoader.load(container.context, null, picPath, imageView)
            return imageView
        }
    }
}
