/*
 * Maps a tab position to a fragment instance for two screens, the order list and the side drawer,
 * and keeps them in two static maps shared across the whole process. Order fragments are created
 * once per position and reused from their map on later calls. Drawer fragments are created anew on
 * each call and only recorded in their map. Positions outside the handled ranges yield null.
 */
package app.fragment;

import android.support.v4.app.Fragment;

import com.sybetor.union.fragment.slidefragment.ActivitiesCenterFragment;
import com.sybetor.union.fragment.slidefragment.PersonInfoFragment;
import com.sybetor.union.fragment.slidefragment.SettingFragment;
import com.sybetor.union.fragment.slidefragment.ViolationRecordFragment;
import com.sybetor.union.fragment.slidefragment.WalletFragment;
import com.sybetor.union.selrarex.order.orderbase.OrderBaseFragment;
import com.sybetor.union.selrarex.order.orderfrags.OrderAllFragment;
import com.sybetor.union.selrarex.order.orderfrags.OrderFinishFragment;
import com.sybetor.union.selrarex.order.orderfrags.OrderPaymentFragment;
import com.sybetor.union.selrarex.order.orderfrags.OrderUsingFragment;
import com.sybetor.union.syneren.resercardetail.CarPayCaculateFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * @description : 页面引擎
 */
public class FragmentFactory {
    /**
     * Order fragments keyed by position 0 to 3; filled lazily and read back by getOrderFragment.
     */
    public static final Map<Integer, OrderBaseFragment> orderFragments = new HashMap<>();
    /**
     * Drawer fragments keyed by position 0 to 5; each getPageFragment call replaces the entry.
     */
    public static final Map<Integer, Fragment> fragments=  new HashMap<>();
    /**
     * 获取订单页面
     */
    public static OrderBaseFragment getOrderFragment(int position) {
        OrderBaseFragment fragment = orderFragments.get(position);
        // Only a cache miss builds a fragment, so position 1 returns the same OrderUsingFragment
        // every time.
        if (fragment == null) {
            if (position == 0) {
                fragment = new OrderAllFragment();
            } else if (position == 1) {
                fragment = new OrderUsingFragment();
            } else if (position == 2) {
                fragment = new OrderPaymentFragment();
            } else if (position == 3) {
                fragment = new OrderFinishFragment();
            }
            // An unknown position such as 4 leaves fragment null, so nothing is stored and null is
            // returned.
            if(fragment != null){
                orderFragments.put(position, fragment);
            }
        }
        return fragment;
    }

    /**
     * 获取侧滑栏页面
     */
    public static Fragment getPageFragment(int position){
        Fragment fragment = null;
        if(position==0){
            fragment = new PersonInfoFragment();
        }else if(position==1){
            fragment = new WalletFragment();
        }else if(position==2){
            fragment = new CarPayCaculateFragment();
        }else if(position==3){
            fragment = new ViolationRecordFragment();
        }else if(position==4){
            fragment = new ActivitiesCenterFragment();
        }else if(position==5){
            fragment = new SettingFragment();
        }
        if(fragment != null){
            fragments.put(position,fragment);
        }
        return fragment;
    }
}
