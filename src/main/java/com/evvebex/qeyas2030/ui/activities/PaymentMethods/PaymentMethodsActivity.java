/*
 * Shows a fixed list of five payment methods in a RecyclerView under a toolbar with a back action.
 * onCreate sets the layout and toolbar, gives the title in Arabic text, then calls
 * initPaymentMethod. initPaymentMethod builds the list in code and hands it to
 * PaymentMethodsAdapter with a vertical linear layout. The presenter is created through
 * setPresenter but holds no data for this screen.
 */
package com.evvebex.qeyas2030.ui.activities.PaymentMethods;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.PaymentModel;
import com.evvebex.qeyas2030.ui.activities.PaymentMethods.adapters.PaymentMethodsAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsActivity extends BaseActivity<PaymentMethodsContract.PaymentMethodsPresenter> implements PaymentMethodsContract.PaymentMethodsView {

    /**
     * Filled by the generated binding class and not before, so code must not use these fields
     * until the layout is set and bound.
     */
    @BindView(R.id.payment_rv)
    RecyclerView paymentRv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_methods);
        setSupportActionBar(toolbar);
        // The title text is written straight into the code and is not taken from string resources.
        toolbarTitle.setText("طرق الدفع");
        initPaymentMethod();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The menu's back item behaves like the system back button.
            case R.id.action_back:
                onBackPressed();
                return true;
            default:

                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void initPaymentMethod() {
        // The items are made in code with a display name and an icon from mipmap resources, and
        // the list order is the order shown on screen.
        PaymentModel master, visa, sdad, rihi, stc;
        master = new PaymentModel("Master Card", R.mipmap.mastercard);
        visa = new PaymentModel("Visa", R.mipmap.visa);
        sdad = new PaymentModel("Sadad", R.mipmap.sdad);
        rihi = new PaymentModel("Al Rajhi Bank", R.mipmap.raghy);
        stc = new PaymentModel("نظام دفع عملاء موبايلي", R.mipmap.stc);
        List<PaymentModel> items = new ArrayList<>();
        items.add(master);
        items.add(visa);
        items.add(sdad);
        items.add(rihi);
        items.add(stc);

        PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(this, items);
        // Without a layout manager the RecyclerView would lay out and show no rows.
        paymentRv.setLayoutManager(new LinearLayoutManager(this));
        paymentRv.setAdapter(adapter);
    }

    @Override
    protected PaymentMethodsContract.PaymentMethodsPresenter setPresenter() {
        // Hands this activity to the presenter as its view.
        return new PaymentMethodsPresenter(this);
    }
}
