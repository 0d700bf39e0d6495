// Stand-in for com.baidu.location.Address of the Baidu Location SDK: the address of a fix.
package com.baidu.location;

public final class Address {
    public final String city;
    public final String address;

    Address(String city, String address) {
        this.city = city;
        this.address = address;
    }
}
