/*
 * Stands in for the app's backend (which can't be had): the in-memory data of the local HTTP
 * stand-in, seeded from stubs/backend/seed.json, and the sign-in state (captchas, SMS codes,
 * tokens) that requests create.
 */
package backend.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows. Seeded lists are typed records (public fields, filled by Gson
 * from the seed); what the seed holds for later endpoints (home template, categories, goods) is
 * kept as JSON until those endpoints need it. All methods are synchronized: the HTTP server answers
 * on several threads.
 */
public final class Store {
    /** Lifetime of an access token, in seconds (sent as expires_in). */
    public static final int TOKEN_SECONDS = 7200;
    static final long REFRESH_MILLIS = 7L * 24 * 3600 * 1000;
    static final long CAPTCHA_MILLIS = 5 * 60 * 1000;
    static final long SMS_MILLIS = 5 * 60 * 1000;
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    // ---- seeded data ----
    final List<JsonObject> stores = new ArrayList<>();
    final List<StoreAttr> storeAttrs = new ArrayList<>();
    final List<Member> members = new ArrayList<>();
    final List<Article> articles = new ArrayList<>();
    final List<AdvPosition> advPositions = new ArrayList<>();
    final List<Advert> adverts = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<CartLine> cartLines = new ArrayList<>();
    /** Seed sections no endpoint reads yet, by name (templates, goodsClasses, goods, ...). */
    final Map<String, JsonElement> other = new HashMap<>();
    /** Goods, categories and providers (from the seed's sections of those names). */
    Catalog catalog;
    /** Registration applications, uploaded avatars and PC login QR codes (AccountApi). */
    public final AccountApi.Accounts accounts = new AccountApi.Accounts();

