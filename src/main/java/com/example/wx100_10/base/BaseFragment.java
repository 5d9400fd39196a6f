package com.example.wx100_10.base;

import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * <p>
 * 描述：     fragment  基类
 */
public abstract class BaseFragment extends QMUIFragment {

}
