/*
 * Static state shared across screens; it stays null until something assigns it, so readers must
 * check.
 */
package app.carservice;

import com.sybetor.union.bean.IOPBean;

/**
 * Holds the IOP check setting for new orders: CarServicePopup and the return-destination screen
 * send the car's IOP only when it says so.
 */
public class OrderCheck {
    public static IOPBean config;
}
