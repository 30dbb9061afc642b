/*
 * Response wrapper holding the list of news articles from one response.
 */
package com.velvilin.library_home.bean;

import java.util.List;

public class ArticleResponseBean {
    private List<NewsBean> list;

    public List<NewsBean> getList() {
        return list;
    }
}
