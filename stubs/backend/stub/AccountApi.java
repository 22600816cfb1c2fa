/*
 * Stands in for the app's backend (which can't be had): the account endpoints of the local HTTP
 * stand-in (store registration, password reset and change, phone binding, profile and avatar, PC
 * login by QR code, store switch).
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Account endpoints. Registration applications, uploaded avatars and the PC's login QR codes are
 * kept in {@link Accounts} (Store.accounts); member changes go to Store.Member. SMS codes are the
 * Store's (printed to the log, see UserApi).
 */
public final class AccountApi {
    /** Lifetime of a PC login QR code. */
    static final long QR_MILLIS = 3 * 60 * 1000;

    private AccountApi() {
    }

    public static void register(Router router, Store store) {
        // ---- registration (not signed in) ----
        // The regions offered when applying (seed section "cities").
        router.get("blade-base/area/storeArealist", req -> {
            JsonElement cities = store.seedSection("cities");
            return Reply.ok(cities == null ? new ArrayList<>() : cities);
        });

        // The open stores an applicant may apply to.
        router.get("blade-base/store/storeAreas", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject s : store.stores) {
                    if (!s.has("storeState") || s.get("storeState").getAsInt() == 1) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("storeId", s.get("storeId").getAsString());
                        m.put("storeName", s.get("storeName").getAsString());
                        out.add(m);
                    }
                }
            }
            return Reply.ok(out);
        });

        router.get("blade-user/member/sendRegisterPhoneCode", req -> {
            String phone = req.str("phone").trim();
            if (!phone.matches("\\d{11}")) {
                return Reply.fail(400, "手机号码格式错误");
            }
            if (store.memberByMobile(phone) != null) {
                return Reply.fail(400, "该手机号已注册");
            }
            String code = store.newSmsCode(phone);
            StubServer.log("SMS code for " + phone + ": " + code);
            return Reply.ok(null, "发送成功");
        });

        // An application for an account; staff follow it up, so no member is made yet.
        router.post("blade-user/member/registeApply", req -> {
            JsonObject b = req.json().getAsJsonObject();
            String storeId = text(b, "storeId");
            String tel = text(b, "tel");
            if (store.store(storeId) == null) {
                return Reply.fail(400, "店铺不存在");
            }
            if (text(b, "orgName").isEmpty() || text(b, "orgAddress").isEmpty()) {
                return Reply.fail(400, "请填写门店名称和地址");
            }
            if (store.memberByMobile(tel) != null) {
                return Reply.fail(400, "该手机号已注册");
            }
            if (store.accounts.pendingApplication(tel) != null) {
                return Reply.fail(400, "该手机号已提交申请，请等待工作人员联系");
            }
            if (!store.checkSmsCode(tel, text(b, "smsCode"))) {
                return Reply.fail(400, "验证码不正确");
            }
            Application a = new Application();
            a.applyId = store.randomToken(8);
            a.storeId = storeId;
            a.tel = tel;
            a.orgName = text(b, "orgName");
            a.orgAddress = text(b, "orgAddress");
            a.applyUser = text(b, "applyUser");
            a.createTime = store.now();
            store.accounts.add(a);
            return Reply.ok(null, "申请成功");
        });

        // ---- forgotten password (not signed in) ----
        router.get("blade-user/member/checkPhoneBinded", req ->
                store.memberByMobile(req.str("phone").trim()) == null
                        ? Reply.fail(400, "该手机号未绑定账号") : Reply.ok(null));

        router.post("blade-user/member/resetPw", req -> {
            String phone = req.str("phone");
            Store.Member m = store.memberByMobile(phone);
            if (m == null) {
                return Reply.fail(400, "该手机号未绑定账号");
            }
            String password = req.str("password");
            if (password.length() < 6 || password.length() > 20) {
                return Reply.fail(400, "密码长度为6-20位");
            }
            if (!store.checkSmsCode(phone, req.str("code"))) {
                return Reply.fail(400, "验证码不正确");
            }
            synchronized (store) {
                m.password = password;
                m.resetPassword = 1;
            }
            return Reply.ok(null, "密码重置成功");
        });

        // ---- signed in ----
        // Password change; the session that asked ends (the app signs in again).
        router.post("blade-user/member/modifyPw", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            String newPw = req.str("newPw");
            synchronized (store) {
                if (!req.str("oldPw").equals(m.password)) {
                    return Reply.fail(400, "原密码不正确");
                }
                if (newPw.isEmpty()) {
                    return Reply.fail(400, "新密码不能为空");
                }
                m.password = newPw;
                m.resetPassword = 1;
            }
            store.signOut(req.token());
            return Reply.ok(null, "修改成功");
        });

        router.post("blade-user/member/bindMobile", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            String mobile = req.str("mobile").trim();
            if (!mobile.matches("\\d{11}")) {
                return Reply.fail(400, "手机号码格式错误");
            }
            Store.Member other = store.memberByMobile(mobile);
            if (other != null && other != m) {
                return Reply.fail(400, "该手机号已绑定其他账号");
            }
            if (!store.checkSmsCode(mobile, req.str("smsCode"))) {
                return Reply.fail(400, "验证码不正确");
            }
            synchronized (store) {
                m.memberMobile = mobile;
            }
            return Reply.ok(null, "绑定成功");
        });

        // The avatar file (multipart field "file"); answers the key saveInfo then takes.
        router.post("blade-user/member/avatarUpload", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            FilePart part = filePart(req, "file");
            if (part == null || part.bytes.length == 0) {
                return Reply.fail(400, "请选择文件");
            }
            String ext = imageExtension(part.bytes);
            if (ext == null) {
                return Reply.fail(400, "请上传jpg或png图片");
            }
            String key = "avatar/" + m.memberId + "/" + store.randomToken(8) + ext;
            store.accounts.putFile(key, part.bytes);
            return Reply.ok(key);
        });

        // Gender (0 undisclosed, 1 male, 2 female), e-mail, birthday (ms) and avatar key.
        router.post("blade-user/member/saveInfo", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            Integer sex = b.has("memberSex") && !b.get("memberSex").isJsonNull() ? b.get("memberSex").getAsInt() : null;
            if (sex != null && (sex < 0 || sex > 2)) {
                return Reply.fail(400, "性别不正确");
            }
            String avatar = b.has("memberAvatar") && !b.get("memberAvatar").isJsonNull() ? b.get("memberAvatar").getAsString() : null;
            synchronized (store) {
                if (avatar != null && !avatar.equals(m.memberAvatar) && !store.accounts.hasFile(avatar)) {
                    return Reply.fail(400, "头像不存在，请重新上传");
                }
                if (sex != null) {
                    m.memberSex = sex;
                }
                if (b.has("memberEmail")) {
                    m.memberEmail = b.get("memberEmail").isJsonNull() ? null : b.get("memberEmail").getAsString();
                }
                if (b.has("memberBirthday") && !b.get("memberBirthday").isJsonNull()) {
                    m.memberBirthday = b.get("memberBirthday").getAsLong();
                }
                if (avatar != null) {
                    m.memberAvatar = avatar;
                }
            }
            return Reply.ok(null, "修改成功");
        });

        // ---- PC login by QR code ----
        // The PC site's side: a new code to show, and its state (with the PC's token once approved).
        router.get("blade-auth/qrcode/create", req -> {
            QrLogin q = store.accounts.newQrCode(store.randomToken(12), store.now());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("qrCodeId", q.qrCodeId);
            m.put("expiresIn", QR_MILLIS / 1000);
            return Reply.ok(m);
        });

        router.get("blade-auth/qrcode/state", req -> {
            QrLogin q = store.accounts.qrCode(req.str("qrCodeId"), store.now());
            if (q == null) {
                return Reply.fail(400, "二维码不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("state", q.state);
            if (QrLogin.CONFIRMED.equals(q.state) && q.pcSession != null) {
                m.put("token", AuthApi.tokenBody(store.member(q.memberId), q.pcSession, "all"));
            }
            return Reply.ok(m);
        });

        // The app's side: the member scanned the code.
        router.get("blade-auth/scanQrcode", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            synchronized (store.accounts) {
                QrLogin q = store.accounts.qrCode(req.str("qrCodeId"), store.now());
                if (q == null || !(QrLogin.WAITING.equals(q.state) || QrLogin.SCANNED.equals(q.state))) {
                    return Reply.fail(400, "二维码已失效，请刷新后重试");
                }
                q.state = QrLogin.SCANNED;
                q.memberId = m.memberId;
            }
            return Reply.ok(null, "扫码成功");
        });

        // The member approves (qrType 1) or rejects (0) the PC login, proving the session with its
        // refresh token.
        router.post("blade-auth/loginByQrcode", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            Store.Session own = store.session(req.token());
            if (own == null || !own.refreshToken.equals(req.str("refreshToken"))) {
                return Reply.fail(400, "登录状态已失效");
            }
            int qrType = req.integer("qrType", -1);
            if (qrType != 0 && qrType != 1) {
                return Reply.fail(400, "参数错误");
            }
            synchronized (store.accounts) {
                QrLogin q = store.accounts.qrCode(req.str("qrCodeId"), store.now());
                if (q == null || !QrLogin.SCANNED.equals(q.state) || !m.memberId.equals(q.memberId)) {
                    return Reply.fail(400, "二维码已失效，请刷新后重试");
                }
                if (qrType == 1) {
                    q.state = QrLogin.CONFIRMED;
                    q.pcSession = store.signIn(m);
                } else {
                    q.state = QrLogin.CANCELLED;
                }
            }
            return Reply.ok(null, qrType == 1 ? "登录成功" : "已取消登录");
        });

        // ---- store switch ----
        // The stores the member may work in (Member.changeStores), filtered by name.
        router.get("blade-base/store/getChangeStoreList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            String name = req.str("storeName").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (store) {
                if (m.changeStores != null) {
                    for (StoreRef ref : m.changeStores) {
                        JsonObject s = store.store(ref.storeId);
                        if (s == null || !s.get("storeName").getAsString().contains(name)) {
                            continue;
                        }
                        Map<String, Object> b = new LinkedHashMap<>();
                        b.put("storeId", ref.storeId);
                        b.put("storeName", s.get("storeName").getAsString());
                        b.put("orgId", ref.orgId);
                        out.add(b);
                    }
                }
            }
            return Reply.ok(out);
        });
    }

    /**
     * The token grant "change_store": the signed-in member moves to another of its stores
     * (orgId and storeId of getChangeStoreList) and gets a new token pair for it; the old
     * session stays until it expires, so replies still on their way to the old store's screens
     * don't sign the member out.
     */
    static Reply changeStore(Store store, Req req) {
        Store.Member m = AuthApi.signedIn(store, req);
        String storeId = req.str("storeId");
        String orgId = req.str("orgId");
        synchronized (store) {
            StoreRef to = null;
            if (m.changeStores != null) {
                for (StoreRef ref : m.changeStores) {
                    if (ref.storeId.equals(storeId) && ref.orgId.equals(orgId)) {
                        to = ref;
                    }
                }
            }
            if (to == null || store.store(storeId) == null) {
                return Reply.oauthError("无权切换到该门店");
            }
            m.storeId = to.storeId;
            m.orgId = to.orgId;
        }
        Store.Session s = store.signIn(m);
        return Reply.raw(AuthApi.tokenBody(m, s, req.str("scope")));
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /**
     * ".jpg" or ".png" by the file's first bytes, else null.
     */
    static String imageExtension(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return ".jpg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return ".png";
        }
        return null;
    }

    /**
     * The part of a multipart/form-data body with this field name, or null.
     */
    static FilePart filePart(Req req, String field) {
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so the file's bytes survive the round trip.
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            if (!head.contains("name=\"" + field + "\"")) {
                continue;
            }
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            FilePart p = new FilePart();
            int fn = head.indexOf("filename=\"");
            p.filename = fn < 0 ? null : head.substring(fn + 10, head.indexOf('"', fn + 10));
            p.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            return p;
        }
        return null;
    }

    // ---- records ----

    /** A store another store's member may switch to (seed: a member's changeStores). */
    public static final class StoreRef {
        public String storeId;
        public String orgId;
    }

    /** An application for an account (registeApply); staff follow it up. */
    public static final class Application {
        public String applyId;
        public String storeId;
        public String tel;
        public String orgName;
        public String orgAddress;
        public String applyUser;
        public long createTime;
    }

    /** A PC login QR code: waiting → scanned → confirmed or cancelled; expired after QR_MILLIS. */
    public static final class QrLogin {
        public static final String WAITING = "waiting";
        public static final String SCANNED = "scanned";
        public static final String CONFIRMED = "confirmed";
        public static final String CANCELLED = "cancelled";
        public static final String EXPIRED = "expired";

        public String qrCodeId;
        public String state;
        public String memberId;
        public long expiresAt;
        /** The PC's session once the member approved. */
        public Store.Session pcSession;
    }

    static final class FilePart {
        String filename;
        byte[] bytes;
    }

    /** The account data requests make (held by the Store). */
    public static final class Accounts {
        private final List<Application> applications = new ArrayList<>();
        private final Map<String, byte[]> files = new HashMap<>();
        private final Map<String, QrLogin> qrCodes = new HashMap<>();

        synchronized void add(Application a) {
            applications.add(a);
        }

        /** The applications so far (a copy). */
        public synchronized List<Application> applications() {
            return new ArrayList<>(applications);
        }

        synchronized Application pendingApplication(String tel) {
            for (Application a : applications) {
                if (a.tel.equals(tel)) {
                    return a;
                }
            }
            return null;
        }

        synchronized void putFile(String key, byte[] bytes) {
            files.put(key, bytes);
        }

        public synchronized boolean hasFile(String key) {
            return files.containsKey(key);
        }

        public synchronized byte[] file(String key) {
            return files.get(key);
        }

        /** A new QR code for the PC's login page. */
        public synchronized QrLogin newQrCode(String id, long now) {
            QrLogin q = new QrLogin();
            q.qrCodeId = id;
            q.state = QrLogin.WAITING;
            q.expiresAt = now + QR_MILLIS;
            qrCodes.put(id, q);
            return q;
        }

        /** The code, marked expired once its time is up and it was not answered; null if unknown. */
        public synchronized QrLogin qrCode(String id, long now) {
            QrLogin q = qrCodes.get(id);
            if (q != null && q.expiresAt <= now
                    && (QrLogin.WAITING.equals(q.state) || QrLogin.SCANNED.equals(q.state))) {
                q.state = QrLogin.EXPIRED;
            }
            return q;
        }
    }
}
