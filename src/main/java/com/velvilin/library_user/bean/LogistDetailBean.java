/*
 * Declares an empty bean type with no fields or methods.
 */
package com.velvilin.library_user.bean;

public class LogistDetailBean {
}
