/*
 * Empty bean with no fields or methods.
 */
package com.velvilin.library_login.bean;

public class RegisterBean {

}
