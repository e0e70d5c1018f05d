/*
 * Hosts a single fragment chosen by the integer extra "fragment_id" (1 when absent), built by
 * FragmentFactory and placed in frag_placer. It also forwards activity results to that fragment,
 * so the fragment gets results for activities started through this host.
 */
package com.ws.up.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ws.up.R;
import com.ws.up.ui.config.FragmentFactory;

/**
 * Fragment容器活动
 */
public class ContainerActivity extends BaseActivity {

    /**
     * Kept so onActivityResult can forward results; it is null until onCreate places the fragment.
     */
    Fragment currentFragment = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 其它初始
        setContentView(R.layout.act_container);

        // 取Fragment索引值
        Intent intent = getIntent();
        int fragIndex = intent.getIntExtra("fragment_id", 1);

        // 置入Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        currentFragment = FragmentFactory.create(fragIndex);
        transaction.add(R.id.frag_placer, currentFragment);
        transaction.commit();
    }
}
