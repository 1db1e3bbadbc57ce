/*
 * Feeds a RecyclerView with main category rows. Each row is inflated from item_home and shows the
 * category name read by position from the list given to the constructor. A tap sends its category
 * id and name to one of two destinations, chosen by the category's getIsLast flag. Binding and
 * clicks both index that list by position, so it must keep matching the rows shown.
 */
package com.evvebex.qeyas2030.ui.fragments.home.adapters;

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

import com.evvebex.qeyas2030.NavigationMainDirections;
import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.fragments.home.HomeFragmentDirections;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context context;
    private List<MainCatModel> list;

    public HomeAdapter(Context context, List<MainCatModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.ViewHolder holder, int position) {

        // Only the name is set per bind; the holder's views are reused across positions.
        holder.catTv.setText(list.get(position).getCatName());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so rows and list indexes line up one to one.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cat_iv)
        ImageView catIv;
        @BindView(R.id.cat_tv)
        TextView catTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // holder is the same object as this, so holder.getLayoutPosition() and
            // getLayoutPosition() below give the same value.
            ViewHolder holder = this;
            // ButterKnife.bind fills catIv and catTv through the generated binding class before
            // any bind or click can use them.
            ButterKnife.bind(this, itemView);
            // Leaf categories open the exam list, others open their sub categories
            itemView.setOnClickListener(view -> {
                // The listener is set once per holder but reads the layout position at click time,
                // so a recycled holder opens whatever category it currently shows.
                if (list.get(getLayoutPosition()).getIsLast()){
                    // The exam list destination receives the category id and name through the
                    // global navigation action.
                    NavigationMainDirections.ActionGlobalExamListActivity action=
                            NavigationMainDirections.actionGlobalExamListActivity(list.get(holder.getLayoutPosition()).getId(),list.get(holder.getLayoutPosition()).getCatName());
                    Navigation.findNavController(view).navigate(action);

                }else {
                    // Non-last categories go to the sub-category screen with the same id and name
                    // arguments.
                    HomeFragmentDirections.ActionHomeFragmentToSubCatsFragment destination =
                            HomeFragmentDirections.actionHomeFragmentToSubCatsFragment(list.get(holder.getLayoutPosition()).getId(), list.get(holder.getLayoutPosition()).getCatName());
                    Navigation.findNavController(view).navigate(destination);
                }
            });
        }
    }
}
