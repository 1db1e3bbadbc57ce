/*
 * Shows the signed-in user's profile with its own toolbar in place of the activity's action bar.
 * That bar is hidden on creation and shown again when the view is destroyed. The presenter fills
 * the name, phone, education level, city and circular photo from cached preferences each time the
 * fragment resumes. The toolbar's navigation icon opens profile editing, its menu item opens the
 * side menu, and the results row opens previous exam results.
 */
package com.evvebex.qeyas2030.ui.fragments.MyProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.EditProfile.EditProfileActivity;
import com.evvebex.qeyas2030.ui.activities.PreviousExamResults.PreviousExamResultsActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

public class MyProfileFragment extends BaseFragment<MyProfilePresnter> implements MyProfileContract.MyProfileView {


    @BindView(R.id.Name)
    TextView Name;
    @BindView(R.id.PhoneNumber)
    TextView PhoneNumber;
    @BindView(R.id.ScrollView)
    ScrollView ScrollView;
    @BindView(R.id.City)
    TextView City;
    @BindView(R.id.EducationalLevel)
    TextView EducationalLevel;
    @BindView(R.id.MyProfileFr_UserPicIv)
    ImageView MyProfileFrUserPicIv;
    @BindView(R.id.MyProfileFr_UserNameTv)
    TextView MyProfileFrUserNameTv;
    @BindView(R.id.MyProfileFr_UserPhoneTv)
    TextView MyProfileFrUserPhoneTv;
    @BindView(R.id.MyProfileFr_EducationalLevelTv)
    TextView MyProfileFrEducationalLevelTv;
    @BindView(R.id.MyProfileFr_UserCityTv)
    TextView MyProfileFrUserCityTv;
    @BindView(R.id.MyProfileFr_PreviousExamIv)
    ImageView MyProfileFrPreviousExamIv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;




    /**
     * Casts the host to MainActivity, so this fragment must run inside it. The action bar is
     * hidden before inflation so the layout's own toolbar takes its place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getSupportActionBar().hide();
        return inflater.inflate(R.layout.fragment_my_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The toolbar fields are used right after super.onViewCreated, so they must already be
        // bound by then.
        super.onViewCreated(view, savedInstanceState);

        toolbarTitle.setText(R.string.my_profile);
        myToolbar.inflateMenu(R.menu.toolbar_menu);
        myToolbar.setNavigationIcon(R.drawable.ic_edit);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), EditProfileActivity.class));
            }
        });

        myToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_menu) {
                    ((MainActivity) getActivity()).openSideMenu();
                }
                // Returning false reports the click as not consumed, even after the side menu has
                // been opened.
                return false;
            }
        });

    }

    @Override
    protected MyProfilePresnter setPresenter() {
        // The presenter's constructor attaches at once, reading getContext and loading user data,
        // so it must be created once the fragment has a context.
        return new MyProfilePresnter(this);
    }

    @Override
    public void PrintUserData(HashMap<String, String> myDataMap) {
        // Keys match the map built by MyProfilePresnter.LoadUserData; a missing key yields null,
        // which a TextView shows as empty text.
        MyProfileFrUserNameTv.setText(myDataMap.get("name"));
        MyProfileFrUserPhoneTv.setText(myDataMap.get("phone"));
        MyProfileFrEducationalLevelTv.setText(myDataMap.get("education_level"));
        MyProfileFrUserCityTv.setText(myDataMap.get("city"));

        // Loads the cached avatar URL scaled to 300 by 300 pixels and cropped to a circle.
        Glide.with(getContext()).load(myDataMap.get("url")).override(300,300).apply(RequestOptions.circleCropTransform()).into(MyProfileFrUserPicIv);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means preference changes made while another screen was on top
        // appear when this fragment returns.
        mPresenter.LoadUserData();}

    @Override
    public void ShowMessage(String msg) {
        Toast.makeText(getContext(),msg,Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.MyProfileFr_ResultsRoot)
    public void onViewClicked(View view) {
        // Only the results row is wired to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.MyProfileFr_ResultsRoot:
                startActivity(new Intent(getContext(), PreviousExamResultsActivity.class));
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getActivity can be null once the fragment is detached, hence the check before restoring
        // the action bar hidden in onCreateView.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.getSupportActionBar().show();
        }
    }
}
