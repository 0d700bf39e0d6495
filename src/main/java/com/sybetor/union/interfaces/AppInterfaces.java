package com.sybetor.union.interfaces;

import android.support.v7.widget.SearchView;

/**
 * Listener types the screens implement.
 */
public interface AppInterfaces {

    /**
     * 搜索框输入监听
     */
    interface AppOnQueryTextListener extends SearchView.OnQueryTextListener {
    }
}
