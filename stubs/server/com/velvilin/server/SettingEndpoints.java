// Stands in for the app's backend (the replacement server in stubs/server): settings: account
// freeze, QQ and WeChat binding, delivery addresses, the profile and feedback.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SettingEndpoints {
    private final Store store;
    /** Feedback as left: {accountId, content, contact}. */
    private final List<JsonObject> feedback = new ArrayList<>();

    SettingEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("account/freeze", this::freeze);
        routes.put("account/authorizedBinding", this::authorizedBinding);
        routes.put("account/cancel", this::cancelBinding);
        routes.put("account/user/updateAccountInfo", this::updateAccountInfo);
        routes.put("address/page", this::addressPage);
        routes.put("address/save", this::saveAddress);
        routes.put("address/update", this::updateAddress);
        routes.put("address/change", this::changeAddress);
        routes.put("address/delete", this::deleteAddress);
        routes.put("address/getByChoice", this::addressByChoice);
        routes.put("leaveMessage/save", this::saveFeedback);
    }

    /** Freezes the caller's account and ends all its sessions; logging in is refused afterwards. */
    private Reply freeze(Call call) {
        Account account = call.account();
        account.state = Account.STATE_FROZEN;
        store.sessions.values().removeIf(s -> s.accountId == account.id);
        return Reply.ok(null, "注销成功");
    }

    /** Binds a QQ (type 1) or WeChat (type 0) uid, which authorizedLogin then logs in with. */
    private Reply authorizedBinding(Call call) {
        Store.Session session = call.session();
        Account account = store.accounts.get(session.accountId);
        int type = bindingType(call);
        String ids = call.required("ids", "授权信息不完整");
        for (Account other : store.accounts.values()) {
            if (other != account && ids.equals(type == AccountEndpoints.QQ ? other.qqId : other.weichatId)) {
                throw new ApiException(type == AccountEndpoints.QQ ? "该QQ已绑定其他账号" : "该微信已绑定其他账号");
            }
        }
        if (type == AccountEndpoints.QQ) {
            account.qqId = ids;
        } else {
            account.weichatId = ids;
        }
        return Reply.ok(store.userBean(account, session), "绑定成功");
    }

    private Reply cancelBinding(Call call) {
        Store.Session session = call.session();
        Account account = store.accounts.get(session.accountId);
        if (bindingType(call) == AccountEndpoints.QQ) {
            account.qqId = null;
        } else {
            account.weichatId = null;
        }
        return Reply.ok(store.userBean(account, session), "解绑成功");
    }

    private int bindingType(Call call) {
        int type = call.intParam("type", -1);
        if (type != AccountEndpoints.QQ && type != AccountEndpoints.WECHAT) {
            throw new ApiException("授权类型错误");
        }
        return type;
    }

    /** Multipart profile form; the optional avatar file becomes the account's avatar. */
    private Reply updateAccountInfo(Call call) {
        Store.Session session = call.session();
        Account account = store.accounts.get(session.accountId);
        account.nick = call.required("nick", "请输入昵称");
        account.sex = call.intParam("sex", account.sex);
        account.sheng = call.param("sheng");
        account.shi = call.param("shi");
        account.qu = call.param("qu");
        account.shengId = call.intParam("shengId", 0);
        account.shiId = call.intParam("shiId", 0);
        account.quId = call.intParam("quId", 0);
        account.teamName = call.param("teamName");
        account.wechatNo = call.param("wechatNo");
        if (call.file("avatar") != null) {
            account.avatar = call.file("avatar");
        }
        return Reply.ok(store.userBean(account, session), "保存成功");
    }

    /** The caller's addresses, the default first, paged by pageNumber (from 1) and pageSize. */
    private Reply addressPage(Call call) {
        Account account = call.account();
        List<Address> mine = new ArrayList<>();
        for (Address a : store.addresses.values()) {
            if (a.accountId == account.id) {
                mine.add(a);
            }
        }
        mine.sort((a, b) -> Boolean.compare(b.choice, a.choice));
        JsonArray list = new JsonArray();
        for (Address a : call.page(mine, 10)) {
            list.add(a.toJson());
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    private Reply saveAddress(Call call) {
        Account account = call.account();
        Address address = new Address();
        address.accountId = account.id;
        fill(address, call);
        store.addAddress(address);
        choose(account, address, "1".equals(call.param("isChoice")));
        return Reply.ok(address.toJson(), "保存成功");
    }

    private Reply updateAddress(Call call) {
        Account account = call.account();
        Address address = store.addressOf(account, call.intParam("id", -1));
        fill(address, call);
        choose(account, address, "1".equals(call.param("isChoice")));
        return Reply.ok(address.toJson(), "保存成功");
    }

    private Reply changeAddress(Call call) {
        Account account = call.account();
        Address address = store.addressOf(account, call.intParam("addressId", -1));
        choose(account, address, true);
        return Reply.ok(address.toJson());
    }

    /** Deletes the caller's addresses named by ids (comma separated); nothing if one is not theirs. */
    private Reply deleteAddress(Call call) {
        Account account = call.account();
        List<Address> doomed = new ArrayList<>();
        for (String id : call.required("ids", "请选择地址").split(",")) {
            try {
                doomed.add(store.addressOf(account, Integer.parseInt(id.trim())));
            } catch (NumberFormatException e) {
                throw new ApiException("地址不存在");
            }
        }
        for (Address a : doomed) {
            store.addresses.remove(a.id);
        }
        return Reply.ok(null, "删除成功");
    }

    /** The caller's default address, or null data when there is none. */
    private Reply addressByChoice(Call call) {
        Account account = call.account();
        for (Address a : store.addresses.values()) {
            if (a.accountId == account.id && a.choice) {
                return Reply.ok(a.toJson());
            }
        }
        return Reply.ok(null);
    }

    /** Checks every field before changing any, so a refused update leaves the address as it was. */
    private void fill(Address address, Call call) {
        String name = call.required("name", "请输入收货人");
        String mobile = call.required("mobile", "请输入手机号码");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        String sheng = call.required("sheng", "请选择所在地区");
        String detail = call.required("address", "请输入详细地址");
        address.name = name;
        address.mobile = mobile;
        address.sheng = sheng;
        address.shi = call.param("shi");
        address.qu = call.param("qu");
        address.shengId = call.intParam("shengId", 0);
        address.shiId = call.intParam("shiId", 0);
        address.quId = call.intParam("quId", 0);
        address.address = detail;
    }

    /** Makes the address the account's only default, or just not a default. */
    private void choose(Account account, Address address, boolean choice) {
        if (choice) {
            for (Address a : store.addresses.values()) {
                if (a.accountId == account.id) {
                    a.choice = false;
                }
            }
        }
        address.choice = choice;
    }

    private Reply saveFeedback(Call call) {
        Account account = call.account();
        JsonObject message = new JsonObject();
        message.addProperty("accountId", account.id);
        message.addProperty("content", call.required("content", "请输入反馈内容"));
        message.addProperty("contact", call.param("contact"));
        feedback.add(message);
        return Reply.ok(null, "提交成功");
    }
}
