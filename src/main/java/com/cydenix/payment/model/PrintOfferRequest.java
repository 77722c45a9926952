package com.cydenix.payment.model;

/**
 * Body of offers/print: the chosen offer, duration, amount and payment rhythm for the contract,
 * and the customer it is printed for.
 */
public class PrintOfferRequest {

    public double amount;
    public String contractId;
    public boolean monthly;
    public String offerId;
    public int period;
    public CustomerRequestObject customer;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setCustomer(CustomerRequestObject customer) {
        this.customer = customer;
    }
}
