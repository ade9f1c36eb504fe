/*
 * Bottom navigation bar that inflates a three-button layout into itself and reports the tapped
 * button as a zero-based index. initViews runs from the init block, so every constructor path goes
 * through it. It fills the first three slots of the icon and title arrays and registers the bar as
 * the click listener of the three buttons. onClick turns the button id into 0, 1 or 2 and passes
 * it to the listener set with setOnItemClickListener.
 */
package com.dj.android.recorder.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dj.android.recorder.base.R

/**
 * Describe：底部Bar
 */
@SuppressLint("NewApi")
public class BottomBarView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle), View.OnClickListener {
    /**
     * Both arrays are sized five, but only indices 0 to 2 are filled; slots 3 and 4 stay null.
     */
    lateinit var mIvMainBottomIcons: Array<ImageView?>
    lateinit var mTvMainBottomTitle: Array<TextView?>
    /** 监听器  */
    private var listener: OnItemClickListener? = null

    init {
        initViews(context)
    }

    // The primary constructor's init block inflates the bar; these only delegate to it.
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * Inflates with this bar as the root, so the layout's children attach directly to the
     * LinearLayout and the returned view is the bar itself.
     */
    fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.base_bottom_bar, this)
        this.mIvMainBottomIcons = arrayOfNulls<ImageView>(5)
        this.mTvMainBottomTitle = arrayOfNulls<TextView>(5)
        mIvMainBottomIcons[0] = view.findViewById<ImageView>(R.id.mMainIcon1)
        mIvMainBottomIcons[1] = view.findViewById<ImageView>(R.id.mMainIcon2)
        mIvMainBottomIcons[2] = view.findViewById<ImageView>(R.id.mMainIcon3)

        mTvMainBottomTitle[0] = view.findViewById<TextView>(R.id.mMainIconTitle1)
        mTvMainBottomTitle[1] = view.findViewById<TextView>(R.id.mMainIconTitle2)
        mTvMainBottomTitle[2] = view.findViewById<TextView>(R.id.mMainIconTitle3)

        findViewById<View>(R.id.mMainBtn1).setOnClickListener(this)
        findViewById<View>(R.id.mMainBtn2).setOnClickListener(this)
        findViewById<View>(R.id.mMainBtn3).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Starts at 0, so a click from any view other than the three buttons also reports position
        // 0.
        var position = 0
        val viewId = view.getId()
        if (viewId == R.id.mMainBtn1) {
            position = 0
        } else if (viewId == R.id.mMainBtn2) {
            position = 1
        } else if (viewId == R.id.mMainBtn3) {
            position = 2
        }
        // setOnItemClickListener must be called before any button is tapped; otherwise the !!
        // assertion throws.
        listener!!.onItemClick(position)
    }

    public fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    public interface OnItemClickListener {
        /**
         * 点击回调
         *
         * @param position 索引
         */
        fun onItemClick(position: Int)
    }
}
