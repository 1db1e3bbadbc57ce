/*
 * Shows a form that finishes an account started through a social login. It reads the user id, name
 * and image URL from the fragment arguments, fills the gender spinner itself, and receives the
 * city and education lists from its presenter. Pressing the create button validates the phone and
 * the three spinners, builds a form map and passes it with the numeric user id to the presenter.
 * The presenter then calls back to hide progress, show messages, or open MainActivity on success.
 */
package com.evvebex.qeyas2030.ui.fragments.CompleteSocialAcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.adapters.CustomSpinnerAdapter;
import com.evvebex.qeyas2030.ui.adapters.DefaultSpinnerAdapter;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.utils.UserUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

public class CompleteSocialAccFragment extends BaseFragment<CompleteSocialAccPresenter> implements CompleteSocialAccContract.CompleteSocialAccView {

    @BindView(R.id.EditProfileFr_HeaderTxt)
    TextView EditProfileFrHeaderTxt;
    @BindView(R.id.CompleteSocialAcc_PhoneEt)
    TextInputEditText CompleteSocialAccPhoneEt;
    @BindView(R.id.CompleteSocialAccFr_GenderSp)
    Spinner CompleteSocialAccFr_GenderSp;
    @BindView(R.id.CompleteSocialAccFr_CitySp)
    Spinner CompleteSocialAccFrCitySp;
    @BindView(R.id.CompleteSocialAccFr_StudyLevelSp)
    Spinner CompleteSocialAccFrStudyLevelSp;
    @BindView(R.id.CompleteSocialAcc_CreateBtn)
    Button CompleteSocialAccCreateBtn;
    @BindView(R.id.CreateAccFr_CardView)
    CardView CreateAccFrCardView;
    @BindView(R.id.CompleteSocialAcc_ProgressBar)
    ProgressBar CompleteSocialAccProgressBar;

    /**
     * Set from the fragment arguments in onCreateView. UserId must hold a decimal integer, because
     * onViewClicked parses it with Integer.parseInt, which throws NumberFormatException otherwise,
     * null included.
     */
    String UserId,UserName,ImageUrl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root =  inflater.inflate(R.layout.fragment_complete_social_acc, container, false);
        // Binding must come before intializeGenderSpinner, which writes to the bound gender
        // spinner field; without binding that field is null.
        ButterKnife.bind(this,root);

        // getArguments() must be non-null and should carry user_id, name and url; a missing key
        // reads as null.
        UserId=getArguments().getString("user_id");
        UserName=getArguments().getString("name");
        ImageUrl=getArguments().getString("url");


        //init
        intializeGenderSpinner();

        return root;
    }

    @OnClick(R.id.CompleteSocialAcc_CreateBtn)
    public void onViewClicked() {
        // Nothing is sent unless every check passes; the checks after the empty-field test each
        // show their own toast.
        if (CheckUserInput()){
            //prepare

            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("name", UserName);
            // The phone is sent as typed; CheckUserInput only guarantees at least 11 characters,
            // not that they are digits.
            hashMap.put("phone",CompleteSocialAccPhoneEt.getText().toString());
            hashMap.put("gender", GetGender());
            // The city spinner's selected item id is sent as the city value. CheckUserInput has
            // already rejected -1 and INVALID_ROW_ID before this line runs.
            hashMap.put("city",String.valueOf(CompleteSocialAccFrCitySp.getSelectedItemId()));
            // Like the city, the education level is sent as the adapter's item id, not the spinner
            // position.
            hashMap.put("education_level",String.valueOf( CompleteSocialAccFrStudyLevelSp.getSelectedItemId()));

            ShowProgressBar(true);
            // The presenter shows the progress bar again and is the only place that hides it, in
            // its response and failure callbacks.
            mPresenter.CompleteSocialLogin(Integer.parseInt( UserId), hashMap);
        }
    }

    @Override
    protected CompleteSocialAccPresenter setPresenter() {
        // Building the presenter attaches this fragment at once and starts the city and education
        // requests, so getContext() must already be available here.
        return new CompleteSocialAccPresenter(this);
    }

    @Override
    public void intializeCity(ArrayList<SpinnerModel> spinnerModels) {

        String title = getString(R.string.select_city);
        // A new adapter replaces the old one, so each list delivered by the presenter resets the
        // city selection.
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(spinnerModels,getContext(),title);
        CompleteSocialAccFrCitySp.setAdapter(customSpinnerAdapter);
    }

    @Override
    public void intializeEducation(ArrayList<SpinnerModel> spinnerModels) {
        String title = getString(R.string.select_educational_level);
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(spinnerModels,getContext(),title);
        CompleteSocialAccFrStudyLevelSp.setAdapter(customSpinnerAdapter);

    }

    @Override
    public void intializeGenderSpinner() {

        //data
        ArrayList<String> genderNames = new ArrayList<>();
        // GetGender maps positions 1 and 2 to f and m, and CheckUserInput rejects position 0, so
        // female must stay first and male second.
        genderNames.add(getString(R.string.female));
        genderNames.add(getString(R.string.male));


        //init spinner
        String title = getString(R.string.select_gender);
        DefaultSpinnerAdapter defaultSpinnerAdapter = new DefaultSpinnerAdapter(genderNames,getContext(),title);
        CompleteSocialAccFr_GenderSp.setAdapter(defaultSpinnerAdapter);
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void ShowProgressBar(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        if (show){
            CompleteSocialAccProgressBar.setVisibility(View.VISIBLE);
        }else {
            CompleteSocialAccProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void CompleteSocialLogin() {

        // The hosting activity is not finished here, so it stays in the back stack under
        // MainActivity.
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Override
    public boolean CheckUserInput() {

       // Checks run in order and stop at the first failure, so each press shows at most one
       // message.
       if (!UserUtils.CheckEpmtyFileds(CompleteSocialAccPhoneEt)){
            return false;
        }else if (CompleteSocialAccPhoneEt.getText().length()<11){
           Toast.makeText(getContext(), "ادخل رقم هاتف صحيح", Toast.LENGTH_LONG).show();
           return false;
       }else if (CompleteSocialAccFr_GenderSp.getSelectedItemPosition() ==0){
           Toast.makeText(getContext(), "اختر النوع", Toast.LENGTH_LONG).show();
           return false;
       }else if (CompleteSocialAccFrCitySp.getSelectedItemId() < 0) {
           Toast.makeText(getContext(), "اختر المدينة", Toast.LENGTH_LONG).show();
           return false;
       }else if (CompleteSocialAccFrStudyLevelSp.getSelectedItemId() < 0) {
           Toast.makeText(getContext(), "اختر المرحلة الدراسية", Toast.LENGTH_LONG).show();
           return false;
       }else {
           return true;
       }
    }

    @Override
    public String GetGender() {
        String gender = "";
        // Any position other than 1 or 2 yields an empty string, but onViewClicked only reaches
        // this after position 0 has been rejected.
        if (CompleteSocialAccFr_GenderSp.getSelectedItemPosition() == 1) {
            gender = "f";
        } else if (CompleteSocialAccFr_GenderSp.getSelectedItemPosition() == 2)
            gender = "m";
        return  gender;
    }

}
