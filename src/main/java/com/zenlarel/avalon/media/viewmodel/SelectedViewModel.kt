/*
 * Shares the current list of selected MediaModel items through LiveData with every observer of
 * this ViewModel.
 */
package com.zenlarel.avalon.media.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlarel.avalon.media.model.MediaModel

class SelectedViewModel:ViewModel() {
    val selectedLiveData = MutableLiveData<List<MediaModel>>()
}
