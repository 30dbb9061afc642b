package com.velvilin.library_home.bean;

/**
 * Declares a class with no fields or methods, so it carries no data.
 */
public class VideoSendSucess {
}
