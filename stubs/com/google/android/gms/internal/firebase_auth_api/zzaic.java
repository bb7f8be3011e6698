// Stands in for Firebase auth's verify-assertion request (provider id, id token, secure-token flag), sent as a Parcelable.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaic implements Parcelable {
    public static final Parcelable.Creator<zzaic> CREATOR = new Parcelable.Creator<zzaic>() {
        @Override
        public zzaic createFromParcel(Parcel in) {
            zzaic request = new zzaic(in.readString(), in.readString());
            request.returnSecureToken = in.readInt() != 0;
            return request;
        }

        @Override
        public zzaic[] newArray(int size) {
            return new zzaic[size];
        }
    };

    public final String providerId;
    public final String idToken;
    public boolean returnSecureToken;

    public zzaic(String providerId, String idToken) {
        this.providerId = providerId;
        this.idToken = idToken;
    }

    // Asks for a secure token in the response; returns this request.
    public zzaic zzc(boolean returnSecureToken) {
        this.returnSecureToken = returnSecureToken;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(providerId);
        out.writeString(idToken);
        out.writeInt(returnSecureToken ? 1 : 0);
    }
}
