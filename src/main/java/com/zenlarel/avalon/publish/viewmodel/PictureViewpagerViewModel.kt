/*
 * Shares one Int LiveData among observers scoped to this ViewModel.
 */
package com.zenlarel.avalon.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PictureViewpagerViewModel : ViewModel() {
    val dateChangeLiveData = MutableLiveData<Int>()
}
