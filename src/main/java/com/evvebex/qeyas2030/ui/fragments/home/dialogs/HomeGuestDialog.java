/*
 * Shows a guest profile dialog that asks for gender, city and study level, then stores them in
 * preferences. The gender spinner is filled locally, while the city list is requested over the
 * network. Only a successful city response starts the education request, so the two loads run one
 * after the other. A failure shows the form and a reload button, and reload starts again from
 * cities. Accept checks the three choices in order and toasts the first one missing; when all are
 * set, it caches gender, city id and level id as strings and dismisses.
 */
package com.evvebex.qeyas2030.ui.fragments.home.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.adapters.CustomSpinnerAdapter;
import com.evvebex.qeyas2030.ui.adapters.DefaultSpinnerAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeGuestDialog extends DialogFragment {


    @BindView(R.id.genderSp)
    Spinner genderSp;
    @BindView(R.id.citySp)
    Spinner citySp;
    @BindView(R.id.studyLevelSp)
    Spinner studyLevelSp;
    @BindView(R.id.accept_btn)
    Button acceptBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.register_layout)
    LinearLayout registerLayout;
    @BindView(R.id.reload_btn)
    Button reloadBtn;
    private PreferenceHelper preferenceHelper;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title bar is removed here, before the fragment's view becomes the dialog content,
        // because requestFeature has to precede setting content.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_guest, container, false);
        // Binding comes first because the spinner setup and the network callbacks use the bound
        // fields.
        ButterKnife.bind(this, view);

        intializeGenderSpinner();
        // The request is asynchronous, so onCreateView returns while the progress bar is still
        // showing.
        getCities();

        // The helper is read only when accept is clicked, which comes after onCreateView has
        // assigned it.
        preferenceHelper = AppPreferenceHelper.getInstance(getContext());

        return view;
    }


    @OnClick({R.id.reload_btn, R.id.accept_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reload_btn:
                // Reloading fetches cities again, and on success also education, giving both
                // spinners new adapters.
                getCities();
                break;
            case R.id.accept_btn:
                // Gender position 0 means no choice; city and level count as unchosen when the
                // selected item id is -1 (the prompt) or INVALID_ROW_ID (no list loaded).
                if (genderSp.getSelectedItemPosition() == 0) {
                    Toast.makeText(getContext(), "اختر النوع", Toast.LENGTH_LONG).show();
                } else if (citySp.getSelectedItemId() < 0) {
                    Toast.makeText(getContext(), "اختر المدينة", Toast.LENGTH_LONG).show();
                } else if (studyLevelSp.getSelectedItemId() < 0) {
                    Toast.makeText(getContext(), "اختر المرحلة الدراسية", Toast.LENGTH_LONG).show();
                } else {
                    // returnGender turns the gender spinner position into the stored code.
                    preferenceHelper.cashString("pref_user_gender", returnGender());
                    // The city and level values are the adapters' item ids, not spinner positions.
                    preferenceHelper.cashString("pref_user_city_ID", String.valueOf(citySp.getSelectedItemId()));
                    preferenceHelper.cashString("pref_user_educational_levelid", String.valueOf(studyLevelSp.getSelectedItemId()));

                    // The dialog closes only after all three values are cached.
                    dismiss();
                }
                break;
        }
    }

    private void getCities() {
        // Uses the API client held statically on BaseActivity.
        Call<ArrayList<SpinnerModel>> callGetCities = BaseActivity.mBaseApi.GetCitites();

        callGetCities.enqueue(new Callback<ArrayList<SpinnerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {
                // Callbacks skip all view work once the dialog is no longer added.
                if (!isAdded())
                    return;
                try {
                    // Unsuccessful responses and exceptions while filling the spinner both reuse
                    // onFailure, which ignores the throwable, so passing null is harmless.
                    if (response.isSuccessful()) {

                        ArrayList<SpinnerModel> citiesList = response.body();
                        intializeCity(citiesList);

                        // Education is requested only after the city adapter is set, so the
                        // progress bar stays up until the second response arrives.
                        getEducation();

                    } else {
                        onFailure(call, null);
                    }
                } catch (Exception e) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
                if (!isAdded())
                    return;
                // Hiding progress and showing the form with the reload button lets the user retry
                // after a failed city load.
                progressBar.setVisibility(View.GONE);
                registerLayout.setVisibility(View.VISIBLE);
                reloadBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getEducation() {

        Call<ArrayList<SpinnerModel>> callGetEducation = BaseActivity.mBaseApi.GetEducation();

        callGetEducation.enqueue(new Callback<ArrayList<SpinnerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {
                if (!isAdded())
                    return;
                try {
                    if (response.isSuccessful()) {

                        ArrayList<SpinnerModel> educationList = response.body();
                        intializeEducation(educationList);

                    } else {
                        // On a failed education response the city spinner keeps its loaded list.
                        reloadBtn.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    reloadBtn.setVisibility(View.VISIBLE);
                }
                // The form is revealed only here, after the second request returns, whether or not
                // the response was successful; a failed one also offers the reload.
                progressBar.setVisibility(View.GONE);
                registerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
                if (!isAdded())
                    return;
                progressBar.setVisibility(View.GONE);
                registerLayout.setVisibility(View.VISIBLE);
                reloadBtn.setVisibility(View.VISIBLE);


            }
        });
    }

    private void intializeCity(ArrayList<SpinnerModel> list) {
        // The adapter receives the list together with a prompt text shown for no choice.
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(list, getContext(), "اختر المدينة");
        citySp.setAdapter(adapter);
    }


    private void intializeEducation(ArrayList<SpinnerModel> list) {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(list, getContext(), "اختر المرحله الدراسيه");
        studyLevelSp.setAdapter(adapter);

    }


    /**
     * With position 0 as the prompt, the first entry here sits at position 1 and the second at
     * position 2, which returnGender maps to "f" and "m". Reordering this list changes the stored
     * codes.
     */
    private void intializeGenderSpinner() {
        ArrayList<String> genderList = new ArrayList<>();
        genderList.add("انثي");
        genderList.add("ذكر");
        DefaultSpinnerAdapter genderAdapter = new DefaultSpinnerAdapter(genderList, getContext(), "اختر النوع");
        genderSp.setAdapter(genderAdapter);
    }

    /**
     * Position 1 gives "f" and position 2 gives "m". Any other position gives an empty string,
     * though onViewClicked rejects position 0 before calling this.
     */
    public String returnGender() {
        String gender = "";
        if (genderSp.getSelectedItemPosition() == 1)
            gender = "f";
        else if (genderSp.getSelectedItemPosition() == 2)
            gender = "m";

        return gender;
    }
}
