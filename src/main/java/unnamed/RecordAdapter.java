/*
 * Shows a tab's order records in a RecyclerView. setData replaces the whole list and redraws it,
 * each row shows a product name and an amount in rupiah, and a tap goes to the one listener set.
 * The adapter keeps its own list, so later changes to the caller's list do not show until setData
 * is called again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_bean.DL_TradeRecordsListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The records of one order tab: product name and amount. A tap hands the record to the listener.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(DL_TradeRecordsListBean.LoanOrderRecordsDTO record);
    }

    private final LayoutInflater inflater;
    /**
     * Filled only by copying in setData, so row positions do not shift when the caller's list
     * changes.
     */
    private final List<DL_TradeRecordsListBean.LoanOrderRecordsDTO> data = new ArrayList<>();
    /**
     * May be null or set after binding; each tap reads it at the moment of the tap, so a listener
     * set later still receives taps on rows already shown.
     */
    private OnItemClickListener listener;

    public RecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<DL_TradeRecordsListBean.LoanOrderRecordsDTO> records) {
        // Clear, then add, then notifyDataSetChanged redraws every row. records must not be null,
        // because addAll throws NullPointerException on null.
        data.clear();
        data.addAll(records);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_order_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DL_TradeRecordsListBean.LoanOrderRecordsDTO record = data.get(position);
        holder.nameText.setText(record.productName);
        // applyAmount is parsed as a BigDecimal, so a null or non-numeric value throws here. The
        // amount is formatted with 0 decimals and every comma becomes a dot, so a formatted
        // "1,500,000" shows as "Rp 1.500.000".
        holder.amountText.setText("Rp " + AmountFormatter.format(new BigDecimal(record.applyAmount), 0).replace(",", "."));
        // A new lambda on each bind captures this row's record, so a recycled view always reports
        // the record it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding a row only sets text.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView amountText;

        Holder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.product_name_text);
            amountText = itemView.findViewById(R.id.amount_text);
        }
    }
}
