// Stand-in for com.jude:rollviewpager's hint interface (library not served): a view that shows
// which of a pager's pages is current.
package com.jude.rollviewpager.hintview;

public interface HintView {
    /** Shows {@code length} page marks placed by {@code gravity} (a Gravity constant). */
    void initView(int length, int gravity);

    /** Marks page {@code current} as the current one. */
    void setCurrent(int current);
}
