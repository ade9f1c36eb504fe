/*
 * Search bar built from an inflated layout holding a back icon, an edit field and a go icon.
 * initView runs from the only constructor. It finds the three views, gives the field a single-line
 * transformation and registers the bar itself on the go icon. Tapping go hides the soft keyboard
 * and passes the field's current Editable to the listener set with setOnSearchClickListener; if no
 * listener is set, the tap does nothing. Back icon handling comes entirely from the caller through
 * setBackListener.
 */
package com.dj.android.recorder.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.dj.android.recorder.base.R
import tools.SingleLineTransformationMethod

/**
 * Describe：搜索框
 */
public class SearchView : LinearLayout, View.OnClickListener {
    /**
     * Holds the constructor's context; onClick uses it to reach the input method service.
     */
    private val context: Context
    private var backButton: ImageView? = null
    private var goButton: ImageView? = null
    private var searchEditText: EditText? = null
    private var searchListener: OnSearchListener? = null

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        this.context = mContext
        this.initView(mContext, attrs)
    }

    /**
     * Returns false when either argument is null; otherwise it returns whatever
     * hideSoftInputFromWindow reports for the view's window.
     */
    @SuppressLint("NewApi")
    public fun hideKeyboard(context: Context?, et: View?): Boolean {
        if (context != null && et != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Passing 0 as flags hides the keyboard unconditionally, not only when it was shown
            // implicitly.
            return inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0)
        }
        return false
    }

    fun initView(context: Context, attrs: AttributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.base_view_search_bar, this)
        this.searchEditText = this.findViewById<EditText>(R.id.search_et)
        this.searchEditText!!.setTransformationMethod(SingleLineTransformationMethod(true))
        this.backButton = this.findViewById<ImageView>(R.id.search_back)
        this.goButton = this.findViewById<ImageView>(R.id.search_go)
        // Only the go icon is wired here; the back icon has no click handler until setBackListener
        // is called.
        this.goButton!!.setOnClickListener(this)
    }

    /**
     * 搜索按钮点击
     * @param v
     */
    override fun onClick(v: View) {
        val listener = this.searchListener
        val id = v.getId()
        // The listener is read once into a local, so a missing listener skips both the keyboard
        // hiding and the callback.
        if (id == R.id.search_go && listener != null) {
            // Uses the bar's own window token, which is the same window the edit field sits in.
            this.hideKeyboard(this.context, this)
            val editable = this.searchEditText!!.text
            this.searchListener!!.onSearch(editable)
        }
    }

    /**
     * 返回按钮点击
     * @param listener
     */
    fun setBackListener(listener: View.OnClickListener) {
        // Safe to call at any time after construction, because initView has already assigned
        // backButton.
        this.backButton!!.setOnClickListener(listener)
    }

    /**
     * 搜索按钮点击
     * @param l
     */
    fun setOnSearchClickListener(l: OnSearchListener) {
        this.searchListener = l
    }

    /**
     * 搜索回调
     */
    public interface OnSearchListener {
        fun onSearch(editable: Editable)
    }
}
