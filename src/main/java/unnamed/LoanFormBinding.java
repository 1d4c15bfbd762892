package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the loan form layout.
 * It holds references to the views contained in the layout file.
 */


public final class LoanFormBinding implements ViewBinding {

    //Root view of the layout, a LinearLayout.
    public final LinearLayout rootView;


    //Xml components


    public final TextView labelView;
    public final CheckBox agreementCheckBox;
    public final EditText inputEditText;
    public final EditText inputEditText2;
    public final LinearLayout container1;
    public final LinearLayout container2;
    public final LinearLayout container3;
    public final LinearLayout container4;
    public final Button submitButton;
    public final TextView messageView;
    public final Button secondaryButton;
    public final TextView hintView;
    public final ToolbarBinding includedLayout;
    public final TextView errorView;


    //Parameterized constructor
    public LoanFormBinding(
            //The root view of the layout.
            LinearLayout rootView,
            TextView labelView,
            CheckBox cb,
            EditText inputEditText,
            EditText inputEditText2,
            LinearLayout container1,
            LinearLayout container2,
            LinearLayout container3,
            LinearLayout container4,
            Button submitButton,
            TextView messageView,
            Button secondaryButton,
            TextView hintView,
            ToolbarBinding includedLayout,
            TextView errorView
    ) {
        // The constructor does no null checks of its own. bind guarantees that every view passed
        // in is non-null.
        this.rootView = rootView;
        this.labelView = labelView;
        // The cb argument is stored as agreementCheckBox.
        this.agreementCheckBox = cb;
        this.inputEditText = inputEditText;
        this.inputEditText2 = inputEditText2;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
        this.hintView = hintView;
        this.includedLayout = includedLayout;
        this.errorView = errorView;
    }

    /**
     * Returns the root view of the `LoanFormBinding` instance, the main `LinearLayout` view of the layout file.
     * @return root view
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a LoanFormBinding instance from LayoutInflater
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated LoanFormBinding instance
     */
    public static LoanFormBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a LoanFormBinding instance from LayoutInflater
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view into which the layout should be inflated.
     * @param attachToParent If true, the layout will be directly added to the parent view.
     * @return The inflated LoanFormBinding instance
     */
    public static LoanFormBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflate the layout file R.layout.loan_form_layout
        final View root = inflater.inflate(R.layout.loan_form_layout, parent, false);
        // The layout is always inflated unattached and added by hand, so bind gets the layout's
        // own root rather than the parent. parent must be non-null when attachToParent is true.
        if (attachToParent) {
            //If attachToParent is true, the layout will be directly added to the parent view.
            parent.addView(root);
        }
        //Call the bind method to bind the inflated root view to the LoanFormBinding instance.
        return bind(root);
    }

    /**
     * Bind views in a layout to the LoanFormBinding instance
     *
     * @param rootView The root view of a layout, the LinearLayout defined in the XML.
     * @return LoanFormBinding instance with all the views initialized
     */

    public static LoanFormBinding bind(View rootView) {
        // id always holds the last id looked up, so the exception names the first view that was
        // missing. The root must be a LinearLayout, because it is cast when the binding is built.
        int id;              // Used to store the ID of the view to access

        // Any break leaves this block, skips the return, and reaches the throw below.
        missingId:
        {
            // Find the View with ID R.id.label_tv
            id = R.id.label_tv;
            // Lookups run in a fixed order. When several views are missing, only the first one in
            // this order is reported.
            TextView labelTextView = rootView.findViewById(id);
            if (labelTextView == null) {
                break missingId;
            }

            // Find a view with the ID R.id.cb
            id = R.id.cb;
            CheckBox agreementCheckBox = rootView.findViewById(id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            // Find the view with the ID R.id.input_et
            id = R.id.input_et;
            EditText inputEditText = rootView.findViewById(id);
            if (inputEditText == null) {
                break missingId;
            }

            // Find the view with the ID R.id.input_et2
            id = R.id.input_et2;
            EditText inputEditText2 = rootView.findViewById(id);
            if (inputEditText2 == null) {
                break missingId;
            }

            // Find the views in the order of R.id.container1, R.id.container2, R.id.container3, and R.id.container4
            id = R.id.container1;
            LinearLayout container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            LinearLayout container2 = rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.container3;
            LinearLayout container3 = rootView.findViewById(id);
            if (container3 == null) {
                break missingId;

            }

            id = R.id.container4;
            LinearLayout container4 = rootView.findViewById(id);
            if (container4 == null) {
                break missingId;
            }

            // Find views with the ID R.id.loan_btn
            id = R.id.loan_btn;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            // Find views with the ID R.id.loan_desc
            id = R.id.loan_desc;
            // The loan_desc view is stored as messageView.
            TextView messageTextView = rootView.findViewById(id);
            if (messageTextView == null) {
                break missingId;
            }

            // Find the view with the ID R.id.secondary_button
            id = R.id.secondary_button;
            Button secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }

            // Find a view with the ID R.id.secondary_text
            id = R.id.secondary_text;
            // The secondary_text view is stored as hintView.
            TextView secondaryTextView = rootView.findViewById(id);
            if (secondaryTextView == null) {
                break missingId;
            }

            // Find the view with the ID R.id.toolbar and bind it as an included layout
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and then bound through ToolbarBinding. Its own
            // missing children are handled by ToolbarBinding.bind.
            ToolbarBinding includedLayout = ToolbarBinding.bind(toolbarView);

            // Find a view with the ID R.id.tv_loan_error
            id = R.id.tv_loan_error;
            TextView loanErrorTextView = rootView.findViewById(id);
            if (loanErrorTextView == null) {
                break missingId;
            }

            //Create and return a LoanFormBinding instance
            return new LoanFormBinding(
                    (LinearLayout) rootView,
                    labelTextView,
                    agreementCheckBox,
                    inputEditText,
                    inputEditText2,
                    container1,
                    container2,
                    container3,
                    container4,
                    submitButton,
                    messageTextView,
                    secondaryButton,
                    secondaryTextView,
                    includedLayout,
                    loanErrorTextView
            );
        }

        //If a view is not found, throw an exception.
        //The getResources().getResourceName(id) retrieves the name of the resource based on the ID.
        //Throw a NullPointerException with a message indicating that the view with the specified ID could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));

    }
}
