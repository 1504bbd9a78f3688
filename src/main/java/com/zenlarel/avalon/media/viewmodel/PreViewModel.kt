/*
 * Holds a position and a Boolean selection flag as LiveData for shared observation.
 */
package com.zenlarel.avalon.media.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PreViewModel:ViewModel() {
    val positionLiveData = MutableLiveData<Int>()
    val selectedLiveData = MutableLiveData<Boolean>()
}
