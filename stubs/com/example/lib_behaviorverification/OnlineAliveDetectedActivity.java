// Stand-in for the vendor's online liveness (face) check screen, a device/identity service whose
// SDK is not served: it shows the real name it was given and answers RESULT_CANCELED, never a
// passed check.
package com.example.lib_behaviorverification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OnlineAliveDetectedActivity extends Activity {

    public static Intent newIntent(Context context, String realName) {
        return new Intent(context, OnlineAliveDetectedActivity.class).putExtra("realName", realName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText("Liveness check unavailable: " + getIntent().getStringExtra("realName"));
        Button close = new Button(this);
        close.setText("Back");
        close.setOnClickListener(v -> finish());
        root.addView(name);
        root.addView(close);
        setContentView(root);
    }
}
