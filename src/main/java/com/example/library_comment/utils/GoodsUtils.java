/*
 * Turns goods specification lists into display text, stock request payloads and a price line.
 * Every method skips entries whose quantity is zero.
 */
package com.example.library_comment.utils;

import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.StockSpecBean;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;

public class GoodsUtils {

    /**
     * 获取规格信息
     *
     * @param specList
     * @return
     */
    public static String getSpecification(List<GoodsDetailBean.SpecListBean> specList) {
        // Example: quantities 2 and 3 with descriptions "box" and "bag" give "2box3bag". A null
        // list or all-zero quantities give an empty string.
        String stock = "";
        if (specList != null) {
            for (int i = 0; i < specList.size(); i++) {
                GoodsDetailBean.SpecListBean goodsSpecListBean = specList.get(i);
                if (goodsSpecListBean.getNum() != 0)
                    stock += goodsSpecListBean.getNum() + goodsSpecListBean.getDesc();
            }
        }
        return stock;
    }

    /**
     * Builds a JSON array with one element per non-zero specification across all goods, each
     * pairing the goods id, spec id and quantity. Every element is the string Gson returns, so the
     * array holds quoted JSON text rather than nested objects. A null list yields "[]".
     */
    public static String getAddStock(List<GoodsDetailBean> goodsDetailBeans) {

        JSONArray jsonArray = new JSONArray();
        Gson gson= new Gson();
        if (goodsDetailBeans != null) {
            for (int i = 0; i < goodsDetailBeans.size(); i++) {
                GoodsDetailBean goodsDetailBean = goodsDetailBeans.get(i);
                if(goodsDetailBean.getSpecList() != null){
                    for (int j = 0; j < goodsDetailBean.getSpecList().size(); j++) {
                        GoodsDetailBean.SpecListBean goodsSpecListBean = goodsDetailBean.getSpecList().get(j);
                        if (goodsSpecListBean.getNum() != 0)
                             jsonArray.put(gson .toJson(new StockSpecBean(goodsDetailBean.getGoods().getId(),goodsSpecListBean.getId(),goodsSpecListBean.getNum())));
                    }
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same payload as the list version, built for a single goods item.
     */
    public static String getAddStock(GoodsDetailBean goodsDetailBean) {

        JSONArray jsonArray = new JSONArray();
        Gson gson= new Gson();

        if(goodsDetailBean.getSpecList() != null){
            for (int j = 0; j < goodsDetailBean.getSpecList().size(); j++) {
                GoodsDetailBean.SpecListBean goodsSpecListBean = goodsDetailBean.getSpecList().get(j);
                if (goodsSpecListBean.getNum() != 0)
                    jsonArray.put(gson .toJson(new StockSpecBean(goodsDetailBean.getGoods().getId(),goodsSpecListBean.getId(),goodsSpecListBean.getNum())));
            }
        }

        return jsonArray.toString();
    }


    /**
     * 获取价格
     *
     * @param price
     * @param specList
     * @return
     */
    public static String getGoodsPrice(double price, List<GoodsDetailBean.SpecListBean> specList) {
        // Units are quantity times pack count. For example, price 2.5 with rows of 2×6 and 1×12
        // gives 24 units and "¥2.5x24=¥60.0", with the product computed through BigDecimal.
        int goodTotalNum = 0;
        for (int i = 0; i < specList.size(); i++) {
            GoodsDetailBean.SpecListBean goodsSpecListBean = specList.get(i);
            if (goodsSpecListBean.getNum() != 0)
                goodTotalNum += goodsSpecListBean.getNum() * goodsSpecListBean.getPackCount();
        }
        return "\u00a5" + price + "x" + goodTotalNum + "=\u00a5" + BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(goodTotalNum)).doubleValue();
    }


}
