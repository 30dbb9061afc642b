/*
 * Read-only wrapper: a nested advert object holding one image string, reached through
 * getAdvert().getImage().
 */
package com.velvilin.library_login.bean;

public class SplashAdverBean {
    private AdvertBean advert;

    public AdvertBean getAdvert() {
        return advert;
    }

    public static class AdvertBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
