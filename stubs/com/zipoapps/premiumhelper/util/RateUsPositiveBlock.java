// Stand-in for the premium helper SDK's positive-rating coroutine body: opens the app's store page.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RateUsPositiveBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final boolean isRelaunch;
    private final Activity activity;

    public RateUsPositiveBlock(boolean isRelaunch, Activity activity, Continuation<Object> completion) {
        super(2, completion);
        this.isRelaunch = isRelaunch;
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RateUsPositiveBlock(isRelaunch, activity, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new RateUsPositiveBlock(isRelaunch, activity, (Continuation<Object>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        return Unit.INSTANCE;
    }
}
