/*
 * Holds only Friend, a plain record of one contact's name, icon URL and checked state.
 */
package com.sybetor.union.sharesdk.onekeyshare.themes.classic;

/**
 * Friend list of the classic share theme; a row is bound from a Friend.
 */
public class FriendAdapter {

    public static class Friend {
        public boolean checked;
        public String name;
        public String iconUrl;
    }
}
