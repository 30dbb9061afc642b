// Stands in for the app's backend (the replacement server in stubs/server): the in-memory data.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Everything the server knows. The server holds its lock while a handler runs, so handlers use
 * these maps without further locking.
 */
final class Store {
    static final String EXPIRED = "登录已过期，请重新登录";

    /** A login: the session id the app sends back and the IM token issued with it. */
    static final class Session {
        final String id;
        final int accountId;
        final String yxToken;

        Session(String id, int accountId, String yxToken) {
            this.id = id;
            this.accountId = accountId;
            this.yxToken = yxToken;
        }
    }

    /** An invitation code: who invites, and whether it opens dealer (0) or retail (1) registration. */
    static final class Invitation {
        final String code;
        final int inviterId;
        final int type;
        final int levelId;
        /** The son brands that a dealer registering with it gets; null gives the inviter's. */
        Set<Integer> sonBrandIds;

        Invitation(String code, int inviterId, int type, int levelId) {
            this.code = code;
            this.inviterId = inviterId;
            this.type = type;
            this.levelId = levelId;
        }
    }

    /** One row of an account's cart: a goods spec and its quantity. */
    static final class CartRow {
        final int id;
        final int accountId;
        final int goodsId;
        final int specId;
        int num;

        CartRow(int id, int accountId, int goodsId, int specId, int num) {
            this.id = id;
            this.accountId = accountId;
            this.goodsId = goodsId;
            this.specId = specId;
            this.num = num;
        }
    }

    /**
     * A comment on an item of some type (5 brand post, 6 lesson) with that item's id (ids);
     * parentId is the comment it answers, 0 for none.
     */
    static final class Comment {
        final int id;
        final int type;
        final int ids;
        final int accountId;
        final String content;
        final String createTime;
        final int parentId;

