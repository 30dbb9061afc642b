/*
 * Holds the path strings that name the app's screens, and a few fragments, as public constants, so
 * that code in other places can refer to a page by one shared key instead of repeating the
 * literal. Each value has the form "/segment/ClassName", and the constants are grouped by their
 * first segment (login, home, setting, records, mall, rests, user, sample, translation and
 * others). The first segments are not uniform: both "records" and "record", and both "translation"
 * and "teanslation", appear, so each value must be used exactly as written. The class keeps no
 * state and no call order is needed.
 */
package com.velvilin.base.app;

/**
 * Every field is a static final String set from a literal, which makes it a compile-time constant.
 * Java copies such values into each class that reads them at compile time, so after changing a
 * value, every module that uses it must be recompiled or it keeps the old text.
 */
public class AppActivityKey {

    /**
     * The only constant in the "web" segment; the value's spelling "WebAcitivity" is part of the
     * key, and any lookup by string must match it character for character.
     */
    public final static String WEBACITIVITY = "/web/WebAcitivity";
    public final static String LOGIN = "/login/LoginActivity";   //快速登录
    public final static String LOGIN_REGISTER = "/login/RegisterActivity";   //注册
    public final static String SUBMITAUDIT = "/login/SubmitAuditActivity";      //提交审核
    /**
     * Sits among the login entries, but its first segment is "text", not "login", so it belongs to
     * a separate group.
     */
    public final static String NATIVE = "/text/NavigationActivity";  //主页
    public final static String DEALERSINPUT = "/login/DealersInputActivity";  //经销商录入
    public final static String BRANDREGISTER = "/login/BrandRegisterActivity";  //品牌注册
    public final static String BINDPHONE = "/login/BindPhoneActivity";  //绑定手机号
    public final static String INVITECODE = "/login/InviteCodeActivity";  //推荐码
    public final static String COMPLETEINFORMATION = "/login/CompleteInformationActivity";  //完善信息
    public static final String RETAILSUSERREGISTERACTIVITY = "/login/RetailsUserRegisterActivity";  //零售用户注册
    public static final String GUIDEACTIVITY = "/login/GuideActivity";  //引导页
    public static final String EDITPASSWORD = "/login/EditPasswordActivity";  //修改密码
    public static final String PRIVACYAGREEMENT = "/login/PrivacyAgreementActivity";   //隐私协议
    public static final String USERAGREEMENT = "/login/UserAgreementActivity";   // 用户协议
    // ---------------------------------------------------------------------------------------------
    public final static String HOMEACTIVITY = "/home/HomeActivity";      //首页
    /**
     * The marketing pages (invite friends, material sharing and creation, brand profile,
     * authorization query) share the "home" segment with the home, message, video and picture
     * pages listed here.
     */
    public final static String INVITEFRIENDSACTIVITY = "/home/InviteFriendsActivity";      //营销 - 邀请友人
    public final static String MATERIALSHARINGACTIVITY = "/home/MaterialSharingActivity";      //营销 - 素材分享
    public final static String CREATMATERIALACTIVITY = "/home/CreatMaterialActivity";      //营销 - 生成素材
    public final static String COMPANYPROFILEACTIVITY = "/home/CompanyProfileActivity";      //营销 - 品牌详情
    public final static String AUTHORIZATIONQUERYACTIVITY = "/home/AuthorizationQueryActivity";      //营销 - 授权查询
    public final static String MESSAGEACTIVITY = "/home/MessageActivity";      //消息
    public final static String MESSAGEDETAILACTIVITY = "/home/MessageDetailActivity";      //消息详情
    public final static String VIDEODETAILACTIVITY = "/home/VideoDetailActivity";      //视频详情
    public final static String UPLOADVIDEOACTIVITY = "/home/UploadVideoActivity";      //视频上传
    public final static String VPPICTUREACTIVITY = "/home/VpPictureActivity";      //图片详情
    public final static String SEARCHRESULTACTIVITY = "/home/SearchResultActivity";      //搜索
    public final static String PICTUREACTIVITY = "/home/PictureActivity";      //图片播放器
    public final static String VIDEOCENTERACTIVITY = "/home/VideoCenterActivity";
    public final static String INPUTLOGISTICSACTIVITY = "/home/InputLogisticsActivity";

    //品牌动态
    public final static String BRANDDETAILACTIVITY = "/home/BrandDetailActivity";       //品牌动态详情
    public final static String BRANDMOREACTIVITY = "/home/BrandMoreActivity";      //全部品牌动态
    //公共
    public final static String NEWSLISTACTIVITY = "/home/NewsListActivity";
    /**
     * Pairs with NEWSLISTACTIVITY above it. The value keeps the spelling "NewsDrtailActivity", so
     * a key typed as "NewsDetailActivity" would not match.
     */
    public final static String NEWSDRTAILACTIVITY = "/home/NewsDrtailActivity";
    /**
     * A fragment path, not an activity, and the only entry under "common". Other fragment keys are
     * PURCHASEMALLFRAGMENT, USERFRAMENT and BUSSINESSSCHOOL.
     */
    public static final String WEBFRAGMENT = "/common/WebFragment";

