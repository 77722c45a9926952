/*
 * Keeps the onboarding walkthrough state in shared preferences: a global on/off flag, a visited
 * flag per walkthrough topic, a flag for the walkthrough dialog, and per-contract hint flags. A
 * lazily created single instance caches the on/off flag and the topic list, and initTopics reloads
 * both from preferences. enable and disable write preferences first and then call initTopics, so
 * the cached values follow the stored ones. The contract hint methods read and write preferences
 * directly and cache nothing.
 */
package com.cydenix.onBoarding;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.persistance.entities.Contract;
import com.yc.utils.common.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalkThroughController {

    /**
     * Lazily created by getInstance; the null check has no locking.
     */
    public static WalkThroughController walkThroughController;
    /**
     * Cached copy of the "walkthrough_status" preference, refreshed only by initTopics.
     */
    public boolean showWalkThrough;
    public List<WalkThroughTopic> allTopics = new ArrayList<>();

    public WalkThroughController() {
        initTopics();
    }

    /**
     * Loads the enabled flag and the two factory topics, each marked visited from the preference
     * named after the topic. Clearing the list before adding keeps it at exactly two entries when
     * enable or disable call this again.
     */
    public final void initTopics() {
        showWalkThrough = SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "walkthrough_status", false);
        WalkThroughTopic topicContractList = WalkThroughTopicFactory.getTopic(1);
        WalkThroughTopic topicContractAddDialog = WalkThroughTopicFactory.getTopic(0);
        topicContractList.setVisited(SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), topicContractList.getName(), false));
        topicContractAddDialog.setVisited(SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), topicContractAddDialog.getName(), false));
        allTopics.clear();
        allTopics.addAll(Arrays.asList(topicContractList, topicContractAddDialog));
    }

    public static WalkThroughController getInstance() {
        if (walkThroughController == null) {
            walkThroughController = new WalkThroughController();
        }

        return walkThroughController;
    }

    /**
     * Writes the topic's preference only; the visited flags of the cached topics in allTopics stay
     * stale until initTopics runs again.
     */
    public void setTopicFinished(@TopicType.Topic int topicType) {
        WalkThroughTopic topic = WalkThroughTopicFactory.getTopic(topicType);
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), topic.getName(), true);
    }

    /**
     * Reads the preference each time, so a call to setTopicFinished shows up here at once.
     */
    public boolean topicVisited(@TopicType.Topic int topicType) {
        WalkThroughTopic topic = WalkThroughTopicFactory.getTopic(topicType);
        return SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), topic.getName(), false);
    }

    /**
     * Resets every cached topic's preference to unvisited before turning the flag on, so the whole
     * walkthrough plays again.
     */
    public final void enableWalkThrough() {
        for (WalkThroughTopic walkThroughTopic : allTopics) {
            SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), walkThroughTopic.getName(), false);
        }
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "walkthrough_status", true);
        initTopics();
    }

    /**
     * Only the global flag changes; topic visited flags are kept.
     */
    public final void disableWalkThrough() {
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "walkthrough_status", false);
        initTopics();
    }

    public boolean isWalkThroughEnabled() {
        return showWalkThrough;
    }

    public boolean dialogShown() {
        return SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "walkthrough_dialog", false);
    }

    public void setDialogShown() {
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "walkthrough_dialog", true);
    }

    public void setWalkThrough(boolean enable) {
        if (enable) {
            enableWalkThrough();
        } else {
            disableWalkThrough();
        }
    }

    public boolean shouldShowContractDetailsHint(Contract contract) {
        if(contract == null){
            return false;
        }
        // The key is the prefix with the contract number appended, so contract 42 uses
        // "contract_details_visited42". A hint shows until the matching setter stores true.
        return !SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "contract_details_visited" + contract.getContractNumber(), false);
    }

    public void setContractDetailsVisited(Contract contract) {
        if(contract == null){
            return;
        }
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "contract_details_visited" + contract.getContractNumber(), true);
    }

    public boolean shouldShowVoucherHint(Contract contract) {
        if(contract == null){
            return false;
        }
        // Voucher hints apply only to contracts with the premium club flag.
        if(contract.isHasPremiumClub()){
            return !SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "contract_voucher_visited" + contract.getContractNumber(), false);
        }
        return false;
    }

    public boolean shouldShowRoadsideHint(Contract contract) {
        if(contract == null){
            return false;
        }
        if(contract.getRoadAssistance() != null){
            // Unlike the other hints, this key is built from the chassis number, not the contract
            // number.
            return !SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "contract_roadside_visited" + contract.getChassisNumber(), false);
        }
        return false;
    }

    public void setVoucherVisited(Contract contract) {
        if(contract == null){
            return;
        }
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "contract_voucher_visited" + contract.getContractNumber(), true);
    }

    /**
     * Deletes the details and voucher keys for one contract; the roadside key, built from the
     * chassis number, is left as is. The keys only match when this int prints the same as
     * getContractNumber did when they were written.
     */
    public void removeContractWalkThroughData(int contractNumber) {
        SharedPrefsUtil.deleteKey(CydeNixApplication.getContext(), "contract_details_visited" + contractNumber);
        SharedPrefsUtil.deleteKey(CydeNixApplication.getContext(), "contract_voucher_visited" + contractNumber);
    }
}
