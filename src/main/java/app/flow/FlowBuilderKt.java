/*
 * Exposes a static Java entry point that forwards a suspending builder lambda unchanged to the
 * coroutines library's flow builder and returns the cold Flow it creates.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.BuilderInference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowBuilderKt {
    public static final <T> Flow<T> flow(@BuilderInference Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> builderAction) {
        return FlowKt.flow(builderAction);
    }
}
