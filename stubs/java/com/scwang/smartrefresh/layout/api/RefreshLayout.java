// Stand-in for SmartRefreshLayout 1.1.0 (not served): the refresh layout as its header and the
// default header creator see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Sets the theme colours from colour resource ids; they are handed to the header.
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
