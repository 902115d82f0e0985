/*
 * LiveData Observer that forwards each change to a Kotlin one-argument function and exposes that
 * function as its delegate, so equality and hashing follow the wrapped function rather than the
 * adapter instance. A class id picks a switch branch in the constructor, equals, hashCode and
 * onChanged. In all four, every branch does the same thing, so the id changes no behaviour.
 */
package app.ui;

import androidx.lifecycle.Observer;

/**
 * equals recognises another adapter only when it is both Observer and FunctionAdapter, so a plain
 * Observer lambda never equals one of these.
 */
public final class ObserverFunctionAdapter implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Read only by the switches; with every branch identical, adapters that differ only in this id
     * act alike, compare equal and hash alike.
     */
    public final int classId;
    /**
     * Final and assigned once in the constructor; onChanged, equals and hashCode all read it, and
     * hashCode and onChanged throw NullPointerException if it was given null.
     */
    public final kotlin.jvm.functions.Function1 function;

    public ObserverFunctionAdapter(int i, kotlin.jvm.functions.Function1 function1) {
        this.classId = i;
        // Ids 1 to 11 and any other value, 0 included, reach the same assignment; the constructor
        // never rejects an id.
        switch (i) {
            case 1:
                this.function = function1;
                return;
            case 2:
                this.function = function1;
                return;
            case 3:
                this.function = function1;
                return;
            case 4:
                this.function = function1;
                return;
            case 5:
                this.function = function1;
                return;
            case 6:
                this.function = function1;
                return;
            case 7:
                this.function = function1;
                return;
            case 8:
                this.function = function1;
                return;
            case 9:
                this.function = function1;
                return;
            case 10:
                this.function = function1;
                return;
            case 11:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        kotlin.jvm.functions.Function1 function1 = this.function;
        // A null obj fails both instanceof tests and gives false. Example: new
        // ObserverFunctionAdapter(3, f).equals(new ObserverFunctionAdapter(9, f)) is true, and so
        // is the reverse, since each reads the other's delegate.
        switch (this.classId) {
            case 0:
                // Equal to any Observer that is also kotlin.jvm.internal.FunctionAdapter whose delegate matches by Intrinsics.areEqual;
                // classId is not compared, so adapters with different ids but the same function
                // are equal.
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 8:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 9:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 10:
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                // An id above 10 or below 0 lands here with the same test as the numbered cases.
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function1, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the function keeps hashCode in step with equals: adapters equal through equal
        // delegates get the same hash whatever their ids.
        switch (this.classId) {
            case 0:
                // Example: for ids 0, 5 and 42 alike the hash is function.hashCode(), reached
                // through case 0, case 5 and the default branch.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the changed value, null included, straight to the function; the function's return
        // value is dropped.
        switch (this.classId) {
            case 0:
                // Any exception the function throws propagates out of onChanged.
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            // The default branch covers ids outside 0 to 10 with the same forwarding.
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
