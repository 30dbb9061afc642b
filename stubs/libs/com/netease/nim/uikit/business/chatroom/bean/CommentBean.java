// Stand-in for the bean com.netease.nim.uikit.business.chatroom.bean.CommentBean of the app's NetEase
// UIKit copy (never published): the app only names it as a response type whose content it never reads.
package com.netease.nim.uikit.business.chatroom.bean;

public class CommentBean {

    public static class ListBean {
    }
}
