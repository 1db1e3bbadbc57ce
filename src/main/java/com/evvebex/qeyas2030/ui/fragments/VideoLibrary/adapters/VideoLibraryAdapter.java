/*
 * Renders video items as list rows and opens the details screen for a tapped row. The adapter
 * holds the list it was given and appends later pages into that same list, refreshing the whole
 * view each time. Each row shows a title, a watch count, a date and a thumbnail loaded with Glide.
 */
package com.evvebex.qeyas2030.ui.fragments.VideoLibrary.adapters;

import android.content.Context;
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
import com.evvebex.qeyas2030.data.model.VideoLibraryItem;
import com.evvebex.qeyas2030.ui.fragments.VideoLibrary.VideoLibraryFragmentDirections;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.List;

public class VideoLibraryAdapter extends RecyclerView.Adapter<VideoLibraryAdapter.ViewHolder> {
    private Context context;
    private List<VideoLibraryItem> videosList;

    public VideoLibraryAdapter(Context context, List<VideoLibraryItem> videos) {
        this.context = context;
        this.videosList = videos;
    }

    public void addItems(List<VideoLibraryItem> videos) {
        // Changes the caller's list itself, then redraws every row, because the inserted range is
        // not reported.
        videosList.addAll(videos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_videos_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoLibraryAdapter.ViewHolder holder, int position) {

        holder.VideosRvTitlteTv.setText(videosList.get(position).getVideoTitle());
        // Joins the watch count with the localized watch word, so a count of 120 shows as "120", a
        // space, then that word.
        holder.VideosRvViewsNumberTv.setText(videosList.get(position).getVideoNumWatches() + " " + context.getString(R.string.watch));
        holder.VideosRvDateTv.setText(videosList.get(position).getDate());

        // Glide loads the thumbnail asynchronously and resizes it to 600 by 400 pixels before
        // placing it in the row's image view.
        Glide.with(context)
                .load(videosList.get(position).getThumbnail())
                .override(600, 400)
                .into(holder.VideosRvVideoIv);
    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.VideosRv_VideoIv)
        ImageView VideosRvVideoIv;
        @BindView(R.id.VideosRv_TitlteTv)
        TextView VideosRvTitlteTv;
        @BindView(R.id.VideosRv_ViewsNumberTv)
        TextView VideosRvViewsNumberTv;
        @BindView(R.id.VideosRvDateTv)
        TextView VideosRvDateTv;
        @BindView(R.id.youtube_thumb)
        YouTubeThumbnailView youTubeThumbnailView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated row views here in the constructor, so the fields are set before
            // onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoLibraryFragmentDirections.ActionVideoLibraryToVideoDetailsActivity action
                            = VideoLibraryFragmentDirections.actionVideoLibraryToVideoDetailsActivity(videosList.get(getLayoutPosition()));
                    Navigation.findNavController(v).navigate(action);
                }
            });
        }
    }
}
