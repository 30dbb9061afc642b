// Stands in for the app's backend (the replacement server in stubs/server): the data no app job
// creates. Rows are lenient JSON (single quotes, bare names) and are copied into each Store.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {
    static final String BRAND_MOBILE = "13800000000";
    static final String BRAND_PASSWORD = "123456";
    static final String BRAND_INVITATION_CODE = "A88888";
    static final String BRAND_NAME = "晨露";

    private Seed() {
    }

    /** The first brand owner, account id 1. */
    static Account brandAccount() {
        Account a = new Account();
        a.mobile = BRAND_MOBILE;
        a.password = BRAND_PASSWORD;
        a.type = Account.TYPE_BRAND;
        a.state = Account.STATE_NORMAL;
        a.brand = BRAND_NAME;
        a.nick = BRAND_NAME + "品牌";
        a.avatar = "files/avatar_brand.png";
        a.realName = "林晨";
        a.sex = 1;
        a.birth = "1985-06-01";
        a.sheng = "浙江省";
        a.shi = "杭州市";
        a.qu = "西湖区";
        a.shengId = 330000;
        a.shiId = 330100;
        a.quId = 330106;
        a.address = "文三路 100 号";
        a.teamName = BRAND_NAME + "总部";
        a.wechatNo = "chenlu_hq";
        a.invitationCode = BRAND_INVITATION_CODE;
        a.sonBrandIds.addAll(List.of(2, 3));
        return a;
    }

    /** Name shown for accounts outside the level ladder (levelId 0). */
    static final String BRAND_LEVEL_NAME = "品牌方";
    static final String RETAIL_LEVEL_NAME = "零售用户";

    /** Dealer levels, 1 the highest; new dealers without a chosen level start at the lowest. */
    static final String LEVELS = "["
            + "{id:1, level:1, name:'联合创始人'},"
            + "{id:2, level:2, name:'董事'},"
            + "{id:3, level:3, name:'总代理'},"
            + "{id:4, level:4, name:'省级代理'},"
            + "{id:5, level:5, name:'市级代理'},"
            + "{id:6, level:6, name:'特约经销商'}]";

    /** The brand (parentId 0) and its sub-brands, which the home page lists as brand posts. */
    /** Material categories: two top-level ones (the feed adds "我的" after them) and their sub-categories. */
    static final String MATERIAL_TYPES = "["
            + "{id:1, parentId:0, name:'产品素材'},"
            + "{id:2, parentId:0, name:'活动素材'},"
            + "{id:3, parentId:1, name:'护肤'},"
            + "{id:4, parentId:1, name:'彩妆'}]";

    static final String BRANDS = "["
            + "{id:1, parentId:0, name:'" + BRAND_NAME + "', img:'files/brand_1.png', title:'自然之美，晨露相伴',"
            + " content:'<p>晨露专注天然植物护肤十余年。</p>', createTime:'2024-01-05 09:00:00', readNum:128, topShow:1},"
            + "{id:2, parentId:1, name:'晨露·焕颜', img:'files/brand_2.png', title:'焕颜系列全新上市',"
            + " content:'<p>焕颜系列，温和修护，重现光彩。</p>', createTime:'2024-03-12 10:30:00', readNum:86, topShow:1},"
            + "{id:3, parentId:1, name:'晨露·清润', img:'files/brand_3.png', title:'清润补水，一整天',"
            + " content:'<p>清润系列，深层补水，长效保湿。</p>', createTime:'2024-04-20 14:00:00', readNum:54, topShow:0}]";

    /** Goods labels (the mall's menu). */
    static final String LABELS = "["
            + "{id:1, name:'护肤', image:'files/label_1.png'},"
            + "{id:2, name:'彩妆', image:'files/label_2.png'},"
            + "{id:3, name:'洗护', image:'files/label_3.png'},"
            + "{id:4, name:'礼盒', image:'files/label_4.png'}]";

    /** The catalogue; packCount is how many single items one of this spec holds. */
    static final String GOODS = "["
            + "{id:1, labelId:1, brandId:2, recommend:1, name:'焕颜精华液 30ml', goodsNo:'CL-001', price:298.0, salePrice:198.0,"
            + " image:'files/goods_1.png', image1:'files/goods_1.png', image2:'files/goods_1b.png', image3:'', image4:'',"
            + " content:'<p>焕颜精华液，蕴含多重植物精粹。</p>',"
            + " specList:[{id:11, desc:'瓶', packCount:1, specPrice:198.0}, {id:12, desc:'盒', packCount:6, specPrice:1188.0},"
            + " {id:13, desc:'箱', packCount:24, specPrice:4752.0}]},"
            + "{id:2, labelId:1, brandId:3, recommend:1, name:'清润保湿霜 50g', goodsNo:'CL-002', price:238.0, salePrice:158.0,"
            + " image:'files/goods_2.png', image1:'files/goods_2.png', image2:'', image3:'', image4:'',"
            + " content:'<p>清润保湿霜，质地轻盈，水润不黏。</p>',"
            + " specList:[{id:21, desc:'瓶', packCount:1, specPrice:158.0}, {id:22, desc:'盒', packCount:6, specPrice:948.0}]},"
            + "{id:3, labelId:3, brandId:2, recommend:0, name:'氨基酸洁面乳 100g', goodsNo:'CL-003', price:128.0, salePrice:88.0,"
            + " image:'files/goods_3.png', image1:'files/goods_3.png', image2:'', image3:'', image4:'',"
            + " content:'<p>温和洁面，清洁不紧绷。</p>',"
            + " specList:[{id:31, desc:'支', packCount:1, specPrice:88.0}, {id:32, desc:'盒', packCount:10, specPrice:880.0}]},"
            + "{id:4, labelId:4, brandId:1, recommend:1, name:'晨露臻选礼盒', goodsNo:'CL-004', price:698.0, salePrice:498.0,"
            + " image:'files/goods_4.png', image1:'files/goods_4.png', image2:'', image3:'', image4:'',"
            + " content:'<p>精华、面霜、洁面三件套。</p>',"
            + " specList:[{id:41, desc:'盒', packCount:1, specPrice:498.0}]}]";

    /** Articles: type 1 is news; type 0 is the company profile, position 0..3 its four sections. */
    static final String ARTICLES = "["
            + "{id:1, type:1, position:0, title:'晨露年度经销商大会圆满举行', excerpt:'千名经销商齐聚杭州，共话新篇章。',"
            + " img:'files/article_1.png', content:'<p>大会现场气氛热烈……</p>', createTime:'2024-05-18 09:00:00', readNum:320},"
            + "{id:2, type:1, position:0, title:'焕颜系列荣获年度口碑产品', excerpt:'焕颜精华液获评年度口碑产品。',"
            + " img:'files/article_2.png', content:'<p>焕颜精华液凭借出色功效……</p>', createTime:'2024-06-02 15:20:00', readNum:210},"
            + "{id:3, type:0, position:0, title:'公司简介', excerpt:'', img:'', content:'<p>晨露创立于 2010 年，专注植物护肤。</p>',"
            + " createTime:'2024-01-01 00:00:00', readNum:0},"
            + "{id:4, type:0, position:1, title:'创始人', excerpt:'', img:'', content:'<p>创始人林晨，深耕美业二十年。</p>',"
            + " createTime:'2024-01-01 00:00:00', readNum:0},"
            + "{id:5, type:0, position:2, title:'发展历程', excerpt:'', img:'', content:'<p>2010 年创立；2016 年全国布局；2023 年焕颜上市。</p>',"
            + " createTime:'2024-01-01 00:00:00', readNum:0},"
            + "{id:6, type:0, position:3, title:'团队现状', excerpt:'', img:'', content:'<p>现有经销商逾千名，覆盖全国。</p>',"
            + " createTime:'2024-01-01 00:00:00', readNum:0}]";

    /** Banner adverts by position: 1 home, 2 mall, 3 business school. */
    static final String ADVERTS = "["
            + "{id:1, position:1, image:'files/advert_home_1.png', url:''},"
            + "{id:2, position:1, image:'files/advert_home_2.png', url:''},"
            + "{id:3, position:2, image:'files/advert_mall_1.png', url:''},"
            + "{id:4, position:3, image:'files/advert_school_1.png', url:''}]";

    /** The start-up advert (advert/start). */
    static final String START_ADVERT = "{id:10, image:'files/advert_start.png', url:''}";

    /** Texts by meta key (meta/getMetaByKey). */
    static Map<String, String> meta() {
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("userAgreement", "<h3>用户协议</h3><p>欢迎使用晨露经销商平台。注册即表示您同意遵守本协议。</p>"
                + "<p>一、账号由本人使用，不得转让。</p><p>二、请如实填写注册信息。</p>");
        meta.put("privacyPolicy", "<h3>隐私政策</h3><p>我们仅收集为您提供服务所必需的信息，"
                + "包括手机号、姓名与所在地区，并严格保密。</p>");
        meta.put("help", "<h3>常见问题</h3><p>问：忘记密码怎么办？</p><p>答：在登录页点击“忘记密码”，通过短信验证码重置。</p>"
                + "<p>问：如何邀请经销商？</p><p>答：在“好友邀请”中选择等级后分享。</p>");
        return meta;
    }

    /** The mall's suggested search words. */
    static void mall(Store store) {
        store.keywords.addAll(Arrays.asList("精华", "保湿", "洁面", "礼盒"));
    }

    /** The express companies sellers ship with. */
    static void orders(Store store) {
        store.expressCompanies.addAll(array("[{id:1, name:'申通快递', code:'STO'}, {id:2, name:'圆通速递', code:'YTO'},"
                + " {id:3, name:'中通快递', code:'ZTO'}, {id:4, name:'韵达快递', code:'YD'}]"));
    }

    /** The home module's: the brand's announcements and the page of the web tab (业绩). */
    static void home(Store store) {
        store.announcements.add("【公告】晨露年度经销商大会将于 5 月 18 日在杭州举行，欢迎各位经销商报名参加。");
        store.announcements.add("【公告】焕颜系列新品已上架商城，欢迎进货。");
        store.webPage = store.saveUpload(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>业绩中心</title></head>"
                + "<body><h3>业绩中心</h3><p>本月业绩与团队排行每日更新。</p></body></html>").getBytes(StandardCharsets.UTF_8), "records.html");
    }

    static JsonArray array(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    static JsonObject object(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
