/*
 * Hosts the join screen and forwards sign-in results to the Twitter and Facebook login clients.
 * onActivityResult passes every result to whichever static client has been set, so login flows
 * started elsewhere receive their callbacks through this activity. onCreate also computes and logs
 * a hash of the app's signing certificate.
 */
package com.evvebex.qeyas2030.ui.activities.JoinActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JoinActivity extends AppCompatActivity {
    /**
     * Public and static so other code can install the callback objects; null means that login flow
     * is not in use.
     */
    public static CallbackManager callbackManager;
    public static TwitterAuthClient client;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both clients receive every result; each is expected to ignore request codes it did not
        // start.
        if (client!=null){
            client.onActivityResult(requestCode, resultCode, data);
        }

        if (callbackManager!=null){
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);
        ButterKnife.bind(this);
        // The return value is discarded; the hash only reaches the debug log.
        getHashKey(getApplicationContext());
    }
    public static String getHashKey(Context context) {
        String keyHash = null;
        try{
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // With more than one signature, each pass overwrites keyHash, so only the last one's
            // digest is kept.
            for (Signature signature: info.signatures)
            {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the encoded text with a newline.
                keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
        // If the package lookup or digest failed, keyHash is still null and null is logged and
        // returned.
        Log.d("this HashKey", "getHashKey:" + keyHash);
        return keyHash;
    }

}
