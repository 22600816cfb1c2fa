package com.landazo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The new-password rule of the password change (ChangeAccountSaveActivity): upper- and lower-case
 * letters and digits, at least 8 characters.
 */
public class PatternMatcherUtilTest {
    @Test
    public void aPasswordNeedsUpperLowerAndDigitsAndEightCharacters() {
        assertTrue(PatternMatcherUtil.checkPwd("Abcdefg1"));
        assertTrue(PatternMatcherUtil.checkPwd("1234567aB"));
        assertFalse(PatternMatcherUtil.checkPwd("Abcdef1"));
        assertFalse(PatternMatcherUtil.checkPwd("abcdefg1"));
        assertFalse(PatternMatcherUtil.checkPwd("ABCDEFG1"));
        assertFalse(PatternMatcherUtil.checkPwd("Abcdefgh"));
        assertFalse(PatternMatcherUtil.checkPwd(null));
    }
}
