package app.core.im.manager.listener;

import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/** Receives the IM messages and group tips that ImGroupManager hands on. */
public interface LiveViewListener {
    void onNewMessages(List<TIMMessage> list);

    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
