/*
 * Wraps a state string and an EventBean that carries a branch id and name, a reminder text, a
 * distance, a reward and an order id, all as Strings. Both classes implement Serializable and
 * expose plain accessors.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

public class LowBateyEvent implements Serializable{

    public EventBean data;
    public String state;

    public EventBean getData() {
        return data;
    }

    public void setData(EventBean data) {
        this.data = data;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * EventBean is an inner class, not static: each instance keeps a hidden reference to a
     * LowBateyEvent, must be created as outer.new EventBean(), and serializing it also serializes
     * that outer object.
     */
    public class EventBean implements Serializable{

        public String BranchID;
        public String BranchName;
        public String RemindWord;
        /**
         * Distance and Reward are Strings, so any numeric use needs a parse.
         */
        public String Distance;
        public String Reward;
        public String OrderID;

        public String getBranchID() {
            return BranchID;
        }

        public void setBranchID(String BranchID) {
            this.BranchID = BranchID;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public String getRemindWord() {
            return RemindWord;
        }

        public void setRemindWord(String RemindWord) {
            this.RemindWord = RemindWord;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public String getReward() {
            return Reward;
        }

        public void setReward(String Reward) {
            this.Reward = Reward;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }
    }
}
