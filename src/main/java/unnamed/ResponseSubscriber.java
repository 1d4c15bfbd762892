/*
 * Unpacks each response envelope to its data for onSuccess and turns every error into an
 * ApiCodeException for onFailure, so subclasses write only those two methods.
 */
package unnamed;

import com.github.commonlib.net.ApiCodeException;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The request subscriber, used after {@link ResponseTransformer#create()}: onSuccess receives the
 * envelope's data (which may be null), onFailure the failure.
 */
public abstract class ResponseSubscriber<T> extends ResourceSubscriber<ApiResponse<T>> {

    public abstract void onFailure(ApiCodeException e);

    public abstract void onSuccess(T response);

    @Override
    public void onNext(ApiResponse<T> envelope) {
        onSuccess(envelope.data);
    }

    @Override
    public void onError(Throwable t) {
        // An error that is not already an ApiCodeException is wrapped with code -1 and its
        // message, which may be null.
        onFailure(t instanceof ApiCodeException ? (ApiCodeException) t : new ApiCodeException(-1, t.getMessage()));
    }

    /**
     * Completion is ignored, so a subclass sees only onSuccess and onFailure.
     */
    @Override
    public void onComplete() {
    }
}
