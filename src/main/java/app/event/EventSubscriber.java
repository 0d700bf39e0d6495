package app.event;

import com.sybetor.union.BaseApp;

import d.l.b.f_2;
import d.l.b.h_2;
import d.l.b.k_2;

import java.util.List;

public class EventSubscriber {
    public ListListener listener;

    /**
     * subjects is accepted but not stored; only the listener is kept.
     */
    public EventSubscriber(ListListener listener, k_2 subjects) {
        BaseApp.getAppContext();
        this.listener = listener;
    }


    /**
     * The no and yes handlers share 110, so both outcomes of one request reach the same listener.
     */
    @f_2(110)
    public void no(List<String> subjects) {
        System.out.println(subjects.toString());
        listener.onNo(subjects);

    }

    @h_2(110)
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
