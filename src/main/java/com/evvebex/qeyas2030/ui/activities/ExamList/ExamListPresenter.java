/*
 * Fetches pages of exams for the exam list screen and passes them to the view. onAttach, called by
 * the constructor, has to run first: it opens the database, reads the user id from preferences and
 * derives the login flag that both loaders use. getExamList records the category and loads through
 * loadService. getSearchedList builds the request map that later loadSearchService calls reuse, so
 * paging a search repeats the last query. Each successful response reads the instructions setting
 * and passes it with the page data and login flag to initExamListRv, or shows the empty screen
 * when the total is zero.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList;

import android.content.Context;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.model.ExamListModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.evvebex.qeyas2030.utils.AppSettingsService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamListPresenter implements ExamListContract.ExamListPresenter {
    private ExamListContract.ExamListview examListview;
    private AppDatabase mDb_Obj;
    /**
     * userId 0 means no user is logged in; catId holds the category from the last
     * getExamList(page, catId) call.
     */
    private int userId,catId;
    private String instructions = "",searchTxt;
    private boolean isLogin;
    private HashMap<String, String> map;

    ExamListPresenter(ExamListContract.ExamListview examListview) {
        onAttach(examListview);
    }

    @Override
    public void onAttach(ExamListContract.ExamListview examListview) {
        this.examListview = examListview;
        // The view is cast to Context, so it has to be an activity or another Context.
        mDb_Obj = AppDatabase.getsInstance((Context) this.examListview);
        userId = AppPreferenceHelper.getInstance((Context) examListview).getInt("pref_user_id", 0);
        // If pref_user_id is missing it reads as 0, so isLogin is false.
        isLogin = userId != 0;
    }

    @Override
    public void onDestroy() {
        examListview = null;
    }

    @Override
    public void getExamList(int page, int catId) {
        this.catId = catId;
        loadService(page);
    }

    @Override
    public void getSearchedList(int page, String text, int catId) {
        // Replaced on each new search, while loadSearchService paging keeps the last one.
        map = new HashMap<>();
        map.put("user_id", String.valueOf(userId));
        map.put("text", text);
        // With catId 0 the request carries no cat_id filter.
        if (catId != 0)
            map.put("cat_id", String.valueOf(catId));
        loadSearchService(page);
    }

    @Override
    public void getExamList(int page) {
        loadService(page);
    }

    @Override
    public void loadService(int page) {
        examListview.progressBar(true);
        // Loads settings when the table is empty, because the response handler reads the
        // instructions setting from it.
        if (AppSettingsService.getSettingsCount(mDb_Obj) == 0) {
            AppSettingsService.loadSetting(mDb_Obj);
        }
        BaseActivity.mBaseApi.GetExamList(catId, userId, page).enqueue(new Callback<ExamListModel>() {
            @Override
            public void onResponse(Call<ExamListModel> call, Response<ExamListModel> response) {
                // The view may have been destroyed while the request was running.
                if (examListview == null)
                    return;
                // Any exception while reading the body or the setting is caught here, so the
                // progress bar below is still hidden.
                try {
                    if (response.body() != null) {
                        if (response.body().getTotal() > 0) {
                            String colName = "app.app.insutructions";
                            instructions = mDb_Obj.settingsDao().getSettingByKey(colName).getValue();
                            examListview.initExamListRv(response.body().getData(),
                                    response.body().getCurrentPage(), response.body().getLastPage(),instructions,isLogin);
                        } else examListview.showEmptyScreen();
                    }
                } catch (Exception e) {
                }
                examListview.progressBar(false);

            }

            @Override
            public void onFailure(Call<ExamListModel> call, Throwable t) {
                if (examListview==null)
                    return;
                // A network failure shows the connection error toast and hides the progress bar.
                examListview.createToast(R.string.connection_error_try_again,(Context)examListview);
                examListview.progressBar(false);
            }
        });
    }

    @Override
    public void loadSearchService(int page) {
        examListview.progressBar(true);
        BaseActivity.mBaseApi.searchExams(map, page).enqueue(new Callback<ExamListModel>() {
            @Override
            public void onResponse(Call<ExamListModel> call, Response<ExamListModel> response) {
                // Same destroyed-view guard as in loadService.
                if (examListview==null)
                    return;
                if (response.body() != null) {
                    // Read before the total is checked, so this lookup runs even when the result
                    // is empty.
                    String colName = "app.app.insutructions";
                    instructions = mDb_Obj.settingsDao().getSettingByKey(colName).getValue();
                    if (response.body().getTotal() > 0) {
                            examListview.initExamListRv(response.body().getData(),
                                    response.body().getCurrentPage(), response.body().getLastPage(),instructions,isLogin);
                    }else examListview.showEmptyScreen();
                }
                    examListview.progressBar(false);
            }

            @Override
            public void onFailure(Call<ExamListModel> call, Throwable t) {
                if (examListview==null)
                    return;
                    examListview.progressBar(false);
                examListview.createToast(R.string.connection_error_try_again,(Context) examListview);

            }
        });
    }
}
