/*
 * Tests for the contact and privacy screens: each test signs in, opens the screen from the main
 * drawer and checks what it shows and sends. Values come from the settings table when it has rows;
 * otherwise the screen fetches them into the table, and the tests tell the two cases apart by the
 * row count afterwards. The send path is checked for its validation order, for what the backend
 * records, and for error replies that must hide the progress bar and show the connection error
 * toast.
 */
package com.evvebex.qeyas2030;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.db.dao.SettingsDao;
import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evvebex.qeyas2030.LaunchAndMainTest.*;
import static org.junit.Assert.*;

/** J13 contact us and J14 privacy policy. */
public class ContactAndPrivacyTest extends AppTest {

    /**
     * A fresh database singleton is looked up on each call, because AppTest clears it around every
     * test.
     */
    static SettingsDao settings() {
        return AppDatabase.getsInstance(RuntimeEnvironment.getApplication()).settingsDao();
    }

    /**
     * Signs in first, so the drawer opens the screen for a signed-in user; main and drawer come
     * from LaunchAndMainTest.
     */
    static MainActivity open(int drawerItem) throws Exception {
        signIn();
        MainActivity main = main();
        drawer(main, drawerItem);
        return main;
    }

    /**
     * The message body is fixed, and reason is a spinner position; position 0 fails the last
     * validation step, as contactUsChecksInOrder shows.
     */
    static void fill(MainActivity main, String name, String phone, int reason) {
        ((TextView) main.findViewById(R.id.ContactUsFr_NameEt)).setText(name);
        ((TextView) main.findViewById(R.id.ContactUsFr_PhoneNumberEt)).setText(phone);
        ((TextView) main.findViewById(R.id.ContactUsFr_MessageBodyTv)).setText("متى يبدأ الاختبار القادم؟");
        ((Spinner) main.findViewById(R.id.ContactUsFr_ConnectionReasonSp)).setSelection(reason);
    }

