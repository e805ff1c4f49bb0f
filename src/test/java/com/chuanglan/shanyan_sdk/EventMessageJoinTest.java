/*
 * Posts one message of each event class to a fresh EventBus and checks that a subscriber with one
 * method per class records both messages in both methods, in posting order.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventMessageJoinTest {

    public static class Screens {
        final List<Integer> byShortName = new ArrayList<>();
        final List<Object> byReadableName = new ArrayList<>();

        @Subscribe
        public void onOrderEvent(EventBusMessage event) {
            byShortName.add(event.eventCode);
        }

        @Subscribe
        public void onEventBus(EventMessage2<?> event) {
            byReadableName.add(event.data);
        }
    }

    @Test
    public void aMessagePostedUnderEitherNameReachesSubscribersOfBoth() {
        EventBus bus = EventBus.builder().build();
        Screens screens = new Screens();
        bus.register(screens);

        // EventBus delivers on the posting thread by default, so each list is filled before post
        // returns and follows post order: 125, posted first, lands first in both lists.
        bus.post(EventMessage2.create(125, "new address"));
        bus.post(EventBusMessage.withPayload(124, "order"));

        assertEquals(List.of(125, 124), screens.byShortName);
        assertEquals(List.of("new address", "order"), screens.byReadableName);
    }
}
