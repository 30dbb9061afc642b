package com.velvilin.library_home.bean;

import java.io.Serializable;

/**
 * An authorization certificate found by mobile and number; image is its picture's path.
 */
public class ZhengshuBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
