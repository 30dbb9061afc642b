// Stands in for the app's backend (the replacement server in stubs/server): accounts, logins,
// verification codes, invitations, registration and password reset.
package com.velvilin.server;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountEndpoints {
    /** Verification code types, as the app sends them. */
    static final int CODE_LOGIN = 0;
    static final int CODE_REGISTER = 1;
    static final int CODE_PASSWORD = 2;
    static final int CODE_BIND_PHONE = 6;

    /** Third-party login types. */
    static final int WECHAT = 0;
    static final int QQ = 1;

    private final Store store;

    AccountEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("account/getVerificationCode", this::verificationCode);
        routes.put("account/loginByMobile", this::loginByMobile);
        routes.put("account/loginByMobileCode", this::loginByMobileCode);
        routes.put("account/authorizedLogin", this::authorizedLogin);
        routes.put("account/bindingMobileLogin", this::bindingMobileLogin);
        routes.put("account/user/getAccountUserInfo", this::accountUserInfo);
        routes.put("account/getInvitationCode", this::invitationCode);
        routes.put("account/regByDealer", this::regByDealer);
        routes.put("account/regByResale", this::regByResale);
        routes.put("account/regByBrand", this::regByBrand);
        routes.put("account/changePasswordByMobileVerificationCode", this::changePassword);
    }

    /** VerficationCodeBean: {code}; the code is also logged, standing in for the SMS. */
    private Reply verificationCode(Call call) {
        String mobile = mobile(call, "key");
        int type = call.intParam("type", -1);
        Account account = store.byMobile(mobile);
        if (type == CODE_REGISTER && account != null) {
            throw new ApiException("该手机号已注册");
        }
        if ((type == CODE_LOGIN || type == CODE_PASSWORD) && account == null) {
            throw new ApiException("该手机号未注册");
        }
        String code = store.newCode(mobile, type);
        System.out.println("[server] SMS to " + mobile + " (type " + type + "): " + code);
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return Reply.ok(data, "验证码已发送");
    }

    private Reply loginByMobile(Call call) {
        String mobile = mobile(call, "mobile");
        String password = call.required("password", "请输入密码");
        Account account = registered(mobile);
        if (!password.equals(account.password)) {
            throw new ApiException("密码错误");
        }
        return login(account);
    }

    private Reply loginByMobileCode(Call call) {
        String mobile = mobile(call, "mobile");
        Account account = registered(mobile);
        checkCode(mobile, CODE_LOGIN, call);
        return login(account);
    }

    /** Logs in the account bound to (type, ids); unbound answers "3" echoing the identity. */
    private Reply authorizedLogin(Call call) {
        int type = call.intParam("type", -1);
        String ids = call.required("ids", "授权信息不完整");
        for (Account a : store.accounts.values()) {
            if (ids.equals(type == QQ ? a.qqId : type == WECHAT ? a.weichatId : null)) {
                return login(a);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("ids", ids);
        data.addProperty("openId", call.param("openId"));
        data.addProperty("nick", call.param("nick"));
        data.addProperty("avatar", call.param("avatar"));
        return new Reply(Reply.NO_PHONE, "请先绑定手机号", data);
    }

    /**
     * Binds a third-party identity to the account of the mobile, creating that account (invited by
     * the parentId field's invitation code) when the mobile is new, and logs it in.
     */
    private Reply bindingMobileLogin(Call call) {
        String mobile = mobile(call, "mobile");
        int type = call.intParam("type", -1);
        if (type != QQ && type != WECHAT) {
            throw new ApiException("授权类型错误");
        }
        String ids = call.required("ids", "授权信息不完整");
        Account account = store.byMobile(mobile);
        if (account == null) {
            String password = password(call);
            Store.Invitation invitation = invitation(call.param("parentId"));
            checkCode(mobile, CODE_BIND_PHONE, call);
            account = newAccount(call, mobile, password, invitation,
                    invitation.type == 0 ? Account.TYPE_DEALER : Account.TYPE_RETAIL);
            account.nick = call.param("nick");
            account.avatar = call.param("avatar");
        } else {
            checkCode(mobile, CODE_BIND_PHONE, call);
        }
        if (type == QQ) {
            account.qqId = ids;
        } else {
            account.weichatId = ids;
        }
        return login(account);
    }

    /** The account of a live session, with that session's id. */
    private Reply accountUserInfo(Call call) {
        Store.Session session = call.session();
        if (session.accountId != call.intParam("accountId", -1)) {
            throw new ApiException(Store.EXPIRED);
        }
        return Reply.ok(store.userBean(store.accounts.get(session.accountId), session));
    }

    /** InviteCodeBean: {invitationCode, type}; type 0 opens dealer registration, 1 retail. */
    private Reply invitationCode(Call call) {
        Store.Invitation invitation = invitation(call.param("invitationCode"));
        JsonObject data = new JsonObject();
        data.addProperty("invitationCode", invitation.code);
        data.addProperty("type", invitation.type);
        return Reply.ok(data);
    }

    private Reply regByDealer(Call call) {
        String mobile = newMobile(call);
        String password = password(call);
        Store.Invitation invitation = invitation(call.param("invitationCode"));
        if (invitation.type != 0) {
            throw new ApiException("该邀请码不能注册经销商");
        }
        if (call.file("idFrontImage") == null || call.file("idBackImage") == null) {
            throw new ApiException("请上传身份证正反面照片");
        }
        checkCode(mobile, CODE_REGISTER, call);
        Account account = newAccount(call, mobile, password, invitation, Account.TYPE_DEALER);
        for (String image : new String[]{"idFrontImage", "idBackImage", "bailImage"}) {
            if (call.file(image) != null) {
                account.images.put(image, call.file(image));
            }
        }
        return login(account);
    }

    private Reply regByResale(Call call) {
        String mobile = newMobile(call);
        String password = password(call);
        Store.Invitation invitation = invitation(call.param("invitationCode"));
        checkCode(mobile, CODE_REGISTER, call);
        return login(newAccount(call, mobile, password, invitation, Account.TYPE_RETAIL));
    }

    /** Creates a brand owner waiting for audit; it can't log in until approved. */
    private Reply regByBrand(Call call) {
        String mobile = newMobile(call);
        String password = password(call);
        String name = call.required("name", "请输入公司名称");
        checkCode(mobile, CODE_REGISTER, call);
        for (String image : new String[]{"idFrontImage", "idBackImage", "licenseImg"}) {
            if (call.file(image) == null) {
                throw new ApiException(image.equals("licenseImg") ? "请上传营业执照" : "请上传身份证正反面照片");
            }
        }
        Account account = new Account();
        account.type = Account.TYPE_BRAND;
        account.state = Account.STATE_AUDIT;
        account.mobile = mobile;
        account.password = password;
        account.brand = name;
        account.license = call.param("license");
        account.socialCreditCode = call.param("socialCreditCode");
        fillProfile(account, call);
        account.nick = name;
        account.avatar = call.file("logo");
        for (String image : new String[]{"logo", "idFrontImage", "idBackImage", "licenseImg"}) {
            if (call.file(image) != null) {
                account.images.put(image, call.file(image));
            }
        }
        store.add(account);
        store.giveInvitationCode(account);
        return Reply.ok(store.userBean(account, null), "提交成功，请等待审核");
    }

    /** Sets a new password for the mobile's account after checking the code (type 2). */
    private Reply changePassword(Call call) {
        String mobile = mobile(call, "mobile");
        Account account = registered(mobile);
        String password = password(call);
        checkCode(mobile, CODE_PASSWORD, call);
        account.password = password;
        return Reply.ok(null, "密码重置成功");
    }

    private Reply login(Account account) {
        if (account.state == Account.STATE_AUDIT) {
            throw new ApiException("账号正在审核中，请耐心等待");
        }
        if (account.state == Account.STATE_FROZEN) {
            throw new ApiException("账号已被冻结");
        }
        return Reply.ok(store.userBean(account, store.newSession(account)), "登录成功");
    }

    /** A registered dealer or retail account, linked to the inviter and given its own code. */
    private Account newAccount(Call call, String mobile, String password, Store.Invitation invitation, int type) {
        Account inviter = store.accounts.get(invitation.inviterId);
        Account account = new Account();
        account.type = type;
        account.state = Account.STATE_NORMAL;
        account.mobile = mobile;
        account.password = password;
        account.parentId = inviter.id;
        account.brand = inviter.brand;
        account.isTution = 1;
        if (type == Account.TYPE_DEALER) {
            account.sonBrandIds.addAll(invitation.sonBrandIds != null ? invitation.sonBrandIds : inviter.sonBrandIds);
            account.levelId = invitation.levelId != 0 ? invitation.levelId
                    : store.levels.get(store.levels.size() - 1).getAsJsonObject().get("id").getAsInt();
        }
        fillProfile(account, call);
        account.nick = account.realName;
        store.add(account);
        store.giveInvitationCode(account);
        return account;
    }

    private void fillProfile(Account account, Call call) {
        account.realName = call.param("realName");
        account.sex = call.intParam("sex", 0);
        account.birth = call.param("birth");
        account.idNo = call.param("idNo");
        account.sheng = call.param("sheng");
        account.shi = call.param("shi");
        account.qu = call.param("qu");
        account.shengId = call.intParam("shengId", 0);
        account.shiId = call.intParam("shiId", 0);
        account.quId = call.intParam("quId", 0);
        account.address = call.param("address");
    }

    private Store.Invitation invitation(String code) {
        Store.Invitation invitation = code == null ? null : store.invitations.get(code.trim());
        if (invitation == null) {
            throw new ApiException("邀请码不存在");
        }
        return invitation;
    }

    private String mobile(Call call, String field) {
        String mobile = call.required(field, "手机号码不能为空");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        return mobile;
    }

    private String newMobile(Call call) {
        String mobile = mobile(call, "mobile");
        if (store.byMobile(mobile) != null) {
            throw new ApiException("该手机号已注册");
        }
        return mobile;
    }

    private String password(Call call) {
        String password = call.required("password", "请输入密码");
        if (password.length() < 6) {
            throw new ApiException("密码长度要大于等于6位");
        }
        return password;
    }

    private Account registered(String mobile) {
        Account account = store.byMobile(mobile);
        if (account == null) {
            throw new ApiException("该手机号未注册");
        }
        return account;
    }

    private void checkCode(String mobile, int type, Call call) {
        if (!store.useCode(mobile, type, call.param("code"))) {
            throw new ApiException("验证码错误");
        }
    }
}
