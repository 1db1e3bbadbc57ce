/*
 * Shows and edits the user's profile: name, phone, gender, city, study level, optional new
 * password and picture. onCreate fills the gender spinner and asks the presenter to load data, and
 * the view methods intializeCity, intializeEducation and LoadDataonUi fill the form once data
 * arrives. Tapping the picture opens a picker whose result is stored in imageUrl. Tapping save
 * runs CheckUserInput, builds a map of RequestBody parts, compresses any picked picture and passes
 * both to UpdateProfile. HideProgressbar blocks touches while work runs, and onFinishEdit closes
 * the screen.
 */
package com.evvebex.qeyas2030.ui.activities.EditProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.adapters.CustomSpinnerAdapter;
import com.evvebex.qeyas2030.ui.adapters.DefaultSpinnerAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.evvebex.qeyas2030.utils.CompressImage;
import com.evvebex.qeyas2030.utils.UserUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public class EditProfileActivity extends BaseActivity<EditProfilePresenter> implements EditProfileContract.EditProfileView {

    /**
     * Request code given to startActivityForResult in pickImage and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1;

    @BindView(R.id.EditProfileFr_UserIv)
    ImageView EditProfileFrUserIv;
    @BindView(R.id.EditProfileFr_NameEt)
    TextInputEditText EditProfileFrNameEt;
    @BindView(R.id.EditProfileFr_PhoneEt)
    TextInputEditText EditProfileFrPhoneEt;
    @BindView(R.id.EditProfileFr_GenderSp)
    Spinner EditProfileFrGenderSp;
    @BindView(R.id.EditProfileFr_CitySp)
    Spinner EditProfileFrCitySp;
    @BindView(R.id.EditProfileFr_StudyLevelSp)
    Spinner EditProfileFrStudyLevelSp;
    @BindView(R.id.EditProfileFr_PasswordEt)
    TextInputEditText EditProfileFrPasswordEt;
    @BindView(R.id.EditProfileFr_PasswordConfirmEt)
    TextInputEditText EditProfileFrPasswordConfirmEt;
    @BindView(R.id.EditProfileFr_SaveEditsBtn)
    Button EditProfileFrSaveEditsBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Path of the first file chosen in the picker. The empty string means no picture was picked in
     * this session, which onViewClicked checks before compressing.
     */
    private String imageUrl ="";

    /**
     * Creates the presenter for the base activity, bound to this view.
     */
    @Override
    protected EditProfilePresenter setPresenter() {
        return new EditProfilePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // The gender spinner gets its adapter before data is requested, because LoadDataonUi
        // selects rows in it.
        intializeGenderSpinner();
        mPresenter.LoadData();
    }

    /**
     * cityId must parse as a decimal integer; null or other text makes parseInt throw. If several
     * entries share the id, the last one stays selected, and no match leaves the current
     * selection. Row 0 is the hint, so list entry i is row i + 1.
     */
    @Override
    public void intializeCity(ArrayList<SpinnerModel> arrayList,String cityId) {

        CustomSpinnerAdapter customSpinnerAdapter=new CustomSpinnerAdapter(arrayList,this,"اختر المدينة");
        EditProfileFrCitySp.setAdapter(customSpinnerAdapter);
        for (int i=0;i<arrayList.size();i++)
        {
            if (Integer.parseInt(cityId)==arrayList.get(i).getId())
                EditProfileFrCitySp.setSelection(i + 1);
        }

    }

    /**
     * Works like intializeCity for the study level spinner, with the same integer parsing of the
     * id and the same one-row offset for the hint.
     */
    @Override
    public void intializeEducation(ArrayList<SpinnerModel> arrayList,String EducationId) {
        CustomSpinnerAdapter customSpinnerAdapter=new CustomSpinnerAdapter(arrayList,this,"اختر المرحلة الدراسية");
        EditProfileFrStudyLevelSp.setAdapter(customSpinnerAdapter);
        for (int i=0;i<arrayList.size();i++)
        {
            if (Integer.parseInt(EducationId)==arrayList.get(i).getId())
                EditProfileFrStudyLevelSp.setSelection(i + 1);
        }


    }

    /**
     * The hint takes row 0, so row 1 is the first entry and maps to "f", and row 2 maps to "m".
     * LoadDataonUi and RetrunGender rely on this order.
     */
    @Override
    public void intializeGenderSpinner() {
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.add("انثي");
        arrayList.add("ذكر");
        DefaultSpinnerAdapter defaultSpinnerAdapter=new DefaultSpinnerAdapter(arrayList,this,"اختر النوع");
        EditProfileFrGenderSp.setAdapter(defaultSpinnerAdapter);

    }

    /**
     * gender must not be null. "f" selects row 1, "m" selects row 2, and any other value leaves
     * the spinner unchanged. The picture is loaded circle-cropped and sized to 400 by 400 pixels.
     */
    @Override
    public void LoadDataonUi(String name,String phone,String gender,String image) {
        EditProfileFrNameEt.setText(name);
        EditProfileFrPhoneEt.setText(phone);
        if(gender.equals("f"))
            EditProfileFrGenderSp.setSelection(1);
        else if(gender.equals("m"))
            EditProfileFrGenderSp.setSelection(2);

        Glide.with(this)
                .load(image)
                .apply(RequestOptions.circleCropTransform())
                .override(400, 400)
                .into(EditProfileFrUserIv);

    }
    @Override
    public void Toast(String msg)
    {
        Toast.makeText(this,msg, Toast.LENGTH_LONG).show();

    }

    /**
     * Starts MainActivity on top of this screen; this activity is not finished here.
     */
    @Override
    public void OpenHomeActivity() {
        Intent intent =new Intent(this, MainActivity.class);

        startActivity(intent);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing one message or
     * field error. It returns true only when every check passes. For example, a ten-digit phone
     * fails the length test (10 < 11) before the gender is looked at.
     */
    @Override
    public boolean CheckUserInput() {

        // A false result from UserUtils.CheckEpmtyFileds ends the check here, and this method
        // shows no message of its own.
        boolean epmtyTxt = UserUtils.CheckEpmtyFileds(EditProfileFrNameEt,EditProfileFrPhoneEt);
        if(!epmtyTxt)
            return false;
        else if(EditProfileFrPhoneEt.getText().toString().length()<11)      //check valid Phone
        {
            Toast.makeText(this,"ادخل رقم هاتف صحيح",Toast.LENGTH_LONG).show();
            return false;
        }
        else if(EditProfileFrGenderSp.getSelectedItemPosition()==0)
        {
            Toast.makeText(this,"اختر الجنس",Toast.LENGTH_LONG).show();
            return false;
        }
        else if(EditProfileFrCitySp.getSelectedItemId()<0)
        {
            // An item id of -1 (the prompt), or INVALID_ROW_ID when no list loaded, counts as no
            // city chosen; the same item id is what gets sent as the city value.
            Toast.makeText(this,"اختر المدينة",Toast.LENGTH_LONG).show();
            return false;
        }
        else if(EditProfileFrStudyLevelSp.getSelectedItemId()<0)
        {
            Toast.makeText(this,"اختر المرحلة الدراسية",Toast.LENGTH_LONG).show();
            return false;

        }
        else if(EditProfileFrPasswordEt.getText().toString().length()<6&&EditProfileFrPasswordEt.getText().toString().length()>0)
        {
            // Reached only for a password of 1 to 5 characters. An empty password passes, and
            // onViewClicked then leaves the password part out.
            Toast.makeText(this,"ادخل كلمة مرور قويه",Toast.LENGTH_LONG).show();
            return false;

        }
        else if(!EditProfileFrPasswordEt.getText().toString().equals(EditProfileFrPasswordConfirmEt.getText().toString()))
        {
            // Also reached when the password is empty but the confirmation is not, for example ""
            // against "abc123".
            EditProfileFrPasswordEt.setError("كلمة المرور غير متطابقه");
            return false;
        }





        return true;
    }

    /**
     * Turns the spinner row into the code that is sent: row 1 gives "f", row 2 gives "m", and row
     * 0 gives the empty string. CheckUserInput rejects row 0 before any save.
     */
    @Override
    public String RetrunGender() {

        String gender="";
        if(EditProfileFrGenderSp.getSelectedItemPosition()==1)
            gender= "f";
        else if(EditProfileFrGenderSp.getSelectedItemPosition()==2)
            gender= "m";

        return gender;
    }

    /**
     * false shows the bar and makes the window ignore touches, and true undoes both. Calls should
     * come in pairs, or the screen stays untouchable.
     */
    @Override
    public void HideProgressbar(boolean hide) {
        if(hide) {
            progressBar.setVisibility(View.GONE);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        else {
            progressBar.setVisibility(View.VISIBLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onFinishEdit() {
        finish();
    }

    /**
     * Opens the picker for a single image from the gallery or the camera, with the picker checking
     * permissions first. The choice comes back through onActivityResult under REQUEST_IMAGE.
     */
    @Override
    public void pickImage() {

        Intent intent = new Intent(this, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.CONFIGS, new Configurations.Builder()
                .setCheckPermission(true)
                .setShowImages(true)
                .enableImageCapture(true)
                .setMaxSelection(1)
                .build());
        startActivityForResult(intent, REQUEST_IMAGE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code and a non-null data intent are checked. An empty selection keeps
        // the previous imageUrl, and the picture view is reloaded from imageUrl either way.
        if (requestCode == REQUEST_IMAGE) {
            if (data != null) {
                ArrayList<MediaFile> mediaFiles = data.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES);
                if (mediaFiles.size() != 0) {
                    imageUrl = mediaFiles.get(0).getPath();
                }
                Glide.with(this).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(EditProfileFrUserIv);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Both bound views route here, and the switch picks the action by view id.
     */
    @OnClick({R.id.EditProfileFr_SaveEditsBtn, R.id.EditProfileFr_UserIv})
    public void onViewClicked(View view) {
        // UpdateProfile is called on this new presenter bound to the same view, while the request
        // parts are built with mPresenter.createRequestBody.
        EditProfilePresenter editProfilePresenter =new EditProfilePresenter(this);
        switch (view.getId()) {
            case R.id.EditProfileFr_SaveEditsBtn:
            {
                if (CheckUserInput()) {
                    // Parts named name, phone, city, education_level and gender are always sent. A
                    // password part is added only when that field is filled in.
                    HashMap<String, RequestBody> requestBody = new HashMap<>();
                    requestBody.put("name", mPresenter.createRequestBody(EditProfileFrNameEt.getText().toString()));
                    requestBody.put("phone", mPresenter.createRequestBody(EditProfileFrPhoneEt.getText().toString()));
                    requestBody.put("city", mPresenter.createRequestBody(String.valueOf(EditProfileFrCitySp.getSelectedItemId())));
                    requestBody.put("education_level", mPresenter.createRequestBody(String.valueOf(EditProfileFrStudyLevelSp.getSelectedItemId())));
                    requestBody.put("gender", mPresenter.createRequestBody(RetrunGender()));
                    // The picked picture is compressed afresh for each save; imageUrl keeps the
                    // original, so a second save does not compress a compressed copy.
                    String imagePath = imageUrl;
                    if (!imageUrl.equals(""))
                        imagePath= CompressImage.compressImage(imageUrl,this);
                    if(EditProfileFrPasswordEt.getText().toString().isEmpty()){
                        // imagePath is empty when no picture was picked this session, otherwise it
                        // holds the path returned by compressImage.
                        editProfilePresenter.UpdateProfile(requestBody, imagePath);

                    }else{
                        requestBody.put("password", mPresenter.createRequestBody(EditProfileFrPasswordEt.getText().toString()));
                        editProfilePresenter.UpdateProfile(requestBody, imagePath);

                    }
                }
                break;
            }
            // The new picture shows after onActivityResult but is uploaded only on the next save.
            case R.id.EditProfileFr_UserIv:
                pickImage();
            break;
        }
    }

    /**
     * Returns this so the presenter can use the activity as a Context through the view interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
