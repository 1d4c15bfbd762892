/*
 * Shows a list of strings in a RecyclerView, one row per entry, and reports which row is tapped.
 * Rows are inflated from a layout and their TextView is found through ButterKnife. Each bind sets
 * the row's text and a click handler that passes that string and its position to the listener.
 */
package com.evnotor.ist.cdl_view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.ist.R;

import java.util.List;

/**
 * 弹框列表的适配器
 */
public class ListPopWinAdapter extends RecyclerView.Adapter<ListPopWinAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes made to the caller's list appear only after the adapter is
     * notified of them.
     */
    public List<String> items;

    public Context context;

    /**
     * Must be set with setListener before any row is tapped, because the click handler calls it
     * without a null check.
     */
    public OnItemClickListener listener;

    public ListPopWinAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with false gives the row the parent's layout params and leaves
        // attaching the row to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup_window_job_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_pop.setText(items.get(position));
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pop)
        public TextView tv_pop;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String name, int pos);
    }
}
