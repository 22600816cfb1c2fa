package com.lib.base.ui;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds request parts for uploads.
 */
public class RequestFactory {

    private RequestFactory() {
    }

    /**
     * The file as the multipart form field "file", under its own name.
     */
    public static MultipartBody.Part createPart(File file) {
        RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