        Comment(int id, int type, int ids, int accountId, String content, String createTime, int parentId) {
            this.id = id;
            this.type = type;
            this.ids = ids;
            this.accountId = accountId;
            this.content = content;
            this.createTime = createTime;
            this.parentId = parentId;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Verification codes by mobile + "/" + type. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Invitation> invitations = new HashMap<>();
    /** Delivery addresses of every account, by id. */
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    /** Served files by name (the part after "files/"). */
    final Map<String, Path> files = new HashMap<>();
    /** Comments of every type, oldest first (comment/send, comment/sendToAccount). */
    final List<Comment> comments = new ArrayList<>();
    int nextCommentId = 1;
    /** Reports (report/save): {type, ids, accountId, content, createTime}. */
    final List<JsonObject> reports = new ArrayList<>();
    final Path fileDir;
    private int nextAccountId = 1;
    private int nextAddressId = 1;
    final List<CartRow> cart = new ArrayList<>();
    int nextCartId = 1;
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    int nextOrderId = 1;
    int nextShipmentId = 1;
    /** The express companies a seller ships with: {id, name, code}. */
    final JsonArray expressCompanies = new JsonArray();
    final Map<Integer, Upgrade> upgrades = new LinkedHashMap<>();
    int nextUpgradeId = 1;
    /** The mall's suggested search words. */
    final List<String> keywords = new ArrayList<>();

    final JsonArray levels = Seed.array(Seed.LEVELS);
    final JsonArray brands = Seed.array(Seed.BRANDS);
    final JsonArray labels = Seed.array(Seed.LABELS);
    final JsonArray goods = Seed.array(Seed.GOODS);
    final JsonArray articles = Seed.array(Seed.ARTICLES);
    final JsonArray adverts = Seed.array(Seed.ADVERTS);
    final JsonObject startAdvert = Seed.object(Seed.START_ADVERT);
    final Map<String, String> meta = Seed.meta();
    /** Goods stock of every account. */
    final Stock stock = new Stock();

    /** Every account's notices; announcements reach an account on its first look (see delivered). */
    final List<Notice> notices = new ArrayList<>();
    final List<String> announcements = new ArrayList<>();
    final Set<Integer> delivered = new HashSet<>();
    int nextNoticeId = 1;
    /** Readings (interactionType 5) by "type/ids"; other interactions as "interactionType/type/ids/accountId". */
    final Map<String, Integer> views = new HashMap<>();
    final Set<String> interactions = new HashSet<>();
    /** The served page (its "files/..." path) that the web tab shows. */
    String webPage;

    Store() {
        Account brand = Seed.brandAccount();
        add(brand);
        invitations.put(brand.invitationCode, new Invitation(brand.invitationCode, brand.id, 0, 0));
        Seed.mall(this);
        Seed.orders(this);
        try {
            fileDir = Files.createTempDirectory("mall-server-files");
            fileDir.toFile().deleteOnExit();
            for (JsonElement e : new JsonElement[]{levels, brands, labels, goods, articles, adverts, startAdvert,
                    new JsonPrimitive(brand.avatar)}) {
                addPlaceholderImages(e);
            }
            Seed.home(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Gives every seeded "files/..." image a small grey picture, so its URL can be fetched. */
    void addPlaceholderImages(JsonElement e) throws IOException {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                addPlaceholderImages(item);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                addPlaceholderImages(entry.getValue());
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("files/")) {
            String name = e.getAsString().substring("files/".length());
            if (!files.containsKey(name)) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 64; x++) {
                    for (int y = 0; y < 64; y++) {
                        image.setRGB(x, y, 0xCCCCCC);
                    }
                }
                putImage(name, image);
            }
        }
    }

    /** Serves the picture as a PNG under "files/" + name. */
    void putImage(String name, BufferedImage image) throws IOException {
        Path path = fileDir.resolve(name);
        ImageIO.write(image, "png", path.toFile());
        path.toFile().deleteOnExit();
        files.put(name, path);
    }

    /** Puts a notice into the account's message centre. */
    Notice notify(int accountId, int type, String content) {
        Notice notice = new Notice(nextNoticeId++, accountId, type, content, now());
        notices.add(notice);
        return notice;
    }

    /** "yyyy-MM-dd HH:mm:ss", the app's time format. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    Account add(Account account) {
        account.id = nextAccountId++;
        accounts.put(account.id, account);
        return account;
    }

    Address addAddress(Address address) {
        address.id = nextAddressId++;
        addresses.put(address.id, address);
        return address;
    }

    /** The account's address with that id; another account's or an unknown id is refused. */
    Address addressOf(Account account, int id) {
        Address address = addresses.get(id);
        if (address == null || address.accountId != account.id) {
            throw new ApiException("地址不存在");
        }
        return address;
    }

    /** Everyone below the account: those registered with its invitation code, theirs, and so on. */
    List<Account> team(Account account) {
        List<Account> team = new ArrayList<>();
        for (int i = -1; i < team.size(); i++) {
            int parentId = i < 0 ? account.id : team.get(i).id;
            for (Account a : accounts.values()) {
                if (a.parentId == parentId) {
                    team.add(a);
                }
            }
        }
        return team;
    }

    Account byMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile != null && a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    Session newSession(Account account) {
        Session session = new Session(token(), account.id, token());
        sessions.put(session.id, session);
        return session;
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Six digits, no leading zero (the app parses codes as ints). */
    String newCode(String mobile, int type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile + "/" + type, code);
        return code;
    }

    /** True, and the code is used up, when it is the last one sent to that mobile for that type. */
    boolean useCode(String mobile, int type, String code) {
        String key = mobile + "/" + type;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** A fresh account's own code; it invites dealers when the account is a brand, else retail users. */
    void giveInvitationCode(Account account) {
        String code;
        do {
            code = "A" + (10000 + random.nextInt(90000));
        } while (invitations.containsKey(code));
        account.invitationCode = code;
        int type = account.type == Account.TYPE_BRAND ? 0 : 1;
        invitations.put(code, new Invitation(code, account.id, type, 0));
    }

    /** Keeps an uploaded file among the served files and returns its URL path ("files/..."). */
    String saveUpload(byte[] content, String originalName) {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') > originalName.lastIndexOf('/')) {
            ext = originalName.substring(originalName.lastIndexOf('.'));
        }
        String name = token() + ext;
        Path target = fileDir.resolve(name);
        try {
            Files.write(target, content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        target.toFile().deleteOnExit();
        files.put(name, target);
        return "files/" + name;
    }

    /** The catalogue entry, or null. */
    JsonObject goods(int goodsId) {
        for (JsonElement e : goods) {
            if (e.getAsJsonObject().get("id").getAsInt() == goodsId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The spec of that goods, or null. */
    static JsonObject spec(JsonObject goods, int specId) {
        for (JsonElement e : goods.getAsJsonArray("specList")) {
            if (e.getAsJsonObject().get("id").getAsInt() == specId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject level(int levelId) {
        for (JsonElement e : levels) {
            if (e.getAsJsonObject().get("id").getAsInt() == levelId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many purchase orders pass the test. */
    int countOrders(Predicate<Order> test) {
        int count = 0;
        for (Order o : orders.values()) {
            if (o.type == Order.TYPE_PURCHASE && test.test(o)) {
                count++;
            }
        }
        return count;
    }

    /** The account as the app's UserBean; session may be null (no login, e.g. a pending brand). */
    JsonObject userBean(Account a, Session session) {
        JsonObject level = level(a.levelId);
        JsonObject u = new JsonObject();
        u.addProperty("id", a.id);
        u.addProperty("sessionId", session == null ? null : session.id);
        u.addProperty("yxToken", session == null ? null : session.yxToken);
        u.addProperty("type", a.type);
        u.addProperty("mobile", a.mobile);
        u.addProperty("level", level == null ? 0 : level.get("level").getAsInt());
        u.addProperty("levelId", a.levelId);
        u.addProperty("levelName", level != null ? level.get("name").getAsString()
                : a.type == Account.TYPE_BRAND ? Seed.BRAND_LEVEL_NAME : Seed.RETAIL_LEVEL_NAME);
        u.addProperty("brand", a.brand);
        u.addProperty("nick", a.nick);
        u.addProperty("avatar", a.avatar);
        u.addProperty("invitationCode", a.invitationCode);
        u.addProperty("qqId", a.qqId);
        u.addProperty("weichatId", a.weichatId);
        u.addProperty("waitDeliverOrderNum", countOrders(o -> o.buyerId == a.id && o.undelivered()));
        u.addProperty("waitReceiveOrderNum", countOrders(o -> o.buyerId == a.id && o.state == Order.STATE_RECEIVE));
        u.addProperty("lowerWaitDeliverOrderNum", countOrders(o -> o.sellerId == a.id && o.undelivered()));
        u.addProperty("lowerWaitReceiveOrderNum", countOrders(o -> o.sellerId == a.id && o.state == Order.STATE_RECEIVE));
        u.addProperty("waitAuditNum", upgrades.values().stream()
                .filter(g -> g.auditorId == a.id && g.state == Upgrade.STATE_PENDING).count());
        JsonObject au = new JsonObject();
        au.addProperty("nick", a.nick);
        au.addProperty("avatar", a.avatar);
        au.addProperty("sex", a.sex);
        au.addProperty("sheng", a.sheng);
        au.addProperty("shi", a.shi);
        au.addProperty("qu", a.qu);
        au.addProperty("shengId", a.shengId);
        au.addProperty("shiId", a.shiId);
        au.addProperty("quId", a.quId);
        au.addProperty("teamName", a.teamName == null ? "" : a.teamName);
        au.addProperty("wechatNo", a.wechatNo);
        au.addProperty("isTution", a.isTution);
        u.add("accountUser", au);
        return u;
    }
}
