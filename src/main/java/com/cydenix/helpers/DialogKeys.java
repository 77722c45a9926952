/*
 * Assigns a distinct int code to each dialog kind so callers can tell dialogs apart by number; 8
 * is not used.
 */
package com.cydenix.helpers;

public class DialogKeys {
    //Dialogs
    public static final int PUSH_SERVICE = 1;
    public static final int DEALERS_PHONE = 2;
    public static final int REMOVE_CONTRACT = 3;
    public static final int CONTRACT_UPDATE_ERROR = 4;
    public static final int QR_CODE_INVALID_ERROR = 5;
    public static final int LOGIN_ERROR = 6;
    public static final int REMOVE_CONTRACT_ERROR = 7;
    /**
     * Codes must stay distinct, so a new constant needs a number none of these uses.
     */
    public static final int REMOVE_REPAIR_ITEM = 9;
    public static final int UPDATE_REPAIR_ITEM = 10;
    public static final int WALKTHROUGH = 11;
    public static final int REGISTER_ERROR = 12;

}
