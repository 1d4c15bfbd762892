package unnamed;

import com.github.commonlib.net.ApiCodeException;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The request subscriber, used after {@link xz#a()}: e receives the envelope's data (which may be
 * null), b the failure.
 */
public abstract class a00<T> extends ResourceSubscriber<wz<T>> {

    public abstract void b(ApiCodeException e);

    public abstract void e(T response);

    @Override
    public void onNext(wz<T> envelope) {
        e(envelope.data);
    }

    @Override
    public void onError(Throwable t) {
        b(t instanceof ApiCodeException ? (ApiCodeException) t : new ApiCodeException(-1, t.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
