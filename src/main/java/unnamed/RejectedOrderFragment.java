/*
 * Reuses the shared list fragment and only supplies the class type it uses.
 */
package unnamed;

/**
 * The "Ditolak" tab of the order list: the records rejected, classType "4" (the tab's position).
 */
public class RejectedOrderFragment extends CashLoanListFragment {
    @Override
    public String getClassType() {
        return "4";
    }
}
