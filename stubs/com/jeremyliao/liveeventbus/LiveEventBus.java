package com.jeremyliao.liveeventbus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LiveEventBus (com.jeremyliao.liveeventbus, not served): one MutableLiveData per key,
 * with only the members the app calls (get, observe, post). As in the library, observe() does not
 * receive a value posted before it subscribed.
 */
public final class LiveEventBus {
    private static final Map<String, Observable<?>> BUS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> Observable<T> get(String key, Class<T> type) {
        Observable<?> observable = BUS.get(key);
        if (observable == null) {
            observable = new Observable<T>();
            BUS.put(key, observable);
        }
        return (Observable<T>) observable;
    }

    public static final class Observable<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();

        private int version;

        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            final int seen = version;
            data.observe(owner, new Observer<T>() {
                private boolean skipStale = seen > 0;

                @Override
                public void onChanged(T value) {
                    if (skipStale && version == seen) {
                        skipStale = false;
                        return;
                    }
                    skipStale = false;
                    observer.onChanged(value);
                }
            });
        }

        public void post(T value) {
            synchronized (this) {
                version++;
            }
            // postValue defers delivery to the main looper and keeps only the last of the posts
            // made before it runs, whereas LiveEventBus delivers a main-thread post at once.
            data.postValue(value);
        }
    }
}
