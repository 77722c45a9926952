package com.yc.utils.common;

public class StringUtil {

    /**
     * True for null and for strings that hold only whitespace.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * True when the string spells the boolean false, ignoring case and surrounding whitespace.
     */
    public static boolean isBooleanFalse(String value) {
        return value != null && "false".equalsIgnoreCase(value.trim());
    }
}