    // ---------------------------------------------------------------------------------------------
    public final static String MESSAGETYPELISTACTIVITY = "/home/MessageTypeListActivity";      //消息分类列表
    // ---------------------------------------------------------------------------------------------
    public final static String QUESTIONACTIVITY = "/setting/QuestionActivity";      //常见问题
    public final static String MYADDRESSACTIVITY = "/setting/MyAddressActivity";      //收货地址
    public final static String ADDADDRESSACTIVITY = "/setting/AddAddressActivity";      //添加收货地址
    public final static String PERSONALINFOMATIONACTIVITY = "/setting/PersonalInfomationActivity";      //个人信息
    public final static String SETTINGACTIVITY = "/setting/SettingActivity";
    public final static String FEEDBACKACTIVITY = "/setting/FeedBackActivity";      //意见反馈
    public final static String VERSIONUPDATEACTIVITY = "/setting/VersionUpdateActivity";      //版本更新
    /**
     * Ends in "AboutActivity", as ABOUTACTIVITYACTIVITY does, but the two values differ in their
     * first segment ("setting" against "translation"), so they are distinct keys.
     */
    public final static String ABOUTACTIVITY = "/setting/AboutActivity";      //关于我们
    // ---------------------------------------------------------------------------------------------
    public final static String MYPERFORMANCEACTIVITY = "/records/MyPerformanceActivity";      //我的业绩
    /**
     * The three entries here use the segment "records", while PERFORMANCEDETAILACTIVITY below uses
     * "record", so they fall under two different first segments.
     */
    public final static String REFERRALBONUSACTIVITY = "/records/ReferralBonusActivity";      //推荐奖金
    public final static String MYINCOMEACTIVITY = "/records/MyIncomeActivity";      //我的收益
    // ---------------------------------------------------------------------------------------------
    public final static String PERFORMANCEDETAILACTIVITY = "/record/PerformanceDetailActivity";      //提货明细
    // ---------------------------------------------------------------------------------------------
    public final static String MALLGOODSACTIVITY = "/mall/MallGoodsActivity";      //商城商品列表
    /**
     * A fragment key inside the "mall" segment, next to the mall's activity keys for search, order
     * confirmation, cart and goods detail.
     */
    public final static String PURCHASEMALLFRAGMENT = "/mall/PurchaseMallFragment";
    public final static String PURCHASESEARCHACTIVITY = "/mall/PurchaseSearchActivity";
    public final static String CONFIRMORDERACTIVITY = "/mall/ConfirmOrderActivity";
    public final static String CARACTIVITY = "/mall/CarActivity";      //购物车
    public final static String GOODSDETAILACTIVITY = "/mall/GoodsDetailActivity";      //商品详情
    // ---------------------------------------------------------------------------------------------
    public final static String STOCKCONTROLACTIVITY = "/rests/StockControlActivity";      //货权管控
    /**
     * The stock-control sub-pages (original inventory, instrument management, inventory
     * information and inventory details) all share the "rests" segment with STOCKCONTROLACTIVITY.
     */
    public final static String ORIGINALINVENTORYACTIVITY = "/rests/OriginalInventoryActivity";      //货权管控 -  原始库存
    public final static String VESTINGINSTRUMENTACTIVITY = "/rests/VestingInstrumentActivity";      //货权管控 -  仪器管理
    public final static String INVENTORYINFORMATIONACTIVITY = "/rests/InventoryInformationActivity";      //货权管控 -  库存信息
    public final static String INVENTORYDETAILSACTIVITY = "/rests/InventoryDetailsActivity";      //货权管控 -  库存明细
    // ---------------------------------------------------------------------------------------------
    public final static String PERSONALUSERACTIVITY = "/user/PersonalUserActivity";      //我的
    /**
     * Carries the same trailing note as PERSONALUSERACTIVITY, but the value ends in "UserFragment"
     * rather than "PersonalUserActivity", so the two keys are not interchangeable.
     */
    public final static String USERFRAMENT = "/user/UserFragment";      //我的
    public final static String PERSONALUSERDETIALACTIVITY = "/user/PersonalUserDetialActivity";      //个人资料
    public static final String CLIENTDETAIL = "/user/ClientDetailActivity";      //用户详情
    public static final String MYTEAMACTIVITY = "/user/MyTeamActivity";      //快速我的团队
    public static final String REPLENISHMENTREQUESTACTIVITY = "/user/ReplenishmentRequestActivity";      //库存补货申请
    public static final String PICTUREUPLOADACTIVITY = "/user/PictureUploadActivity";      //用户照片上传
    public static final String STOCKSHIPMENTSACTIVITY = "/user/StockShipmentsActivity";      //发货申请提交
    public static final String NEWADDCLIENTACTIVITY = "/user/NewAddClientActivity";      //添加客户
    public static final String GOODSLISTACTIVITY = "/user/GoodsListActivity";      //发货申请 - 商品搜索列表
    public static final String RETAILORDERACTIVITY = "/user/RetailOrderActivity";      //零售订单
    public static final String SUBMITSUCCESSACTIVITY = "/user/SubmitSuccessActivity";      //提交成功页面
    public static final String RETAILDETAILACTIVITY = "/user/RetailDetailActivity";      //零售订单发货
    public static final String RETAILDELIVERYACTIVITY = "/user/RetailDeliveryActivity";      //零售订单配送
    public static final String MYODERSACTIVITY = "/user/MyOdersActivity";      //新版订单详情中心
    public static final String LOGISTICSACTIVITY = "/user/LogisticsActivity";      //发货详情中心
    public static final String LOGISTDETAILSACTIVITY = "/user/LogistDetailsActivity";      //发货详细信息
    public static final String ORDERDTAILSACTIVITY = "/user/OrderDtailsActivity";      //订单详情陈列页面
    public static final String UPGRADEACTIVITY = "/user/UpGradeActivity";      //升级证书页面
    public static final String UPGRADEORDERACTIVITY = "/user/UpGradeOrderActivity";      //升级订单页面
    public static final String JUNIORODERSACTIVITY = "/user/JuniorOdersActivity";      //下级订单页面
    /**
     * This key and the next one are two separate detail pages for a subordinate's order, one for
     * the not-yet-shipped state and one for the shipped state. A caller picks the key that matches
     * the order's state.
     */
    public static final String JUNIORORDERDTAILSACTIVITY = "/user/JuniorOrderDtailsActivity";      //下级订单详情页面（未发货）
    public static final String JUNIORORDERFAHUODTAILSACTIVITY = "/user/JuniorOrderFahuoDtailsActivity";      //下级订单详情页面（已发货）
    public static final String TOAUDITACTIVITY = "/user/ToAuditActivity";      //待审核页面
    public static final String AUDITMANAGEMENTACTIVITY = "/user/AuditManagementActivity";      //审核管理页面
    public static final String MYCERTIFICATEACTIVITY = "/user/MyCertificateActivity";      //我的证书页面

