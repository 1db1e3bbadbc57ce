/*
 * Shows a list of multiple-choice exam questions in a RecyclerView, builds each question's answer
 * radio buttons at bind time and stores the user's choice on the ExamModel. Question, answer and
 * paragraph text may be HTML, and LoadImage fetches its inline images over the network into
 * placeholder drawables. Until changeList runs, the adapter tracks unanswered questions in
 * unAnsList and reports their count through ExamCallback. changeList then narrows the shown list
 * to those questions and keeps the full set in lastAnsList. The counting methods read whichever
 * list matches the mode chosen by isTypeChanged.
 */
package com.evvebex.qeyas2030.ui.activities.exam.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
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
import com.evvebex.qeyas2030.data.model.ExamModel;
import com.evvebex.qeyas2030.ui.activities.exam.callback.ExamCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewHolder> {
    private Context context;
    private List<ExamModel> examList;
    /**
     * False while the full exam is shown; true after changeList, when examList holds only the
     * formerly unanswered questions and lastAnsList holds the full set.
     */
    private boolean isTypeChanged = false;
    /**
     * Questions marked unanswered through addOrRemoveUnAns, kept free of duplicates; set to null
     * by changeList.
     */
    private List<ExamModel> unAnsList;
    private ExamCallback examCallback;
    /**
     * Snapshot of the full question list taken by changeList; it is read only while isTypeChanged
     * is true.
     */
    private List<ExamModel> lastAnsList;
    private int sizeAfterChange = 0;
    /**
     * Selects Arabic labels and Arabic-Indic digits for question and answer text; when false,
     * English labels and Western digits are used.
     */
    private boolean isArabic;

    public ExamAdapter(Context context, List<ExamModel> examList, ExamCallback examCallback, boolean ar) {
        this.context = context;
        this.examList = examList;
        this.examCallback = examCallback;
        unAnsList = new ArrayList<>();
        this.isArabic= ar;

    }

    /**
     * Holds the views of one question item; its paragraph button opens a dialog with the current
     * question's paragraph.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question_num_tv)
        TextView questionNumTv;
        @BindView(R.id.question_tv)
        TextView questionTv;
        @BindView(R.id.radio_answers_rg)
        RadioGroup radioAnswersRg;
        @BindView(R.id.dept_num_tv)
        TextView deptNumTv;
        @BindView(R.id.question_image_iv)
        ImageView questionIv;
        @BindView(R.id.btn_pr)
        Button btnPr;
        @BindView(R.id.depts_from_num_tv)
        TextView secNumTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btnPr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog dialog = new Dialog(context);
                    // Android requires the window feature to be requested before setContentView
                    // adds content, otherwise it throws.
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_paragraph);
                    TextView txtTv = dialog.findViewById(R.id.txt_tv);
                    // getLayoutPosition reads the question shown at click time, because the holder
                    // is created before any position is bound to it.
                    txtTv.setText(examList.get(getLayoutPosition()).getParagraph());


                    // getpHtml decides the format: HTML is parsed and its inline images load
                    // asynchronously into the dialog text, otherwise the paragraph is shown as
                    // plain text.
                    if (examList.get(getLayoutPosition()).getpHtml())
                    {
                        txtTv.setText(Html.fromHtml(examList.get(getLayoutPosition()).getParagraph(), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(final String source) {
                                final LevelListDrawable mDrawable = new LevelListDrawable();
                                new LoadImage().execute(source, mDrawable, txtTv, true);
                                return mDrawable;
                            }
                        }, null));
                    }
                    else
                    {
                        txtTv.setText(examList.get(getLayoutPosition()).getParagraph());
                    }

                    Button button = dialog.findViewById(R.id.btn_close);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exam, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.secNumTv.setVisibility(View.VISIBLE);

        if(isArabic)
        {
            holder.btnPr.setText("إقرأ المقال");

            // Convert digits to Arabic-Indic numerals
            String num1 = "س "+String.valueOf(position + 1)+" :";
            // Position 10 gives the number 11, so both ones are replaced and the label ends in ١١
            // :.
            String num2 = num1.replaceAll("1", "١");
            String num3 = num2.replaceAll("2", "٢");
            String num4 = num3.replaceAll("3", "٣");
            String num5 = num4.replaceAll("4", "٤");
            String num6 = num5.replaceAll("5", "٥");
            String num7 = num6.replaceAll("6", "٦");
            String num8 = num7.replaceAll("7", "٧");
            String num9 = num8.replaceAll("8", "٨");
            String num10 = num9.replaceAll("9", "٩");
            String num11 = num10.replaceAll("0", "٠");
            holder.questionNumTv.setText(num11);
            holder.secNumTv.setText("عدد الأقسام : "+examList.get(position).getSectionsCount());
            // Convert digits to Arabic-Indic numerals
            String q1 = examList.get(position).getQuestion().replaceAll("1", "١");
            String q2 = q1.replaceAll("2", "٢");
            String q3 = q2.replaceAll("3", "٣");
            String q4 = q3.replaceAll("4", "٤");
            String q5 = q4.replaceAll("5", "٥");
            String q6 = q5.replaceAll("6", "٦");
            String q7 = q6.replaceAll("7", "٧");
            String q8 = q7.replaceAll("8", "٨");
            String q9 = q8.replaceAll("9", "٩");
            String q10 = q9.replaceAll("0", "٠");


            // Html.fromHtml calls the ImageGetter once for each img tag and shows the returned
            // empty LevelListDrawable until LoadImage fills it.
            holder.questionTv.setText(Html.fromHtml(q10
                    , new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(final String source) {
                    final LevelListDrawable mDrawable = new LevelListDrawable();

                    // The digit conversion above also changed digits inside image URLs, so they
                    // are turned back to Western digits before loading. Without this, a URL
                    // containing 12 would request ١٢ instead.
                    String s1 = source.replaceAll("١", "1");
                    String s2 = s1.replaceAll("٢", "2");
                    String s3 = s2.replaceAll("٣", "3");
                    String s4 = s3.replaceAll("٤", "4");
                    String s5 = s4.replaceAll("٥", "5");
                    String s6 = s5.replaceAll("٦", "6");
                    String s7 = s6.replaceAll("٧", "7");
                    String s8 = s7.replaceAll("٨", "8");
                    String s9 = s8.replaceAll("٩", "9");
                    String s10 = s9.replaceAll("٠", "0");

                    new LoadImage().execute(s10, mDrawable, holder.questionTv, true);
                    return mDrawable;
                }
            }, null));
        }
        else
        {
            holder.btnPr.setText("Read article");
            holder.questionNumTv.setText("Q " + String.valueOf(position + 1) + " :");
            holder.secNumTv.setText("Sections Count:"+examList.get(position).getSectionsCount());
            // Convert Arabic-Indic numerals to Western digits
            String q1 = examList.get(position).getQuestion().replaceAll("١", "1");
            String q2 = q1.replaceAll("٢", "2");
            String q3 = q2.replaceAll("٣", "3");
            String q4 = q3.replaceAll("٤", "4");
            String q5 = q4.replaceAll("٥", "5");
            String q6 = q5.replaceAll("٦", "6");
            String q7 = q6.replaceAll("٧", "7");
            String q8 = q7.replaceAll("٨", "8");
            String q9 = q8.replaceAll("٩", "9");
            String q10 = q9.replaceAll("٠", "0");


            holder.questionTv.setText(Html.fromHtml(q10, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(final String source) {
                    final LevelListDrawable mDrawable = new LevelListDrawable();
                    new LoadImage().execute(source, mDrawable, holder.questionTv, true);
                    return mDrawable;
                }
            }, null));
        }


        String deptNum = examList.get(position).getSection();
        holder.deptNumTv.setText(deptNum);


        int answersNum = examList.get(position).getAnswers().size();

        // The listener keeps this bind's position and stores the checked button's tag, the answer
        // id, as the user's answer. Before changeList, the question leaves the unanswered list and
        // the callback gets the new count. After it, the matching question in the full snapshot is
        // found by id and updated instead.
        holder.radioAnswersRg.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRb = group.findViewById(group.getCheckedRadioButtonId());
            examList.get(position).setUserAnswer((int) selectedRb.getTag());
            if (isTypeChanged) {
                for (int i = 0; i < lastAnsList.size(); i++) {
                    if (lastAnsList.get(i).getId() == examList.get(position).getId()) {
                        lastAnsList.get(i).setUserAnswer((int) selectedRb.getTag());
                        break;
                    }
                }
            } else {
                addOrRemoveUnAns(position, false);
                examCallback.updateUnAnswer(position, unAnsList.size());
            }
        });
        // An empty image string means the question has no picture; the null drawable clears any
        // image left from an earlier bind of this holder.
        if (!examList.get(position).getImage().equals("")) {
            Glide.with(holder.itemView).load(examList.get(position).getImage()).override(400, 600).into(holder.questionIv);
        } else {
            holder.questionIv.setImageDrawable(null);
        }
        if (!examList.get(position).getParagraph().equals("")) {
            holder.btnPr.setVisibility(View.VISIBLE);
        } else {
            holder.btnPr.setVisibility(View.GONE);
        }
        // Old answer buttons are removed before this question's answers are added, so the group
        // holds exactly answersNum buttons.
        holder.radioAnswersRg.removeAllViewsInLayout();
        for (int i = 0; i < answersNum; i++) {

            final RadioButton rbn = new RadioButton(context);
            rbn.setButtonDrawable(R.drawable.background_radio_exam);
            // A unique generated id lets the RadioGroup keep only one button checked and lets the
            // listener find the checked button.
            rbn.setId(View.generateViewId());
            // The tag carries the answer id, which the listener reads back as an int.
            rbn.setTag(examList.get(position).getAnswers().get(i).getId());



            Spanned answer;
            // Answers get the same digit handling as the question: English turns stored
            // Arabic-Indic digits into Western ones, and Arabic does the reverse but restores
            // Western digits in image URLs before loading.
            if (!isArabic) {
                String q1 = examList.get(position).getAnswers().get(i).getOption().replaceAll("١", "1");
                String q2 = q1.replaceAll("٢", "2");
                String q3 = q2.replaceAll("٣", "3");
                String q4 = q3.replaceAll("٤", "4");
                String q5 = q4.replaceAll("٥", "5");
                String q6 = q5.replaceAll("٦", "6");
                String q7 = q6.replaceAll("٧", "7");
                String q8 = q7.replaceAll("٨", "8");
                String q9 = q8.replaceAll("٩", "9");
                String q10 = q9.replaceAll("٠", "0");
                answer = Html.fromHtml(q10, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(final String source) {
                        final LevelListDrawable mDrawable = new LevelListDrawable();
                        // False tells LoadImage that its target view is a RadioButton, not a
                        // TextView.
                        new LoadImage().execute(source, mDrawable, rbn, false);
                        return mDrawable;
                    }
                }, null);
            } else {
                String q1 = examList.get(position).getAnswers().get(i).getOption().replaceAll("1", "١");
                String q2 = q1.replaceAll("2", "٢");
                String q3 = q2.replaceAll("3", "٣");
                String q4 = q3.replaceAll("4", "٤");
                String q5 = q4.replaceAll("5", "٥");
                String q6 = q5.replaceAll("6", "٦");
                String q7 = q6.replaceAll("7", "٧");
                String q8 = q7.replaceAll("8", "٨");
                String q9 = q8.replaceAll("9", "٩");
                String q10 = q9.replaceAll("0", "٠");
                answer = Html.fromHtml(q10, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(final String source) {
                        final LevelListDrawable mDrawable = new LevelListDrawable();

                        String s1 = source.replaceAll("١", "1");
                        String s2 = s1.replaceAll("٢", "2");
                        String s3 = s2.replaceAll("٣", "3");
                        String s4 = s3.replaceAll("٤", "4");
                        String s5 = s4.replaceAll("٥", "5");
                        String s6 = s5.replaceAll("٦", "6");
                        String s7 = s6.replaceAll("٧", "7");
                        String s8 = s7.replaceAll("٨", "8");
                        String s9 = s8.replaceAll("٩", "9");
                        String s10 = s9.replaceAll("٠", "0");
                        new LoadImage().execute(s10, mDrawable, rbn, false);
                        return mDrawable;
                    }
                }, null);
            }




            // Trim trailing whitespace left by Html.fromHtml
            int endIdx = answer.length();
            // For "Yes\n\n" (length 5), endIdx steps from 5 to 3 and the button shows "Yes"; an
            // answer made only of whitespace ends up empty.
            while (endIdx > 0 && Character.isWhitespace(answer.charAt(endIdx - 1))) {
                endIdx--;
            }
            Spanned output = (Spanned) answer.subSequence(0, endIdx);
            rbn.setText(output);
            rbn.setGravity(Gravity.CENTER);
            // Margins and padding are given in raw pixels, not dp.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(30, 20, 50, 0);
            rbn.setLayoutParams(layoutParams);
            rbn.setPadding(30, 0, 30, 20);
            rbn.setTextSize(15f);


            rbn.setTextColor(ContextCompat.getColor(context, R.color.colorTextBlack));
            Typeface typeface = ResourcesCompat.getFont(context, R.font.helvetica_neue_w23for_sky_reg);
            rbn.setTypeface(typeface);

            holder.radioAnswersRg.addView(rbn);
            // Answer images load separately through Glide and appear to the left of the button
            // text.
            if (!examList.get(position).getAnswers().get(i).getImage().equals("")) {
                setImageLeft(rbn, context, position, i);
            }
            // Rechecking the stored answer on every bind fires the listener set above. It writes
            // the same answer again and, before changeList, removes the question from the
            // unanswered list and notifies the callback.
            if (examList.get(position).getAnswers().get(i).getId() == examList.get(position).getUserAnswer()) {
                rbn.setChecked(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type, so
        // RecyclerView reuses a holder only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }

    /**
     * Before changeList this is the shown list. Afterwards it is the full snapshot, which the
     * listener updates by id.
     */
    public List<ExamModel> getAnswers() {
        if (isTypeChanged)
            return lastAnsList;
        return examList;
    }

    public int getExamAnswer(int position) {
        return examList.get(position).getUserAnswer();
    }

    /**
     * In the narrowed mode this returns the total question count, not an unanswered count.
     */
    public int getUnAnsweredListSize() {
        if (isTypeChanged)
            return lastAnsList.size();
        else
            return unAnsList.size();
    }

    public int getUnAnsweredQuestionsSize() {
        // After changeList, a question counts as unanswered when its user answer in the full
        // snapshot is -1.
        if (isTypeChanged) {
            int counter = 0;
            for (int i = 0; i < lastAnsList.size(); i++) {
                if (lastAnsList.get(i).getUserAnswer() == -1)
                    counter++;
            }
            return counter;
        } else
            return unAnsList.size();
    }

    /**
     * Marks the question at pos as unanswered when isUnAns is true and unmarks it otherwise;
     * contains keeps duplicates out. Once changeList has run, nothing changes.
     */
    public void addOrRemoveUnAns(int pos, boolean isUnAns) {
        if (!isTypeChanged) {
            if (isUnAns) {
                if (!unAnsList.contains(examList.get(pos)))
                    unAnsList.add(examList.get(pos));
            } else {
                unAnsList.remove(examList.get(pos));
            }
        }
    }

    /**
     * Counts questions whose user answer equals the right answer id, over the full snapshot after
     * changeList or over examList before it.
     */
    public int getCorrectAns() {
        int numOfOCorrectAns = 0;
        if (isTypeChanged) {
            for (int i = 0; i < lastAnsList.size(); i++) {
                if (lastAnsList.get(i).getUserAnswer() == lastAnsList.get(i).getRightAnswerId())
                    numOfOCorrectAns++;
            }
        } else {
            for (int i = 0; i < examList.size(); i++) {
                if (examList.get(i).getUserAnswer() == examList.get(i).getRightAnswerId())
                    numOfOCorrectAns++;
            }
        }
        return numOfOCorrectAns;
    }

    public int getAllQuestNum() {
        if (isTypeChanged)
            return lastAnsList.size();
        else
            return examList.size();
    }

    /**
     * Reports the current unanswered count with position 0, snapshots the full list, then makes
     * the unanswered questions the shown list. It reads unAnsList, which it then sets to null, so
     * it can run only once per adapter.
     */
    public void changeList() {
        examCallback.updateUnAnswer(0, unAnsList.size());
        lastAnsList = new ArrayList<>();
        lastAnsList.addAll(examList);
        examList = unAnsList;
        unAnsList = null;
        isTypeChanged = true;
    }

    private void setImageLeft(final RadioButton rd, Context context, int position, int i) {
        // Glide loads the answer image at 300 by 200 and sets it as the button's left compound
        // drawable. When the request is cleared, onLoadCleared puts the placeholder in its place.
        Glide.with(context).load(examList.get(position).getAnswers().get(i).getImage()).into(new CustomTarget<Drawable>(300, 200) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rd.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                rd.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
            }
        });
    }
    /**
     * Downloads one inline HTML image off the UI thread and puts it into the LevelListDrawable
     * already returned to Html.fromHtml. Arguments come in order as source URL, placeholder
     * drawable, target view, and a boolean that is true for a TextView and false for a
     * RadioButton.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;
        private RadioButton rbn;
        private TextView tvExam;
        private boolean type;


        @Override
        protected Bitmap doInBackground(Object... args) {
            String source = args[0].toString();

            // Backslash-quote sequences are removed from the source before it is opened as a URL.
            String newSource = source.replace("\\\"","");
            String lastSource = newSource.replace("\\\"","");
            Log.i("image..",lastSource);


            mDrawable = (LevelListDrawable) args[1];
             type = (boolean) args[3];
             if(type)
             {
                 tvExam= (TextView) args[2];
             }
             else
             {
                 rbn = (RadioButton) args[2];
             }
            // Any failure to open or read the URL is printed and returns null, which leaves the
            // placeholder empty.
            try (InputStream is = new URL(lastSource).openStream()) {
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // AsyncTask runs this on the UI thread, so the views can be touched here.
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // Level 1 receives the bitmap and is then selected. The bounds keep the full width
                // but half the height, so a 400x300 bitmap is drawn at 400x150.
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight()/2);
                mDrawable.setLevel(1);

                // Re-set the text so the loaded image is drawn
                if(type)
                {
                    CharSequence t = tvExam.getText();
                    tvExam.setText(t);
                }else
                {
                    CharSequence t = rbn.getText();
                    rbn.setText(t);

                }



            }
        }
    }
}
