package com.valsavex.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

public class MovieNotificationLaunchActivity extends AppCompatActivity {
}
