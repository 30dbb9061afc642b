/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.example.library_comment.event;

public class RefreshUserBean {
}
