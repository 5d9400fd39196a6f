package com.example.wx100_10.base;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

/**
 * <p>
 * 描述：     activity  基类
 */
public abstract class BaseActivity extends QMUIFragmentActivity {

}
