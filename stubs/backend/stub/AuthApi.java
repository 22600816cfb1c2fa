/*
 * Stands in for the app's backend (which can't be had): the blade-auth endpoints of the local
 * HTTP stand-in (image captcha, OAuth token, logout).
 */
package backend.stub;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sign-in. This is a plain stand-in for the real sign-in:
 * <ul>
 * <li>password grant ("app_password"): the captcha must match first. The app RSA-encrypts account
 * and password with a public key whose private key is nowhere, so with encrypt=1 the stand-in can
 * only check that both are RSA blocks of that key's size (128 bytes, Base64) and signs in the
 * seed's first member. Without encrypt=1 the account and password are compared with the seed's
 * members as sent.</li>
 * <li>SMS grant ("password" with mobile and validateCode): the code sent by
 * blade-user/member/sendPhoneCode to that phone, and a member with that mobile.</li>
 * <li>"refresh_token": a live refresh token gives a new token pair.</li>
 * <li>"change_store": the signed-in member moves to another of its stores (AccountApi).</li>
 * </ul>
 * Each sign-in issues new random tokens; member endpoints read the access token from the
 * Blade-Auth header.
 */
public final class AuthApi {
    /** Size in bytes of one RSA block of the app's 1024-bit public key. */
    static final int RSA_BLOCK = 128;

    private AuthApi() {
    }

    public static void register(Router router, Store store) {
        router.get("blade-auth/oauth/captcha", req -> {
            String[] keyAndCode = store.newCaptcha();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", keyAndCode[0]);
            m.put("image", CaptchaImage.dataUrl(keyAndCode[1]));
            return Reply.raw(m);
        });

        router.post("blade-auth/oauth/token", req -> token(store, req));

        router.get("blade-auth/oauth/logout", req -> {
            signedIn(store, req);
            store.signOut(req.token());
            return Reply.ok(null);
        });
    }

    /**
     * The member of the request's access token; answers 401 when there is none.
     */
    static Store.Member signedIn(Store store, Req req) {
        Store.Session s = store.session(req.token());
        Store.Member m = s == null ? null : store.member(s.memberId);
        if (m == null) {
            throw new Reply.Halt(Reply.unauthorized());
        }
        return m;
    }

    /**
     * The member of the request's token, or null (for endpoints that also answer signed out).
     */
    static Store.Member memberOrNull(Store store, Req req) {
        Store.Session s = store.session(req.token());
        return s == null ? null : store.member(s.memberId);
    }

    private static Reply token(Store store, Req req) {
        String grant = req.str("grant_type");
        switch (grant) {
            case "app_password":
                return passwordGrant(store, req);
            case "password":
                if (!req.str("mobile").isEmpty()) {
                    return smsGrant(store, req);
                }
                return Reply.oauthError("Bad credentials");
            case "change_store":
                return AccountApi.changeStore(store, req);
            case "refresh_token": {
                Store.Session s = store.refresh(req.str("refresh_token"));
                if (s == null) {
                    return Reply.oauthError("Invalid refresh token");
                }
                return Reply.raw(tokenBody(store.member(s.memberId), s, req.str("scope")));
            }
            default:
                return Reply.oauthError("Unsupported grant type: " + grant);
        }
    }

    private static Reply passwordGrant(Store store, Req req) {
        String key = firstNonEmpty(req.header("Captcha-Key"), req.param("CaptchaKey"));
        String code = firstNonEmpty(req.header("Captcha-Code"), req.param("CaptchaCode"));
        if (!store.checkCaptcha(key, code)) {
            return Reply.oauthError("验证码不正确");
        }
        String username = req.str("username");
        String password = req.str("password");
        if (username.isEmpty() || password.isEmpty()) {
            return Reply.oauthError("Bad credentials");
        }
        Store.Member member;
        if ("1".equals(req.param("encrypt"))) {
            if (!isRsaBlock(username) || !isRsaBlock(password)) {
                return Reply.oauthError("Bad credentials");
            }
            member = store.firstMember();
        } else {
            member = store.memberByAccount(username);
            if (member != null && !password.equals(member.password)) {
                member = null;
            }
        }
        return signIn(store, member, req);
    }

    private static Reply smsGrant(Store store, Req req) {
        String mobile = req.str("mobile");
        Store.Member member = store.memberByMobile(mobile);
        if (member == null) {
            return Reply.oauthError("该手机号未绑定账号");
        }
        if (!store.checkSmsCode(mobile, req.str("validateCode"))) {
            return Reply.oauthError("验证码不正确");
        }
        return signIn(store, member, req);
    }

    private static Reply signIn(Store store, Store.Member member, Req req) {
        if (member == null) {
            return Reply.oauthError("Bad credentials");
        }
        if (member.memberState != null && member.memberState != 1) {
            return Reply.oauthError("账号已停用");
        }
        Store.Session s = store.signIn(member);
        return Reply.raw(tokenBody(member, s, req.str("scope")));
    }

    /**
     * The OAuth reply the app stores as TokenBean.
     */
    static Map<String, Object> tokenBody(Store.Member m, Store.Session s, String scope) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("access_token", s.accessToken);
        t.put("token_type", "bearer");
        t.put("refresh_token", s.refreshToken);
        t.put("expires_in", Store.TOKEN_SECONDS);
        t.put("scope", scope.isEmpty() ? "all" : scope);
        t.put("tenant_id", "000000");
        t.put("client_id", "app");
        t.put("user_id", m.memberId);
        t.put("member_id", m.memberId);
        t.put("account", m.account);
        t.put("user_name", m.account);
        t.put("nick_name", m.nickName);
        t.put("avatar", m.memberAvatar);
        t.put("user_type", m.userType);
        t.put("org_id", m.orgId);
        t.put("store_id", m.storeId);
        t.put("role_name", "member");
        t.put("is_anon", 0);
        t.put("reset_password", m.resetPassword == null ? 1 : m.resetPassword);
        t.put("jti", s.accessToken.substring(0, 16));
        return t;
    }

    static boolean isRsaBlock(String base64) {
        try {
            return Base64.getDecoder().decode(base64.trim()).length == RSA_BLOCK;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static String firstNonEmpty(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }
}
