/*
 * Search bar with an edit field and a text-style go button. It works like SearchView but has no
 * back control and inflates its own layout. The constructor runs initView, which finds the field
 * and the go text, gives the field a single-line transformation and registers the bar on the go
 * text. Tapping go hides the soft keyboard and passes the field's Editable to the listener from
 * setOnSearchClickListener. The tap is ignored when no listener is set.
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
import android.widget.LinearLayout
import android.widget.TextView
import com.dj.android.recorder.base.R
import tools.SingleLineTransformationMethod

public class SearchView2 : LinearLayout, View.OnClickListener {
    /**
     * Stored from the constructor so onClick can reach the input method service.
     */
    private val context: Context
    private var goText: TextView? = null
    private var searchEditText: EditText? = null
    private var searchListener: OnSearchListener? = null

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        this.context = mContext
        this.initView(mContext, attrs)
    }

    @SuppressLint("NewApi")
    public fun hideKeyboard(context: Context?, et: View?): Boolean {
        if (context != null && et != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0)
        }
        return false
    }

    fun initView(context: Context, attrs: AttributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.base_view_search_bar2, this)
        this.searchEditText = this.findViewById<EditText>(R.id.search_et)
        searchEditText!!.setTransformationMethod(SingleLineTransformationMethod(true))
        // The go control here is a TextView, found under the same search_go id that onClick
        // checks.
        this.goText = this.findViewById<TextView>(R.id.search_go)
        this.goText!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val listener = this.searchListener
        val id = v.getId()
        // Ignores clicks from any other view, and all clicks until a listener has been set.
        if (id == R.id.search_go && listener != null) {
            this.hideKeyboard(this.context, this)
            val editable = this.searchEditText!!.text
            this.searchListener!!.onSearch(editable)
        }
    }

    fun setOnSearchClickListener(l: OnSearchListener) {
        this.searchListener = l
    }

    public interface OnSearchListener {
        fun onSearch(editable: Editable)
    }
}
