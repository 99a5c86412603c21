package com.eldanor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.login.databinding.ActivityForgotPwdBindingImpl;
import com.eldanor.login.databinding.ActivityLoginBindingImpl;
import com.eldanor.login.databinding.ActivityLoginCodeBindingImpl;
import com.eldanor.login.databinding.ActivityLoginJointWxBindingImpl;
import com.eldanor.login.databinding.ActivityLoginPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYLOGIN = 1;

    private static final int LAYOUT_ACTIVITYLOGINCODE = 2;

    private static final int LAYOUT_ACTIVITYLOGINJOINTWX = 3;

    private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 4;

    private static final int LAYOUT_ACTIVITYFORGOTPWD = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.login.R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.login.R.layout.activity_login_joint_wx, LAYOUT_ACTIVITYLOGINJOINTWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.login.R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.login.R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINCODE: {
                    if ("layout/activity_login_code_0".equals(tag)) {
                        return new ActivityLoginCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINJOINTWX: {
                    if ("layout/activity_login_joint_wx_0".equals(tag)) {
                        return new ActivityLoginJointWxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_joint_wx is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINPASSWORD: {
                    if ("layout/activity_login_password_0".equals(tag)) {
                        return new ActivityLoginPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPWD: {
                    if ("layout/activity_forgot_pwd_0".equals(tag)) {
                        return new ActivityForgotPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldanor.framework.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_login_0", com.eldanor.login.R.layout.activity_login);
            sKeys.put("layout/activity_login_code_0", com.eldanor.login.R.layout.activity_login_code);
            sKeys.put("layout/activity_login_joint_wx_0", com.eldanor.login.R.layout.activity_login_joint_wx);
            sKeys.put("layout/activity_login_password_0", com.eldanor.login.R.layout.activity_login_password);
            sKeys.put("layout/activity_forgot_pwd_0", com.eldanor.login.R.layout.activity_forgot_pwd);
        }
    }
}
