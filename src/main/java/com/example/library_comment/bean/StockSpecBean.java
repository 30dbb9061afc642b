package com.example.library_comment.bean;

/**
 * One goods spec and quantity; its Gson form is an element of goodsJsonArr.
 */
public class StockSpecBean {

    private int goodsId;
    private int goodsSpecAttributePriceId;
    private int num;

    public StockSpecBean(int goodsId, int goodsSpecAttributePriceId, int num) {
        this.goodsId = goodsId;
        this.goodsSpecAttributePriceId = goodsSpecAttributePriceId;
        this.num = num;
    }
}
