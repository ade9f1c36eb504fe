// Stand-in for SmartRefreshLayout 1.1.0 (not served): makes the header every new
// SmartRefreshLayout starts with.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
