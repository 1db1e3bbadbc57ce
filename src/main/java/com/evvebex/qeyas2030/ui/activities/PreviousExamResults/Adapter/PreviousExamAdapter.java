/*
 * Shows the user's earlier exam attempts as cards and opens the marks screen for the one that is
 * tapped. The adapter keeps the caller's list as given and reads it by position on every bind and
 * click, so getItemCount and every row follow whatever that list holds. Each bind sets a click
 * listener on the card and fills the row's five text views with labelled values. The listener
 * packs the attempt's exam id, best result, time spent, date and language into an Intent for
 * ExamMarksActivity.
 */
package com.evvebex.qeyas2030.ui.activities.PreviousExamResults.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.PreviousExamsResultsModel;
import com.evvebex.qeyas2030.ui.activities.ExamMarksActivity.ExamMarksActivity;

import java.util.List;

public class PreviousExamAdapter extends RecyclerView.Adapter<PreviousExamAdapter.ViewHolder> {

    private Context context;
    private List<PreviousExamsResultsModel> PreviousResultList;

    public PreviousExamAdapter(Context context, List<PreviousExamsResultsModel> previousResultList) {
        this.context = context;
        PreviousResultList = previousResultList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the row's layout params come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_previousexam_recycleview,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both helpers run on every bind, so a recycled holder gets a fresh listener and fresh
        // text for its new position.
        SetAction(holder, position);
        SetData(holder, position);
    }

    private void SetAction(ViewHolder holder, final int position) {
    holder.itemPreviousExamRvCardView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(context, ExamMarksActivity.class);
            // The exam id is converted with String.valueOf, so the receiving screen must read
            // exam_id as a String.
            intent.putExtra("exam_id",String.valueOf(PreviousResultList.get(position).getExamId()));
            intent.putExtra("topResult",PreviousResultList.get(position).getResult());
            intent.putExtra("time",PreviousResultList.get(position).getTimeSpent());
            intent.putExtra("previousTime",PreviousResultList.get(position).getCreatedAt());
            // isArabic is true only when the attempt's language code equals "ar" exactly; any
            // other code, such as "en", gives false.
            intent.putExtra("isArabic",PreviousResultList.get(position).getLang().equals("ar"));
            context.startActivity(intent);

        }
    });
    }

    private void SetData(ViewHolder holder, int position) {
        holder.itemPreviousexamRvExamNameTv.setText(PreviousResultList.get(position).getTitle());
        // Each value is appended to a fixed Arabic label, and the count line also adds a trailing
        // Arabic word after the number.
        holder.itemPreviousexamRvLoginTimesTv.setText("عدد مرات الدخول : "+PreviousResultList.get(position).getCount()+"مرات");
        holder.itemPreviousexamRvExamTimeTv.setText("الوقت المنقضي : "+PreviousResultList.get(position).getTimeSpent());
        holder.itemPreviousexamRvTopMarkTv.setText("أعلي نتيجة : "+PreviousResultList.get(position).getResult());
        holder.itemPreviousexamRvLastLoginTv.setText("تاريخ اخر دخول علي الاختبار : "+PreviousResultList.get(position).getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return PreviousResultList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_previousexamRv_ExamNameTv)
        TextView itemPreviousexamRvExamNameTv;
        @BindView(R.id.item_previousexamRv_TopMarkTv)
        TextView itemPreviousexamRvTopMarkTv;
        @BindView(R.id.item_previousexamRv_LoginTimesTv)
        TextView itemPreviousexamRvLoginTimesTv;
        @BindView(R.id.item_previousexamRv_ExamTimeTv)
        TextView itemPreviousexamRvExamTimeTv;
        @BindView(R.id.item_previousexamRv_LastLoginTv)
        TextView itemPreviousexamRvLastLoginTv;
        @BindView(R.id.item_PreviousExamRv_CardView)
        CardView itemPreviousExamRvCardView;
        private View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view=itemView;
            // Fills the @BindView fields above from the inflated row, so they are usable as soon
            // as the constructor returns.
            ButterKnife.bind(this,view);
        }
    }
}
