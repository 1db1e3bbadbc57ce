/*
 * Shows the payment completion screen with a toolbar and a back menu item. onCreate sets the
 * layout, makes the toolbar the action bar and then fills the title through initPaymentMethod.
 * setPresenter supplies a CompletePaymentPresenter bound to this view.
 */
package com.evvebex.qeyas2030.ui.activities.Complete_PaymentMethod;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

/**
 * Opened when a payment method is chosen; PaymentMethodsAdapter passes no extras, so only the
 * title is set.
 */
public class CompletePaymentActivity extends BaseActivity<CompleteMethodContract.CompleteMethodPresenter> implements CompleteMethodContract.CompleteMethodView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_payment);
        // The toolbar becomes the action bar here, so the menu inflated in onCreateOptionsMenu,
        // including the back item, appears on it.
        setSupportActionBar(toolbar);
        initPaymentMethod();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back item is handled here and returns true to consume the event, while other items
        // fall through to the default handling.
        if (item.getItemId() == R.id.action_back) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initPaymentMethod() {
        // The title is a fixed Arabic literal rather than a resource, so it does not follow the
        // device language.
        toolbarTitle.setText("إتمام الدفع");
    }

    @Override
    protected CompleteMethodContract.CompleteMethodPresenter setPresenter() {
        return new CompletePaymentPresenter(this);
    }
}