    // ---- state made by requests ----
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * Reads the seed file (JSON object with the sections named like the lists above).
     */
    public static Store load(Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = Json.GSON.fromJson(r, JsonObject.class);
            return new Store(root);
        }
    }

    Store(JsonObject root) {
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            switch (e.getKey()) {
                case "stores":
                    for (JsonElement s : e.getValue().getAsJsonArray()) {
                        stores.add(s.getAsJsonObject());
                    }
                    break;
                case "storeAttrs":
                    storeAttrs.addAll(list(e.getValue(), StoreAttr.class));
                    break;
                case "members":
                    members.addAll(list(e.getValue(), Member.class));
                    break;
                case "articles":
                    articles.addAll(list(e.getValue(), Article.class));
                    break;
                case "advPositions":
                    advPositions.addAll(list(e.getValue(), AdvPosition.class));
                    break;
                case "adverts":
                    adverts.addAll(list(e.getValue(), Advert.class));
                    break;
                case "messages":
                    messages.addAll(list(e.getValue(), Message.class));
                    break;
                case "cartLines":
                    cartLines.addAll(list(e.getValue(), CartLine.class));
                    break;
                default:
                    other.put(e.getKey(), e.getValue());
            }
        }
        catalog = new Catalog(this);
    }

    public Catalog catalog() {
        return catalog;
    }

    private static <T> List<T> list(JsonElement array, Class<T> type) {
        List<T> out = Json.GSON.fromJson(array, TypeToken.getParameterized(List.class, type).getType());
        return out == null ? new ArrayList<>() : out;
    }

    long now() {
        return System.currentTimeMillis();
    }

    // ---- captcha ----

    /**
     * A new image captcha: returns {key, code}; the code stays here until it is checked or
     * expires.
     */
    public synchronized String[] newCaptcha() {
        String key = randomToken(16);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        captchas.put(key, new Captcha(code.toString(), now() + CAPTCHA_MILLIS));
        return new String[]{key, code.toString()};
    }

    /**
     * Debug accessor for tests: the code of a pending captcha, or null.
     */
    public synchronized String captchaCode(String key) {
        Captcha c = key == null ? null : captchas.get(key);
        return c == null ? null : c.code;
    }

    /**
     * Checks a typed captcha (case ignored). A captcha is good for one check, right or wrong.
     */
    public synchronized boolean checkCaptcha(String key, String code) {
        if (key == null || code == null) {
            return false;
        }
        Captcha c = captchas.remove(key);
        return c != null && c.expiresAt > now() && c.code.equalsIgnoreCase(code.trim());
    }

    // ---- SMS codes ----

    /**
     * A new 6-digit code for the phone; it replaces an earlier one.
     */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new SmsCode(code, now() + SMS_MILLIS));
        return code;
    }

    /**
     * Debug accessor for tests: the pending SMS code of a phone, or null.
     */
    public synchronized String smsCode(String phone) {
        SmsCode c = phone == null ? null : smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /**
     * Checks an SMS code; a right one is used up.
     */
    public synchronized boolean checkSmsCode(String phone, String code) {
        SmsCode c = phone == null ? null : smsCodes.get(phone);
        if (c == null || code == null || c.expiresAt <= now() || !c.code.equals(code.trim())) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---- members and sessions ----

    public synchronized Member memberByAccount(String account) {
        for (Member m : members) {
            if (m.account != null && m.account.equals(account)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member memberByMobile(String mobile) {
        for (Member m : members) {
            if (m.memberMobile != null && m.memberMobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member member(String memberId) {
        for (Member m : members) {
            if (m.memberId.equals(memberId)) {
                return m;
            }
        }
        return null;
    }

    /**
     * The seed's first member: the account an encrypted password sign-in gets (see AuthApi).
     */
    public synchronized Member firstMember() {
        return members.isEmpty() ? null : members.get(0);
    }

    /**
     * Opens a session: new random access and refresh tokens for the member.
     */
    public synchronized Session signIn(Member member) {
        Session s = new Session();
        s.memberId = member.memberId;
        s.accessToken = randomToken(24);
        s.refreshToken = randomToken(24);
        s.expiresAt = now() + TOKEN_SECONDS * 1000L;
        s.refreshExpiresAt = now() + REFRESH_MILLIS;
        sessions.put(s.accessToken, s);
        return s;
    }

    /**
     * The live session of an access token, or null (unknown, signed out or expired).
     */
    public synchronized Session session(String accessToken) {
        Session s = accessToken == null ? null : sessions.get(accessToken);
        if (s == null) {
            return null;
        }
        if (s.expiresAt <= now()) {
            return null;
        }
        return s;
    }

    /**
     * Swaps a refresh token for a new session; the old session ends. Null when the refresh
     * token is unknown or expired.
     */
    public synchronized Session refresh(String refreshToken) {
        Session old = null;
        for (Session s : sessions.values()) {
            if (s.refreshToken.equals(refreshToken)) {
                old = s;
                break;
            }
        }
        if (old == null || old.refreshExpiresAt <= now()) {
            return null;
        }
        sessions.remove(old.accessToken);
        Member m = member(old.memberId);
        return m == null ? null : signIn(m);
    }

    public synchronized void signOut(String accessToken) {
        sessions.remove(accessToken);
    }

    public synchronized void markLogin(Member member) {
        member.lastLoginTime = now();
    }

    // ---- store, articles, adverts, messages, cart ----

    /**
     * The store record (StoreDetailBean's fields) of a store id, or null.
     */
    public synchronized JsonObject store(String storeId) {
        for (JsonObject s : stores) {
            if (s.has("storeId") && s.get("storeId").getAsString().equals(storeId)) {
                return s.deepCopy();
            }
        }
        return null;
    }

    public synchronized List<StoreAttr> storeAttrs(String storeId) {
        List<StoreAttr> out = new ArrayList<>();
        for (StoreAttr a : storeAttrs) {
            if (storeId.equals(a.storeId)) {
                out.add(a);
            }
        }
        return out;
    }

    /**
     * Shown articles of a column (acCode) and type, in articleSort order.
     */
    public synchronized List<Article> articles(String acCode, int acType) {
        List<Article> out = new ArrayList<>();
        for (Article a : articles) {
            if (a.articleShow && acCode.equals(a.acCode) && a.acType == acType) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparingInt(a -> a.articleSort));
        return out;
    }

    /**
     * The advert position with this key, type and store, or null. apType 0 matches any type.
     */
    public synchronized AdvPosition position(String apKey, int apType, String storeId) {
        for (AdvPosition p : advPositions) {
            if (p.apKey.equals(apKey) && p.storeId.equals(storeId) && (apType == 0 || p.apType == apType)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Shown adverts of a position (apId), in advSort order.
     */
    public synchronized List<Advert> adverts(String apId) {
        List<Advert> out = new ArrayList<>();
        for (Advert a : adverts) {
            if (a.advShow && apId.equals(a.apId)) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparingInt(a -> a.advSort));
        return out;
    }

    public synchronized int unreadMessages(String memberId) {
        int n = 0;
        for (Message m : messages) {
            if (memberId.equals(m.memberId) && "0".equals(m.readStatus)) {
                n++;
            }
        }
        return n;
    }

    /**
     * The member's cart lines (a copy).
     */
    public synchronized List<CartLine> cart(String memberId) {
        List<CartLine> out = new ArrayList<>();
        for (CartLine c : cartLines) {
            if (memberId.equals(c.memberId)) {
                out.add(c);
            }
        }
        return Collections.unmodifiableList(out);
    }

    /**
     * A seed section that no typed list holds, or null.
     */
    public synchronized JsonElement seedSection(String name) {
        JsonElement e = other.get(name);
        return e == null ? null : e.deepCopy();
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- records ----

    /** A member account (the app's TokenBean and MemberInfoBean are made from it). */
    public static final class Member {
        public String memberId;
        public String account;
        public String password;
        public String storeId;
        public String orgId;
        public String userType;
        public String nickName;
        public String memberName;
        public String memberTruename;
        public String memberMobile;
        public String memberEmail;
        public Integer memberSex;
        public Long memberBirthday;
        public String memberAvatar;
        public Integer memberState;
        public Integer resetPassword;
        public Long lastLoginTime;
        /** The stores the member may switch to (user type 7), with the org it has in each. */
        public List<AccountApi.StoreRef> changeStores;
    }

    /** A signed-in session. */
    public static final class Session {
        public String memberId;
        public String accessToken;
        public String refreshToken;
        public long expiresAt;
        public long refreshExpiresAt;
    }

    /** A store attribute (StoreAttrBean). */
    public static final class StoreAttr {
        public String attrId;
        public String storeId;
        public String attrCode;
        public String attrName;
        public String attrValue;
        public String attrClass;
    }

    /** A platform or store article (NoticeBean): agreements, notices. */
    public static final class Article {
        public String articleId;
        public String acCode;
        public int acType;
        public String apId;
        public String storeId;
        public String articleTitle;
        public String articleContent;
        public String articleUrl;
        public int articleSort;
        public boolean articleShow = true;
        public String createDate;
    }

    /** An advert position: launch, login and search banners, and the home template's parts. */
    public static final class AdvPosition {
        public String apId;
        public String apKey;
        public int apType;
        public String apClass;
        public String storeId;
        public int isUse = 1;
    }

    /** An advert (BannerBean) of a position. */
    public static final class Advert {
        public String advId;
        public String apId;
        public String advTitle;
        public String advSubTitle;
        public String advType;
        public String advUrl;
        public String resUrl;
        public String goodsId;
        public int advSort;
        public boolean advShow = true;
    }

    /** A message to a member (sinonotice). readStatus "0" = unread, "1" = read. */
    public static final class Message {
        public String noticeId;
        public String memberId;
        public String msgType;
        public String noticeTitle;
        public String noticeContent;
        public String objectId;
        public String readStatus;
        public String createDate;
    }

    /** A line of a member's cart. */
    public static final class CartLine {
        public String cartId;
        public String memberId;
        public String goodsId;
        public int goodsNum;
    }

    static final class Captcha {
        final String code;
        final long expiresAt;

        Captcha(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }
}
