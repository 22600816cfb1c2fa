/*
 * Stands in for the app's backend (which can't be had): one reply of the local HTTP stand-in,
 * in the backend's envelope {"code":200,"success":true,"data":...,"msg":"..."} or unwrapped.
 */
package backend.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP status and a body that is written as JSON. Most replies use the envelope the app reads
 * as BaseResponse (code 200 = success). The OAuth token, the captcha and the pay notify replies are
 * not wrapped.
 */
public final class Reply {
    public static final String OK_MSG = "操作成功";

    public final int status;
    public final Object body;

    private Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    public static Reply ok(Object data) {
        return envelope(200, 200, OK_MSG, data);
    }

    public static Reply ok(Object data, String msg) {
        return envelope(200, 200, msg, data);
    }

    /**
     * A business failure: HTTP 200 with a code other than 200, so the app's observers get it in
     * onSuccess and show msg.
     */
    public static Reply fail(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    /**
     * No or unknown (expired) token on an endpoint that needs a signed-in member: HTTP 401 with no
     * body, which the app takes as "signed out" (it clears the account and opens the login screen).
     */
    public static Reply unauthorized() {
        return new Reply(401, null);
    }

    public static Reply notFound(String what) {
        return envelope(404, 404, "no stand-in for " + what, null);
    }

    /**
     * An unwrapped body (TokenBean, CodeBean, PayCallBackBean).
     */
    public static Reply raw(Object body) {
        return new Reply(200, body);
    }

    /**
     * The OAuth error form: HTTP 400 with error_description, which the app toasts ("Bad
     * credentials" becomes 账号或密码不正确).
     */
    public static Reply oauthError(String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 400);
        m.put("success", false);
        m.put("msg", description);
        m.put("error", "invalid_grant");
        m.put("error_description", description);
        return new Reply(400, m);
    }

    public static Reply envelope(int status, int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("success", code == 200);
        m.put("data", data);
        m.put("msg", msg);
        return new Reply(status, m);
    }

    /**
     * Thrown by a handler to answer at once with the reply it carries.
     */
    public static final class Halt extends RuntimeException {
        public final Reply reply;

        public Halt(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }
}
