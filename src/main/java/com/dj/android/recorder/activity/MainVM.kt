package com.dj.android.recorder.activity

import com.zaltatix.android.core.mvvm.CoreViewModel

/**
 * 主页的 ViewModel：主页只显示标题栏，没有数据
 */
class MainVM : CoreViewModel()
