package app.ads2;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the ad SDK's parcel helper. */
public final class Parcels {
    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
