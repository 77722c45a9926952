/*
 * Holds the numeric status values the app compares against, in blocks: HTTP statuses, two further
 * values in the 5xx range, and numbers from 1001 upward that are outside the HTTP status range.
 */
package com.cydenix.service;

/**
 * Every member is a static final int literal, which makes each one a compile-time constant that
 * switch cases such as those in ErrorHandler can use.
 */
public class ErrorCodes {

  public static final int BAD_REQUEST = 400;
  public static final int FORBIDDEN = 403;
  public static final int SERVER_ERROR = 500;
  public static final int SERVER_ERROR_UNAVAILABLE = 503;
  public static final int UNAUTHORIZED = 401;
  public static final int METHOD_NOT_ALLOWED = 405;
  public static final int MOBILE_DEVICE_SETTINGS_EXISTS = 530;
  public static final int MOBILE_DEVICE_SETTINGS_NOT_EXISTS = 531;
  public static final int SOMETHING_WENT_WRONG = 1001;
  public static final int NO_CONNECTIVITY = 1003;
  /**
   * Values are only ever matched by equality, so 1002 listed after 1003 has no effect.
   */
  public static final int REGISTER_ERROR_PLAYSTORE_REDIRECT = 1002;

  public static final int NOT_WORKING_DAY = 2000;
  public static final int NOT_BUISINESS_HOURS = 2001;


  public static final int VEHICLE_NOT_INSURABLE = 3001;
  public static final int ERROR_GETTING_OFFER = 3002;
  public static final int ERROR_ACTIVATING_CONTRACT = 3003;
  public static final int ERROR_VOUCHER_NOT_VALID = 30004;

}
