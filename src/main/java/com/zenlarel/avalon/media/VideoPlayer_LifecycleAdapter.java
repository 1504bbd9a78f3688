/*
 * Relays an owner's lifecycle events to a VideoPlayer: ON_RESUME, ON_PAUSE and ON_DESTROY each
 * invoke one method on the receiver, and every other event passes without a call.
 */
package com.zenlarel.avalon.media;

public class VideoPlayer_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {
    public final VideoPlayer mReceiver;

    public VideoPlayer_LifecycleAdapter(VideoPlayer receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event, boolean onAny, androidx.lifecycle.MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler here listens for all events, so the any-event pass returns at once.
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            // With no logger the call is made directly; a logger can veto a repeated call of the
            // same method name.
            if (!hasLogger || logger.approveCall("resumeVideo", 1)) {
                mReceiver.resumeVideo();
            }
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pauseVideo", 1)) {
                mReceiver.pauseVideo();
            }
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroyVideo", 1)) {
                mReceiver.destroyVideo();
            }
            return;
        }
    }
}
