package im.core.live.message.dispatch;

import com.dorsavex.module.live.bean.LiveCouponEntity;
import com.dorsavex.module.live.bean.LiveIMEntity;
import com.dorsavex.module.live.bean.LiveProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live room's product and coupon messages in step with the video stream. A message
 * whose flag is 0 goes to the callback at once; another waits until the stream reports a
 * timestamp at or past its flag, then goes in the order it came.
 */
public class LiveMessageDispatcher {

    public interface Callback {
        void onImEntity(LiveIMEntity message);
    }

    private final Callback callback;
    private final List<LiveIMEntity> pending = new ArrayList<>();

    public LiveMessageDispatcher(Callback callback) {
        this.callback = callback;
    }

    public void dispatchNow(LiveIMEntity message) {
        callback.onImEntity(message);
    }

    public void enqueue(LiveIMEntity message) {
        synchronized (pending) {
            pending.add(message);
        }
    }

    /** The stream has played up to this timestamp: hands on every waiting message due by then. */
    public void onStreamTimestamp(long timestamp) {
        List<LiveIMEntity> due = new ArrayList<>();
        synchronized (pending) {
            for (int i = 0; i < pending.size(); ) {
                if (flag(pending.get(i)) <= timestamp) {
                    due.add(pending.remove(i));
                } else {
                    i++;
                }
            }
        }
        for (LiveIMEntity message : due) {
            callback.onImEntity(message);
        }
    }

    private static long flag(LiveIMEntity message) {
        Object entity = message.getEntity();
        if (entity instanceof LiveProductEntity) {
            return ((LiveProductEntity) entity).getFlag();
        }
        if (entity instanceof LiveCouponEntity) {
            return ((LiveCouponEntity) entity).getFlag();
        }
        return 0;
    }
}
