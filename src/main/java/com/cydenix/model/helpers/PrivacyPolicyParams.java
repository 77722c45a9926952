package com.cydenix.model.helpers;

/**
 * Body that reports the user's answer to a privacy policy document for one contract (the token
 * names the contract).
 */
public class PrivacyPolicyParams {

    public int docId;
    public boolean accepted;

    public PrivacyPolicyParams(int docId, boolean accepted) {
        this.docId = docId;
        this.accepted = accepted;
    }
}
