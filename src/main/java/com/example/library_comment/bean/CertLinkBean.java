package com.example.library_comment.bean;

/**
 * Payload of certLink; no field of it is read.
 */
public class CertLinkBean {
}
