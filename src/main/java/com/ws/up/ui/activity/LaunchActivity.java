/*
 * Splash screen: it sets launch mode 0 and shows the fragment named by "fragment_id" (13 when
 * absent). On each resume it posts a LaunchRedirector to its handler, which runs after the current
 * main-thread work, opens MainActivity and finishes this activity.
 */
package com.ws.up.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ws.up.R;
import com.ws.up.ui.config.FragmentFactory;
import com.ws.up.ui.frags.tabs.LaunchMode;

/**
 * 启动画面活动
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 其它初始
        setContentView(R.layout.act_container);

        // 设置启动模式
        LaunchMode.setMode(0);

        // 取Fragment索引值
        Intent intent = getIntent();
        int fragIndex = intent.getIntExtra("fragment_id", 13);

        // 置入Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frag_placer,
                FragmentFactory.create(fragIndex));
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 稍后跳转到主程序界面
        handler.post(new LaunchRedirector(this));
    }
}
