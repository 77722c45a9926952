/*
 * Gathers fixed string constants so that code writing a value and code reading it back can name
 * one shared field instead of repeating the literal text.
 */
package com.cydenix.helpers;

public class BundleKeys {
    //For notifiation
    public static final String PUSH_MESSAGE = "push_message";
    public static final String PUSH_MESSAGE_COUNTER = "push_message_counter";
    public static final String DEALER = "dealer";
    public static final String VEHICLE = "vehicle";
    public static final String VOUCHER_VISITED = "contract_voucher_visited";
    public static final String CONTRACT_DETAILS_VISITED = "contract_details_visited";
    public static final String ROADSIDE_VISITED = "contract_roadside_visited";
    /**
     * The name and the text differ here, and likewise for several other keys such as
     * IS_DATA_RESTORED; the lookup uses only the text, so match on the value, not the name.
     */
    public static final String POLICY_UPDATE_NEEDED = "policy_updated";
    public static final String PRIVACY_POLICY_ACCEPTED_TIME_STAMP = "privacy_policy_accepted_timestamp";
    public static final String PRIVACY_POLICY_RELEASE_VERSION = "privacy_policy_release_version";
    public static final String PRIVACY_POLICY_ACEPTED_DATE = "privacy_policy_accepted_date";
    public static final String VEHICLE_IMAGE = "vehicle_image";
    public static final String TOKEN = "token";
    public static final String PUSH_SCREEN_SHOWN = "push_screen_shown";
    /**
     * The text carries a trailing "_1" that the name lacks. Changing any key text means a value
     * written under the old text is no longer found under the new one.
     */
    public static final String WELCOME_SCREEN_SHOWN = "welcome_screen_shown_1";
    public static final String IS_DATA_RESTORED = "restored_contracts";
    public static final String REQUEST_CODE = "request_code";
    public static final String FIREBASE_TOKEN = "firebase_token";
    public static final String EDIT_MODE = "edit_mode";
    /**
     * Key texts are compared exactly, so the capital S in this value matters; a lowercase spelling
     * would name a different key.
     */
    public static final String FAVORITE_SHOP_PENDING = "favorite_shop_pending_Status";
    public static final String POLICY_VIEW_ONLY = "policy_view";
    public static final String RESULT_RECEIVER = "result_receiver";
    public static final String WALKTHROUGH_DIALOG = "walkthrough_dialog";
    public static final String WALKTHROUGH = "walkthrough_status";
    public static final String CONTRACT_NUMBER = "contract_number";
    public static final String PUSH_SETTINGS_STATUS = "push_settings_status";
    public static final String WARRANTY_PUSH_SETTINGS_STATUS = "warranty_push_settings_status";
    public static final String MOT_PUSH_SETTINGS_STATUS = "mot_push_settings_status";
    public static final String IMAGE = "image";
    public static final String NOTIFICATION = "notification";
    public static final String ONBOARDING = "onboarding";
    public static final String MAIN_INBOX = "main_inbox";
    public static final String CONTRACT = "contract";
    public static final String SESSION_APPLICATION = "session_application";

    /**
     * The constants below sit in blank-line groups, but the grouping has no effect in code; every
     * field is independent.
     */
    public static final String LOGIN_CREDENTIALS = "login_credentials";
    public static final String LOGIN_CREDENTIALS_UNSECURED = "login_credentials_unsecured";
    public static final String APP_CONFIG = "app_config";
    public static final String SESSION_OBJECT = "session_object";
    public static final String SERVICE_BOOK_ITEM = "service_book_item";
    public static final String SERVICE_BOOK_IMAGE = "service_book_images";

    public static final String CONTRACT_CODE = "contract_code";
    public static final String VOUCHER = "voucher";

}
