/*
 * Parcelable update description with notes, download URL, force flag and a newness check.
 */
package com.landazo.module;

import android.os.Parcelable;

/** 
 * 版本更新
 */
public interface IUpdateVersionBean extends Parcelable{
	String getRemark();
	boolean isForceUpdate();
	String getUrl();
	boolean isNewVersion();
}
