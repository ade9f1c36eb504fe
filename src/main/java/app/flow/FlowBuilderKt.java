package app.flow;

import app.flow.a;
import app.flow.b;
import app.flow.d_2;

import kotlin.BuilderInference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowBuilderKt {
    public static final <T> a<T> flow(@BuilderInference Function2<? super b<? super T>, ? super Continuation<? super Unit>, ? extends Object> builderAction) {
        return d_2.a(builderAction);
    }
}
