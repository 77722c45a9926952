package com.yc.utils.common;

/**
 * Names for log output.
 */
public class Util {

    /**
     * Android log tags are cut to 23 characters on older systems.
     */
    public static final int MAX_TAG_LENGTH = 23;

    /**
     * Stack index of descName()'s caller: getStackTrace, descName(int), descName(), caller.
     */
    public static final int CALLER_DEPTH = 3;

    /**
     * "Class.method():line" of the method that calls this.
     */
    public static String descName() {
        return descName(CALLER_DEPTH);
    }

    /**
     * "Class.method():line" of the frame at this index of the current thread's stack, where 0 is
     * getStackTrace, 1 this method and 2 its caller. A depth past the stack gives "".
     */
    public static String descName(int stackDepth) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stackDepth < 0 || stackDepth >= stack.length) {
            return "";
        }
        StackTraceElement element = stack[stackDepth];
        String className = element.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        return className + "." + element.getMethodName() + "():" + element.getLineNumber();
    }

    public static String calculateTag(Class<?> clazz) {
        String tag = clazz.getSimpleName();
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
