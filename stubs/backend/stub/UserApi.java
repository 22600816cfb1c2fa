/*
 * Stands in for the app's backend (which can't be had): the blade-user endpoints of the local
 * HTTP stand-in (member info, SMS codes, login check).
 */
package backend.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Member endpoints. SMS codes are not sent anywhere: the stand-in prints them to its log and
 * keeps them for {@link Store#smsCode(String)}.
 */
public final class UserApi {

    private UserApi() {
    }

    public static void register(Router router, Store store) {
        router.get("blade-user/member/info", req -> Reply.ok(memberInfo(AuthApi.signedIn(store, req))));

        router.get("blade-user/member/sendPhoneCode", req -> {
            String phone = req.str("phone").trim();
            if (!phone.matches("\\d{11}")) {
                return Reply.fail(400, "手机号码格式错误");
            }
            String code = store.newSmsCode(phone);
            StubServer.log("SMS code for " + phone + ": " + code);
            return Reply.ok(null, "发送成功");
        });

        router.get("blade-user/member/loginSuccess", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            if (m.resetPassword != null && m.resetPassword == 0) {
                // Still on the initial password: code 4001, the app opens its password change.
                return Reply.envelope(401, 4001, "您的密码是初始密码，请修改密码!", null);
            }
            store.markLogin(m);
            return Reply.ok(null, "登录成功");
        });
    }

    /**
     * The member as the app's MemberInfoBean.
     */
    static Map<String, Object> memberInfo(Store.Member m) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("memberName", m.memberName);
        info.put("memberTruename", m.memberTruename);
        info.put("memberMobile", m.memberMobile);
        info.put("memberEmail", m.memberEmail);
        info.put("memberSex", m.memberSex);
        info.put("memberBirthday", m.memberBirthday);
        info.put("memberAvatar", m.memberAvatar);
        info.put("memberState", m.memberState);
        return info;
    }
}
