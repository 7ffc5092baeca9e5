/*
 * A coroutine body with no suspension point. When started, it checks PremiumHelper once and, for a
 * user who isn't premium, shows the happy moment on the given activity. create and invoke each
 * build a new instance bound to the new completion, so no instance is started twice.
 */
package app.premium;

import androidx.appcompat.app.AppCompatActivity;
import com.zipoapps.premiumhelper.PremiumHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The body of a `suspend CoroutineScope.() -> Unit`: a user who isn't premium gets the happy moment. */
public final class PremiumCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final PremiumHelper premiumHelper;
    private final AppCompatActivity activity;

    public PremiumCheckCoroutine(PremiumHelper premiumHelper, AppCompatActivity activity, Continuation<Object> completion) {
        // Arity 2 matches Function2: the CoroutineScope receiver plus the continuation.
        super(2, completion);
        this.premiumHelper = premiumHelper;
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PremiumCheckCoroutine(premiumHelper, activity, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new PremiumCheckCoroutine(premiumHelper, activity, (Continuation<Object>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed start result is rethrown before any premium check runs.
        ResultKt.throwOnFailure(result);
        if (!premiumHelper.isPremium()) premiumHelper.showHappyMoment(activity);
        return Unit.INSTANCE;
    }
}
