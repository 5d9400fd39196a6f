/*
 * Shows one article from the WenDateBean table. It loads up to 300 rows ordered by Id, picks the
 * row at the "position" argument, fills the title, body and image views, and wires a like icon and
 * a back button.
 */
package com.example.wx100_10.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.wx100_10.R;
import com.example.wx100_10.activity.MyApplication;
import com.example.wx100_10.base.BaseFragment;
import com.example.wx100_10.db.GreenDaoManager;
import com.example.wx100_10.db.WenDateBean;
import com.example.wx100_10.greendao.db.WenDateBeanDao;

import java.util.List;

public class FragmentLGInfo extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.image)
    ImageView img;

    @BindView(R.id.zan)
    ImageView zan;
    @BindView(R.id.back)
    ImageView back;
    private List<WenDateBean> list;


    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.fragment_lg_info, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The position argument indexes this ascending-Id list, so it counts rows in Id order, and
        // rows past the first 300 cannot be shown.
        list = GreenDaoManager.getINSTANCE().getDaoSession().getWenDateBeanDao()
                .queryBuilder().offset(0).limit(300).orderAsc(WenDateBeanDao.Properties.Id).build().list();
        // The arguments Bundle must be present. A missing "position" key yields 0, and a position
        // at or beyond the list size throws IndexOutOfBoundsException.
        int position = getArguments().getInt("position");
        title.setText(list.get(position).getTitle());
        context.setText(list.get(position).getContext());
        // The image value goes through Integer.valueOf, so Glide loads it as an Android resource
        // id and center-crops it into the view.
        Glide.with(MyApplication.getContext())
                .load(Integer.valueOf(list.get(position).getImg()))
                .centerCrop()
                .into(img);

        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liking only swaps the icon; nothing is saved, so the icon is back to the
                // layout's default when the view is recreated.
                zan.setImageResource(R.drawable.zan_s);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

}
