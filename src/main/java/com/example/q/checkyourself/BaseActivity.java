package com.example.q.checkyourself;

import android.support.v4.app.FragmentActivity;

/**
 * Parent of every screen; a support FragmentActivity so the questions pager can hold fragments.
 */
public class BaseActivity extends FragmentActivity {
}
