/*
 * Holds one voucher row as Room maps it: every column is a public field, and each getter and
 * setter only reads or writes that field, with no checks and no copies. Room stores every field
 * except tokenList, so a Voucher read from the table has a null tokenList until code calls
 * setTokenList. redeemDates starts as an empty list, so getRedeemDates returns null only after
 * setRedeemDates(null).
 */
package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room table "Voucher": a voucher of a contract (contractId = contract number), keyed by the
 * server's id. Tokens are stored in their own table and linked through TokenVoucher; pending and
 * usedTokenId only record a redemption made offline. validUntil is a "yyyy-MM-dd" date; the prices
 * are display strings.
 */
@Entity
public class Voucher {

    /**
     * Room stores the id as given and does not generate it, so two vouchers built with the same id
     * share one primary key.
     */
    @PrimaryKey
    public long id;
    public int contractId;
    public String title;
    public String description;
    public String validUntil;
    public String price;
    public String regularPrice;
    public String discount;
    public int maxUsage;
    /**
     * This is boxed, so unlike maxUsage this column can hold null; unboxing getUsageNum() without
     * a check throws on such a row.
     */
    public Integer usageNum;
    public boolean perpetual;
    public boolean activated;
    public boolean valid;
    public boolean expired;
    public boolean pending;
    public long usedTokenId;
    /**
     * Newest first; stored as JSON text through Converters.
     */
    public ArrayList<Date> redeemDates = new ArrayList<>();

    @Ignore
    public List<Token> tokenList;

    /**
     * Room calls this no-argument constructor and then sets the public fields one by one.
     */
    public Voucher() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getMaxUsage() {
        return maxUsage;
    }

    public void setMaxUsage(int maxUsage) {
        this.maxUsage = maxUsage;
    }

    public Integer getUsageNum() {
        return usageNum;
    }

    public void setUsageNum(Integer usageNum) {
        this.usageNum = usageNum;
    }

    public boolean getPerpetual() {
        return perpetual;
    }

    public void setPerpetual(boolean perpetual) {
        this.perpetual = perpetual;
    }

    public boolean getActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean getExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public long getUsedTokenId() {
        return usedTokenId;
    }

    public void setUsedTokenId(long usedTokenId) {
        this.usedTokenId = usedTokenId;
    }

    /**
     * This returns the stored list itself, so adding to it changes this voucher; add a new date at
     * index 0 to keep the order.
     */
    public ArrayList<Date> getRedeemDates() {
        return redeemDates;
    }

    public void setRedeemDates(ArrayList<Date> redeemDates) {
        this.redeemDates = redeemDates;
    }

    /**
     * This is null on any voucher whose tokens have not been attached with setTokenList.
     */
    public List<Token> getTokenList() {
        return tokenList;
    }

    public void setTokenList(List<Token> tokenList) {
        this.tokenList = tokenList;
    }
}
