/*
 * Holds process-wide session data behind one eagerly created instance: the signed-in user, a
 * cached address and a region tree. The user is kept in memory and restored lazily from shared
 * preferences, where it is stored as JSON under USER_INFO, with the session id kept separately
 * under SESSIONID. initData fills the public region list on a background thread. It reads the
 * province asset file and copies each province, city and district level into JsonBean objects.
 */
package com.example.library_comment.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.bean.DiquBean;
import com.example.library_comment.bean.JsonBean;
import com.example.library_comment.bean.UserBean;
import com.google.gson.Gson;
import com.velvilin.base.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class CommentUtils {
    private static CommentUtils commentUtils = new CommentUtils();
    /**
     * Held only in memory; logout clears it and nothing here persists it.
     */
    private AddressBean addressBean;


    public AddressBean getAddressBean() {
        return addressBean;
    }
    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public static synchronized CommentUtils getInstance() {
        if (commentUtils == null) {
            commentUtils = new CommentUtils();
        }
        return commentUtils;
    }

    private CommentUtils() {
    }

    private UserBean userBean;

    /**
     * Returns the cached user, or on first call rebuilds it from preferences. Without stored user
     * JSON it returns a fresh bean carrying only the stored session id, so callers can read a
     * session id before a full user has been saved.
     */
    public UserBean getUserBean() {
        if (userBean == null) {
            String userBeans = SharedPreferencesUtil.getInstance().getString("USER_INFO");
            LogUtils.e("！！！！！！！！！！！！！！！取");
            if (!TextUtils.isEmpty(userBeans)) {
                userBean = new Gson().fromJson(userBeans, UserBean.class);
                // Stored user JSON may lack a session id, so the separately stored value is filled
                // in.
                if(userBean.getSessionId() == null){
                    String sessionId = SharedPreferencesUtil.getInstance().getString("SESSIONID");
                    userBean.setSessionId(sessionId);
                }
            }else{
                String sessionId = SharedPreferencesUtil.getInstance().getString("SESSIONID");
                userBean = new UserBean();
                userBean.setSessionId(sessionId);
            }
        }

        return userBean;
    }

    /**
     * Changes only the cached user and leaves the stored JSON untouched, so a new process gets the
     * previously saved user back from getUserBean.
     */
    public void setUserBean(UserBean user) {
        this.userBean = user;
    }

    /**
     * Persists a non-null user as JSON before caching it. Passing null clears only the cache, so
     * the next getUserBean reloads the stored user.
     */
    public void setUserBeanLogin(UserBean user) {
        if (user != null) {
            String userBean = new Gson().toJson(user);
            LogUtils.e("！！！！！！！！！！！！！！！存");
            SharedPreferencesUtil.getInstance().putString("USER_INFO", userBean);
        }
        this.userBean = user;
    }

    /**
     * Forgets the signed-in user: the stored session, account id and user, and the cached user and
     * address, so the next start shows the login page. Used by logging out, cancelling the account
     * and the IM kick-out.
     */
    public void logout() {
        SharedPreferencesUtil.getInstance().remove("SESSIONID");
        SharedPreferencesUtil.getInstance().remove("ACCOUNTID");
        SharedPreferencesUtil.getInstance().remove("USER_INFO");
        userBean = null;
        addressBean = null;
    }

    /**
     * Filled asynchronously by initData, so a reader right after initData may find it empty or
     * partly filled. Each call to initData appends all provinces again.
     */
    public ArrayList<JsonBean> jsonBeans = new ArrayList<>();

    /**
     * Returns at once and parses on a new thread. A failure such as a missing asset or malformed
     * JSON is printed, and the list keeps whatever was added before it.
     */
    public void initData(Context context) {//解析数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据
                    DiquBean diquBean = new Gson().fromJson(JsonData, DiquBean.class);
                    List<DiquBean.ListBean> options1Items = diquBean.getList();

                    for (int i = 0; i < options1Items.size(); i++) {//遍历省
                        DiquBean.ListBean provinceBean = options1Items.get(i);

                        JsonBean jsonBean = getJsonBean(provinceBean);
                        jsonBeans.add(jsonBean);

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Copies a province's id and name, then converts each of its cities through getCity, keeping
     * their order.
     */
    private JsonBean getJsonBean(DiquBean.ListBean provinceBean) {
        JsonBean jsonBean = new JsonBean();
        jsonBean.setName(provinceBean.getName());
        jsonBean.setId(provinceBean.getId());

        List<JsonBean.CityBean> cityBeans = new ArrayList<>();
        for (int j = 0; j < provinceBean.getNextList().size(); j++) {//遍历市
            DiquBean.ListBean.NextListBeanX cityBean = provinceBean.getNextList().get(j);
            JsonBean.CityBean city = getCity(cityBean);
            cityBeans.add(city);
        }
        jsonBean.setCityList(cityBeans);
        return jsonBean;
    }

    /**
     * Copies a city's id and name, and converts its districts through getQu into the area list.
     */
    private JsonBean.CityBean getCity(DiquBean.ListBean.NextListBeanX cityBean) {
        JsonBean.CityBean city = new JsonBean.CityBean();
        city.setId(cityBean.getId());
        city.setName(cityBean.getName());
        List<JsonBean.QuBean> quBeans = new ArrayList<>();
        for (int k = 0; k < cityBean.getNextList().size(); k++) {//遍历区
            DiquBean.ListBean.NextListBeanX.NextListBean quBean = cityBean.getNextList().get(k);
            JsonBean.QuBean qu = getQu(quBean);
            quBeans.add(qu);
        }
        city.setArea(quBeans);
        return city;
    }

    private JsonBean.QuBean getQu(DiquBean.ListBean.NextListBeanX.NextListBean quBean) {
        JsonBean.QuBean qu = new JsonBean.QuBean();
        qu.setId(quBean.getId());
        qu.setName(quBean.getName());
        return qu;
    }


}
