package com.example.library_comment.bean;

import java.util.List;

/**
 * Adverts of one position; each entry is a banner page.
 */
public class AdverRespoesBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Relative image path, appended to the image host by ImageHolderCreator.
         */
        private String image;

        public String getImage() {
            return image;
        }
    }
}
