package com.evnotor.ist.cdl_base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ap2;
import unnamed.cj;
import unnamed.cp2;
import unnamed.gp2;
import unnamed.hp2;
import unnamed.zo2;

/**
 * The static block runs once when the class loads. Every SmartRefreshLayout created afterwards
 * gets this header and footer by default.
 */
public class BaseApplication extends Application {
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new hp2() {
            @NonNull
            @Override
            public ap2 a(@NonNull Context context, @NonNull cp2 layout) {
                layout.a(2131034360, 2131034406);
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new gp2() {
            @NonNull
            @Override
            public zo2 a(@NonNull Context context, @NonNull cp2 layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).t(20.0F);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate, so the application context is already set up when cj
        // receives it.
        cj.d().e(this);
    }
}
