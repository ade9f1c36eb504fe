/*
 * Copies the non-null rows of the recorder DAO's LiveData into an observable list that itemBinding
 * shows with item_recorder rows, and passes each tapped row to clickedRecord. The observer is
 * attached in init and removed in onCleared, so the list follows the database for as long as the
 * view model lives.
 */
package com.dj.android.recorder.useless

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.session.TokenStore
import app.view2.ItemListener
import com.dj.android.recorder.BR
import com.dj.android.recorder.R
import com.dj.android.recorder.base.data.RecorderDTO
import com.zaltatix.android.core.mvvm.CoreViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 录音列表：与数据库中的录音保持一致，最新的在前；点击一行把这条录音交给列表的 ItemListener
 */
class RecordListVM : CoreViewModel(), ItemListener {
    val records = ObservableArrayList<RecorderDTO>()
    val itemBinding: ItemBinding<RecorderDTO> =
        ItemBinding.of<RecorderDTO>(BR.item, R.layout.item_recorder).bindExtra(BR.listener, this)
    /** 最近点击的录音 */
    val clickedRecord = MutableLiveData<RecorderDTO>()

    private val source = TokenStore.tokenStore.recorderDao.getAllLiveData()
    private val sync = Observer<MutableList<RecorderDTO?>?> { list ->
        records.clear()
        // A null list or null rows leave records empty or shorter after the clear, never stale.
        list?.filterNotNull()?.let { records.addAll(it) }
    }

    init {
        source.observeForever(sync)
    }

    override fun onItemClick(recorder: RecorderDTO?) {
        clickedRecord.value = recorder
    }

    override fun onCleared() {
        source.removeObserver(sync)
        super.onCleared()
    }
}
