/*
 * Read-only goods entry with a list price and a sale price. Nothing in the class sets its fields,
 * so only deserialization fills them.
 */
package com.example.library_comment.bean;

/**
 * A goods entry of the mall lists.
 */
public class MallGoodsBean {

    private int id;
    private String name;
    private String image;
    private double price;
    private double salePrice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public double getSalePrice() {
        return salePrice;
    }
}
