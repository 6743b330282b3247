// Stand-in for the app's servers: the in-memory state behind the HTTP API and the push link.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravevel.utils.crypto.HashUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Accounts, codes, addresses, cities, orders, coupons, messages ... Every answer is built from this state. */
public final class StubState {

    static final int NOT_LOGGED_IN = 30001, FORBIDDEN = 30002, NO_REAL_NAME = 90007, REFUSED = 90000, BAD_STATUS = 1100;

    /** An error answer: returnCode + msg (+ data). */
    static final class StubError extends RuntimeException {
        final int code;
        final String data;

        StubError(int code, String msg) {
            this(code, msg, null);
        }

        StubError(int code, String msg, String data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A passenger account. */
    static final class Account {
        String uuid = id("pass"), phone, pwdHash, nickname, avatar = "", sex = "1", realName, idcard, token, wxUnionid;
        double balance, gold;
        JSONObject prizeAddress;
        int receiveMsg = 1, realTimeLocation, draws = 3;
        boolean forbidden;
        final Map<Integer, JSONObject> addresses = new HashMap<>();
        final List<JSONObject> coupons = new ArrayList<>(), balanceLog = new ArrayList<>(), invoices = new ArrayList<>(),
                feedbacks = new ArrayList<>(), messages = new ArrayList<>(), liaisons = new ArrayList<>(),
                prizes = new ArrayList<>(), goldBills = new ArrayList<>();
        final List<String> redeemed = new ArrayList<>();
    }

    // ---- settings a test (or the README) may change ----
    /** 0 no update, 1 optional update, 2 forced update. */
    public volatile int upgradeMode = Integer.getInteger("stub.upgrade", 0);
    /** Stand-in driver: ms between two steps of a new order; 0 = only StubServer.advanceOrder moves it. */
    public volatile long driverStepMs = Long.getLong("stub.driver.ms", 0L);
    /** Coupons the app gave back after a payment that did not go through, in order (a test reads them). */
    public final List<String> released = new ArrayList<>();
    /** Fee for cancelling after the driver has taken the order more than a minute ago (yuan). */
    public volatile double cancelFee = 5.0;
    /** How long after the driver takes an order cancelling stays free (ms). */
    public volatile long freeCancelMs = 60000;

    final Random random = new Random();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>(), captchas = new HashMap<>();
    final List<JSONObject> cities = new ArrayList<>(), activities = new ArrayList<>(), ads = new ArrayList<>();
    final Map<String, List<JSONObject>> businesses = new HashMap<>(), carTypes = new HashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>(), redeemCodes = new HashMap<>();
    final Map<String, List<JSONObject>> tracks = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The system config the app reads (common/sysConfig); a test may change it (rchgInlet, lowestAmount ...). */
    public final JSONObject sysConfig = new JSONObject(true);
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-driver");
        t.setDaemon(true);
        return t;
    });

    StubState() {
        city("350200", "厦门市", 24.479834, 118.089425, 1);
        city("350100", "福州市", 26.074508, 119.296494, 0);
        city("110100", "北京市", 39.904989, 116.405285, 0);
        city("310100", "上海市", 31.231706, 121.472644, 0);
        sysConfig.fluentPut("NaviStrategy", 0).fluentPut("cityLng", "118.089425").fluentPut("cityLat", "24.479834")
                .fluentPut("rchgInlet", 1).fluentPut("clientLog_pass", "0").fluentPut("emergency_methods", "1")
                .fluentPut("serverPhone", "4000000000").fluentPut("lowestAmount", "100").fluentPut("freeShippingAmount", "200")
                .fluentPut("invoiceContent", "客运服务费").fluentPut("introduction", "本地测试服务")
                .fluentPut("copyright", "本地测试服务").fluentPut("noDetour", "起点与预估一致:::终点与预估一致")
                .fluentPut("isDetour", "起点与预估不一致:::终点与预估不一致");
        ads.add(new JSONObject(true).fluentPut("uuid", "ad-1").fluentPut("type", 1).fluentPut("title", "新用户乘车立减10元")
                .fluentPut("imgUrl", StubServer.BASE + "/h5/ad.png").fluentPut("href", StubServer.BASE + "/h5/ad.html")
                .fluentPut("jumpType", 1).fluentPut("pageType", 1));
        activities.add(message(2, "春季乘车活动", "活动期间乘车可领优惠券", StubServer.BASE + "/h5/activity.html", null));
        redeemCodes.put("STUB10", coupon("兑换券", 10, 0));
        redeemCodes.put("STUB5", coupon("满20减5", 5, 20));
        Account demo = new Account();
        demo.phone = "13800000000";
        demo.pwdHash = HashUtil.hash("123456");
        demo.nickname = "测试乘客";
        demo.balance = 100;
        add(demo);
        files.put("app.apk", new byte[1024 * 1024]);
    }

    void close() {
        timer.shutdownNow();
    }

    /** A test's hook: the account of this phone number is frozen (login answers 30002). */
    public synchronized void forbid(String phone) {
        Account a = byPhone(phone);
        if (a != null) a.forbidden = true;
    }

    /** A test's hook: one more home ad of this type (1 top banner, 2 full-page ad), linking to the ad page. */
    public synchronized void addAd(int type, String title) {
        ads.add(new JSONObject(true).fluentPut("uuid", id("ad")).fluentPut("type", type).fluentPut("title", title)
                .fluentPut("imgUrl", StubServer.BASE + "/h5/ad.png").fluentPut("href", StubServer.BASE + "/h5/ad.html"));
    }

    /** A test's hook: n more coupons (5 yuan, no threshold) for the account of this phone number. */
    public synchronized void giveCoupons(String phone, int n) {
        for (int i = 1; i <= n; i++) byPhone(phone).coupons.add(coupon("赠送券" + i, 5, 0));
    }

    /** A test's hook: a finished trip of this phone number's account, paid from the balance; answers its uuid. */
    public synchronized String paidTrip(String phone, double fare) {
        Account a = byPhone(phone);
        String uuid = id("order");
        orders.put(uuid, new JSONObject(true).fluentPut("uuid", uuid).fluentPut("passUuid", a.uuid).fluentPut("mainStatus", 40)
                .fluentPut("subStatus", 40100).fluentPut("payStatus", 100).fluentPut("payType", PAY_BALANCE).fluentPut("totalFare", fare)
                .fluentPut("actualFare", fare).fluentPut("originAddress", "软件园").fluentPut("destAddress", "火车站").fluentPut("createTime", now()));
        balanceLog(a, -fare, "支付车费");
        return uuid;
    }

    /** A test's hook: a new message (type 1 notice, 2 feedback reply, 4 complaint) at the top of the account's list. */
    public synchronized void addMessage(String phone, int type, String title, String link, String orderUuid) {
        byPhone(phone).messages.add(0, message(type, title, title, link, orderUuid));
    }

    /** A test's hook: a system notice pushed to the account (opCode 10301) and kept in its messages. */
    public synchronized void notice(String phone, String typeStr, String content) {
        Account a = byPhone(phone);
        a.messages.add(0, message(1, typeStr, content, null, null));
        StubServer.push(a.uuid, 10301, new JSONObject(true).fluentPut("type", 1).fluentPut("typeStr", typeStr)
                .fluentPut("content", content).fluentPut("pushTime", now()).fluentPut("isPopUps", 1));
    }

    /** A test's hook: gold given (amount > 0) or spent (amount < 0), with its line in the gold bill. */
    public synchronized void gold(String phone, double amount, String remark) {
        Account a = byPhone(phone);
        a.gold += amount;
        a.goldBills.add(0, new JSONObject(true).fluentPut("type", amount > 0 ? 1 : 2).fluentPut("amount", Math.abs(amount))
                .fluentPut("remark", remark).fluentPut("createTime", now()));
    }

    /** A test's hook: the account of this phone number has passed the real-name check. */
    public synchronized void realName(String phone, String name, String idcard) {
        Account a = byPhone(phone);
        a.realName = name;
        a.idcard = idcard;
    }

    /** The WeChat sign-in the account of this phone number is bound to, or null. */
    public synchronized String wxUnionid(String phone) {
        Account a = byPhone(phone);
        return a == null ? null : a.wxUnionid;
    }

    // ---------------------------------------------------------------- helpers

    static String id(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** The JSON names of the app's entities (data/entity) that answers are cut to. */
    static final String ORDER_KEYS = "orderCount isVrPhoneNum vrPhoneExprTime label uuid entBusiUuid mainStatus subStatus closeReason"
            + " passengerCom driverCom originAddress originLng originLat destAddress destLng destLat typeTime typeTrip totalFare"
            + " originalFare actualPasNum passenger driver serviceFare remark cancelReason actualFare couponUuid payType payStatus"
            + " countdown overTime waitDuration income tip deparTime createTime orderRate canPickUp canHurryPay isPumping vehLvUuid"
            + " carImgUrl couponFare report originCity originAddressDetail destAddressDetail originAdcode destCity destAdcode"
            + " PumpinFare couponRemark busiUuid isDenominated appid departTime cancelDescription cancelObject cancelFare",
            COUPON_KEYS = "uuid instructions cpnName cpnMoney cpnType astrict credit limit useExpireTime updateTime",
            CAR_TYPE_KEYS = "uuid name pic type";

    static JSONObject pick(JSONObject src, String keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys.split(" ")) if (src.containsKey(k)) out.put(k, src.get(k));
        return out;
    }

