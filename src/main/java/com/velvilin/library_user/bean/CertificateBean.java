package com.velvilin.library_user.bean;

/**
 * An authorization certificate; image is its picture's path.
 */
public class CertificateBean {

    private String image;

    public String getImage() {
        return image;
    }
}
