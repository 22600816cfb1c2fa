/*
 * Checks passwords against one precompiled pattern.
 */
package com.landazo.utils;

import java.util.regex.Pattern;

public class PatternMatcherUtil {

    /**
     * 大小写字母+数字，长度不小于8位
     */
    private static final Pattern PWD = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d]{8,}$");

    public static boolean checkPwd(String pwd) {
        // Null fails, as does any symbol: "Abcdefg1" passes but "Abc-efg1" does not.
        return pwd != null && PWD.matcher(pwd).matches();
    }
}
