package unnamed;

import android.view.View;

/**
 * The inflated layout of a dialog, looked up by view id.
 */
public class DialogViewHolder {
    private final View root;

    public DialogViewHolder(View root) {
        this.root = root;
    }

    public View getView(int viewId) {
        return root.findViewById(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setOnClickListeners(int[] viewIds, View.OnClickListener listener) {
        for (int viewId : viewIds) {
            setOnClickListener(viewId, listener);
        }
    }
}
