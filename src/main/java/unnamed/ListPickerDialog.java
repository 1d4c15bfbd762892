/*
 * Shows a list at the bottom of the screen through CommonDialog. The Builder collects the context,
 * title, rows and a selection listener, and build wraps them. show lays out the picker full width
 * at the bottom. When the dialog's views are bound it sets the title and fills a vertical list
 * through ListPopWinAdapter, and a row tap dismisses the dialog before the listener gets the row's
 * text and position. Nothing is drawn until show is called with an activity whose fragment manager
 * hosts the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_view.popup.ListPopWinAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list at the bottom of the screen. A tap closes it and hands back the text and position
 * of the row.
 */
public class ListPickerDialog {
    public interface OnItemSelectedListener {
        void onItemSelected(String text, int position);
    }

    public static class Builder {
        private final Context context;
        private final OnItemSelectedListener listener;
        /**
         * Defaults to an empty list and an empty title, so a picker built without setters shows no
         * rows and a blank title.
         */
        private List<String> items = new ArrayList<>();
        private String title = "";

        public Builder(Context context, OnItemSelectedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setItems(List<String> items) {
            // The list is kept, not copied, so changes made to it before show appear in the rows.
            this.items = items;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ListPickerDialog build() {
            return new ListPickerDialog(this);
        }
    }

    private final Builder builder;

    private ListPickerDialog(Builder builder) {
        this.builder = builder;
    }

    public void show(FragmentActivity activity) {
        // The builder's values are read inside the convert listener, so they are read when the
        // dialog binds its views, not when show is called.
        CommonDialog.init()
                .setLayoutId(R.layout.dialog_list_picker)
                .setGravity(Gravity.BOTTOM)
                .setWidthRatio(1f)
                .setConvertListener((holder, dialog) -> {
                    ((TextView) holder.getView(R.id.picker_title)).setText(builder.title);
                    RecyclerView list = (RecyclerView) holder.getView(R.id.picker_list);
                    list.setLayoutManager(new LinearLayoutManager(builder.context));
                    ListPopWinAdapter adapter = new ListPopWinAdapter(builder.items, builder.context);
                    // The dialog is dismissed before the listener runs, so the listener sees the
                    // picker already closing.
                    adapter.setListener((text, position) -> {
                        dialog.dismiss();
                        builder.listener.onItemSelected(text, position);
                    });
                    list.setAdapter(adapter);
                })
                .show(activity.getSupportFragmentManager());
    }
}
