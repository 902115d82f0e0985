package com.adapty.errors;

/** Stand-in for the Adapty SDK's error (see com.adapty.Adapty): only its message is read. */
public class AdaptyError extends Exception {
    public AdaptyError(String message) {
        super(message);
    }
}
