/*
 * True for a null collection and for one with no elements.
 */
package com.yc.utils.common;

import java.util.Collection;

public class ArrayUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
