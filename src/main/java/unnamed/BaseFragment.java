package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.cdl_base.BaseActivity;
import com.github.commonlib.net.ApiCodeException;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment twin of BaseActivity: inflates the binding, calls initView before initData, and runs
 * requests through the same transformer and subscriber. The loading HUD is the host activity's.
 */
public abstract class BaseFragment<V extends ViewBinding> extends Fragment {
    public V binding;
    public RequestManager requestManager = new RequestManager();
    public CompositeDisposable disposables = new CompositeDisposable();

    public abstract V createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    public <T> void request(boolean loading, Flowable<ApiResponse<T>> flowable, RequestCallback<T> callback) {
        requestWithError(loading, flowable, callback, null);
    }

    /**
     * As BaseActivity.requestDataWithError: the error callback gets the server's message, a null
     * data skips the success callback.
     */
    public <T> void requestWithError(boolean loading, Flowable<ApiResponse<T>> flowable, RequestCallback<T> callback, ErrorCallback errorCallback) {
        requestManager.prepare();
        showLoading(loading, true);
        disposables.add(flowable.compose(ResponseTransformer.create()).subscribeWith(new ResponseSubscriber<T>() {
            @Override
            public void onFailure(ApiCodeException e) {
                if (errorCallback != null) {
                    errorCallback.onError(e.getMessage());
                }
                showLoading(loading, false);
            }

            @Override
            public void onSuccess(T response) {
                if (response != null) {
                    callback.onSuccess(response);
                }
                showLoading(loading, false);
            }
        }));
    }

    private void showLoading(boolean loading, boolean show) {
        if (loading && getActivity() instanceof BaseActivity) {
            BaseActivity<?> activity = (BaseActivity<?>) getActivity();
            if (show) {
                activity.showProgress();
            } else {
                activity.hideProgress();
            }
        }
    }
}
