/*
 * Builds the transformer a request stream passes through, turning raw envelopes into a stream that
 * either yields successful envelopes or fails with one exception type.
 */
package unnamed;

import com.github.commonlib.net.ApiCodeException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The request transformer: runs the call on the IO scheduler and delivers on the main thread. A
 * non-success envelope becomes an {@link ApiCodeException} with the server's code and message, and
 * so does any other fault (network, HTTP status, parsing), with code -1 and the fault's message. A
 * successful envelope passes on whole, so that {@link ResponseSubscriber} can hand on its data even
 * when null.
 */
public final class ResponseTransformer {
    private ResponseTransformer() {
    }

    public static <T> FlowableTransformer<ApiResponse<T>, ApiResponse<T>> create() {
        // subscribeOn comes first, so the request and the map run on an IO thread.
        // onErrorResumeNext leaves an ApiCodeException as it is, including one thrown by the map,
        // so the server's code survives, and wraps any other error with code -1. observeOn comes
        // last, so both items and errors reach the subscriber on the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .map(envelope -> {
                    // Throwing inside map ends the stream with that error, so a failed envelope
                    // never reaches onNext.
                    if (!envelope.isSuccess()) {
                        throw new ApiCodeException(envelope.code, envelope.msg);
                    }
                    return envelope;
                })
                .onErrorResumeNext((Throwable e) -> Flowable.error(e instanceof ApiCodeException
                        ? e : new ApiCodeException(-1, e.getMessage())))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
