package com.evvebex.qeyas2030.utils;

import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class UserUtils {

    /**
     * True when every field has text; each empty field gets an error message.
     */
    public static boolean CheckEpmtyFileds(TextInputEditText... fields) {
        boolean filled = true;
        for (TextInputEditText field : fields) {
            if (field.getText() == null || field.getText().toString().trim().isEmpty()) {
                field.setError("هذا الحقل مطلوب");
                filled = false;
            }
        }
        return filled;
    }

    /**
     * "2026-12-01 10:30:00" gives "01/12/2026"; a date in another form is shown as it came.
     */
    public static String GetDateFormat(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(in.parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
