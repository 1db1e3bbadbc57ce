/*
 * Tests the screen that loads a payment web page and reads the result from it with scripts.
 * PageWebView replaces script evaluation with a map from script text to callback. pageLoaded
 * clears that map, fires onPageFinished so the activity queues its scripts, and answers each
 * getElementById script with the text of the matching element in a given HTML string. It then
 * idles the main looper so the activity reacts. startPaypal must run first in every test: it signs
 * in, sets the controller, paypal and web fields, and returns the URL the WebView loaded.
 */
package com.evvebex.qeyas2030;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evvebex.qeyas2030.ui.activities.Paypal.PaypalActivity;
import com.evvebex.qeyas2030.ui.activities.exam.ExamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: PayPal purchase. Robolectric's WebView runs no page, so the page's elements are handed to the app's scripts. */
@Config(shadows = PaypalTest.PageWebView.class)
public class PaypalTest extends AppTest {

    /** Keeps every script the app evaluates with its callback. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * Keyed by the script text, so two identical scripts keep only the last callback.
         */
        final Map<String, ValueCallback<String>> scripts = new HashMap<>();

        /**
         * No script runs and no callback fires until pageLoaded answers it.
         */
        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.put(script, callback);
        }
    }

    /**
     * Kept so a test can recreate the same activity and read the new instance from it.
     */
    private ActivityController<PaypalActivity> controller;
    private PaypalActivity paypal;
    private WebView web;

    private String startPaypal() throws Exception {
        signIn();
        // the extras as ExamListAdapter puts them for the paid Arabic exam 4 (15 minutes)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaypalActivity.class)
                .putExtra("examId", 4).putExtra("examTimer", 15)
                .putExtra("instructions", "<p>اقرأ الأسئلة جيداً</p>").putExtra("isArabic", true);
        controller = Robolectric.buildActivity(PaypalActivity.class, intent).setup();
        paypal = controller.get();
        web = paypal.findViewById(R.id.webView);
        // The URL is loaded some time after setup, so the method waits for it before reading it.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The page finished loading; each getElementById('x') script the app runs gets element x of html, as in a WebView. */
    private void pageLoaded(String html) {
        PageWebView page = Shadow.extract(web);
        // Clearing drops scripts from earlier loads, so only this load's callbacks are answered.
        page.scripts.clear();
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        page.scripts.forEach((script, callback) -> {
            // Takes the id out of a call such as getElementById('msg'); \w+ matches letters,
            // digits and underscores.
            Matcher id = Pattern.compile("getElementById\\('(\\w+)'\\)").matcher(script);
            // If the script has no such call, the id part is empty and the pattern looks for
            // id="". For getElementById('msg') and the HTML <p id="msg">exam_purchased</p>,
            // group(1) is exam_purchased.
            Matcher element = Pattern.compile("id=\"" + (id.find() ? id.group(1) : "") + "\">([^<]*)<").matcher(html);
            // The value is wrapped in double quotes because evaluateJavascript reports string
            // results as JSON string literals.
            if (element.find()) callback.onReceiveValue('"' + element.group(1) + '"');
        });
        // Runs the work that the callbacks posted to the main thread, so the assertions that
        // follow see its effects.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void unpaidPageClosesTheScreen() throws Exception {
        String link = startPaypal();
        // user_id 1 is the signed-in user and exam_id 4 is the examId extra set in startPaypal.
        assertTrue(link, link.endsWith("/paypal/page?user_id=1&exam_id=4"));
        // Fetches the page the backend really serves and passes its whole body to pageLoaded; the
        // \A delimiter makes the Scanner return the stream as one token.
        try (InputStream in = new URL(link).openStream()) {
            pageLoaded(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        assertTrue(paypal.isFinishing());
    }

    @Test
    public void failedRetriesThenPurchasedStartsTheExam() throws Exception {
        String link = startPaypal();
        // A failed-payment message should hide the WebView and show the dialog tagged
        // status_failed.
        pageLoaded("<p id=\"msg\">invalid_payment_info</p>");
        DialogFragment failed = (DialogFragment) paypal.getSupportFragmentManager().findFragmentByTag("status_failed");
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(paypal.getString(R.string.failed_payment), ((TextView) failed.getView().findViewById(R.id.payment_dialog_tv)).getText().toString());
        failed.getView().findViewById(R.id.payment_dialog_btn).performClick();
        // The retry button should reload exactly the link from the first load.
        waitFor(() -> link.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(failed.getDialog() == null || !failed.getDialog().isShowing());

        // The purchase of exam 4 by user 1 is recorded before success is reported, so the exam
        // started afterwards belongs to a bought exam.
        recordPurchase(1, 4);
        pageLoaded("<p id=\"msg\">exam_purchased</p>");
        DialogFragment success = (DialogFragment) paypal.getSupportFragmentManager().findFragmentByTag("status_success");
        assertEquals(paypal.getString(R.string.sucesspayment), ((TextView) success.getView().findViewById(R.id.payment_dialog_tv)).getText().toString());
        // Moves the looper clock forward one second so that a step delayed after success runs;
        // only after that is the dialog tagged papyalresult looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogFragment instructions = (DialogFragment) paypal.getSupportFragmentManager().findFragmentByTag("papyalresult");
        // The instructions extra is shown without its paragraph tags; trim drops any whitespace
        // the rendering adds.
        assertEquals("اقرأ الأسئلة جيداً", ((TextView) instructions.getView().findViewById(R.id.instructions_tv)).getText().toString().trim());
        instructions.getView().findViewById(R.id.start_btn).performClick();
        Intent next = shadowOf(paypal).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), next.getComponent().getClassName());
        // The timer extra of 15 from startPaypal is passed on unchanged to the exam.
        assertEquals(15, next.getIntExtra("examTimer", 0));
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, next).setup().get();
        // "1 / 2" means the first of the exam's two questions has loaded.
        waitFor(() -> ((TextView) exam.findViewById(R.id.exam_num_tv)).getText().toString().equals("1 / 2"));
        assertEquals("إختبار", ((TextView) exam.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** The failed-payment dialog that the system recreates on rotation keeps its text and its retry. */
    @Test
    public void failedDialogSurvivesRotation() throws Exception {
        String link = startPaypal();
        pageLoaded("<p id=\"msg\">invalid_payment_info</p>");
        // recreate destroys the activity and builds a new one, so paypal and web must be read
        // again; the old references point into the destroyed instance.
        paypal = controller.recreate().get();
        web = paypal.findViewById(R.id.webView);
        // The dialog is looked up in the new activity's fragment manager, where the system
        // restored it by its tag.
        DialogFragment failed = (DialogFragment) paypal.getSupportFragmentManager().findFragmentByTag("status_failed");
        assertEquals(paypal.getString(R.string.failed_payment), ((TextView) failed.getView().findViewById(R.id.payment_dialog_tv)).getText().toString());
        failed.getView().findViewById(R.id.payment_dialog_btn).performClick();
        // The restored dialog's retry must still reload the link in the new WebView.
        waitFor(() -> link.equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(failed.getDialog() == null || !failed.getDialog().isShowing());
    }
}
