/*
 * Shows the profile values Home passes as intent extras ("user_name", "phone", "email", "address",
 * "prof_image") in text views, and loads the picture with Picasso from the same upload base Home
 * uses. The stored user and institute IDs are read only for a log line, and the window is marked
 * secure at the end of onCreate.
 */
package com.alsavia.dayavision.Home;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alsavia.dayavision.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class Profile extends AppCompatActivity {

    public TextView userNameView, phoneView, phone2View, emailView, addressView;
    public CircleImageView profileImageView;
    public String userName, phone, email, address, profileImage;

    /**
     * Finishing returns to the screen that opened the profile.
     */
    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);

        // Any missing extra reads as null here, and setText then shows an empty field.
        userName = getIntent().getStringExtra("user_name");
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        address = getIntent().getStringExtra("address");
        profileImage = getIntent().getStringExtra("prof_image");

        this.userNameView = (TextView) findViewById(R.id.user_name);
        this.phoneView = (TextView) findViewById(R.id.phone);
        this.phone2View = (TextView) findViewById(R.id.phone2);
        this.emailView = (TextView) findViewById(R.id.email);
        this.addressView = (TextView) findViewById(R.id.address);
        this.profileImageView = (CircleImageView) findViewById(R.id.prof_image);

        // The same preferences file Home reads; missing IDs log as 0.
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        Log.e("TAG", "onCreate: shared in profile: " + sharedPreferences.getInt("user_id", 0)  + "  " +
                "institute_id: " + sharedPreferences.getInt("institute_id", 0));


        // setStatusBarColor needs API 21, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.status_bar));
        }

        this.userNameView.setText(userName);
        // The one phone value fills both phone views.
        this.phone2View.setText(phone);
        this.phoneView.setText(phone);
        this.emailView.setText(email);
        this.addressView.setText(address);
        // A null profileImage still builds a URL, with "null" as the file name.
        Picasso.get().load("https://portal.example/academy/uploads/student_reg/" + this.profileImage).into(this.profileImageView, null);
        // FLAG_SECURE allows no screenshots or recent-apps preview. It is set
        // here, after the content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
