/*
 * Passes the outcome of permission request code 110 to a ListListener. The PermissionNo and
 * PermissionYes methods for that code receive the permission list and hand it to onNo or onYes.
 * The RationaleListener argument is accepted but not stored.
 */
package app.event;

import com.sybetor.union.BaseApp;

import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class EventSubscriber {
    public ListListener listener;

    public EventSubscriber(ListListener listener, RationaleListener subjects) {
        BaseApp.getAppContext();
        this.listener = listener;
    }


    @PermissionNo(110)
    public void no(List<String> subjects) {
        // The denied list is printed to standard output before it is forwarded.
        System.out.println(subjects.toString());
        listener.onNo(subjects);

    }

    @PermissionYes(110)
    public void yes(List<String> subjects){
        listener.onYes(subjects);
    }

    public void handleArrays(String[]... subjects) {

    }

    public interface ListListener {
        void onYes(List<String> subjects);

        void onNo(List<String> subjects);
    }
}
