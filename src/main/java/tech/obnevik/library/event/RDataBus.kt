/*
 * Keeps one StickyLiveData per event name in a shared map, so senders and receivers reach the same
 * stream by name. Each subscriber's callback is wrapped in a StickyObserver, which compares a
 * version counter against the version it saw when it subscribed. A value sent before subscribing
 * is therefore held back, unless the subscriber asked for sticky delivery of the stored data. When
 * the last owner of an event reaches its removal event, the name is dropped from the map.
 */
package tech.obnevik.library.event

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import app.log.Logger

import java.util.concurrent.ConcurrentHashMap

/**
 *
 * @ClassName: RDataBus
 */
object RDataBus {

    private val stickyEvents = ConcurrentHashMap<String, StickyLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrCreateEvent(eventName: String): StickyLiveData<T> {
        // The cast is unchecked, so every caller using one event name must use the same T.
        return stickyEvents.getOrPut(eventName) { StickyLiveData<T>(eventName) } as StickyLiveData<T>
    }

    class StickyLiveData<T>(val eventName: String) : LiveData<T>() {

        /**
         * Written by both send methods and never cleared in this class.
         */
        var stickyData: T? = null
            private set
        var version: Int = 0
        var observedName: String? = null
        private val owners = mutableSetOf<LifecycleOwner>()
        /**
         * 具备粘性
         * owner 生命周期所有者
         * sticky 是否具备粘性
         * removeEvent 事件通知，这里设置eventName移除的时机
         */
        @Suppress("UNCHECKED_CAST")
        fun observeSticky(owner: LifecycleOwner, sticky: Boolean = false,
                          removeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
                          observer: Observer<T>) {
            observedName = eventName
            Logger.log("RDataBus","observerSticky: $eventName owner:${owner.javaClass.simpleName}")
            owners.add(owner)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == removeEvent && owners.remove(owner) && owners.isEmpty()) {
                    // Once the last owner leaves, drops the whole event from the map. The next
                    // getOrCreateEvent call builds a new instance with version 0 and no sticky data.
                    stickyEvents.remove(eventName)
                    Logger.log("RDataBus","remove observerSticky: $eventName owner:${owner.javaClass.simpleName}")
                }
            })
            // Each call adds a new wrapper, so the version it captures is the one current at
            // subscription.
            super.observe(owner, StickyObserver(this, sticky, observer))
        }

        /**
         * 粘性data 发送
         *
         */
        fun postStickyData(stickyData: T) {
            Logger.log("RDataBus","eventName:$eventName, stickyData: $stickyData")
            this.stickyData = stickyData
            // postValue later hands the value to setValue on the main thread, so the version bump
            // in the override still applies.
            postValue(stickyData)
        }

        @MainThread
        fun setStickyData(stickyData: T) {
            Logger.log("RDataBus","eventName:$eventName, stickyData: $stickyData")
            this.stickyData = stickyData
            setValue(stickyData)
        }

        public override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

    }

    class StickyObserver<T>(
            private val stickyLiveData: StickyLiveData<T>,
            private val sticky: Boolean,
            private val observer: Observer<T>
    ) : Observer<T> {

        private var lastVersion: Int = stickyLiveData.version

        override fun onChanged(t: T) {
            // Example: subscribing at version 3 gives lastVersion 3. LiveData then redelivers the
            // old value, and 3 >= 3 skips it, or replays the sticky data if sticky is set. The
            // next setValue raises the version to 4, which is delivered, and lastVersion becomes
            // 4.
            if (lastVersion >= stickyLiveData.version) {
                if (sticky && stickyLiveData.stickyData != null) {
                    observer.onChanged(stickyLiveData.stickyData as T)
                }
                return
            }
            lastVersion = stickyLiveData.version
            observer.onChanged(t)
        }
    }

}
