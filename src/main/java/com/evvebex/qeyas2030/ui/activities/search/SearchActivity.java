/*
 * Search screen with a text field and two category spinners, feeding ExamListActivity. The
 * subcategory spinner starts with one placeholder item. The presenter loads main categories and
 * calls initMainSearch; a main selection triggers loadSubCats, and a non-empty result arrives in
 * initSubSearch. selectedId is shared by both spinners' listeners and holds whichever category was
 * picked last. The search button sends it along with the entered text.
 */
package com.evvebex.qeyas2030.ui.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.activities.ExamList.ExamListActivity;
import com.evvebex.qeyas2030.ui.activities.search.adapters.CustomSearchSpinnerAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchView {

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_main_sp)
    Spinner searchMainSp;
    @BindView(R.id.search_sub_sp)
    Spinner searchSubSp;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title_tv;
    /**
     * Stays 0 until the user picks a real category in either spinner; each later pick overwrites
     * it.
     */
    private int selectedId = 0;
    CustomSearchSpinnerAdapter mainAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        setSupportActionBar(myToolbar);
        startsubcat();
    }

    @Override
    protected SearchPresenter setPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_back) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initMainSearch(final List<MainCatModel> mainCats) {
        // A new adapter is built on every call, so the spinner shows the list just received.
        mainAdapter = null;
            mainAdapter = new CustomSearchSpinnerAdapter(mainCats, this);
            searchMainSp.setAdapter(mainAdapter);

        searchMainSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 holds the prompt item the presenter inserts, so it is ignored, and
                // selecting it leaves selectedId unchanged. Example: for [prompt, A id 5, B id 9],
                // position 2 sets selectedId to 9 and requests the subcategories of 9.
                if (position > 0) {
                    selectedId = mainCats.get(position).getId();
                    mPresenter.loadSubCats(selectedId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initSubSearch(final List<MainCatModel> subCats) {
        // An empty list leaves the sub spinner with its previous adapter, either the placeholder
        // or an older subcategory list.
        if (subCats.size() > 0) {

            CustomSearchSpinnerAdapter mAdapter = new CustomSearchSpinnerAdapter(subCats, this);
            searchSubSp.setAdapter(mAdapter);
            searchSubSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        // A subcategory pick replaces the main category id, so the search uses the
                        // subcategory.
                        selectedId = subCats.get(position).getId();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }

    @Override
    public void progressVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar gives up its layout space.
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the sub spinner a single "subcategory" label item before any main category is chosen.
     * No listener is set on it, so selecting it changes nothing.
     */
    @Override
    public void startsubcat() {
        List<MainCatModel> newlist = new ArrayList<>();
        MainCatModel placeholderModel = new MainCatModel();
        placeholderModel.setId(0);
        placeholderModel.setCatName("التصنيف الفرعي");
        newlist.add(placeholderModel);
        CustomSearchSpinnerAdapter placeholderAdapter = new CustomSearchSpinnerAdapter(newlist, this);
        searchSubSp.setAdapter(placeholderAdapter);
    }

    @OnClick(R.id.search_btn)
    public void onViewClicked() {
        // Passes isSearch true, the last selected category id (0 if none was picked) and the raw
        // search text to ExamListActivity.
        startActivity(new Intent(this, ExamListActivity.class).putExtra("isSearch", true).putExtra("catId", selectedId)
                .putExtra("txt", searchEt.getText().toString()));
    }
}
