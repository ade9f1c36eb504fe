// Stand-in for SmartRefreshLayout 1.1.0 (not served): the library's string ids that ClassicsHeader
// names, pointing at the app's ids for the strings in stubs/res/values/smartrefresh.xml.
package com.scwang.smartrefresh.layout;

public final class R$string {
    public static final int srl_header_failed = com.dj.android.recorder.R.string.srl_header_failed;
    public static final int srl_header_finish = com.dj.android.recorder.R.string.srl_header_finish;
    public static final int srl_header_loading = com.dj.android.recorder.R.string.srl_header_loading;
    public static final int srl_header_secondary = com.dj.android.recorder.R.string.srl_header_secondary;
    public static final int srl_header_update = com.dj.android.recorder.R.string.srl_header_update;

    private R$string() {
    }
}
