package com.zenlarel.avalon.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.ArrayList

/**
 * 单个observer
 */
class SingleObserverLiveData<T> : MutableLiveData<T>() {

    private val observers = ArrayList<Observer<in T>>()

    /**
     * Removes every tracked observer from this LiveData, then forgets them.
     */
    private fun clearObservers() {
        observers.forEach { removeObserver(it) }
        observers.clear()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Clearing runs before super.observe, so the earlier observers are removed (the same one
        // included) and the new one remains the sole observer.
        clearObservers()
        super.observe(owner, observer)
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        clearObservers()
        super.observeForever(observer)
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }
}
