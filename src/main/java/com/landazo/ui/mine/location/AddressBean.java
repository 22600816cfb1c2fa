package com.landazo.ui.mine.location;

import android.os.Parcel;

import com.landazo.dialog.CommChooseDialog;

/**
 * One delivery address of the store, as the address list reply gives it. The whole bean is sent
 * back as the order's useAddress, so id travels with it; channelAddress is the text shown.
 */
public class AddressBean implements CommChooseDialog.ICommChooseBean {
    private String id;
    private String channelAddress;

    public AddressBean() {
    }

    protected AddressBean(Parcel in) {
        id = in.readString();
        channelAddress = in.readString();
    }

    public String getChannelAddress() {
        return channelAddress;
    }

    /**
     * The address text is what the choose dialog lists.
     */
    @Override
    public String getChooseName() {
        return channelAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor: id, then channelAddress.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(channelAddress);
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
