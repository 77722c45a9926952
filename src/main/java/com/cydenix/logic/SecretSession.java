/*
 * Holds the user's saved login credentials in memory and persists them to shared preferences. Each
 * entry holds a contract number, a code, a chassis number and an access token. The constructor
 * loads the list from the plain-JSON preference "login_credentials_unsecured" through
 * decryptUnsecured, and addLogin and removeLogin rewrite that preference through encryptUnsecured
 * after each change. The lookup methods scan the list in order and return the first matching
 * entry, or null. encrypt and decrypt store and read the same list as a Crypto-encrypted string
 * under "login_credentials". The four persistence methods synchronize on lockObj; the lookups and
 * list edits do not.
 */
package com.cydenix.logic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.util.SystemNativeCryptoLibrary;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.helpers.LoginCredentials;
import com.cydenix.persistance.entities.Contract;
import com.yc.utils.common.ArrayUtil;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SecretSession {

    /**
     * Serializes the four methods that read or write the list to shared preferences.
     */
    public Object lockObj = new Object();
    public static SecretSession instance;

    /**
     * Replaced wholesale whenever decrypt or decryptUnsecured parses stored JSON.
     */
    public List<LoginCredentials> loginCredentialsList;

    //region CONSTANTS
    public static final String saltKey = "SALT_KEY_PLACEHOLDER";

    /**
     * Loads before the null check, because Gson can leave the list null; the fallback keeps add
     * and lookup calls from failing on a first run.
     */
    public SecretSession() {

        decryptUnsecured();
        if (loginCredentialsList == null) {
            loginCredentialsList = new ArrayList<>();
        }
    }

    /**
     * Builds the instance lazily on the first call; there is no lock here.
     */
    public static SecretSession getInstance() {
        if (instance == null) {
            instance = new SecretSession();
        }

        return instance;
    }

    /**
     * Appends without checking for an existing entry, so a contract can appear twice, and the
     * lookups then return the earlier one. The whole list is rewritten after every add.
     */
    public void addLogin(String contractNumber, String code, String chassisNumber, String accessToken) {
        loginCredentialsList.add(new LoginCredentials(contractNumber, code, chassisNumber, accessToken));
        encryptUnsecured();
    }

    /**
     * Removes only the first entry whose token matches. TextUtils.equals treats two nulls as
     * equal, so a null token removes the first entry that also has a null token. The list is
     * persisted only when an entry was removed.
     */
    public void removeLogin(String token) {
        if(ArrayUtil.isEmpty(loginCredentialsList)){
            return;
        }

        LoginCredentials loginToBeDeleted = null;
        for (LoginCredentials item : loginCredentialsList) {
            if (TextUtils.equals(item.getAccessToken(), token)) {
                StringUtil.isBooleanFalse(item.getAccessToken());
                loginToBeDeleted = item;
                break;
            }
        }

        if(loginToBeDeleted!=null) {
            loginCredentialsList.remove(loginToBeDeleted);
            encryptUnsecured();
        }
    }

    /**
     * The username is compared with the contract number and the password with the code.
     */
    public boolean isCredentialsKnown(String username, String password) {
        if (ArrayUtil.isEmpty(loginCredentialsList)) {
            return false;
        }

        for (LoginCredentials item : loginCredentialsList) {
            if (TextUtils.equals(item.getContractNumber(), username) && TextUtils.equals(item.getCode(), password)) {
                return true;
            }
        }

        return false;
    }

    public final LoginCredentials getLoginCredentialsForAccessToken(String accessToken) {
        if (ArrayUtil.isEmpty(loginCredentialsList) || StringUtil.isEmpty(accessToken)) {
            return null;
        }

        for (LoginCredentials item : loginCredentialsList) {
            if (TextUtils.equals(item.getAccessToken(), accessToken)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Needs a contract number plus a code or a chassis number. An entry matches when its contract
     * number is equal and either the non-empty code or the non-empty chassis number is equal.
     * Example: contract "123", code "", chassis "VIN1" matches an entry holding "123" and "VIN1",
     * whatever its code.
     */
    @Nullable
    public final LoginCredentials getLoginCredentialsForContractNumberCodeOrChassis(String contractNumber, String code, String chassisNumber) {

        if (ArrayUtil.isEmpty(loginCredentialsList) || StringUtil.isEmpty(contractNumber)
                || (StringUtil.isEmpty(code) && StringUtil.isEmpty(chassisNumber))) {
            return null;
        }

        for (LoginCredentials item : loginCredentialsList) {
            if (TextUtils.equals(item.getContractNumber(), contractNumber)
                    && ((!StringUtil.isEmpty(code) && TextUtils.equals(item.getCode(), code))
                    || (!StringUtil.isEmpty(chassisNumber) && TextUtils.equals(item.getChassisNumber(), chassisNumber)))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Matches on contract number alone and ignores code and chassis.
     */
    public final LoginCredentials getLoginCreadentialsForContractNumber(String contractNumber){
        if (ArrayUtil.isEmpty(loginCredentialsList) || StringUtil.isEmpty(contractNumber)) {
            return null;
        }

        for (LoginCredentials item : loginCredentialsList) {
            if (TextUtils.equals(item.getContractNumber(), contractNumber)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Compares the stored contract number as an int, so a non-numeric stored value makes
     * Integer.parseInt throw NumberFormatException out of this method. An entry matches when the
     * numbers are equal and either the code equals the contract code or the vehicle identification
     * number contains the stored chassis. A stored empty chassis matches on contract number alone,
     * because every string contains "". With no vehicle the chassis stays "" and contains only "".
     */
    public final LoginCredentials getLoginCredentialsForContract(Contract contract) {

        if (ArrayUtil.isEmpty(loginCredentialsList)) {
            return null;
        }

        String chassisNumber = "";
        if(contract.getVehicle() != null){
            chassisNumber = contract.getVehicle().getIdentificationNumber();
        }

        for (LoginCredentials item : loginCredentialsList) {

            // Fill contract number, code and chassis from the older username/password fields
            if(item.getAccessToken() != null && item.getContractNumber() == null){
                if(item.getUsername() != null){
                    item.setContractNumber(item.getUsername());
                }
                if(item.getPassword() != null){
                    item.setCode(item.getPassword());
                }
                // The fields filled in above change only the in-memory entries; nothing here
                // persists them. An empty chassis is set so the contains check below never gets
                // null.
                if(item.getChassisNumber() == null){
                    item.setChassisNumber("");
                }
            }

            if (Integer.parseInt(item.getContractNumber()) == contract.getContractNumber() &&
                    (TextUtils.equals(item.getCode(), contract.getContractCode()) ||
                            (chassisNumber.contains(item.getChassisNumber()) && Integer.parseInt(item.getContractNumber()) == contract.getContractNumber()))) {
                return item;
            }
        }
        return null;
    }

    /**
     * If the preference is absent or empty, the current list is kept. Otherwise the stored
     * string's bytes are decrypted with an Entity built from saltKey and parsed as JSON, replacing
     * the list. The key chain, crypto and IO errors are logged, and the list is left as it was.
     */
    public final void decrypt() {
        Context context = CydeNixApplication.getContext();

        synchronized (lockObj) {

            try {
                Crypto crypto = new Crypto(
                        new SharedPrefsBackedKeyChain(context),
                        new SystemNativeCryptoLibrary());

                String secretStringEncoded = SharedPrefsUtil.getString(context, "login_credentials", "");
                if (StringUtil.isEmpty(secretStringEncoded)) {
                    return;
                }


                Entity entity = new Entity(saltKey);
                byte[] decryptedBytes = crypto.decrypt(secretStringEncoded.getBytes(), entity);
                String json = new String(decryptedBytes);

                Gson gson = new Gson();

                loginCredentialsList = gson.fromJson(json, new TypeToken<List<LoginCredentials>>() {
                }.getType());
            } catch (KeyChainException e) {
                Timber.w(e, "KeyChain error");
            } catch (CryptoInitializationException e) {
                Timber.w(e, "Crypto init failed");
            } catch (IOException e) {
                Timber.w(e, "Error reading encrypted file");
            }
        }

    }

    /**
     * Writes only when crypto.isAvailable(); otherwise nothing is stored. It must use the same
     * Entity as decrypt for the stored value to be readable there.
     */
    public final void encrypt() {
        Context context = CydeNixApplication.getContext();

        synchronized (lockObj) {

            try {
                Crypto crypto = new Crypto(
                        new SharedPrefsBackedKeyChain(context),
                        new SystemNativeCryptoLibrary());
                if (crypto.isAvailable()) {

                    Entity entity = new Entity(saltKey);
                    Gson gson = new Gson();
                    String json = gson.toJson(loginCredentialsList);
                    byte[] secretArg = json.getBytes();
                    byte[] finalSecret = crypto.encrypt(secretArg, entity);
                    String secretStringEncoded = new String(finalSecret);
                    SharedPrefsUtil.setString(context, "login_credentials", secretStringEncoded);

                }
            } catch (KeyChainException e) {
                Timber.w(e, "KeyChain error");
            } catch (CryptoInitializationException e) {
                Timber.w(e, "Crypto init failed");
            } catch (IOException e) {
                Timber.w(e, "Error reading encrypted file");
            }
        }

    }

    /**
     * Despite the name, no cipher is involved: the preference holds the list as plain JSON. An
     * absent or empty value leaves the list unchanged.
     */
    public final void decryptUnsecured() {
        Context context = CydeNixApplication.getContext();

        synchronized (lockObj) {

            String json = SharedPrefsUtil.getString(context, "login_credentials_unsecured", "");

            if (StringUtil.isEmpty(json)) {
                return;
            }

            Gson gson = new Gson();
            loginCredentialsList = gson.fromJson(json, new TypeToken<List<LoginCredentials>>() {
            }.getType());
        }
    }

    /**
     * Serializes the whole list to plain JSON and overwrites the previous preference value.
     */
    public final void encryptUnsecured() {
        Context context = CydeNixApplication.getContext();

        synchronized (lockObj) {
            Gson gson = new Gson();
            String json = gson.toJson(loginCredentialsList);
            SharedPrefsUtil.setString(context, "login_credentials_unsecured", json);
        }

    }
}
