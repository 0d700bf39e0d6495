// Stand-in for com.baidu.mapapi.search.route.DrivingRoutePlanOption of the Baidu Map SDK.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {
    PlanNode from, to;
    DrivingPolicy policy;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public DrivingRoutePlanOption policy(DrivingPolicy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * The SDK also offers ECAR_DIS_FIRST, ECAR_FEE_FIRST and ECAR_AVOID_JAM.
     */
    public enum DrivingPolicy {
        ECAR_TIME_FIRST
    }
}