    @Test
    public void j13_contactUsFetchesSettingsOpensLinksAndSends() throws Exception {
        MainActivity main = open(R.id.contactusFragment);
        // The screen fills these views asynchronously, so the test waits for the phone number
        // before reading the mail text.
        waitFor(() -> text(main, R.id.ContactUsFr_CallNumbTv).equals("0112345678"));
        assertEquals("info@qeyas2030.example", text(main, R.id.ContactUsFr_MailTv));
        assertEquals(7, settings().getSettingsCount()); // fetched into the empty table
        ((Toolbar) main.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_menu, 0);
        waitFor(() -> drawerOpen(main)); // the toolbar's drawer button

        // Each contact view starts an external intent, and next() returns them in start order, so
        // each intent is read right after its click.
        click(main.findViewById(R.id.ContactUsFr_CallNumbTv));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0112345678", dial.getDataString());
        click(main.findViewById(R.id.ContactUsFr_MailTv));
        assertArrayEquals(new String[]{"info@qeyas2030.example"}, next().getStringArrayExtra(Intent.EXTRA_EMAIL));
        int[] icons = {R.id.ContactUsFr_FacebookIv, R.id.ContactUsFr_TwitterIv, R.id.ContactUsFr_InstaIv};
        String[] links = {"https://www.facebook.com/qeyas2030", "https://twitter.com/qeyas2030", "https://www.instagram.com/qeyas2030"};
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(icons[i]));
            Intent view = next();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }

        // Reason position 2 must reach the backend as the subject complaint, which the assertions
        // below check.
        fill(main, "سارة", "0501112233", 2);
        click(main.findViewById(R.id.ContactUsFr_SendBtn));
        waitFor(() -> "تم ارسال رسالتك بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, String>> messages = backend.contactMessages();
        // The newest record is taken because the backend runs for the whole test run and may hold
        // messages from earlier tests.
        Map<String, String> sent = messages.get(messages.size() - 1);
        assertEquals("سارة", sent.get("name"));
        assertEquals("0501112233", sent.get("phone"));
        assertEquals("complaint", sent.get("subject"));
        assertEquals("متى يبدأ الاختبار القادم؟", sent.get("message"));
    }

    @Test
    public void contactUsChecksInOrder() throws Exception {
        MainActivity main = open(R.id.contactusFragment);
        // Counting first lets the end of the test prove that none of the three invalid attempts
        // reached the backend.
        int before = backend.contactMessages().size();
        TextView name = main.findViewById(R.id.ContactUsFr_NameEt), phone = main.findViewById(R.id.ContactUsFr_PhoneNumberEt);
        fill(main, "", "0501112233", 1);
        click(main.findViewById(R.id.ContactUsFr_SendBtn));
        assertEquals("هذا الحقل مطلوب", name.getError().toString());
        // The name is filled now, but the phone has nine digits instead of ten, so the phone
        // length check fails next.
        fill(main, "سارة", "050111223", 1);
        click(main.findViewById(R.id.ContactUsFr_SendBtn));
        assertEquals("من فضلك ادخل الرقم كامل", phone.getError().toString());
        fill(main, "سارة", "0501112233", 0);
        click(main.findViewById(R.id.ContactUsFr_SendBtn));
        assertEquals("من فضلك اختر سبب الاتصال", ShadowToast.getTextOfLatestToast());
        // An always-true condition idles the main looper once, so work already posted runs before
        // the count is compared.
        waitFor(() -> true);
        assertEquals(before, backend.contactMessages().size());
    }

    @Test
    public void errorStatusesHideProgressAndTell() throws Exception {
        // Both endpoints answer with error statuses, so the send and the settings fetch each end
        // in the connection error toast.
        backend.failing().add("contact_us");
        backend.failing().add("get_settings");
        MainActivity main = open(R.id.contactusFragment);
        String error = main.getString(R.string.connection_error_try_again);
        fill(main, "سارة", "0501112233", 1);
        click(main.findViewById(R.id.ContactUsFr_SendBtn));
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.findViewById(R.id.ContactusFr_Progressbar).getVisibility());
        // Reset so that the second wait cannot match the toast left over from the send.
        ShadowToast.reset();
        drawer(main, R.id.privacyFragment); // the settings table is still empty
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, settings().getSettingsCount());
    }

    @Test
    public void settingsReadFromTableWhenStored() throws Exception {
        List<SettingsEntity> stored = new ArrayList<>();
        String[][] rows = {{"site.phone", "0550000000"}, {"site.email", "help@stored.example"}, {"site.facebook", ""},
                {"site.twitter", ""}, {"site.instagram", ""}, {"app.privacy_policy", "<i>سياسة محفوظة</i>"}};
        for (String[] row : rows) {
            SettingsEntity entity = new SettingsEntity();
            entity.setKey(row[0]);
            entity.setValue(row[1]);
            stored.add(entity);
        }
        // The rows are stored before the screen opens, so the screens read these values and do not
        // fetch.
        settings().insertAll(stored);
        MainActivity main = open(R.id.contactusFragment);
        assertEquals("0550000000", text(main, R.id.ContactUsFr_CallNumbTv));
        assertEquals("help@stored.example", text(main, R.id.ContactUsFr_MailTv));
        drawer(main, R.id.privacyFragment);
        assertEquals("سياسة محفوظة", text(main, R.id.privacy_tv));
        waitFor(() -> true);
        assertEquals(6, settings().getSettingsCount()); // nothing fetched
    }

    @Test
    public void j14_privacyPolicyShownAsHtml() throws Exception {
        MainActivity main = open(R.id.privacyFragment);
        TextView policy = main.findViewById(R.id.privacy_tv);
        // Waits for the fetched policy. The checks then show the HTML was rendered: no tags remain
        // and the first characters carry a bold span.
        waitFor(() -> policy.getText().length() > 0);
        assertTrue(policy.getText().toString().startsWith("سياسة الخصوصية\nنحترم خصوصيتك"));
        assertFalse(policy.getText().toString().contains("<"));
        StyleSpan[] bold = ((Spanned) policy.getText()).getSpans(0, 5, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
    }
}
