/*
 * Holds the listener interface through which the live class callback hands back either the results
 * or a fixed error message.
 */
package app.liveclass;

import com.alsavia.dayavision.Model.LiveClassResponse;
import com.alsavia.dayavision.Model.LiveClassResult;

import java.util.List;

public class LiveClassCallbacks {
    public interface LiveClassListener {
        void onResults(List<LiveClassResult> liveClasses, LiveClassResponse liveClassResponse);

        void onError(String message);
    }
}
