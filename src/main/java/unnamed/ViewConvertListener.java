/*
 * One callback receives both the holder of the views and the dialog showing them.
 */
package unnamed;

/**
 * Binds a dialog's views once its layout is inflated.
 */
public interface ViewConvertListener {
    void convertView(DialogViewHolder holder, BaseDialog dialog);
}
