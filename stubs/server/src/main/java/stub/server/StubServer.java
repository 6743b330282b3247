// Stand-in for the app's servers: HTTP API, config XML and H5 pages on 127.0.0.1:18080, push link on 127.0.0.1:18081.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers every endpoint the app calls of passenger/api (MainApi, UserApi under /api/pass/, TripApi, OrderApi under
 * /api/pass/token/order/) in the envelope the app's converter reads: {"returnCode":10000,"msg":..,"data":"<JSON text>"}.
 */
public final class StubServer {

    public static final int HTTP_PORT = 18080, PUSH_PORT = 18081;
    public static final String BASE = "http://127.0.0.1:" + HTTP_PORT;
    static final String API = "/api/pass/", ORDER = "token/order/";

    private static HttpServer http;
    private static StubPush push;
    private static volatile StubState state;

    /** One request: its parameters (query, form and multipart text), uploaded files and the caller's account. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        StubState.Account account;
        boolean multipart;

        String s(String k) {
            return p.get(k);
        }

        int i(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? 1 : (int) Double.parseDouble(v);
        }

        double d(String k) {
            return StubState.d(p, k);
        }

        StubState.Account user() {
            if (account == null) throw new StubState.StubError(StubState.NOT_LOGGED_IN, "登录已失效，请重新登录");
            return account;
        }
    }

    interface Route {
        Object answer(StubState s, Req q);
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    private static void r(String path, Route route) {
        ROUTES.put(path, route);
    }

    static {
        // MainApi
        r("common/tag/cancel/list", (s, q) -> s.tags("cancel"));
        r("common/tag/complain/list", (s, q) -> s.tags("complain"));
        r("common/tag/rate/list", (s, q) -> s.tags("rate"));
        r("common/tag/talk/list", (s, q) -> s.tags("talk"));
        r("tag/takemsg", (s, q) -> s.tags("takemsg"));
        r("common/tag/problem/list", (s, q) -> s.problems(q.p));
        r("token/user/address/detail", (s, q) -> s.address(q.user(), q.i("type")));
        r("common/idCode/send", (s, q) -> s.sendCode(q.s("mobile"), q.i("type")));
        r("login", (s, q) -> s.login(q.p));
        r("common/auth/busi/list", (s, q) -> s.businesses(q.s("adcode")));
        r("common/map/around", (s, q) -> s.aroundCars(q.s("busiUuid"), q.d("lng"), q.d("lat")));
        r("order/valuationFare/list", (s, q) -> s.estimate(q.account, q.p));
        r("token/user/feedback/add", (s, q) -> s.feedback(q.user(), q.p, q.files.size()));
        r("common/ad/list", (s, q) -> s.ads);
        r("order/vehLv/list", (s, q) -> s.carTypeList(q.s("busiUuid")));
        r("common/version/check", (s, q) -> s.upgrade(q.p));
        r("common/activity/dest/lsit", (s, q) -> s.destinations(q.s("city"), true));
        r("common/default/dest/lsit", (s, q) -> s.destinations(q.s("city"), false));
        r("token/user/feedback/list", (s, q) -> s.feedbacks(q.user(), q.i("nowPage")));
        r("common/auth/city/list", (s, q) -> s.cities);
        r("token/user/address/add", (s, q) -> s.addAddress(q.user(), q.p));
        r("token/user/address/list", (s, q) -> s.addresses(q.user()));
        r("common/sysConfig", (s, q) -> s.sysConfig);
        r("common/captcha/img", (s, q) -> s.captcha(q.s("mobile")));
        r("common/captcha/check", (s, q) -> s.checkCaptcha(q.p));
        r("wx/mobile/check", (s, q) -> s.wxOfMobile(q.p));
        r("token/user/wx/bind", (s, q) -> s.bindWx(q.user(), q.s("wxUnionid")));
        // UserApi
        r("token/user/info/detail", (s, q) -> s.passengerJson(q.user()));
        r("token/user/coupon/list", (s, q) -> s.coupons(q.user(), q.i("nowPage")));
        r("token/user/pay/coupon/list", (s, q) -> s.payCoupons(q.user(), q.p));
        r("token/order/driver/detail", (s, q) -> s.driverDetail(q.s("driverUuid")));
        r("driEvaluateList", (s, q) -> s.driverRates(q.s("driverUuid"), q.i("nowPage")));
        r("token/order/complaint/add", (s, q) -> s.complain(q.user(), q.p));
        r("token/logout", (s, q) -> s.logout(q.user()));
        r("token/order/rate/add", (s, q) -> {
            if (q.multipart && !q.files.isEmpty()) {
                Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
                q.p.put("voice", s.saveFile(q.fileNames.get(f.getKey()), f.getValue()));
            }
            return s.rate(q.user(), q.p, q.multipart);
        });
        r("token/user/info/setting", (s, q) -> {
            if (!q.multipart) return s.updateUser(q.user(), q.p);
            q.user();
            if (q.files.isEmpty()) throw new StubState.StubError(StubState.REFUSED, "请选择图片");
            Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
            return s.saveFile(q.fileNames.get(f.getKey()), f.getValue());
        });
        r("token/log/local/upload", (s, q) -> "");
        r("token/user/msg/count", (s, q) -> s.unread(q.user()));
        r("token/user/actMsg/list", (s, q) -> s.activities(q.i("nowPage")));
        r("token/user/coupon/release", (s, q) -> s.releaseCoupon(q.user(), q.s("couponUuid")));
        r("token/pay/payType/list", (s, q) -> {
            q.user();
            return s.payTypes(q.i("type"));
        });
        r("token/user/msg/list", (s, q) -> s.messages(q.user(), q.i("nowPage")));
        r("token/award/drawTimes", (s, q) -> q.user().draws);
        r("token/award/jackpot", (s, q) -> s.jackpot());
        r("token/award/luckList", (s, q) -> StubState.page(s.winners, q.i("nowPage")));
        r("token/award/draw", (s, q) -> s.draw(q.user()));
        r("token/award/gold", (s, q) -> q.user().gold);
        r("token/award/prizeList", (s, q) -> StubState.page(q.user().prizes, q.i("nowPage")));
        r("token/award/address", (s, q) -> q.user().prizeAddress);
        r("token/award/address/save", (s, q) -> s.savePrizeAddress(q.user(), q.p));
        r("token/award/goldBill", (s, q) -> s.goldBill(q.user(), q.i("type"), q.i("nowPage")));
        r("token/order/complaint/replies", (s, q) -> s.complainReplies(q.s("orderUuid"), q.i("nowPage")));
        r("token/order/complaint/detail", (s, q) -> s.complainDetail(q.s("orderUuid")));
        r("token/order/alarm/add", (s, q) -> s.alarm(q.user(), q.p));
        r("config/pass/logBtn", (s, q) -> new JSONObject().fluentPut("uploadLogStatus", 0));
        r("token/user/info/invoice/list", (s, q) -> StubState.page(q.user().invoices, q.i("nowPage")));
        r("token/user/safe", (s, q) -> s.safe(q.user()));
        r("token/user/info/balance/list", (s, q) -> s.balanceLog(q.user(), q.i("nowPage")));
        r("token/pay/balance/tradeUrl", (s, q) -> s.payByBalance(q.user(), q.p));
        r("token/pay/alipay/tradeUrl", (s, q) -> s.tradeUrl(q.user(), q.p, "alipay"));
        r("token/pay/wx/tradeUrl", (s, q) -> s.wechatTrade(q.user(), q.p));
        r("token/user/info/rechargeSetting/list", (s, q) -> s.rechargeSettings());
        r("token/pay/alipay/recharge", (s, q) -> s.tradeUrl(q.user(), q.p, "alipay"));
        r("token/pay/wx/recharge", (s, q) -> s.wechatTrade(q.user(), q.p));
        r("token/user/info/invoice/add", (s, q) -> s.addInvoice(q.user(), q.p));
        r("token/recording", (s, q) -> {
            q.user();
            return new JSONObject(true).fluentPut("returnCode", 10000).fluentPut("msg", "成功");
        });
        r("token/redeemCode/redeemCoupon", (s, q) -> s.redeem(q.user(), q.p));
        r("token/pay/cash", (s, q) -> s.cashPay(q.user(), q.p));
        r("token/user/mobile/change", (s, q) -> s.changeMobile(q.user(), q.p));
        r("token/user/real/auth", (s, q) -> s.realNameAuth(q.user(), q.p));
        r("token/idCode/valid", (s, q) -> s.validateTokenCode(q.user(), q.p));
        r("token/user/password/set", (s, q) -> s.setPassword(q.user(), q.p));
        r("token/user/password/change", (s, q) -> s.changePassword(q.user(), q.p));
        r("user/mobile/check", (s, q) -> s.checkMobile(q.p));
        r("user/real/check", (s, q) -> s.checkRealName(q.p));
        r("user/mobile/findback", (s, q) -> s.findBackMobile(q.p));
        r("idCode/valid", (s, q) -> s.validateCode(q.p));
        r("user/password/findback", (s, q) -> s.findBackPassword(q.p));
        r("token/user/receive/msg", (s, q) -> s.receiveMsg(q.user(), q.p));
        r("token/user/liaison/list", (s, q) -> q.user().liaisons);
        r("token/user/liaison/add", (s, q) -> s.saveLiaison(q.user(), q.p));
        r("token/user/liaison/update", (s, q) -> s.saveLiaison(q.user(), q.p));
        r("token/user/liaison/delete", (s, q) -> s.deleteLiaison(q.user(), q.s("uuid")));
        // TripApi and OrderApi (base token/order/)
        r(ORDER + "homePage/status", (s, q) -> s.homeStatus(q.user()));
        r(ORDER + "list", (s, q) -> s.routes(q.user(), q.i("nowPage")));
        r(ORDER + "detail", (s, q) -> {
            q.user();
            return s.view(s.order(q.s("orderUuid")));
        });
        r(ORDER + "confirmCancel", (s, q) -> s.cancel(q.user(), q.s("orderUuid"), q.s("cancelMsg"), q.s("status")));
        r(ORDER + "addAppotime", (s, q) -> s.booked(s.createOrder(q.user(), q.p, true)));
        r(ORDER + "addRealtime", (s, q) -> s.createOrder(q.user(), q.p, false));
        r(ORDER + "appotime/add", (s, q) -> s.booked(s.createOrder(q.user(), q.p, true)));
        r(ORDER + "realtime/add", (s, q) -> s.createOrder(q.user(), q.p, false));
        r(ORDER + "pool/addAppotime", (s, q) -> s.pool(s.createOrder(q.user(), q.p, true)));
        r(ORDER + "pool/addRealtime", (s, q) -> s.pool(s.createOrder(q.user(), q.p, false)));
        r(ORDER + "pool/boarding", (s, q) -> s.poolStep(q.user(), q.s("orderUuid"), "1".equals(q.s("boarded")) ? StubState.POOL_BOARDING : null));
        r(ORDER + "pool/arrival", (s, q) -> s.poolStep(q.user(), q.s("orderUuid"), StubState.POOL_ARRIVAL));
        r(ORDER + "pool/activity", (s, q) -> {
            q.user();
            return s.poolActivity(q.s("activityUuid"));
        });
        r(ORDER + "cancel", (s, q) -> s.cancel(q.user(), q.s("orderUuid"), q.s("cancelMsg"), q.s("status")));
        r(ORDER + "invoice/list", (s, q) -> s.invoiceOrders(q.user(), q.i("nowPage")));
        r(ORDER + "pool/info", (s, q) -> {
            q.user();
            return s.view(s.order(q.s("orderUuid")));
        });
        r(ORDER + "cancelMsg/add", (s, q) -> {
            if (q.multipart && !q.files.isEmpty()) {
                Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
                q.p.put("cancelVoice", s.saveFile(q.fileNames.get(f.getKey()), f.getValue()));
            }
            return s.cancelMsg(q.user(), q.p);
        });
        r(ORDER + "complain/status", (s, q) -> {
            q.user();
            return s.complainStatus(q.s("orderUuid"));
        });
        r(ORDER + "cancel/detail", (s, q) -> s.cancelDetail(q.user(), q.s("orderUuid")));
        r(ORDER + "waitFare/detail", (s, q) -> {
            q.user();
            return s.waitInfo(q.s("orderUuid"));
        });
        r(ORDER + "currentFare/detail", (s, q) -> {
            q.user();
            return s.waitInfo(q.s("orderUuid"));
        });
        r(ORDER + "fare/detail", (s, q) -> s.fareDetail(q.user(), q.p));
        r(ORDER + "position/list", (s, q) -> {
            q.user();
            return s.positions(q.s("orderUuid"));
        });
    }

    private StubServer() {
    }

    /** Starts both servers once; later calls do nothing. */
    public static synchronized void start() {
        if (http != null) return;
        // a copy loaded by another class loader (a test sandbox) gives the ports back first
        Object other = System.getProperties().get("stub.server.stop");
        if (other instanceof Runnable) ((Runnable) other).run();
        if (state == null) state = new StubState();
        // another test run on this machine holds the ports until its JVM ends: wait for them (10 min at most)
        for (long end = System.currentTimeMillis() + 600_000; http == null; ) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) throw new IllegalStateException("stub server: port " + HTTP_PORT, e);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            }
        }
        http.createContext("/", StubServer::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        push = new StubPush(PUSH_PORT);
        System.getProperties().put("stub.server.stop", (Runnable) StubServer::stop);
        StubState.log("HTTP on " + BASE + ", push on 127.0.0.1:" + PUSH_PORT);
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        push.close();
        http = null;
        push = null;
        System.getProperties().remove("stub.server.stop");
    }

    /** Fresh state for a test: the seeded cities, businesses and demo account only (13800000000 / 123456). */
    public static synchronized void reset() {
        if (state != null) state.close();
        state = new StubState();
        if (push != null) push.clear();
    }

    /** The live state, for a test's settings (upgradeMode, driverStepMs, cancelFee ...). */
    public static StubState state() {
        if (state == null) state = new StubState();
        return state;
    }

    /** The stand-in driver's next step for an order (accepted, arrived, on board, at destination, to pay). */
    public static void advanceOrder(String orderUuid) {
        state().advance(orderUuid);
    }

    /** Closes a waiting order as if no driver took it (the app's "order ended"). */
    public static void closeOrder(String orderUuid) {
        state().close(orderUuid);
    }

    /** The last SMS code sent to a phone number for a type (what the log line shows). */
    public static String lastCode(String phone, int type) {
        return state().codes.get(phone + "#" + type);
    }

    /** The last picture code made for a phone number (what the log line shows). */
    public static String lastCaptcha(String phone) {
        return state().captchas.get(phone);
    }

    /** Whether the account of a phone number has a push link logged in with its token. */
    public static boolean linked(String phone) {
        StubPush p = push;
        synchronized (state()) {
            StubState.Account a = state().byPhone(phone);
            return p != null && a != null && p.linked(a.uuid);
        }
    }

    /** Sends a push (type 300) to a passenger's open push link, if any. */
    static void push(String passUuid, int operateCode, Object data) {
        StubPush p = push;
        if (p != null) p.push(passUuid, operateCode, data);
    }

    /** The passenger a push login's token names, or null. */
    static String passengerOfToken(String token) {
        synchronized (state()) {
            StubState.Account a = state().byToken(token);
            return a == null ? null : a.uuid;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        if (System.getProperty("stub.driver.ms") == null) System.setProperty("stub.driver.ms", "10000");
        start();
        StubState.log("demo account 13800000000 / 123456; the stand-in driver moves each new order every "
                + state().driverStepMs + " ms");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/pass/config/android")) {
                send(ex, 200, "text/xml; charset=utf-8", configXml());
            } else if (path.startsWith("/h5/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", java.util.Base64.getDecoder().decode(PNG));
            } else if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path.substring(4)));
            } else if (path.startsWith("/files/")) {
                byte[] f = state().files.get(path.substring(7));
                send(ex, f == null ? 404 : 200, "application/octet-stream", f == null ? new byte[0] : f);
            } else if (path.startsWith(API) && ROUTES.containsKey(path.substring(API.length()))) {
                Req q = request(ex);
                send(ex, 200, "application/json; charset=utf-8", answer(ROUTES.get(path.substring(API.length())), q, path));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] answer(Route route, Req q, String path) {
        JSONObject env = new JSONObject(true);
        StubState s = state();
        try {
            Object data = route.answer(s, q);
            env.fluentPut("returnCode", 10000).fluentPut("msg", "成功")
                    .fluentPut("data", data == null || data instanceof String ? data : JSON.toJSONString(data));
        } catch (StubState.StubError e) {
            env.fluentPut("returnCode", e.code).fluentPut("msg", e.getMessage()).fluentPut("data", e.data);
            StubState.log(path + " -> " + e.code + " " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.fluentPut("returnCode", 90000).fluentPut("msg", "请求参数有误").fluentPut("data", null);
        }
        return env.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    private static Req request(HttpExchange ex) throws IOException {
        Req q = new Req();
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            q.multipart = true;
            multipart(body, type.replaceAll("^.*boundary=\"?([^\";]+)\"?.*$", "$1"), q);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), q.p);
        }
        // network/RetrofitUtil sends the passenger's token as the "token" header
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) token = q.p.get("token");
        synchronized (state()) {
            q.account = state().byToken(token);
        }
        return q;
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts go to the parameters, file parts to files. */
    private static void multipart(byte[] body, String boundary, Req q) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String name = headers.replaceAll("(?s)^.*?name=\"([^\"]*)\".*$", "$1");
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            if (headers.contains("filename=")) {
                String key = name;
                for (int n = 2; q.files.containsKey(key); n++) key = name + "#" + n;
                q.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                q.fileNames.put(key, headers.replaceAll("(?s)^.*?filename=\"([^\"]*)\".*$", "$1"));
            } else {
                q.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- config XML and H5 pages

    static final String[][] PAGES = {{"about", "关于我们"}, {"cancelRule", "取消规则"}, {"noneOrder", "无订单说明"},
            {"priceRules", "计价规则"}, {"ruleExplain", "规则说明"}, {"shareTrips", "分享行程"}, {"userAgreement", "用户协议"},
            {"taxiPriceRules", "出租车计价规则"}, {"LegalProvisions", "法律条款"}, {"invoice", "开票说明"},
            {"mproUrl", "号码保护规则"}, {"cancelRuleUrl", "拼车取消规则"}, {"gameRule", "游戏规则"}, {"protocol", "活动协议"}, {"inviteUrl", "邀请好友"}};

    /** A plain 24x24 picture for every image URL the state hands out (ads, cars, drivers). */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAIAAABvFaqvAAAAH0lEQVR42mOw7f5LFcQwatCoQaMGjRo0atCoQQNvEADiGvtuMXNfQAAAAABJRU5ErkJggg==";

    /** The XML that util/config/XmlConfigParser (and ConfigHolder, for the rule pages) reads. */
    private static byte[] configXml() {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<config>\n");
        for (String[] p : PAGES) x.append("  <").append(p[0]).append(">").append(BASE).append("/h5/").append(p[0]).append(".html</").append(p[0]).append(">\n");
        StubState s = state();
        x.append("  <NaviStrategy>").append(s.sysConfig.getIntValue("NaviStrategy")).append("</NaviStrategy>\n")
                .append("  <rchgInlet>").append(s.sysConfig.getIntValue("rchgInlet")).append("</rchgInlet>\n")
                .append("  <wxAppid>stub</wxAppid>\n  <wxAppsecret>stub</wxAppsecret>\n  <pointRate>1</pointRate>\n</config>\n");
        return x.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] page(String name) {
        String key = name.replaceAll("\\.[a-z]+$", ""), title = "页面";
        for (String[] p : PAGES) if (p[0].equals(key)) title = p[1];
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>本地测试服务的" + title + "页面。</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
