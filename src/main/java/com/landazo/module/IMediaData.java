/*
 * Parcelable media item exposing a video URL and an image URL.
 */
package com.landazo.module;

import android.os.Parcelable;

public interface IMediaData extends Parcelable {
    String getVideoUrl();
    String getImageUrl();
}
