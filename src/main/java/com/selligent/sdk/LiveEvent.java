/*
 * Extends MutableLiveData so that an observer added through the three-argument observe receives a
 * value only if it was set after that observer registered, unless it asked for every dispatch.
 * Each such observer is wrapped. setValue marks all wrappers pending before dispatching, and a
 * wrapper forwards one value and then clears its flag. This blocks the replay of the current value
 * that LiveData gives new observers.
 */
package com.selligent.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A MutableLiveData whose observers only receive the values set while they are registered,
 * unless they asked to always receive them
 */

class LiveEvent<T> extends MutableLiveData<T> {

    /**
     * Tracks the wrappers so that setValue can mark them and removeObserver can map an original
     * observer back to its wrapper. Copy-on-write allows removal while setValue iterates.
     */
    CopyOnWriteArraySet<ObserverWrapper> observers =
            new CopyOnWriteArraySet<>();

    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer, boolean forceUpdate) {
        ObserverWrapper wrapper = new ObserverWrapper(observer, forceUpdate);
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        // The argument may be a wrapper itself, which is removed directly. Otherwise every wrapper
        // around that observer is found and unregistered.
        if (observers.remove(observer)) {
            super.removeObserver(observer);
        } else {
            Iterator iterator = observers.iterator();

            while(iterator.hasNext()) {
                ObserverWrapper wrapper = (ObserverWrapper)iterator.next();
                if (wrapper.observer.equals(observer)) {
                    iterator.remove();
                    super.removeObserver(wrapper);
                }
            }
        }
    }

    @Override
    public void setValue(T t) {
        for(ObserverWrapper wrapper : observers) {
            wrapper.markPending();
        }

        if (t != null) {
            SMLog.i("SM_SDK", "Sending data to observers for " + t.getClass().toString());
        } else {
            SMLog.i("SM_SDK", "Triggering Void observers");
        }
        super.setValue(t);
    }

    class ObserverWrapper<T> implements Observer<T> {
        Observer<T> observer;
        boolean pending = false;
        boolean alwaysDeliver = false;

        ObserverWrapper(Observer<T> observer, boolean alwaysDeliver) {
            this.observer = observer;
            this.alwaysDeliver = alwaysDeliver;
        }

        void markPending() {
            pending = true;
        }

        @Override
        public void onChanged(T t) {
            // alwaysDeliver lets the wrapper also pass on the current value that is replayed when
            // it starts observing.
            if (pending || alwaysDeliver) {
                pending = false;
                observer.onChanged(t);
            }
        }
    }
}
