/*
 * Immutable filter value that can be passed between components through a Parcel. writeToParcel and
 * CREATOR must keep the same field order: start date, sort key, category, filter type. toString
 * prints the same four fields in that order.
 */
package filters;

import android.os.Parcel;
import android.os.Parcelable;

/** The tips and rankings filter handed to the list pages: date, sort key, category and filter type. */
public final class TipsFilterParams implements Parcelable {
    public final String startDate;
    public final String sortBy;
    public final String jackpotCategory;
    public final String filterType;

    public TipsFilterParams(String startDate, String sortBy, String jackpotCategory, String filterType) {
        this.startDate = startDate;
        this.sortBy = sortBy;
        this.jackpotCategory = jackpotCategory;
        this.filterType = filterType;
    }

    @Override
    public String toString() {
        return "TipsFilterParams(startDate=" + startDate + ", sortBy=" + sortBy + ", jackpotCategory="
                + jackpotCategory + ", filterType=" + filterType + ")";
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so any field may be null and will be read back as null.
        out.writeString(startDate);
        out.writeString(sortBy);
        out.writeString(jackpotCategory);
        out.writeString(filterType);
    }

    public static final Creator<TipsFilterParams> CREATOR = new Creator<TipsFilterParams>() {
        @Override
        public TipsFilterParams createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four reads follow the write order;
            // reordering either side swaps values without any error.
            return new TipsFilterParams(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public TipsFilterParams[] newArray(int size) {
            return new TipsFilterParams[size];
        }
    };
}
