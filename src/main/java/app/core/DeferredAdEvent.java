/*
 * Captures the arguments of one dispatchEvent call so the call can happen later on whatever thread
 * runs this task. run passes them on unchanged, in the constructor's order.
 */
package app.core;

import android.os.Bundle;

/**
 * 延迟执行的事件分发任务，在 run() 中把保存的参数交给 target
 */
public final class DeferredAdEvent implements Runnable {

    // 事件分发的目标对象
    public final AdTaskRunner target;

    public final String adUnitId;

    public final String adType;

    // 时间戳
    public final long timestamp;

    // 事件附带的扩展数据
    public final Bundle extras;

    /**
     * Forwarded by position only; their meaning is set by dispatchEvent.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public final String source;

    @Override
    public final void run() {
        // Each run repeats the dispatch, so running the task twice sends the event twice.
        this.target.dispatchEvent(this.adUnitId, this.adType, this.timestamp, this.extras, this.flagOne, this.flagTwo, this.flagThree, this.source);
    }

    public DeferredAdEvent(AdTaskRunner target, String adUnitId, String adType, long timestamp, Bundle extras, boolean flagOne, boolean flagTwo, boolean flagThree, String source) {
        this.target = target;
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.timestamp = timestamp;
        // The Bundle is stored by reference, so changes made to it before run are seen by the
        // dispatch.
        this.extras = extras;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.source = source;
    }
}
