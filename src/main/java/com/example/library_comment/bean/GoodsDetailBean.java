/*
 * Bundles one goods record with its spec list. Both nested classes are Serializable too, because
 * Java serialization of the outer object throws NotSerializableException if any object it reaches
 * is not. The quantity the user picks is kept in each spec's num, so the whole choice travels with
 * the bean.
 */
package com.example.library_comment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item with its pack specifications; num is the quantity the user picked per spec.
 * Serializable because the detail page hands it to order confirmation in a Bundle.
 */
public class GoodsDetailBean implements Serializable {

    private GoodsBean goods;
    private List<SpecListBean> specList;

    public GoodsBean getGoods() {
        return goods;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    /**
     * The only setter on the outer class: the spec list can be swapped, while goods stays as it
     * was received.
     */
    public void setSpecList(List<SpecListBean> specList) {
        this.specList = specList;
    }

    public static class GoodsBean implements Serializable {

        private int id;
        private String name;
        private String goodsNo;
        /**
         * image and image1 to image4 are separate fields, not a list, so a gallery has to read
         * each getter and skip the null or empty ones.
         */
        private String image;
        private String image1;
        private String image2;
        private String image3;
        private String image4;
        /**
         * Prices are doubles. A product such as specPrice times num can carry binary rounding, for
         * example 0.1 * 3 gives 0.30000000000000004, so format values before showing them.
         */
        private double price;
        private double salePrice;
        private String content;
        private int cartCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getImage() {
            return image;
        }

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getImage4() {
            return image4;
        }

        public double getPrice() {
            return price;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getContent() {
            return content;
        }

        public int getCartCount() {
            return cartCount;
        }
    }

    public static class SpecListBean implements Serializable {

        private int id;
        private String desc;
        private int packCount;
        private double specPrice;
        private int stock;
        /**
         * num is set locally through setNum and is 0 unless the response carries a value.
         */
        private int num;

        public int getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public int getPackCount() {
            return packCount;
        }

        public double getSpecPrice() {
            return specPrice;
        }

        public int getStock() {
            return stock;
        }

        public int getNum() {
            return num;
        }

        /**
         * Accepts any int, negative or above stock, because nothing here ties num to stock; limits
         * are the caller's job.
         */
        public void setNum(int num) {
            this.num = num;
        }
    }
}
