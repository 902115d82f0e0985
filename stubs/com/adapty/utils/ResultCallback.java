package com.adapty.utils;

/** Stand-in for the Adapty SDK's callback (see com.adapty.Adapty). */
public interface ResultCallback<T> {
    void onResult(T result);
}
