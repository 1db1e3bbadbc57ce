/*
 * Shows a list of past exam attempts, one row per attempt, in a RecyclerView. onCreateViewHolder
 * inflates the row layout, the ViewHolder binds its text views with ButterKnife, and
 * onBindViewHolder fills them with Arabic labels and the attempt's values. Tapping a row opens
 * ExamArchiveActivity for that attempt and passes along the language flag the adapter was built
 * with. The adapter reads the list it was given and does not copy it, so getItemCount and the
 * click handler both see that list.
 */
package com.evvebex.qeyas2030.ui.activities.ExamMarksActivity.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamMarksDetailsModel;
import com.evvebex.qeyas2030.ui.activities.exam_archive.ExamArchiveActivity;

import java.util.List;

public class ExamDetailsAdapter extends RecyclerView.Adapter<ExamDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Read at bind time and again on click, so the row count and the attempt that opens both
     * depend on this list.
     */
    private List<ExamMarksDetailsModel.Attempt> attemptList;
    /**
     * Not used for the row labels, which are always Arabic; it is only forwarded to the archive
     * screen.
     */
    private boolean isArabic;

    public ExamDetailsAdapter(Context context, List<ExamMarksDetailsModel.Attempt> attemptList, boolean isArabic) {
        this.context = context;
        this.attemptList = attemptList;
        this.isArabic = isArabic;
    }

    @NonNull
    @Override
    public ExamDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_examdetails_recycleview, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamDetailsAdapter.ViewHolder holder, int position) {
        // Each label is the prefix followed by the raw value; a percentage of 75 shows as "
        // النتيجة 75%".
        holder.itemOldTriesRvResultTv.setText(" النتيجة "+ attemptList.get(position).getPercentage()+"%");
        holder.itemOldTriesRvExamTimeTv.setText("الوقت المنقضي: "+ attemptList.get(position).getTimeSpent());
        holder.itemOldTriesRvDateOfLatTryTv.setText("تاريخ آخر محاولة : "+ attemptList.get(position).getCreatedAt());
        holder.itemOldTriesRvRightAnswersTv.setText("أسئلة صحيحة "+ attemptList.get(position).getNumPassedQuestions());
        holder.itemOldTriesRvWrongAnswersTv.setText("أسئلة خاطئة "+ attemptList.get(position).getNumFailedQuestions());
    }

    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null list.
        return attemptList.size();
    }

    /**
     * Non-static inner class, so the click handler can reach the adapter's context, list and
     * language flag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;

        @BindView(R.id.item_OldTriesRv_ResultTv)
        TextView itemOldTriesRvResultTv;
        @BindView(R.id.item_OldTriesRv_ExamTimeTv)
        TextView itemOldTriesRvExamTimeTv;
        @BindView(R.id.item_OldTriesRv_DateOfLatTryTv)
        TextView itemOldTriesRvDateOfLatTryTv;
        @BindView(R.id.item_OldTriesRv_RightAnswersTv)
        TextView itemOldTriesRvRightAnswersTv;
        @BindView(R.id.item_OldTriesRv_WrongAnswersTv)
        TextView itemOldTriesRvWrongAnswersTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // Fills the @BindView fields through the generated binding class before any bind call
            // uses them.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is created,
                    // so a recycled row opens the attempt it currently shows.
                    context.startActivity(new Intent(context, ExamArchiveActivity.class).putExtra("attemptId",attemptList.get(getLayoutPosition()).getId()).putExtra("isArabic",isArabic));
                }
            });
        }
    }
}
