/*
 * Overrides only getClassType, so every other list behaviour comes from CashLoanListFragment.
 */
package unnamed;

/**
 * The "Dalam Pemeriksaan" tab of the order list: the records under review, classType "1" (the tab's position).
 */
public class UnderReviewOrderFragment extends CashLoanListFragment {
    @Override
    public String getClassType() {
        return "1";
    }
}
