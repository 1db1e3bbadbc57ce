/*
 * Backs the news RecyclerView with its own list. The first page comes through the constructor and
 * later pages come through addItems. Each row shows the title, the date formatted by UserUtils and
 * the photo loaded by Glide. ViewHolder is an inner class, so its click listener reads the
 * adapter's current list and sends the tapped item to the details screen through the navigation
 * graph.
 */
package com.evvebex.qeyas2030.ui.fragments.News.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.NewsDataModel;
import com.evvebex.qeyas2030.utils.UserUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per news item; a tap opens its details with the item as "news_model".
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and as Glide's context for every image load.
     */
    private Context context;
    private List<NewsDataModel> newsList;

    public NewsAdapter(Context context, List<NewsDataModel> newsList) {
        this.context = context;
        // Copied, so appending later pages never changes the caller's list.
        this.newsList = new ArrayList<>(newsList);
    }

    /**
     * Appends a page and notifies the new rows itself.
     */
    public void addItems(List<NewsDataModel> items) {
        // Example: with 10 rows held, appending a page of 10 gives start 10, so only rows 10 to 19
        // are inserted and rows 0 to 9 are not rebound.
        int start = newsList.size();
        newsList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsDataModel model = newsList.get(position);
        holder.NewsRvTitleTv.setText(model.getTitle());
        holder.NewsRvDateTv.setText(UserUtils.GetDateFormat(model.getNewsDate()));
        // Glide loads the photo at 600 by 400 pixels, whatever size the row's image view has.
        Glide.with(context)
                .load(model.getPhoto())
                .override(600, 400)
                .into(holder.NewsRvNewsIv);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Inner rather than static, so onClick can reach newsList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.NewsRv_NewsIv)
        ImageView NewsRvNewsIv;
        @BindView(R.id.NewsRv_TitleTv)
        TextView NewsRvTitleTv;
        @BindView(R.id.NewsRv_DateTv)
        TextView NewsRvDateTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The position is read at click time rather than at creation, because one
                    // holder is reused for different rows as the list scrolls.
                    bundle.putSerializable("news_model", newsList.get(getLayoutPosition()));
                    Navigation.findNavController(v).navigate(R.id.action_newsFragment_to_newsDetailsActivity, bundle);
                }
            });
        }
    }
}
