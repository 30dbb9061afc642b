/*
 * Cart line model that can be passed between screens as a Parcelable. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so the two must change together. id
 * has no setter, so a CarBean built with the no-argument constructor keeps id 0 unless it is read
 * back from a parcel.
 */
package com.velvilin.library_purchase_mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cart row (id is the row's id), or one order line built from a goods spec (id 0).
 */
public class CarBean implements Parcelable {

    private int id;
    private int goodsId;
    private int goodsSpecAttributePriceId;
    private String name;
    private String image;
    private String desc;
    private double specPrice;
    private int num;
    /**
     * packCount has a setter but no getter, yet it is still written to and read from the parcel.
     */
    private int packCount;
    private boolean select;

    public CarBean() {
    }

    /**
     * Reads in the same order as writeToParcel, one field for one; a mismatch would shift every
     * later value into the wrong field.
     */
    protected CarBean(Parcel in) {
        id = in.readInt();
        goodsId = in.readInt();
        goodsSpecAttributePriceId = in.readInt();
        name = in.readString();
        image = in.readString();
        desc = in.readString();
        specPrice = in.readDouble();
        num = in.readInt();
        packCount = in.readInt();
        // The flag travels as one byte: writeToParcel writes 1 for true, and any nonzero byte
        // reads back as selected.
        select = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single CarBean objects and arrays from a Parcel, for example
     * after they pass through an Intent.
     */
    public static final Creator<CarBean> CREATOR = new Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel in) {
            return new CarBean(in);
        }

        @Override
        public CarBean[] newArray(int size) {
            return new CarBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(goodsId);
        dest.writeInt(goodsSpecAttributePriceId);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(desc);
        dest.writeDouble(specPrice);
        dest.writeInt(num);
        dest.writeInt(packCount);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsSpecAttributePriceId() {
        return goodsSpecAttributePriceId;
    }

    public void setGoodsSpecAttributePriceId(int goodsSpecAttributePriceId) {
        this.goodsSpecAttributePriceId = goodsSpecAttributePriceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(double specPrice) {
        this.specPrice = specPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPackCount(int packCount) {
        this.packCount = packCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
