/*
 * Implements the registration screen's view. After inflation ButterKnife binds the widgets and the
 * gender spinner is filled locally, while the city and education spinners are filled only when the
 * presenter's requests return. A click on the create button runs the field checks, then hands the
 * text, the gender code and the selected city and education ids to the presenter. The presenter
 * shows the progress bar, calls back with messages and, on success, opens the main activity. The
 * other clickable views either go to the login destination or start the main activity directly.
 */
package com.evvebex.qeyas2030.ui.fragments.Registeration;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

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

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.Registerview {

    @BindView(R.id.CreateAccFr_NameEt)
    TextInputEditText CreateAccFrNameEt;
    @BindView(R.id.CreateAccFr_PhoneEt)
    TextInputEditText CreateAccFrPhoneEt;
    @BindView(R.id.CreateAccFr_GenderSp)
    Spinner CreateAccFrGenderSp;
    @BindView(R.id.CreateAccFr_CitySp)
    Spinner CreateAccFrCitySp;
    @BindView(R.id.CreateAccFr_StudyLevelSp)
    Spinner CreateAccFrStudyLevelSp;
    @BindView(R.id.CreateAccFr_PasswordEt)
    TextInputEditText CreateAccFrPasswordEt;
    @BindView(R.id.CreateAccFr_CreateBtn)
    Button CreateAccFrCreateBtn;
    @BindView(R.id.CreateAccFr_SigninTxt)
    TextView CreateAccFrSigninTxt;
    @BindView(R.id.CreateAcc_ProgressBar)
    ProgressBar CreateAccProgressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_register, container, false);
        // Binding has to come first, because filling the gender spinner uses its bound field.
        ButterKnife.bind(this, root);
        intializeGenderSpinner();

        return root;
    }

    @OnClick({R.id.CreateAccFr_CreateBtn, R.id.CreateAccFr_SigninTxt,R.id.RegisterFragment_skip,R.id.CreateAccFr_haveacctv})
    public void onViewClicked(View view) {
        // Attaching the screen's presenter again starts the city and education requests again on
        // every click; onDestroyView detaches this same presenter.
        mPresenter.onAttach(this);
        switch (view.getId()) {
            case R.id.CreateAccFr_CreateBtn:
                // Nothing is sent unless every check passes; CheckUserInput shows its own message
                // for the first failure.
                if (CheckUserInput()){
                    // City and education are sent as the adapters' item ids, not positions, so a
                    // selected row with id 7 is sent as "7".
                    mPresenter.Register(CreateAccFrNameEt.getText().toString() ,CreateAccFrPhoneEt.getText().toString(),
                            CreateAccFrPasswordEt.getText().toString() , RetrunGender(), String.valueOf(CreateAccFrCitySp.getSelectedItemId()),
                            String.valueOf(CreateAccFrStudyLevelSp.getSelectedItemId()));

                }
                break;
            case R.id.CreateAccFr_SigninTxt:
                // Both the sign-in text and the have-account text lead to the same login
                // destination.
                Navigation.findNavController(view).navigate(R.id.action_fromRegister_ToLogin);
                break;
            case R.id.RegisterFragment_skip:
                // Skipping starts the main activity without registering or caching any user data.
                startActivity(new Intent(getContext(), MainActivity.class));
                break;
            case R.id.CreateAccFr_haveacctv:
                Navigation.findNavController(view).navigate(R.id.action_fromRegister_ToLogin);
                break;
            }

    }

    @Override
    protected RegisterPresenter setPresenter() {
        // The presenter attaches to this fragment in its constructor, so the city and education
        // requests start as soon as it is created.
        return new RegisterPresenter(this);
    }

    @Override
    public void intializeCity(ArrayList<SpinnerModel> cities) {

        // The prompt text is handed to the adapter with the list; CheckUserInput treats a selected
        // id below zero as no city chosen.
        String selectedCityName = getString(R.string.select_city);
        CustomSpinnerAdapter customSpinnerAdapter =
                new CustomSpinnerAdapter(cities,getContext(),selectedCityName);

        CreateAccFrCitySp.setAdapter(customSpinnerAdapter);
    }

    @Override
    public void intializeEducation(ArrayList<SpinnerModel> educations) {
        String selectedEduc = getString(R.string.select_educational_level);
        CustomSpinnerAdapter customSpinnerAdapter =
                new CustomSpinnerAdapter(educations,getContext(),selectedEduc);

        CreateAccFrStudyLevelSp.setAdapter(customSpinnerAdapter);
    }

    @Override
    public void intializeGenderSpinner() {
        // The checks below read positions and treat 0 as unselected, 1 as female and 2 as male, so
        // this female-then-male order must stay in step with them.
        ArrayList<String> Gender = new ArrayList<>();
        Gender.add(getString(R.string.female));
        Gender.add(getString(R.string.male));

        String selectedGender = getString(R.string.select_gender);
        DefaultSpinnerAdapter defaultSpinnerAdapter =
                new DefaultSpinnerAdapter(Gender,getContext(),selectedGender);

        CreateAccFrGenderSp.setAdapter(defaultSpinnerAdapter);
    }

    @Override
    public void Toast(String message) {
        // Every presenter message uses this long-duration toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void OpenHomeActivity() {
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Override
    public boolean CheckUserInput() {
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // per tap.
        if (!UserUtils.CheckEpmtyFileds(new TextInputEditText[]{CreateAccFrNameEt,CreateAccFrPhoneEt,CreateAccFrPasswordEt})){
            return false;
        }
        else if (CreateAccFrPhoneEt.getText().length() <11){
            Toast.makeText(getContext(), "ادخل رقم هاتف صحيح", Toast.LENGTH_LONG).show();
            return false;
        }
         else if (CreateAccFrGenderSp.getSelectedItemPosition() ==0){
            Toast.makeText(getContext(),"اختر النوع",Toast.LENGTH_LONG).show();
            return false;
        }
        // -1 is the prompt row; a spinner whose list never loaded has no adapter and gives
        // INVALID_ROW_ID, which is below -1.
        else if (CreateAccFrCitySp.getSelectedItemId() <0){
            Toast.makeText(getContext(),"اختر المدينة",Toast.LENGTH_LONG).show();
            return false;
        }
        else if (CreateAccFrStudyLevelSp.getSelectedItemId() <0){
            Toast.makeText(getContext(),"اختر المرحلة الدراسية",Toast.LENGTH_LONG).show();
            return false;
        }
        else if (CreateAccFrPasswordEt.getText().length()<6){
            Toast.makeText(getContext(),"ادخل كلمة مرور قويه",Toast.LENGTH_LONG).show();
            return false;
        }
        else return true;
    }

    @Override
    public String RetrunGender() {
        // Any other position, including 0, gives an empty string; CheckUserInput blocks that case
        // before Register is called.
        String g = "";
        if (CreateAccFrGenderSp.getSelectedItemPosition() ==1){
            g= "f";
        }
        else if (CreateAccFrGenderSp.getSelectedItemPosition() ==2){
            g= "m";
        }
        return g;

    }

    @Override
    public void HideProgressbar(boolean isHided) {
        // true hides the bar with GONE, so it takes no layout space; false shows it.
        if (isHided){
            CreateAccProgressBar.setVisibility(View.GONE);
        }
        else if (!isHided){
            CreateAccProgressBar.setVisibility(View.VISIBLE);

        }
    }
}
