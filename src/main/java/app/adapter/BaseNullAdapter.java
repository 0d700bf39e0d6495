/*
 * Base for list adapters that supply only rows: items are null, IDs zero.
 */
package app.adapter;

import android.widget.BaseAdapter;

public abstract class BaseNullAdapter extends BaseAdapter {
    @Override public Object getItem(int arg0) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }
}
