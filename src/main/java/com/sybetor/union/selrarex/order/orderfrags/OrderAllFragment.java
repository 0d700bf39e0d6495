/*
 * Sets the inherited orderStatus filter to the comma-separated codes 0 through 7 in initArguments.
 */
package com.sybetor.union.selrarex.order.orderfrags;

import com.sybetor.union.selrarex.order.orderbase.OrderBaseFragment;

public class OrderAllFragment extends OrderBaseFragment {


    @Override
    public void initArguments() {
        orderStatus = "0,1,2,3,4,5,6,7";
    }
}
