/*
 * Sets the inherited orderStatus filter to the codes 0, 5, 6 and 7 when initArguments runs.
 */
package com.sybetor.union.selrarex.order.orderfrags;

import com.sybetor.union.selrarex.order.orderbase.OrderBaseFragment;

public class OrderFinishFragment extends OrderBaseFragment {


    @Override
    public void initArguments() {
        orderStatus = "0,5,6,7";
    }
}
