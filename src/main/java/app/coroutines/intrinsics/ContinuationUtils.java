package app.coroutines.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {

    /** The continuation as its dispatcher will resume it. */
    public static <T> Continuation<T> wrap(Continuation<T> c) {
        return IntrinsicsKt.intercepted(c);
    }
}
