package ui.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.firebase.perf.metrics.f_2;

import app.ui.hilt.KotlinIntrinsics;

public final class CheckedSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new f_2(3);
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        KotlinIntrinsics.checkParameterNotNull(dest, "out");
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public CheckedSavedState(Parcel source)
    {
        super(source);
        KotlinIntrinsics.checkParameterNotNull(source, "source");

        // Restore mutable state
        checked = source.readByte() != 0;
    }
}
