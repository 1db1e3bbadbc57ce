/*
 * Drives the payment-methods screens under Robolectric with Arabic resources. The first test goes
 * from the main screen's navigation drawer to the methods list and then to the complete-payment
 * screen. The second test opens the list directly and taps the same radio button twice. Each next
 * screen is built from the Intent the previous one started, read back through its shadow, so a tap
 * that starts nothing or the wrong screen fails the test. Rows are read only after the waitFor
 * condition holds, because they and their images may not be bound yet when setup returns.
 */
package com.evvebex.qeyas2030;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.qeyas2030.ui.activities.Complete_PaymentMethod.CompletePaymentActivity;
import com.evvebex.qeyas2030.ui.activities.PaymentMethods.PaymentMethodsActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J29: payment methods, from the drawer (on an Arabic device: the drawer is on the start side). */
@Config(qualifiers = "ar")
public class PaymentMethodsTest extends AppTest {

    @Test
    public void drawerOpensMethodsAndChoiceOpensCompletePayment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.paymentMethodsActivity, 0);
        // getNextStartedActivity hands back the Intent that the menu action started, or null if it
        // started none.
        Intent next = shadowOf(main).getNextStartedActivity();
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class, next).setup().get();
        assertEquals("طرق الدفع", ((TextView) methods.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView rv = methods.findViewById(R.id.payment_rv);
        List<String> names = new ArrayList<>();
        // The condition starts each pass with an empty list, so a partly bound earlier pass leaves
        // no stale names. A row whose logo is still null ends the pass early with false.
        waitFor(() -> {
            names.clear();
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (((ImageView) rv.getChildAt(i).findViewById(R.id.item_paymentmethod_iv)).getDrawable() == null) return false;
                names.add(((TextView) rv.getChildAt(i).findViewById(R.id.item_paymentmethod_Tv)).getText().toString());
            }
            // Only an exact count of five is accepted, so a list still filling or one with extra
            // rows keeps the wait going.
            return names.size() == 5;
        });
        // List equality is checked position by position, so this also checks the adapter's order.
        assertEquals(Arrays.asList("Master Card", "Visa", "Sadad", "Al Rajhi Bank", "نظام دفع عملاء موبايلي"), names);

        // Index 1 is the second row; its radio button alone should start the next screen.
        rv.getChildAt(1).findViewById(R.id.item_paymentmethod_RBtn).performClick();
        next = shadowOf(methods).getNextStartedActivity();
        CompletePaymentActivity complete = Robolectric.buildActivity(CompletePaymentActivity.class, next).setup().get();
        assertEquals("إتمام الدفع", ((TextView) complete.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** Back from the payment screen, the same, already checked, choice opens it again. */
    @Test
    public void sameChoiceAgainOpensCompletePaymentAgain() {
        // Built without an Intent, so the drawer path plays no part here.
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        RecyclerView rv = methods.findViewById(R.id.payment_rv);
        waitFor(() -> rv.getChildCount() == 5);
        // On the second pass the radio button is already checked. A handler that reacts only to a
        // change in checked state would start nothing, and next would be null.
        for (int tap = 0; tap < 2; tap++) {
            rv.getChildAt(1).findViewById(R.id.item_paymentmethod_RBtn).performClick();
            Intent next = shadowOf(methods).getNextStartedActivity();
            // The null guard turns a missing start into a failed comparison instead of a
            // NullPointerException.
            assertEquals(CompletePaymentActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }
}
