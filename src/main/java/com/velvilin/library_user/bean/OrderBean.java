/*
 * Carries one order's summary through a Parcel. The constructor reads and writeToParcel writes the
 * same nine values in the same order, so a field added to one must be added to the other at the
 * same position. Otherwise every later value shifts and is read as the wrong type.
 */
package com.velvilin.library_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One order row of the order lists. Parcelable, as the lists put it in the detail screen's Bundle.
 */
public class OrderBean implements Parcelable {

    private int id;
    private int state;
    private int type;
    private int isWarn;
    private int isException;
    private String orderNo;
    private double money;
    private List<OrderListBean> goodsList;
    /**
     * Ticked in the batch-audit list; never sent by the server.
     */
    private boolean select;

    protected OrderBean(Parcel in) {
        id = in.readInt();
        state = in.readInt();
        type = in.readInt();
        isWarn = in.readInt();
        isException = in.readInt();
        orderNo = in.readString();
        money = in.readDouble();
        // A fresh list is made before readList fills it, so an unparcelled order always has a
        // non-null goodsList. OrderListBean is not Parcelable, so writeList stores each line
        // through Java serialization.
        goodsList = new ArrayList<>();
        in.readList(goodsList, OrderListBean.class.getClassLoader());
        // select travels as one byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        select = in.readByte() != 0;
    }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(state);
        dest.writeInt(type);
        dest.writeInt(isWarn);
        dest.writeInt(isException);
        dest.writeString(orderNo);
        dest.writeDouble(money);
        dest.writeList(goodsList);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public int getIsWarn() {
        return isWarn;
    }

    public int getIsException() {
        return isException;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getMoney() {
        return money;
    }

    public List<OrderListBean> getGoodsList() {
        return goodsList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
