// Stand-in for com.baidu.location.BDLocation of the Baidu Location SDK: one location result.
// A result without a fix has type TypeCriteriaException and both coordinates Double.MIN_VALUE.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private int locType;
    private double latitude, longitude;
    private float radius;
    private Address address = new Address(null, null);

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Always 0 in this stub, because nothing sets radius; the Baidu SDK reports the accuracy
     * radius of the fix in metres.
     */
    public float getRadius() {
        return radius;
    }

    /**
     * City and address stay null here unless a parcel fills them; the Baidu SDK fills them when
     * the location option asks for an address.
     */
    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(locType);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeString(address.city);
        out.writeString(address.address);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            BDLocation l = new BDLocation();
            l.locType = in.readInt();
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            l.radius = in.readFloat();
            l.address = new Address(in.readString(), in.readString());
            return l;
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
