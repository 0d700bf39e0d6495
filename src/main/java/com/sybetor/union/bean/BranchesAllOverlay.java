/*
 * Holds the branches and cars to draw on a map. BranchListBean entries carry an address, car type,
 * coordinates, remaining count, remote-car flag and distance. CarListBean entries carry an id, car
 * type and GPS string. Branches sort nearest first by distance parsed as a number, with missing or
 * unreadable distances last. The two lists are independent, and either may be null.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

public class BranchesAllOverlay implements Serializable {

    public List<BranchListBean> BranchList;

    public List<BranchListBean> getBranchList() {
        return BranchList;
    }

    public void setBranchList(List<BranchListBean> BranchList) {
        this.BranchList = BranchList;
    }

    /**
     * Filled separately from BranchList. Nothing here links a car to a branch except the shared
     * BranchCarType text.
     */
    public List<CarListBean> CarList;

    public List<CarListBean> getCarList() {
        return CarList;
    }

    public void setCarList(List<CarListBean> CarList) {
        this.CarList = CarList;
    }

    /**
     * Delegates to Object.hashCode, so hashing is by identity, the same as with no override;
     * equals is not overridden either.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Sorting the branch list with Collections.sort goes through compareTo, so "9" comes before
     * "10", unlike a string sort.
     */
    public static class BranchListBean implements Serializable, Comparable<BranchListBean> {

        public String BranchID;
        public String BranchName;
        public String BranchAddr;
        public String BranchCarType;
        public String GPSCoords;
        public String distance;
        public String SurplusNum;
        /**
         * A flag stored as a string, so compare its text.
         */
        public String IsRemoteCar;

        public String getBranchAddr() {
            return BranchAddr;
        }

        public String getBranchCarType() {
            return BranchCarType;
        }

        public String getBranchID() {
            return BranchID;
        }

        public String getBranchName() {
            return BranchName;
        }

        public String getDistance() {
            return distance;
        }

        public String getGPSCoords() {
            return GPSCoords;
        }

        public String getSurplusNum() {
            return SurplusNum;
        }

        public void setBranchAddr(String BranchAddr) {
            this.BranchAddr = BranchAddr;
        }

        public void setBranchCarType(String BranchCarType) {
            this.BranchCarType = BranchCarType;
        }

        public void setBranchID(String BranchID) {
            this.BranchID = BranchID;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setGPSCoords(String GPSCoords) {
            this.GPSCoords = GPSCoords;
        }

        public void setSurplusNum(String SurplusNum) {
            this.SurplusNum = SurplusNum;
        }

        public String getIsRemoteCar() {
            return IsRemoteCar;
        }

        public void setIsRemoteCar(String IsRemoteCar) {
            this.IsRemoteCar = IsRemoteCar;
        }

        /**
         * Compares distance as a number.
         * A missing or unreadable distance sorts last.
         */
        @Override
        public int compareTo(BranchListBean compare) { //List排序,distance对比距离
            // Distances "2.5" and null become 2.5 and Double.MAX_VALUE, so the branch at 2.5 sorts
            // first. Two nulls compare as 0 and keep their order, because Collections.sort is
            // stable.
            return Double.compare(distanceValue(this.getDistance()), distanceValue(compare.getDistance()));
        }

        /**
         * Repeats the parsing in BackBranches.DataBean. Change both together so the two branch
         * lists keep the same ordering rule.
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

    public static class CarListBean implements Serializable {

        public String CarID;
        public String BranchCarType;
        /**
         * The GPS position of one car, kept as a raw string like GPSCoords on branches.
         */
        public String CarGPS;

        public String getBranchCarType() {
            return BranchCarType;
        }

        public String getCarGPS() {
            return CarGPS;
        }

        public String getCarID() {
            return CarID;
        }

        public void setBranchCarType(String BranchCarType) {
            this.BranchCarType = BranchCarType;
        }

        public void setCarGPS(String CarGPS) {
            this.CarGPS = CarGPS;
        }

        public void setCarID(String CarID) {
            this.CarID = CarID;
        }
    }
}
