/*
 * Chooses the inherited orderStatus codes from the inherited tabPosition: "1,4" when it is 0, and
 * "1" for any other position.
 */
package com.sybetor.union.selrarex.order.orderfrags;

import com.sybetor.union.selrarex.order.orderbase.OrderBaseFragment;

public class OrderPaymentFragment extends OrderBaseFragment {


    @Override
    public void initArguments() {
        if (tabPosition == 0) {
            orderStatus = "1,4";
        } else {
            orderStatus = "1";
        }
    }
}
