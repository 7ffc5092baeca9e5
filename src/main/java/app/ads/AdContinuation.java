package app.ads;

import kotlin.coroutines.Continuation;

/** The caller of a suspending banner load, resumed with the banner view or the failure. */
public interface AdContinuation extends Continuation<Object> {
}
