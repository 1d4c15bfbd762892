/*
 * Shows a swipe-to-refresh list of trade records fetched from LoanApi, and lets a tap on a record
 * request a loan confirmation. initView wires up the refresh gesture, the RecordAdapter and its
 * click listener. loadTradeRecords is then called from initData, from onResume and on each swipe;
 * it fills the adapter on success and stops the spinner on either outcome. A tap sends the user's
 * phone number and the record's product code to confirmOrder, and a confirmed result reloads the
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnotor.ist.cdl_bean.ConfirmBean;
import com.evnotor.ist.cdl_bean.DL_TradeRecordsListBean;

import java.util.ArrayList;

public class CashLoanListFragment extends BaseFragment<LoanListBinding> {

    /**
     * Class fields
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created in initView; each successful load replaces its data through onTradeRecordsLoaded.
     */
    public RecordAdapter adapter;


    @Override
    public LoanListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LoanListBinding.inflate(inflater, container, false);
    }

    /**
     * Loads the trade records and shows them in the list.
     * The refresh indicator is cleared on both success and failure.
     */
    public final void loadTradeRecords() {
        // refreshLayout is assigned in initView, so this method needs initView to have run first;
        // the spinner turned on here is turned off by onTradeRecordsLoaded or onLoadFailed.
        refreshLayout.setRefreshing(true);

        String classType = getClassType();

        requestWithError(false, LoanApi.getService().getTradeRecords(classType),
                res -> onTradeRecordsLoaded(res),
                errMsg -> onLoadFailed(errMsg));
    }




    /**
     * The status class of the records this tab lists: empty for all of them. The other tabs
     * override it with their own.
     */
    public String getClassType() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTradeRecords();
    }


    @Override
    public void initData() {
        requestManager.prepare();
        loadTradeRecords();
    }

    @Override
    public void initView() {
        requestManager.prepare();

        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               loadTradeRecords();
            }
        });
        adapter = new RecordAdapter(getContext());
        // RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(record -> onItemClick(record));
    }


    public void requestConfirm(String phoneNumber, String productCode) {
        request(true, LoanApi.getService().confirmOrder(phoneNumber, productCode), response -> handleConfirmBean(response));
    }

    public final void showConfirmResult(ConfirmBean bean) {
        AppLog.d("ConfirmBean"+bean.toString());
        // Only the first order in the response decides the outcome; any further orders are
        // ignored.
        ConfirmBean.OrdersDTO order = bean.orders.get(0);

        if (order.status) {

            EventTracker.track("9ov300");

            // Success: loan confirmed
            loadTradeRecords();
            ToastUtil.show("Pengajuan Pinjaman Berhasil");

        } else {
            // Failure: show error message
            ToastUtil.show(order.message);
        }
    }

    private void onTradeRecordsLoaded(DL_TradeRecordsListBean result) {
        // The loaded records are copied into a new ArrayList before the adapter receives them.
        ArrayList<DL_TradeRecordsListBean.LoanOrderRecordsDTO> items = new ArrayList<>();
        items.addAll(result.loanOrderRecords);
        this.adapter.setData(items);
        refreshLayout.setRefreshing(false);
    }
    private void handleConfirmBean(ConfirmBean bean) {

        showConfirmResult(bean);
    }
    private void onLoadFailed(String errMsg) {

        refreshLayout.setRefreshing(false);
    }
    private void onItemClick(DL_TradeRecordsListBean.LoanOrderRecordsDTO record) {
        // The phone number comes from the UserSession singleton; only productCode is taken from
        // the tapped record.
        requestConfirm(UserSession.getInstance().getPhoneNumber(), record.productCode);
    }


}
