// Stand-in for Google Cast's CastDevice (not on Maven Central): here a Cast receiver is
// a presentation display of the phone, so the device keeps that display's id.
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CastDevice implements Parcelable {

    private static final String EXTRA_CAST_DEVICE = "com.google.android.gms.cast.CastDevice";

    private final int mDisplayId;

    public CastDevice(int displayId) {
        mDisplayId = displayId;
    }

    @SuppressWarnings("deprecation")
    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CastDevice.class.getClassLoader());
        return extras.getParcelable(EXTRA_CAST_DEVICE);
    }

    public void putInBundle(Bundle bundle) {
        bundle.putParcelable(EXTRA_CAST_DEVICE, this);
    }

    public String getDeviceId() {
        return String.valueOf(mDisplayId);
    }

    /** Id of the DisplayManager display this device shows on. */
    public int getDisplayId() {
        return mDisplayId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mDisplayId);
    }

    public static final Parcelable.Creator<CastDevice> CREATOR = new Parcelable.Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel in) {
            return new CastDevice(in.readInt());
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };
}
