/*
 * Loads and saves the user's profile for the edit screen. LoadData fills the form from stored
 * preferences and starts the cities request. A successful cities response fills the city spinner
 * and then starts the education-level request, which ends the loading spinner. UpdateProfile sends
 * a multipart request with the stored user id, the caller's field map and an optional avatar; on
 * success it writes the returned user back into preferences before telling the view. Each callback
 * returns early once onDestroy has cleared the view, so responses that arrive after teardown are
 * dropped.
 */
package com.evvebex.qeyas2030.ui.activities.EditProfile;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.LoginModel;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfilePresenter implements EditProfileContract.EditProfilePresenter {

    /**
     * Set by onAttach and cleared by onDestroy; every network callback checks it for null before
     * touching the UI.
     */
    private EditProfileContract.EditProfileView editProfileView;
    /**
     * Created on first attach from the view's activity and then kept for the presenter's lifetime.
     */
    private PreferenceHelper preferenceHelper;

    EditProfilePresenter(EditProfileContract.EditProfileView editProfileView){
        onAttach(editProfileView);
    }

    @Override
    public void onAttach(EditProfileContract.EditProfileView view) {
        editProfileView=view;
        // The null check keeps a second onAttach from replacing the helper that is already in use.
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(editProfileView.getActivity());
    }

    @Override
    public void onDestroy() {
        // Requests still in flight are not cancelled; their callbacks see the null view and
        // return.
        editProfileView=null;
    }

    @Override
    public void GetCities() {

        // Passing false shows the progress bar. It stays visible until the education request
        // finishes or the cities request fails.
        editProfileView.HideProgressbar(false);

        BaseActivity.mBaseApi.GetCitites().enqueue(new Callback<ArrayList<SpinnerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {

                if (editProfileView == null) {
                    // The view has suffered a race condition. Ignore the response.
                    return;
                }

                try {
                    if (response.isSuccessful()) {

                        // The stored city id is passed so the view can preselect it. An empty
                        // string means no city is stored.
                        String id=preferenceHelper.getString("pref_user_city_ID","");

                        editProfileView.intializeCity(response.body(),id);

                        // Chaining the two requests keeps a single progress bar covering both;
                        // GetEducationalLevel is the one that hides it.
                        GetEducationalLevel();
                        return;
                    }
                } catch (Exception ignored) {

                }

                // An unsuccessful status or a list that cannot be shown ends loading as a failure
                // does.
                editProfileView.HideProgressbar(true);
                editProfileView.Toast(editProfileView.getActivity().getString(R.string.connection_error_try_again));
            }

            @Override
            public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
                if (editProfileView == null) {
                    // The view has suffered a race condition. Ignore the response.
                    return;
                }

                editProfileView.HideProgressbar(true);
                // On failure two toasts appear: the throwable's own message, then the generic
                // retry message.
                editProfileView.Toast(t.getLocalizedMessage());
                editProfileView.Toast(editProfileView.getActivity().getString(R.string.connection_error_try_again));
            }
        });

    }


    @Override
    public void GetEducationalLevel() {
        BaseActivity.mBaseApi.GetEducation().enqueue(new Callback<ArrayList<SpinnerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {

                if (editProfileView == null) {
                    // The view has suffered a race condition. Ignore the response.
                    return;
                }

                try {
                    if (response.isSuccessful()) {

                        // Same preselection idea as for cities, using the stored education-level
                        // id.
                        String id=preferenceHelper.getString("pref_user_educational_levelid","");

                        editProfileView.intializeEducation(response.body(),id);

                    }
                } catch (Exception ignored) {

                }

                // Reached after success, after an unsuccessful status and after an exception
                // alike. Only onFailure shows an error toast for this request.
                editProfileView.HideProgressbar(true);
            }

            @Override
            public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
                if (editProfileView == null) {
                    // The view has suffered a race condition. Ignore the response.
                    return;
                }

                editProfileView.HideProgressbar(true);
                editProfileView.Toast(editProfileView.getActivity().getString(R.string.connection_error_try_again));
            }
        });

    }


    @Override
    public void LoadData() {
        // GetCities runs asynchronously, so the name, phone, gender and image fields below are
        // filled from preferences without waiting for it.
        GetCities();

        String name=preferenceHelper.getString("pref_username","");
        String phone=preferenceHelper.getString("pref_user_MOBILE","");
        String gender=preferenceHelper.getString("pref_user_gender","");
        String img=preferenceHelper.getString("pref_user_img_url","");

        editProfileView.LoadDataonUi(name,phone,gender,img);

    }

    @Override
    public void UpdateProfile(HashMap<String, RequestBody> map, String imagePath) {
        editProfileView.HideProgressbar(false);


        // The user id is sent as a text/plain part. It is "0" when no id has been stored.
        RequestBody id = createRequestBody(String.valueOf(preferenceHelper.getInt("pref_user_id",0)));


        MultipartBody.Part imgbody;
        // imagePath must not be null; an empty string means no new avatar, and the part is then
        // sent as null.
        if (!imagePath.equals("")) {
            File file = new File(imagePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The file name goes through toHumanReadableAscii so the part header holds only
            // printable ASCII; "café.jpg" is sent as "caf?.jpg".
            imgbody = MultipartBody.Part.createFormData("avatar", toHumanReadableAscii(file.getName()), requestBody);
        } else {
            imgbody = null;
        }


        BaseActivity.mBaseApi.EditProfile(id,map, imgbody).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                if (editProfileView == null) {
                    // The view has suffered a race condition. Ignore the response.
                    return;
                }
                try {
                    // A response without a body throws here; the catch below tells the user the
                    // save failed.
                    if (response.body().getStatus().equals("success")) {

                        // The success message is a fixed literal rather than a string resource.
                        editProfileView.Toast("تم التعديل بنجاح");


                        // Overwrites the cached profile with the server's copy, so later LoadData,
                        // GetCities and GetEducationalLevel calls show the saved values. It also
                        // sets have_access to true.
                        preferenceHelper.cashBoolean("have_access", true);
                        preferenceHelper.cashString("pref_username", response.body().getUser().getName());
                        preferenceHelper.cashString("pref_user_MOBILE", response.body().getUser().getPhone());
                        preferenceHelper.cashString("pref_user_img_url", response.body().getUser().getAvatar());
                        preferenceHelper.cashString("pref_user_gender", response.body().getUser().getGender());
                        preferenceHelper.cashString("pref_user_city_ID", response.body().getUser().getCity());
                        preferenceHelper.cashString("pref_user_educational_levelid", response.body().getUser().getEducationLevel());
                        preferenceHelper.cashInt("pref_user_id", response.body().getUser().getId());
                        preferenceHelper.cashString("pref_user_city_name", response.body().getUser().getCityName());
                        preferenceHelper.cashString("pref_user_educational_levelname", response.body().getUser().getEducationName());

                        // Called only after every preference has been written, so the view sees
                        // the updated cache.
                        editProfileView.onFinishEdit();

                    } else {

                        // A non-success status shows the server's own message and keeps the screen
                        // open.
                        editProfileView.Toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    editProfileView.Toast(editProfileView.getActivity().getString(R.string.connection_error_try_again));
                }

                // Runs after success, after a server message and after a failed save alike.
                editProfileView.HideProgressbar(true);
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                if (editProfileView == null) {
                    // The view has suffered a race condition. Ignore the response.
                    return;
                }

                editProfileView.HideProgressbar(true);
                // Network-level IOExceptions get the generic retry message plus the raw message.
                // Other throwables show only their raw message.
                if (t instanceof IOException) {
                    editProfileView.Toast(editProfileView.getActivity().getString(R.string.connection_error_try_again));
                    editProfileView.Toast(t.getLocalizedMessage());
                } else {
                    editProfileView.Toast(t.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public RequestBody createRequestBody(String data) {
        // Wraps a plain string as a text/plain multipart body.
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    // Replaces every code point outside printable ASCII with '?'
    static String toHumanReadableAscii(String s) {
        int n = s.length();
        // The scan walks by code point. If every character is printable ASCII, the input string
        // itself is returned with no copy made.
        for (int i = 0; i < n; ) {
            int c = s.codePointAt(i);
            if (c <= 31 || c >= 127) {
                Buffer buffer = new Buffer();
                buffer.writeUtf8(s, 0, i);
                // From the first bad code point on, the rest is rewritten; a surrogate pair
                // advances two chars, so one emoji becomes a single '?'.
                for (int j = i; j < n; j += Character.charCount(c)) {
                    c = s.codePointAt(j);
                    buffer.writeUtf8CodePoint(c > 31 && c < 127 ? c : '?');
                }
                return buffer.readUtf8();
            }
            i += Character.charCount(c);
        }
        return s;
    }
}