    //-----样品商城
    public static final String SAMPLE_ACTIVITY = "/sample/SampleActivity";

    /**
     * The constant name reads "SAMPLEREFESH", while the value's last segment reads
     * "SampleRefreshActivity". The value is what identifies the page.
     */
    public static final String SAMPLEREFESH_ACTIVITY = "/sample/SampleRefreshActivity";

    public static final String SAMPLELIST_ACTIVITY = "/sample/SampleListActivity";

    // ---------------------------------------------------------------------------------------------
    public final static String BUSSINESSSCHOOL = "/translation/BussinessSchoolFragment";      //商学院
    /**
     * The business-school sub-pages share the "translation" segment with BUSSINESSSCHOOL, which is
     * itself a fragment path.
     */
    public final static String HOTSHAREACTIVITY = "/translation/HotShareActivity";      //商学院 - 热门分享
    public final static String OFFICALCLASSACTIVITY = "/translation/OfficalCoursesActivity";      //商学院 - 官方课程
    public final static String BUSSINESSSKILLACTIVITY = "/translation/BussinessSkillActivity";      //商学院 - 课程详情

    // ---------------------------------------------------------------------------------------------
    public static final String MYSOURSESACTIVITY = "/teanslation/MySourseAcitivty";     //用户中心 - 我的资源只为
    /**
     * These four entries use the segment "teanslation", which is a different string from
     * "translation" used above and below, so they form a separate group.
     */
    public static final String SOURSESINFOACITIVITY = "/teanslation/SoursesActivity";     //用户中心 - 我的资源只为 - 经营知识
    public static final String NEWCLASSACTIVITY = "/teanslation/NewClassActivity";     //用户中心 - 我的资源只为 - 新人课程
    public static final String SCHOOLDISCUSSACTIVITY = "/teanslation/SchoolDiscussActivity";     //用户中心 - 我的资源只为 - 商学院
    /**
     * Although it is listed with the "teanslation" entries, this value uses "translation". It
     * shares the final segment "AboutActivity" with ABOUTACTIVITY, and only the first segment
     * tells them apart.
     */
    public static final String ABOUTACTIVITYACTIVITY = "/translation/AboutActivity";     //用户中心 - 我的资源只为 - 联系我们
    /**
     * The last entry, also under "translation".
     */
    public static final String SEARCHUSERACTIVITY = "/translation/SearchUserActivity";     //搜索用户
}
