/*
 * Moves a server's five strings between Android components through a Parcel; the fields are final,
 * so a received copy is built whole by CREATOR.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** A VPN server: its country, flag, OpenVPN file and credentials. */
public class ServerInfo implements Parcelable {
    public final String country;
    public final String flag;
    public final String ovpnFile;
    public final String ovpnUser;
    public final String ovpnPassword;

    public ServerInfo(String country, String flag, String ovpnFile, String ovpnUser, String ovpnPassword) {
        this.country = country;
        this.flag = flag;
        this.ovpnFile = ovpnFile;
        this.ovpnUser = ovpnUser;
        this.ovpnPassword = ovpnPassword;
    }

    public static final Creator<ServerInfo> CREATOR = new Creator<ServerInfo>() {
        @Override
        public ServerInfo createFromParcel(Parcel in) {
            // Reads the strings in the order writeToParcel writes them and passes them by position
            // to the constructor, so reordering either side would swap fields, for example country
            // with flag.
            return new ServerInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ServerInfo[] newArray(int size) {
            return new ServerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since only strings and no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(flag);
        dest.writeString(ovpnFile);
        dest.writeString(ovpnUser);
        dest.writeString(ovpnPassword);
    }
}