    static List<JSONObject> pick(List<JSONObject> src, String keys) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : src) out.add(pick(o, keys));
        return out;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static void log(String s) {
        System.out.println("[stub] " + s);
    }

    /** Page of 10 (nowPage counts from 1). */
    static <T> List<T> page(List<T> all, int nowPage) {
        int from = Math.max(0, nowPage - 1) * 10;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    /** Straight-line distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    /** The phone number a request names: plain, or in the app's encoding (HashUtil). */
    String phoneOf(String sent) {
        if (sent == null || sent.isEmpty()) throw new StubError(REFUSED, "请输入手机号");
        if (sent.matches("1\\d{10}")) return sent;
        try {
            String plain = HashUtil.decrypt(sent);
            if (plain != null && plain.matches("1\\d{10}")) return plain;
        } catch (RuntimeException ignored) {
        }
        return sent;
    }

    Account byPhone(String phone) {
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    Account byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts.values()) if (token.equals(a.token)) return a;
        return null;
    }

    Account add(Account a) {
        accounts.put(a.uuid, a);
        a.coupons.add(coupon("新人券", 10, 0));
        a.coupons.add(coupon("满30减8", 8, 30));
        a.messages.add(message(1, "欢迎使用", "欢迎使用本地测试服务。", null, null));
        return a;
    }

    JSONObject coupon(String name, double money, double astrict) {
        return new JSONObject(true).fluentPut("uuid", id("cpn")).fluentPut("cpnName", name)
                .fluentPut("cpnMoney", String.valueOf((int) money)).fluentPut("cpnType", 1).fluentPut("astrict", astrict)
                .fluentPut("credit", money).fluentPut("limit", astrict)
                .fluentPut("instructions", astrict > 0 ? "满" + (int) astrict + "元可用" : "无门槛")
                .fluentPut("useExpireTime", now() + 30L * 24 * 3600 * 1000).fluentPut("updateTime", now())
                .fluentPut("used", false);
    }

    JSONObject message(int type, String title, String content, String link, String orderUuid) {
        return new JSONObject(true).fluentPut("uuid", id("msg")).fluentPut("type", type).fluentPut("status", 1)
                .fluentPut("title", title).fluentPut("content", content).fluentPut("linkUrl", link)
                .fluentPut("pic", StubServer.BASE + "/h5/ad.png").fluentPut("orderUuid", orderUuid).fluentPut("pushTime", now());
    }

    private void city(String adcode, String name, double lat, double lng, int isDefault) {
        cities.add(new JSONObject(true).fluentPut("adcode", adcode).fluentPut("cityName", name).fluentPut("lat", lat)
                .fluentPut("lng", lng).fluentPut("isDefault", isDefault));
        List<JSONObject> busis = new ArrayList<>();
        busis.add(business(adcode, "专车", 1, new String[]{"舒适型", "商务型"}, new double[][]{{12, 3, 2.8, 0.5}, {18, 3, 3.8, 0.8}}));
        busis.add(business(adcode, "快车", 2, new String[]{"经济型"}, new double[][]{{8, 3, 2.0, 0.3}}));
        busis.add(business(adcode, "拼车", 6, new String[]{"拼座"}, new double[][]{{5, 3, 1.2, 0.1}}));
        businesses.put(adcode, busis);
    }

    private JSONObject business(String adcode, String label, int type, String[] names, double[][] rules) {
        String uuid = "busi-" + adcode + "-" + type;
        List<JSONObject> types = new ArrayList<>();
        JSONArray vehLvs = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            JSONObject t = new JSONObject(true).fluentPut("uuid", uuid + "-lv" + (i + 1)).fluentPut("name", names[i])
                    .fluentPut("type", i + 1).fluentPut("pic", StubServer.BASE + "/h5/car.png").fluentPut("busiUuid", uuid)
                    .fluentPut("startFare", rules[i][0]).fluentPut("startTrip", rules[i][1])
                    .fluentPut("perKm", rules[i][2]).fluentPut("perMin", rules[i][3]);
            types.add(t);
            vehLvs.add(new JSONObject(true).fluentPut("uuid", t.get("uuid")).fluentPut("name", names[i]).fluentPut("type", i + 1));
        }
        carTypes.put(uuid, types);
        // the app tells the carpool business by its fixed entBusiUuid (MainActivity.showScreenShotSnackbar)
        String entBusiUuid = type == 6 ? "ENTBUSINESS100000000000000000006" : uuid;
        return new JSONObject(true).fluentPut("label", label).fluentPut("uuid", uuid).fluentPut("entBusiUuid", entBusiUuid)
                .fluentPut("status", 1).fluentPut("type", type).fluentPut("carImgUrl", StubServer.BASE + "/h5/car.png")
                .fluentPut("typeTime", 1).fluentPut("typeFare", 1).fluentPut("typeTip", 1).fluentPut("typePassChange", 1)
                .fluentPut("typeRemark", 1).fluentPut("typeService", 0).fluentPut("adcode", adcode).fluentPut("appid", "stub")
                .fluentPut("isDefault", false).fluentPut("vehLvs", vehLvs);
    }

    JSONObject cityOf(String adcode) {
        String prefix = adcode == null || adcode.length() < 4 ? "" : adcode.substring(0, 4);
        for (JSONObject c : cities) if (c.getString("adcode").startsWith(prefix)) return c;
        return null;
    }

    JSONObject carType(String uuid) {
        for (List<JSONObject> l : carTypes.values()) for (JSONObject t : l) if (t.getString("uuid").equals(uuid)) return t;
        return null;
    }

    JSONObject order(String uuid) {
        JSONObject o = orders.get(uuid);
        if (o == null) throw new StubError(REFUSED, "订单不存在");
        return o;
    }

    /** Fare items for a trip of km / minutes with a car type: [total, start, distance part, time part]. */
    static double[] fare(JSONObject type, double km, double min) {
        double start = type.getDoubleValue("startFare"), dist = round(Math.max(0, km - type.getDoubleValue("startTrip")) * type.getDoubleValue("perKm"));
        double time = round(min * type.getDoubleValue("perMin"));
        return new double[]{round(start + dist + time), start, dist, time};
    }

    static JSONArray costItems(double[] f, double tip, double wait) {
        JSONArray items = new JSONArray();
        items.add(new JSONObject(true).fluentPut("item", "起步价").fluentPut("cost", f[1]));
        items.add(new JSONObject(true).fluentPut("item", "里程费").fluentPut("cost", f[2]));
        items.add(new JSONObject(true).fluentPut("item", "时长费").fluentPut("cost", f[3]));
        if (tip > 0) items.add(new JSONObject(true).fluentPut("item", "调度费").fluentPut("cost", tip));
        if (wait > 0) items.add(new JSONObject(true).fluentPut("item", "等待费").fluentPut("cost", wait));
        return items;
    }

    JSONObject passengerJson(Account a) {
        JSONObject p = new JSONObject(true).fluentPut("uuid", a.uuid).fluentPut("token", a.token)
                .fluentPut("mobile", HashUtil.encrypt(a.phone)).fluentPut("nickname", a.nickname).fluentPut("name", a.nickname)
                .fluentPut("avatar", a.avatar).fluentPut("sex", a.sex).fluentPut("certStatus", a.realName == null ? 0 : 1)
                .fluentPut("actualName", a.realName).fluentPut("idcard", a.idcard == null ? null : HashUtil.encrypt(a.idcard))
                .fluentPut("balance", round(a.balance)).fluentPut("couponNum", usableCoupons(a, Double.MAX_VALUE).size())
                .fluentPut("recharge", "充值100送10").fluentPut("invoiceBalance", invoiceBalance(a))
                .fluentPut("realTimeLocation", a.realTimeLocation).fluentPut("passContact", 0)
                .fluentPut("shareUrl", StubServer.BASE + "/h5/share.html?uuid=" + a.uuid);
        return p;
    }

    List<JSONObject> usableCoupons(Account a, double fare) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : a.coupons) {
            if (!c.getBooleanValue("used") && c.getLongValue("useExpireTime") > now() && c.getDoubleValue("astrict") <= fare) l.add(c);
        }
        return l;
    }

    JSONObject couponOf(Account a, String uuid) {
        for (JSONObject c : a.coupons) if (c.getString("uuid").equals(uuid)) return c;
        return null;
    }

    double invoiceBalance(Account a) {
        double sum = 0;
        for (JSONObject o : orders.values()) {
            if (o.getString("passUuid").equals(a.uuid) && o.getIntValue("mainStatus") == 40 && !o.getBooleanValue("invoiced")) {
                sum += o.getDoubleValue("actualFare");
            }
        }
        return round(sum);
    }

    void balanceLog(Account a, double money, String remark) {
        a.balance = round(a.balance + money);
        a.balanceLog.add(0, new JSONObject(true).fluentPut("money", (money > 0 ? "+" : "") + round(money))
                .fluentPut("remark", remark).fluentPut("createTime", now()));
    }

    /** The SMS code check: a code is good once. */
    void checkCode(String phone, int type, String code) {
        String key = phone + "#" + type;
        if (code == null || !code.equals(codes.get(key))) throw new StubError(REFUSED, "验证码错误");
        codes.remove(key);
    }

    // ---------------------------------------------------------------- accounts

    synchronized String sendCode(String mobile, int type) {
        String phone = phoneOf(mobile);
        if (type == 6 && byPhone(phone) == null) throw new StubError(REFUSED, "该手机号未注册");
        if (type == 4 && byPhone(phone) != null) throw new StubError(REFUSED, "该手机号已被使用");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "#" + type, code);
        // No SMS message reaches the phone. The code lives only in codes, under the key
        // phone#type, and in this log line, where a test or tester reads it. An SMS service would
        // deliver it to the phone as a text message.
        log("code for " + phone + " type " + type + ": " + code);
        return "验证码已发送";
    }

    /** A picture code (base64 PNG of 4 digits) before an SMS code is sent; also written to the log. */
    synchronized String captcha(String mobile) {
        String phone = phoneOf(mobile), code = String.format("%04d", random.nextInt(10000));
        captchas.put(phone, code);
        log("captcha for " + phone + ": " + code);
        // 3x5 digit glyphs, one bit a cell, drawn 6 px a cell
        int[] glyphs = {075557, 022222, 071747, 071717, 055711, 074717, 074757, 071111, 075757, 075717};
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, 0xF0F0F0);
        for (int i = 0; i < 4; i++) {
            int g = glyphs[code.charAt(i) - '0'];
            for (int cell = 0; cell < 15; cell++) {
                if ((g >> (14 - cell) & 1) == 0) continue;
                for (int dx = 0; dx < 6; dx++) for (int dy = 0; dy < 6; dy++) {
                    img.setRGB(8 + i * 28 + cell % 3 * 6 + dx, 9 + cell / 3 * 6 + dy, 0x2A4D8F);
                }
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    synchronized String checkCaptcha(Map<String, String> p) {
        String phone = phoneOf(p.get("mobile"));
        if (p.get("captcha") == null || !p.get("captcha").equals(captchas.remove(phone))) throw new StubError(REFUSED, "图形验证码错误");
        return "";
    }

    /** The WeChat account a phone number's passenger is bound to, if another one than asked. */
    synchronized JSONObject wxOfMobile(Map<String, String> p) {
        Account a = byPhone(phoneOf(p.get("mobile")));
        if (a == null || a.wxUnionid == null || a.wxUnionid.equals(p.get("wxUnionid"))) return null;
        return new JSONObject(true).fluentPut("nickname", a.nickname).fluentPut("headimgurl", a.avatar).fluentPut("wxUnionid", a.wxUnionid);
    }

    synchronized String bindWx(Account a, String unionId) {
        for (Account other : accounts.values()) if (unionId != null && unionId.equals(other.wxUnionid)) other.wxUnionid = null;
        a.wxUnionid = unionId;
        return "";
    }

    synchronized JSONObject login(Map<String, String> p) {
        String phone = phoneOf(p.get("mobile"));
        String code = p.get("identifyCode");
        Account a = byPhone(phone);
        if (code != null && !code.isEmpty()) {
            checkCode(phone, 1, code);
            if (a == null) {
                a = new Account();
                a.phone = phone;
                a.nickname = "乘客" + phone.substring(phone.length() - 4);
                add(a);
            }
        } else if (a == null || a.pwdHash == null || !a.pwdHash.equals(p.get("password"))) {
            throw new StubError(REFUSED, "手机号或密码错误");
        }
        if (a.forbidden) throw new StubError(FORBIDDEN, "该账号已被冻结，请联系客服");
        a.token = UUID.randomUUID().toString().replace("-", "");
        log("login " + phone + " token " + a.token);
        return passengerJson(a);
    }

    synchronized String logout(Account a) {
        a.token = null;
        return "";
    }

    synchronized String updateUser(Account a, Map<String, String> p) {
        if (p.containsKey("nickName")) a.nickname = p.get("nickName");
        if (p.containsKey("sex")) a.sex = p.get("sex");
        if (p.containsKey("avatar")) a.avatar = p.get("avatar");
        if (p.containsKey("realTimeLocation")) a.realTimeLocation = (int) d(p, "realTimeLocation");
        return "";
    }

    synchronized String saveFile(String name, byte[] bytes) {
        String key = id("f") + "-" + (name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", ""));
        files.put(key, bytes);
        return StubServer.BASE + "/files/" + key;
    }

    synchronized JSONObject safe(Account a) {
        return new JSONObject(true).fluentPut("isReal", a.realName == null ? 0 : 1).fluentPut("isPwd", a.pwdHash == null ? 0 : 1)
                .fluentPut("mobile", HashUtil.encrypt(a.phone)).fluentPut("realName", a.realName).fluentPut("idcard", a.idcard);
    }

    private static String idcardOf(String sent) {
        if (sent == null) return null;
        try {
            String plain = HashUtil.decrypt(sent);
            if (plain != null && plain.matches("\\d{17}[\\dXx]")) return plain;
        } catch (RuntimeException ignored) {
        }
        return sent;
    }

    synchronized String realNameAuth(Account a, Map<String, String> p) {
        if (p.get("realName") == null || p.get("idcard") == null) throw new StubError(REFUSED, "请填写姓名和身份证号");
        a.realName = p.get("realName");
        a.idcard = idcardOf(p.get("idcard"));
        return "认证成功";
    }

    synchronized String validateTokenCode(Account a, Map<String, String> p) {
        int type = p.get("type") == null ? 3 : Integer.parseInt(p.get("type"));
        checkCode(p.get("mobile") == null ? a.phone : phoneOf(p.get("mobile")), type, p.get("code"));
        return "";
    }

    synchronized JSONObject validateCode(Map<String, String> p) {
        String phone = phoneOf(p.get("mobile"));
        checkCode(phone, p.get("type") == null ? 6 : Integer.parseInt(p.get("type")), p.get("code"));
        Account a = byPhone(phone);
        if (a == null) throw new StubError(REFUSED, "该手机号未注册");
        return new JSONObject().fluentPut("passUuid", a.uuid);
    }

    private static void samePasswords(Map<String, String> p) {
        if (p.get("password") == null || !p.get("password").equals(p.get("confirmPassword"))) {
            throw new StubError(REFUSED, "两次输入的密码不一致");
        }
    }

    synchronized String setPassword(Account a, Map<String, String> p) {
        samePasswords(p);
        a.pwdHash = p.get("password");
        return "";
    }

    synchronized String changePassword(Account a, Map<String, String> p) {
        if (a.pwdHash == null || !a.pwdHash.equals(p.get("oldPassword"))) throw new StubError(REFUSED, "原密码错误");
        return setPassword(a, p);
    }

    synchronized String findBackPassword(Map<String, String> p) {
        Account a = accounts.get(p.get("passUuid"));
        if (a == null) throw new StubError(REFUSED, "账号不存在");
        return setPassword(a, p);
    }

    synchronized String changeMobile(Account a, Map<String, String> p) {
        String phone = phoneOf(p.get("mobile"));
        checkCode(phone, p.get("type") == null ? 4 : Integer.parseInt(p.get("type")), p.get("code"));
        if (byPhone(phone) != null && byPhone(phone) != a) throw new StubError(REFUSED, "该手机号已被使用");
        a.phone = phone;
        return "";
    }

    /** The number is an account's (before finding it back). */
    synchronized String checkMobile(Map<String, String> p) {
        Account a = byPhone(phoneOf(p.get("mobile")));
        if (a == null) throw new StubError(REFUSED, "该手机号未注册");
        return a.uuid;
    }

    synchronized String checkRealName(Map<String, String> p) {
        Account a = accounts.get(p.get("passUuid"));
        if (a == null) throw new StubError(REFUSED, "账号不存在");
        if (a.realName == null) throw new StubError(NO_REAL_NAME, "该账号未实名认证");
        if (!a.realName.equals(p.get("realName")) || !a.idcard.equalsIgnoreCase(idcardOf(p.get("idcard")))) {
            throw new StubError(REFUSED, "姓名或身份证号不正确");
        }
        return "";
    }

    synchronized String findBackMobile(Map<String, String> p) {
        Account a = accounts.get(p.get("passUuid"));
        if (a == null) throw new StubError(REFUSED, "账号不存在");
        return changeMobile(a, p);
    }

    /** An emergency contact: added (no uuid) or changed (uuid). */
    synchronized String saveLiaison(Account a, Map<String, String> p) {
        if (p.get("mobile") == null || !p.get("mobile").trim().matches("1\\d{10}")) throw new StubError(REFUSED, "请输入正确的手机号码");
        JSONObject l = null;
        for (JSONObject x : a.liaisons) if (x.getString("uuid").equals(p.get("uuid"))) l = x;
        if (l == null) {
            if (p.get("uuid") != null) throw new StubError(REFUSED, "联系人不存在");
            a.liaisons.add(l = new JSONObject(true).fluentPut("uuid", id("liaison")));
        }
        l.fluentPut("name", p.get("name")).fluentPut("mobile", p.get("mobile").trim()).fluentPut("tripNotice", (int) d(p, "tripNotice"));
        return "";
    }

    /** At least one emergency contact remains. */
    synchronized String deleteLiaison(Account a, String uuid) {
        if (a.liaisons.size() <= 1) throw new StubError(REFUSED, "请至少保留一位紧急联系人");
        if (!a.liaisons.removeIf(x -> x.getString("uuid").equals(uuid))) throw new StubError(REFUSED, "联系人不存在");
        return "";
    }

    synchronized String receiveMsg(Account a, Map<String, String> p) {
        String v = p.get("receiveMsg"); // 1 on, 2 off, 3 only asks
        if (v != null && !"3".equals(v)) a.receiveMsg = Integer.parseInt(v);
        return String.valueOf(a.receiveMsg);
    }

    // ---------------------------------------------------------------- places, cars, fares

    /** The home (1) or company (2) address; no data when none is set. */
    synchronized JSONObject address(Account a, int type) {
        return a.addresses.get(type);
    }

    synchronized JSONObject addAddress(Account a, Map<String, String> p) {
        int type = p.get("type") == null ? 1 : Integer.parseInt(p.get("type"));
        JSONObject ad = new JSONObject(true).fluentPut("uuid", id("addr")).fluentPut("type", type)
                .fluentPut("title", p.get("addressTitle")).fluentPut("addressTitle", p.get("addressTitle"))
                .fluentPut("address", p.get("address")).fluentPut("province", p.get("province")).fluentPut("city", p.get("city"))
                .fluentPut("adCode", p.get("adcode")).fluentPut("lat", Double.parseDouble(p.getOrDefault("lat", "0")))
                .fluentPut("lng", Double.parseDouble(p.getOrDefault("lng", "0"))).fluentPut("poiId", p.get("poiId"))
                .fluentPut("updateTime", now());
        a.addresses.put(type, ad);
        return ad;
    }

    synchronized List<JSONObject> addresses(Account a) {
        return new ArrayList<>(a.addresses.values());
    }

    /** A few well-known places of the city (activity / default destinations). */
    synchronized List<JSONObject> destinations(String adcode, boolean activity) {
        JSONObject c = cityOf(adcode);
        List<JSONObject> l = new ArrayList<>();
        if (c == null) return l;
        String[] names = activity ? new String[]{"会展中心"} : new String[]{"火车站", "机场", "市政府"};
        for (int i = 0; i < names.length; i++) {
            double lat = c.getDoubleValue("lat") + 0.02 * (i + 1), lng = c.getDoubleValue("lng") + 0.015 * (i - 1);
            l.add(new JSONObject(true).fluentPut("uuid", "dest-" + c.getString("adcode") + "-" + i).fluentPut("type", 0)
                    .fluentPut("title", c.getString("cityName") + names[i]).fluentPut("addressTitle", c.getString("cityName") + names[i])
                    .fluentPut("address", c.getString("cityName") + names[i]).fluentPut("city", c.getString("cityName"))
                    .fluentPut("adCode", c.getString("adcode")).fluentPut("lat", lat).fluentPut("lng", lng));
        }
        return l;
    }

    synchronized List<JSONObject> businesses(String adcode) {
        JSONObject c = cityOf(adcode);
        return c == null ? new ArrayList<JSONObject>() : businesses.get(c.getString("adcode"));
    }

    synchronized List<JSONObject> carTypes(String busiUuid) {
        List<JSONObject> l = carTypes.get(busiUuid);
        if (l == null) throw new StubError(REFUSED, "该业务未开通");
        return l;
    }

    synchronized List<JSONObject> carTypeList(String busiUuid) {
        return pick(carTypes(busiUuid), CAR_TYPE_KEYS);
    }

    /** Cars near a point of an open city: 5 free drivers a few hundred metres around, moving a little over time. */
    synchronized List<JSONObject> aroundCars(String busiUuid, double lng, double lat) {
        List<JSONObject> l = new ArrayList<>();
        boolean open = false;
        for (JSONObject c : cities) open |= km(lat, lng, c.getDoubleValue("lat"), c.getDoubleValue("lng")) < 80;
        if (!open) return l;
        long slot = now() / 15000;
        for (int i = 0; i < 5; i++) {
            double ang = (i * 72 + slot * 7) * Math.PI / 180, r = 0.002 + 0.0015 * i;
            l.add(new JSONObject(true).fluentPut("driverUuid", "drv-" + (i + 1)).fluentPut("type", 1)
                    .fluentPut("coordinate", new JSONObject(true).fluentPut("lat", lat + r * Math.sin(ang)).fluentPut("lng", lng + r * Math.cos(ang))));
        }
        return l;
    }

    /** Estimates for each car type of a business, keyed by car type uuid. planTrip km, planTime ms. */
    synchronized JSONObject estimate(Account a, Map<String, String> p) {
        double km = Double.parseDouble(p.getOrDefault("planTrip", "0"));
        if (km <= 0) km = 1.3 * km(d(p, "originLat"), d(p, "originLng"), d(p, "destLat"), d(p, "destLng"));
        double min = Double.parseDouble(p.getOrDefault("planTime", "0")) / 60000;
        if (min <= 0) min = km * 2;
        double tip = d(p, "serviceFare");
        JSONObject all = new JSONObject(true);
        for (JSONObject t : carTypes(p.get("busiUuid"))) {
            double[] f = fare(t, km, min);
            double total = f[0];
            JSONObject best = null;
            if (a != null) for (JSONObject c : usableCoupons(a, total)) if (best == null || c.getDoubleValue("credit") > best.getDoubleValue("credit")) best = c;
            JSONObject fe = new JSONObject(true).fluentPut("totalFare", total).fluentPut("isDenominated", 2).fluentPut("isValuation", 1)
                    .fluentPut("costItemBean", costItems(f, tip, 0)).fluentPut("balance", a == null ? 0 : round(a.balance))
                    .fluentPut("remark", "预估" + round(km) + "公里，约" + Math.round(min) + "分钟");
            if (best != null) {
                fe.fluentPut("couponName", best.getString("cpnName")).fluentPut("couponMoney", best.getDoubleValue("credit"))
                        .fluentPut("couponRemark", "已抵扣" + best.getString("cpnMoney") + "元").fluentPut("benefitUuid", best.getString("uuid"));
            }
            all.put(t.getString("uuid"), fe);
        }
        return all;
    }

    static double d(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    // ---------------------------------------------------------------- orders

    synchronized JSONObject createOrder(Account a, Map<String, String> p, boolean reserved) {
        if (d(p, "originLat") == 0 || d(p, "destLat") == 0) throw new StubError(REFUSED, "请选择起点和终点");
        if (reserved && d(p, "departTime") < now()) throw new StubError(REFUSED, "请选择正确的预约时间");
        for (JSONObject o : orders.values()) {
            int st = o.getString("passUuid").equals(a.uuid) ? homeStatusOf(o) : 9;
            if (st == 9 || st == 4) continue;
            JSONObject home = new JSONObject(true).fluentPut("orderUuid", o.getString("uuid")).fluentPut("status", st)
                    .fluentPut("entBusiUuid", o.getString("entBusiUuid")).fluentPut("typeTrip", o.getIntValue("typeTrip"));
            if (st == 1) throw new StubError(31002, "您有等待应答的订单", home.toJSONString());
            throw new StubError(31001, st == 3 ? "您有未支付的订单" : "您有进行中的订单", home.toJSONString());
        }
        String vehLv = p.containsKey("vehLvUuid") ? p.get("vehLvUuid") : p.get("carType");
        JSONObject type = carType(vehLv);
        if (type == null) {
            JSONObject c = cityOf(p.getOrDefault("originAdcode", p.get("adcode")));
            type = carTypes.get(businesses.get(c == null ? "350200" : c.getString("adcode")).get(0).getString("uuid")).get(0);
        }
        String busiUuid = type.getString("busiUuid");
        JSONObject busi = null;
        for (List<JSONObject> l : businesses.values()) for (JSONObject b : l) if (b.getString("uuid").equals(busiUuid)) busi = b;
        double km = d(p, "planTrip");
        if (km <= 0) km = 1.3 * km(d(p, "originLat"), d(p, "originLng"), d(p, "destLat"), d(p, "destLng"));
        double min = d(p, "planTime") / 60000;
        if (min <= 0) min = km * 2;
        double tip = p.containsKey("tip") ? d(p, "tip") : d(p, "serviceFare");
        long depart = reserved ? (long) d(p, "departTime") : now();
        String uuid = id("order");
        JSONObject o = new JSONObject(true);
        o.fluentPut("uuid", uuid).fluentPut("passUuid", a.uuid).fluentPut("entBusiUuid", busi.getString("entBusiUuid")).fluentPut("busiUuid", busiUuid)
                .fluentPut("label", busi.getString("label")).fluentPut("vehLvUuid", type.getString("uuid")).fluentPut("carImgUrl", type.getString("pic"))
                .fluentPut("mainStatus", 10).fluentPut("subStatus", 10100).fluentPut("typeTime", reserved ? 2 : 1).fluentPut("typeTrip", busi.getIntValue("type"))
                .fluentPut("originAddress", p.getOrDefault("originTitle", p.get("origin"))).fluentPut("originAddressDetail", p.get("origin"))
                .fluentPut("originTitle", p.get("originTitle")).fluentPut("destTitle", p.get("destTitle"))
                .fluentPut("originLat", d(p, "originLat")).fluentPut("originLng", d(p, "originLng")).fluentPut("originCity", p.get("originCity"))
                .fluentPut("originAdcode", p.get("originAdcode")).fluentPut("destAddress", p.getOrDefault("destTitle", p.get("dest")))
                .fluentPut("destAddressDetail", p.get("dest")).fluentPut("destLat", d(p, "destLat")).fluentPut("destLng", d(p, "destLng"))
                .fluentPut("destCity", p.get("destCity")).fluentPut("destAdcode", p.get("destAdcode"))
                .fluentPut("actualName", p.get("actualName")).fluentPut("actualMobile", p.get("actualMobile"))
                .fluentPut("remark", p.get("content")).fluentPut("tip", tip).fluentPut("serviceFare", tip)
                .fluentPut("planTrip", round(km)).fluentPut("planTime", Math.round(min)).fluentPut("isDenominated", 2)
                .fluentPut("totalFare", round(fare(type, km, min)[0] + tip)).fluentPut("originalFare", round(fare(type, km, min)[0] + tip))
                .fluentPut("payStatus", 0).fluentPut("createTime", now()).fluentPut("deparTime", depart).fluentPut("departTime", depart).fluentPut("endTime", (long) d(p, "endTime"))
                .fluentPut("countdown", 180L).fluentPut("actualPasNum", p.containsKey("actualPasNum") ? (int) d(p, "actualPasNum") : 1).fluentPut("appid", "stub").fluentPut("orderCount", 0)
                .fluentPut("benefitUuid", p.get("benefitUuid")).fluentPut("isVrPhoneNum", 0).fluentPut("vrPhoneExprTime", 0);
        o.put("passenger", passengerJson(a));
        orders.put(uuid, o);
        tracks.put(uuid, new ArrayList<JSONObject>());
        log("order " + uuid + " created (" + (reserved ? "reserved" : "now") + ")");
        scheduleDriver(uuid);
        return view(o);
    }

    /** The order as the app sees it: OrderEntity's names only. */
    synchronized JSONObject view(JSONObject o) {
        return pick(o, ORDER_KEYS);
    }

    void scheduleDriver(final String uuid) {
        final long ms = driverStepMs;
        if (ms <= 0) return;
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    if (advance(uuid)) timer.schedule(this, ms, TimeUnit.MILLISECONDS);
                } catch (RuntimeException e) {
                    log("driver: " + e);
                }
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    /** A booked-ahead order is taken by the stand-in driver when it is made (20100, dispatched). */
    synchronized JSONObject booked(JSONObject created) {
        JSONObject o = order(created.getString("uuid")).fluentPut("mainStatus", 20).fluentPut("subStatus", 20100);
        step(o, 20200);
        return view(o);
    }

    /** A carpool order waits for a car owner (10300); rows: from, main status, to, push, what the step brings. */
    synchronized JSONObject pool(JSONObject created) {
        JSONObject o = order(created.getString("uuid")).fluentPut("pool", true).fluentPut("subStatus", 10300);
        return view(o);
    }

    /** The carpool help activity (PoolAdEntity) of any uuid: under way for another day, one friend of five has helped. */
    JSONObject poolActivity(String uuid) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        JSONArray helps = new JSONArray();
        helps.add(new JSONObject(true).fluentPut("helpUuid", "help-1").fluentPut("helpName", "小王").fluentPut("helpTime", now()));
        return new JSONObject(true).fluentPut("activityUuid", uuid).fluentPut("actName", "拼车助力").fluentPut("content", "邀请好友助力，拼车立减5元")
                .fluentPut("description", "活动期间邀请5位好友助力，即得5元拼车券").fluentPut("status", 2)
                .fluentPut("expectedStartTime", f.format(now() - 86400000L)).fluentPut("expectedEndTime", f.format(now() + 86400000L))
                .fluentPut("helpCount", 1).fluentPut("totalHelpCount", 5).fluentPut("helpList", helps);
    }

    static final int[][] POOL_STEPS = {{10300, 20, 20100, 10201, 20200}, {20100, 20, 20200, 10203, 0},
            {20200, 20, 20301, 10204, 20300}, {20400, 20, 20500, 10205, 20500}},
            POOL_BOARDING = {{20300, 20, 20400, 10205, 20400}, {20301, 20, 20400, 10205, 20400}},
            POOL_ARRIVAL = {{20400, 30, 30100, 10206, 30100}, {20500, 30, 30100, 10206, 30100}};

    /** The passenger confirms boarding or arrival (steps); null (not boarded) leaves the order as it is. */
    String poolStep(Account a, String uuid, int[][] steps) {
        synchronized (this) {
            if (!order(uuid).getString("passUuid").equals(a.uuid)) throw new StubError(REFUSED, "订单不存在");
            if (steps == null) return "";
        }
        if (!advance(uuid, steps) && order(uuid).getIntValue("mainStatus") != 30) throw new StubError(BAD_STATUS, "订单状态异常");
        return "";
    }

    static final int[][] STEPS = {{10100, 20, 20200, 10201}, {20100, 20, 20200, 10202, 0}, {20200, 20, 20300, 10203}, {20300, 20, 20400, 10204},
            {20400, 20, 20500, 10205}, {20500, 30, 30100, 10206}};

    /** The stand-in driver's next step for an order. Returns false when nothing is left for it to do. */
    boolean advance(String uuid) {
        return advance(uuid, order(uuid).getBooleanValue("pool") ? POOL_STEPS : STEPS);
    }

    boolean advance(String uuid, int[][] steps) {
        JSONObject o;
        int opCode = 0;
        synchronized (this) {
            o = order(uuid);
            int sub = o.getIntValue("subStatus");
            for (int[] s : steps) {
                if (s[0] != sub) continue;
                o.put("mainStatus", s[1]);
                o.put("subStatus", s[2]);
                opCode = s[3];
                step(o, s.length > 4 ? s[4] : s[2]);
                break;
            }
        }
        if (opCode == 0) return false;
        log("order " + uuid + " -> " + o.getIntValue("mainStatus") + "/" + o.getIntValue("subStatus"));
        JSONObject data = new JSONObject(true).fluentPut("orderUuid", uuid);
        StubServer.push(o.getString("passUuid"), opCode, data);
        JSONObject drv = o.getJSONObject("driver");
        if (drv != null && o.getIntValue("mainStatus") == 20) {
            JSONObject position = new JSONObject().fluentPut("driverPositionBean", new JSONObject(true)
                    .fluentPut("driverUuid", drv.getString("uuid")).fluentPut("lat", drv.getDoubleValue("lat"))
                    .fluentPut("lng", drv.getDoubleValue("lng")).fluentPut("fare", o.getDoubleValue("totalFare")));
            StubServer.push(o.getString("passUuid"), 40301, position);
            if (opCode == 10205) StubServer.push(o.getString("passUuid"), 1012, position); // the fare at the destination

        }
        return o.getIntValue("mainStatus") == 20;
    }

    /** What a status brings with it: a driver, positions, the trip's fare. */
    private void step(JSONObject o, int sub) {
        double oLat = o.getDoubleValue("originLat"), oLng = o.getDoubleValue("originLng");
        switch (sub) {
            case 20200:
                o.put("driver", new JSONObject(true).fluentPut("uuid", "drv-1").fluentPut("name", "王师傅").fluentPut("mobile", "13900000001")
                        .fluentPut("face", StubServer.BASE + "/h5/driver.png")
                        .fluentPut("plateNum", "闽D·12345").fluentPut("carColor", "白色").fluentPut("brandName", "大众帕萨特")
                        .fluentPut("score", 4.9).fluentPut("orderCount", 1024)
                        .fluentPut("lat", oLat + 0.01).fluentPut("lng", oLng + 0.01));
                o.put("acceptTime", now());
                break;
            case 20300:
                moveDriver(o, oLat, oLng);
                o.put("arriveTime", now());
                break;
            case 20400:
                o.put("pickupTime", now());
                break;
            case 20500:
                moveDriver(o, o.getDoubleValue("destLat"), o.getDoubleValue("destLng"));
                break;
            case 30100:
                JSONObject type = carType(o.getString("vehLvUuid"));
                double wait = waitFare(o);
                double[] f = fare(type, o.getDoubleValue("planTrip"), o.getDoubleValue("planTime"));
                double total = round(f[0] + o.getDoubleValue("tip") + wait);
                o.fluentPut("totalFare", total).fluentPut("originalFare", total).fluentPut("waitFare", wait)
                        .fluentPut("costItems", costItems(f, o.getDoubleValue("tip"), wait)).fluentPut("payStatus", 200);
                JSONObject best = null; // the trip's fare comes with the passenger's best usable coupon
                for (JSONObject c : usableCoupons(accounts.get(o.getString("passUuid")), total)) {
                    if (best == null || c.getDoubleValue("credit") > best.getDoubleValue("credit")) best = c;
                }
                if (best != null) o.fluentPut("couponUuid", best.getString("uuid")).fluentPut("couponFare", Math.min(total, best.getDoubleValue("credit")))
                        .fluentPut("couponRemark", best.getString("cpnName"));
                break;
            default:
        }
    }

    private void moveDriver(JSONObject o, double lat, double lng) {
        JSONObject drv = o.getJSONObject("driver");
        if (drv == null) return;
        drv.put("lat", lat);
        drv.put("lng", lng);
        List<JSONObject> t = tracks.get(o.getString("uuid"));
        t.add(new JSONObject(true).fluentPut("lat", lat).fluentPut("lng", lng));
    }

    /** Waiting at the origin: 3 free minutes, then 0.5 yuan a minute. */
    static double waitFare(JSONObject o) {
        long from = o.getLongValue("arriveTime"), to = o.containsKey("pickupTime") ? o.getLongValue("pickupTime") : now();
        long min = from == 0 ? 0 : (to - from) / 60000;
        return round(Math.max(0, min - 3) * 0.5);
    }

    /** Waiting at the origin: waitTime in ms, beyondWaitFare the fee past the free minutes. */
    synchronized JSONObject waitInfo(String uuid) {
        JSONObject o = order(uuid);
        long from = o.getLongValue("arriveTime"), to = o.containsKey("pickupTime") ? o.getLongValue("pickupTime") : now();
        return new JSONObject(true).fluentPut("waitTime", from == 0 ? 0 : to - from).fluentPut("beyondWaitFare", waitFare(o));
    }

    /** The passenger's open order for the home screen: status 1 waiting, 2 ongoing, 3 to pay, 4 reserved, 9 none. */
    synchronized JSONObject homeStatus(Account a) {
        JSONObject last = null;
        for (JSONObject o : orders.values()) if (o.getString("passUuid").equals(a.uuid) && homeStatusOf(o) != 9) last = o;
        if (last == null) return new JSONObject(true).fluentPut("status", 9);
        return new JSONObject(true).fluentPut("orderUuid", last.getString("uuid")).fluentPut("status", homeStatusOf(last))
                .fluentPut("entBusiUuid", last.getString("entBusiUuid")).fluentPut("typeTrip", last.getIntValue("typeTrip"));
    }

    static int homeStatusOf(JSONObject o) {
        int m = o.getIntValue("mainStatus");
        if (m == 10) return o.getIntValue("typeTime") == 2 ? 4 : 1;
        if (m == 20) return o.getIntValue("typeTime") == 2 && o.getIntValue("subStatus") == 20100 ? 4 : 2;
        return m == 30 || (m == 90 && o.getIntValue("payStatus") == 200) ? 3 : 9;
    }

    synchronized JSONObject routes(Account a, int nowPage) {
        List<JSONObject> doing = new ArrayList<>(), done = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            if (!o.getString("passUuid").equals(a.uuid)) continue;
            int m = o.getIntValue("mainStatus");
            (m < 40 || (m == 90 && o.getIntValue("payStatus") == 200) ? doing : done).add(o);
        }
        Collections.reverse(doing);
        Collections.reverse(done);
        return new JSONObject(true).fluentPut("orderDoings", pick(nowPage <= 1 ? doing : new ArrayList<JSONObject>(), ORDER_KEYS))
                .fluentPut("orderDones", pick(page(done, nowPage), ORDER_KEYS))
                .fluentPut("passUuid", a.uuid);
    }

    /** Cancelling is free before a driver takes the order and for freeCancelMs after; later it costs cancelFee. */
    double cancelFeeOf(JSONObject o) {
        int sub = o.getIntValue("subStatus");
        if (sub < 20200) return 0;
        return now() - o.getLongValue("acceptTime") >= freeCancelMs ? cancelFee : 0;
    }

    synchronized JSONObject cancelDetail(Account a, String uuid) {
        JSONObject o = order(uuid);
        double fee = cancelFeeOf(o);
        return new JSONObject(true).fluentPut("totalFare", fee)
                .fluentPut("description", fee == 0 ? "本次取消不收费" : "取消需支付" + fee + "元")
                .fluentPut("details", fee == 0 ? "司机接单1分钟内取消不收费" : "司机已接单超过1分钟，取消将收取" + fee + "元取消费");
    }

    /** Cancels an order; a status the app sends that is no longer the order's answers 1100 (the app reloads). */
    String cancel(Account a, String uuid, String msg, String status) {
        JSONObject o;
        synchronized (this) {
            o = order(uuid);
            if (!o.getString("passUuid").equals(a.uuid)) throw new StubError(REFUSED, "订单不存在");
            if (o.getIntValue("mainStatus") == 90 && msg != null) {
                o.put("cancelReason", msg);
                o.put("cancelDescription", msg);
                return "";
            }
            if (o.getIntValue("mainStatus") >= 30 || o.getIntValue("subStatus") >= 20400
                    || (status != null && !status.isEmpty() && !status.equals(o.getString("subStatus")))) {
                throw new StubError(BAD_STATUS, "订单状态异常");
            }
            double fee = cancelFeeOf(o);
            o.fluentPut("mainStatus", 90).fluentPut("subStatus", o.getIntValue("subStatus") < 20200 ? 90101 : 90102)
                    .fluentPut("cancelObject", 1).fluentPut("cancelReason", msg).fluentPut("cancelDescription", msg)
                    .fluentPut("cancelFare", fee).fluentPut("cancelTime", now());
            if (fee > 0) o.fluentPut("totalFare", fee).fluentPut("payStatus", 200);
        }
        log("order " + uuid + " cancelled");
        return "";
    }

    /** No driver took the order: the system closes it (90301) and tells the app (40201). */
    void close(String uuid) {
        JSONObject o;
        synchronized (this) {
            o = order(uuid);
            if (o.getIntValue("mainStatus") != 10) throw new StubError(BAD_STATUS, "订单状态异常");
            o.fluentPut("mainStatus", 90).fluentPut("subStatus", 90301).fluentPut("closeReason", "暂无司机接单").fluentPut("cancelObject", 3);
        }
        log("order " + uuid + " closed");
        StubServer.push(o.getString("passUuid"), 40201, new JSONObject().fluentPut("orderUuid", uuid));
    }

    synchronized String cancelMsg(Account a, Map<String, String> p) {
        JSONObject o = order(p.get("orderUuid"));
        o.put("cancelReason", p.get("cancelMsg"));
        o.put("cancelDescription", p.get("cancelMsg"));
        o.put("cancelVoice", p.get("cancelVoice"));
        return "";
    }

    /** The fare of an order with a coupon (if given and usable, else the best usable one). */
    synchronized JSONObject fareDetail(Account a, Map<String, String> p) {
        JSONObject o = order(p.get("orderUuid"));
        double total = o.getDoubleValue("totalFare");
        JSONObject c = p.get("couponUuid") == null ? null : couponOf(a, p.get("couponUuid"));
        if (c != null && !usableCoupons(a, total).contains(c)) c = null;
        JSONObject fe = new JSONObject(true).fluentPut("totalFare", total).fluentPut("isDenominated", 2).fluentPut("isValuation", 1)
                .fluentPut("balance", round(a.balance)).fluentPut("remark", o.getIntValue("mainStatus") == 90 ? "取消费" : "行程费用");
        JSONArray items = o.getJSONArray("costItems");
        fe.put("costItemBean", items != null ? items : new JSONArray(Collections.<Object>singletonList(
                new JSONObject(true).fluentPut("item", o.getIntValue("mainStatus") == 90 ? "取消费" : "预估费用").fluentPut("cost", total))));
        if (c != null) {
            fe.fluentPut("couponName", c.getString("cpnName")).fluentPut("couponMoney", Math.min(total, c.getDoubleValue("credit")))
                    .fluentPut("benefitUuid", c.getString("uuid")).fluentPut("couponRemark", "已抵扣" + c.getString("cpnMoney") + "元");
        }
        return fe;
    }

    synchronized JSONObject payCoupons(Account a, Map<String, String> p) {
        JSONObject o = order(p.get("orderUuid"));
        List<JSONObject> l = usableCoupons(a, o.getDoubleValue("totalFare"));
        return new JSONObject(true).fluentPut("couponList", pick(page(l, (int) d(p, "nowPage")), COUPON_KEYS)).fluentPut("couponNum", l.size());
    }

    static final int PAY_BALANCE = 1, PAY_WECHAT = 2, PAY_ALIPAY = 3, PAY_CASH = 4;

    /** Pay types by label (what PayDialog matches); a recharge (type 2) takes no balance or cash. */
    List<JSONObject> payTypes(int type) {
        List<JSONObject> l = new ArrayList<>();
        for (String x : type == 2 ? new String[]{"微信支付", "支付宝支付"} : new String[]{"余额支付", "微信支付", "支付宝支付", "现金支付"}) {
            l.add(new JSONObject(true).fluentPut("payType", x));
        }
        return l;
    }

    /** Balance pay: the balance goes down, the coupon is used, the order is paid. */
    String payByBalance(Account a, Map<String, String> p) {
        JSONObject o;
        synchronized (this) {
            o = order(p.get("orderUuid"));
            if (o.getIntValue("payStatus") != 200) throw new StubError(BAD_STATUS, "订单状态异常");
            JSONObject c = p.get("couponUuid") == null || p.get("couponUuid").isEmpty() ? null : couponOf(a, p.get("couponUuid"));
            double total = o.getDoubleValue("totalFare"), off = c == null || !usableCoupons(a, total).contains(c) ? 0 : Math.min(total, c.getDoubleValue("credit"));
            double pay = round(total - off);
            if (a.balance < pay) throw new StubError(REFUSED, "余额不足，请充值或选择其他支付方式");
            if (off > 0) {
                c.put("used", true);
                o.fluentPut("couponUuid", c.getString("uuid")).fluentPut("couponFare", off).fluentPut("couponRemark", c.getString("cpnName"));
            }
            balanceLog(a, -pay, "支付车费");
            paid(o, PAY_BALANCE, pay);
        }
        StubServer.push(a.uuid, 10209, new JSONObject().fluentPut("orderUuid", o.getString("uuid")));
        return "支付成功";
    }

    void paid(JSONObject o, int payType, double pay) {
        o.fluentPut("payType", payType).fluentPut("payStatus", 100).fluentPut("actualFare", pay);
        if (o.getIntValue("mainStatus") == 30) o.fluentPut("mainStatus", 40).fluentPut("subStatus", 40100);
        log("order " + o.getString("uuid") + " paid " + pay);
    }

    synchronized JSONObject cashPay(Account a, Map<String, String> p) {
        JSONObject o = order(p.get("orderUuid"));
        if (o.getIntValue("payStatus") != 200) throw new StubError(BAD_STATUS, "订单状态异常");
        paid(o, PAY_CASH, o.getDoubleValue("totalFare"));
        return new JSONObject(true).fluentPut("title", "现金支付").fluentPut("content", "请向司机支付" + o.getDoubleValue("totalFare") + "元");
    }

    /** A trade for a billing SDK; the billing stand-ins answer unpaid, so nothing changes here. */
    synchronized String tradeUrl(Account a, Map<String, String> p, String kind) {
        String ref = p.containsKey("orderUuid") ? order(p.get("orderUuid")).getString("uuid") : "recharge-" + p.get("money");
        return "stub_trade=" + kind + "&out_trade_no=" + id("trade") + "&ref=" + ref + "&pass=" + a.uuid;
    }

    synchronized JSONObject wechatTrade(Account a, Map<String, String> p) {
        if (p.containsKey("orderUuid")) order(p.get("orderUuid"));
        // The field names match the parameters of a WeChat Pay app payment. In real WeChat Pay,
        // prepayid comes from WeChat's own order call and sign is computed over the other fields.
        // Here appid, partnerid and sign are always the fixed text stub, and prepayid is a random
        // local id that WeChat has never issued.
        return new JSONObject(true).fluentPut("appid", "stub").fluentPut("partnerid", "stub").fluentPut("prepayid", id("prepay"))
                .fluentPut("package", "Sign=WXPay").fluentPut("noncestr", id("n")).fluentPut("timestamp", String.valueOf(now() / 1000))
                .fluentPut("sign", "stub");
    }

    synchronized String rate(Account a, Map<String, String> p, boolean voice) {
        JSONObject o = order(p.get("orderUuid"));
        if (o.getIntValue("mainStatus") != 40) throw new StubError(BAD_STATUS, "订单状态异常");
        o.put("orderRate", new JSONObject(true).fluentPut("uuid", id("rate")).fluentPut("rateType", p.get("rateType"))
                .fluentPut("score", d(p, "score")).fluentPut("content", p.get("comment")).fluentPut("voice", voice ? p.get("voice") : null));
        o.put("subStatus", 40200);
        o.put("passengerCom", 1);
        return "";
    }

    synchronized String complain(Account a, Map<String, String> p) {
        JSONObject o = order(p.get("orderUuid"));
        o.put("complaint", new JSONObject(true).fluentPut("status", 1).fluentPut("contents", p.get("complainTag"))
                .fluentPut("remark", p.get("complain")).fluentPut("result", "客服正在处理").fluentPut("createTime", now()));
        return "";
    }

    /** The replies to the questions about an order: its complaint and the answer to it. */
    synchronized List<JSONObject> complainReplies(String uuid, int nowPage) {
        JSONObject c = order(uuid).getJSONObject("complaint");
        List<JSONObject> l = new ArrayList<>();
        if (c != null) l.add(new JSONObject(true).fluentPut("content", c.getString("contents") + "：" + c.getString("remark"))
                .fluentPut("reply", c.getString("result")));
        return page(l, nowPage);
    }

    /** The progress of an order's complaint (status 1 submitted, 2 in progress, 3 finished). */
    synchronized JSONObject complainDetail(String uuid) {
        JSONObject c = order(uuid).getJSONObject("complaint");
        if (c == null) throw new StubError(REFUSED, "该订单没有投诉");
        return new JSONObject(true).fluentPut("reason", c.getString("contents")).fluentPut("remark", c.getString("remark"))
                .fluentPut("status", c.getIntValue("status")).fluentPut("createTime", c.getLongValue("createTime"))
                .fluentPut("startTime", c.getLongValue("createTime")).fluentPut("updateTime", c.getLongValue("createTime"));
    }

    synchronized JSONObject complainStatus(String uuid) {
        JSONObject c = order(uuid).getJSONObject("complaint");
        return c != null ? c : new JSONObject(true).fluentPut("status", 4); // 4: no complaint yet
    }

    synchronized String alarm(Account a, Map<String, String> p) {
        log("alarm from " + a.phone + " order " + p.get("orderUuid"));
        return "";
    }

    synchronized List<JSONObject> positions(String uuid) {
        order(uuid);
        return tracks.getOrDefault(uuid, new ArrayList<JSONObject>());
    }

    synchronized JSONObject driverDetail(String driverUuid) {
        JSONObject drv = null;
        int count = 0;
        for (JSONObject o : orders.values()) {
            JSONObject d = o.getJSONObject("driver");
            if (d != null && d.getString("uuid").equals(driverUuid)) {
                drv = d;
                count++;
            }
        }
        if (drv == null) throw new StubError(REFUSED, "司机不存在");
        JSONArray tags = new JSONArray();
        for (JSONObject t : tags("rate")) tags.add(new JSONObject(t).fluentPut("tagCount", count));
        return new JSONObject(true).fluentPut("userInfo", drv).fluentPut("evaluateCount", tags);
    }

    synchronized List<JSONObject> driverRates(String driverUuid, int nowPage) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            JSONObject d = o.getJSONObject("driver");
            if (d != null && d.getString("uuid").equals(driverUuid) && o.getJSONObject("orderRate") != null) l.add(o.getJSONObject("orderRate"));
        }
        return page(l, nowPage);
    }

    // ---------------------------------------------------------------- wallet, invoices, messages

    synchronized List<JSONObject> coupons(Account a, int nowPage) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : a.coupons) if (!c.getBooleanValue("used")) l.add(c);
        return pick(page(l, nowPage), COUPON_KEYS);
    }

    synchronized List<JSONObject> redeem(Account a, Map<String, String> p) {
        String code = p.get("redeemCode") == null ? "" : p.get("redeemCode").trim().toUpperCase();
        JSONObject tpl = redeemCodes.get(code);
        if (tpl == null) throw new StubError(REFUSED, "兑换码无效");
        if (a.redeemed.contains(code)) throw new StubError(REFUSED, "该兑换码已使用");
        a.redeemed.add(code);
        JSONObject c = coupon(tpl.getString("cpnName"), tpl.getDoubleValue("credit"), tpl.getDoubleValue("astrict"));
        a.coupons.add(0, c);
        return Collections.singletonList(pick(c, COUPON_KEYS));
    }

    synchronized JSONObject releaseCoupon(Account a, String couponUuid) {
        JSONObject c = couponOf(a, couponUuid);
        if (c == null) throw new StubError(REFUSED, "优惠券不存在");
        released.add(couponUuid);
        return new JSONObject(true).fluentPut("returnCode", 10000).fluentPut("msg", "成功");
    }

    List<JSONObject> rechargeSettings() {
        List<JSONObject> l = new ArrayList<>();
        int[][] t = {{50, 0}, {100, 10}, {200, 30}, {300, 50}, {500, 100}, {1000, 250}};
        for (int i = 0; i < t.length; i++) {
            int[] x = t[i];
            l.add(new JSONObject(true).fluentPut("uuid", "rchg-" + x[0]).fluentPut("rchgName", "充" + x[0] + (x[1] > 0 ? "送" + x[1] : ""))
                    .fluentPut("moneyRchg", x[0]).fluentPut("moneyGift", x[1]).fluentPut("limitLower", x[0])
                    .fluentPut("limitUpper", i + 1 < t.length ? t[i + 1][0] : 5000).fluentPut("rchgRate", 0));
        }
        return l;
    }

    synchronized List<JSONObject> balanceLog(Account a, int nowPage) {
        return page(a.balanceLog, nowPage);
    }

    synchronized List<JSONObject> invoiceOrders(Account a, int nowPage) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            if (o.getString("passUuid").equals(a.uuid) && o.getIntValue("mainStatus") == 40 && !o.getBooleanValue("invoiced")) {
                l.add(new JSONObject(true).fluentPut("uuid", o.getString("uuid")).fluentPut("originAddress", o.getString("originAddress"))
                        .fluentPut("destAddress", o.getString("destAddress")).fluentPut("createTime", o.getLongValue("createTime"))
                        .fluentPut("actualFare", o.getDoubleValue("actualFare")));
            }
        }
        return page(l, nowPage);
    }

    synchronized JSONObject addInvoice(Account a, Map<String, String> p) {
        double money = 0;
        int n = 0;
        if ("1".equals(p.get("type"))) {
            for (String uuid : String.valueOf(p.get("orderUuids")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                JSONObject o = orders.get(uuid);
                if (o == null || o.getBooleanValue("invoiced") || !o.getString("passUuid").equals(a.uuid)) continue;
                o.put("invoiced", true);
                money += o.getDoubleValue("actualFare");
                n++;
            }
            if (n == 0) throw new StubError(REFUSED, "请选择可开票的行程");
        } else {
            money = d(p, "money");
            if (money <= 0 || money > invoiceBalance(a)) throw new StubError(REFUSED, "开票金额超出可开票额度");
            double left = money;
            for (JSONObject o : orders.values()) {
                if (left > 0 && o.getString("passUuid").equals(a.uuid) && o.getIntValue("mainStatus") == 40 && !o.getBooleanValue("invoiced")) {
                    o.put("invoiced", true);
                    left -= o.getDoubleValue("actualFare");
                    n++;
                }
            }
        }
        JSONObject inv = new JSONObject(true).fluentPut("uuid", id("inv")).fluentPut("createTime", now()).fluentPut("money", round(money))
                .fluentPut("header", p.get("header")).fluentPut("headerType", (int) d(p, "headerType")).fluentPut("content", p.get("content"))
                .fluentPut("recipient", p.get("recipient")).fluentPut("mobile", p.get("mobile")).fluentPut("status", 1).fluentPut("orderNum", n)
                .fluentPut("passInvoiceType", (int) d(p, "passInvoiceType")).fluentPut("dutyParagraph", p.get("dutyParagraph"))
                .fluentPut("emailAddress", p.get("emailAddress")).fluentPut("expressName", "").fluentPut("singleNumber", "")
                .fluentPut("invoiceNo", "").fluentPut("remark", "");
        a.invoices.add(0, inv);
        return new JSONObject(true).fluentPut("returnCode", 10000).fluentPut("msg", "提交成功");
    }

    synchronized JSONObject unread(Account a) {
        int sys = 0, act = 0;
        for (JSONObject m : a.messages) if (m.getIntValue("status") == 1) sys++;
        for (JSONObject m : activities) if (m.getIntValue("status") == 1) act++;
        return new JSONObject(true).fluentPut("newCoupon", 0).fluentPut("sysMsg", sys).fluentPut("actMsg", act);
    }

    synchronized List<JSONObject> messages(Account a, int nowPage) {
        List<JSONObject> l = page(a.messages, nowPage);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : l) {
            out.add(new JSONObject(m));
            m.put("status", 2);
        }
        return out;
    }

    synchronized List<JSONObject> activities(int nowPage) {
        return page(activities, nowPage);
    }

    synchronized String feedback(Account a, Map<String, String> p, int pictures) {
        String text = p.containsKey("content") ? p.get("content") : p.get("title");
        if (text == null || text.trim().isEmpty()) throw new StubError(REFUSED, "请填写反馈内容");
        a.feedbacks.add(0, new JSONObject(true).fluentPut("uuid", id("fb")).fluentPut("content", text + (pictures > 0 ? "（附图" + pictures + "张）" : ""))
                .fluentPut("status", 1).fluentPut("result", "已收到，正在处理").fluentPut("createTime", now()));
        a.messages.add(0, message(2, "反馈已收到", "感谢您的反馈，我们会尽快处理。", null, null));
        return "提交成功";
    }

    // ---- lucky draw: 3 draws an account; every draw wins the lowest prize (level 8)
    final List<JSONObject> winners = new ArrayList<>();

    List<JSONObject> jackpot() {
        List<JSONObject> l = new ArrayList<>();
        for (int level = 0; level <= 8; level++) l.add(new JSONObject(true).fluentPut("level", level).fluentPut("imgUrl", StubServer.BASE + "/h5/ad.png"));
        return l;
    }

    synchronized JSONObject draw(Account a) {
        if (a.draws <= 0) throw new StubError(REFUSED, "今日抽奖次数已用完");
        a.draws--;
        winners.add(0, new JSONObject(true).fluentPut("avatar", a.avatar).fluentPut("mobile", a.phone.substring(0, 3) + "****" + a.phone.substring(7))
                .fluentPut("prizeLevel", 8).fluentPut("prizeName", "乘车券"));
        a.prizes.add(0, new JSONObject(true).fluentPut("prizeLevel", 8).fluentPut("prizeName", "乘车券").fluentPut("createTime", now()));
        return new JSONObject(true).fluentPut("prizeLevel", 8).fluentPut("prizeImg", "");
    }

    synchronized JSONObject savePrizeAddress(Account a, Map<String, String> p) {
        a.prizeAddress = new JSONObject(true).fluentPut("uuid", a.prizeAddress == null ? id("addr") : a.prizeAddress.getString("uuid"))
                .fluentPut("name", p.get("name")).fluentPut("mobile", p.get("mobile")).fluentPut("address", p.get("address"));
        return a.prizeAddress;
    }

    synchronized List<JSONObject> goldBill(Account a, int type, int nowPage) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject b : a.goldBills) if (b.getIntValue("type") == type) l.add(b);
        return page(l, nowPage);
    }

    synchronized List<JSONObject> feedbacks(Account a, int nowPage) {
        return page(a.feedbacks, nowPage);
    }

    /** Tag lists by kind: cancel, complain, rate, talk, takemsg. */
    List<JSONObject> tags(String kind) {
        String[] names;
        switch (kind) {
            case "cancel": names = new String[]{"行程有变", "司机太远", "司机要求取消", "其他原因"}; break;
            case "complain": names = new String[]{"绕路", "态度恶劣", "车内有异味", "未按约定地点接送"}; break;
            case "rate": names = new String[]{"准时到达", "车内整洁", "驾驶平稳", "服务热情"}; break;
            case "talk": names = new String[]{"我在路边等", "请尽快到达", "我有行李"}; break;
            default: names = new String[]{"请打电话联系我", "我在门口", "带儿童乘车"};
        }
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            l.add(new JSONObject(true).fluentPut("uuid", kind + "-" + (i + 1)).fluentPut("tagName", names[i]).fluentPut("tagCount", 0));
        }
        return l;
    }

    /** The FAQ (problem tags): a question, its answer page and kind. */
    List<JSONObject> problems(Map<String, String> p) {
        String[][] q = {{"如何叫车", "在首页选择起点与终点后点击呼叫"}, {"如何取消订单", "在行程页面点击取消订单"},
                {"费用有疑问", "可在行程详情中查看费用明细"}, {"物品遗失", "请在行程详情中联系司机或客服"}};
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < q.length; i++) {
            l.add(new JSONObject(true).fluentPut("uuid", "faq-" + (i + 1)).fluentPut("title", q[i][0])
                    .fluentPut("linkUrl", StubServer.BASE + "/h5/faq-" + (i + 1) + ".html?q=" + q[i][1]));
        }
        return l;
    }

    JSONObject upgrade(Map<String, String> p) {
        String mine = p.getOrDefault("versionNo", "");
        String latest = "9.9.9";
        boolean update = upgradeMode != 0 && !latest.equals(mine);
        return new JSONObject(true).fluentPut("update", update).fluentPut("used", upgradeMode == 1).fluentPut("updTitle", "发现新版本 " + latest).fluentPut("updContent", "修复已知问题")
                .fluentPut("updUrl", StubServer.BASE + "/files/app.apk").fluentPut("fileSize", 1024);
    }
}
