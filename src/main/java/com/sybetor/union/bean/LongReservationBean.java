/*
 * Holds reservation options as two lists: return branches, each with an id, a name, a coordinate
 * string and an opening-time string, and car types, each with deposit, base price, a count,
 * display attributes and a list of PriceInfoBean price entries. CarListBean also carries a boolean
 * isSelect flag that starts false. Accessors only store and return values. Unlike
 * LongOrderDetailBean, none of these types implements Serializable, so they cannot go through Java
 * serialization as they stand.
 */
package com.sybetor.union.bean;

import java.util.List;

public class LongReservationBean {


    /**
     * Both lists are null until set, with no empty default, so iterating them needs a null check
     * first.
     */
    public List<BackBranchListBean> BackBranchList;
    public List<CarListBean> CarList;

    public List<BackBranchListBean> getBackBranchList() {
        return BackBranchList;
    }

    public void setBackBranchList(List<BackBranchListBean> BackBranchList) {
        this.BackBranchList = BackBranchList;
    }

    public List<CarListBean> getCarList() {
        return CarList;
    }

    public void setCarList(List<CarListBean> CarList) {
        this.CarList = CarList;
    }

    /**
     * GPSCoords and OpeningTime are plain Strings; nothing here parses or validates them.
     */
    public static class BackBranchListBean {

        public String BranchId;
        public String BranchName;
        public String GPSCoords;
        public String OpeningTime;

        public String getBranchId() {
            return BranchId;
        }

        public void setBranchId(String BranchId) {
            this.BranchId = BranchId;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public String getGPSCoords() {
            return GPSCoords;
        }

        public void setGPSCoords(String GPSCoords) {
            this.GPSCoords = GPSCoords;
        }

        public String getOpeningTime() {
            return OpeningTime;
        }

        public void setOpeningTime(String OpeningTime) {
            this.OpeningTime = OpeningTime;
        }
    }

    /**
     * Numeric values here use primitive types (double for CarDeposit and BasePrice, int for
     * CarNumber), so they read 0.0 or 0 rather than null when never set, and a caller cannot tell
     * an unset value from a real zero.
     */
    public static class CarListBean {

        public String CarTypeId;
        public String CarTypeName;
        public String CarBrand;
        /**
         * double is binary floating point, so sums of money values can show rounding error; for
         * example 0.1 + 0.2 yields 0.30000000000000004.
         */
        public double CarDeposit;
        public String DynamicType;
        public String GearBox;
        public String Seats;
        public String CarImg;
        /**
         * BasePrice also appears in each PriceInfoBean; the two are stored separately and nothing
         * here keeps them equal.
         */
        public double BasePrice;
        public String CompTypeId;
        public int CarNumber;
        /**
         * PriceInfo is null until set, and the setter keeps the caller's list itself rather than a
         * copy.
         */
        public List<PriceInfoBean> PriceInfo;
        //选中状态
        public boolean isSelect = false;

        public String getCarTypeId() {
            return CarTypeId;
        }

        public void setCarTypeId(String CarTypeId) {
            this.CarTypeId = CarTypeId;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String CarTypeName) {
            this.CarTypeName = CarTypeName;
        }

        public String getCarBrand() {
            return CarBrand;
        }

        public void setCarBrand(String CarBrand) {
            this.CarBrand = CarBrand;
        }

        public double getCarDeposit() {
            return CarDeposit;
        }

        public void setCarDeposit(double CarDeposit) {
            this.CarDeposit = CarDeposit;
        }

        public String getDynamicType() {
            return DynamicType;
        }

        public void setDynamicType(String DynamicType) {
            this.DynamicType = DynamicType;
        }

        public String getGearBox() {
            return GearBox;
        }

        public void setGearBox(String GearBox) {
            this.GearBox = GearBox;
        }

        public String getSeats() {
            return Seats;
        }

        public void setSeats(String Seats) {
            this.Seats = Seats;
        }

        public String getCarImg() {
            return CarImg;
        }

        public void setCarImg(String CarImg) {
            this.CarImg = CarImg;
        }

        public double getBasePrice() {
            return BasePrice;
        }

        public void setBasePrice(double BasePrice) {
            this.BasePrice = BasePrice;
        }

        public String getCompTypeId() {
            return CompTypeId;
        }

        public void setCompTypeId(String CompTypeId) {
            this.CompTypeId = CompTypeId;
        }

        public int getCarNumber() {
            return CarNumber;
        }

        public void setCarNumber(int CarNumber) {
            this.CarNumber = CarNumber;
        }

        public List<PriceInfoBean> getPriceInfo() {
            return PriceInfo;
        }

        public void setPriceInfo(List<PriceInfoBean> PriceInfo) {
            this.PriceInfo = PriceInfo;
        }

        /**
         * isSelect() and setSelect() follow the JavaBeans boolean pattern, so property-based tools
         * see a property named select while the field itself is named isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Each entry pairs a day count with base and total prices and their discount figures;
         * nothing here computes TotalPrice from BasePrice, Days or the discounts, so every figure
         * is simply what was last set.
         */
        public static class PriceInfoBean {

            public double BaseDiscount;
            public double BaseDiscountMoney;
            public double TotalDiscount;
            public double TotalDiscountMoney;
            public double BasePriceDiscount;
            public double TotalPriceDiscount;
            public double BasePrice;
            /**
             * Days is an int and reads 0 until set.
             */
            public int Days;
            public double TotalPrice;

            public double getBaseDiscount() {
                return BaseDiscount;
            }

            public void setBaseDiscount(double BaseDiscount) {
                this.BaseDiscount = BaseDiscount;
            }

            public double getBaseDiscountMoney() {
                return BaseDiscountMoney;
            }

            public void setBaseDiscountMoney(double BaseDiscountMoney) {
                this.BaseDiscountMoney = BaseDiscountMoney;
            }

            public double getTotalDiscount() {
                return TotalDiscount;
            }

            public void setTotalDiscount(double TotalDiscount) {
                this.TotalDiscount = TotalDiscount;
            }

            public double getTotalDiscountMoney() {
                return TotalDiscountMoney;
            }

            public void setTotalDiscountMoney(double TotalDiscountMoney) {
                this.TotalDiscountMoney = TotalDiscountMoney;
            }

            public double getBasePriceDiscount() {
                return BasePriceDiscount;
            }

            public void setBasePriceDiscount(double BasePriceDiscount) {
                this.BasePriceDiscount = BasePriceDiscount;
            }

            public double getTotalPriceDiscount() {
                return TotalPriceDiscount;
            }

            public void setTotalPriceDiscount(double TotalPriceDiscount) {
                this.TotalPriceDiscount = TotalPriceDiscount;
            }

            public double getBasePrice() {
                return BasePrice;
            }

            public void setBasePrice(double BasePrice) {
                this.BasePrice = BasePrice;
            }

            public int getDays() {
                return Days;
            }

            public void setDays(int Days) {
                this.Days = Days;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }
        }
    }
}
