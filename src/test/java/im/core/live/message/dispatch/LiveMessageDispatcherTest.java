/*
 * Checks LiveMessageDispatcher's timing rule with product messages tagged by a flag. A queued
 * product reaches the sink only once the stream timestamp reaches its flag, while dispatchNow
 * hands one over at once.
 */
package im.core.live.message.dispatch;

import com.dorsavex.module.live.bean.LiveIMEntity;
import com.dorsavex.module.live.bean.LiveProductEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class LiveMessageDispatcherTest {

    /**
     * The sink reads the product id back out, so the shown list records the order of delivery.
     */
    private static LiveIMEntity product(int id, long flag) {
        LiveProductEntity entity = new LiveProductEntity();
        entity.setId(id);
        entity.setFlag(flag);
        LiveIMEntity im = new LiveIMEntity();
        im.setType("product");
        im.setEntity(entity);
        return im;
    }

    @Test
    public void productsWaitForTheStreamToReachTheirFlagAndKeepTheirOrder() {
        List<Integer> shown = new ArrayList<>();
        LiveMessageDispatcher dispatcher = new LiveMessageDispatcher(
                m -> shown.add(((LiveProductEntity) m.getEntity()).getId()));
        dispatcher.enqueue(product(1, 200));
        dispatcher.enqueue(product(2, 100));
        dispatcher.enqueue(product(3, 300));
        // Delivered at once, whatever its flag, so 4 comes first.
        dispatcher.dispatchNow(product(4, 0));
        // At 150 only product 2 (flag 100) is due; product 1, queued earlier with flag 200, waits.
        dispatcher.onStreamTimestamp(150);
        assertEquals(Arrays.asList(4, 2), shown);
        // A flag equal to the timestamp counts as reached: product 3 (flag 300) goes out here,
        // after product 1.
        dispatcher.onStreamTimestamp(300);
        assertEquals(Arrays.asList(4, 2, 1, 3), shown);
        // Nothing is left to deliver, so no product is shown twice.
        dispatcher.onStreamTimestamp(400);
        assertEquals(4, shown.size());
    }
}
