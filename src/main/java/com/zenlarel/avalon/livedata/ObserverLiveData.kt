/*
 * Extends MutableLiveData to keep its own list of every observer registered through observe or
 * observeForever, and removeObserver drops an observer from both the LiveData and that list.
 */
package com.zenlarel.avalon.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.ArrayList

class ObserverLiveData<T> : MutableLiveData<T>() {

    private val observers = ArrayList<Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // The contains check keeps one list entry even when the same observer is registered again.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        observers.remove(observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }
}
