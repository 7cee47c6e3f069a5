// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** A message: its elements, and the sequence, random number and time (seconds) the SDK gives it. */
public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong();

    private final List<TIMElem> elements = new ArrayList<>();
    private final long seq = SEQ.incrementAndGet();
    private final long rand = (long) (Math.random() * Integer.MAX_VALUE);
    private long timestamp = System.currentTimeMillis() / 1000;
    private boolean self = true;
    private String sender = "";
    private TIMConversation conversation;

    /** Adds an element; 0 means it was added. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public long getSeq() {
        return seq;
    }

    public long getRand() {
        return rand;
    }

    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void sent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = true;
        this.timestamp = System.currentTimeMillis() / 1000;
    }
}
