package com.landazo.net;

/**
 * Image captcha (not wrapped in BaseResponse). key goes back with the typed code; image is a data
 * URL, "data:image/png;base64,..." (prefix, comma, Base64 of the picture).
 */
public class CodeBean {
    private String key;
    private String image;

    public String getKey() {
        return key;
    }

    public String getImage() {
        return image;
    }
}
