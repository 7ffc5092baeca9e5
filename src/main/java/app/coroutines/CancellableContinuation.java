package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx's cancellable continuation, built with the resume mode first. */
public class CancellableContinuation<T> extends CancellableContinuationImpl<T> {

    public CancellableContinuation(int mode, Continuation<? super T> delegate) {
        super(delegate, mode);
    }
}
