/*
 * Main screen whose tab group ButterKnife binds in onCreate. App.ifMainActivity is true from
 * onCreate until onDestroy, so other code can tell whether this screen exists.
 */
package com.belvavia.daymaster;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.belvavia.daymaster.base.ToolBarActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The main screen with its tab group; one per task.
 */
public class YXMainActivity extends ToolBarActivity {
    RadioGroup mRadioGroup;
    private Unbinder unbinder;

    public static void gotoActivity(Context context) {
        context.startActivity(new Intent(context, YXMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The Unbinder is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        App.ifMainActivity = true;
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        App.ifMainActivity = false;
        super.onDestroy();
    }
}
