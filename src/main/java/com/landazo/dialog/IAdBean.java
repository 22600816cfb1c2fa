/*
 * Parcelable view of an ad: a title, two URL strings and an integer action.
 */
package com.landazo.dialog;

import android.os.Parcelable;

public interface IAdBean extends Parcelable {

    String getTitle();

    String getAdUrl();

    String getAdActionUrl();

    int getAdAction();

}
