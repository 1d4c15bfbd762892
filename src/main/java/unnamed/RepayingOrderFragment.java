/*
 * Reuses the shared list fragment and only supplies the class type the list uses.
 */
package unnamed;

/**
 * The "Dalam Pengembalian" tab of the order list: the records being repaid, classType "2" (the tab's position).
 */
public class RepayingOrderFragment extends CashLoanListFragment {
    @Override
    public String getClassType() {
        return "2";
    }
}
