/*
 * Shows a vertical list from FenSiAdapter. When a row is tapped, it builds a QQ group-join URI
 * from that row's key and starts whatever app handles it, or shows a toast when none can be
 * started. Control runs from onCreateView to initView, which wires the adapter and click listener,
 * and then to joinQQGroup on each tap.
 */
package com.example.wx100_10.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_10.R;
import com.example.wx100_10.activity.MyApplication;
import com.example.wx100_10.adapter.FenSiAdapter;
import com.example.wx100_10.base.BaseFragment;

public class CircleFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected View onCreateView() {
        View view = View.inflate(getActivity(), R.layout.fragment_circle, null);
        // bind must run before initView because it fills recyclerView; without it,
        // setLayoutManager would be called on a null field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * title：粉丝QQ群    描述：加入QQ
     */
    private void initView() {
        //实例化适配器，立刻加载布局
        FenSiAdapter fenSiAdapter = new FenSiAdapter();
        //需要使用LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        //绑定适配器
        recyclerView.setAdapter(fenSiAdapter);
        //绑定监听器
        fenSiAdapter.setOnItemClikListener(new FenSiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //position标识所在位置
                String QQKey = null;
                // Positions 0 to 4 each set a key. Any other position leaves QQKey null, and the
                // string concatenation in joinQQGroup then appends the text "null".
                switch (position) {
                    case 0:
                        QQKey = "YOUR_QQ_GROUP_KEY";

                        break;
                    case 1:
                        QQKey = "YOUR_QQ_GROUP_KEY";

                        break;
                    case 2:
                        QQKey = "YOUR_QQ_GROUP_KEY";

                        break;
                    case 3:
                        QQKey = "YOUR_QQ_GROUP_KEY";

                        break;
                    case 4:
                        QQKey = "YOUR_QQ_GROUP_KEY";
                        break;
                }
                //调用加入QQ群的方法
                joinQQGroup(QQKey);
            }
        });


    }

    /****************
     *
     * 发起添加群流程。
     ******************/
    public void joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as-is to the end of an already percent-encoded web address, which is
        // nested as the url parameter of the mqqopensdkapi URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));//  传key
        // startActivity throws when no installed app handles the URI. Catching Exception turns
        // that into a short toast instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(MyApplication.getContext(), "你的手机暂未安装手机QQ。无法跳转。", Toast.LENGTH_SHORT).show();

        }
    }
}
