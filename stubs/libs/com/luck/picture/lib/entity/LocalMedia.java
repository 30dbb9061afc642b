// Stand-in for PictureSelector v2's com.luck.picture.lib.entity.LocalMedia (not usable here: its
// dependencies are not served): one picked file. realPath is a readable local copy of the pick;
// compressPath and cutPath are set when the request asked to compress or crop (else null).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;
    private final String compressPath;
    private final String cutPath;

    public LocalMedia(String realPath, String compressPath, String cutPath) {
        this.realPath = realPath;
        this.compressPath = compressPath;
        this.cutPath = cutPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }
}
