/*
 * Holds one address record: contact details, the region names with their numeric ids, and the
 * street address.
 */
package com.example.library_comment.bean;

import java.io.Serializable;

/**
 * One delivery address. Serializable because the address list hands it to the edit screen in a
 * Bundle.
 */
public class AddressBean implements Serializable {

    /**
     * No setter or constructor assigns these fields, so they hold only what deserialization put in
     * them; an unfilled int reads as 0.
     */
    private int id;
    private String name;
    private String mobile;
    private String sheng;
    private String shi;
    private String qu;
    private String address;
    /**
     * Numeric ids kept alongside the names sheng, shi and qu.
     */
    private int shengId;
    private int shiId;
    private int quId;
    /**
     * A String rather than a boolean, so callers compare its text instead of testing a flag.
     */
    private String isChoice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getQu() {
        return qu;
    }

    public String getAddress() {
        return address;
    }

    public int getShengId() {
        return shengId;
    }

    public int getShiId() {
        return shiId;
    }

    public int getQuId() {
        return quId;
    }

    public String getIsChoice() {
        return isChoice;
    }
}
