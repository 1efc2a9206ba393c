package com.valsavex.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.MovieDetailBinding;

public class MovieDetailsActivity extends AppCompatActivity {
  public MovieDetailBinding binding;
}
