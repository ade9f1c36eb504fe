/*
 * Declares the record list screen as a CoreActivity typed to RecordListVM and RecordListBinding,
 * supplying activity_record_list as its layout ID.
 */
package com.dj.android.recorder.useless

import app.binding.RecordListBinding
import com.dj.android.recorder.R
import com.zaltatix.android.core.mvvm.CoreActivity

/**
 * 录音列表页
 */
class RecordListActivity : CoreActivity<RecordListVM, RecordListBinding>() {
    override fun getLayoutId() = R.layout.activity_record_list
}
