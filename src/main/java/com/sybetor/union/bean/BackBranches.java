/*
 * Models the response that lists return branches: a message, a success string and a list of
 * DataBean branches. Each DataBean carries the branch fields plus a raw distance and a display
 * distance. It sorts by the raw distance parsed as a number, so sorting data puts the nearest
 * branch first and branches without a readable distance last. Both types are Serializable, so the
 * list can be handed between screens.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

public class BackBranches implements Serializable {

    public String msg;
    public String success;
    /**
     * Null when the response has no list, so check it before sorting or iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Ordering uses only the distance, so two different branches at the same distance compare as
     * 0. That ordering is not consistent with equals, which stays identity-based.
     */
    public static class DataBean implements Serializable, Comparable<DataBean> {

        public String BranchAddr;
        public String BranchID;
        public String BranchName;
        public String CouponsAmount;
        public String GPSCoords;
        public String IsRedPackBranch;
        public String SurplusNum;
        /**
         * distance drives the sort. distance_show is display text only and takes no part in
         * ordering.
         */
        public String distance;
        public String distance_show;

        public String getBranchAddr() {
            return BranchAddr;
        }

        public String getBranchID() {
            return BranchID;
        }

        public String getBranchName() {
            return BranchName;
        }

        public String getCouponsAmount() {
            return CouponsAmount;
        }

        public String getDistance() {
            return distance;
        }

        /**
         * getDistanceShow and getDistance_show read the same field, and the two setters write it,
         * so either naming works.
         */
        public String getDistanceShow() {
            return distance_show;
        }

        public String getDistance_show() {
            return distance_show;
        }

        public String getGPSCoords() {
            return GPSCoords;
        }

        public String getIsRedPackBranch() {
            return IsRedPackBranch;
        }

        public String getSurplusNum() {
            return SurplusNum;
        }

        public void setBranchAddr(String BranchAddr) {
            this.BranchAddr = BranchAddr;
        }

        public void setBranchID(String BranchID) {
            this.BranchID = BranchID;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public void setCouponsAmount(String CouponsAmount) {
            this.CouponsAmount = CouponsAmount;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistanceShow(String distance_show) {
            this.distance_show = distance_show;
        }

        public void setDistance_show(String distance_show) {
            this.distance_show = distance_show;
        }

        public void setGPSCoords(String GPSCoords) {
            this.GPSCoords = GPSCoords;
        }

        public void setIsRedPackBranch(String IsRedPackBranch) {
            this.IsRedPackBranch = IsRedPackBranch;
        }

        public void setSurplusNum(String SurplusNum) {
            this.SurplusNum = SurplusNum;
        }

        /**
         * Compares distance as a number, so "9" sorts before "10". A null or non-numeric distance
         * sorts last.
         */
        @Override
        public int compareTo(DataBean o) {
            return Double.compare(distanceValue(this.getDistance()), distanceValue(o.getDistance()));
        }

        /**
         * " 12.5 " trims and parses to 12.5. null and "abc" both map to Double.MAX_VALUE, so they
         * tie with each other and come after every finite distance.
         */
        private static double distanceValue(String d) {
            if (d == null) {
                return Double.MAX_VALUE;
            }
            try {
                return Double.parseDouble(d.trim());
            } catch (NumberFormatException e) {
                return Double.MAX_VALUE;
            }
        }
    }
}
