/*
 * Fills each recycled row with the question number and HTML text in the digit script picked by
 * isArabic, an optional image, a paragraph button, one read-only radio button per answer and a
 * verdict line. html parses text with an image getter that fetches inline images through Glide and
 * refreshes the owning TextView as each one arrives. digits and swap convert the digits for both
 * the text and the question number.
 */
package com.evvebex.qeyas2030.ui.activities.exam_archive.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamArchiveModel;
import com.evvebex.qeyas2030.data.model.ExamModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * Shows one question of a past attempt per page, rendered as in ExamAdapter, with the answers as
 * buttons that cannot be changed: the right answer in green, a wrong choice of the user's in orange,
 * and the user's choice checked.
 */
public class ExamArchiveAdapter extends RecyclerView.Adapter<ExamArchiveAdapter.ViewHolder> {
    /**
     * The two tables line up by index, so swap maps the digit at index i of one table to index i
     * of the other; both must stay in the order 0 to 9.
     */
    private static final String WESTERN_DIGITS = "0123456789";
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";
    private Context context;
    private List<ExamArchiveModel> examList;
    /**
     * Fixed at construction; it picks both the label language and the digit script.
     */
    private boolean isArabic;

    public ExamArchiveAdapter(Context context, List<ExamArchiveModel> examList, boolean isArabic) {
        this.context = context;
        this.examList = examList;
        this.isArabic = isArabic;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question_num_tv)
        TextView questionNumTv;
        @BindView(R.id.question_tv)
        TextView questionTv;
        @BindView(R.id.question_image_iv)
        ImageView questionIv;
        @BindView(R.id.btn_pr)
        Button btnPr;
        @BindView(R.id.radio_answers_rg)
        RadioGroup radioAnswersRg;
        @BindView(R.id.answer_state_tv)
        TextView answerStateTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Shows the question's paragraph in the same dialog as ExamAdapter.
            btnPr.setOnClickListener(v -> {
                Dialog dialog = new Dialog(context);
                // The title feature is requested before setContentView, as the window requires.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_paragraph);
                TextView txtTv = dialog.findViewById(R.id.txt_tv);
                // getLayoutPosition is read at tap time, so a recycled holder opens the paragraph
                // of the question it currently shows.
                txtTv.setText(html(examList.get(getLayoutPosition()).getParagraph(), txtTv));
                dialog.findViewById(R.id.btn_close).setOnClickListener(c -> dialog.dismiss());
                dialog.show();
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exam_archive, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExamArchiveModel question = examList.get(position);
        // Example: position 11 gives Q 12 : in English, and with isArabic the Arabic prefix with 1
        // and 2 turned into their Arabic-Indic forms.
        holder.questionNumTv.setText(digits((isArabic ? "س " : "Q ") + (position + 1) + " :"));
        holder.questionTv.setText(html(question.getQuestion(), holder.questionTv));
        // Holders are recycled, so a question without an image clears whatever image the holder
        // showed before.
        if (TextUtils.isEmpty(question.getImage()))
            holder.questionIv.setImageDrawable(null);
        else
            Glide.with(context).load(question.getImage()).override(400, 600).into(holder.questionIv);
        holder.btnPr.setText(isArabic ? "إقرأ المقال" : "Read article");
        holder.btnPr.setVisibility(TextUtils.isEmpty(question.getParagraph()) ? View.GONE : View.VISIBLE);

        // Old answer buttons from a recycled holder are removed before this question's answers are
        // added.
        holder.radioAnswersRg.removeAllViews();
        boolean answered = false;
        for (ExamModel.Answer answer : question.getAnswers()) {
            RadioButton rbn = new RadioButton(context);
            rbn.setButtonDrawable(R.drawable.background_radio_exam);
            // A fresh id for each button lets the RadioGroup track which button is checked.
            rbn.setId(View.generateViewId());
            rbn.setClickable(false);
            rbn.setText(html(answer.getOption(), rbn));
            rbn.setPadding(30, 0, 30, 20);
            rbn.setTextSize(15f);
            rbn.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_w23for_sky_reg));
            // Example: with right answer 3 and user answer 5, answer 3 is green, answer 5 is
            // orange and checked, and every other answer is black; had the user chosen 3, it would
            // be green and checked.
            boolean right = answer.getId() == question.getRightAnswerId();
            boolean chosen = answer.getId() == question.getUserAnswer();
            // answered becomes true only if some answer's id equals the user's answer, so a user
            // answer that matches no listed answer counts as not answered.
            answered |= chosen;
            rbn.setTextColor(ContextCompat.getColor(context,
                    right ? R.color.colorGreen : chosen ? R.color.colorOrange : R.color.colorTextBlack));
            holder.radioAnswersRg.addView(rbn);
            // Checked after addView, so the group records it as its checked button.
            rbn.setChecked(chosen);
            if (!TextUtils.isEmpty(answer.getImage())) {
                // The answer image goes to the left of its text, as in ExamAdapter.
                Glide.with(context).load(answer.getImage()).into(new CustomTarget<Drawable>(300, 200) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        rbn.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the load, the image is swapped for the placeholder,
                        // which may be null and then removes the image.
                        rbn.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
                    }
                });
            }
        }

        // correct compares ids even when nothing was answered, so the not-answered case must be
        // tested first; a user answer equal to the right id but matching no listed answer still
        // shows Not answered.
        boolean correct = question.getUserAnswer() == question.getRightAnswerId();
        if (!answered)
            holder.answerStateTv.setText(isArabic ? "لم تتم الإجابة على هذا السؤال" : "Not answered");
        else if (correct)
            holder.answerStateTv.setText(isArabic ? "إجابة صحيحة" : "Correct answer");
        else
            holder.answerStateTv.setText(isArabic ? "إجابة خاطئة" : "Wrong answer");
        // Green only for an answered, correct question; unanswered and wrong answers both use
        // orange.
        holder.answerStateTv.setTextColor(ContextCompat.getColor(context,
                answered && correct ? R.color.colorGreen : R.color.colorOrange));
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }

    /**
     * Renders HTML with its digits in the exam's script and its images loaded into the target view;
     * trailing whitespace from Html.fromHtml is cut off.
     */
    private Spanned html(String text, TextView target) {
        // digits runs over the whole markup before parsing, so with isArabic any digits in img src
        // URLs have already become Arabic-Indic, and the getter below swaps them back.
        Spanned spanned = Html.fromHtml(digits(text), source -> {
            // The returned drawable is empty and has no bounds until the bitmap arrives, so at
            // first nothing is drawn in its place.
            LevelListDrawable drawable = new LevelListDrawable();
            // Image URLs keep Western digits and lose escaped quotes.
            String url = swap(source, ARABIC_DIGITS, WESTERN_DIGITS).replace("\\\"", "");
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Level 1 is added and then selected, which switches the empty drawable to the
                    // bitmap at its own pixel size.
                    drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.setLevel(1);
                    // Setting the text again makes the view measure the loaded image.
                    target.setText(target.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return drawable;
        }, null);
        // Example: a parsed result of x followed by two newlines stops with end at 1, so only x is
        // kept; an all-whitespace result becomes empty.
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1)))
            end--;
        // The cast relies on the parsed result returning a Spanned from subSequence, which keeps
        // the spans inside the kept range.
        return (Spanned) spanned.subSequence(0, end);
    }

    /**
     * Arabic exams show Arabic-Indic digits and the others Western digits, as in ExamAdapter.
     */
    private String digits(String text) {
        // Example: the text 12 stays 12 for a non-Arabic exam and becomes ١٢ with isArabic; text
        // already in the target script is left unchanged.
        return isArabic ? swap(text, WESTERN_DIGITS, ARABIC_DIGITS) : swap(text, ARABIC_DIGITS, WESTERN_DIGITS);
    }

    /**
     * Null text gives an empty string; characters not found in from are copied as they are, so the
     * result always has the input's length.
     */
    private static String swap(String text, String from, String to) {
        StringBuilder out = new StringBuilder(text == null ? "" : text);
        for (int i = 0; i < out.length(); i++) {
            int digit = from.indexOf(out.charAt(i));
            if (digit >= 0)
                out.setCharAt(i, to.charAt(digit));
        }
        return out.toString();
    }
}
