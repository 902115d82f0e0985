/*
 * View saved state that adds one checked flag to the parent state. writeToParcel writes the parent
 * state and then the flag as a single byte. The Parcel constructor reads in the same order, and
 * CREATOR lets the framework rebuild instances from a Parcel.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new Parcelable.Creator<CheckedSavedState>() {
        @Override
        public CheckedSavedState createFromParcel(Parcel source) {
            return new CheckedSavedState(source);
        }

        @Override
        public CheckedSavedState[] newArray(int size) {
            return new CheckedSavedState[size];
        }
    };
    /**
     * Left false by the Parcelable constructor until it is set.
     */
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        Intrinsics.checkNotNullParameter(dest, "out");
        super.writeToParcel(dest, flags);
        // 1 for true and 0 for false; it must come after the parent state because the Parcel
        // constructor reads it last.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public CheckedSavedState(Parcelable superState)
    {
        super(superState);
    }

    public CheckedSavedState(Parcel source)
    {
        // The parent state must be read first so the following byte is the flag.
        super(source);
        Intrinsics.checkNotNullParameter(source, "source");

        // Restore mutable state
        checked = source.readByte() != 0;
    }
}
