/*
 * Task that runs only when it holds a view: it calls the inherited reflective method with that
 * view, the display metrics and two feature flags. It parses the returned string into SignalValues
 * and copies the timings into a TimingProto, which it attaches to the shared request builder. The
 * first three timings are set on every run; the fourth and fifth are set only when their flags are
 * on. With a null view, invoke does nothing.
 */
package app.core;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class AdSignalTask2 extends TimedReflectiveTask {
    public final View view;

    public AdSignalTask2(RequestContext context, RecordBuilder callback, int priority, View view) {
        // The two strings, the callback, the priority and the constant 57 go to
        // TimedReflectiveTask unchanged; invoke() then relies on the inherited method and client
        // fields.
        super(context, "W/9c3Hd1yf7t5yHhoE/TlmEcdgBJrlLUo34Voj/Idw5FIbJ80EX+SS3nO2jLEMGu", "gqK1fJWMt2lYn7O2X7ompi2Bw14HxMMjzTnJdiQom2Q=", callback, priority, 57);
        this.view = view;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        View view = this.view;
        if (view != null) {
            Boolean bool = (Boolean) Config2.instance.flags.get(FeatureFlags.fifthTimingEnabled);
            Boolean bool2 = (Boolean) Config2.instance.flags.get(FeatureFlags.fourthTimingEnabled);
            DisplayMetrics displayMetrics = this.client.context.getResources().getDisplayMetrics();
            // This is a static call, since the receiver is null; the arguments go in the order
            // view, metrics, fifth-timing flag, fourth-timing flag.
            String invoke = (String) method.invoke(null, view, displayMetrics, bool, bool2);
            SignalValues klick = new SignalValues(invoke);
            TimingProtoBuilder timingProtoBuilder = (TimingProtoBuilder) TimingProto.FACTORY.create();
            long j = klick.firstTime;
            // ensureOwnership is called before each field write, so the builder owns its message
            // before a value and its presence bit change.
            timingProtoBuilder.ensureOwnership();
            TimingProto timingProto = (TimingProto) timingProtoBuilder.message;
            // Each timing sets its own presence bit: first 4, second 8, third 16, fourth 1, fifth
            // 32. With both flags off, bitField gains 4|8|16 = 28.
            timingProto.bitField |= 4;
            timingProto.firstTime = j;
            long j2 = klick.secondTime;
            timingProtoBuilder.ensureOwnership();
            TimingProto timingProto2 = (TimingProto) timingProtoBuilder.message;
            timingProto2.bitField |= 8;
            timingProto2.secondTime = j2;
            long j3 = klick.thirdTime;
            timingProtoBuilder.ensureOwnership();
            TimingProto timingProto3 = (TimingProto) timingProtoBuilder.message;
            timingProto3.bitField |= 16;
            timingProto3.thirdTime = j3;
            // The fourth timing is gated by fourthTimingEnabled and the fifth by
            // fifthTimingEnabled, the same flags that were passed to the method.
            if (bool2.booleanValue()) {
                long j4 = klick.fourthTime;
                timingProtoBuilder.ensureOwnership();
                TimingProto timingProto4 = (TimingProto) timingProtoBuilder.message;
                timingProto4.bitField |= 1;
                timingProto4.fourthTime = j4;
            }
            if (bool.booleanValue()) {
                long j5 = klick.fifthTime;
                timingProtoBuilder.ensureOwnership();
                TimingProto timingProto5 = (TimingProto) timingProtoBuilder.message;
                timingProto5.bitField |= 32;
                timingProto5.fifthTime = j5;
            }
            BaseBuilder2 baseBuilder2 = this.request;
            TimingProto timingProto6 = (TimingProto) timingProtoBuilder.build();
            // The request message is made mutable before the built timing proto is attached to it.
            baseBuilder2.ensureMutable();
            ProtoMessage6.attachTiming((ProtoMessage6) baseBuilder2.message, timingProto6);
        }
    }
}
