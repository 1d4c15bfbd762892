/*
 * Reuses the shared list fragment and only supplies the class type it uses.
 */
package unnamed;

/**
 * The "Sudah Telat" tab of the order list: the records overdue, classType "3" (the tab's position).
 */
public class OverdueOrderFragment extends CashLoanListFragment {
    @Override
    public String getClassType() {
        return "3";
    }
}
