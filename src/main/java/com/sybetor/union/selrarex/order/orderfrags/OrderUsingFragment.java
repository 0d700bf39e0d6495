/*
 * Chooses orderStatus from tabPosition: position 1 adds code 4 to "-3,2,3", and every other
 * position keeps just "-3,2,3".
 */
package com.sybetor.union.selrarex.order.orderfrags;

import com.sybetor.union.selrarex.order.orderbase.OrderBaseFragment;

public class OrderUsingFragment extends OrderBaseFragment {


    @Override
    public void initArguments() {
        if (tabPosition == 1) {
            orderStatus = "-3,2,3,4";
        } else {
            orderStatus = "-3,2,3";
        }
    }
}
