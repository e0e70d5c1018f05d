/*
 * Main screen with a four-page ViewPager and a row of tab layouts. Clicking a tab layout jumps the
 * pager to its page through TabClickListener. Page changes go through TabPageChangeListener, which
 * swaps icons and slides the tabNowIcon indicator. The listeners read and write currentTab, the
 * icons and the offsets directly, which is why these fields stay package-visible. On resume, a
 * first start marks the config as started, switches launch mode to 1, sets start fragment 13 and
 * refreshes the manager.
 */
package com.ws.up.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ws.up.R;
import com.ws.up.frame.CoreData;
import com.ws.up.ui.adapter.TabPagerAdapter;
import com.ws.up.ui.config.SettingsHelper;
import com.ws.up.ui.frags.tabs.LaunchMode;

import java.util.ArrayList;

/**
 * 主活动
 */
public class MainActivity extends BaseActivity {

    /** 日志标签 */
    private static final String TAG = MainActivity.class.getSimpleName();

    /** 当前分页位置 */
    int currentTab = 0;

    // 分页图标
    ImageView tabNowIcon, tabColorIcon, tabInteractionIcon, tabSceneIcon, tabSettingsIcon;

    // 分页单元布局
    private LinearLayout tabLayout1, tabLayout2, tabLayout3, tabLayout4;

    // Pager根布局及适配器
    ViewPager pager;
    private TabPagerAdapter pagerAdapter;

    // 分页偏移量
    int tabOffset0 = 0, tabOffset1, tabOffset2, tabOffset3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 其它初试
        setContentView(R.layout.activity_main);

        // 获取Pager、标签图片视图
        pager = (ViewPager) findViewById(R.id.act_main_pager);
        tabNowIcon = (ImageView) findViewById(R.id.img_tab_now);
        tabColorIcon = (ImageView) findViewById(R.id.img_tab_color);
        tabInteractionIcon = (ImageView) findViewById(R.id.img_tab_interaction);
        tabSceneIcon = (ImageView) findViewById(R.id.img_tab_scene);
        tabSettingsIcon = (ImageView) findViewById(R.id.img_tab_settings);

        // 获取标签单元布局
        tabLayout1 = (LinearLayout) findViewById(R.id.llt_tab1);
        tabLayout2 = (LinearLayout) findViewById(R.id.llt_tab2);
        tabLayout3 = (LinearLayout) findViewById(R.id.llt_tab3);
        tabLayout4 = (LinearLayout) findViewById(R.id.llt_tab4);

        // 计算标签偏移量
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Each tab gets a quarter of the display width by integer division. A 1080-pixel width
        // gives offsets 0, 270, 540 and 810, and a 1082 width still gives 270, dropping the
        // remainder. The indicator is sized to one quarter so it covers a single tab.
        tabOffset1 = size.x / 4;
        tabOffset2 = tabOffset1 * 2;
        tabOffset3 = tabOffset1 * 3;
        ((RelativeLayout.LayoutParams)tabNowIcon.getLayoutParams()).width = tabOffset1;

        // 创建Fragment适配器
        FragmentManager manager = getSupportFragmentManager();
        // The adapter reads only this list's size, as its page count; it builds each page from the
        // position itself.
        ArrayList<Integer> fragList = new ArrayList<>();
        fragList.add(0);
        fragList.add(1);
        fragList.add(2);
        fragList.add(3);

        pagerAdapter = new TabPagerAdapter(manager, fragList);
        pager.setAdapter(pagerAdapter);

        // 注册页面变化监听器
        pager.setOnPageChangeListener(new TabPageChangeListener(this));

        // 设置背景
        pager.setBackgroundColor(getResources().getColor(R.color.bg_frag_guider));

        // 设置单元点击监听器
        tabLayout1.setOnClickListener(new TabClickListener(this, 0));
        tabLayout2.setOnClickListener(new TabClickListener(this, 1));
        tabLayout3.setOnClickListener(new TabClickListener(this, 2));
        tabLayout4.setOnClickListener(new TabClickListener(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();

        // 若为初次启动则设置启动模式并刷新
        if (CoreData.getInstance().sysConfig.isFirstStart()) {
            CoreData.getInstance().sysConfig.setStarted(true);
            LaunchMode.setMode(1);
            SettingsHelper.setStartFragment(13);
            CoreData.getInstance().manager.refresh();
        }
    }
}
