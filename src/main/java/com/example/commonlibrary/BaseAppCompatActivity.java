package com.example.commonlibrary;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.commonlibrary.adaptScreen.IAdaptScreen;

/**
 * Base of the screens that build their own layout (start page, guide, live rooms): like
 * BaseActivity it reports itself to the application on creation and adapts the screen to a
 * 360-wide design.
 */
public class BaseAppCompatActivity extends AppCompatActivity implements IAdaptScreen {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().onActivityCreated(this);
    }

    @Override
    public boolean cancelAdapt() {
        return false;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public int getScreenSize() {
        return 360;
    }
}
