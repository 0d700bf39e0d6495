/*
 * Holds a balance and a bank_count as strings. The sample values above are whole numbers, but
 * nothing here converts or validates them.
 */
package com.sybetor.union.bean;

public class FinanceBean {

    /**
     * balance : 107546
     * bank_count : 762
     */

    public String balance;
    public String bank_count;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBank_count() {
        return bank_count;
    }

    public void setBank_count(String bank_count) {
        this.bank_count = bank_count;
    }
}
